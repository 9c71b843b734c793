/*
 * Takes a new member through both registration forms and the activation code, checking each
 * validation alert in the order the forms raise them, then checks the session and the member
 * record standIn holds. The register config is fetched from standIn and stored where the app reads
 * it before the first screen is built. type, text and continueWith act on the current screen. next
 * waits for the activity the previous screen started and builds it, so each step hands its Intent
 * on to the next.
 */
package tr.com.dalvirio.app.flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import tr.com.dalvirio.app.AppTestCase;
import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.ProductsActivity;
import tr.com.dalvirio.app.models.RegisterConfig;
import tr.com.dalvirio.app.ui.beforelogin.register.ActivationActivity_;
import tr.com.dalvirio.app.ui.beforelogin.register.RegisterActivityStepTwo_;
import tr.com.dalvirio.app.ui.beforelogin.register.RegisterActivity_;
import tr.com.dalvirio.app.utilities.MobileResouceStorage;
import tr.com.dalvirio.app.utilities.UserSessionStorage;

/** Sign-up: RegisterActivity_ -> RegisterActivityStepTwo_ -> ActivationActivity_ -> session. */
public class SignUpTest extends AppTestCase {

  private static final String PHONE = "05321234567";

  @Test
  public void signUpChecksEachStepThenStartsTheSession() throws Exception {
    // The stand-in's register config (city required), stored as the app stores it, with the
    // subscription required as well.
    JsonObject config = post("Mobile/RegisterConfig", new JsonObject(), null).getAsJsonObject("items");
    // The flag is set before the config is saved, so every screen built afterwards reads a config
    // with subscription required.
    config.addProperty("isSubscriptionRequired", true);
    MobileResouceStorage.getInstance().setRegisterConfig(new Gson().fromJson(config, RegisterConfig.class)).save();

    ActivityController<RegisterActivity_> first = Robolectric.buildActivity(RegisterActivity_.class).setup();
    Activity one = first.get();
    continueWith(one, "Lütfen adınızı giriniz.");
    type(one, R.id.etName, "Ayşe");
    continueWith(one, "Lütfen soyadınızı giriniz.");
    type(one, R.id.etSurname, "Yılmaz");
    continueWith(one, "Lütfen telefon numaranızı giriniz.");
    type(one, R.id.etPhone, "5321234567");
    // A partial address gets past the phone check but fails the e-mail format check.
    type(one, R.id.etEmail, "ayse@");
    continueWith(one, "Lütfen geçerli bir e-posta adresi giriniz.");
    type(one, R.id.etEmail, "ayse@example.com");
    // A rotation keeps what was typed.
    one = first.recreate().get();
    assertEquals("Ayşe", text(one, R.id.etName));
    assertEquals("ayse@example.com", text(one, R.id.etEmail));
    one.findViewById(R.id.button_continue).performClick();

    ActivityController<RegisterActivityStepTwo_> second = next(one, RegisterActivityStepTwo_.class);
    Activity two = second.get();
    continueWith(two, "Lütfen doğum tarihinizi giriniz.");
    two.findViewById(R.id.tvBirthDate).performClick();
    waitFor("date picker", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePicker months are zero-based, so month 2 is March, and the field shows day-month-year
    // unpadded: 7-3-1990.
    datePicker.updateDate(1990, 2, 7);
    datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("7-3-1990", text(two, R.id.tvBirthDate));
    // A second rotation checks that a picked date survives, not only typed text.
    two = second.recreate().get();
    assertEquals("7-3-1990", text(two, R.id.tvBirthDate));
    continueWith(two, "İl alanı zorunludur.");
    // Takes row 0 of the city list and then of its county list; the member record later names them
    // as İstanbul and Kadıköy.
    pick(two, R.id.tvCity, 0);
    pick(two, R.id.tvCounty, 0);
    assertEquals("Kadıköy", text(two, R.id.tvCounty));
    continueWith(two, "Lütfen kullanım koşullarını kabul ediniz.");
    ((CheckBox) two.findViewById(R.id.checkboxAgreement)).setChecked(true);
    continueWith(two, "Lütfen İletişim izin koşullarını onaylayınız.");
    ((CheckBox) two.findViewById(R.id.checkboxAygaz)).setChecked(true);
    two.findViewById(R.id.button_continue).performClick();

    Activity activation = next(two, ActivationActivity_.class).get();
    assertTrue(one.isFinishing() && two.isFinishing());
    // The code is read from standIn by the zero-prefixed PHONE, although the form took ten digits.
    type(activation, R.id.etConfirmationCode, standIn.lastCode(PHONE));
    activation.findViewById(R.id.button_continue).performClick();
    waitFor("success dialog", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
    android.app.Dialog success = ShadowDialog.getLatestDialog();
    assertEquals("Üyeliğiniz başarıyla tamamlandı.",
        ((TextView) success.findViewById(R.id.tvDialogMessage)).getText().toString());
    success.findViewById(R.id.btnDone).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(UserSessionStorage.getInstance().isLoggedIn());
    assertEquals(ProductsActivity.class.getName(),
        shadowOf(activation).getNextStartedActivity().getComponent().getClassName());
    // The access token saved by the session must be accepted by standIn, and the record must hold
    // what both forms sent.
    JsonObject member = post("Member/UserInfoGet", new JsonObject(),
        UserSessionStorage.getInstance().getAccessToken()).getAsJsonObject("items");
    assertEquals("Ayşe", member.get("name").getAsString());
    assertEquals("7-3-1990", member.get("birthDate").getAsString());
    assertEquals("İstanbul", member.getAsJsonObject("city").get("name").getAsString());
    assertEquals("Kadıköy", member.getAsJsonObject("district").get("name").getAsString());
  }

  private void type(Activity activity, int id, String value) {
    ((TextView) activity.findViewById(id)).setText(value);
  }

  private String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /**
   * Taps continue and passes the expected text to confirmAlert, so each call expects exactly this
   * validation message to block the step.
   */
  private void continueWith(Activity activity, String alert) throws Exception {
    activity.findViewById(R.id.button_continue).performClick();
    confirmAlert(alert);
  }

  /**
   * Waits until from has started an activity and checks that its Intent names screen. It then
   * builds screen through its whole start-up with that Intent, so whatever the previous screen put
   * in the Intent carries over.
   */
  private <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) throws Exception {
    waitFor(screen.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(screen, intent).setup();
  }

  /** Taps the field until its list shows (the list loads in the background), then a row. */
  private void pick(Activity activity, int field, int row) throws Exception {
    // A one-element array lets the lambda count polls, since captured locals must be effectively
    // final.
    int[] taps = {0};
    waitFor("list of " + field, () -> {
      MaterialDialog dialog = latestMaterialDialog();
      boolean shown = dialog != null && dialog.isShowing()
          && dialog.getItems() != null && !dialog.getItems().isEmpty();
      // The field is tapped on the first poll and on every hundredth after that. A slow list is
      // asked for again this way without a dialog being opened on every poll.
      if (!shown && taps[0]++ % 100 == 0) {
        activity.findViewById(field).performClick();
      }
      return shown;
    });
    MaterialDialog dialog = latestMaterialDialog();
    dialog.getRecyclerView().findViewHolderForAdapterPosition(row).itemView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The field must then show the chosen row's text.
    assertEquals(dialog.getItems().get(row).toString(), text(activity, field));
  }
}
