/*
 * Binds the widget_loading_button layout, a FrameLayout root with one ProgressView child, to typed
 * fields. inflate builds the view tree and passes its root to bind. bind finds the progress view
 * by id and either returns the binding or throws with the missing id's name.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.ProgressView;

import tr.com.dalvirio.app.R;

public final class WidgetLoadingButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressView pvLoadingButtonProgress;

  private WidgetLoadingButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressView pvLoadingButtonProgress) {
    this.rootView = rootView;
    this.pvLoadingButtonProgress = pvLoadingButtonProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call, so the inflated root, not the parent, comes back and
    // is given to bind. The parent receives it through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLoadingButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pv_loadingButton_progress;
      ProgressView pvLoadingButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (pvLoadingButtonProgress == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new WidgetLoadingButtonBinding((FrameLayout) rootView, pvLoadingButtonProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
