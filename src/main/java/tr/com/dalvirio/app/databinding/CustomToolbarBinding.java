/*
 * Binds the custom toolbar layout: a RelativeLayout root holding left and right icon buttons and a
 * MyTextViewNormal title. inflate builds the tree, optionally attaching it to a parent. bind
 * confirms all three children exist in a fixed order before the constructor stores them. After
 * that the binding never changes.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.ImageButton;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.textviews.MyTextViewNormal;

public final class CustomToolbarBinding implements ViewBinding {
  /**
   * Set from bind's cast, so a root that is not a RelativeLayout throws ClassCastException once
   * all three lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton actionbarIconLeft;

  @NonNull
  public final ImageButton actionbarIconRight1;

  @NonNull
  public final MyTextViewNormal actionbarTextTitle;

  /**
   * Only bind calls this, with arguments already checked for null.
   */
  private CustomToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton actionbarIconLeft, @NonNull ImageButton actionbarIconRight1,
      @NonNull MyTextViewNormal actionbarTextTitle) {
    this.rootView = rootView;
    this.actionbarIconLeft = actionbarIconLeft;
    this.actionbarIconRight1 = actionbarIconRight1;
    this.actionbarTextTitle = actionbarTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the toolbar unattached and without parent-derived layout params. The caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the toolbar's own root is returned. parent, if non-null,
    // provides layout params only.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    // Passing true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Checks run left icon, right icon, then title. Example: if the right icon is missing, the
    // left icon is found, id becomes R.id.actionbar_icon_right1, and the title is never looked up.
    missingId: {
      id = R.id.actionbar_icon_left;
      ImageButton actionbarIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionbarIconLeft == null) {
        break missingId;
      }

      id = R.id.actionbar_icon_right1;
      ImageButton actionbarIconRight1 = ViewBindings.findChildViewById(rootView, id);
      if (actionbarIconRight1 == null) {
        break missingId;
      }

      id = R.id.actionbar_text_title;
      MyTextViewNormal actionbarTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTextTitle == null) {
        break missingId;
      }

      return new CustomToolbarBinding((RelativeLayout) rootView, actionbarIconLeft,
          actionbarIconRight1, actionbarTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing ID unknown to the view's resources makes getResourceName throw before this line is
    // reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
