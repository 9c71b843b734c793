/*
 * Drives LoginActivity_ through its checks and on to the main screen. An empty phone and a badly
 * formed phone are refused on the screen without a code being sent. An unknown phone is refused by
 * the server through a dialog. A member's phone opens ActivationActivity_ with the login flag set,
 * once standIn holds a code. A wrong code leaves no session and keeps that same code. The right
 * code stores a session and opens ProductsActivity in a new task, and the stored token is then
 * checked directly against UserInfoGet.
 */
package tr.com.dalvirio.app.flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tr.com.dalvirio.app.flows.StartTest.await;
import static tr.com.dalvirio.app.flows.StartTest.click;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import tr.com.dalvirio.app.AppTestCase;
import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.ProductsActivity;
import tr.com.dalvirio.app.ui.beforelogin.login.LoginActivity_;
import tr.com.dalvirio.app.ui.beforelogin.register.ActivationActivity_;
import tr.com.dalvirio.app.utilities.UserSessionStorage;
import tr.com.dalvirio.app.utilities.enums.Operation;

/** Log in by phone and the code sent to it. */
public class LoginTest extends AppTestCase {

  private static final String PHONE = "05321234567";

  @Test
  public void memberLogsInWithTheCodeSentToThePhone() throws Exception {
    newMember(PHONE);
    ShadowChoreographer.setPaused(true); // CloudView animates endlessly
    Activity login = Robolectric.buildActivity(LoginActivity_.class,
        LoginActivity_.intent(RuntimeEnvironment.getApplication()).operation(Operation.GENERAL.getValue()).get()).setup().get();
    TextInputLayout tilPhone = login.findViewById(R.id.tilPhone);
    EditText etPhone = login.findViewById(R.id.etPhone);

    click(login.findViewById(R.id.button_continue));
    // The two local refusals show different error texts on the phone field's layout.
    assertEquals(login.getString(R.string.validation_alert_phone_empty), String.valueOf(tilPhone.getError()));
    etPhone.setText("2121234567");
    click(login.findViewById(R.id.button_continue));
    assertEquals(login.getString(R.string.validation_alert_phone_validate), String.valueOf(tilPhone.getError()));
    // No code exists for the member yet, which shows that neither rejected entry reached the
    // server.
    assertNull(standIn.lastCode(PHONE));
    // Numbers are typed without the leading zero, and the member stored as 05321234567 is the one
    // matched further on.
    etPhone.setText("5329999999");
    click(login.findViewById(R.id.button_continue));
    await("the refusal", () -> latestMaterialDialog().getContentView() != null
        && latestMaterialDialog().getContentView().getText().toString().contains("bulunamadı"));
    // confirmAlert closes the refusal, and no screen may have been started by it.
    confirmAlert("kayıtlı üye bulunamadı");
    assertNull(shadowOf(login).getNextStartedActivity());

    etPhone.setText("5321234567");
    click(login.findViewById(R.id.button_continue));
    // peek leaves the intent in place, so the get that follows still returns it.
    await("activation screen", () -> shadowOf(login).peekNextStartedActivity() != null);
    Intent next = shadowOf(login).getNextStartedActivity();
    assertEquals(ActivationActivity_.class.getName(), next.getComponent().getClassName());
    assertTrue(next.getBooleanExtra(ActivationActivity_.IS_LOGIN_EXTRA, false));
    String code = standIn.lastCode(PHONE);
    assertNotNull(code);

    Activity activation = Robolectric.buildActivity(ActivationActivity_.class, next).setup().get();
    EditText etCode = activation.findViewById(R.id.etConfirmationCode);
    // The wrong code is picked so it can never match the real one: "22222" if the real code is
    // "11111", otherwise "11111".
    etCode.setText(code.equals("11111") ? "22222" : "11111");
    click(activation.findViewById(R.id.button_continue));
    // The wait ends once the latest material dialog stops showing.
    await("wrong code's answer", () -> !latestMaterialDialog().isShowing());
    assertFalse(UserSessionStorage.getInstance().isLoggedIn());
    assertNull(shadowOf(activation).getNextStartedActivity());
    // A wrong attempt leaves the member's code unchanged, so the right code still works
    // afterwards.
    assertEquals(code, standIn.lastCode(PHONE));

    etCode.setText(code);
    click(activation.findViewById(R.id.button_continue));
    await("main screen", () -> shadowOf(activation).peekNextStartedActivity() != null);
    Intent main = shadowOf(activation).getNextStartedActivity();
    assertEquals(ProductsActivity.class.getName(), main.getComponent().getClassName());
    // A fresh task: back does not return to the log-in screens.
    int freshTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
    // Only these two flag bits are compared, so any other flags on the intent do not matter.
    assertEquals(freshTask, main.getFlags() & freshTask);
    assertTrue(activation.isFinishing());
    String token = UserSessionStorage.getInstance().getAccessToken();
    assertTrue(UserSessionStorage.getInstance().isLoggedIn());
    // The token the app stored is sent directly to the server, which shows that it belongs to this
    // member.
    JsonObject member = post("Member/UserInfoGet", new JsonObject(), token);
    assertEquals("OK", member.get("messageCode").getAsString());
    assertEquals(PHONE, member.getAsJsonObject("items").get("phone").getAsString());
  }
}
