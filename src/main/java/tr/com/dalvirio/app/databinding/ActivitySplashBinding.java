/*
 * Binds the splash layout, whose RelativeLayout root must contain one TextView with ID
 * textview_splash_slider. inflate builds the tree and bind verifies that child before wrapping
 * both in an immutable binding.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.dalvirio.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textviewSplashSlider;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textviewSplashSlider) {
    // The root comes from bind's cast and is never replaced.
    this.rootView = rootView;
    this.textviewSplashSlider = textviewSplashSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure here always reports textview_splash_slider.
    missingId: {
      id = R.id.textview_splash_slider;
      TextView textviewSplashSlider = ViewBindings.findChildViewById(rootView, id);
      if (textviewSplashSlider == null) {
        break missingId;
      }

      // The cast to RelativeLayout is reached only after the child check passes.
      return new ActivitySplashBinding((RelativeLayout) rootView, textviewSplashSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
