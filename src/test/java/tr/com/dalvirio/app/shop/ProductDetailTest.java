/*
 * Checks that ordering from the detail screen as a guest shows the login alert and starts the
 * login screen. It also checks that a successful login result then carries the order on. After
 * logInMember, RESULT_OK is delivered for the login intent. The detail screen then starts the
 * order screen with the product's id, code, city, type and price as extras, the same extras
 * ShopTestCase.openOrder puts in.
 */
package tr.com.dalvirio.app.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.OrderActivity;
import tr.com.dalvirio.app.activities.ProductsActivity;
import tr.com.dalvirio.app.activities.ProductsDetailActivity;
import tr.com.dalvirio.app.ui.beforelogin.login.LoginActivity_;

/** Ordering from the detail asks a guest to log in, then opens the order screen. */
public class ProductDetailTest extends ShopTestCase {

  @Test
  public void orderAsksToLogInThenOpensTheOrderScreen() throws Exception {
    ProductsActivity main = openMain();
    row(main, "12 kg Mutfak Tüpü").performClick();
    ProductsDetailActivity detail = open(main, ProductsDetailActivity.class);

    click(detail, R.id.mdbtn_productdetail_orderbutton);
    confirmAlert("giriş yapmanız gerekmektededir");
    Intent login = started(detail, LoginActivity_.class);

    // Back from a log-in, the order goes on.
    logInMember(PHONE);
    // The member is logged in before the result arrives, so the detail screen has a session when
    // it handles RESULT_OK.
    shadowOf(detail).receiveResult(login, Activity.RESULT_OK, null);
    Intent order = started(detail, OrderActivity.class);
    assertEquals(1, order.getIntExtra("productId", 0));
    assertEquals("TP12", order.getStringExtra("productCode"));
    assertEquals(34, order.getIntExtra("cityId", 0));
    assertEquals(1, order.getIntExtra("productType", 0));
    // The price extra is a double, so it is compared within 0.001.
    assertEquals(450.0, order.getDoubleExtra("productPrice", 0), 0.001);
  }
}
