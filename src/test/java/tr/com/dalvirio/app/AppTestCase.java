package tr.com.dalvirio.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tr.com.dalvirio.app.models.OrderRegistry;
import tr.com.dalvirio.app.model.UserRegistry;
import tr.com.dalvirio.app.utilities.MobileResouceStorage;
import tr.com.dalvirio.app.utilities.UserSessionStorage;
import tr.com.dalvirio.stub.ApiStandIn;

/**
 * Shared set-up of the app's tests: a fresh API stand-in on a free local port that the app points
 * at, empty stored state, and waits that run the main looper while Ion's answers arrive.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

  protected ApiStandIn standIn;

  @Before
  public void startStandIn() throws Exception {
    standIn = new ApiStandIn().start(0);
    Constants.BASE_URL = standIn.getBaseUrl();
    // Each test is a new app process: Robolectric gives it empty files, and the stored objects'
    // cached copies are dropped.
    for (Class<?> type : new Class<?>[] {UserSessionStorage.class, MobileResouceStorage.class,
        OrderRegistry.class, UserRegistry.class}) {
      for (Field field : type.getDeclaredFields()) {
        if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
          field.setAccessible(true);
          field.set(null, null);
        }
      }
    }
    AyApplication.renewOrder = false;
  }

  @After
  public void stopStandIn() {
    standIn.stop();
  }

  /** Runs the main looper until the condition holds (10 s at most). */
  protected void waitFor(String what, Callable<Boolean> condition) throws Exception {
    long deadline = System.currentTimeMillis() + 10000;
    while (!condition.call()) {
      assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(5);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The dialog shown last, as a MaterialDialog (alerts and loaders of BaseActivity). */
  protected MaterialDialog latestMaterialDialog() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    return dialog instanceof MaterialDialog ? (MaterialDialog) dialog : null;
  }

  /** Waits for a shown MaterialDialog whose content holds the text, then presses its positive button. */
  protected MaterialDialog confirmAlert(String contentPart) throws Exception {
    waitFor("alert '" + contentPart + "'", () -> {
      MaterialDialog dialog = latestMaterialDialog();
      return dialog != null && dialog.isShowing() && dialog.getContentView() != null
          && dialog.getContentView().getText().toString().contains(contentPart);
    });
    MaterialDialog dialog = latestMaterialDialog();
    dialog.getActionButton(DialogAction.POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return dialog;
  }

  /** One JSON POST to the stand-in, as the app's API calls go (for set-up and checks). */
  protected JsonObject post(String route, JsonObject body, String token) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(standIn.getBaseUrl() + route).openConnection();
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/json");
    if (token != null) {
      connection.setRequestProperty("Authorization", "Bearer " + token);
    }
    try (OutputStream out = connection.getOutputStream()) {
      out.write(body.toString().getBytes(StandardCharsets.UTF_8));
    }
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (InputStream in = connection.getInputStream()) {
      byte[] buffer = new byte[4096];
      for (int n; (n = in.read(buffer)) > 0; ) {
        bytes.write(buffer, 0, n);
      }
    }
    return JsonParser.parseString(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
  }

  /** Signs up and confirms a member in the stand-in; returns its access token. */
  protected String newMember(String phone) throws Exception {
    JsonObject form = new JsonObject();
    form.addProperty("name", "Ayşe");
    form.addProperty("surname", "Yılmaz");
    form.addProperty("phone", phone);
    form.addProperty("birthDate", "01.01.1990");
    form.addProperty("email", "ayse@example.com");
    form.addProperty("city", "34");
    form.addProperty("district", "3401");
    post("Member/Register", form, null);
    JsonObject check = new JsonObject();
    check.addProperty("Phone", phone);
    check.addProperty("Code", standIn.lastCode(phone));
    return post("Member/ConfirmationValidate", check, null)
        .getAsJsonObject("items").get("token").getAsString();
  }

  /** A confirmed member whose session the app holds, as after logging in. */
  protected String logInMember(String phone) throws Exception {
    String token = newMember(phone);
    UserSessionStorage.getInstance().setAccessToken(token).setLoggedIn(true).setRenewOrder(false).save();
    return token;
  }
}
