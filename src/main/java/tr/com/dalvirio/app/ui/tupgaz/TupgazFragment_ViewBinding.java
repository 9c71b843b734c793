/*
 * Binder ButterKnife uses for TupgazFragment. It assigns the reorder panel to rl_reorder and
 * attaches debouncing click listeners that call openProductAndOrder, openContactUs and reorder.
 * The three buttons have no fields in the fragment and are kept here only so unbind() can detach
 * their listeners. A second unbind() throws IllegalStateException.
 */
package tr.com.dalvirio.app.ui.tupgaz;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.dalvirio.app.R;

public class TupgazFragment_ViewBinding implements Unbinder {
  private TupgazFragment target;

  private View productsAndOrderView;

  private View contactUsView;

  private View reorderView;

  /**
   * A fragment has no view of its own at binding time, so source is the root view inflated in
   * onCreateView.
   */
  @UiThread
  public TupgazFragment_ViewBinding(final TupgazFragment target, View source) {
    this.target = target;

    View view;
    target.rl_reorder = Utils.findRequiredViewAsType(source, R.id.relativelayout_products_reorder, "field 'rl_reorder'", RelativeLayout.class);
    // The description says only "method" because this button has a click handler but no field.
    view = Utils.findRequiredView(source, R.id.mdbtn_tupgaz_productsandorder, "method 'openProductAndOrder'");
    productsAndOrderView = view;
    // The debouncing listener drops a second tap arriving before the first has reset, so a double
    // tap starts ProductsActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openProductAndOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.mdbtn_tupgaz_contactus, "method 'openContactUs'");
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openContactUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.mdbtn_products_reorder, "method 'reorder'");
    reorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reorder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TupgazFragment target = this.target;
    // A null target means this binder was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_reorder = null;

    // Listeners are cleared through the views kept in this binder, since the fragment has no
    // references to these buttons.
    productsAndOrderView.setOnClickListener(null);
    productsAndOrderView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    reorderView.setOnClickListener(null);
    reorderView = null;
  }
}
