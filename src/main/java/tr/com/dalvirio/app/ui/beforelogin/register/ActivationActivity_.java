/*
 * Builds the running form of ActivationActivity: it reads the intent extras into the parent's
 * fields, binds the layout's views, and attaches their click handlers. In onCreate it registers
 * itself on its own OnViewChangedNotifier, and injects the extras before the parent's onCreate
 * runs. After that, setContentView fires onViewChanged, which binds the views and calls afterViews
 * last. The nested IntentBuilder_ puts the same extras into a launch intent, wrapping objects with
 * Parcels, and starts the screen from a context or a fragment.
 */
package tr.com.dalvirio.app.ui.beforelogin.register;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import org.parceler.Parcels;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.utilities.enums.Operation;
import tr.com.dalvirio.app.views.edittexts.MyEditTextNormal;
import tr.com.dalvirio.app.views.textviews.MyTextViewSemiBold;

public final class ActivationActivity_
        extends ActivationActivity
        implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * These keys must match the names the IntentBuilder_ setters write; the parent's onCreate also
     * checks the "registerForm" key by its literal value.
     */
    public static final String IS_LOGIN_EXTRA = "isLogin";
    public static final String REGISTER_FORM_EXTRA = "registerForm";
    public static final String OPERATION_EXTRA = "operation";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Holds at most one bean per class key; a second putBean for the same class replaces the
     * first.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is swapped in so that init_ registers this activity on this instance's
        // notifier; the previous one is put back afterwards, so other screens keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras are injected before the parent's onCreate, so registerForm is already set when
        // the parent checks for the extra.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the parent's onCreate; this call fires onViewChanged, so
        // afterViews runs at this point.
        setContentView(R.layout.activity_activation);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies the listeners, so the views are rebound whichever
        // overload is used.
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

    public static ActivationActivity_.IntentBuilder_ intent(Context context) {
        return new ActivationActivity_.IntentBuilder_(context);
    }

    public static ActivationActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ActivationActivity_.IntentBuilder_(fragment);
    }

    public static ActivationActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new ActivationActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T> T getBean(Class<T> beanClass) {
        // Returns null for a class that was never put; the cast is not checked.
        return ((T) beans_.get(beanClass));
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // If an id is missing from the layout, its field becomes null; only the three click
        // targets are checked for null before use.
        tvTimer = ((MyTextViewSemiBold) hasViews.internalFindViewById(R.id.tvTimer));
        tvReSendCode = ((MyTextViewSemiBold) hasViews.internalFindViewById(R.id.tvReSendCode));
        etConfirmationCode = ((MyEditTextNormal) hasViews.internalFindViewById(R.id.etConfirmationCode));
        containter_resend = ((RelativeLayout) hasViews.internalFindViewById(R.id.containter_resend));
        ivReSendCode = ((ImageView) hasViews.internalFindViewById(R.id.ivReSendCode));
        View view_continue = hasViews.internalFindViewById(R.id.button_continue);
        View view_backLayout = hasViews.internalFindViewById(R.id.actionbar_back);
        if (view_continue!= null) {
            view_continue.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    clickContinue();
                }
            });
        }
        // The resend container gets its click listener here, but startTimer disables it, so clicks
        // do nothing until the countdown ends.
        if (containter_resend!= null) {
            containter_resend.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    resendCode();
                }
            });
        }
        if (view_backLayout!= null) {
            view_backLayout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
        // afterViews runs last so that every field it uses is already bound.
        afterViews();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // Only keys that are present overwrite the fields, so a missing "isLogin" leaves the
            // default false.
            if (extras_.containsKey(IS_LOGIN_EXTRA)) {
                isLogin = ((Boolean) extras_.getSerializable(IS_LOGIN_EXTRA));
            }
            if (extras_.containsKey(REGISTER_FORM_EXTRA)) {
                // Parcels.unwrap reverses the Parcels.wrap done by the builder; the extra must
                // have been written that way.
                registerForm = Parcels.unwrap(extras_.getParcelable(REGISTER_FORM_EXTRA));
            }
            if (extras_.containsKey(OPERATION_EXTRA)) {
                operation = Parcels.unwrap(extras_.getParcelable(OPERATION_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent refreshes the extras, but the views are not bound again and afterViews does
        // not run again.
        injectExtras_();
    }

    @Override
    public void onBackPressed() {
        // The real back action runs on the UI thread 500 ms later; it goes through the parent's
        // override.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ActivationActivity_.super.onBackPressed();
            }
        }, 500);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<ActivationActivity_.IntentBuilder_> {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ActivationActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ActivationActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ActivationActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The launcher is chosen in this order: support fragment, then platform fragment, then
            // the Activity context; the result is delivered to the one used.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (fragment_!= null) {
                    // The overload that takes an options Bundle exists only from API 16 upward;
                    // below that, lastOptions is dropped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        fragment_.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment_.startActivityForResult(intent, requestCode);
                    }
                } else {
                    // A context that is not an Activity cannot receive a result, so it only starts
                    // the screen and requestCode is ignored.
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            context.startActivity(intent, lastOptions);
                        } else {
                            context.startActivity(intent);
                        }
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public ActivationActivity_.IntentBuilder_ isLogin(Boolean isLogin) {
            return super.extra(ActivationActivity_.IS_LOGIN_EXTRA, isLogin);
        }

        public ActivationActivity_.IntentBuilder_ registerForm(RegisterForm registerForm) {
            // The form is wrapped with Parcels so that injectExtras_ can unwrap it; the operation
            // is wrapped the same way.
            return super.extra(ActivationActivity_.REGISTER_FORM_EXTRA, Parcels.wrap(registerForm));
        }

        public ActivationActivity_.IntentBuilder_ operation(Operation operation) {
            return super.extra(ActivationActivity_.OPERATION_EXTRA, Parcels.wrap(operation));
        }

    }

}
