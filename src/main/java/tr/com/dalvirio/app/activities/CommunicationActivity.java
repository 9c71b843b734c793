/*
 * Shows a two-tab contact screen, with one pager page built from CallUsFragment and one from
 * WriteUsFragment, and a SmartTabLayout tab strip that both drives the ViewPager and follows it.
 * onCreate must set the layout before ButterKnife.bind and the findViewById calls, because both
 * look up views in that layout. The action-bar back button reaches back() through the ButterKnife
 * binding, and back() then goes through onBackPressed.
 */
package tr.com.dalvirio.app.activities;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.fragments.CallUsFragment;
import tr.com.dalvirio.app.fragments.WriteUsFragment;

public class CommunicationActivity extends BaseActivity {

    ViewPager viewPager;
    SmartTabLayout viewPagerTab;
    FragmentPagerItemAdapter adapter;
    public int dealerType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communication);
        ButterKnife.bind(this);
        // Falls back to 1 when the launching intent carries no "productType" extra.
        dealerType = getIntent().getIntExtra("productType", 1);

        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add("BİZİ ARAYIN", CallUsFragment.class)
                .add("BİZE YAZIN", WriteUsFragment.class)
                .create();

        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);

        viewPager = findViewById(R.id.viewpager_communication);
        // The adapter must be set on the pager before setViewPager, so the tab strip can read the
        // pages and their titles when it builds its tabs.
        viewPager.setAdapter(adapter);
        viewPagerTab = findViewById(R.id.tablayout_communication);
        viewPagerTab.setViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.actionbar_communication_back)
    void back() {
        onBackPressed();
    }
}
