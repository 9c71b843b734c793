/*
 * Places an order with quantity 3 and a note, logs in again through the activation screen, and
 * checks that the main screen's reorder row opens an order screen filled in from that order. The
 * second login types in the code the test harness records for the phone. The test then checks that
 * an address added while the add screen is open appears once the order screen receives
 * ADD_ADDRESS. Finally it places the repeated order and reads its total from the notifications.
 */
package tr.com.dalvirio.app.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.AddAddressActivity;
import tr.com.dalvirio.app.activities.OrderActivity;
import tr.com.dalvirio.app.activities.OrderSuccessfulActivity;
import tr.com.dalvirio.app.activities.ProductsActivity;
import tr.com.dalvirio.app.ui.beforelogin.register.ActivationActivity_;
import tr.com.dalvirio.app.ui.beforelogin.register.RegisterForm;
import tr.com.dalvirio.app.utilities.enums.Operation;
import tr.com.dalvirio.app.utilities.enums.ResultCode;

/** After an order and the next log-in, the reorder row opens the order screen filled in. */
public class ReorderTest extends ShopTestCase {

  @Test
  public void reorderRowOpensTheLastOrder() throws Exception {
    String token = logInMember(PHONE);
    // A single address in city 34 lets the order go through without choosing a row.
    addAddress(token, 34, 3402, "Üsküdar, Sahil Yolu 7");
    OrderActivity order = openOrder(1, "TP12", 34, 450);
    click(order, R.id.edittext_quantity);
    pick("3");
    click(order, R.id.label_note);
    ((EditText) order.findViewById(R.id.edittext_note)).setText("Zile basmayın");
    click(order, R.id.button_order_requestnow);
    // Waiting for the success screen confirms the first order was placed before the next login.
    started(order, OrderSuccessfulActivity.class);

    // The next log-in, on the activation screen with the code sent to the phone.
    RegisterForm form = new RegisterForm();
    form.setPhone(PHONE);
    form.setUserExists(true);
    // The generated intent builder carries isLogin true and a form with userExists true, which
    // marks a returning member rather than a new registration.
    Intent login = ActivationActivity_.intent(order).isLogin(true).registerForm(form)
        .operation(Operation.GENERAL).get();
    ActivationActivity_ activation = Robolectric.buildActivity(ActivationActivity_.class, login).setup().get();
    // The code is sent asynchronously, so the test waits until one is recorded for the phone.
    waitFor("the code", () -> standIn.lastCode(PHONE) != null);
    ((EditText) activation.findViewById(R.id.etConfirmationCode)).setText(standIn.lastCode(PHONE));
    click(activation, R.id.button_continue);
    ProductsActivity main = open(activation, ProductsActivity.class);

    assertEquals(View.VISIBLE, main.findViewById(R.id.relativelayout_products_reorder).getVisibility());
    click(main, R.id.mdbtn_products_reorder);
    Intent reorder = started(main, OrderActivity.class);
    // The reorder intent is built into a real activity, and settle waits for its requests to be
    // answered.
    OrderActivity again = Robolectric.buildActivity(OrderActivity.class, reorder).setup().get();
    settle();
    assertEquals("12 kg Mutfak Tüpü", text(again, R.id.textview_order_pname));
    assertEquals("450", text(again, R.id.textview_order_price1));
    // Quantity, note and name come from the last order, not from the screen's defaults.
    assertEquals("3", text(again, R.id.edittext_quantity));
    assertEquals("Zile basmayın", text(again, R.id.edittext_note));
    assertEquals("Ayşe", text(again, R.id.textview_order_name));
    ViewGroup rows = again.findViewById(R.id.linearLayout_order_addresslist);
    assertEquals(1, rows.getChildCount());
    // An address added meanwhile shows once the form reloads.
    click(again, R.id.textview_order_addnewaddress);
    Intent adding = started(again, AddAddressActivity.class);
    // The address is added on the server while the add screen has only been started, never built.
    // Sending ADD_ADDRESS back makes the order screen reload, so the rows go from 1 to 2.
    addAddress(token, 34, 3403, "Beşiktaş, Çarşı Cd. 2");
    shadowOf(again).receiveResult(adding, ResultCode.ADD_ADDRESS.getValue(), null);
    settle();
    assertEquals(2, rows.getChildCount());

    click(again, R.id.button_order_requestnow);
    started(again, OrderSuccessfulActivity.class);
    JsonObject placed = post("Notification/List", new JsonObject(), token)
        .getAsJsonArray("items").get(0).getAsJsonObject();
    // 3 × 450 = 1350,00 TL shows that the reordered quantity and price were kept.
    assertEquals("Siparişiniz alındı: 3 x 12 kg Mutfak Tüpü, toplam 1350,00 TL.", placed.get("description").getAsString());
  }
}
