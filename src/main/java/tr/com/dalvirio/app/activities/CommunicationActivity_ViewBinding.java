/*
 * Connects the back button in CommunicationActivity's layout to that activity's back() method, and
 * removes the connection again in unbind.
 */
package tr.com.dalvirio.app.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.dalvirio.app.R;

public class CommunicationActivity_ViewBinding implements Unbinder {
  private CommunicationActivity target;

  private View view2131230790;

  public CommunicationActivity_ViewBinding(CommunicationActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommunicationActivity_ViewBinding(final CommunicationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, and names the bound method in the error
    // message.
    view = Utils.findRequiredView(source, R.id.actionbar_communication_back, "method 'back'");
    view2131230790 = view;
    // The debouncing listener ignores repeat taps that arrive within the same frame, so one burst
    // of taps calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here. Clearing the listener below drops the view's hold on the
    // activity, which the anonymous listener captured as target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
