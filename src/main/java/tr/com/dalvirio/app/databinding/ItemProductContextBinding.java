/*
 * Binds the item_product_context layout, whose RelativeLayout root is exposed a second time as
 * relativelayoutItemproductContextroot, along with one LinearLayout, one more RelativeLayout and
 * five text views. The inflate overloads build the view tree and hand it to bind, which checks the
 * children one by one in declaration order, casting the root between the first and second lookup.
 * A binding is only constructed after all seven lookups succeed; otherwise bind throws naming the
 * first absent id.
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
import tr.com.dalvirio.app.views.textviews.MyTextViewBold;
import tr.com.dalvirio.app.views.textviews.MyTextViewSemiBold;

/**
 * A view binding class for the view: <em>@layout/item_product_context</em>.
 */
public final class ItemProductContextBinding implements ViewBinding {
  /**
   * The view that this binding targets.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.linearlayout_productsdetail_price2, the first id checked in bind.
   */
  @NonNull
  public final LinearLayout linearlayoutProductsdetailPrice2;

  /**
   * Same object as rootView; it has no lookup of its own because bind takes it from the cast root.
   */
  @NonNull
  public final RelativeLayout relativelayoutItemproductContextroot;

  @NonNull
  public final RelativeLayout relativelayoutItemproductRlcontext;

  @NonNull
  public final MyTextViewBold textviewItemproductPricecurrency;

  @NonNull
  public final MyTextViewBold textviewItemproductPriceseperate;

  @NonNull
  public final MyTextViewSemiBold textviewItemproductProductname;

  @NonNull
  public final MyTextViewSemiBold textviewItemproductProductprice1;

  @NonNull
  public final MyTextViewBold textviewItemproductProductprice2;

  /**
   * Private; bind is the only caller, and the parameter order must match the argument order in its
   * constructor call.
   */
  private ItemProductContextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearlayoutProductsdetailPrice2,
      @NonNull RelativeLayout relativelayoutItemproductContextroot,
      @NonNull RelativeLayout relativelayoutItemproductRlcontext,
      @NonNull MyTextViewBold textviewItemproductPricecurrency,
      @NonNull MyTextViewBold textviewItemproductPriceseperate,
      @NonNull MyTextViewSemiBold textviewItemproductProductname,
      @NonNull MyTextViewSemiBold textviewItemproductProductprice1,
      @NonNull MyTextViewBold textviewItemproductProductprice2) {
    this.rootView = rootView;
    this.linearlayoutProductsdetailPrice2 = linearlayoutProductsdetailPrice2;
    this.relativelayoutItemproductContextroot = relativelayoutItemproductContextroot;
    this.relativelayoutItemproductRlcontext = relativelayoutItemproductRlcontext;
    this.textviewItemproductPricecurrency = textviewItemproductPricecurrency;
    this.textviewItemproductPriceseperate = textviewItemproductPriceseperate;
    this.textviewItemproductProductname = textviewItemproductProductname;
    this.textviewItemproductProductprice1 = textviewItemproductProductprice1;
    this.textviewItemproductProductprice2 = textviewItemproductProductprice2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the inflated root gets no layout params from a container and is
   * not attached.
   */
  @NonNull
  public static ItemProductContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false keeps the parent's layout params on the root while
    // leaving attachment to the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_product_context, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductContextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with id already
    // set; the block is never left by falling through, because its last statement returns.
    missingId: {
      id = R.id.linearlayout_productsdetail_price2;
      LinearLayout linearlayoutProductsdetailPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutProductsdetailPrice2 == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a root that is not a RelativeLayout and also
      // lacks the price2 child reports that missing id instead of throwing ClassCastException.
      RelativeLayout relativelayoutItemproductContextroot = (RelativeLayout) rootView;

      id = R.id.relativelayout_itemproduct_rlcontext;
      RelativeLayout relativelayoutItemproductRlcontext = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutItemproductRlcontext == null) {
        break missingId;
      }

      id = R.id.textview_itemproduct_pricecurrency;
      // Assigning the generic result to MyTextViewBold means a view of another type under this id
      // throws ClassCastException instead of being treated as missing.
      MyTextViewBold textviewItemproductPricecurrency = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemproductPricecurrency == null) {
        break missingId;
      }

      id = R.id.textview_itemproduct_priceseperate;
      MyTextViewBold textviewItemproductPriceseperate = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemproductPriceseperate == null) {
        break missingId;
      }

      id = R.id.textview_itemproduct_productname;
      MyTextViewSemiBold textviewItemproductProductname = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemproductProductname == null) {
        break missingId;
      }

      id = R.id.textview_itemproduct_productprice1;
      MyTextViewSemiBold textviewItemproductProductprice1 = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemproductProductprice1 == null) {
        break missingId;
      }

      id = R.id.textview_itemproduct_productprice2;
      MyTextViewBold textviewItemproductProductprice2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemproductProductprice2 == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object, passed as rootView
      // and as relativelayoutItemproductContextroot.
      return new ItemProductContextBinding((RelativeLayout) rootView,
          linearlayoutProductsdetailPrice2, relativelayoutItemproductContextroot,
          relativelayoutItemproductRlcontext, textviewItemproductPricecurrency,
          textviewItemproductPriceseperate, textviewItemproductProductname,
          textviewItemproductProductprice1, textviewItemproductProductprice2);
    }
    // Example: with the first four children present and productname absent, id equals
    // R.id.textview_itemproduct_productname here, and getResourceName turns it into a name of the
    // form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
