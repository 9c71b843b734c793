/*
 * Runs the two password-reset screen pairs: ForgotPasswordActivity_ then ReNewPasswordActivity_,
 * and ForgetPasswordActivity then DefinePassword. Each test creates the member, types the phone
 * without its leading zero and continues, and the next helper waits for the following screen and
 * opens it. The test then types the code standIn sent and a new password, confirms the success
 * alert, and reads the stored password from standIn by reflection.
 */
package tr.com.dalvirio.app.flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

import tr.com.dalvirio.app.AppTestCase;
import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.DefinePassword;
import tr.com.dalvirio.app.activities.ForgetPasswordActivity;
import tr.com.dalvirio.app.ui.beforelogin.login.ForgotPasswordActivity_;
import tr.com.dalvirio.app.ui.beforelogin.login.ReNewPasswordActivity_;
import tr.com.dalvirio.stub.ApiStandIn;

/** Passwords: a code is sent to the member's phone, then the code and a new password. */
public class PasswordTest extends AppTestCase {

  private static final String PHONE = "05321234567";

  @Test
  public void forgotPasswordRenewsItWithTheSentCode() throws Exception {
    newMember(PHONE);
    Activity forgot = Robolectric.buildActivity(ForgotPasswordActivity_.class).setup().get();
    type(forgot, R.id.etPhone, "5321234567");
    forgot.findViewById(R.id.button_continue).performClick();

    // The renew screen opens only after the code has been sent, so lastCode is read once next has
    // returned.
    Activity renew = next(forgot, ReNewPasswordActivity_.class);
    type(renew, R.id.etConfirmationCode, standIn.lastCode(PHONE));
    type(renew, R.id.etPassword, "YeniSifre1");
    renew.findViewById(R.id.button_continue).performClick();
    confirmAlert("Şifreniz değiştirildi.");

    assertTrue(renew.isFinishing());
    assertEquals("YeniSifre1", storedPassword(PHONE));
  }

  @Test
  public void forgetPasswordDefinesItWithTheSentCode() throws Exception {
    newMember(PHONE);
    Activity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
    type(forget, R.id.edittext_forgetpassword_phone, "5321234567");
    forget.findViewById(R.id.button_forgetpass_continue).performClick();

    Activity define = next(forget, DefinePassword.class);
    type(define, R.id.edittext_definepassword_activationcode, standIn.lastCode(PHONE));
    // The empty password is refused before anything is sent, so the code stays good.
    define.findViewById(R.id.button_definepassword_continue).performClick();
    confirmAlert("Lütfen şifrenizi giriniz.");
    // The same code is used again after the refusal, now with a password.
    type(define, R.id.edittext_definepassword_password, "YeniSifre2");
    define.findViewById(R.id.button_definepassword_continue).performClick();
    confirmAlert("Şifreniz başarılı bir şekilde değiştirildi.");

    assertTrue(define.isFinishing());
    assertEquals("YeniSifre2", storedPassword(PHONE));
  }

  /**
   * The cast to TextView also covers EditText fields.
   */
  private void type(Activity activity, int id, String value) {
    ((TextView) activity.findViewById(id)).setText(value);
  }

  /**
   * Waits for a started activity without consuming it, then takes it and checks that its class is
   * the expected screen. The previous screen must already be finishing. The new screen is built
   * from the very same intent, so its extras carry over.
   */
  private Activity next(Activity from, Class<? extends Activity> screen) throws Exception {
    waitFor(screen.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    assertTrue(from.isFinishing());
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /** The password the stand-in holds for the member (it answers no call with it). */
  private String storedPassword(String phone) throws Exception {
    // Reads the members map, keyed by phone, and each member's password field. A renamed field
    // throws NoSuchFieldException, and an unknown phone gives a null member, which fails at
    // getClass.
    Field members = ApiStandIn.class.getDeclaredField("members");
    members.setAccessible(true);
    Object member = ((Map<?, ?>) members.get(standIn)).get(phone);
    Field password = member.getClass().getDeclaredField("password");
    password.setAccessible(true);
    return (String) password.get(member);
  }
}
