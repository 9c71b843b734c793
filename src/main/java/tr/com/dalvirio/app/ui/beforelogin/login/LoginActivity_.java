/*
 * Wires the login screen at run time. onCreate makes this instance's notifier the current one,
 * registers this activity as its listener and copies the operation extra into the inherited field,
 * all before LoginActivity.onCreate runs; it then restores the previous notifier. Setting the
 * layout makes the notifier call onViewChanged, which looks up the inherited view fields, attaches
 * the handlers that call onButtonClick, onSignUpClick and onBackPressed, and calls afterViews
 * last. setIntent repeats the extra copy. The static intent methods return an IntentBuilder_ that
 * stores the operation extra and chooses how to start the activity from the fragment or context it
 * was made with.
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
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import tr.com.dalvirio.app.R;

/**
 * Generated-style subclass of LoginActivity that reads the "operation" extra, binds the views and
 * click handlers, and provides the intent builder. It is the class to launch.
 */
public final class LoginActivity_ extends LoginActivity implements BeanHolder, HasViews, OnViewChangedListener {
    /**
     * Bundle key shared by injectExtras_ and IntentBuilder_.operation, so the builder writes the
     * value the activity reads.
     */
    public static final String OPERATION_EXTRA = "operation";
    /**
     * Notifier owned by this instance. Listeners registered while it is current go into it, and
     * only it is told when this activity's content view changes.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans are kept by class for BeanHolder, one entry per class. A second putBean for a class
     * replaces the first, and getBean returns null for a class that was never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers with its own notifier while super.onCreate runs, then restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so LoginActivity.onCreate already sees the injected
        // operation and the listener lands in this instance's notifier.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting the previous notifier back keeps listeners registered later by other components
        // out of this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Fires onViewChanged, which binds the views and calls afterViews.
        setContentView(R.layout.activity_login);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so the caller's assignment decides the type. An id that points at
        // another view class fails with ClassCastException at the assignment, and a missing id
        // yields null.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    /**
     * Each overload notifies after the view is set, so setting the content again rebinds every
     * field and runs afterViews again.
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

    /**
     * Entry points for starting this screen; the Fragment forms also send startForResult through
     * that fragment.
     */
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
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A field is null when the layout lacks its id, since findViewById returns null and the
        // cast accepts it.
        coordinator = (CoordinatorLayout) hasViews.internalFindViewById(R.id.coordinator);
        appBar = (AppBarLayout) hasViews.internalFindViewById(R.id.appBar);
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        tilPhone = (TextInputLayout) hasViews.internalFindViewById(R.id.tilPhone);
        etPhone = (EditText) hasViews.internalFindViewById(R.id.etPhone);
        etCountryCode = (EditText) hasViews.internalFindViewById(R.id.etCountryCode);
        nestedScrollView = (NestedScrollView) hasViews.internalFindViewById(R.id.nestedScrollView);
        cloudView1 = (CloudView) hasViews.internalFindViewById(R.id.cloudView1);
        cloudView2 = (CloudView) hasViews.internalFindViewById(R.id.cloudView2);
        cloudView3 = (CloudView) hasViews.internalFindViewById(R.id.cloudView3);
        cloudView4 = (CloudView) hasViews.internalFindViewById(R.id.cloudView4);
        View view_ = hasViews.internalFindViewById(R.id.button_continue);
        View view_2 = hasViews.internalFindViewById(R.id.button_signup);
        View view_3 = hasViews.internalFindViewById(R.id.actionbar_back);
        // Click handlers are attached only when the layout contains those ids.
        if (view_ != null) {
            view_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoginActivity_.this.onButtonClick();
                }
            });
        }
        if (view_2 != null) {
            view_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoginActivity_.this.onSignUpClick();
                }
            });
        }
        if (view_3 != null) {
            view_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoginActivity_.this.onBackPressed();
                }
            });
        }
        // afterViews runs last, after every field is assigned.
        afterViews();
    }

    private void injectExtras_() {
        // Reads the extras of the current intent. The Integer cast matches the boxed int that
        // IntentBuilder_.operation stores.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            // Without this extra, operation stays null.
            if (extras_.containsKey(OPERATION_EXTRA)) {
                operation = (Integer) extras_.getSerializable(OPERATION_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Runs after super.setIntent so that getIntent returns the new intent. If the new intent
        // lacks the extra, the earlier operation value is kept.
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Remembers which fragment, if any, created it. At most one of the two fields is set, by the
     * matching constructor.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
        private android.app.Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, LoginActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), LoginActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), LoginActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Checked in this order: support fragment, then platform fragment, then an Activity
            // context, and a result comes back only to these. A plain Context can't receive a
            // result, so it just starts the activity and requestCode goes unused.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode, lastOptions);
            } else if (fragment_ != null) {
                // Below Jelly Bean the fragment and context calls take no options bundle, so
                // lastOptions is dropped there.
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
         * Stores the value under OPERATION_EXTRA and returns the builder, so calls can be chained
         * before starting.
         */
        public IntentBuilder_ operation(int operation) {
            return super.extra(OPERATION_EXTRA, operation);
        }
    }
}
