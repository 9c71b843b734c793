/*
 * Handles the first step of a password reset. Once the phone field passes validation, the number
 * is sent with "Member" and "ConfirmationCodeSend" through BaseActivity's request. On an "OK"
 * message code this screen opens DefinePassword with the same number and closes itself. A
 * PhoneNumberFormatter watches the phone field as the user types; it is given the country-code
 * field and a label. Any failure keeps the user on this screen and shows an alert.
 */
package tr.com.dalvirio.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.koushikdutta.async.future.FutureCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.models.AyResponse;
import tr.com.dalvirio.app.utilities.PhoneNumberFormatter;
import tr.com.dalvirio.app.utilities.validation.InputType;
import tr.com.dalvirio.app.utilities.validation.ValidationBundle;
import tr.com.dalvirio.app.utilities.validation.Validator;
import tr.com.dalvirio.app.utilities.validation.ValidatorConfig;

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.edittext_forgetpassword_phone)
    EditText et_phone;

    @BindView(R.id.edittext_forgetpassword_countrycode)
    EditText et_countrycode;

    private Validator validator;
    private List<ValidationBundle> bundles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);

        // The phone field is passed inside a WeakReference, so the formatter alone does not keep
        // that view alive.
        PhoneNumberFormatter phoneNumberFormatter = new PhoneNumberFormatter(new WeakReference<EditText>(et_phone), et_countrycode, "TELEFON NUMARASI");
        et_phone.addTextChangedListener(phoneNumberFormatter);

        bundles = new ArrayList<>();
        // Only the phone field is checked before the request is sent.
        bundles.add(new ValidationBundle(et_phone, InputType.PHONE));

        ValidatorConfig validatorConfig = new ValidatorConfig();
        validatorConfig.setMinPasswordLength(2);
        validator = new Validator(this, validatorConfig);
    }

    @OnClick(R.id.button_forgetpass_continue)
    void clickContinue() {
        if (validator.validate(bundles)) {
            // A "0" is put in front of getPhoneAfterRegex's result. The same string goes into the
            // request and into the extra for DefinePassword, so both steps send the same number.
            final String phone = "0" + getPhoneAfterRegex(et_phone.getText().toString());
            JSONObject params = new JSONObject();
            try {
                params.put("phone", phone);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The callback receives either an exception or the raw response text, which AyResponse
            // parses.
            request(true, "", params, "Member", "ConfirmationCodeSend", "", new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    // Without a sent code the user stays here and is told why.
                    AyResponse response = new AyResponse(result);
                    // An exception shows the fixed error text, while a message code other than
                    // "OK" shows the server's own message.
                    if (e != null || !"OK".equals(response.getMessageCode())) {
                        showAlert(e != null ? "Bir hata oluştu. Lütfen daha sonra tekrar deneyiniz." : response.getMessage());
                        return;
                    }
                    Intent intent = new Intent(ForgetPasswordActivity.this, DefinePassword.class);
                    intent.putExtra("phone", phone);
                    // finish() takes this screen off the back stack, so backing out of
                    // DefinePassword does not return here.
                    startActivity(intent);
                    finish();
                }
            });

        }
    }

    @OnClick(R.id.actionbar_forgetpassword_back)
    void backPressed() {
        onBackPressed();
    }
}
