/*
 * Login screen that validates a phone number, asks the server to send a confirmation code and then
 * opens ActivationActivity_ in login mode, while four CloudView instances drift across the
 * background. afterViews expects the view fields to be assigned already. It builds the validator,
 * starts a repeating vertical bob for each cloud on the shared handler, sets up the toolbar and
 * the app bar drag, and starts the horizontal drift. The bob state lives in lastViewPosition1 and
 * lastViewPosition2. onResume and onStop only toggle cloud visibility, and onDestroy removes every
 * pending bob step.
 */
package tr.com.dalvirio.app.ui.beforelogin.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.koushikdutta.async.future.FutureCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.BaseActivity;
import tr.com.dalvirio.app.models.AyResponse;
import tr.com.dalvirio.app.ui.beforelogin.register.ActivationActivity_;
import tr.com.dalvirio.app.ui.beforelogin.register.RegisterActivity_;
import tr.com.dalvirio.app.ui.beforelogin.register.RegisterForm;
import tr.com.dalvirio.app.utilities.PhoneNumberFormatter;
import tr.com.dalvirio.app.utilities.TransitionHelper;
import tr.com.dalvirio.app.utilities.enums.Operation;
import tr.com.dalvirio.app.utilities.validation.InputType;
import tr.com.dalvirio.app.utilities.validation.ValidationBundle;
import tr.com.dalvirio.app.utilities.validation.Validator;

public class LoginActivity extends BaseActivity {

    CoordinatorLayout coordinator;
    AppBarLayout appBar;
    Toolbar toolbar;
    TextInputLayout tilPhone;
    EditText etPhone;
    EditText etCountryCode;
    NestedScrollView nestedScrollView;
    CloudView cloudView1;
    CloudView cloudView2;
    CloudView cloudView3;
    CloudView cloudView4;

    Integer operation;

    private List<ValidationBundle> bundles;
    private Validator validator;
    private RegisterForm registerForm;
    /**
     * The handler is created on the thread that builds the activity, so the bob runnables run on
     * that thread's looper.
     */
    private final Handler handler = new Handler();

    private ViewPosition lastViewPosition1 = ViewPosition.START;
    private ViewPosition lastViewPosition2 = ViewPosition.START;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Each call posts its own self-repeating runnable. Every 1000 ms it animates translationY over
     * 1200 ms to the stored position, then advances the shared position through START, START_MID,
     * END, END_MID and back to START.
     */
    private void cloudAnimation(CloudView cloudView, boolean first) {

        cloudView.setVisibility(View.VISIBLE);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ViewPosition viewPosition;
                // Clouds passed with the same first flag share one position field and advance it
                // in turn. cloudView1 takes START (-5) and moves the field to START_MID;
                // cloudView2 then takes START_MID (0) and moves it to END, so the two stay out of
                // step.
                if (first) {
                    viewPosition = lastViewPosition1;
                } else {
                    viewPosition = lastViewPosition2;
                }
                cloudView.animate()
                        .translationY(viewPosition.getValue())
                        .setDuration(1200)
                        .start();

                switch (viewPosition) {
                    case START:
                        viewPosition = ViewPosition.START_MID;
                        break;
                    case START_MID:
                        viewPosition = ViewPosition.END;
                        break;
                    case END:
                        viewPosition = ViewPosition.END_MID;
                        break;
                    case END_MID:
                        viewPosition = ViewPosition.START;
                        break;
                }

                if (first) {
                    lastViewPosition1 = viewPosition;
                } else {
                    lastViewPosition2 = viewPosition;
                }
                // The runnable reposts itself with no end; only onDestroy stops it.
                handler.postDelayed(this, 1000);
            }
        };

        handler.post(runnable);
    }

    void afterViews() {
        bundles = new ArrayList<>();
        validator = new Validator(this);
        registerForm = new RegisterForm();

        PhoneNumberFormatter phoneNumberFormatter = new PhoneNumberFormatter(new WeakReference<EditText>(etPhone), etCountryCode, "");
        etPhone.addTextChangedListener(phoneNumberFormatter);
        etPhone.setOnFocusChangeListener(phoneNumberFormatter);

        bundles.add(new ValidationBundle(etPhone, InputType.PHONE, tilPhone));

        // Clouds 1 and 2 share lastViewPosition1, and clouds 3 and 4 share lastViewPosition2.
        cloudAnimation(cloudView1, true);
        cloudAnimation(cloudView2, true);
        cloudAnimation(cloudView3, false);
        cloudAnimation(cloudView4, false);

        prepareToolbar();
        prepareCoordinatorLayout();

        // The first two clouds start drifting at once; the last two wait 25 seconds.
        cloudView1.start();
        cloudView2.start();
        cloudView3.startWithDelay();
        cloudView4.startWithDelay();
    }

    private void prepareToolbar() {

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            // A null title with the home button enabled shows only the up arrow, which
            // onSupportNavigateUp handles.
            getSupportActionBar().setTitle(null);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    private void prepareCoordinatorLayout() {

        int[] appBarLocation = {0, 0};
        // These location and height values can still be 0 before a layout pass; they feed only the
        // log line in canDrag.
        appBar.getLocationOnScreen(appBarLocation);
        final int y = appBarLocation[1];
        final int absoluteBottom = y + appBar.getHeight();

        CoordinatorLayout.LayoutParams appBarLayoutParams =
                (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();

        // A behavior is installed when the layout declares none, so the cast below always gets an
        // AppBarLayout.Behavior.
        if (appBarLayoutParams.getBehavior() == null) {
            appBarLayoutParams.setBehavior(new AppBarLayout.Behavior());
        }

        AppBarLayout.Behavior appBarLayoutBehaviour =
                (AppBarLayout.Behavior) appBarLayoutParams.getBehavior();

        appBarLayoutBehaviour.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            // Always returning true lets the user drag the app bar by touching it directly, not
            // only by scrolling the content.
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                Log.d("BaseActivity", "canDrag: "+appBarLayout.getY()+", "+absoluteBottom);
                return true;
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the support action bar that the up press was handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    void onButtonClick() {
        if (validator.validate(bundles)) {
            // The prefixed number is stored in registerForm, which goes on to ActivationActivity_;
            // doLogin rebuilds the same string for the request.
            registerForm.setPhone("0" + getPhoneAfterRegex(etPhone.getText().toString()));
            doLogin();
        }
    }

    void onSignUpClick() {
        openRegistration();
    }

    private void doLogin() {
        String phone = "0" + getPhoneAfterRegex(etPhone.getText().toString());
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request(true, "", jsonObject, "Member", "ConfirmationCodeSend", "", new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                // Without a sent code the user stays here and is told why.
                AyResponse response = new AyResponse(result);
                if (e != null || !"OK".equals(response.getMessageCode())) {
                    // A network exception shows a fixed message; an answer with any other message
                    // code shows the server's own message.
                    showAlert(e != null ? "Bir hata oluştu. Lütfen daha sonra tekrar deneyiniz." : response.getMessage());
                    return;
                }
                Pair<View, String> buttonPair = Pair.create(findViewById(R.id.button_continue),
                        ViewCompat.getTransitionName(findViewById(R.id.button_continue)));
                Pair<View, String> actionBarPair = Pair.create(findViewById(R.id.containter_actionbar),
                        ViewCompat.getTransitionName(findViewById(R.id.containter_actionbar)));

                ActivityOptionsCompat options = ActivityOptionsCompat.
                        makeSceneTransitionAnimation(LoginActivity.this, TransitionHelper.createSafeTransitionParticipants(LoginActivity.this, true, buttonPair, actionBarPair));

                // The activation screen receives isLogin true, Operation.GENERAL and the form
                // holding the phone number. This activity is not finished, so Back can return
                // here.
                ActivationActivity_.intent(LoginActivity.this)
                        .isLogin(true)
                        .operation(Operation.GENERAL)
                        .registerForm(registerForm)
                        .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withOptions(options.toBundle())
                        .start();
            }
        });
    }

    private void openRegistration() {
        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeSceneTransitionAnimation(this, TransitionHelper.createSafeTransitionParticipants(this, true,
                        Pair.create(findViewById(R.id.button_continue), ViewCompat.getTransitionName(findViewById(R.id.button_continue)))));

        RegisterActivity_.intent(this).withOptions(options.toBundle()).start();
    }

    private void openForgotPasswordActivity() {
        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeSceneTransitionAnimation(this, TransitionHelper.createSafeTransitionParticipants(this, true,
                        Pair.create(findViewById(R.id.button_continue), ViewCompat.getTransitionName(findViewById(R.id.button_continue)))));

        ForgotPasswordActivity_.intent(this).withOptions(options.toBundle()).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        cloudView1.setVisibility(View.VISIBLE);
        cloudView2.setVisibility(View.VISIBLE);
        cloudView3.setVisibility(View.VISIBLE);
        cloudView4.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStop() {
        // The clouds are hidden before super.onStop, but the bob runnables keep posting while
        // hidden; onResume shows the clouds again.
        cloudView1.setVisibility(View.GONE);
        cloudView2.setVisibility(View.GONE);
        cloudView3.setVisibility(View.GONE);
        cloudView4.setVisibility(View.GONE);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every callback and message on the handler, ending all four bob
        // loops once the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The values are translationY targets in pixels. START_MID and END_MID both hold 0 but are
     * separate constants, so the cycle passes the middle on the way down and on the way up: -5, 0,
     * 5, 0.
     */
    public enum ViewPosition {
        START(-5), START_MID(0), END_MID(0), END(5);

        int value;

        ViewPosition(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
