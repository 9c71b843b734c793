/*
 * Writes a member's session, last order, mobile settings and saved user through the app's storage
 * singletons, then simulates a cold restart and checks that each value reads back. The test first
 * logs in, adds an address and fetches order info with post, so the stored order holds data the
 * server produced. It then fills each singleton through its setter chain and calls save.
 * coldRestart clears the static singleton fields and Paper's default book by reflection and reruns
 * the application's onCreate. Every getInstance call after that must therefore rebuild its state
 * from storage rather than from memory.
 */
package tr.com.dalvirio.app.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.paperdb.Paper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import tr.com.dalvirio.app.AppTestCase;
import tr.com.dalvirio.app.AyApplication;
import tr.com.dalvirio.app.Constants;
import tr.com.dalvirio.app.activities.AgrementActivity;
import tr.com.dalvirio.app.model.UserModel;
import tr.com.dalvirio.app.model.UserRegistry;
import tr.com.dalvirio.app.models.MobileResourceModel;
import tr.com.dalvirio.app.models.Order;
import tr.com.dalvirio.app.models.OrderRegistry;
import tr.com.dalvirio.app.models.RegisterConfig;
import tr.com.dalvirio.app.utilities.MobileResouceStorage;
import tr.com.dalvirio.app.utilities.UserSessionStorage;
import tr.com.dalvirio.app.utilities.enums.Operation;

/** What the app stores with Paper survives a cold restart (a new process). */
public class StorageTest extends AppTestCase {

  /** Drops the in-memory singletons and starts the application again, as a new process would. */
  private static void coldRestart() throws Exception {
    // The two arrays are parallel: fields[i] names a static field declared on owners[i]. For
    // example, index 4 clears Paper's defaultBook so that Paper.book() reopens storage. A new
    // singleton needs an entry in both arrays at the same index, or getDeclaredField throws
    // NoSuchFieldException.
    Class<?>[] owners = {UserSessionStorage.class, MobileResouceStorage.class, OrderRegistry.class,
        UserRegistry.class, Paper.class};
    String[] fields = {"userSessionStorage", "mobileResouceStorage", "orderRegistry", "userRegistry", "defaultBook"};
    for (int i = 0; i < owners.length; i++) {
      java.lang.reflect.Field field = owners[i].getDeclaredField(fields[i]);
      // The fields are not public, hence setAccessible; set(null, null) works only because each
      // one is static.
      field.setAccessible(true);
      field.set(null, null);
    }
    // onCreate runs after the clearing, so the application sets itself up again from nothing, as
    // on a fresh launch.
    RuntimeEnvironment.getApplication().onCreate();
  }

  @Test
  public void sessionOrderSettingsAndUserSurviveARestart() throws Exception {
    String token = logInMember("05553334455");
    JsonObject address = new JsonObject();
    address.addProperty("cityId", "34");
    address.addProperty("countyId", "3401");
    address.addProperty("address", "Moda Cad. 1");
    // The id the server gives the new address is kept so the restored order can be checked against
    // it.
    int addressId = post("Address/AddAddress", address, token).getAsJsonObject("items").get("id").getAsInt();
    JsonObject info = new JsonObject();
    info.addProperty("id", "1");
    info.addProperty("cityId", "34");
    // The Gson element is turned into an org.json JSONObject because that is the type the Order
    // constructor takes.
    JSONObject orderInfo = new JSONObject(post("Product/GetOrderInfo", info, token).get("items").toString());
    // This mirrors a placed order with amount 2 and the new address id.
    JSONObject placed = new JSONObject().put("id", 1).put("name", "Ayşe").put("surname", "Yılmaz")
        .put("email", "ayse@example.com").put("phone", "05553334455").put("amount", 2).put("addressId", addressId);

    UserModel.Items items = new UserModel.Items();
    items.token = token;
    items.renewOrder = true;
    // startSession needs an activity, so a real AgrementActivity is built and set up; renewOrder
    // true is what isRenewOrder must still report after the restart.
    UserSessionStorage.getInstance().startSession(Robolectric.buildActivity(AgrementActivity.class).setup().get(),
        null, items, Operation.GENERAL);
    // Each setter returns the registry, so the chain can end in save. Without save, the values
    // would live only in the instance that coldRestart drops.
    OrderRegistry.getInstance().setOrder(new Order(orderInfo)).setLastOrder(placed).setProductType(1)
        .setCityCode(34).setProductId(1).setProductCode("TP12").setOrderNote("Zili çalın").setMessage("Alındı").save();
    Gson gson = new Gson();
    // Both settings are fetched with a null token and parsed by Gson into their model classes
    // before being stored.
    MobileResouceStorage.getInstance()
        .setRegisterConfig(gson.fromJson(post("Mobile/RegisterConfig", new JsonObject(), null).get("items"), RegisterConfig.class))
        .setMobileResource(gson.fromJson(post("Mobile/MobileResource", new JsonObject(), null).get("items"), MobileResourceModel.class))
        .save();
    // Nothing is set on UserRegistry, but it is saved so that its key exists after the restart.
    UserRegistry.getInstance().save();
    UserModel user = new UserModel();
    user.items = new UserModel.Items();
    user.items.name = "Ayşe";
    user.items.phone = "05553334455";
    AyApplication.saveUser(user);

    // From here on, every read goes through instances built after the restart.
    coldRestart();

    // Reading the raw Paper entry shows the registry was written under KEY_USER_REGISTRY, not only
    // held in memory.
    assertNotNull(Paper.book().read(UserRegistry.KEY_USER_REGISTRY));
    UserSessionStorage session = UserSessionStorage.getInstance();
    assertTrue(session.isLoggedIn() && session.isRenewOrder());
    assertEquals(token, session.getAccessToken());
    OrderRegistry last = OrderRegistry.getInstance();
    assertEquals(Integer.valueOf(34), last.getCityCode());
    assertEquals("TP12", last.getProductCode());
    assertEquals("Zili çalın", last.getOrderNote());
    assertEquals(2, last.getOrder().getAmount());
    assertEquals(addressId, last.getOrder().getAddressId());
    assertEquals("Moda Cad. 1", last.getOrder().getAddress().get(0).getAddress());
    assertEquals("12 kg Mutfak Tüpü", last.getOrder().getProductName());
    // This is checked after the restart, so whatever Constants consults must come from the
    // restored state.
    assertTrue(Constants.registerValidationHaveToAccept());
    assertEquals("Üye olun, kazanın", MobileResouceStorage.getInstance().getRegisterConfig().getPopup().getTitle());
    assertEquals("Üye Ol Kazan", MobileResouceStorage.getInstance().getMobileResource().getSingUpAndWinTitle());
    assertEquals("Ayşe", AyApplication.getSavedUser().items.name);
    assertEquals("05553334455", AyApplication.getSavedUser().items.phone);
  }
}
