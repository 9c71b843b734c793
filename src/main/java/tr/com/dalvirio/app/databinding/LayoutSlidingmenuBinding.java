/*
 * Binds the layout_slidingmenu layout: a LinearLayout root, five RelativeLayout children and four
 * MyTextViewSemiBold children, each required. The inflate overloads create the views and pass the
 * root to bind, which fetches the nine children in a fixed order, all RelativeLayouts first and
 * then all text views, and builds the binding only when none is missing. A binding therefore never
 * holds a null field, and the first absent id in that order is the one named in the thrown
 * exception.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.textviews.MyTextViewSemiBold;

/**
 * A view binding class for the view: <em>@layout/layout_slidingmenu</em>.
 */
public final class LayoutSlidingmenuBinding implements ViewBinding {
  /**
   * The view that this binding targets.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, final and assigned once from a lookup that bind has already
   * null-checked.
   */
  @NonNull
  public final RelativeLayout relativelayoutLeftmenuContactUs;

  @NonNull
  public final RelativeLayout relativelayoutLeftmenuMemberlogin;

  @NonNull
  public final RelativeLayout relativelayoutLeftmenuMyprofile;

  @NonNull
  public final RelativeLayout relativelayoutLeftmenuNotifications;

  /**
   * Typed as RelativeLayout and found under R.id.slidingmenu_title, the last container looked up
   * before the text views.
   */
  @NonNull
  public final RelativeLayout slidingmenuTitle;

  @NonNull
  public final MyTextViewSemiBold textviewLeftmenuContactUs;

  @NonNull
  public final MyTextViewSemiBold textviewLeftmenuMemberlogin;

  @NonNull
  public final MyTextViewSemiBold textviewLeftmenuMyprofile;

  @NonNull
  public final MyTextViewSemiBold textviewLeftmenuNotifications;

  /**
   * Takes nine children plus the root; the parameter order must line up with the arguments in
   * bind's single constructor call.
   */
  private LayoutSlidingmenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativelayoutLeftmenuContactUs,
      @NonNull RelativeLayout relativelayoutLeftmenuMemberlogin,
      @NonNull RelativeLayout relativelayoutLeftmenuMyprofile,
      @NonNull RelativeLayout relativelayoutLeftmenuNotifications,
      @NonNull RelativeLayout slidingmenuTitle,
      @NonNull MyTextViewSemiBold textviewLeftmenuContactUs,
      @NonNull MyTextViewSemiBold textviewLeftmenuMemberlogin,
      @NonNull MyTextViewSemiBold textviewLeftmenuMyprofile,
      @NonNull MyTextViewSemiBold textviewLeftmenuNotifications) {
    this.rootView = rootView;
    this.relativelayoutLeftmenuContactUs = relativelayoutLeftmenuContactUs;
    this.relativelayoutLeftmenuMemberlogin = relativelayoutLeftmenuMemberlogin;
    this.relativelayoutLeftmenuMyprofile = relativelayoutLeftmenuMyprofile;
    this.relativelayoutLeftmenuNotifications = relativelayoutLeftmenuNotifications;
    this.slidingmenuTitle = slidingmenuTitle;
    this.textviewLeftmenuContactUs = textviewLeftmenuContactUs;
    this.textviewLeftmenuMemberlogin = textviewLeftmenuMemberlogin;
    this.textviewLeftmenuMyprofile = textviewLeftmenuMyprofile;
    this.textviewLeftmenuNotifications = textviewLeftmenuNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutSlidingmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root is then neither attached nor given
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlidingmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attachment happens in the next step,
    // which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_slidingmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlidingmenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.relativelayout_leftmenu_contact_us;
      // Each lookup sets id before searching, so the break below leaves the failing id in place.
      RelativeLayout relativelayoutLeftmenuContactUs = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutLeftmenuContactUs == null) {
        break missingId;
      }

      id = R.id.relativelayout_leftmenu_memberlogin;
      RelativeLayout relativelayoutLeftmenuMemberlogin = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutLeftmenuMemberlogin == null) {
        break missingId;
      }

      id = R.id.relativelayout_leftmenu_myprofile;
      RelativeLayout relativelayoutLeftmenuMyprofile = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutLeftmenuMyprofile == null) {
        break missingId;
      }

      id = R.id.relativelayout_leftmenu_notifications;
      RelativeLayout relativelayoutLeftmenuNotifications = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutLeftmenuNotifications == null) {
        break missingId;
      }

      id = R.id.slidingmenu_title;
      // A view of a type other than RelativeLayout under this id throws ClassCastException at this
      // assignment rather than breaking out.
      RelativeLayout slidingmenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (slidingmenuTitle == null) {
        break missingId;
      }

      id = R.id.textview_leftmenu_contact_us;
      MyTextViewSemiBold textviewLeftmenuContactUs = ViewBindings.findChildViewById(rootView, id);
      if (textviewLeftmenuContactUs == null) {
        break missingId;
      }

      id = R.id.textview_leftmenu_memberlogin;
      MyTextViewSemiBold textviewLeftmenuMemberlogin = ViewBindings.findChildViewById(rootView, id);
      if (textviewLeftmenuMemberlogin == null) {
        break missingId;
      }

      id = R.id.textview_leftmenu_myprofile;
      MyTextViewSemiBold textviewLeftmenuMyprofile = ViewBindings.findChildViewById(rootView, id);
      if (textviewLeftmenuMyprofile == null) {
        break missingId;
      }

      id = R.id.textview_leftmenu_notifications;
      MyTextViewSemiBold textviewLeftmenuNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textviewLeftmenuNotifications == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all nine lookups, so a root of another type only
      // throws once every child has been found.
      return new LayoutSlidingmenuBinding((LinearLayout) rootView,
          relativelayoutLeftmenuContactUs, relativelayoutLeftmenuMemberlogin,
          relativelayoutLeftmenuMyprofile, relativelayoutLeftmenuNotifications, slidingmenuTitle,
          textviewLeftmenuContactUs, textviewLeftmenuMemberlogin, textviewLeftmenuMyprofile,
          textviewLeftmenuNotifications);
    }
    // Example: if the four RelativeLayout rows and slidingmenu_title exist but
    // textview_leftmenu_contact_us does not, id is R.id.textview_leftmenu_contact_us here and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
