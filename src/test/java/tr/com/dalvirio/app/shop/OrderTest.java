/*
 * Walks the order screen from a member with no address to a placed order. On the way it checks the
 * no-address alert, three addresses in different cities, the price and campaign alert for each
 * address, and the quantity and note fields. It ends with the notification the server records for
 * the order. Addresses are added with post before a fresh screen is built, so the new screen lists
 * them. A second test opens the screen with productType 2 and checks that the price passed in the
 * intent is shown.
 */
package tr.com.dalvirio.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.OrderActivity;
import tr.com.dalvirio.app.activities.OrderSuccessfulActivity;

/** The order screen, from the member's addresses to a placed order. */
public class OrderTest extends ShopTestCase {

  @Test
  public void addressesPricesAlertsAndAPlacedOrder() throws Exception {
    String token = logInMember(PHONE);
    // With no address yet, the no-address panel shows and the order button is refused with an
    // alert.
    OrderActivity none = openOrder(2, "TP2", 34, 150);
    assertEquals("2 kg Piknik Tüpü", text(none, R.id.textview_order_pname));
    assertEquals(View.VISIBLE, none.findViewById(R.id.linearlayout_order_noaddress).getVisibility());
    click(none, R.id.button_order_requestnow);
    confirmAlert("Lütfen adresi seçiniz.");

    // The rows appear in the order the addresses were added, as the check on the second row
    // confirms.
    addAddress(token, 35, 3501, "Konak, Cumhuriyet Blv. 5");
    addAddress(token, 6, 601, "Çankaya, Atatürk Blv. 10");
    addAddress(token, 34, 3401, "Kadıköy, Moda Cd. 3");
    // A new screen is built because the first one was created before these addresses existed.
    OrderActivity order = openOrder(2, "TP2", 34, 150);
    ViewGroup rows = order.findViewById(R.id.linearLayout_order_addresslist);
    assertEquals(3, rows.getChildCount());
    assertEquals("Çankaya, Atatürk Blv. 10", ((TextView) rows.getChildAt(1)
        .findViewById(R.id.textview_itemaddress_address)).getText().toString());
    // The first address is chosen: not sold in İzmir.
    assertEquals("", text(order, R.id.textview_order_price1));
    // Ordering with the İzmir address chosen is refused, since the product is not sold there.
    click(order, R.id.button_order_requestnow);
    confirmAlert("satışı bulunmamaktadır");

    // Choosing the Ankara row raises a picnic campaign alert and shows 130 instead of 150.
    rows.getChildAt(1).findViewById(R.id.relativelayout_itemaddress_address).performClick();
    confirmAlert("piknik tüpü kampanyası");
    assertEquals("130", text(order, R.id.textview_order_price1));
    // Choosing the third row raises the different-city alert and brings back the price 150,00.
    rows.getChildAt(2).findViewById(R.id.relativelayout_itemaddress_address).performClick();
    confirmAlert("farklı bir il seçtiniz");
    assertEquals("150", text(order, R.id.textview_order_price1));
    assertEquals("00", text(order, R.id.textview_order_price2));

    // The quantity is chosen from a list dialog; the note field appears only after its label is
    // tapped.
    click(order, R.id.edittext_quantity);
    pick("2");
    assertEquals("2", text(order, R.id.edittext_quantity));
    click(order, R.id.label_note);
    EditText note = order.findViewById(R.id.edittext_note);
    assertEquals(View.VISIBLE, note.getVisibility());
    note.setText("Kapıya bırakın");
    // The counter counts down as text is typed: "Kapıya bırakın" is 14 characters, and 386 left
    // means a 400-character limit.
    assertEquals("Kalan Karakter: 386", text(order, R.id.textview_count));

    click(order, R.id.button_order_requestnow);
    OrderSuccessfulActivity done = open(order, OrderSuccessfulActivity.class);
    assertTrue(text(done, R.id.textview_ordersuccess_message).startsWith("Siparişiniz alınmıştır."));

    // The newest notification comes first. It records quantity, product and a total of 2 × 150 =
    // 300,00 TL, with the chosen address as extra content.
    JsonObject placed = post("Notification/List", new JsonObject(), token)
        .getAsJsonArray("items").get(0).getAsJsonObject();
    assertEquals("Siparişiniz alındı: 2 x 2 kg Piknik Tüpü, toplam 300,00 TL.", placed.get("description").getAsString());
    assertEquals("Kadıköy, Moda Cd. 3", placed.get("extraContent").getAsString());
  }

  @Test
  public void aProductOfAnotherTypeKeepsItsPriceForTheAddress() throws Exception {
    addAddress(logInMember(PHONE), 34, 3401, "Kadıköy, Moda Cd. 3");
    Intent intent = new Intent().putExtra("productId", 4).putExtra("productCode", "AK1")
        .putExtra("cityId", 34).putExtra("productType", 2).putExtra("productPrice", 120.0);
    // Built straight from the intent with productType 2; for this type the address does not
    // replace the 120 price.
    OrderActivity order = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    settle();
    assertEquals("120", text(order, R.id.textview_order_price1));
  }
}
