/*
 * Handles the string answer of an Ion request. With no error it parses the body as a UserModel;
 * when the code is OK and items are present, it hands the form, items and operation to
 * UserSessionStorage to start the session. Every other outcome is reduced to one message and shown
 * as an alert.
 */
package tr.com.dalvirio.app.ui.beforelogin.login;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.koushikdutta.async.future.FutureCallback;

import tr.com.dalvirio.app.activities.BaseActivity;
import tr.com.dalvirio.app.model.UserModel;
import tr.com.dalvirio.app.ui.beforelogin.register.RegisterForm;
import tr.com.dalvirio.app.utilities.UserSessionStorage;
import tr.com.dalvirio.app.utilities.enums.Operation;

/**
 * Reads the Member/UserLogin answer: an OK answer starts the session with the member it holds;
 * otherwise its message (or the failure) is shown.
 */
public class SessionFutureCallback implements FutureCallback<String> {

    private final Activity activity;
    private final RegisterForm registerForm;
    private final Operation operation;

    public SessionFutureCallback(Activity activity, RegisterForm registerForm, Operation operation) {
        this.activity = activity;
        this.registerForm = registerForm;
        this.operation = operation;
    }

    @Override
    public void onCompleted(Exception e, String result) {
        // A transport error keeps its exception message and skips parsing.
        String message = e != null ? e.getMessage() : null;
        if (e == null) {
            try {
                UserModel user = new Gson().fromJson(result, UserModel.class);
                if (user != null && "OK".equals(user.messageCode) && user.items != null) {
                    UserSessionStorage.getInstance().startSession(activity, registerForm, user.items, operation);
                    return;
                }
                // A non-OK code or missing items shows the server's message, while a null user
                // leaves nothing to show.
                message = user != null ? user.message : null;
            } catch (JsonParseException ex) {
                message = ex.getMessage();
            }
        }
        // Only a BaseActivity can show the alert, and a null message shows nothing.
        if (activity instanceof BaseActivity && message != null) {
            ((BaseActivity) activity).showAlert(message);
        }
    }
}
