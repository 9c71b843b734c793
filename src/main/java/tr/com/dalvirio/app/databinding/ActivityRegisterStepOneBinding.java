/*
 * Binds the activity_register_step_one layout, whose root is a LinearLayout, to three typed
 * fields. inflate creates the tree and passes it to bind. bind looks up two child views by id and
 * throws a NullPointerException naming the first one it can't find.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.ImageButton;

import tr.com.dalvirio.app.R;

public final class ActivityRegisterStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionbarBack;

  @NonNull
  public final LinearLayout containterActionbar;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * a lookup.
   */
  @NonNull
  public final LinearLayout rootContainer;

  private ActivityRegisterStepOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionbarBack, @NonNull LinearLayout containterActionbar,
      @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.actionbarBack = actionbarBack;
    this.containterActionbar = containterActionbar;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned and bound. It is attached below
    // only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_register_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterStepOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar_back;
      ImageButton actionbarBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarBack == null) {
        break missingId;
      }

      id = R.id.containter_actionbar;
      LinearLayout containterActionbar = ViewBindings.findChildViewById(rootView, id);
      if (containterActionbar == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so this view can never be reported
      // missing. The cast needs the root to be a LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new ActivityRegisterStepOneBinding((LinearLayout) rootView, actionbarBack,
          containterActionbar, rootContainer);
    }
    // Reached only after a break. id is still the lookup that failed, either actionbar_back or
    // containter_actionbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
