/*
 * Sends typed API calls through AyApplication.request and turns each answer into the object type
 * the caller's Callback names. Every public method just picks the controller, action and loader
 * flag and hands off to post. post reads the target type from the Callback subclass, sends the
 * request, then uses Gson to read the body. It calls exactly one of onSuccess or onError on the
 * Callback.
 */
package tr.com.dalvirio.app.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.dalvirio.app.AyApplication;
import tr.com.dalvirio.app.activities.BaseActivity;
import tr.com.dalvirio.app.api.model.BaseResponse;
import tr.com.dalvirio.app.api.model.UserRegister;
import tr.com.dalvirio.app.model.UserModel;
import tr.com.dalvirio.app.models.CityModel;
import tr.com.dalvirio.app.models.DistrictModel;
import tr.com.dalvirio.app.models.GeneralResponse;
import tr.com.dalvirio.app.models.MobileResourceModel;
import tr.com.dalvirio.app.models.RegisterConfig;
import tr.com.dalvirio.app.ui.beforelogin.register.RegisterForm;

/**
 * Typed API calls. Each answer is read with Gson into the type argument of the caller's Callback;
 * a failed request or an unreadable answer reaches onError.
 */
public class ApiHelper {

    private static final String TAG = "ApiHelper";

    /**
     * It must be subclassed with a concrete type argument, as in new
     * Callback<BaseResponse<RegisterConfig>>() {...}, because post reads that argument from the
     * subclass at run time.
     */
    public abstract static class Callback<T> {

        public abstract void onSuccess(T response);

        /**
         * Unless it is overridden, an error is only logged as a warning and the caller sees
         * nothing.
         */
        public void onError(String message) {
            Log.w(TAG, message);
        }
    }

    public static void forgotPassword(Context context, JSONObject params, Callback<GeneralResponse> callback) {
        post(true, context, params, "Member", "ForgotPassword", callback);
    }

    public static void defineMemberPassword(Context context, JSONObject params, Callback<GeneralResponse> callback) {
        post(true, context, params, "Member", "DefineMemberPassword", callback);
    }

    /**
     * isLogin picks the log-in check of the code; otherwise the sign-up check.
     */
    public static void sendConfirmationValidate(Context context, JSONObject params, boolean isLogin, Callback<BaseResponse<UserModel.Items>> callback) {
        // Both checks use the same params and answer type; only the action name differs.
        post(true, context, params, "Member", isLogin ? "LoginConfirmationValidate" : "ConfirmationValidate", callback);
    }

    /**
     * The form's fields go into the body under fixed keys. org.json's put drops a key whose value
     * is null, so a missing field is left out of the body rather than sent as null.
     */
    public static void sendRegistrations(Context context, RegisterForm form, Callback<BaseResponse<UserRegister>> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("name", form.getName());
            params.put("surname", form.getSurname());
            params.put("phone", form.getPhone());
            params.put("email", form.getEmail());
            params.put("birthDate", form.getBirthDate());
            params.put("productType", form.getProductTypeEnum().getValue());
            params.put("subscription", form.getSubscription());
            params.put("city", form.getCity());
            params.put("district", form.getDistrict());
            params.put("address", form.getAddress());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(true, context, params, "Member", "Register", callback);
    }

    /**
     * The caller chooses whether a loader is shown; the loader also needs context to be a
     * BaseActivity.
     */
    public static void userInfoGet(boolean showLoader, Context context, JSONObject params, Callback<BaseResponse<UserModel.Items>> callback) {
        post(showLoader, context, params, "Member", "UserInfoGet", callback);
    }

    public static void userInfoUpdate(Context context, JSONObject params, Callback<GeneralResponse> callback) {
        post(true, context, params, "Member", "UserInfoUpdate", callback);
    }

    public static void deleteAccount(boolean showLoader, Context context, JSONObject params, Callback<GeneralResponse> callback) {
        post(showLoader, context, params, "Member", "DeleteAccount", callback);
    }

    /**
     * These lookups show no loader, while the county list below does.
     */
    public static void getAygazCityList(Context context, JSONObject params, Callback<BaseResponse<ArrayList<CityModel>>> callback) {
        post(false, context, params, "City", "AygazCityList", callback);
    }

    /**
     * params holds the city as "cityCode".
     */
    public static void getAygazCountyList(Context context, JSONObject params, Callback<BaseResponse<ArrayList<DistrictModel>>> callback) {
        post(true, context, params, "City", "AygazCountyList", callback);
    }

    public static void getMobileResource(Context context, JSONObject params, Callback<BaseResponse<MobileResourceModel>> callback) {
        post(false, context, params, "Mobile", "MobileResource", callback);
    }

    public static void getRegisterConfig(Context context, JSONObject params, Callback<BaseResponse<RegisterConfig>> callback) {
        post(false, context, params, "Mobile", "RegisterConfig", callback);
    }

    private static <T> void post(boolean showLoader, Context context, JSONObject params, String controller,
                                 String action, Callback<T> callback) {
        // If the callback's class directly extends Callback without a concrete type argument, its
        // superclass is not a ParameterizedType and this cast throws ClassCastException.
        final Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // A context that is not a BaseActivity is passed as null, and request then shows no loader
        // even when showLoader is true.
        BaseActivity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
        AyApplication.getInstance().request(showLoader, "", activity, params, controller, action, "", (e, result) -> {
            if (e != null) {
                // When an exception has no message, its toString() text is reported instead, so
                // onError never gets a null message from this path.
                callback.onError(e.getMessage() != null ? e.getMessage() : e.toString());
                return;
            }
            T response;
            try {
                // JsonParseException also covers Gson's syntax errors, so a malformed body reaches
                // onError instead of crashing the callback.
                response = new Gson().fromJson(result, type);
            } catch (JsonParseException ex) {
                callback.onError(ex.getMessage());
                return;
            }
            // Gson returns null for an empty body, which is reported with the controller and
            // action, for example "Empty answer from Mobile/RegisterConfig".
            if (response == null) {
                callback.onError("Empty answer from " + controller + "/" + action);
            } else {
                callback.onSuccess(response);
            }
        });
    }
}
