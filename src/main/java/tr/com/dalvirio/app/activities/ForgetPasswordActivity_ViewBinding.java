/*
 * Assigns ForgetPasswordActivity's phone and country-code fields from the layout and routes its
 * continue and back buttons to clickContinue and backPressed; unbind undoes each of these steps.
 */
package tr.com.dalvirio.app.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.dalvirio.app.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View view2131230861;

  private View view2131230792;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Searches from the window's decor view, so it must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Both fields must be in place when ButterKnife.bind returns, because onCreate hands them to a
    // PhoneNumberFormatter right afterwards; a missing id throws here.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.edittext_forgetpassword_phone, "field 'et_phone'", EditText.class);
    target.et_countrycode = Utils.findRequiredViewAsType(source, R.id.edittext_forgetpassword_countrycode, "field 'et_countrycode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_forgetpass_continue, "method 'clickContinue'");
    view2131230861 = view;
    // Debounced, so taps within the same frame produce only one confirmation-code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionbar_forgetpassword_back, "method 'backPressed'");
    view2131230792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can be nulled after this.target is cleared; calling unbind
    // twice throws.
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_countrycode = null;

    // Removing the listeners releases the anonymous classes, which hold the activity as target.
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
  }
}
