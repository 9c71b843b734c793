/*
 * Binds the views of the activity_products_detail layout to typed final fields, so callers reach
 * them without their own lookups. Callers either pass an already inflated tree to bind or call one
 * of the inflate overloads, which inflate the layout and then hand the result to bind. bind looks
 * up fifteen views by resource id in a fixed order. The first one it can't find aborts the whole
 * binding with a NullPointerException naming that id, so a binding object exists only when every
 * field is set. Once built, the binding keeps the root and every child reference unchanged for its
 * lifetime.
 */
package tr.com.dalvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.ImageButton;
import com.rey.material.widget.TextView;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.textviews.MyTextViewBold;
import tr.com.dalvirio.app.views.textviews.MyTextViewNormal;
import tr.com.dalvirio.app.views.textviews.MyTextViewSemiBold;

public final class ActivityProductsDetailBinding implements ViewBinding {
  /**
   * The inflated layout root is kept private and reached only through getRoot. Every public field
   * below is a view that bind found under this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbarMainactivity;

  @NonNull
  public final ImageButton actionbarProductdetailBack;

  @NonNull
  public final ImageView imageviewProductsdetailProduct;

  @NonNull
  public final LinearLayout linearlayoutProductsdetailPrice2;

  /**
   * This field is typed as the com.rey.material TextView, not the platform one, so the generic
   * lookup in bind casts the found view to that class. A view of another class under this id fails
   * with a ClassCastException at the assignment.
   */
  @NonNull
  public final TextView mdbtnProductdetailOrderbutton;

  @NonNull
  public final RelativeLayout relativeLayoutPrice;

  @NonNull
  public final RelativeLayout relativelayoutProductdetailOrderbutton;

  @NonNull
  public final MyTextViewBold textviewProductdetailPricecurrency;

  @NonNull
  public final MyTextViewBold textviewProductdetailPriceseperate;

  @NonNull
  public final MyTextViewBold textviewProductdetailProductprice1;

  @NonNull
  public final MyTextViewBold textviewProductdetailProductprice2;

  @NonNull
  public final MyTextViewSemiBold textviewProductsdetailCity;

  @NonNull
  public final MyTextViewSemiBold textviewProductsdetailOrder;

  @NonNull
  public final MyTextViewNormal textviewProductsdetailProductname;

  @NonNull
  public final WebView wvDescription;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. The constructor only stores the references it is given.
   */
  private ActivityProductsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbarMainactivity,
      @NonNull ImageButton actionbarProductdetailBack,
      @NonNull ImageView imageviewProductsdetailProduct,
      @NonNull LinearLayout linearlayoutProductsdetailPrice2,
      @NonNull TextView mdbtnProductdetailOrderbutton,
      @NonNull RelativeLayout relativeLayoutPrice,
      @NonNull RelativeLayout relativelayoutProductdetailOrderbutton,
      @NonNull MyTextViewBold textviewProductdetailPricecurrency,
      @NonNull MyTextViewBold textviewProductdetailPriceseperate,
      @NonNull MyTextViewBold textviewProductdetailProductprice1,
      @NonNull MyTextViewBold textviewProductdetailProductprice2,
      @NonNull MyTextViewSemiBold textviewProductsdetailCity,
      @NonNull MyTextViewSemiBold textviewProductsdetailOrder,
      @NonNull MyTextViewNormal textviewProductsdetailProductname,
      @NonNull WebView wvDescription) {
    this.rootView = rootView;
    this.actionbarMainactivity = actionbarMainactivity;
    this.actionbarProductdetailBack = actionbarProductdetailBack;
    this.imageviewProductsdetailProduct = imageviewProductsdetailProduct;
    this.linearlayoutProductsdetailPrice2 = linearlayoutProductsdetailPrice2;
    this.mdbtnProductdetailOrderbutton = mdbtnProductdetailOrderbutton;
    this.relativeLayoutPrice = relativeLayoutPrice;
    this.relativelayoutProductdetailOrderbutton = relativelayoutProductdetailOrderbutton;
    this.textviewProductdetailPricecurrency = textviewProductdetailPricecurrency;
    this.textviewProductdetailPriceseperate = textviewProductdetailPriceseperate;
    this.textviewProductdetailProductprice1 = textviewProductdetailProductprice1;
    this.textviewProductdetailProductprice2 = textviewProductdetailProductprice2;
    this.textviewProductsdetailCity = textviewProductsdetailCity;
    this.textviewProductsdetailOrder = textviewProductsdetailOrder;
    this.textviewProductsdetailProductname = textviewProductsdetailProductname;
    this.wvDescription = wvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere. The caller must add it to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // view is the layout root itself rather than the parent. A non-null parent still supplies
    // layout params, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_products_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The single-argument overload
      // avoids this case by always passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // This is a labeled block. Each failed lookup breaks out to the code after the block, and the
    // return inside the block runs only when all fifteen lookups succeed.
    missingId: {
      // Lookups run in this order, so when several views are missing the error reports the
      // earliest one. For example, if both the back button and wvDescription are absent, id is
      // left at actionbar_productdetail_back.
      id = R.id.actionbar_mainactivity;
      RelativeLayout actionbarMainactivity = ViewBindings.findChildViewById(rootView, id);
      if (actionbarMainactivity == null) {
        break missingId;
      }

      id = R.id.actionbar_productdetail_back;
      ImageButton actionbarProductdetailBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarProductdetailBack == null) {
        break missingId;
      }

      id = R.id.imageview_productsdetail_product;
      ImageView imageviewProductsdetailProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageviewProductsdetailProduct == null) {
        break missingId;
      }

      id = R.id.linearlayout_productsdetail_price2;
      LinearLayout linearlayoutProductsdetailPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutProductsdetailPrice2 == null) {
        break missingId;
      }

      id = R.id.mdbtn_productdetail_orderbutton;
      TextView mdbtnProductdetailOrderbutton = ViewBindings.findChildViewById(rootView, id);
      if (mdbtnProductdetailOrderbutton == null) {
        break missingId;
      }

      id = R.id.relative_layout_price;
      RelativeLayout relativeLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPrice == null) {
        break missingId;
      }

      id = R.id.relativelayout_productdetail_orderbutton;
      RelativeLayout relativelayoutProductdetailOrderbutton = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutProductdetailOrderbutton == null) {
        break missingId;
      }

      id = R.id.textview_productdetail_pricecurrency;
      MyTextViewBold textviewProductdetailPricecurrency = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductdetailPricecurrency == null) {
        break missingId;
      }

      id = R.id.textview_productdetail_priceseperate;
      MyTextViewBold textviewProductdetailPriceseperate = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductdetailPriceseperate == null) {
        break missingId;
      }

      id = R.id.textview_productdetail_productprice1;
      MyTextViewBold textviewProductdetailProductprice1 = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductdetailProductprice1 == null) {
        break missingId;
      }

      id = R.id.textview_productdetail_productprice2;
      MyTextViewBold textviewProductdetailProductprice2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductdetailProductprice2 == null) {
        break missingId;
      }

      id = R.id.textview_productsdetail_city;
      MyTextViewSemiBold textviewProductsdetailCity = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductsdetailCity == null) {
        break missingId;
      }

      id = R.id.textview_productsdetail_order;
      MyTextViewSemiBold textviewProductsdetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductsdetailOrder == null) {
        break missingId;
      }

      id = R.id.textview_productsdetail_productname;
      MyTextViewNormal textviewProductsdetailProductname = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductsdetailProductname == null) {
        break missingId;
      }

      id = R.id.wvDescription;
      WebView wvDescription = ViewBindings.findChildViewById(rootView, id);
      if (wvDescription == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout. Any other root type
      // throws a ClassCastException here, even after every child was found.
      return new ActivityProductsDetailBinding((RelativeLayout) rootView, actionbarMainactivity,
          actionbarProductdetailBack, imageviewProductsdetailProduct,
          linearlayoutProductsdetailPrice2, mdbtnProductdetailOrderbutton, relativeLayoutPrice,
          relativelayoutProductdetailOrderbutton, textviewProductdetailPricecurrency,
          textviewProductdetailPriceseperate, textviewProductdetailProductprice1,
          textviewProductdetailProductprice2, textviewProductsdetailCity, textviewProductsdetailOrder,
          textviewProductsdetailProductname, wvDescription);
    }
    // Reached only through a break. getResourceName turns the failing id into its full name in
    // package:type/entry form, for example "tr.com.dalvirio.app:id/wvDescription".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so a layout mismatch reaches whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
