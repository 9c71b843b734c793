/*
 * Opens the second sign-up step with a filled form, waits until the user agreement link has its
 * tag, and clicks it. It then opens AgrementActivity from the intent that the click started, and
 * compares the page's title and WebView URL with the User entry that standIn returns for
 * Agreement/Agreements.
 */
package tr.com.dalvirio.app.flows;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import tr.com.dalvirio.app.AppTestCase;
import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.AgrementActivity;
import tr.com.dalvirio.app.ui.beforelogin.register.RegisterActivityStepTwo_;
import tr.com.dalvirio.app.ui.beforelogin.register.RegisterForm;

/** The sign-up agreement link opens the stand-in's agreement page. */
public class AgreementTest extends AppTestCase {

  @Test
  public void agreementLinkOpensTheAgreementPage() throws Exception {
    RegisterForm form = new RegisterForm();
    form.setName("Ayşe");
    form.setSurname("Yılmaz");
    form.setPhone("05321234567");
    // The generated intent builder passes the form to the screen as an extra.
    Intent start = RegisterActivityStepTwo_.intent(RuntimeEnvironment.getApplication()).registerForm(form).get();
    Activity two = Robolectric.buildActivity(RegisterActivityStepTwo_.class, start).setup().get();
    TextView link = two.findViewById(R.id.tvAgreementUser);
    // The click is made only once the link's tag is set.
    waitFor("agreement link", () -> link.getTag() != null);
    link.performClick();

    Intent intent = shadowOf(two).getNextStartedActivity();
    assertEquals(AgrementActivity.class.getName(), intent.getComponent().getClassName());
    Activity page = Robolectric.buildActivity(AgrementActivity.class, intent).setup().get();

    JsonObject user = null;
    JsonObject body = new JsonObject();
    body.addProperty("type", "User");
    // If several entries have type User, the last one wins. If none does, user stays null and the
    // asserts below throw.
    for (com.google.gson.JsonElement item : post("Agreement/Agreements", body, null).getAsJsonArray("items")) {
      if ("User".equals(item.getAsJsonObject().get("type").getAsString())) {
        user = item.getAsJsonObject();
      }
    }
    assertEquals(user.get("title").getAsString(),
        ((TextView) page.findViewById(R.id.tvAgreementTitle)).getText().toString());
    // Robolectric's WebView shadow records the last URL loaded, so the page must have loaded
    // exactly the URL from the list.
    assertEquals(user.get("url").getAsString(),
        shadowOf((WebView) page.findViewById(R.id.wvAgreement)).getLastLoadedUrl());
  }
}
