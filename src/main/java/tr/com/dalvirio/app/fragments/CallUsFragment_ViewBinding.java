/*
 * ButterKnife binding for CallUsFragment: it finds the call icon and routes its clicks to call()
 * through a debouncing listener. On unbind it clears the listener and both references so the
 * fragment's views are released.
 */
package tr.com.dalvirio.app.fragments;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.dalvirio.app.R;

public class CallUsFragment_ViewBinding implements Unbinder {
  private CallUsFragment target;

  private View callusIconView;

  @UiThread
  public CallUsFragment_ViewBinding(final CallUsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linearlayout_callus_icon, "method 'call'");
    callusIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    callusIconView.setOnClickListener(null);
    callusIconView = null;
  }
}
