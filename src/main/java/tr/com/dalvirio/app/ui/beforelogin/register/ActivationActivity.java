/*
 * Runs the SMS activation step of sign-up or login: it checks the typed code against the server
 * and then starts a session or shows a register-success dialog. The form, login flag and operation
 * come from intent extras, and the views are bound before afterViews runs. A 181-second
 * CountDownTimer keeps the resend control grey and disabled until it finishes. Each path that
 * sends a code cancels the running timer before starting a new one, so only one countdown updates
 * tvTimer at a time. Every server call runs asynchronously, and its result is handled in a
 * callback.
 */
package tr.com.dalvirio.app.ui.beforelogin.register;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.koushikdutta.async.future.FutureCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.BaseActivity;
import tr.com.dalvirio.app.api.ApiHelper;
import tr.com.dalvirio.app.api.model.BaseResponse;
import tr.com.dalvirio.app.api.model.MessageCode;
import tr.com.dalvirio.app.model.UserModel;
import tr.com.dalvirio.app.models.AyResponse;
import tr.com.dalvirio.app.ui.beforelogin.login.SessionFutureCallback;
import tr.com.dalvirio.app.ui.campaigns.dialogs.CampaignAlertDialog;
import tr.com.dalvirio.app.ui.campaigns.dialogs.base.CampaignDialogView;
import tr.com.dalvirio.app.ui.campaigns.dialogs.base.DialogCallback;
import tr.com.dalvirio.app.utilities.DebuggingHelper;
import tr.com.dalvirio.app.utilities.Helper;
import tr.com.dalvirio.app.utilities.MobileResouceStorage;
import tr.com.dalvirio.app.utilities.UserSessionStorage;
import tr.com.dalvirio.app.utilities.enums.Operation;
import tr.com.dalvirio.app.utilities.validation.InputType;
import tr.com.dalvirio.app.utilities.validation.ValidationBundle;
import tr.com.dalvirio.app.utilities.validation.Validator;
import tr.com.dalvirio.app.views.edittexts.MyEditTextNormal;
import tr.com.dalvirio.app.views.textviews.MyTextViewSemiBold;

public class ActivationActivity extends BaseActivity {

    /**
     * When true, a confirmed code starts the session at once; when false, the register-success
     * dialog is shown first.
     */
    Boolean isLogin = false;

    RegisterForm registerForm;

    /**
     * Not used here; it is passed unchanged to every session start and to the login callback.
     */
    Operation operation;

    MyTextViewSemiBold tvTimer, tvReSendCode;

    MyEditTextNormal etConfirmationCode;

    RelativeLayout containter_resend;

    ImageView ivReSendCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // This check needs the extra to be present, not just the field to be set, so a screen
        // opened without a form fails at creation instead of later on a null form.
        if (!getIntent().hasExtra("registerForm")) {
            throw new IllegalStateException("You must fill registerForm bundle extra in RegisterActivityStepTwoAcitivity");
        }
    }

    /**
     * Runs once the views are bound. For a user who already exists, a code is requested right
     * away; for a new user, the previous step is expected to have sent one already.
     */
    void afterViews() {
        validator = new Validator(this);

        bundles = new ArrayList<>();
        bundles.add(new ValidationBundle(etConfirmationCode, InputType.CODE));

        try {
            if (registerForm.isUserExists()) {
                resendCode();
            }
        } catch (
                Exception ex) {
            ex.printStackTrace();
        }
        // resendCode may already have started a timer, so it is cancelled here and a fresh one is
        // started; otherwise two countdowns would write to tvTimer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        startTimer();
    }

    private void startTimer() {
        // Resend stays locked while the countdown runs; onFinish unlocks it and turns it green.
        containter_resend.setEnabled(false);
        tvReSendCode.setTextColor(ContextCompat.getColor(this, R.color.gray));
        // The icon tint is only changed from API 21 upward; older devices keep the default tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ivReSendCode.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray)));
        }
        // 181000 ms counts down from 3:01 at one-second ticks; the extra second keeps the first
        // shown value just above three minutes.
        countDownTimer = new CountDownTimer(181000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Example: 125000 ms gives 125 % 60 = 5 seconds and 2 minutes, shown as "02:05".
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                tvTimer.setText(String.format("%02d:%02d", minutes, seconds));
            }

            public void onFinish() {
                tvTimer.setText("");
                // This looks the container up again by id; it is the same view as
                // containter_resend.
                findViewById(R.id.containter_resend).setEnabled(true);
                tvReSendCode.setTextColor(ContextCompat.getColor(ActivationActivity.this, R.color.green));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ivReSendCode.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(ActivationActivity.this, R.color.green)));
                }
            }
        }.start();
    }

    /**
     * The validator and bundles are set in afterViews; countDownTimer holds the only running
     * countdown, or null before the first start.
     */
    private List<ValidationBundle> bundles;
    private Validator validator;
    private CountDownTimer countDownTimer;

    void clickContinue() {
        // Nothing is sent until the code field passes the CODE rule.
        if (!validator.validate(bundles)) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // 10-digit numbers without a leading zero get one prepended
            String phone = getPhoneAfterRegex(registerForm.getPhone());
            if (getPhoneAfterRegex(registerForm.getPhone()).length() == 10 &&
                    !"0".equals(getPhoneAfterRegex(registerForm.getPhone()).substring(0, 1))) {
                // Example: "5321234567" is 10 characters long and does not start with 0, so
                // "05321234567" is sent; an 11-character value is sent unchanged.
                phone = "0" + getPhoneAfterRegex(registerForm.getPhone());
            }
            jsonObject.put("Phone", phone);
            jsonObject.put("Birthday", registerForm.getBirthDate());
            jsonObject.put("Code", etConfirmationCode.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The isLogin flag is passed through, so the same code check serves both login and
        // registration.
        ApiHelper.sendConfirmationValidate(this, jsonObject, isLogin, new ApiHelper.Callback<BaseResponse<UserModel.Items>>() {
            @Override
            public void onSuccess(BaseResponse<UserModel.Items> response) {
                Log.d("BaseActivity", "onSuccess: " + DebuggingHelper.getDumpObjectString(response));
                Log.d("BaseActivity", "onSuccess: " + response.getMessageCode());
                Log.d("BaseActivity", "onSuccess: " + response.getMessage());
                // Only an OK message code moves the flow forward; any other code in a success
                // response leaves the screen as it is.
                if (MessageCode.OK.equals(response.getMessageCode())) {
                    // The timer must exist here, because afterViews always starts one before the
                    // user can continue.
                    countDownTimer.cancel();
                    tvTimer.setText("");
                    if (isLogin) {
                        UserSessionStorage.getInstance().startSession(ActivationActivity.this, registerForm, response.getItems(), operation);
                    } else {

                        sendScreenView("Üye Ol Tamamlandı", "View");
                        // This flag is set before the dialog opens, so it is already stored
                        // whichever branch is taken after the done click.
                        MobileResouceStorage.getInstance().setRegisterForDialog(true);
                        new CampaignAlertDialog(
                                ActivationActivity.this,
                                CampaignDialogView.ViewType.REGISTER_SUCCESS,
                                response.getMessage(),
                                new DialogCallback() {
                                    @Override
                                    public void performDoneClick() {
                                        UserSessionStorage userSessionStorage = UserSessionStorage.getInstance();
                                        // With a stored password the user is logged in through a
                                        // new request; without one, the session starts from the
                                        // items this response returned.
                                        if (userSessionStorage != null && !TextUtils.isEmpty(userSessionStorage.getUserPassword())) {
                                            doLogin();
                                        }
                                        else {
                                            UserSessionStorage.getInstance().startSession(ActivationActivity.this, registerForm, response.getItems(), operation);
                                        }
                                    }
                                });
                    }
                }
            }

            @Override
            public void onError(String error) {
                showAlert(error);
            }
        });
    }

    /**
     * Sends the login with the form's phone as stored, without the leading-zero step;
     * SessionFutureCallback receives the same form and operation.
     */
    private void doLogin() {
        JSONObject requestModel = new JSONObject();
        try {
            requestModel.put("phone", registerForm.getPhone());
            requestModel.put("deviceCode", Helper.getDeviceID(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request(true, "", requestModel, "Member", "UserLogin", "", new SessionFutureCallback(this, registerForm, operation));
    }

    /**
     * Bound to the resend container's click and also called from afterViews for existing users.
     */
    void resendCode() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        confirmationCodeSend();
        startTimer();
    }

    @Override
    protected void onDestroy() {
        // The countdown ends with the screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // ActivationActivity_ overrides this and calls it after a delay.
        super.onBackPressed();
    }

    private void confirmationCodeSend() {
        // Uses the same 10-digit leading-zero rule as clickContinue, but the JSON key is
        // lower-case "phone".
        String phone = getPhoneAfterRegex(registerForm.getPhone());

        if (getPhoneAfterRegex(registerForm.getPhone()).length() == 10 &&
                !"0".equals(getPhoneAfterRegex(registerForm.getPhone()).substring(0, 1))) {
            phone = "0" + getPhoneAfterRegex(registerForm.getPhone());
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request(true, "", jsonObject, "Member", "ConfirmationCodeSend", "", new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                // The timer restarts even when the request fails, so resend stays locked for
                // another full countdown; the failure is told.
                DebuggingHelper.dumpObject(result);
                AyResponse response = new AyResponse(result);
                // The alert uses a fixed message for a transport error and the server's message
                // for a non-OK code.
                if (e != null || !"OK".equals(response.getMessageCode())) {
                    showAlert(e != null ? "Bir hata oluştu. Lütfen daha sonra tekrar deneyiniz." : response.getMessage());
                }

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                startTimer();
            }
        });

    }

}
