/*
 * Runs the first step of sign-up: it collects name, surname, phone and an optional e-mail, and
 * then opens step two with the filled RegisterForm. afterViews sets up the validation rules, the
 * phone formatter and a layout listener. onSaveInstanceState and onRestoreInstanceState copy the
 * typed texts into the form and back again. A static field exposes the current instance to other
 * code.
 */
package tr.com.dalvirio.app.ui.beforelogin.register;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.BaseActivity;
import tr.com.dalvirio.app.utilities.Helper;
import tr.com.dalvirio.app.utilities.PhoneNumberFormatter;
import tr.com.dalvirio.app.utilities.TransitionHelper;
import tr.com.dalvirio.app.utilities.validation.InputType;
import tr.com.dalvirio.app.utilities.validation.ValidationBundle;
import tr.com.dalvirio.app.utilities.validation.Validator;
import tr.com.dalvirio.app.views.edittexts.MyEditTextNormal;

public class RegisterActivity extends BaseActivity {

    EditText etCountryCode;

    MyEditTextNormal etName, etSurname, etPhone, etEmail;

    LinearLayout rootContainer;

    View viewPadding;

    private Validator validator;
    private List<ValidationBundle> bundles;
    RegisterForm registerForm;
    /**
     * The field is static, so it outlives the activity; onDestroy clears it only if it still
     * points at the screen being destroyed.
     */
    private static RegisterActivity instance;

    public static RegisterActivity getInstance()
    {
        // Null until the first onCreate; afterwards it holds the last created instance until that
        // one is destroyed.
        return instance;
    }

    void afterViews() {
        validator = new Validator(this);
        // A form restored from saved state is kept.
        if (registerForm == null)
            registerForm = new RegisterForm();

        // The phone field is held through a WeakReference, and the same formatter object handles
        // both text changes and focus changes.
        PhoneNumberFormatter phoneNumberFormatter = new PhoneNumberFormatter(new WeakReference<EditText>(etPhone), etCountryCode, "CEP TELEFONU*");
        etPhone.addTextChangedListener(phoneNumberFormatter);
        etPhone.setOnFocusChangeListener(phoneNumberFormatter);

        // E-mail is not in the bundles because it is optional; onButtonClick checks its format
        // only when it is non-empty.
        bundles = new ArrayList<>();
        bundles.add(new ValidationBundle(etName, InputType.NAME));
        bundles.add(new ValidationBundle(etSurname, InputType.SURNAME));
        bundles.add(new ValidationBundle(etPhone, InputType.PHONE));

        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        Window window = getWindow();

        // Runs on every layout pass of the content view; the values it computes are not used
        // outside the listener.
        window.getDecorView().findViewById(android.R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            View contentView = window.getDecorView();

            contentView.getWindowVisibleDisplayFrame(r);
            rootContainer.getWindowVisibleDisplayFrame(r);
            int screenHeight = contentView.getRootView().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - r.bottom;

            int softKeyboardAreaHeight = r.top;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is set before anything else, so getInstance returns this screen even if a
        // later step of onCreate fails.
        instance=this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

    }

    void focusChangedOnSomeTextViews(View view, boolean isFocus) {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        Log.d("BaseActivity", "focusChangedOnSomeTextViews: "+(isFocus && imm.isAcceptingText() ));
        // The padding view is shown only while a field has focus and the keyboard is accepting
        // text; in every other case it is removed from layout.
        if (isFocus && imm.isAcceptingText()) {
            viewPadding.setVisibility(View.VISIBLE);
        } else {
            viewPadding.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The typed texts go into the form that RegisterActivity_ saves.
        registerForm.setName(etName.getText().toString());
        registerForm.setSurname(etSurname.getText().toString());
        registerForm.setPhone(etPhone.getText().toString());
        registerForm.setEmail(etEmail.getText().toString());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The fields are refilled only after super has run, using the registerForm held at that
        // point.
        etName.setText(registerForm.getName());
        etSurname.setText(registerForm.getSurname());
        etPhone.setText(registerForm.getPhone());
        etEmail.setText(registerForm.getEmail());
    }

    @Override
    protected void onDestroy() {
        // A destroyed screen is no longer handed out.
        if (instance == this)
            instance = null;
        super.onDestroy();
    }

    void onBackClick() {
        hideSoftKeyboard(this);
        onBackPressed();
    }

    void onButtonClick() {
        // Name, surname and phone must pass their rules first; then a non-empty e-mail must be
        // valid, or an alert is shown and nothing is saved.
        if (!validator.validate(bundles))
            return;

        if (!etEmail.getText().toString().isEmpty() && !Helper.isValidEmail(etEmail.getText())) {
            showAlert(getString(R.string.validation_alert_mail_validation));
            return;
        }
        registerForm.setName(etName.getText().toString());
        registerForm.setSurname(etSurname.getText().toString());
        // The zero is always prepended here, whatever getPhoneAfterRegex returns.
        registerForm.setPhone("0" + getPhoneAfterRegex(etPhone.getText().toString()));
        registerForm.setEmail(etEmail.getText().toString());

        openStep2(registerForm);
    }


    private void openStep2(RegisterForm registerForm)
    {
        // The continue button and the action bar are shared elements, so the transition keeps them
        // in place while step two opens.
        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(this, TransitionHelper
                        .createSafeTransitionParticipants(this, true, new Pair<>(findViewById(R.id.button_continue), ViewCompat.getTransitionName(findViewById(R.id.button_continue))), new Pair<>(findViewById(R.id.containter_actionbar), ViewCompat.getTransitionName(findViewById(R.id.containter_actionbar)))));
        // The form is marked as a new user before it is passed on to step two.
        registerForm.setUserExists(false);
        RegisterActivityStepTwo_.intent(this)
                .registerForm(registerForm)
                .withOptions(options.toBundle()).start();
    }

}
