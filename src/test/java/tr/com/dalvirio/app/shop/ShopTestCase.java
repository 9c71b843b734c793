/*
 * Shared helpers for the shop screen tests, built on AppTestCase. Each screen is built with
 * Robolectric from the intent the previous screen started. Asynchronous work is awaited with
 * waitFor until a condition holds: settle waits for the loading dialog to go, pick waits for a
 * list dialog holding the item, and started waits for a launched intent. Main-screen rows are
 * found by product name, and price joins a row's two price views with a comma to give values such
 * as "450,00".
 */
package tr.com.dalvirio.app.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import tr.com.dalvirio.app.AppTestCase;
import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.OrderActivity;
import tr.com.dalvirio.app.activities.ProductsActivity;

/** What the shop's screen tests share: taps, list picks, started screens and shown texts. */
abstract class ShopTestCase extends AppTestCase {

  /**
   * The phone number of the member the shop tests log in as.
   */
  static final String PHONE = "05551112233";

  ProductsActivity openMain() throws Exception {
    ProductsActivity main = Robolectric.buildActivity(ProductsActivity.class).setup().get();
    waitFor("products", () -> price(main, "12 kg Mutfak Tüpü") != null);
    return main;
  }

  /** The order screen as the detail screen opens it. */
  OrderActivity openOrder(int id, String code, int cityId, double price) throws Exception {
    // Always productType 1; a test of another product type builds its own intent.
    Intent intent = new Intent().putExtra("productId", id).putExtra("productCode", code)
        .putExtra("cityId", cityId).putExtra("productType", 1).putExtra("productPrice", price);
    OrderActivity order = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    settle();
    return order;
  }

  JsonObject addAddress(String token, int cityId, int countyId, String text) throws Exception {
    JsonObject address = new JsonObject();
    address.addProperty("cityId", cityId);
    address.addProperty("countyId", countyId);
    address.addProperty("address", text);
    // Posted with the given token, so the address belongs to that member.
    return post("Address/AddAddress", address, token);
  }

  /** Waits until no loader shows: every request of the screen has been answered. */
  void settle() throws Exception {
    waitFor("answers", () -> {
      MaterialDialog dialog = latestMaterialDialog();
      // A dialog without a progress bar is a list or an alert rather than a loader, so only a
      // showing progress dialog keeps the wait going.
      return dialog == null || !dialog.isShowing() || dialog.getProgressBar() == null;
    });
  }

  void click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    // Idling the main looper runs the work the click posted, such as showing a dialog, before the
    // caller checks anything.
    shadowOf(Looper.getMainLooper()).idle();
  }

  String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** Taps the item of the list dialog that shows it. */
  void pick(String item) throws Exception {
    waitFor("a list with " + item, () -> index(latestMaterialDialog(), item) >= 0);
    MaterialDialog dialog = latestMaterialDialog();
    // The dialog's list has no size in the test, so it is measured and laid out at 800×2000 to
    // create its view holders. Without this, findViewHolderForAdapterPosition finds no holder for
    // the item.
    RecyclerView list = dialog.getRecyclerView();
    list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 800, 2000);
    list.findViewHolderForAdapterPosition(index(dialog, item)).itemView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static int index(MaterialDialog dialog, String item) {
    // -1 covers no dialog, a hidden dialog, and a dialog without items such as a progress dialog.
    if (dialog == null || !dialog.isShowing() || dialog.getItems() == null) {
      return -1;
    }
    for (int i = 0; i < dialog.getItems().size(); i++) {
      if (item.equals(dialog.getItems().get(i).toString())) {
        return i;
      }
    }
    return -1;
  }

  /** The screen that activity started last, which must be of the given class. */
  Intent started(Activity activity, Class<?> type) throws Exception {
    // peekNextStartedActivity leaves the intent queued and getNextStartedActivity then takes it.
    // Each started intent is therefore consumed once, and the next call sees the one after it.
    waitFor(type.getSimpleName(), () -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent intent = shadowOf(activity).getNextStartedActivity();
    // Class names are compared, so a screen of another class fails the test here.
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return intent;
  }

  <T extends Activity> T open(Activity activity, Class<T> type) throws Exception {
    // The activity is built from the very intent that was started, as the system would launch it.
    return Robolectric.buildActivity(type, started(activity, type)).setup().get();
  }

  /** The row of the main list that names the product. */
  View row(Activity main, String product) {
    ViewGroup list = main.findViewById(R.id.linearlayout_products_mainlist);
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView name = list.getChildAt(i).findViewById(R.id.textview_itemproduct_productname);
      // Rows without a name view, or with another name, are skipped; when no row matches, the
      // result is null.
      if (name != null && product.equals(name.getText().toString())) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  /** The product's price as its row shows it ("450,00"), or null when it is not listed. */
  String price(Activity main, String product) {
    View row = row(main, product);
    // For example, a whole part "450" and a fraction "00" give "450,00".
    return row == null ? null
        : ((TextView) row.findViewById(R.id.textview_itemproduct_productprice1)).getText() + ","
            + ((TextView) row.findViewById(R.id.textview_itemproduct_productprice2)).getText();
  }
}
