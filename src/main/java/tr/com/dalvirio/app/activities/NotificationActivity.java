/*
 * Lists the user's notifications, fetched from the server with "Notification" and "List", and
 * switches between the list and an empty-state layout depending on whether any came back. Tapping
 * an entry of type 1 opens NotificationDetailActivity with that entry's seen flag, text and date.
 * Every tap then fetches the list again, which rebuilds both the list and the adapter. The
 * action-bar back button and the system back key both go through onBackPressed.
 */
package tr.com.dalvirio.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.koushikdutta.async.future.FutureCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.adapters.NotificationAdapter;
import tr.com.dalvirio.app.models.AyResponse;
import tr.com.dalvirio.app.models.Notification;

public class NotificationActivity extends BaseActivity {

    private NotificationAdapter mAdapter;
    /**
     * Replaced on every fetch; the item click listener reads this field, so it always sees the
     * list from the most recent response.
     */
    List<Notification> notificationList;

    @BindView(R.id.listview_notification_list)
    ListView lv_list;

    @BindView(R.id.linearlayout_notification_nocontent)
    LinearLayout ll_nocontent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        sendScreenView("Bildirimler", "View");
        getList();
    }

    /**
     * Each call sends a fresh request and rebuilds the list and adapter from scratch; the new
     * result is not merged with the previous one.
     */
    private void getList(){
        request(true, "", null, "Notification", "List", "", new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                AyResponse ayResponse = new AyResponse(result);
                notificationList = new ArrayList<>();
                // Each element of the result array becomes one Notification in array order; for
                // example, three objects give three rows.
                for (int i = 0; i < ayResponse.getResultArray().length(); i++) {
                    JSONObject item = ayResponse.getResultArray().optJSONObject(i);
                    notificationList.add(new Notification(item));
                }
                // A non-empty result hides the empty-state layout and shows the list with a new
                // adapter; an empty result does the reverse.
                if(!notificationList.isEmpty()){
                    ll_nocontent.setVisibility(View.GONE);
                    lv_list.setVisibility(View.VISIBLE);
                    mAdapter = new NotificationAdapter(NotificationActivity.this, notificationList);
                    lv_list.setAdapter(mAdapter);
                    lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View clickedView, int position, long id) {
                            Notification notification = notificationList.get(position);
                            // Only type 1 opens a detail screen; other types only trigger the
                            // refresh below.
                            if(notification.getNotificationType()==1){
                                Intent intent = new Intent(NotificationActivity.this, NotificationDetailActivity.class);
                                intent.putExtra("hasSeen", notification.getHasSeen());
                                intent.putExtra("description", notification.getDescription());
                                intent.putExtra("date", notification.getDate());
                                startActivity(intent);
                            }
                            // Refetches after every tap, whatever the type, and the new result
                            // replaces both the list and its adapter.
                            getList();
                        }
                    });
                }else{
                    ll_nocontent.setVisibility(View.VISIBLE);
                    lv_list.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    @OnClick(R.id.actionbar_notification_back)
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
