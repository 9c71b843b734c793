/*
 * Keeps the user's session in one lazily created singleton, persisted whole with Paper under the
 * class's simple name and reached through getInstance(). The token, login and renew flags and the
 * password live in inherited fields, while the user model, product type and registration id are
 * held here. Setters change only memory and return this for chaining. save() writes the record and
 * makes this the current instance, and delete() replaces it with an empty one and removes the
 * stored record.
 */
package tr.com.dalvirio.app.utilities;

import android.app.Activity;
import android.content.Intent;

import io.paperdb.Paper;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.ProductsActivity;
import tr.com.dalvirio.app.model.UserModel;
import tr.com.dalvirio.app.models.UserSessionModel;
import tr.com.dalvirio.app.ui.beforelogin.register.RegisterForm;
import tr.com.dalvirio.app.utilities.enums.Operation;

public class UserSessionStorage extends UserSessionModel {

    /**
     * This is also the Paper key, so renaming the class orphans previously saved sessions.
     */
    private static final String TAG = UserSessionStorage.class.getSimpleName();

    private static UserSessionStorage userSessionStorage;

    private UserModel userViewModel;
    private String productType;
    private String registrationId;

    public static UserSessionStorage getInstance()
    {
        if (userSessionStorage == null)
            userSessionStorage = load();

        if (userSessionStorage == null)
            userSessionStorage = new UserSessionStorage();

        return userSessionStorage;
    }

    /**
     * Stores the token, logged-in flag and renew flag and saves them before ProductsActivity
     * starts, so the next screen reads a logged-in session. The new activity starts a fresh task
     * (the old back stack is cleared) and this one finishes.
     */
    public void startSession(Activity activity, RegisterForm model, UserModel.Items userViewModel, Operation opCode)
    {
        // userViewModel here is the Items argument, not the stored userViewModel field, which this
        // method leaves unchanged.
        setAccessToken(userViewModel.token);

        setLoggedIn(true);

        setRenewOrder(userViewModel.renewOrder);

        save();

        Intent intent = new Intent(activity, ProductsActivity.class);

        activity.overridePendingTransition(R.anim.slide_in_left_full, R.anim.slide_out_right_full);

        // CLEAR_TASK combined with NEW_TASK removes every activity of the old task, so pressing
        // back from the products screen does not return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        intent.putExtra("EXTRA_OP_CODE", opCode);

        activity.startActivity(intent);

        activity.finish();
    }

    private static UserSessionStorage load()
    {
        return Paper.book().read(TAG);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public UserSessionStorage setAccessToken(String accessToken) {
        this.accessToken = accessToken;

        return this;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public UserSessionStorage setLoggedIn(Boolean loggedIn) {
        isLoggedIn = loggedIn;

        return this;
    }

    public boolean isRenewOrder()
    {
        return isRenewOrder;
    }

    public UserSessionStorage setRenewOrder(Boolean renewOrder)
    {
        isRenewOrder = renewOrder;

        return this;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public UserSessionStorage setUserPassword(String userPassword) {
        this.userPassword = userPassword;

        return this;
    }

    public void save()
    {
        userSessionStorage  = this;
        Paper.book().write(TAG, this);
    }

    public void delete()
    {
        // The in-memory instance is reset too, so getInstance() afterwards returns an empty
        // session instead of reloading one.
        userSessionStorage = new UserSessionStorage();
        Paper.book().delete(TAG);
    }

    public String getProductType() {
        return "TUPGAZ";
    }

    public UserSessionStorage setProductType(String productType) {
        this.productType = productType;
        return this;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public UserSessionStorage setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
        return this;
    }

    public UserModel getUserViewModel() {
        return userViewModel;
    }

    public UserSessionStorage setUserViewModel(UserModel userViewModel) {
        this.userViewModel = userViewModel;
        return this;
    }
}
