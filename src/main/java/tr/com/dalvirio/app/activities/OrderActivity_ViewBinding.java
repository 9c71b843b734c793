/*
 * Looks up OrderActivity's views by id, assigns them to the activity's fields and routes four
 * clicks to its methods; unbind() undoes all of it. The constructor must run first, because it
 * sets target and the four listener views that unbind() needs. After unbind() the fields are null,
 * and a second unbind() throws.
 */
package tr.com.dalvirio.app.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.dalvirio.app.R;

/**
 * Binds OrderActivity's fields and its quantity, new-address, back and send clicks. unbind() may
 * be called only once.
 */
public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value means the bindings are already
   * cleared.
   */
  private OrderActivity target;

  /**
   * The views that carry click listeners are kept only so unbind() can remove those listeners
   * again.
   */
  private View viewQuantity;

  private View viewAddNewAddress;

  private View viewBack;

  private View viewRequestNow;

  /**
   * Uses the window's decor view as the root, so every view is found only if the activity's
   * content view is already set.
   */
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with this id or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ll_addresslist = Utils.findRequiredViewAsType(source, R.id.linearLayout_order_addresslist, "field 'll_addresslist'", LinearLayout.class);
    // This field is typed as the com.rey.material TextView, not the android.widget TextView
    // imported above.
    target.tv_addnewaddress = Utils.findRequiredViewAsType(source, R.id.textview_order_addnewaddress, "field 'tv_addnewaddress'", com.rey.material.widget.TextView.class);
    target.et_quantity_new = Utils.findRequiredViewAsType(source, R.id.edittext_quantity, "field 'et_quantity_new'", EditText.class);
    target.et_countrycode = Utils.findRequiredViewAsType(source, R.id.edittext_order_countrycode, "field 'et_countrycode'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.textview_order_phone, "field 'et_phone'", EditText.class);
    target.ll_noaddress = Utils.findRequiredViewAsType(source, R.id.linearlayout_order_noaddress, "field 'll_noaddress'", LinearLayout.class);
    target.iv_nosavedaddress = Utils.findRequiredViewAsType(source, R.id.imageview_order_nosavedaddress, "field 'iv_nosavedaddress'", ImageView.class);
    target.tv_nosavedaddress = Utils.findRequiredViewAsType(source, R.id.textview_order_nosavedaddress, "field 'tv_nosavedaddress'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.textview_order_name, "field 'et_name'", EditText.class);
    target.et_surname = Utils.findRequiredViewAsType(source, R.id.textview_order_surname, "field 'et_surname'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.textview_order_email, "field 'et_email'", EditText.class);
    target.iv_note = Utils.findRequiredViewAsType(source, R.id.imageview_note, "field 'iv_note'", ImageView.class);
    target.lbl_note = Utils.findRequiredViewAsType(source, R.id.label_note, "field 'lbl_note'", TextView.class);
    target.rl_note = Utils.findRequiredViewAsType(source, R.id.relativelayout_note, "field 'rl_note'", RelativeLayout.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.edittext_note, "field 'et_note'", EditText.class);
    target.tv_price1 = Utils.findRequiredViewAsType(source, R.id.textview_order_price1, "field 'tv_price1'", TextView.class);
    target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.textview_order_price2, "field 'tv_price2'", TextView.class);
    target.tv_priceCurr = Utils.findRequiredViewAsType(source, R.id.textview_order_pricecurr, "field 'tv_priceCurr'", TextView.class);
    target.tv_pname = Utils.findRequiredViewAsType(source, R.id.textview_order_pname, "field 'tv_pname'", TextView.class);
    target.tv_priceSep = Utils.findRequiredViewAsType(source, R.id.textview_order_pricesep, "field 'tv_priceSep'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.textview_desc, "field 'tv_desc'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.textview_count, "field 'tv_count'", TextView.class);
    // This is the same view as et_quantity_new, so tapping the quantity field also calls
    // showQuanities.
    view = Utils.findRequiredView(source, R.id.edittext_quantity, "method 'showQuanities'");
    viewQuantity = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes before the previous one
    // is handled, so a double tap does not run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showQuanities();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_order_addnewaddress, "method 'addNewAddress'");
    viewAddNewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewAddress();
      }
    });
    // OrderActivity keeps no field for backLayout or button_order_requestnow; they are looked up
    // only for their clicks.
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_order_requestnow, "method 'send'");
    viewRequestNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // The first unbind() set target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_addresslist = null;
    target.tv_addnewaddress = null;
    target.et_quantity_new = null;
    target.et_countrycode = null;
    target.et_phone = null;
    target.ll_noaddress = null;
    target.iv_nosavedaddress = null;
    target.tv_nosavedaddress = null;
    target.et_name = null;
    target.et_surname = null;
    target.et_email = null;
    target.iv_note = null;
    target.lbl_note = null;
    target.rl_note = null;
    target.et_note = null;
    target.tv_price1 = null;
    target.tv_price2 = null;
    target.tv_priceCurr = null;
    target.tv_pname = null;
    target.tv_priceSep = null;
    target.tv_desc = null;
    target.tv_count = null;

    // Removing the listeners means the views no longer hold the handlers, which reference the
    // activity.
    viewQuantity.setOnClickListener(null);
    viewQuantity = null;
    viewAddNewAddress.setOnClickListener(null);
    viewAddNewAddress = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRequestNow.setOnClickListener(null);
    viewRequestNow = null;
  }
}
