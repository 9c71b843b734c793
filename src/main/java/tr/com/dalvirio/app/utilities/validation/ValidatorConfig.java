/*
 * Holds the limits Validator checks against. The defaults are a minimum password of 8, a minimum
 * name or surname of 2, an exact phone length of 10 digits, a minimum message of 2 and a minimum
 * activation code of 5. Only the password, name/surname and phone limits have setters.
 */
package tr.com.dalvirio.app.utilities.validation;

public class ValidatorConfig {
    private int minPasswordLength = 8;
    private int minNameSurnameLength = 2;
    /**
     * An exact digit count rather than a minimum, because ValidationBundle.checkPhoneNumberLength
     * compares lengths with ==.
     */
    private int phoneNumberLength = 10;
    private int minMessageLength = 2;
    private int activationCodeNumberLength = 5;

    public int getActivationCodeNumberLength() {
        return activationCodeNumberLength;
    }

    public ValidatorConfig() {

    }

    public int getMinPasswordLength() {
        return minPasswordLength;
    }

    public void setMinPasswordLength(int minPasswordLength) {
        this.minPasswordLength = minPasswordLength;
    }

    public int getMinNameSurnameLength() {
        return minNameSurnameLength;
    }

    public void setMinNameSurnameLength(int minNameSurnameLength) {
        this.minNameSurnameLength = minNameSurnameLength;
    }

    public int getPhoneNumberLength() {
        return phoneNumberLength;
    }

    public void setPhoneNumberLength(int phoneNumberLength) {
        this.phoneNumberLength = phoneNumberLength;
    }


    /**
     * Has no setter, so the message minimum always stays at its default of 2.
     */
    public int getMinMessageLength() {
        return minMessageLength;
    }
}
