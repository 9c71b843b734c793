/*
 * Builds a typed holder for the call-us fragment layout that gives direct references to its icon
 * image and the linear layout around it. Both inflate overloads end in bind, and bind can also
 * wrap a root inflated elsewhere. bind looks up each required child by id and fails fast with the
 * resource name of the first one absent, so a holder that gets built has every field set.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.dalvirio.app.R;

public final class FragmentCallUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewCallusIcon;

  @NonNull
  public final LinearLayout linearlayoutCallusIcon;

  /**
   * Only reached from bind, after both child lookups have succeeded.
   */
  private FragmentCallUsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewCallusIcon, @NonNull LinearLayout linearlayoutCallusIcon) {
    this.rootView = rootView;
    this.imageviewCallusIcon = imageviewCallusIcon;
    this.linearlayoutCallusIcon = linearlayoutCallusIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params, and the view is then added
    // by hand below; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_call_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallUsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageview_callus_icon;
      ImageView imageviewCallusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCallusIcon == null) {
        break missingId;
      }

      id = R.id.linearlayout_callus_icon;
      LinearLayout linearlayoutCallusIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutCallusIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentCallUsBinding((RelativeLayout) rootView, imageviewCallusIcon,
          linearlayoutCallusIcon);
    }
    // id still holds the last id assigned in the block, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
