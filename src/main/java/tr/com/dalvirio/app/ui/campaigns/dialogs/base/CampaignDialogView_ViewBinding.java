/*
 * Wires a CampaignDialogView to its inflated layout. ButterKnife.bind in the view's init reaches
 * the two-argument constructor. That constructor looks up each view by id, assigns the view's
 * fields and attaches click listeners that call its handler methods. The clickable views are also
 * kept here so that unbind can detach their listeners and clear the view's fields. Once unbind has
 * run, a second call throws.
 */
package tr.com.dalvirio.app.ui.campaigns.dialogs.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.dalvirio.app.R;

public class CampaignDialogView_ViewBinding implements Unbinder {
  private CampaignDialogView target;

  /**
   * Click targets are held only so unbind can remove their listeners; btnCloseTitle and btnLogin
   * have no matching field on the view.
   */
  private View btnDoneView;

  private View registerView;

  private View btnCloseView;

  private View btnCloseTitleView;

  private View loginView;

  @UiThread
  public CampaignDialogView_ViewBinding(CampaignDialogView target) {
    // Uses the view itself as the root to search.
    this(target, target);
  }

  @UiThread
  public CampaignDialogView_ViewBinding(final CampaignDialogView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or has another type, and the quoted text
    // names the field in the error.
    target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tvDialogMessage, "field 'tvDialogMessage'", TextView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.ibDialogIcon = Utils.findRequiredViewAsType(source, R.id.ibDialogIcon, "field 'ibDialogIcon'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onClickBtnDone'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", Button.class);
    btnDoneView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onClickRegister'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister();
      }
    });
    // Close shares onClickBtnDone with the done button.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onClickBtnDone'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageButton.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnDone();
      }
    });
    target.containerDialog = Utils.findRequiredViewAsType(source, R.id.containerDialog, "field 'containerDialog'", LinearLayout.class);
    target.svMessage = Utils.findRequiredViewAsType(source, R.id.svMessage, "field 'svMessage'", ScrollView.class);
    // Bound only for its click; the view declares no field for it.
    view = Utils.findRequiredView(source, R.id.btnCloseTitle, "method 'onClickBtnDone'");
    btnCloseTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnDone();
      }
    });
    // Login is bound only for its click as well, calling onClickLogin.
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onClickLogin'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignDialogView target = this.target;
    // The target is cleared next, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogMessage = null;
    target.tvDialogTitle = null;
    target.ibDialogIcon = null;
    target.btnDone = null;
    target.btnRegister = null;
    target.btnClose = null;
    target.containerDialog = null;
    target.svMessage = null;

    // Removing the listeners stops these views from holding the target through their callbacks
    // after unbinding.
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnCloseTitleView.setOnClickListener(null);
    btnCloseTitleView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
