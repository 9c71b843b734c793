/*
 * Wraps the tupgaz fragment layout, whose root is a LinearLayout, in a holder with references to
 * two icon images, three material TextView buttons and a relative layout. The inflate overloads
 * inflate the layout and pass the root to bind, and bind may also be called with a root inflated
 * elsewhere. The six children are looked up in a fixed order. The first missing one ends the
 * lookup with a NullPointerException naming its resource, so no holder is built with a null field.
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

import com.rey.material.widget.TextView;

import tr.com.dalvirio.app.R;

public final class FragmentTupgazBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewTupgazContactussicon;

  @NonNull
  public final ImageView imageviewTupgazOrdersicon;

  /**
   * The three mdbtn fields are com.rey.material.widget.TextView, not android.widget.TextView, so
   * code reading them needs that type.
   */
  @NonNull
  public final TextView mdbtnProductsReorder;

  @NonNull
  public final TextView mdbtnTupgazContactus;

  @NonNull
  public final TextView mdbtnTupgazProductsandorder;

  @NonNull
  public final RelativeLayout relativelayoutProductsReorder;

  private FragmentTupgazBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewTupgazContactussicon,
      @NonNull ImageView imageviewTupgazOrdersicon, @NonNull TextView mdbtnProductsReorder,
      @NonNull TextView mdbtnTupgazContactus, @NonNull TextView mdbtnTupgazProductsandorder,
      @NonNull RelativeLayout relativelayoutProductsReorder) {
    this.rootView = rootView;
    this.imageviewTupgazContactussicon = imageviewTupgazContactussicon;
    this.imageviewTupgazOrdersicon = imageviewTupgazOrdersicon;
    this.mdbtnProductsReorder = mdbtnProductsReorder;
    this.mdbtnTupgazContactus = mdbtnTupgazContactus;
    this.mdbtnTupgazProductsandorder = mdbtnTupgazProductsandorder;
    this.relativelayoutProductsReorder = relativelayoutProductsReorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTupgazBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTupgazBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that a non-null parent still provides layout params; attaching
    // is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tupgaz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTupgazBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageview_tupgaz_contactussicon;
      ImageView imageviewTupgazContactussicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTupgazContactussicon == null) {
        break missingId;
      }

      id = R.id.imageview_tupgaz_ordersicon;
      ImageView imageviewTupgazOrdersicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTupgazOrdersicon == null) {
        break missingId;
      }

      id = R.id.mdbtn_products_reorder;
      // The lookup's generic return type is inferred from this variable, so a view with this id of
      // another class makes the assignment throw ClassCastException rather than return null.
      TextView mdbtnProductsReorder = ViewBindings.findChildViewById(rootView, id);
      if (mdbtnProductsReorder == null) {
        break missingId;
      }

      id = R.id.mdbtn_tupgaz_contactus;
      TextView mdbtnTupgazContactus = ViewBindings.findChildViewById(rootView, id);
      if (mdbtnTupgazContactus == null) {
        break missingId;
      }

      id = R.id.mdbtn_tupgaz_productsandorder;
      TextView mdbtnTupgazProductsandorder = ViewBindings.findChildViewById(rootView, id);
      if (mdbtnTupgazProductsandorder == null) {
        break missingId;
      }

      id = R.id.relativelayout_products_reorder;
      RelativeLayout relativelayoutProductsReorder = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutProductsReorder == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here; any other root type throws ClassCastException after
      // all lookups have passed.
      return new FragmentTupgazBinding((LinearLayout) rootView, imageviewTupgazContactussicon,
          imageviewTupgazOrdersicon, mdbtnProductsReorder, mdbtnTupgazContactus,
          mdbtnTupgazProductsandorder, relativelayoutProductsReorder);
    }
    // For example, if the reorder button is missing, id is R.id.mdbtn_products_reorder, and its
    // full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
