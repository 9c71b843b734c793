/*
 * Pairs one EditText with the InputType it is validated against. It can also hold a
 * TextInputLayout that shows errors inline, and flags for optional fields and login screens.
 * Validator reads these values through the getters. The helper methods check emptiness, the
 * digits-only content, month and year ranges, phone numbers and password strength, using the
 * field's current text.
 */
package tr.com.dalvirio.app.utilities.validation;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.dalvirio.app.utilities.Helper;

public class ValidationBundle {
    private EditText editText;
    private InputType inputType;
    private TextInputLayout textInputLayout;
    private boolean isOptional;
    /**
     * Set only by the four-argument constructor and exposed through isComingFromLogin.
     */
    private boolean isComingFromLogin;

    public ValidationBundle() {
    }

    public ValidationBundle(EditText editText, InputType type) {
        this.editText = editText;
        this.inputType = type;
    }

    public ValidationBundle(EditText editText, InputType type, TextInputLayout inputLayout) {
        this.editText = editText;
        this.inputType = type;
        this.textInputLayout = inputLayout;
    }

    /**
     * Validator consults the optional flag only for MAIL, where empty text is then accepted.
     */
    public ValidationBundle(EditText editText, InputType type, boolean optional) {
        this.editText = editText;
        this.inputType = type;
        this.isOptional = optional;
    }
    public ValidationBundle(EditText editText, InputType type, TextInputLayout inputLayout, boolean isComingFromLogin) {
        this.editText = editText;
        this.inputType = type;
        this.textInputLayout = inputLayout;
        this.isComingFromLogin = isComingFromLogin;
    }


    public boolean isOptional() {
        return isOptional;
    }

    public EditText getEditText() {
        return editText;
    }

    public InputType getInputType() {
        return inputType;
    }

    public void setInputType(InputType inputType) {
        this.inputType = inputType;
    }

    /**
     * A missing field, null text and zero-length text all count as empty. Text made only of
     * whitespace counts as not empty.
     */
    public boolean isEditTextEmpty() {
        if (editText == null) {
            return true;
        } else {
            if (editText.getText() == null) {
                return true;
            } else if (!(editText.getText() == null) && editText.getText().toString().length() == 0) {
                return true;
            } else return !(editText.getText() == null) && TextUtils.isEmpty(editText.getText().toString());
        }
    }

    /**
     * Strips all non-digits first, so text like "( ) -" counts as empty. Unlike isEditTextEmpty,
     * this needs a non-null EditText.
     */
    public boolean isEditTextEmptyForNumbers(Activity context) {
        if (editText.getText() == null)
            return true;
        else {
            String refined = editText.getText().toString().replaceAll("[^0-9]", "");

            if (refined.length() == 0)
                return true;
            else
                return false;
        }
    }

    public boolean isMonthValid() {
        String refined = editText.getText().toString().replaceAll("[^0-9]", "");
        // Accepts one or two digits from 1 to 12. For example, "07" gives 7 and is valid. "13"
        // fails the range, and "007" fails the length check.
        if (refined.length() > 0 && refined.length() < 3) {
            int value = Integer.parseInt(refined);
            if (value > 0 && value < 13)
                return true;
            else
                return false;
        } else
            return false;
    }

    public boolean isYearValid() {
        String refined = editText.getText().toString().replaceAll("[^0-9]", "");

        // Requires exactly four digits in the range 1900 to 2099. For example, "99" fails the
        // length check even though it is a number.
        if (refined.length() == 4) {
            int value = Integer.parseInt(refined);

            if (value >= 1900 && value < 2100)
                return true;
            else
                return false;
        } else
            return false;
    }

    public boolean checkPhoneNumberLength(int size) {
        return getPhoneNumberAfterRegex().length() == size;
    }

    /**
     * Keeps only the digits, so "(532) 123 45 67" becomes "5321234567".
     */
    public String getPhoneNumberAfterRegex() {
        return editText.getText().toString().replaceAll("[^0-9]", "");
    }

    public boolean checkValidPhoneNumber() {
        String refined = getPhoneNumberAfterRegex();

        // Prepends a 0 to the digits before passing them to Helper. For example, "5321234567" is
        // checked as "05321234567".
        return Helper.isValidCellPhone("0" + refined);
    }


    /**
     * Returns true when the password fails. That happens when it has fewer than 8 characters, or
     * no lowercase letter, or no uppercase letter. Each letter check compares the text with its
     * lower- or upper-cased copy. For example, "abcdefgh" equals its lowercase copy, so it counts
     * as having no uppercase letter, and "12345678" fails both checks. The limit of 8 is fixed
     * here and does not come from ValidatorConfig.
     */
    public boolean checkInvalidPassword(CharSequence password) {
        boolean minLengthPassed = password.toString().length() >= 8;
        boolean hasLowerCase = !password.toString().equals(
                password.toString().toLowerCase());
        boolean hasUpperCase = !password.toString().equals(
                password.toString().toUpperCase());
        return !(minLengthPassed && hasLowerCase && hasUpperCase);
    }


    public TextInputLayout getTextInputLayout() {
        return textInputLayout;
    }

    public boolean isComingFromLogin() {
        return isComingFromLogin;
    }
}
