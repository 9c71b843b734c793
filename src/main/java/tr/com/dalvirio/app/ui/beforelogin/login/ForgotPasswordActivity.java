/*
 * Collects a phone number and asks the server to send a password-reset code to it. When the server
 * answers with an OK message code, it moves to ReNewPasswordActivity_ carrying that number.
 * onCreate only sets up the window. afterViews must run after etPhone and etCountryCode are
 * assigned; it attaches the formatter and builds the validation list that onButtonClick checks
 * before any request. ForgotPasswordActivity_ binds the views, wires the click handlers and calls
 * afterViews.
 */
package tr.com.dalvirio.app.ui.beforelogin.login;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.BaseActivity;
import tr.com.dalvirio.app.api.ApiHelper;
import tr.com.dalvirio.app.api.model.MessageCode;
import tr.com.dalvirio.app.models.GeneralResponse;
import tr.com.dalvirio.app.utilities.PhoneNumberFormatter;
import tr.com.dalvirio.app.utilities.TransitionHelper;
import tr.com.dalvirio.app.utilities.validation.InputType;
import tr.com.dalvirio.app.utilities.validation.ValidationBundle;
import tr.com.dalvirio.app.utilities.validation.Validator;
import tr.com.dalvirio.app.views.edittexts.MyEditTextNormal;

public class ForgotPasswordActivity extends BaseActivity {

    EditText etCountryCode;
    MyEditTextNormal etPhone;

    private List<ValidationBundle> bundles;
    private Validator validator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // FLAG_LAYOUT_NO_LIMITS lets the window be laid out past the screen edges and under
            // the system bars; it is set only from KitKat on.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        bottomPadding();
    }

    void afterViews() {
        validator = new Validator(this);

        // One formatter object serves as both text watcher and focus listener, so both callbacks
        // share its state.
        PhoneNumberFormatter phoneNumberFormatter = new PhoneNumberFormatter(new WeakReference<EditText>(etPhone), etCountryCode, "CEP TELEFONU*");
        etPhone.addTextChangedListener(phoneNumberFormatter);
        etPhone.setOnFocusChangeListener(phoneNumberFormatter);

        bundles = new ArrayList<>();
        bundles.add(new ValidationBundle(etPhone, InputType.PHONE));
    }

    void onBackClick() {
        onBackPressed();
    }

    void onButtonClick() {
        if (validator.validate(bundles)) {
            // A leading "0" is prepended to whatever getPhoneAfterRegex returns; that same string
            // is sent in the request and then passed to the next screen.
            String phone = "0" + getPhoneAfterRegex(etPhone.getText().toString());
            sendConfirmationCode(phone);
        }
    }

    private void openDefinePasswordActivity(String phone) {

        // The continue button and the action bar container are paired with their own transition
        // names, so the next activity can animate matching shared elements.
        Pair<View, String> buttonPair = Pair.create(findViewById(R.id.button_continue),
                ViewCompat.getTransitionName(findViewById(R.id.button_continue)));
        Pair<View, String> actionBarPair = Pair.create(findViewById(R.id.containter_actionbar),
                ViewCompat.getTransitionName(findViewById(R.id.containter_actionbar)));


        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeSceneTransitionAnimation(this, TransitionHelper.createSafeTransitionParticipants(this, true, buttonPair, actionBarPair));

        ReNewPasswordActivity_.intent(this).phone(phone).withOptions(options.toBundle()).start();
    }

    private void sendConfirmationCode(final String phoneNumber) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("phone", phoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiHelper.forgotPassword(this, jsonObject, new ApiHelper.Callback<GeneralResponse>() {
            @Override
            public void onSuccess(GeneralResponse response) {
                // Only an OK message code moves on, and finish() then removes this screen so that
                // Back from the next one skips it. Any other code shows an alert and leaves the
                // form as it was.
                if (MessageCode.OK.equals(response.getMessageCode())) {
                    openDefinePasswordActivity(phoneNumber);
                    finish();
                } else {
                    showAlert("Hatal\u0131 bir i\u015flem yapt\u0131n\u0131z, l\u00fctfen sizden istenen bilgileri do\u011fru girdi\u011finizden emin olunuz.");
                }
            }
        });
    }
}
