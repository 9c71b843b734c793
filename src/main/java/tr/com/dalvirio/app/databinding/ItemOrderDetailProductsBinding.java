/*
 * Inflates or wraps the item_order_detail_products layout and exposes its FrameLayout root with a
 * BTPriceView and a BTTextView found by id. Both inflate overloads end in bind, which looks up
 * each required child in a fixed order and throws if any is absent, so a returned binding never
 * holds a null view.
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

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.widget.BTPriceView;
import tr.com.dalvirio.app.widget.BTTextView;

/**
 * A view binding class for the view: <em>@layout/item_order_detail_products</em>.
 */
public final class ItemOrderDetailProductsBinding implements ViewBinding {
  /**
   * The view that this binding targets.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.pvOrderDetailMapPPrice; final and set once by the private constructor, like
   * every field here.
   */
  @NonNull
  public final BTPriceView pvOrderDetailMapPPrice;

  @NonNull
  public final BTTextView tvOrderDetailMapPName;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument.
   */
  private ItemOrderDetailProductsBinding(@NonNull FrameLayout rootView,
      @NonNull BTPriceView pvOrderDetailMapPPrice, @NonNull BTTextView tvOrderDetailMapPName) {
    this.rootView = rootView;
    this.pvOrderDetailMapPPrice = pvOrderDetailMapPPrice;
    this.tvOrderDetailMapPName = tvOrderDetailMapPName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent without
    // adding the view; adding happens next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_order_detail_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailProductsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.pvOrderDetailMapPPrice;
      // The generic result is assigned to BTPriceView, so a view of another type under this id
      // throws ClassCastException here rather than breaking out.
      BTPriceView pvOrderDetailMapPPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvOrderDetailMapPPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailMapPName;
      BTTextView tvOrderDetailMapPName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailMapPName == null) {
        break missingId;
      }

      return new ItemOrderDetailProductsBinding((FrameLayout) rootView, pvOrderDetailMapPPrice,
          tvOrderDetailMapPName);
    }
    // Reached only by a break; for example, if the price view exists but the name view does not,
    // id still holds R.id.tvOrderDetailMapPName and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
