package tr.com.dalvirio.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import org.json.JSONObject;

import io.paperdb.Paper;
import tr.com.dalvirio.app.activities.BaseActivity;
import tr.com.dalvirio.app.model.UserModel;
import tr.com.dalvirio.app.utilities.UserSessionStorage;

/**
 * The application: starts Paper, keeps the saved user and sends the API requests with Ion.
 */
public class AyApplication extends Application {

    private static final String KEY_USER = "USER";

    private static AyApplication instance;

    /**
     * Whether the member's last order can be reordered; TupgazFragment shows its row from it.
     */
    public static boolean renewOrder = false;

    private boolean inForeground;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Paper.init(this);
    }

    public static AyApplication getInstance() {
        return instance;
    }

    public Context get() {
        return this;
    }

    public void setInForeground(boolean inForeground) {
        this.inForeground = inForeground;
    }

    /**
     * A null user removes the saved one.
     */
    public static void saveUser(UserModel user) {
        if (user == null) {
            Paper.book().delete(KEY_USER);
        } else {
            Paper.book().write(KEY_USER, user);
        }
    }

    public static UserModel getSavedUser() {
        return Paper.book().read(KEY_USER);
    }

    /**
     * POSTs params as JSON to BASE_URL + controller/actionName (id, when given, is one more path
     * segment before any query string). The session's access token goes as a Bearer header. With
     * showLoader the activity's loader shows, with loaderText as its text when one is given, until the
     * answer comes; Ion hands the body to the callback on the main thread.
     */
    public void request(boolean showLoader, String loaderText, final BaseActivity activity, JSONObject params,
                        String controller, String actionName, String id, final FutureCallback<String> callback) {
        String url = Constants.BASE_URL + controller + "/" + actionName;
        if (!TextUtils.isEmpty(id)) {
            int query = url.indexOf('?');
            url = query < 0 ? url + "/" + id : url.substring(0, query) + "/" + id + url.substring(query);
        }

        final boolean loader = showLoader && activity != null;
        if (loader) {
            activity.showLoader(TextUtils.isEmpty(loaderText) ? "Lütfen bekleyiniz" : loaderText);
        }

        Ion.getDefault(this).getConscryptMiddleware().enable(false);
        String accessToken = UserSessionStorage.getInstance().getAccessToken();
        Builders.Any.B builder = Ion.with(this).load("POST", url);
        if (!TextUtils.isEmpty(accessToken)) {
            builder.setHeader("Authorization", "Bearer " + accessToken);
        }
        builder.setHeader("Content-Type", "application/json")
                .setStringBody(params == null ? "{}" : params.toString())
                .asString()
                .setCallback((e, result) -> {
                    if (loader) {
                        activity.dismissLoader();
                    }
                    if (callback != null) {
                        callback.onCompleted(e, result);
                    }
                });
    }
}
