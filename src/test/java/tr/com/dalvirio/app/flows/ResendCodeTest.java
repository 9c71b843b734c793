/*
 * Logs in with a member's phone to reach the activation screen, then moves the main looper clock
 * to check the resend control. It must stay locked while the timer counts down, unlock when the
 * timer ends, and lock again on a tap that gets a new code from standIn. A last resend with no
 * server answering must end in the error dialog. Frames are paused, so every wait goes through
 * StartTest.await, which moves the looper clock forward as it polls.
 */
package tr.com.dalvirio.app.flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tr.com.dalvirio.app.flows.StartTest.await;
import static tr.com.dalvirio.app.flows.StartTest.click;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import tr.com.dalvirio.app.AppTestCase;
import tr.com.dalvirio.app.Constants;
import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.ui.beforelogin.login.LoginActivity_;
import tr.com.dalvirio.app.ui.beforelogin.register.ActivationActivity_;

/** The activation screen's resend control, locked during its countdown. */
public class ResendCodeTest extends AppTestCase {

  private static final String PHONE = "05339876543";

  @Test
  public void resendIsEnabledAfterTheCountdownAndSendsANewCode() throws Exception {
    newMember(PHONE);
    ShadowChoreographer.setPaused(true); // CloudView animates endlessly
    Activity login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
    ((EditText) login.findViewById(R.id.etPhone)).setText("5339876543");
    click(login.findViewById(R.id.button_continue));
    await("activation screen", () -> shadowOf(login).peekNextStartedActivity() != null);
    Activity activation = Robolectric.buildActivity(ActivationActivity_.class, shadowOf(login).getNextStartedActivity()).setup().get();
    View resend = activation.findViewById(R.id.containter_resend);
    TextView timer = activation.findViewById(R.id.tvTimer);
    // The phone was typed without its leading zero, but the code is looked up by the zero-prefixed
    // PHONE, so a non-null code shows the number reaches standIn in that form.
    String first = standIn.lastCode(PHONE);
    assertNotNull(first);

    // Sixty seconds in, the timer still reads 02:01, so the countdown runs about three minutes;
    // another 122 seconds (182 in all) carries past its end.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    assertEquals("02:01", timer.getText().toString());
    assertFalse(resend.isEnabled());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(122));
    assertEquals("", timer.getText().toString());
    assertTrue(resend.isEnabled());

    click(resend);
    // A tap locks the control again at once, before the new code arrives.
    assertFalse(resend.isEnabled());
    await("a new code", () -> !first.equals(standIn.lastCode(PHONE)));
    assertNotNull(standIn.lastCode(PHONE));

    // A resend that gets no answer is told.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(182));
    // The 182 seconds idled just before let the countdown from the last resend run out, so the
    // control is enabled again. The base URL then points at a local port with no server, so this
    // resend gets no answer.
    Constants.BASE_URL = "http://127.0.0.1:1/";
    click(resend);
    await("the failure", () -> latestMaterialDialog().getContentView() != null
        && latestMaterialDialog().getContentView().getText().toString().contains("Bir hata oluştu"));
  }
}
