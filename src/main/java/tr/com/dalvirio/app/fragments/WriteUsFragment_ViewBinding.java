/*
 * ButterKnife binding for WriteUsFragment: the constructor fills the five EditText fields and
 * wires the send button to sendImage through a debouncing listener. unbind nulls those fields and
 * removes the listener. BaseFragment makes the bind and unbind calls around the view's lifetime.
 */
package tr.com.dalvirio.app.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.dalvirio.app.R;

public class WriteUsFragment_ViewBinding implements Unbinder {
  private WriteUsFragment target;

  private View sendButtonView;

  @UiThread
  public WriteUsFragment_ViewBinding(final WriteUsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if a view is missing or is not an EditText, with the quoted field
    // name in the error, so the fragment never sees a null field after binding.
    target.et_namesurname = Utils.findRequiredViewAsType(source, R.id.edittext_writeus_namesurname, "field 'et_namesurname'", EditText.class);
    target.et_phonenumber = Utils.findRequiredViewAsType(source, R.id.edittext_writeus_phonenumber, "field 'et_phonenumber'", EditText.class);
    target.et_countrycode = Utils.findRequiredViewAsType(source, R.id.edittext_writeus_countrycode, "field 'et_countrycode'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.edittext_writeus_email, "field 'et_email'", EditText.class);
    target.et_message = Utils.findRequiredViewAsType(source, R.id.edittext_writeus_message, "field 'et_message'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mdbtn_writeus_send, "method 'sendImage'");
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendImage();
      }
    });
  }

  @Override
  public void unbind() {
    WriteUsFragment target = this.target;
    // Calling unbind twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_namesurname = null;
    target.et_phonenumber = null;
    target.et_countrycode = null;
    target.et_email = null;
    target.et_message = null;

    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
