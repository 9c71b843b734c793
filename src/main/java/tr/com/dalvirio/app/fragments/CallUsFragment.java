/*
 * Shows the call-us screen. It reports a screen view to the host activity once the view exists,
 * and starts a phone call through Helper when the icon bound by ButterKnife is tapped.
 */
package tr.com.dalvirio.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.BaseActivity;
import tr.com.dalvirio.app.utilities.Helper;

public class CallUsFragment extends BaseFragment {
    private BaseActivity _activity;

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        _activity.sendScreenView("Bizi Arayın", "View");

    }

    @Override
    public void onAttach(Context context) {
        // The host must be a BaseActivity; the reference is kept for onViewCreated, which runs
        // after attach.
        _activity = (BaseActivity)context;
        super.onAttach(context);
    }

    @OnClick(R.id.linearlayout_callus_icon)
    void call() {
        Helper.startCallIntent(getActivity());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_call_us;
    }
}
