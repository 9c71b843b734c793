/*
 * Binds NotificationDetailActivity's views from a root view: three fields are looked up by id and
 * cast to their types, and the back view gets a debounced click listener that calls the activity's
 * onBackPressed(). unbind() reverses this by nulling the fields and removing the listener, and it
 * can run only once per binding.
 */
package tr.com.dalvirio.app.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.dalvirio.app.R;

public class NotificationDetailActivity_ViewBinding implements Unbinder {
    private NotificationDetailActivity target;

    private View viewBack;

    public NotificationDetailActivity_ViewBinding(NotificationDetailActivity target) {
        // Uses the activity window's decor view as the root, so the layout must be set before
        // binding or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public NotificationDetailActivity_ViewBinding(final NotificationDetailActivity target, View source) {
        this.target = target;

        View view;
        target.ll_isnew = Utils.findRequiredViewAsType(source, R.id.linearlayout_notificationdetail_isnew, "field 'll_isnew'", LinearLayout.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.textview_notification_date, "field 'tv_date'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.textview_notificationdetail_content, "field 'tv_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.actionbar_notificationdetail_back, "method 'onBackPressed'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        NotificationDetailActivity target = this.target;
        // Clearing target first makes a second unbind() fail with this exception instead of
        // running the cleanup again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_isnew = null;
        target.tv_date = null;
        target.tv_content = null;

        // The listener is removed because it holds the activity as its target.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
