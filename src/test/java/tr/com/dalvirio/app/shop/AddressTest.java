/*
 * Drives the add-address screen opened from the order screen through its validation alerts, then
 * an add, an edit and a delete. After each save it checks that the server's address list and the
 * order screen's rows agree. The order screen's start intent is captured and the address activity
 * is built from it. When that activity finishes, its result code is handed back to the order
 * screen with receiveResult, as the system would do. reload also posts GetOrderInfo for product 1
 * in city 34 with the saved token, so logInMember must run before any reload.
 */
package tr.com.dalvirio.app.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.AddAddressActivity;
import tr.com.dalvirio.app.activities.OrderActivity;
import tr.com.dalvirio.app.utilities.enums.ResultCode;

/** Adding, editing and deleting an address from the order screen, which reloads. */
public class AddressTest extends ShopTestCase {

  /**
   * Set at the start of the test; reload reads it, so a reload before that point would post with a
   * null token.
   */
  private String token;

  @Test
  public void addEditAndDeleteReloadTheOrderScreen() throws Exception {
    token = logInMember(PHONE);
    OrderActivity order = openOrder(1, "TP12", 34, 450);
    ViewGroup rows = order.findViewById(R.id.linearLayout_order_addresslist);

    click(order, R.id.textview_order_addnewaddress);
    Intent adding = started(order, AddAddressActivity.class);
    AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, adding).setup().get();
    click(add, R.id.textview_addaddress_save);
    // Saving with nothing filled in checks the city first; the alerts then follow the order city,
    // county, address.
    confirmAlert("Lütfen il seçiniz.");
    click(add, R.id.edittext_addaddress_city);
    pick("Ankara");
    // The county list loads only after the city pick, so the test waits until a dialog lists
    // Çankaya. It then cancels that dialog so the county field's own click can open the picker.
    waitFor("the county list", () -> latestMaterialDialog().getItems() != null
        && latestMaterialDialog().getItems().contains("Çankaya"));
    latestMaterialDialog().cancel();
    click(add, R.id.textview_addaddress_save);
    confirmAlert("Lütfen ilçe seçiniz.");
    click(add, R.id.edittext_addaddress_county);
    pick("Çankaya");
    click(add, R.id.textview_addaddress_save);
    confirmAlert("Lütfen adres giriniz");
    ((EditText) add.findViewById(R.id.edittext_addaddress_address)).setText("Atatürk Blv. 10");
    click(add, R.id.textview_addaddress_save);
    // This is the member's only address, so index 0 is the one just added.
    JsonObject added = reload(order, adding, add, ResultCode.ADD_ADDRESS).get(0).getAsJsonObject();
    assertEquals("Ankara", added.get("city").getAsString());
    assertEquals("Çankaya", added.get("county").getAsString());
    // The new address is in Ankara while the order screen was opened for city 34, so the reload
    // raises the different-city alert.
    confirmAlert("farklı bir il seçtiniz");
    assertEquals("Atatürk Blv. 10", rowText(rows));

    // Editing opens the same activity, this time titled for editing and with city and county
    // filled in.
    AddAddressActivity edit = edit(order, rows);
    assertEquals("Adres Düzenle", text(edit, R.id.actionbar_addaddress_title));
    assertEquals("Ankara", text(edit, R.id.edittext_addaddress_city));
    assertEquals("Çankaya", text(edit, R.id.edittext_addaddress_county));
    ((EditText) edit.findViewById(R.id.edittext_addaddress_address)).setText("Atatürk Blv. 12");
    click(edit, R.id.textview_addaddress_save);
    // The edit screen's own intent is handed back as the request, because it was started from the
    // row's edit icon.
    JsonArray kept = reload(order, edit.getIntent(), edit, ResultCode.ADD_ADDRESS);
    // An edit changes the address in place, so the list still holds one entry.
    assertEquals(1, kept.size());
    assertEquals("Atatürk Blv. 12", kept.get(0).getAsJsonObject().get("address").getAsString());
    assertEquals("Atatürk Blv. 12", rowText(rows));

    AddAddressActivity delete = edit(order, rows);
    click(delete, R.id.textview_addaddress_delete);
    // A delete reports DELETE_ADDRESS; with no address left, the list is empty, the rows are
    // cleared and the no-address panel shows.
    assertEquals(0, reload(order, delete.getIntent(), delete, ResultCode.DELETE_ADDRESS).size());
    assertEquals(0, rows.getChildCount());
    assertEquals(View.VISIBLE, order.findViewById(R.id.linearlayout_order_noaddress).getVisibility());
  }

  private AddAddressActivity edit(OrderActivity order, ViewGroup rows) throws Exception {
    // Tapping the first row's edit icon makes the order screen start AddAddressActivity, which
    // open then builds.
    rows.getChildAt(0).findViewById(R.id.imageview_itemaddress_edit).performClick();
    return open(order, AddAddressActivity.class);
  }

  /** Waits for the address screen to close with its result, hands that to the order screen, and returns the stand-in's addresses. */
  private JsonArray reload(OrderActivity order, Intent request, AddAddressActivity address, ResultCode code) throws Exception {
    // The result exists only once the screen has finished, so the test waits on isFinishing before
    // reading it.
    waitFor("the address screen to close", address::isFinishing);
    assertEquals(code.getValue(), shadowOf(address).getResultCode());
    // The captured result code is delivered with no data intent.
    shadowOf(order).receiveResult(request, shadowOf(address).getResultCode(), null);
    // settle waits for the order screen's reload request to be answered, so the row checks see the
    // new list.
    settle();
    JsonObject info = new JsonObject();
    info.addProperty("id", 1);
    info.addProperty("cityId", 34);
    return post("Product/GetOrderInfo", info, token).getAsJsonObject("items").getAsJsonArray("addresses");
  }

  private static String rowText(ViewGroup rows) {
    // Only the first row is read; in this test the member never has more than one address.
    return ((TextView) rows.getChildAt(0).findViewById(R.id.textview_itemaddress_address)).getText().toString();
  }
}
