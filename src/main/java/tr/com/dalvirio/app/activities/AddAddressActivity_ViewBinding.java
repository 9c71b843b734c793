/*
 * Connects AddAddressActivity's annotated fields and click handlers to views in its layout, and
 * undoes that on unbind. The one-argument constructor searches the activity's decor view. The
 * two-argument one looks up each id in source, assigns the EditText and TextView fields, and
 * attaches debouncing click listeners that call getCities, addCounty, deleteAddress, saveAddress
 * and back. Each clickable view is kept in its own field so unbind can detach its listener.
 */
package tr.com.dalvirio.app.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.dalvirio.app.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction and cleared by unbind, which uses its null value to detect a second call.
   */
  private AddAddressActivity target;

  /**
   * Holds the city field view so unbind can remove its listener. The four fields below do the same
   * for the county, delete, save and back views.
   */
  private View view2131230944;

  private View view2131230945;

  private View view2131231254;

  private View view2131231255;

  private View view2131230786;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.edittext_addaddress_city, "field 'et_city' and method 'getCities'");
    target.et_city = Utils.castView(view, R.id.edittext_addaddress_city, "field 'et_city'", EditText.class);
    view2131230944 = view;
    // The debouncing listener ignores clicks that arrive in quick succession before passing a
    // click on to getCities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCities();
      }
    });
    view = Utils.findRequiredView(source, R.id.edittext_addaddress_county, "field 'et_county' and method 'addCounty'");
    target.et_county = Utils.castView(view, R.id.edittext_addaddress_county, "field 'et_county'", EditText.class);
    view2131230945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCounty();
      }
    });
    // These two views take no clicks, so they are found and cast in one step and no view field is
    // kept for them.
    target.et_addressText = Utils.findRequiredViewAsType(source, R.id.edittext_addaddress_address, "field 'et_addressText'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.actionbar_addaddress_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textview_addaddress_delete, "field 'tv_delete' and method 'deleteAddress'");
    target.tv_delete = Utils.castView(view, R.id.textview_addaddress_delete, "field 'tv_delete'", TextView.class);
    view2131231254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAddress();
      }
    });
    // Save and back have no matching field in the activity, so only their listeners are set.
    view = Utils.findRequiredView(source, R.id.textview_addaddress_save, "method 'saveAddress'");
    view2131231255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionbar_addaddress_back, "method 'back'");
    view2131230786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind fails here at once instead of using fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer refers to its views after unbind.
    target.et_city = null;
    target.et_county = null;
    target.et_addressText = null;
    target.tv_title = null;
    target.tv_delete = null;

    // Listeners are cleared because each one holds target, which the views would otherwise keep
    // reachable.
    view2131230944.setOnClickListener(null);
    view2131230944 = null;
    view2131230945.setOnClickListener(null);
    view2131230945 = null;
    view2131231254.setOnClickListener(null);
    view2131231254 = null;
    view2131231255.setOnClickListener(null);
    view2131231255 = null;
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
  }
}
