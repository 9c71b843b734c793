/*
 * Runs on Robolectric against one lazily built OrderSuccessfulActivity, which serves as context
 * and BaseActivity for Validator, EditTexts and price helpers. Validation alerts are read back
 * from ShadowDialog's list of shown dialogs, and text rules are checked by typing into real
 * EditTexts one key at a time. Enum and MessageCode checks go through the enums' own parsers and
 * Gson. Parcel checks wrap a value with Parceler, write it, rewind and read it back through the
 * wrapper's CREATOR.
 */
package tr.com.dalvirio.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tr.com.dalvirio.app.activities.BaseActivity;
import tr.com.dalvirio.app.activities.OrderSuccessfulActivity;
import tr.com.dalvirio.app.api.model.BaseResponse;
import tr.com.dalvirio.app.api.model.MessageCode;
import tr.com.dalvirio.app.enums.AgreementTypeEnum;
import tr.com.dalvirio.app.models.Notification;
import tr.com.dalvirio.app.ui.beforelogin.register.ProductTypeEnum;
import tr.com.dalvirio.app.ui.beforelogin.register.RegisterForm;
import tr.com.dalvirio.app.utilities.Helper;
import tr.com.dalvirio.app.utilities.PhoneNumberFormatter;
import tr.com.dalvirio.app.utilities.enums.Operation;
import tr.com.dalvirio.app.utilities.enums.OrderType;
import tr.com.dalvirio.app.utilities.validation.InputType;
import tr.com.dalvirio.app.utilities.validation.ValidationBundle;
import tr.com.dalvirio.app.utilities.validation.Validator;

/**
 * The rules the screens rest on: validation, phone formatting, Helper's checks, enum parsing,
 * MessageCode on the wire and the parcel round trips.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

  /**
   * JUnit makes a new test instance per test method, so each test gets its own activity.
   */
  private BaseActivity activity;

  private BaseActivity activity() {
    if (activity == null) {
      // setup drives the activity through create, start and resume, so it is resumed before use.
      activity = Robolectric.buildActivity(OrderSuccessfulActivity.class).setup().get();
    }
    return activity;
  }

  private EditText field(String text) {
    EditText editText = new EditText(activity());
    editText.setText(text);
    return editText;
  }

  private ValidationBundle bundle(InputType type, String text) {
    // Without a TextInputLayout the validator reports failures as a dialog.
    return new ValidationBundle(field(text), type);
  }

  /** Validates; returns null when valid, else the one alert shown. */
  private String alertOf(ValidationBundle... bundles) {
    // Dialogs from earlier calls stay in the shown list, so only the count after this call is
    // compared.
    int before = ShadowDialog.getShownDialogs().size();
    boolean valid = new Validator(activity()).validate(Arrays.asList(bundles));
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    // A valid input adds no dialog and an invalid one adds exactly one.
    assertEquals("one alert at most", valid ? before : before + 1, shown.size());
    // The newest dialog is taken as the alert and cast to MaterialDialog to read its text.
    return valid ? null
        : ((MaterialDialog) shown.get(shown.size() - 1)).getContentView().getText().toString();
  }

  private String text(int id) {
    return activity().getString(id);
  }

  @Test
  public void validatorPhoneRule() {
    TextInputLayout layout = new TextInputLayout(activity());
    EditText phone = field("");
    // With a layout attached, errors go to the layout's error text and no dialog appears, as the
    // final check shows.
    ValidationBundle withLayout = new ValidationBundle(phone, InputType.PHONE, layout);
    Validator validator = new Validator(activity());

    assertFalse(validator.validate(Arrays.asList(withLayout)));
    assertEquals(text(R.string.validation_alert_phone_empty), String.valueOf(layout.getError()));
    // Nine digits is one short, so the format message replaces the empty message.
    phone.setText("(532) 123 45 6");
    assertFalse(validator.validate(Arrays.asList(withLayout)));
    assertEquals(text(R.string.validation_alert_phone_validate), String.valueOf(layout.getError()));
    // The right length but starting with 4 instead of 5 is still rejected.
    phone.setText("(432) 123 45 67");
    assertFalse(validator.validate(Arrays.asList(withLayout)));
    phone.setText("(532) 123 45 67");
    assertTrue(validator.validate(Arrays.asList(withLayout)));
    // Passing validation clears the earlier error.
    assertNull(layout.getError());
    assertTrue(ShadowDialog.getShownDialogs().isEmpty());

    assertEquals(text(R.string.validation_alert_phone_empty), alertOf(bundle(InputType.PHONE, "")));
    // One digit too many also fails the format rule.
    assertEquals(text(R.string.validation_alert_phone_validate), alertOf(bundle(InputType.PHONE, "(532) 123 45 678")));
  }

  @Test
  public void validatorTextRules() {
    assertEquals(text(R.string.validation_alert_name_empty), alertOf(bundle(InputType.NAME, "")));
    assertEquals(text(R.string.validation_alert_name_length), alertOf(bundle(InputType.NAME, "A")));
    // Two characters including a leading space pass, so the minimum length counts the untrimmed
    // text.
    assertNull(alertOf(bundle(InputType.NAME, " a")));
    assertEquals(text(R.string.validation_alert_surname_length), alertOf(bundle(InputType.SURNAME, "B")));
    assertEquals(text(R.string.validation_alert_fullname_length), alertOf(bundle(InputType.FULLNAME, "C")));
    assertEquals(text(R.string.validation_alert_message_length), alertOf(bundle(InputType.MESSAGE, "x")));
    assertNull(alertOf(bundle(InputType.MESSAGE, "ok")));
    assertEquals(text(R.string.validation_alert_code_empty), alertOf(bundle(InputType.CODE, "")));
    // Four digits fail the code length rule and six pass.
    assertEquals(text(R.string.validation_alert_code_length), alertOf(bundle(InputType.CODE, "1234")));
    assertNull(alertOf(bundle(InputType.CODE, "123456")));
    // TEXT passes even when empty.
    assertNull(alertOf(bundle(InputType.TEXT, "")));

    assertEquals(text(R.string.validation_alert_mail_empty), alertOf(bundle(InputType.MAIL, "")));
    // A domain without a dot fails the mail format check.
    assertEquals(text(R.string.validation_alert_mail_validation), alertOf(bundle(InputType.MAIL, "ali@ornek")));
    assertNull(alertOf(bundle(InputType.MAIL, "ali@ornek.com")));
    // With the third argument true an empty mail passes, yet a malformed one still fails.
    assertNull(alertOf(new ValidationBundle(field(""), InputType.MAIL, true)));
    assertEquals(text(R.string.validation_alert_mail_validation),
        alertOf(new ValidationBundle(field("ali"), InputType.MAIL, true)));

    ValidationBundle password = new ValidationBundle();
    // checkInvalidPassword returns true for a bad password. Eight characters with both cases pass
    // even without a digit, while seven characters, or eight lacking either case, fail.
    assertFalse(password.checkInvalidPassword("Abcdefgh"));
    assertTrue(password.checkInvalidPassword("Abcdefg"));
    assertTrue(password.checkInvalidPassword("abcdefg1"));
    assertTrue(password.checkInvalidPassword("ABCDEFG1"));

    // The first failing bundle stops the check: only its message shows.
    assertEquals(text(R.string.validation_alert_surname_empty),
        alertOf(bundle(InputType.NAME, "Ali"), bundle(InputType.SURNAME, ""), bundle(InputType.CODE, "")));
  }

  /**
   * Inserts each character at the cursor separately, so text watchers and filters run once per key
   * as with a keyboard.
   */
  private static void type(EditText editText, String keys) {
    for (char key : keys.toCharArray()) {
      int at = editText.getSelectionEnd();
      editText.getText().insert(at, String.valueOf(key));
    }
  }

  @Test
  public void phoneNumberFormatterWhileTyping() {
    EditText phone = field("");
    // The formatter holds the field only through a WeakReference.
    phone.addTextChangedListener(new PhoneNumberFormatter(new WeakReference<>(phone)));

    // Brackets appear only with the fourth digit: 5321 becomes (532) 1.
    String[] expected = {"5", "53", "532", "(532) 1", "(532) 12", "(532) 123", "(532) 123 4",
        "(532) 123 45", "(532) 123 456", "(532) 123 45 67"};
    String digits = "5321234567";
    for (int i = 0; i < digits.length(); i++) {
      type(phone, digits.substring(i, i + 1));
      assertEquals(expected[i], phone.getText().toString());
      // After each reformat the cursor is back at the end.
      assertEquals(phone.length(), phone.getSelectionEnd());
    }

    int end = phone.getSelectionEnd();
    // Removing the last 7 leaves nine digits, regrouped as (532) 123 456.
    phone.getText().delete(end - 1, end);
    assertEquals("(532) 123 456", phone.getText().toString());
    assertEquals(phone.length(), phone.getSelectionEnd());

    // Past ten digits the grouping is dropped and only the digits remain.
    type(phone, "78");
    assertEquals("53212345678", phone.getText().toString());
  }

  @Test
  public void helperChecksAndAlphabetFilter() {
    assertFalse(Helper.isValidEmail(null));
    assertFalse(Helper.isValidEmail(""));
    assertTrue(Helper.isValidEmail("ali.veli@ornek.com.tr"));
    assertFalse(Helper.isValidEmail("ali veli@ornek.com"));

    // Only the eleven-digit form with a leading 0 and no spaces passes, and a number starting 02
    // fails too.
    assertTrue(Helper.isValidCellPhone("05321234567"));
    assertFalse(Helper.isValidCellPhone(""));
    assertFalse(Helper.isValidCellPhone("5321234567"));
    assertFalse(Helper.isValidCellPhone("0532 123 45 67"));
    assertFalse(Helper.isValidCellPhone("02121234567"));

    EditText name = field("");
    name.setFilters(new InputFilter[]{Helper.getEditTextFilterForAlphabets()});
    // The filter drops the digit and punctuation but keeps Turkish letters and the space.
    type(name, "İsmail Ünal3!");
    assertEquals("İsmail Ünal", name.getText().toString());
    // setText also runs through the filters, dropping the underscore and the digit.
    name.setText("Çağrı_Şen2");
    assertEquals("ÇağrıŞen", name.getText().toString());
  }

  private static String sha512(String text) throws Exception {
    StringBuilder hex = new StringBuilder();
    // Lower-case hex of the UTF-8 digest, two characters per byte.
    for (byte b : MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8))) {
      hex.append(String.format("%02x", b));
    }
    return hex.toString();
  }

  @Test
  public void tokenHashShiftsTheSessionDate() throws Exception {
    Calendar session = Calendar.getInstance();
    // clear zeroes every field, milliseconds included, so only the set values reach the hash.
    session.clear();
    // 10:06:05: year +10, month +6, day -5, second -4 (the example in Helper).
    session.set(2020, Calendar.JANUARY, 15, 10, 6, 5);
    // The expected input is the scheme and key lower-cased, then the phone, then the shifted
    // stamp.
    assertEquals(sha512("bearerabc912345678901" + "07102030100601"),
        Helper.getClientTokenHashCode("Bearer", "12345678901", session.getTime(), "AbC9"));
    // Minute 0: the divisor falls back to 1, so the year moves forward by the hour.
    session.set(2020, Calendar.JANUARY, 15, 10, 0, 5);
    // Only the stamp part differs from the first case.
    assertEquals(sha512("bearerabc912345678901" + "01102030100001"),
        Helper.getClientTokenHashCode("Bearer", "12345678901", session.getTime(), "AbC9"));
    // A Turkish device lower-cases "I" as the server does, not to a dotless i.
    Locale device = Locale.getDefault();
    // The default locale is swapped and restored in finally so other tests keep the device locale.
    Locale.setDefault(new Locale("tr", "TR"));
    try {
      assertEquals(sha512("bearerabic912345678901" + "01102030100001"),
          Helper.getClientTokenHashCode("Bearer", "12345678901", session.getTime(), "AbIC9"));
    } finally {
      Locale.setDefault(device);
    }
  }

  @Test
  public void priceSplitAndPhoneDigits() {
    // The price splits into its whole part and two fraction digits, so 1234.5 gives 1234 and 50.
    assertArrayEquals(new String[]{"1234", "50"}, activity().findRemainder(1234.5));
    assertArrayEquals(new String[]{"3", "50"}, activity().findRemainder(3.5));
    // NaN falls back to zero with two zero decimals.
    assertArrayEquals(new String[]{"0", "00"}, activity().findRemainder(Double.NaN));
    // Formatting characters are stripped, leaving the ten digits.
    assertEquals("5321234567", activity().getPhoneAfterRegex("(532) 123 45 67"));
  }

  @Test
  public void enumParsing() {
    for (Operation operation : Operation.values()) {
      // Each constant comes back from its own value.
      assertSame(operation, Operation.valueOf(operation.getValue()));
    }
    // A value that no constant has gives null rather than an exception.
    assertNull(Operation.valueOf(1));

    assertSame(AgreementTypeEnum.USER, AgreementTypeEnum.parse("User"));
    assertSame(AgreementTypeEnum.LEAVECONTACT, AgreementTypeEnum.parse("LeaveContact"));
    // Parsing is case-sensitive.
    assertNull(AgreementTypeEnum.parse("user"));

    for (OrderType type : OrderType.values()) {
      assertSame(type, OrderType.parse(type.getValue()));
    }
    // The text On.* resolves to ON_THE_WAY, while a lower-case name with no separators does not.
    assertSame(OrderType.ON_THE_WAY, OrderType.parse("On.*"));
    assertNull(OrderType.parse("ontheway"));
  }

  @Test
  public void messageCodeThroughGson() {
    Gson gson = new Gson();
    java.lang.reflect.Type type = new TypeToken<BaseResponse<List<String>>>() {}.getType();
    BaseResponse<List<String>> ok = gson.fromJson(
        "{\"messageCode\":\"OK\",\"message\":\"m\",\"messages\":[\"a\"],\"items\":[\"x\"]}", type);
    assertSame(MessageCode.OK, ok.getMessageCode());
    assertEquals(Arrays.asList("x"), ok.getItems());
    // A numeric code string maps to its constant, here 3 to VALIDATION_ERROR.
    BaseResponse<List<String>> numeric = gson.fromJson("{\"messageCode\":\"3\"}", type);
    assertSame(MessageCode.VALIDATION_ERROR, numeric.getMessageCode());
    BaseResponse<List<String>> byName = gson.fromJson("{\"messageCode\":\"TOKEN_EXPIRED\"}", type);
    assertSame(MessageCode.TOKEN_EXPIRED, byName.getMessageCode());
    // An unknown code leaves the field null instead of failing the parse.
    BaseResponse<List<String>> unknown = gson.fromJson("{\"messageCode\":\"NOPE\"}", type);
    assertNull(unknown.getMessageCode());
    // Written back, a code goes out as its number in quotes, so OK becomes "0".
    assertEquals("\"0\"", gson.toJson(MessageCode.OK));
  }

  @SuppressWarnings("unchecked")
  private static <T> T roundTrip(T value) throws Exception {
    // Parcels.wrap returns the Parcelable wrapper for the value's class, such as
    // RegisterForm$$Parcelable.
    Parcelable wrapped = Parcels.wrap(value);
    Parcel parcel = Parcel.obtain();
    wrapped.writeToParcel(parcel, 0);
    // Rewinds so reading starts at the first written value.
    parcel.setDataPosition(0);
    // The wrapper class is known only at run time, so its CREATOR is fetched by reflection.
    Parcelable.Creator<Parcelable> creator =
        (Parcelable.Creator<Parcelable>) wrapped.getClass().getField("CREATOR").get(null);
    T back = Parcels.unwrap(creator.createFromParcel(parcel));
    // Returns the parcel to Android's pool, and it must not be used afterwards.
    parcel.recycle();
    return back;
  }

  @Test
  public void parcelRoundTrips() throws Exception {
    Notification notification = new Notification();
    notification.setDate("01.02.2024");
    notification.setExtraContent("extra");
    notification.setContentId(7);
    notification.setFromNotification(true);
    notification.setDescription("desc");
    notification.setNotificationType(1);
    notification.setHasSeen(false);
    Notification n = roundTrip(notification);
    // All fields go in one list so a failure shows every mismatch at once.
    assertEquals(Arrays.asList("01.02.2024", "extra", 7, true, "desc", 1, false),
        Arrays.asList(n.getDate(), n.getExtraContent(), n.getContentId(), n.isFromNotification(),
            n.getDescription(), n.getNotificationType(), n.getHasSeen()));

    for (Operation operation : Operation.values()) {
      // Enums come back as the very same constant.
      assertSame(operation, roundTrip(operation));
    }

    RegisterForm form = new RegisterForm();
    form.setName("Ali");
    form.setSurname("Veli");
    form.setPhone("05321234567");
    form.setEmail("ali@ornek.com");
    form.setBirthDate("01.01.1990");
    form.setCity("34");
    form.setDistrict("1");
    form.setAddress("Adres");
    // The booleans alternate true, false, true so swapping two of them in write or read would
    // show.
    form.setAggrementUser(true);
    form.setSubscription(false);
    form.setUserExists(true);
    form.setProductTypeEnum(ProductTypeEnum.TUPGAZ);
    RegisterForm f = roundTrip(form);
    assertEquals(Arrays.asList("Ali", "Veli", "05321234567", "ali@ornek.com", "01.01.1990", "34", "1",
        "Adres", true, false, true, ProductTypeEnum.TUPGAZ),
        Arrays.asList(f.getName(), f.getSurname(), f.getPhone(), f.getEmail(), f.getBirthDate(),
            f.getCity(), f.getDistrict(), f.getAddress(), f.isAggrementUser(), f.getSubscription(),
            f.isUserExists(), f.getProductTypeEnum()));
    // An unset enum takes the null path and stays null.
    assertNull(roundTrip(new RegisterForm()).getProductTypeEnum());
  }
}
