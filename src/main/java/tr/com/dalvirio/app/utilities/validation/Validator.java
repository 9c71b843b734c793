/*
 * Checks a list of field bundles in order and stops at the first one that fails. Each InputType
 * selects its checks, and the length limits come from a ValidatorConfig. PHONE failures appear as
 * an inline TextInputLayout error when the bundle has a layout; every other failure is shown as a
 * modal dialog through BaseActivity. The result tells the caller whether every bundle passed.
 */
package tr.com.dalvirio.app.utilities.validation;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.util.List;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.BaseActivity;
import tr.com.dalvirio.app.utilities.Helper;

public class Validator {

    /**
     * Either a ValidatorConfig with its default limits or one supplied by the caller; validate
     * reads every length limit from it.
     */
    private ValidatorConfig config;
    private Activity _activity;
    private static final String TAG = "Validator";

    public Validator(Activity activity) {
        config = new ValidatorConfig();
        this._activity = activity;
    }

    public Validator(Activity activity, ValidatorConfig config) {
        this.config = config;
        this._activity = activity;
    }


    /**
     * Uses reflection to read the private fields mErrorView and mEditText of TextInputLayout, then
     * makes the error text full width, centred and red. Those field names belong to the Material
     * library's internals. If a field is absent, the exception is caught and printed, and the
     * error keeps its default look. The colour is resolved even when inputLayout is null.
     */
    private void setErrorTextColor(TextInputLayout inputLayout) {
        int color = ContextCompat.getColor(_activity.getApplicationContext(), R.color.red);
        if (inputLayout != null) {
            inputLayout.setErrorEnabled(true);
            try {
                float paddingDp = 16;
                Helper.dpToPx(paddingDp, _activity.getApplicationContext());
                Field mErrorView = TextInputLayout.class.getDeclaredField("mErrorView");
                Field mEditTextField = TextInputLayout.class.getDeclaredField("mEditText");

                mErrorView.setAccessible(true);
                mEditTextField.setAccessible(true);

                TextView mErrorViewInstance = (TextView) mErrorView.get(inputLayout);
                EditText mEditText = (EditText) mEditTextField.get(inputLayout);

                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mErrorViewInstance.setLayoutParams(linearParams);

                mErrorViewInstance.setGravity(Gravity.CENTER);
                mErrorViewInstance.setTextColor(color);
                mErrorViewInstance.requestLayout();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Bundles are checked in list order, and an empty list returns true. Each branch either passes
     * or shows one message and clears isValid. The loop then stops, so at most one failure message
     * appears per call.
     */
    public Boolean validate(List<ValidationBundle> bundles) {
        ValidationResult result = new ValidationResult();

        boolean isValid = true;

        for (ValidationBundle bundle : bundles) {
            EditText editText = bundle.getEditText();
            InputType inputType = bundle.getInputType();

            // Switching on a null InputType throws NullPointerException, so every bundle needs a
            // type.
            switch (inputType) {
                case TEXT:
                    break;
                case PHONE:
                    // These log calls run before the empty check and read the EditText directly,
                    // so a PHONE bundle needs a non-null EditText.
                    Log.d(TAG, "validate: " + bundle.getEditText().getText());
                    Log.d(TAG, "validate: config.getPhoneNumberLength():" + config.getPhoneNumberLength());
                    Log.d(TAG, "validate: bundle.getPhoneNumberAfterRegex().length():" + bundle.getPhoneNumberAfterRegex().length());
                    Log.d(TAG, "validate: bundle.checkPhoneNumberLength(config.getPhoneNumberLength()):" + bundle.checkPhoneNumberLength(config.getPhoneNumberLength()));
                    Log.d(TAG, "validate: bundle.checkValidPhoneNumber(): " + bundle.checkValidPhoneNumber());

                    // With a layout, the empty-phone message is set inline and styled red. Without
                    // one, it is shown as a dialog.
                    if (bundle.isEditTextEmpty()) {
                        if (bundle.getTextInputLayout() != null) {
                            bundle.getTextInputLayout().setError(_activity.getResources().getString(R.string.validation_alert_phone_empty));
                            setErrorTextColor(bundle.getTextInputLayout());
                            isValid = false;
                        } else {
                            this.showAlertDialog(_activity.getResources().getString(R.string.validation_alert_phone_empty));
                            isValid = false;
                        }
                    } else {
                        // After non-digits are stripped, the length must equal the configured
                        // count exactly (10 by default), and Helper must accept the number with a
                        // 0 prepended. For example, "0532 123 45 67" strips to 11 digits and
                        // fails.
                        if (!bundle.checkPhoneNumberLength(config.getPhoneNumberLength()) || !bundle.checkValidPhoneNumber()) {
                            if (bundle.getTextInputLayout() != null) {
                                bundle.getTextInputLayout().setError(_activity.getResources().getString(R.string.validation_alert_phone_validate));
                                isValid = false;
                            } else {
                                this.showAlertDialog(_activity.getResources().getString(R.string.validation_alert_phone_validate));
                                isValid = false;
                            }
                        } else if (bundle.getTextInputLayout() != null)
                            bundle.getTextInputLayout().setError(null);
                    }
                    break;
                case NAME:
                    if (bundle.isEditTextEmpty()) {
                        isValid = false;
                        this.showAlertDialog(_activity.getResources().getString(R.string.validation_alert_name_empty));
                    } else {
                        // Every character counts toward the length, spaces included. With the
                        // default minimum of 2, "A" fails.
                        if (editText.getText().length() < config.getMinNameSurnameLength()) {
                            isValid = false;
                            this.showAlertDialog(_activity.getResources().getString(R.string.validation_alert_name_length));
                            // This break leaves only the switch. The check after the switch then
                            // ends the loop, because isValid is false.
                            break;
                        }
                    }
                    break;
                case SURNAME:
                    if (bundle.isEditTextEmpty()) {
                        isValid = false;
                        this.showAlertDialog(_activity.getResources().getString(R.string.validation_alert_surname_empty));
                    } else {
                        if (editText.getText().length() < config.getMinNameSurnameLength()) {
                            isValid = false;
                            this.showAlertDialog(_activity.getResources().getString(R.string.validation_alert_surname_length));
                        }
                    }
                    break;
                case FULLNAME:
                    if (bundle.isEditTextEmpty()) {
                        isValid = false;
                        this.showAlertDialog(_activity.getResources().getString(R.string.validation_alert_fullname_empty));
                    } else {
                        if (editText.getText().length() < config.getMinNameSurnameLength()) {
                            isValid = false;
                            this.showAlertDialog(_activity.getResources().getString(R.string.validation_alert_fullname_length));
                        }
                    }
                    break;
                case MAIL:
                    // An optional mail field may be empty, but non-empty text must still pass
                    // Helper.isValidEmail. A required field first reports an empty value, and only
                    // then an invalid one.
                    if (bundle.isOptional()) {
                        if (!editText.getText().toString().isEmpty() && !Helper.isValidEmail(editText.getText().toString())) {
                            this.showAlertDialog(_activity.getResources().getString(R.string.validation_alert_mail_validation));
                            isValid = false;
                        }
                    } else {
                        if (bundle.isEditTextEmpty()) {
                            isValid = false;
                            this.showAlertDialog(_activity.getResources().getString(R.string.validation_alert_mail_empty));
                        } else {
                            if (!Helper.isValidEmail(editText.getText().toString())) {
                                isValid = false;
                                this.showAlertDialog(_activity.getResources().getString(R.string.validation_alert_mail_validation));
                            }
                        }
                    }

                    break;
                case MESSAGE:
                    if (bundle.isEditTextEmpty()) {
                        isValid = false;
                        this.showAlertDialog(_activity.getResources().getString(R.string.validation_alert_message_empty));
                    } else {
                        if (editText.getText().length() < config.getMinMessageLength()) {
                            isValid = false;
                            this.showAlertDialog(_activity.getResources().getString(R.string.validation_alert_message_length));
                        }
                    }
                    break;
                case CODE:
                    if (bundle.isEditTextEmpty()) {
                        isValid = false;
                        this.showAlertDialog(_activity.getResources().getString(R.string.validation_alert_code_empty));
                    } else {
                        // The activation code limit is a minimum, not an exact length. With the
                        // default of 5, "1234" fails and "123456" passes.
                        if (editText.getText().length() < config.getActivationCodeNumberLength()) {
                            isValid = false;
                            this.showAlertDialog(_activity.getResources().getString(R.string.validation_alert_code_length));
                        }
                    }
                    break;
                case PASSWORD:
                    if (bundle.isEditTextEmpty()) {
                        isValid = false;
                        this.showAlertDialog(_activity.getResources().getString(R.string.validation_alert_password_empty));
                    } else {
                        if (editText.getText().length() < config.getMinPasswordLength()) {
                            isValid = false;
                            // The minimum length is passed as a format argument, so the message
                            // can show the number.
                            this.showAlertDialog(_activity.getResources().getString(R.string.validation_alert_password_length, config.getMinPasswordLength()));
                        }
                    }
                    break;
            }
            // Ends the loop at the first failure, so later bundles are never checked or flagged.
            if (!isValid)
                break;
        }

        return isValid;
    }

    /**
     * Casts the activity to BaseActivity, so an activity of any other type throws
     * ClassCastException. The button is labelled "Tamam", and its callback only dismisses the
     * dialog.
     */
    private void showAlertDialog(String message) {
        ((BaseActivity) _activity).showAlert(message, "Tamam", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
            }
        });
    }
}
