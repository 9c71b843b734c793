/*
 * Checks the app's API layer against the standIn server that AppTestCase provides. ApiHelper
 * answers are captured in Got objects and awaited. Raw controller/action calls go through
 * BaseActivity.request via the request helper, which hands back either the body or the error's
 * text. Each test gets a fresh AgrementActivity to use as the calling context, seeds members
 * through AppTestCase helpers such as newMember and logInMember, and reads the last code that
 * standIn sent to a phone. Within a test, later calls read back the state left by earlier ones, so
 * the order of steps matters.
 */
package tr.com.dalvirio.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import tr.com.dalvirio.app.AppTestCase;
import tr.com.dalvirio.app.Constants;
import tr.com.dalvirio.app.activities.AgrementActivity;
import tr.com.dalvirio.app.activities.BaseActivity;
import tr.com.dalvirio.app.activities.ProductsActivity;
import tr.com.dalvirio.app.api.model.BaseResponse;
import tr.com.dalvirio.app.api.model.MessageCode;
import tr.com.dalvirio.app.api.model.UserRegister;
import tr.com.dalvirio.app.enums.AgreementTypeEnum;
import tr.com.dalvirio.app.model.UserModel;
import tr.com.dalvirio.app.models.AgreementResponse;
import tr.com.dalvirio.app.models.AyCampaingResponse;
import tr.com.dalvirio.app.models.AyResponse;
import tr.com.dalvirio.app.models.CityModel;
import tr.com.dalvirio.app.models.DistrictModel;
import tr.com.dalvirio.app.models.GeneralResponse;
import tr.com.dalvirio.app.models.Ilce;
import tr.com.dalvirio.app.models.MobileResourceModel;
import tr.com.dalvirio.app.models.Notification;
import tr.com.dalvirio.app.models.Order;
import tr.com.dalvirio.app.models.Product;
import tr.com.dalvirio.app.models.RegisterConfig;
import tr.com.dalvirio.app.ui.beforelogin.login.SessionFutureCallback;
import tr.com.dalvirio.app.ui.beforelogin.register.ProductTypeEnum;
import tr.com.dalvirio.app.ui.beforelogin.register.RegisterForm;
import tr.com.dalvirio.app.utilities.UserSessionStorage;
import tr.com.dalvirio.app.utilities.enums.Operation;

/**
 * The API layer (ApiHelper and AyApplication.request through BaseActivity.request) against the
 * stand-in: each group of calls, read as its callers read it.
 */
public class ApiTest extends AppTestCase {

  /**
   * The member phone that newMember and logInMember seed, and that the code and login calls then
   * use.
   */
  private static final String PHONE = "05551234567";

  /** Keeps an ApiHelper answer; an anonymous subclass names the caller's type. */
  abstract static class Got<T> extends ApiHelper.Callback<T> {
    /**
     * Both fields stay null until a callback fires, and await polls them. A success that delivers
     * a null response therefore leaves both null, and the wait does not end on that answer.
     */
    T value;
    String error;

    @Override public void onSuccess(T response) {
      value = response;
    }

    @Override public void onError(String message) {
      error = message;
    }
  }

  private BaseActivity activity;

  @Before
  public void openActivity() {
    // A new activity is built and set up before every test, so no screen state carries from one
    // test to the next. Any BaseActivity can serve as the context that ApiHelper and request need.
    activity = Robolectric.buildActivity(AgrementActivity.class).setup().get();
  }

  /**
   * The test fails here if onError was called. Server refusals such as a wrong code therefore have
   * to come back through onSuccess with a non-OK messageCode, which is how the tests below read
   * them.
   */
  private <T> T await(Got<T> got) throws Exception {
    waitFor("the answer", () -> got.value != null || got.error != null);
    assertNull(got.error);
    return got.value;
  }

  /**
   * The one-element array lets the lambda store the answer. An exception is turned into its
   * toString, so the result is non-null either way and the wait always ends on an answer. The
   * caller cannot tell an error text from a body except by parsing it.
   */
  private String request(JSONObject params, String controller, String action) throws Exception {
    String[] body = new String[1];
    activity.request(false, "", params, controller, action, "", (e, result) -> body[0] = e != null ? e.toString() : result);
    waitFor(controller + "/" + action, () -> body[0] != null);
    return body[0];
  }

  /**
   * Arguments are read as alternating key and value. For example, json("id", 1, "cityId", 34)
   * gives {"id":1,"cityId":34}. An odd count throws at pairs[i + 1], and a key that is not a
   * String fails the cast.
   */
  private static JSONObject json(Object... pairs) throws JSONException {
    JSONObject json = new JSONObject();
    for (int i = 0; i < pairs.length; i += 2) {
      json.put((String) pairs[i], pairs[i + 1]);
    }
    return json;
  }

  /**
   * The birthday is always the same fixed value. isLogin is passed straight through: true when
   * checking a login code, false after a registration.
   */
  private BaseResponse<UserModel.Items> validate(String phone, String code, boolean isLogin) throws Exception {
    Got<BaseResponse<UserModel.Items>> got = new Got<BaseResponse<UserModel.Items>>() {};
    ApiHelper.sendConfirmationValidate(activity, json("Phone", phone, "Birthday", "01.01.1990", "Code", code), isLogin, got);
    return await(got);
  }

  private BaseResponse<UserModel.Items> userInfo() throws Exception {
    Got<BaseResponse<UserModel.Items>> got = new Got<BaseResponse<UserModel.Items>>() {};
    // The answer depends on the session held in UserSessionStorage. With no session it still
    // arrives through onSuccess, with a non-OK code, as profile shows.
    ApiHelper.userInfoGet(false, activity, null, got);
    return await(got);
  }

  private Order orderInfo() throws Exception {
    // Asks for product 1 in city 34 and builds an Order from the result object. The tests call
    // this again after each change to read the current list of addresses.
    return new Order(new AyResponse(request(json("id", 1, "cityId", 34), "Product", "GetOrderInfo")).getResultObject());
  }

  /**
   * The same three values are sent both in the JSON body and in the query string of the action.
   */
  private AyCampaingResponse campaign(int cityId, int townId, String productId) throws Exception {
    return new AyCampaingResponse(request(json("cityId", cityId, "townid", townId, "productId", productId), "Product",
        "CheckCampaign?cityId=" + cityId + "&townid=" + townId + "&productId=" + productId));
  }

  @Test
  public void codesAndLogIn() throws Exception {
    newMember(PHONE);
    request(json("phone", PHONE), "Member", "ConfirmationCodeSend");
    String code = standIn.lastCode(PHONE);
    assertNotNull(code);

    // The wrong code is picked so it can never match the real one: "11111" if the sent code is
    // "00000", otherwise "00000".
    BaseResponse<UserModel.Items> wrong = validate(PHONE, code.equals("00000") ? "11111" : "00000", true);
    assertNotEquals(MessageCode.OK, wrong.getMessageCode());
    assertFalse(wrong.getMessage().isEmpty());
    // A phone that no test registers. It must be refused with a message, just like a wrong code.
    BaseResponse<UserModel.Items> unknown = validate("05559999999", "12345", true);
    assertNotEquals(MessageCode.OK, unknown.getMessageCode());
    assertFalse(unknown.getMessage().isEmpty());
    BaseResponse<UserModel.Items> ok = validate(PHONE, code, true);
    assertEquals(MessageCode.OK, ok.getMessageCode());
    assertFalse(ok.getItems().token.isEmpty());

    RegisterForm form = new RegisterForm();
    form.setPhone(PHONE);
    // SessionFutureCallback stores the session asynchronously. The test therefore waits for
    // isLoggedIn before it looks at the started activity or asks for user info.
    activity.request(false, "", json("phone", PHONE, "deviceCode", "device"), "Member", "UserLogin", "",
        new SessionFutureCallback(activity, form, Operation.GENERAL));
    waitFor("the session", () -> UserSessionStorage.getInstance().isLoggedIn());
    assertEquals(ProductsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    assertEquals("Ayşe", userInfo().getItems().name);
  }

  /**
   * Registration, then validation with isLogin false using the code sent for that registration.
   * The validated user carries the name and district given in the form.
   */
  @Test
  public void signUp() throws Exception {
    RegisterForm form = new RegisterForm();
    form.setName("Mehmet");
    form.setSurname("Demir");
    form.setPhone("05557654321");
    form.setEmail("mehmet@example.com");
    form.setBirthDate("02.03.1985");
    form.setProductTypeEnum(ProductTypeEnum.TUPGAZ);
    form.setCity("34");
    form.setDistrict("3401");
    form.setAddress("Moda Cad. 1");
    Got<BaseResponse<UserRegister>> sent = new Got<BaseResponse<UserRegister>>() {};
    ApiHelper.sendRegistrations(activity, form, sent);
    assertEquals(MessageCode.OK, await(sent).getMessageCode());

    // lastCode is read only after sendRegistrations has answered, so the code for this phone
    // exists by then.
    BaseResponse<UserModel.Items> done = validate(form.getPhone(), standIn.lastCode(form.getPhone()), false);
    assertEquals(MessageCode.OK, done.getMessageCode());
    assertFalse(done.getItems().token.isEmpty());
    assertEquals("Mehmet", done.getItems().name);
    assertEquals("3401", done.getItems().district.getId());
  }

  @Test
  public void profile() throws Exception {
    logInMember(PHONE);
    assertEquals("Ayşe", userInfo().getItems().name);
    // The update sends city "6" and district "601". Reading the user back must show the new name,
    // the city named Ankara, that district and subscription set.
    Got<GeneralResponse> updated = new Got<GeneralResponse>() {};
    ApiHelper.userInfoUpdate(activity, json("name", "Fatma", "surname", "Kaya", "birthDate", "05.06.1970",
        "email", "fatma@example.com", "phone", PHONE, "subscription", true, "city", "6", "district", "601",
        "address", "Kızılay"), updated);
    assertEquals(MessageCode.OK, await(updated).getMessageCode());
    UserModel.Items user = userInfo().getItems();
    assertEquals("Fatma", user.name);
    assertEquals("Ankara", user.city.getName());
    assertEquals("601", user.district.getId());
    assertTrue(user.subscription);

    Got<GeneralResponse> deleted = new Got<GeneralResponse>() {};
    ApiHelper.deleteAccount(false, activity, null, deleted);
    assertEquals(MessageCode.OK, await(deleted).getMessageCode());
    // After deleteAccount, the login is posted directly, with no token, rather than through the
    // app. It must not answer OK.
    JsonObject login = new JsonObject();
    login.addProperty("phone", PHONE);
    assertNotEquals("OK", post("Member/UserLogin", login, null).get("messageCode").getAsString());

    // With the session removed, userInfo must still answer through onSuccess, with a non-OK code
    // and a message.
    UserSessionStorage.getInstance().delete();
    BaseResponse<UserModel.Items> noSession = userInfo();
    assertNotEquals(MessageCode.OK, noSession.getMessageCode());
    assertFalse(noSession.getMessage().isEmpty());
  }

  @Test
  public void addressesAndOrders() throws Exception {
    logInMember(PHONE);
    // The first county of city 34 supplies both the id and the name that the new address uses.
    Ilce county = new Ilce(new AyResponse(request(json("id", 34), "City", "CountyList")).getResultArray().getJSONObject(0));
    Order.Address address = new Order.Address();
    address.setCityId(34);
    address.setCity("İstanbul");
    address.setCountyId(Integer.parseInt(county.getId()));
    address.setCounty(county.getName());
    address.setAddress("Moda Cad. 1");
    request(address.addressAsJson(), "Address", "AddAddress");
    Order order = orderInfo();
    assertEquals("12 kg Mutfak Tüpü", order.getProductName());
    assertEquals(450.0, order.getPrice(), 0);
    Order.Address saved = order.getAddress().get(0);
    assertEquals("Moda Cad. 1", saved.getAddress());
    // Sending the saved address back to AddAddress with new text must leave exactly one address
    // holding that text, not add a second one.
    saved.setAddress("Moda Cad. 2");
    request(saved.addressAsJson(), "Address", "AddAddress");
    assertEquals(1, orderInfo().getAddress().size());
    assertEquals("Moda Cad. 2", orderInfo().getAddress().get(0).getAddress());

    AyResponse placed = new AyResponse(request(json("id", 1, "name", order.getName(), "surname", order.getSurname(),
        "email", order.getEmail(), "phone", order.getPhoneNumber(), "amount", 2, "orderNote", "", "price", "420.0",
        "addressId", saved.getId(), "campaignId", "", "CampaignCode", ""), "Product", "PlaceOrder"));
    // matches takes the whole string as a regex, so for this literal it behaves like equals("OK").
    assertTrue(placed.getMessageCode().matches("OK"));
    assertFalse(placed.getMessage().isEmpty());

    // Deleting by the saved address's id must empty the address list in the order info.
    request(json("id", saved.getId()), "Address", "DeleteAddress");
    assertTrue(orderInfo().getAddress().isEmpty());
  }

  @Test
  public void productsAndCampaigns() throws Exception {
    // No login is needed. City 6 with product type 1 must give one group holding two products, the
    // first with id 1, code TP12 and price 440.
    JSONArray groups = new AyResponse(request(json("cityId", 6, "productType", 1), "Product", "ProductList")).getResultArray();
    assertEquals(1, groups.length());
    Product group = new Product(groups.getJSONObject(0));
    assertEquals(2, group.getProducts().size());
    Product.Products tube = group.getProducts().get(0);
    assertEquals(1, tube.getId());
    assertEquals("TP12", tube.getProductId());
    assertEquals(440.0, tube.getPrice(), 0);

    // Town 3401 has a campaign for TP12 with price 420 and a message. Town 3402 has none, which
    // gives false status, price 0 and an empty message.
    AyCampaingResponse campaign = campaign(34, 3401, "TP12");
    assertTrue(campaign.getStatus());
    assertEquals(420.0, campaign.getPrice(), 0);
    assertFalse(campaign.getUserMessage().isEmpty());
    AyCampaingResponse none = campaign(34, 3402, "TP12");
    assertFalse(none.getStatus());
    assertEquals(0, none.getPrice(), 0);
    assertEquals("", none.getUserMessage());
  }

  @Test
  public void notificationsAndMessages() throws Exception {
    logInMember(PHONE);
    // The address id and then the order id are taken from the result objects, so the notification
    // can be matched to this exact order.
    int addressId = new AyResponse(request(json("cityId", 6, "countyId", 601, "address", "Kızılay"), "Address",
        "AddAddress")).getResultObject().getInt("id");
    int orderId = new AyResponse(request(json("id", 2, "name", "Ayşe", "surname", "Yılmaz", "phone", PHONE,
        "amount", 1, "addressId", addressId), "Product", "PlaceOrder")).getResultObject().getInt("orderId");
    // With null params the list must hold two entries. The first refers to the order just placed,
    // has type 1 and is not yet seen.
    JSONArray list = new AyResponse(request(null, "Notification", "List")).getResultArray();
    assertEquals(2, list.length());
    Notification latest = new Notification(list.getJSONObject(0));
    assertEquals(orderId, latest.getContentId());
    assertEquals(1, latest.getNotificationType());
    assertFalse(latest.getHasSeen());

    AyResponse sent = new AyResponse(request(json("fullName", "Ayşe Yılmaz", "dealerType", "0", "phone", PHONE,
        "email", "ayse@example.com", "message", "Merhaba"), "CustomerMessage", "Send"));
    assertEquals("OK", sent.getMessageCode());
    assertFalse(sent.getMessage().isEmpty());
  }

  @Test
  public void agreementsAndConfig() throws Exception {
    // The raw body is parsed with Gson. The agreement URL must be standIn's base URL followed by
    // agreement/User.
    AgreementResponse agreements = new Gson().fromJson(request(json("type", AgreementTypeEnum.USER.toString()),
        "Agreement", "Agreements"), AgreementResponse.class);
    AgreementResponse.AgreementModel user = agreements.items.get(0);
    assertEquals(AgreementTypeEnum.USER, AgreementTypeEnum.parse(user.type));
    assertEquals(standIn.getBaseUrl() + "agreement/User", user.url);
    assertFalse(user.checkboxTitle.isEmpty());

    Got<BaseResponse<ArrayList<CityModel>>> cities = new Got<BaseResponse<ArrayList<CityModel>>>() {};
    ApiHelper.getAygazCityList(activity, null, cities);
    CityModel city = await(cities).getItems().get(0);
    assertEquals("34", city.getId());
    Got<BaseResponse<ArrayList<DistrictModel>>> counties = new Got<BaseResponse<ArrayList<DistrictModel>>>() {};
    // Counties are asked for by cityCode 34, and the first one must be Kadıköy.
    ApiHelper.getAygazCountyList(activity, json("cityCode", 34), counties);
    assertEquals("Kadıköy", await(counties).getItems().get(0).getName());

    Got<BaseResponse<MobileResourceModel>> resources = new Got<BaseResponse<MobileResourceModel>>() {};
    ApiHelper.getMobileResource(activity, null, resources);
    assertFalse(await(resources).getItems().getSingUpAndWinTitle().isEmpty());
    Got<BaseResponse<RegisterConfig>> config = new Got<BaseResponse<RegisterConfig>>() {};
    ApiHelper.getRegisterConfig(activity, null, config);
    RegisterConfig registerConfig = await(config).getItems();
    assertTrue(registerConfig.isAddressFieldRequired());
    assertEquals("SignUp", registerConfig.getPopup().getAction());

    // Nothing listens on port 1 of the loopback address, so the request fails and onError fires.
    // The test waits on error alone, because await would fail the test on an error. This is the
    // last call in the test, so nothing else here uses the changed address.
    Constants.BASE_URL = "http://127.0.0.1:1/";
    Got<BaseResponse<MobileResourceModel>> failed = new Got<BaseResponse<MobileResourceModel>>() {};
    ApiHelper.getMobileResource(activity, null, failed);
    waitFor("the failure", () -> failed.error != null);
    assertNull(failed.value);
  }
}
