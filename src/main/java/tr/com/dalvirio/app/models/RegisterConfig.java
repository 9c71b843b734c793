/*
 * Registration settings: three flags that start false, a default main type, and a popup object
 * that is created up front, so it starts out non-null.
 */
package tr.com.dalvirio.app.models;

public class RegisterConfig {

    private Boolean isSubscriptionRequired = false;
    private Boolean isAddressFieldRequired = false;
    private Boolean isShowPopup = false;

    private String defaultMainType;
    private Popup popup = new Popup();

    public Boolean isSubscriptionRequired() {
        return isSubscriptionRequired;
    }

    public Boolean isAddressFieldRequired() {
        return isAddressFieldRequired;
    }

    public Boolean isShowPopup() {
        return isShowPopup;
    }

    public String getDefaultMainType() {
        return defaultMainType;
    }

    /**
     * Sets the popup flag to false whatever its current value, and returns this for chaining.
     */
    public RegisterConfig setIsShowPopup() {
        isShowPopup = false;
        return this;
    }

    public Popup getPopup() {
        return popup;
    }
}
