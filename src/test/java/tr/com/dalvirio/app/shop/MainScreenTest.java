/*
 * Checks the products main screen for a guest and for a logged-in member. The city and category
 * pickers change the prices and rows shown, and a row opens the detail screen. The side menu
 * either asks a guest to log in or opens the member's screens. Prices are read with
 * ShopTestCase.price, which joins a row's two price parts with a comma. The member test also waits
 * for the notification count badge, which the guest test expects to be hidden.
 */
package tr.com.dalvirio.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.CommunicationActivity;
import tr.com.dalvirio.app.activities.NotificationActivity;
import tr.com.dalvirio.app.activities.ProductsActivity;
import tr.com.dalvirio.app.activities.ProductsDetailActivity;
import tr.com.dalvirio.app.activities.ProfileActivity;
import tr.com.dalvirio.app.ui.beforelogin.login.LoginActivity_;

/** The products main screen, its pickers, the product rows, the menu and the count. */
public class MainScreenTest extends ShopTestCase {

  /**
   * A part of the alert asking a guest to log in; both menu items that need a member raise it.
   */
  private static final String LOGIN_ASKED = "giriş yapmanız gerekmektededir";

  @Test
  public void cityCategoryProductAndMenuOfAGuest() throws Exception {
    ProductsActivity main = openMain();
    assertEquals("İstanbul", text(main, R.id.textview_products_city));
    assertEquals("450,00", price(main, "12 kg Mutfak Tüpü"));
    assertEquals(View.GONE, main.findViewById(R.id.textview_main_notificationcount).getVisibility());

    click(main, R.id.textview_products_citytab);
    pick("İzmir");
    // Changing the city reloads prices asynchronously, so the test waits for the İzmir price
    // instead of reading at once.
    waitFor("İzmir's prices", () -> "445,50".equals(price(main, "12 kg Mutfak Tüpü")));
    assertEquals("İzmir", text(main, R.id.textview_products_city));
    assertEquals("1580,00", price(main, "45 kg Endüstriyel Tüp"));
    // The picnic cylinder has no row for İzmir, so price returns null.
    assertNull(price(main, "2 kg Piknik Tüpü"));

    click(main, R.id.textview_products_productstab);
    pick("Endüstriyel Tüpler");
    assertEquals("Endüstriyel Tüpler", text(main, R.id.textview_products_products));
    // Picking the industrial category removes the kitchen cylinder's row.
    assertNull(row(main, "12 kg Mutfak Tüpü"));

    row(main, "45 kg Endüstriyel Tüp").performClick();
    ProductsDetailActivity detail = open(main, ProductsDetailActivity.class);
    assertEquals("45 kg Endüstriyel Tüp", text(detail, R.id.textview_productsdetail_productname));
    // The detail screen splits the price into the whole part "1580" and the fraction "00".
    assertEquals("1580", text(detail, R.id.textview_productdetail_productprice1));
    assertEquals("00", text(detail, R.id.textview_productdetail_productprice2));
    // Upper case of the default (here English) locale.
    assertEquals("(İZMIR)", text(detail, R.id.textview_productsdetail_city));

    // For a guest, profile and notifications each show the login alert and then start the login
    // screen; member login starts it without an alert.
    menu(main, R.id.relativelayout_leftmenu_myprofile);
    confirmAlert(LOGIN_ASKED);
    started(main, LoginActivity_.class);
    menu(main, R.id.relativelayout_leftmenu_notifications);
    confirmAlert(LOGIN_ASKED);
    started(main, LoginActivity_.class);
    menu(main, R.id.relativelayout_leftmenu_memberlogin);
    started(main, LoginActivity_.class);
    menu(main, R.id.relativelayout_leftmenu_contact_us);
    // The contact screen receives productType 1; the default 0 would mean the extra was missing.
    assertEquals(1, started(main, CommunicationActivity.class).getIntExtra("productType", 0));
  }

  @Test
  public void countAndMenuOfAMember() throws Exception {
    logInMember(PHONE);
    ProductsActivity main = openMain();
    // The count arrives after the screen opens, so the test waits for the badge to become visible
    // before reading it.
    waitFor("the count", () -> main.findViewById(R.id.textview_main_notificationcount).getVisibility() == View.VISIBLE);
    assertEquals("1", text(main, R.id.textview_main_notificationcount));

    Dialog menu = menu(main, R.id.relativelayout_leftmenu_myprofile);
    // For a member, the menu hides its login item.
    assertEquals(View.GONE, menu.findViewById(R.id.relativelayout_leftmenu_memberlogin).getVisibility());
    started(main, ProfileActivity.class);
    menu(main, R.id.relativelayout_leftmenu_notifications);
    started(main, NotificationActivity.class);
  }

  /** Opens the menu and taps the item. */
  private Dialog menu(ProductsActivity main, int item) {
    click(main, R.id.actionbar_main_menu);
    // The newest dialog is taken as the menu because the tap on the menu button has just shown it;
    // click idles the main looper, so it is already there.
    Dialog menu = ShadowDialog.getLatestDialog();
    menu.findViewById(item).performClick();
    return menu;
  }
}
