/*
 * Copies the phone extra into the inherited field and registers this instance as a view listener
 * before ReNewPasswordActivity.onCreate runs. The layout set afterwards triggers onViewChanged,
 * which binds both edit texts, attaches the back and continue handlers, and then calls afterViews.
 * onBackClick is overridden so that the base version runs on the UI thread half a second later
 * instead of at once. setIntent copies the phone extra again from the new intent. The static
 * intent methods and IntentBuilder_ build the launching intent: phone() sets the extra, and
 * startForResult chooses whether to start from a fragment, an activity or a plain context.
 */
package tr.com.dalvirio.app.ui.beforelogin.login;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.edittexts.MyEditTextNormal;

/**
 * Generated-style subclass that reads the "phone" extra, binds views and click handlers, and
 * provides the intent builder for starting this screen.
 */
public final class ReNewPasswordActivity_ extends ReNewPasswordActivity implements BeanHolder, HasViews, OnViewChangedListener {
    /**
     * Key written by IntentBuilder_.phone and read by injectExtras_.
     */
    public static final String PHONE_EXTRA = "phone";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is made current so that the registration in init_ goes into it;
        // the previous one is restored once the base onCreate is done.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras are injected before super.onCreate, so phone is already set when the base class
        // runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Fires onViewChanged, which binds the views and calls afterViews.
        setContentView(R.layout.activity_renew_password);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong view class shows up as a ClassCastException where the
        // result is assigned.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    /**
     * All three overloads notify, so any later setContentView rebinds the fields and reruns
     * afterViews, which rebuilds the validator and the bundles.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Returns null for a class that was never stored with putBean.
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // afterViews wraps these edit texts in ValidationBundle objects, so they must be bound
        // first; that is why afterViews comes last.
        etConfirmationCode = (MyEditTextNormal) hasViews.internalFindViewById(R.id.etConfirmationCode);
        etPassword = (MyEditTextNormal) hasViews.internalFindViewById(R.id.etPassword);
        View view_ = hasViews.internalFindViewById(R.id.actionbar_back);
        View view_2 = hasViews.internalFindViewById(R.id.button_continue);
        // Each handler is attached only when the layout has its id, so a missing button simply
        // does nothing.
        if (view_ != null) {
            view_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReNewPasswordActivity_.this.onBackClick();
                }
            });
        }
        if (view_2 != null) {
            view_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReNewPasswordActivity_.this.onButtonClick();
                }
            });
        }
        // afterViews runs last, after the fields are assigned.
        afterViews();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(PHONE_EXTRA)) {
                // Without the key, phone stays null, and the request later goes out without a
                // phone entry.
                phone = extras_.getString(PHONE_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // super.setIntent runs first so that injectExtras_ reads the new intent. A new intent
        // without phone keeps the old value.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    void onBackClick() {
        // Defers the base back action by 500 ms and runs it on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                // ReNewPasswordActivity.onBackClick calls onBackPressed, so the screen closes only
                // after the 500 ms delay.
                ReNewPasswordActivity_.super.onBackClick();
            }
        }, 500L);
    }

    /**
     * Remembers the fragment, if any, that created it; that decides where startForResult sends the
     * request.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
        private android.app.Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ReNewPasswordActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), ReNewPasswordActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ReNewPasswordActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Checked in this order: support fragment, then platform fragment, then an Activity
            // context, and only these can get a result back. A plain Context just starts the
            // screen and leaves requestCode unused.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode, lastOptions);
            } else if (fragment_ != null) {
                // Options need Jelly Bean; older versions start the screen without lastOptions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    fragment_.startActivityForResult(intent, requestCode);
                }
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    context.startActivity(intent, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Puts the phone under PHONE_EXTRA and returns the builder so calls can be chained.
         */
        public IntentBuilder_ phone(String phone) {
            return super.extra(PHONE_EXTRA, phone);
        }
    }
}
