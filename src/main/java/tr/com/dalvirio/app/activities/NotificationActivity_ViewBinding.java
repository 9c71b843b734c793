/*
 * Assigns NotificationActivity's list view and empty-state layout from the layout and makes the
 * action-bar back button call onBackPressed; unbind clears the fields and the listener.
 */
package tr.com.dalvirio.app.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.dalvirio.app.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  private View view2131230802;

  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    // getList later shows and hides these views, so both must exist once ButterKnife.bind returns
    // in onCreate; a missing id throws here instead.
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.listview_notification_list, "field 'lv_list'", ListView.class);
    target.ll_nocontent = Utils.findRequiredViewAsType(source, R.id.linearlayout_notification_nocontent, "field 'll_nocontent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.actionbar_notification_back, "method 'onBackPressed'");
    view2131230802 = view;
    // Debounced, so repeated taps within the same frame result in one onBackPressed call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    // Held in a local so the fields can be nulled after this.target is cleared; a second unbind
    // throws.
    NotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_list = null;
    target.ll_nocontent = null;

    view2131230802.setOnClickListener(null);
    view2131230802 = null;
  }
}
