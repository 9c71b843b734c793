/*
 * Assigns DefinePassword's activation-code and password fields from the layout and routes its
 * continue and back buttons to clickContine and clickBack; unbind nulls the fields and detaches
 * both listeners.
 */
package tr.com.dalvirio.app.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.dalvirio.app.R;

public class DefinePassword_ViewBinding implements Unbinder {
  private DefinePassword target;

  private View view2131230860;

  private View view2131230791;

  public DefinePassword_ViewBinding(DefinePassword target) {
    // Searches from the window's decor view, so DefinePassword must already have set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public DefinePassword_ViewBinding(final DefinePassword target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing and casts the view to EditText; the
    // quoted text names the field in that error.
    target.et_activationcode = Utils.findRequiredViewAsType(source, R.id.edittext_definepassword_activationcode, "field 'et_activationcode'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.edittext_definepassword_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_definepassword_continue, "method 'clickContine'");
    view2131230860 = view;
    // Debounced, so a quick double tap on continue within one frame calls clickContine only once,
    // which keeps the request from being sent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContine();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionbar_definepassword_back, "method 'clickBack'");
    view2131230791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null; a
    // second unbind throws.
    DefinePassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_activationcode = null;
    target.et_password = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity.
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131230791.setOnClickListener(null);
    view2131230791 = null;
  }
}
