/*
 * Fills NotificationActivity's ListView rows from a list of Notification objects, one row per
 * item, with the item's position as its id. getView reuses recycled rows through the binding
 * stored in each row's tag.
 */
package tr.com.dalvirio.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import tr.com.dalvirio.app.databinding.ItemNotificationBinding;
import tr.com.dalvirio.app.models.Notification;

/**
 * ListView rows of NotificationActivity: content, date, and the "new" mark for an unseen
 * notification. Clicks are handled by the list's item listener.
 */
public class NotificationAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * The list is kept by reference, not copied, so the caller's later changes show up once the
     * adapter is told the data changed.
     */
    private final List<Notification> notifications;

    public NotificationAdapter(Context context, List<Notification> notifications) {
        this.inflater = LayoutInflater.from(context);
        this.notifications = notifications;
    }

    @Override
    public int getCount() {
        return notifications.size();
    }

    @Override
    public Notification getItem(int position) {
        return notifications.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its binding in the tag.
        ItemNotificationBinding binding;
        // Only a new row is inflated. Its binding goes into the root's tag so that a recycled row
        // gets it back without new lookups.
        if (convertView == null) {
            binding = ItemNotificationBinding.inflate(inflater, parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ItemNotificationBinding) convertView.getTag();
        }

        Notification notification = notifications.get(position);
        binding.textviewNotificationsContent.setText(notification.getDescription());
        binding.textviewNotificationsDate.setText(notification.getDate());
        // A notification that has not been seen shows the new mark. A recycled row has its
        // visibility reset here, so an earlier row's state does not carry over.
        binding.linearlayoutNotificationsIsnew.setVisibility(notification.getHasSeen() ? View.GONE : View.VISIBLE);

        return binding.getRoot();
    }
}
