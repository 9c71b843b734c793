/*
 * Binds one address row layout, exposing two image views, an inner relative layout and a semi-bold
 * text view under a RelativeLayout root. Callers can inflate a fresh row with inflate or pass an
 * already inflated view to bind, and both paths end in bind. bind checks all four children in
 * order and throws a NullPointerException naming the first missing id; otherwise it returns a
 * holder whose fields are all non-null.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.textviews.MyTextViewSemiBold;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewItemaddressControl;

  @NonNull
  public final ImageView imageviewItemaddressEdit;

  @NonNull
  public final RelativeLayout relativelayoutItemaddressAddress;

  @NonNull
  public final MyTextViewSemiBold textviewItemaddressAddress;

  private ItemAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewItemaddressControl, @NonNull ImageView imageviewItemaddressEdit,
      @NonNull RelativeLayout relativelayoutItemaddressAddress,
      @NonNull MyTextViewSemiBold textviewItemaddressAddress) {
    this.rootView = rootView;
    this.imageviewItemaddressControl = imageviewItemaddressControl;
    this.imageviewItemaddressEdit = imageviewItemaddressEdit;
    this.relativelayoutItemaddressAddress = relativelayoutItemaddressAddress;
    this.textviewItemaddressAddress = textviewItemaddressAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row the parent's layout params
    // while leaving the decision to add it to the flag below.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageview_itemaddress_control;
      ImageView imageviewItemaddressControl = ViewBindings.findChildViewById(rootView, id);
      if (imageviewItemaddressControl == null) {
        break missingId;
      }

      id = R.id.imageview_itemaddress_edit;
      ImageView imageviewItemaddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageviewItemaddressEdit == null) {
        break missingId;
      }

      id = R.id.relativelayout_itemaddress_address;
      // This RelativeLayout is a separate child from the root RelativeLayout; the lookup searches
      // the root's children, so the root's own id cannot satisfy it.
      RelativeLayout relativelayoutItemaddressAddress = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutItemaddressAddress == null) {
        break missingId;
      }

      id = R.id.textview_itemaddress_address;
      MyTextViewSemiBold textviewItemaddressAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemaddressAddress == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or the cast throws ClassCastException.
      return new ItemAddressBinding((RelativeLayout) rootView, imageviewItemaddressControl,
          imageviewItemaddressEdit, relativelayoutItemaddressAddress, textviewItemaddressAddress);
    }
    // id holds the first child not found, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
