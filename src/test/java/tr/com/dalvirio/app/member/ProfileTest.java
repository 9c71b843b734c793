/*
 * Logs a member in with standIn, opens the profile screen and checks the loaded fields. It then
 * checks a validation failure, and a save whose new values standIn returns. The second test logs
 * out, restores the session by hand from the old token, and deletes the account; after that
 * standIn refuses both a login and the old token. open waits for the asynchronous load, and
 * userInStandIn reads the member record straight from standIn.
 */
package tr.com.dalvirio.app.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import tr.com.dalvirio.app.AppTestCase;
import tr.com.dalvirio.app.AyApplication;
import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.ProfileActivity;
import tr.com.dalvirio.app.model.UserModel;
import tr.com.dalvirio.app.utilities.UserSessionStorage;

/** The profile loaded from the stand-in, edited and saved; log out; delete the account. */
public class ProfileTest extends AppTestCase {

  private static final String PHONE = "05552223344";

  private ProfileActivity open() throws Exception {
    ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
    // The screen counts as loaded once the name field has text, since the profile arrives
    // asynchronously.
    waitFor("the profile", () -> text(activity, R.id.edittext_profile_name).length() > 0);
    return activity;
  }

  private static String text(ProfileActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static void type(ProfileActivity activity, int id, String text) {
    ((TextView) activity.findViewById(id)).setText(text);
  }

  private JsonObject userInStandIn(String token) throws Exception {
    return post("Member/UserInfoGet", new JsonObject(), token).getAsJsonObject("items");
  }

  @Test
  public void loadsEditsAndSavesTheProfile() throws Exception {
    String token = logInMember(PHONE);
    ProfileActivity activity = open();
    assertEquals("Ayşe", text(activity, R.id.edittext_profile_name));
    assertEquals("Yılmaz", text(activity, R.id.edittext_profile_surname));
    assertEquals("ayse@example.com", text(activity, R.id.edittext_profile_email));
    assertEquals("01.01.1990", text(activity, R.id.textview_profile_birthdate));
    // The phone field is formatted, so only its digits are compared; they lack the leading zero
    // that PHONE has.
    assertEquals("5552223344", text(activity, R.id.edittext_profile_phone).replaceAll("[^0-9]", ""));
    assertEquals("İstanbul", text(activity, R.id.textview_profile_city));
    assertEquals("Kadıköy", text(activity, R.id.textview_profile_county));

    type(activity, R.id.edittext_profile_surname, "Demir");
    // Clearing the date sets off the date validation; the surname in standIn is then checked as
    // unchanged, showing nothing was saved.
    type(activity, R.id.textview_profile_birthdate, "");
    activity.findViewById(R.id.textview_profile_save).performClick();
    confirmAlert(activity.getString(R.string.validation_alert_birthdate_empty));
    assertEquals("Yılmaz", userInStandIn(token).get("surname").getAsString());

    activity.findViewById(R.id.textview_profile_birthdate).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // Month 2 is March, since months are zero-based, so the field shows 5-3-1990, the same form
    // standIn stores.
    picker.updateDate(1990, 2, 5);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("5-3-1990", text(activity, R.id.textview_profile_birthdate));
    activity.findViewById(R.id.textview_profile_save).performClick();
    confirmAlert("güncellendi");
    assertTrue(activity.isFinishing());
    JsonObject user = userInStandIn(token);
    assertEquals("Demir", user.get("surname").getAsString());
    assertEquals("5-3-1990", user.get("birthDate").getAsString());
    assertEquals(PHONE, user.get("phone").getAsString());
    // The city id comes back as it was loaded, untouched by the edit.
    assertEquals("34", user.getAsJsonObject("city").get("id").getAsString());
  }

  @Test
  public void logsOutThenDeletesTheAccount() throws Exception {
    String token = logInMember(PHONE);
    // A saved user is put in place so that the logout can be seen to clear it.
    AyApplication.saveUser(new UserModel());
    ProfileActivity activity = open();
    activity.findViewById(R.id.mdbtn_profile_logout).performClick();
    confirmAlert("Çıkış");
    assertTrue(activity.isFinishing());
    assertFalse(UserSessionStorage.getInstance().isLoggedIn());
    assertNull(UserSessionStorage.getInstance().getAccessToken());
    assertNull(AyApplication.getSavedUser());

    // Logout cleared the session, so the old token is stored again by hand to open the profile a
    // second time.
    UserSessionStorage.getInstance().setAccessToken(token).setLoggedIn(true).save();
    ProfileActivity again = open();
    again.findViewById(R.id.textview_delete_account).performClick();
    confirmAlert("Hesabınız silinecektir");
    // Deletion finishes the screen only after standIn answers, so the test waits for that.
    waitFor("the account deleted", again::isFinishing);
    assertFalse(UserSessionStorage.getInstance().isLoggedIn());
    JsonObject login = new JsonObject();
    login.addProperty("phone", PHONE);
    // Once the account is deleted, neither a login with PHONE nor the old token gets OK from
    // standIn.
    assertNotEquals("OK", post("Member/UserLogin", login, null).get("messageCode").getAsString());
    assertNotEquals("OK", post("Member/UserInfoGet", new JsonObject(), token).get("messageCode").getAsString());
  }
}
