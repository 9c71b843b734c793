/*
 * Handles the second step of a password reset. The user enters the code received by phone and a
 * new password, both fields are checked by the Validator, and the two values are sent to the
 * server together with the phone number from the "phone" extra. onCreate builds the validation
 * list and reads that extra. The continue button then posts the three values through
 * ApiHelper.defineMemberPassword, and the result either confirms and closes the screen or shows
 * the server's error text. ForgetPasswordActivity opens this screen with that extra once a code
 * has been sent.
 */
package tr.com.dalvirio.app.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.api.ApiHelper;
import tr.com.dalvirio.app.api.model.MessageCode;
import tr.com.dalvirio.app.models.GeneralResponse;
import tr.com.dalvirio.app.utilities.validation.InputType;
import tr.com.dalvirio.app.utilities.validation.ValidationBundle;
import tr.com.dalvirio.app.utilities.validation.Validator;
import tr.com.dalvirio.app.utilities.validation.ValidatorConfig;

public class DefinePassword extends BaseActivity {

    String phone;

    private List<ValidationBundle> bundles;

    private Validator validator;

    @BindView(R.id.edittext_definepassword_password)
    EditText et_password;

    @BindView(R.id.edittext_definepassword_activationcode)
    EditText et_activationcode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_define_password);
        ButterKnife.bind(this);

        // Pairs each field with the input rule it must pass; clickContine checks the whole list
        // with a single validate call.
        bundles = new ArrayList<>();
        bundles.add(new ValidationBundle(et_activationcode, InputType.CODE));
        bundles.add(new ValidationBundle(et_password, InputType.PASSWORD));

        ValidatorConfig validatorConfig = new ValidatorConfig();
        // Sets the minimum password length in the config that is handed to the Validator.
        validatorConfig.setMinPasswordLength(2);
        validator = new Validator(this, validatorConfig);

        // Holds the "0"-prefixed number built by ForgetPasswordActivity. If the extra is absent
        // this is null, and org.json's put then leaves the "phone" key out of the request.
        phone = getIntent().getStringExtra("phone");

        bottomPadding();
    }

    @OnClick(R.id.button_definepassword_continue)
    void clickContine() {
        // Nothing is built or sent unless validate returns true.
        if (validator.validate(bundles)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("phone", phone);
                jsonObject.put("code", et_activationcode.getText().toString());
                jsonObject.put("newPassword", et_password.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ApiHelper.defineMemberPassword(this, jsonObject, new ApiHelper.Callback<GeneralResponse>() {
                @Override
                public void onSuccess(GeneralResponse response) {
                    // Success means the messageCode is MessageCode.OK. The screen closes only
                    // after the user taps the confirmation button.
                    if (MessageCode.OK.equals(response.getMessageCode())) {
                        showAlert("Şifreniz başarılı bir şekilde değiştirildi.", "Tamam", new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                finish();
                            }
                        });
                    } else {
                        // Error text is chosen in this order: the first entry of getMessages(),
                        // then getMessage() when it is non-empty, then a fixed fallback text. For
                        // example, an empty messages list together with a null message gives the
                        // fallback.
                        if (response.getMessages() != null && response.getMessages().size() > 0) {
                            showAlert(response.getMessages().get(0));
                        } else if (response.getMessage() != null && !TextUtils.isEmpty(response.getMessage())) {
                            showAlert(response.getMessage());
                        } else {
                            showAlert("Bir hata oluştu. Lütfen daha sonra tekrar deneyiniz.");
                        }
                    }

                }
            });

        }
    }

    @OnClick(R.id.actionbar_definepassword_back)
    void clickBack() {
        onBackPressed();
    }

}
