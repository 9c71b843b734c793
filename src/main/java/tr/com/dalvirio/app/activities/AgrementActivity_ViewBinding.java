/*
 * Binds AgrementActivity's WebView and title fields from its layout. It routes clicks on the title
 * bar back control to onBackPressed, so that control uses the same history-aware back logic as the
 * hardware key. unbind clears the fields and the listener, and throws if it is called twice.
 */
package tr.com.dalvirio.app.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.textviews.MyTextViewNormal;

public class AgrementActivity_ViewBinding implements Unbinder {
  private AgrementActivity target;

  /**
   * Kept only so unbind can detach the back control's listener.
   */
  private View view2131230788;

  public AgrementActivity_ViewBinding(AgrementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgrementActivity_ViewBinding(final AgrementActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the given class.
    target.wvAgreement = Utils.findRequiredViewAsType(source, R.id.wvAgreement, "field 'wvAgreement'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvAgreementTitle, "field 'tvTitle'", MyTextViewNormal.class);
    view = Utils.findRequiredView(source, R.id.actionbar_agrement_back, "method 'onBackPressed'");
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    AgrementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvAgreement = null;
    target.tvTitle = null;

    view2131230788.setOnClickListener(null);
    view2131230788 = null;
  }
}
