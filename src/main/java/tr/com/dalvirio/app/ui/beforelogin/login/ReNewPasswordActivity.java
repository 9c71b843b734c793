/*
 * afterViews sets up a Validator and two ValidationBundle objects. The confirmation code goes in
 * the list the validator checks, while the password is kept apart and checked only by
 * checkInvalidPassword. onButtonClick runs those two checks in order, stops at the first failure,
 * and otherwise posts phone, code and newPassword to defineMemberPassword. The callback shows
 * either a success alert that closes the screen or the most specific error text the response
 * carries. afterViews must have run before any click, since both checks use fields it sets.
 */
package tr.com.dalvirio.app.ui.beforelogin.login;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.dalvirio.app.activities.BaseActivity;
import tr.com.dalvirio.app.api.ApiHelper;
import tr.com.dalvirio.app.api.model.MessageCode;
import tr.com.dalvirio.app.models.GeneralResponse;
import tr.com.dalvirio.app.utilities.validation.InputType;
import tr.com.dalvirio.app.utilities.validation.ValidationBundle;
import tr.com.dalvirio.app.utilities.validation.Validator;
import tr.com.dalvirio.app.views.edittexts.MyEditTextNormal;

/**
 * Second step of forgot password: sends the phone from ForgotPasswordActivity, the code sent to it
 * and the new password. The views, the "phone" extra and afterViews are wired by the
 * ReNewPasswordActivity_ subclass, which is the class to launch.
 */
public class ReNewPasswordActivity extends BaseActivity {

    MyEditTextNormal etConfirmationCode;
    MyEditTextNormal etPassword;

    String phone;

    private List<ValidationBundle> bundles;
    private ValidationBundle passwordBundle;
    private Validator validator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets the window extend past the screen edges, behind the system bars; this is
            // skipped below KitKat.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        bottomPadding();
    }

    void afterViews() {
        validator = new Validator(this);

        bundles = new ArrayList<>();
        // Only the code goes through the validator; the password is checked by its own rule in
        // onButtonClick.
        bundles.add(new ValidationBundle(etConfirmationCode, InputType.CODE));
        passwordBundle = new ValidationBundle(etPassword, InputType.TEXT);
    }

    void onBackClick() {
        onBackPressed();
    }

    void onButtonClick() {
        if (!validator.validate(bundles)) {
            return;
        }
        // The password rule of ValidationBundle: at least 8 characters with both letter cases.
        if (passwordBundle.checkInvalidPassword(etPassword.getText())) {
            showAlert("Şifreniz en az 8 karakterden oluşmalı, büyük ve küçük harf içermelidir.");
            return;
        }

        // When the phone extra was missing, phone is null, and put then drops the key rather than
        // sending a null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("code", etConfirmationCode.getText().toString());
            jsonObject.put("newPassword", etPassword.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiHelper.defineMemberPassword(this, jsonObject, new ApiHelper.Callback<GeneralResponse>() {
            @Override
            public void onSuccess(GeneralResponse response) {
                // Only an OK code closes the screen, once the user taps the alert's button.
                if (MessageCode.OK.equals(response.getMessageCode())) {
                    String message = TextUtils.isEmpty(response.getMessage()) ? "Şifreniz başarılı bir şekilde değiştirildi." : response.getMessage();
                    showAlert(message, "Tamam", (dialog, which) -> finish());
                } else if (response.getMessages() != null && response.getMessages().size() > 0) {
                    showAlert(response.getMessages().get(0));
                } else if (!TextUtils.isEmpty(response.getMessage())) {
                    showAlert(response.getMessage());
                } else {
                    showAlert("Bir hata oluştu. Lütfen daha sonra tekrar deneyiniz.");
                }
            }
        });
    }
}
