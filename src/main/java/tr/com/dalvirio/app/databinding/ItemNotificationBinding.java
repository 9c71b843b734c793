/*
 * Binds a notification row layout with a LinearLayout root, exposing a frame layout, an arrow
 * image, a nested linear layout, a relative layout and two text views. inflate builds the row and
 * passes it to bind, and bind can also wrap a row already inflated. bind checks the six children
 * in order and throws a NullPointerException with the first missing resource name. Otherwise it
 * casts the root and builds a holder with every field non-null.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.textviews.MyTextViewNormal;
import tr.com.dalvirio.app.views.textviews.MyTextViewSemiBold;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, a child found by id beneath the root, not the binding root returned by
   * getRoot.
   */
  @NonNull
  public final FrameLayout framelayoutNotificationRoot;

  @NonNull
  public final ImageView imageviewNotificationArrow;

  /**
   * A LinearLayout child distinct from the root LinearLayout, which is held only in rootView.
   */
  @NonNull
  public final LinearLayout linearlayoutNotificationsIsnew;

  /**
   * Another child named as a root; it is looked up by id like the rest and is not what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout relativelayoutNotificationRoot;

  @NonNull
  public final MyTextViewSemiBold textviewNotificationsContent;

  @NonNull
  public final MyTextViewNormal textviewNotificationsDate;

  private ItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayoutNotificationRoot,
      @NonNull ImageView imageviewNotificationArrow,
      @NonNull LinearLayout linearlayoutNotificationsIsnew,
      @NonNull RelativeLayout relativelayoutNotificationRoot,
      @NonNull MyTextViewSemiBold textviewNotificationsContent,
      @NonNull MyTextViewNormal textviewNotificationsDate) {
    this.rootView = rootView;
    this.framelayoutNotificationRoot = framelayoutNotificationRoot;
    this.imageviewNotificationArrow = imageviewNotificationArrow;
    this.linearlayoutNotificationsIsnew = linearlayoutNotificationsIsnew;
    this.relativelayoutNotificationRoot = relativelayoutNotificationRoot;
    this.textviewNotificationsContent = textviewNotificationsContent;
    this.textviewNotificationsDate = textviewNotificationsDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the row starts detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under the flag's control; when the flag is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.framelayout_notification_root;
      // First in the lookup order, so its name is reported when several children are missing.
      FrameLayout framelayoutNotificationRoot = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutNotificationRoot == null) {
        break missingId;
      }

      id = R.id.imageview_notification_arrow;
      ImageView imageviewNotificationArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNotificationArrow == null) {
        break missingId;
      }

      id = R.id.linearlayout_notifications_isnew;
      LinearLayout linearlayoutNotificationsIsnew = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutNotificationsIsnew == null) {
        break missingId;
      }

      id = R.id.relativelayout_notification_root;
      RelativeLayout relativelayoutNotificationRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutNotificationRoot == null) {
        break missingId;
      }

      id = R.id.textview_notifications_content;
      MyTextViewSemiBold textviewNotificationsContent = ViewBindings.findChildViewById(rootView, id);
      if (textviewNotificationsContent == null) {
        break missingId;
      }

      id = R.id.textview_notifications_date;
      MyTextViewNormal textviewNotificationsDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewNotificationsDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException after all six
      // lookups have passed.
      return new ItemNotificationBinding((LinearLayout) rootView, framelayoutNotificationRoot,
          imageviewNotificationArrow, linearlayoutNotificationsIsnew, relativelayoutNotificationRoot,
          textviewNotificationsContent, textviewNotificationsDate);
    }
    // For example, a layout without the date view leaves id at R.id.textview_notifications_date,
    // and that full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
