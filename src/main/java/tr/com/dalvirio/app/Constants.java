package tr.com.dalvirio.app;

import tr.com.dalvirio.app.models.RegisterConfig;
import tr.com.dalvirio.app.utilities.MobileResouceStorage;

/**
 * App-wide settings. The API base URL points at this machine, where the API stand-in listens;
 * the system property "api.base.url" or an assignment (tests) points it elsewhere.
 */
public class Constants {

    public static String BASE_URL = System.getProperty("api.base.url", "http://127.0.0.1:18080/");

    /**
     * City, county and address are required at sign-up when the stored register config says so.
     */
    public static boolean registerValidationHaveToAccept() {
        RegisterConfig config = MobileResouceStorage.getInstance().getRegisterConfig();
        return config != null && Boolean.TRUE.equals(config.isAddressFieldRequired());
    }

    public static boolean isSubscriptionRequired() {
        RegisterConfig config = MobileResouceStorage.getInstance().getRegisterConfig();
        return config != null && Boolean.TRUE.equals(config.isSubscriptionRequired());
    }
}
