/*
 * Binder that ButterKnife.bind(this, rootView) uses for PopupDialogView. The constructor finds
 * each bound child in source, casts it to its field type, and gives the three buttons debouncing
 * click listeners. btnAction and btnAction2 both call btnActionCick. The clicked views are also
 * kept in this binder's own fields, so unbind() can detach their listeners after it has nulled the
 * target's fields. A second unbind() throws IllegalStateException.
 */
package tr.com.dalvirio.app.ui.popup.base;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.widget.BTImageview;

public class PopupDialogView_ViewBinding implements Unbinder {
  private PopupDialogView target;

  private View btnCancelView;

  private View btnActionView;

  private View btnAction2View;

  @UiThread
  public PopupDialogView_ViewBinding(PopupDialogView target) {
    // Uses the target as its own source, for a view that binds its own children.
    this(target, target);
  }

  @UiThread
  public PopupDialogView_ViewBinding(final PopupDialogView target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is missing or
    // has the wrong type. The description string names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.iwImage = Utils.findRequiredViewAsType(source, R.id.iwImage, "field 'iwImage'", BTImageview.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.clOne = Utils.findRequiredViewAsType(source, R.id.clOne, "field 'clOne'", ConstraintLayout.class);
    target.clTwo = Utils.findRequiredViewAsType(source, R.id.clTwo, "field 'clTwo'", ConstraintLayout.class);
    // Each button needs both a field and a click listener, so it is found as a plain View first
    // and cast afterwards. The description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'btnCancelCick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    // The View is kept so unbind() can remove its listener.
    btnCancelView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one's
    // debounce has reset, so a fast double tap calls btnCancelCick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancelCick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'btnActionCick'");
    target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", Button.class);
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnActionCick();
      }
    });
    // Bound to the same btnActionCick as btnAction, so either visible container's button triggers
    // the same action.
    view = Utils.findRequiredView(source, R.id.btnAction2, "field 'btnAction2' and method 'btnActionCick'");
    target.btnAction2 = Utils.castView(view, R.id.btnAction2, "field 'btnAction2'", Button.class);
    btnAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnActionCick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupDialogView target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails at the check above.
    this.target = null;

    target.tvTitle = null;
    target.iwImage = null;
    target.tvDescription = null;
    target.clOne = null;
    target.clTwo = null;
    target.btnCancel = null;
    target.btnAction = null;
    target.btnAction2 = null;

    // Listeners are removed through the views kept in this binder, because the target's button
    // fields were just set to null.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    btnAction2View.setOnClickListener(null);
    btnAction2View = null;
  }
}
