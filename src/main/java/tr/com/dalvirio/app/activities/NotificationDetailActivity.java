/*
 * Shows one notification's text and date, and shows a "new" marker only when the launching
 * intent's "hasSeen" extra is false or absent. onCreate reads the three extras and then fills the
 * views through setViews. afterViews is the method that NotificationDetailActivity_ calls once the
 * views exist, and it does nothing here.
 */
package tr.com.dalvirio.app.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import tr.com.dalvirio.app.R;

public class NotificationDetailActivity extends BaseActivity {

    @BindView(R.id.linearlayout_notificationdetail_isnew)
    LinearLayout ll_isnew;

    @BindView(R.id.textview_notificationdetail_content)
    TextView tv_content;

    @BindView(R.id.textview_notification_date)
    TextView tv_date;

    boolean hasSeen;
    String description;
    String date;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail);
        ButterKnife.bind(this);

        // Defaults to false, so an intent without this extra shows the new marker.
        hasSeen = getIntent().getBooleanExtra("hasSeen", false);
        // A missing extra leaves this null, and setText then shows empty text.
        description = getIntent().getStringExtra("description");
        date = getIntent().getStringExtra("date");
        setViews();
    }

    void afterViews(){

    }

    private void setViews(){
        if(hasSeen){
            ll_isnew.setVisibility(View.GONE);
        }else {
            ll_isnew.setVisibility(View.VISIBLE);
        }
        tv_content.setText(description);
        tv_date.setText(date);
    }

    @Override
    @OnClick(R.id.actionbar_notificationdetail_back)
    public void onBackPressed() {
        super.onBackPressed();
    }
}
