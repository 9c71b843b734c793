/*
 * Runs the second registration screen. On creation it reads a RegisterForm and a birth-date flag
 * from the launching intent, lets a saved form override the one from the intent, then inflates
 * activity_register_step_two and binds its views and click handlers to methods of
 * RegisterActivityStepTwo. The order inside onCreate matters: the activity registers with its own
 * OnViewChangedNotifier before the layout is set. The later setContentView call then drives
 * onViewChanged, which looks up views, wires listeners and ends with afterViews. Callers launch
 * the screen through IntentBuilder_, which packs the same two extras that injectExtras_ reads
 * back.
 */
package tr.com.dalvirio.app.ui.beforelogin.register;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import tr.com.dalvirio.app.widget.BTEditText;
import tr.com.dalvirio.app.widget.BTTextView;

public final class RegisterActivityStepTwo_
    extends RegisterActivityStepTwo
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Key for the form in both the intent extras and the saved state; the builder, injectExtras_,
     * onSaveInstanceState and restoreSavedInstanceState_ all use it, so it must not change in one
     * place only.
     */
    public final static String REGISTER_FORM_EXTRA = "registerForm";
    /**
     * Key for the birth-date flag; unlike the form, it is never written to the saved state, so
     * after recreation it comes only from the intent again.
     */
    public final static String IS_NEED_BIRTH_DATE_EXTRA = "isNeedBirthDate";
    /**
     * Per-instance notifier whose listeners are told about the new view hierarchy each time
     * content is set.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Objects stored by class for getBean and putBean; it starts empty.
     */
    private Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier the current one while init_ and super.onCreate run, so
        // listeners registered in that window land here; the previous notifier is restored right
        // after so registrations made elsewhere are not captured.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the extras and any saved form are already in the fields,
        // and afterExtras has already run, when the superclass creation code executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers notifyViewChanged and so onViewChanged; view fields are
        // therefore still unbound during super.onCreate and only filled after this call.
        setContentView(R.layout.activity_register_step_two);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookup used by onViewChanged; it searches the activity's current content, so it returns
        // null before a layout is set or when the id is absent.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers on the notifier installed in onCreate, so this activity receives the
        // view-changed call when its own content is set.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read first and saved state second, so when both hold a form, the saved one
        // overwrites the one from the intent.
        injectExtras_();
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload rebinds views by notifying listeners only after the
        // superclass has installed the new content.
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

    public static RegisterActivityStepTwo_.IntentBuilder_ intent(Context context) {
        return new RegisterActivityStepTwo_.IntentBuilder_(context);
    }

    public static RegisterActivityStepTwo_.IntentBuilder_ intent(Fragment fragment) {
        return new RegisterActivityStepTwo_.IntentBuilder_(fragment);
    }

    public static RegisterActivityStepTwo_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new RegisterActivityStepTwo_.IntentBuilder_(supportFragment);
    }

    @SuppressWarnings("unchecked")
    public<T >T getBean(Class<T> beanClass) {
        // Returns null when nothing was stored for the class; the cast is unchecked, so a wrongly
        // typed entry fails only where the result is used.
        return ((T) beans_.get(beanClass));
    }

    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any lookup may give null if the layout lacks the id; the casts assume the layout's view
        // types match these field types.
        etAddress = ((BTEditText) hasViews.internalFindViewById(R.id.etAddress));
        tvBirthDate = ((BTTextView) hasViews.internalFindViewById(R.id.tvBirthDate));
        tvAgreementUser = ((BTTextView) hasViews.internalFindViewById(R.id.tvAgreementUser));
        tvAgreementAygaz = ((BTTextView) hasViews.internalFindViewById(R.id.tvAgreementAygaz));
        tvHelloUserName = ((BTTextView) hasViews.internalFindViewById(R.id.tvHelloUserName));
        tvCity = ((BTTextView) hasViews.internalFindViewById(R.id.tvCity));
        tvCounty = ((BTTextView) hasViews.internalFindViewById(R.id.tvCounty));
        checkboxAgreement = ((CheckBox) hasViews.internalFindViewById(R.id.checkboxAgreement));
        checkboxAygaz = ((CheckBox) hasViews.internalFindViewById(R.id.checkboxAygaz));
        containerUserInfo = ((LinearLayout) hasViews.internalFindViewById(R.id.containerUserInfo));
        containerUserAddressMustInfo = ((LinearLayout) hasViews.internalFindViewById(R.id.containerUserAddressMustInfo));
        // These views are needed only to attach listeners, so they stay local rather than becoming
        // fields.
        View view_actionbar_back = hasViews.internalFindViewById(R.id.actionbar_back);
        View view_rlCity = hasViews.internalFindViewById(R.id.rlCity);
        View view_rlCounty = hasViews.internalFindViewById(R.id.rlCounty);
        View view_btnRemoveCity = hasViews.internalFindViewById(R.id.btnRemoveCity);
        View view_btnRemoveCounty = hasViews.internalFindViewById(R.id.btnRemoveCounty);
        View view_button_continue = hasViews.internalFindViewById(R.id.button_continue);
        // Listeners are attached only to views that were found, so a missing id leaves that action
        // unbound rather than throwing.
        if (view_actionbar_back!= null) {
            view_actionbar_back.setOnClickListener(new View.OnClickListener() {


                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View view) {
                    RegisterActivityStepTwo_.this.onBackPressed();
                }
            });
        }
        if (tvBirthDate!= null) {
            tvBirthDate.setOnClickListener(new View.OnClickListener() {


                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View view) {
                    RegisterActivityStepTwo_.this.birthdateAreaClick();
                }
            });
        }
        if (tvAgreementUser!= null) {
            tvAgreementUser.setOnClickListener(new View.OnClickListener() {


                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View view) {
                    // Both agreement text views share openAgreementUser and pass the clicked view,
                    // so the shared handler receives which of the two was tapped.
                    RegisterActivityStepTwo_.this.openAgreementUser(view);
                }
            });
        }
        if (tvAgreementAygaz!= null) {
            tvAgreementAygaz.setOnClickListener(new View.OnClickListener() {


                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View view) {
                    RegisterActivityStepTwo_.this.openAgreementUser(view);
                }
            });
        }
        if (tvCity!= null) {
            tvCity.setOnClickListener(new View.OnClickListener() {


                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View view) {
                    RegisterActivityStepTwo_.this.onCityClick();
                }
            });
        }
        // The city row and its text view both lead to onCityClick, so a tap anywhere in the row
        // behaves the same; the county row and text view below are paired the same way.
        if (view_rlCity!= null) {
            view_rlCity.setOnClickListener(new View.OnClickListener() {


                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View view) {
                    RegisterActivityStepTwo_.this.onCityClick();
                }
            });
        }
        if (tvCounty!= null) {
            tvCounty.setOnClickListener(new View.OnClickListener() {


                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View view) {
                    RegisterActivityStepTwo_.this.onCountyClick();
                }
            });
        }
        if (view_rlCounty!= null) {
            view_rlCounty.setOnClickListener(new View.OnClickListener() {


                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View view) {
                    RegisterActivityStepTwo_.this.onCountyClick();
                }
            });
        }
        if (view_btnRemoveCity!= null) {
            view_btnRemoveCity.setOnClickListener(new View.OnClickListener() {


                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View view) {
                    RegisterActivityStepTwo_.this.removeCityClick();
                }
            });
        }
        if (view_btnRemoveCounty!= null) {
            view_btnRemoveCounty.setOnClickListener(new View.OnClickListener() {


                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View view) {
                    RegisterActivityStepTwo_.this.removeCountyClick();
                }
            });
        }
        if (view_button_continue!= null) {
            view_button_continue.setOnClickListener(new View.OnClickListener() {


                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View view) {
                    RegisterActivityStepTwo_.this.onButtonClick();
                }
            });
        }
        // Called last, after every field is assigned and every listener is set, so afterViews can
        // rely on the bound views.
        afterViews();
    }

    private void injectExtras_() {
        // With no extras bundle, both fields keep their current values, yet afterExtras still
        // runs.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(REGISTER_FORM_EXTRA)) {
                // The form travels as a Parceler wrapper, so it is unwrapped back into a
                // RegisterForm here.
                registerForm = ((RegisterForm) org.parceler.Parcels.unwrap(extras_.getParcelable(REGISTER_FORM_EXTRA)));
            }
            if (extras_.containsKey(IS_NEED_BIRTH_DATE_EXTRA)) {
                // The builder's isNeedBirthDate stores the flag as a Serializable Boolean, hence
                // getSerializable and the cast.
                isNeedBirthDate = ((Boolean) extras_.getSerializable(IS_NEED_BIRTH_DATE_EXTRA));
            }
        }
        afterExtras();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Replacing the intent re-reads both extras and calls afterExtras again, so the new
        // intent's values replace the old ones where present.
        injectExtras_();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the form is saved; it is wrapped the same way as the extra, so
        // restoreSavedInstanceState_ can unwrap it.
        outState.putParcelable(REGISTER_FORM_EXTRA, org.parceler.Parcels.wrap(registerForm));
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A fresh start has no saved bundle, so the form taken from the extras is kept.
        if (savedInstanceState == null) {
            return ;
        }
        registerForm = ((RegisterForm) org.parceler.Parcels.unwrap(savedInstanceState.getParcelable(REGISTER_FORM_EXTRA)));
    }

    @Override
    public void onBackPressed() {
        // Back handling is delayed by 500 ms on the UI thread through UiThreadExecutor before the
        // superclass runs it; both the action-bar back view and the system back key go through
        // this delay.
        org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                RegisterActivityStepTwo_.super.onBackPressed();
            }
        }
        , 500);
    }

    /**
     * Fluent builder for the launching intent; the constructor chosen decides what startForResult
     * launches from.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<RegisterActivityStepTwo_.IntentBuilder_>
    {

        private androidx.fragment.app.Fragment fragmentSupport_;
        private android.app.Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, RegisterActivityStepTwo_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's activity as the context and keeps the fragment, so
            // startForResult can deliver the result to the fragment.
            super(fragment.getActivity(), RegisterActivityStepTwo_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), RegisterActivityStepTwo_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch sources are tried in order: support fragment, platform fragment, activity,
            // then any other context; the last cannot receive a result, so it falls back to a
            // plain startActivity and the request code is dropped.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (fragment_!= null) {
                    // Options are passed only from API 16 on; older versions start without them.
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

        public RegisterActivityStepTwo_.IntentBuilder_ registerForm(RegisterForm registerForm) {
            // Wraps the form with Parceler so it can go into the intent as a Parcelable;
            // injectExtras_ reverses this.
            return super.extra(REGISTER_FORM_EXTRA, org.parceler.Parcels.wrap(registerForm));
        }

        public RegisterActivityStepTwo_.IntentBuilder_ isNeedBirthDate(Boolean isNeedBirthDate) {
            return super.extra(IS_NEED_BIRTH_DATE_EXTRA, isNeedBirthDate);
        }

    }

}
