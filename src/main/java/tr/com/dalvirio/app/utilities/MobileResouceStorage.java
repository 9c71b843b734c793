/*
 * Holds app-wide mobile data (sign-up flags, register configuration, a notification and a mobile
 * resource model) in one lazily created singleton, persisted whole with Paper under the class's
 * simple name. Setters change only the in-memory instance and return it for chaining, and nothing
 * reaches storage until save() is called. delete() swaps in an empty instance and removes the
 * stored record.
 */
package tr.com.dalvirio.app.utilities;

import io.paperdb.Paper;

import tr.com.dalvirio.app.models.MobileResourceModel;
import tr.com.dalvirio.app.models.Notification;
import tr.com.dalvirio.app.models.RegisterConfig;

public class MobileResouceStorage {

    /**
     * This is also the Paper key, so renaming the class stops earlier saved data from being found.
     */
    private static final String TAG = MobileResouceStorage.class.getSimpleName();

    private static MobileResouceStorage mobileResouceStorage;

    private boolean isFirstTimeAfterSignUp = false;

    private boolean registerForDialog = false;

    private RegisterConfig registerConfig;

    private Notification notification;

    private MobileResourceModel mobileResourceModel;

    public static MobileResouceStorage getInstance() {

        if (mobileResouceStorage == null) {
            // Paper returns null when nothing has been stored, and the code then falls through to
            // a fresh instance below.
            mobileResouceStorage = load();
        }

        if (mobileResouceStorage == null) {
            mobileResouceStorage = new MobileResouceStorage();
        }

        return mobileResouceStorage;
    }

    private static MobileResouceStorage load() {

        return Paper.book().read(TAG);

    }

    public Notification getNotification() {

        // Creates a default Notification on first access. It is stored only by a later save().
        if (notification == null) {
            notification = new Notification();
        }
        return notification;
    }

    public MobileResouceStorage setNotification(Notification notification) {
        this.notification = notification;
        return this;
    }

    public boolean isFirstTimeAfterSignUp() {
        return isFirstTimeAfterSignUp;
    }

    public MobileResouceStorage setFirstTimeAfterSignUp(boolean firstTimeAfterSignUp) {
        isFirstTimeAfterSignUp = firstTimeAfterSignUp;
        return this;
    }

    public RegisterConfig getRegisterConfig() {
        return registerConfig;
    }

    public MobileResouceStorage setRegisterConfig(RegisterConfig registerConfig) {
        this.registerConfig = registerConfig;
        return this;
    }

    public boolean isRegisterForDialog() {
        return registerForDialog;
    }

    public void setRegisterForDialog(boolean registerForDialog) {
        this.registerForDialog = registerForDialog;
    }

    public MobileResourceModel getMobileResource() {
        return mobileResourceModel;
    }

    public MobileResouceStorage setMobileResource(MobileResourceModel mobileResourceModel) {
        this.mobileResourceModel = mobileResourceModel;
        return this;
    }

    public void save()
    {
        // Makes this object the current singleton, so saving a separately built instance also
        // replaces the in-memory one.
        mobileResouceStorage = this;
        Paper.book().write(TAG, this);
    }

    public void delete()
    {
        mobileResouceStorage = new MobileResouceStorage();
        Paper.book().delete(TAG);
    }

}
