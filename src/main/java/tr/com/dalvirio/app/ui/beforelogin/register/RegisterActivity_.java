/*
 * Runs the first registration screen. It inflates activity_register_step_one, binds the name,
 * surname, phone, email, country-code, padding and root views to fields of RegisterActivity, and
 * routes clicks and focus changes to that class's methods. As in the second step, onCreate
 * installs this activity's OnViewChangedNotifier and registers the activity before super.onCreate.
 * The later setContentView call then drives onViewChanged, which ends in afterViews. The
 * RegisterForm is carried across recreation only through the saved-state bundle; this screen reads
 * no intent extras, and its IntentBuilder_ has no extra setters.
 */
package tr.com.dalvirio.app.ui.beforelogin.register;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.edittexts.MyEditTextNormal;

public final class RegisterActivity_
    extends RegisterActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this activity; its listeners are told about the new view hierarchy each
     * time content is set.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Objects stored by class for getBean and putBean; it starts empty.
     */
    private Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier only for the span of init_ and super.onCreate, then
        // restores the previous one, so only registrations made during creation attach here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Only a saved form is restored; with no extras to inject, on a fresh start registerForm
        // keeps the value RegisterActivity gives it.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout is what triggers onViewChanged, so view fields are still unset during
        // super.onCreate.
        setContentView(R.layout.activity_register_step_one);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before a layout is set or when the id is not in the current content.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies listeners after the superclass has installed the content, so lookups see the
        // new views; the other two overloads do the same.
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

    public static RegisterActivity_.IntentBuilder_ intent(Context context) {
        return new RegisterActivity_.IntentBuilder_(context);
    }

    public static RegisterActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new RegisterActivity_.IntentBuilder_(fragment);
    }

    public static RegisterActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new RegisterActivity_.IntentBuilder_(supportFragment);
    }

    @SuppressWarnings("unchecked")
    public<T >T getBean(Class<T> beanClass) {
        // Returns null for a class never stored; the unchecked cast fails only where a wrongly
        // typed result is used.
        return ((T) beans_.get(beanClass));
    }

    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // viewPadding is assigned without a cast, so any view type under that id is accepted.
        viewPadding = hasViews.internalFindViewById(R.id.viewPadding);
        rootContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.rootContainer));
        etName = ((MyEditTextNormal) hasViews.internalFindViewById(R.id.etName));
        etSurname = ((MyEditTextNormal) hasViews.internalFindViewById(R.id.etSurname));
        etPhone = ((MyEditTextNormal) hasViews.internalFindViewById(R.id.etPhone));
        etEmail = ((MyEditTextNormal) hasViews.internalFindViewById(R.id.etEmail));
        // The country-code field is bound but gets no listener here.
        etCountryCode = ((EditText) hasViews.internalFindViewById(R.id.etCountryCode));
        View view_actionbar_back = hasViews.internalFindViewById(R.id.actionbar_back);
        View view_button_continue = hasViews.internalFindViewById(R.id.button_continue);
        // The password view is used only to attach a focus listener and is not kept in a field.
        View view_etPassword = hasViews.internalFindViewById(R.id.etPassword);
        // Listeners are attached only to views that were found, so a missing id silently leaves
        // that action unbound.
        if (view_actionbar_back!= null) {
            view_actionbar_back.setOnClickListener(new View.OnClickListener() {


                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View view) {
                    RegisterActivity_.this.onBackClick();
                }
            });
        }
        if (view_button_continue!= null) {
            view_button_continue.setOnClickListener(new View.OnClickListener() {


                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View view) {
                    RegisterActivity_.this.onButtonClick();
                }
            });
        }
        if (etName!= null) {
            etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {


                @SuppressWarnings("unchecked")
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // All five text inputs share focusChangedOnSomeTextViews and pass the view
                    // whose focus changed plus the new state, so one handler covers them all.
                    RegisterActivity_.this.focusChangedOnSomeTextViews(view, hasFocus);
                }
            });
        }
        if (etSurname!= null) {
            etSurname.setOnFocusChangeListener(new View.OnFocusChangeListener() {


                @SuppressWarnings("unchecked")
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    RegisterActivity_.this.focusChangedOnSomeTextViews(view, hasFocus);
                }
            });
        }
        if (etPhone!= null) {
            etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {


                @SuppressWarnings("unchecked")
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    RegisterActivity_.this.focusChangedOnSomeTextViews(view, hasFocus);
                }
            });
        }
        if (view_etPassword!= null) {
            view_etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {


                @SuppressWarnings("unchecked")
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    RegisterActivity_.this.focusChangedOnSomeTextViews(view, hasFocus);
                }
            });
        }
        if (etEmail!= null) {
            etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {


                @SuppressWarnings("unchecked")
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    RegisterActivity_.this.focusChangedOnSomeTextViews(view, hasFocus);
                }
            });
        }
        // Runs only after every field and listener above is set.
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the literal key registerForm, the same string the restore step reads; the
        // two must change together.
        outState.putParcelable("registerForm", org.parceler.Parcels.wrap(registerForm));
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A fresh start has no bundle, so nothing is restored.
        if (savedInstanceState == null) {
            return ;
        }
        registerForm = ((RegisterForm) org.parceler.Parcels.unwrap(savedInstanceState.getParcelable("registerForm")));
    }

    @Override
    void onBackClick() {
        // Only the action-bar back view is wired to this method in onViewChanged; the superclass
        // onBackClick runs after a 500 ms delay on the UI thread.
        org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                RegisterActivity_.super.onBackClick();
            }
        }
        , 500);
    }

    /**
     * Fluent builder for the launching intent; the constructor used decides where startForResult
     * launches from.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<RegisterActivity_.IntentBuilder_>
    {

        private androidx.fragment.app.Fragment fragmentSupport_;
        private android.app.Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, RegisterActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Takes the fragment's activity as the context and keeps the fragment, so a result can
            // be delivered to it.
            super(fragment.getActivity(), RegisterActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), RegisterActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Tries the support fragment, then the platform fragment, then an activity context; a
            // non-activity context can only startActivity, so the request code is lost in that
            // case.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (fragment_!= null) {
                    // Start options are used only from API 16 on; older versions launch without
                    // them.
                    if (android.os.Build.VERSION.SDK_INT >= 16) {
                        fragment_.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment_.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        if (android.os.Build.VERSION.SDK_INT >= 16) {
                            context.startActivity(intent, lastOptions);
                        } else {
                            context.startActivity(intent);
                        }
                    }
                }
            }
            // Returned so callers can chain follow-up calls against the same context.
            return new PostActivityStarter(context);
        }

    }

}
