/*
 * Launches whatever activity the manifest marks as launcher, waits for its product list, and
 * checks the city heading and the rendered rows. It also checks the popup built from the register
 * config: its sign-up action opens login, and a later launch shows no popup. A second test
 * restarts standIn from a copy of the data file with the popup's action replaced, and checks that
 * the popup then only closes. click and await are shared with other flow tests; await differs from
 * waitFor by moving the main looper clock forward on each poll.
 */
package tr.com.dalvirio.app.flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tr.com.dalvirio.app.AppTestCase;
import tr.com.dalvirio.app.Constants;
import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.models.RegisterConfig;
import tr.com.dalvirio.app.ui.beforelogin.login.LoginActivity_;
import tr.com.dalvirio.app.utilities.MobileResouceStorage;
import tr.com.dalvirio.stub.ApiStandIn;

/**
 * The launcher opens on a city's products and shows the register-config popup once. Also the
 * README's "start the app": `mvn test -Dtest=StartTest` prints what the first screen holds.
 */
public class StartTest extends AppTestCase {

  @Test
  public void launcherListsProductsAndPopupSignUpOpensLogin() throws Exception {
    Activity main = launch();
    String city = ((TextView) main.findViewById(R.id.textview_products_city)).getText().toString();
    String rows = rows(main);
    // Printing the rows is what a run of this test shows as the first screen.
    System.out.println("First screen (" + main.getClass().getSimpleName() + "), city: " + city + "\n" + rows);
    assertEquals("İstanbul", city);
    // rows joins the two price views with a comma, so 450 and 00 read as 450,00 TL.
    assertTrue(rows, rows.contains("Mutfak Tüpleri\n  12 kg Mutfak Tüpü: 450,00 TL\n  2 kg Piknik Tüpü: 150,00 TL\n"));
    assertTrue(rows, rows.endsWith("Endüstriyel Tüpler\n  45 kg Endüstriyel Tüp: 1600,00 TL\n"));

    Dialog popup = popup();
    assertEquals("Üye Ol", ((TextView) popup.findViewById(R.id.btnAction2)).getText().toString());
    click(popup.findViewById(R.id.btnAction2));
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(LoginActivity_.class.getName(), next.getComponent().getClassName());
    assertFalse(popup.isShowing());

    // A later main screen (as after a log-in) stores the config again but shows no popup.
    RegisterConfig shown = MobileResouceStorage.getInstance().getRegisterConfig();
    launch();
    // The check compares objects, not content: it passes once a newly stored config object
    // replaces the one read before launch, even if the two are equal.
    waitFor("the config again", () -> MobileResouceStorage.getInstance().getRegisterConfig() != shown);
    assertNull(popupOrNull());
  }

  @Test
  public void popupWithNoActionOnlyCloses() throws Exception {
    String data = new String(Files.readAllBytes(Paths.get(ApiStandIn.DEFAULT_DATA)), StandardCharsets.UTF_8);
    Path noAction = Files.createTempFile("api-data", ".json");
    noAction.toFile().deleteOnExit();
    // Only the popup's action value changes; the rest of the default data is kept.
    Files.write(noAction, data.replace("\"action\": \"SignUp\"", "\"action\": \"NoAction\"").getBytes(StandardCharsets.UTF_8));
    standIn.stop();
    // The old server is stopped first, and BASE_URL then follows the new one's address so the app
    // reaches it.
    standIn = new ApiStandIn(noAction.toString()).start(0);
    Constants.BASE_URL = standIn.getBaseUrl();

    Activity main = launch();
    Dialog popup = popup();
    // With no action, the second button's container is hidden and the single button only
    // dismisses.
    assertEquals(View.GONE, popup.findViewById(R.id.clTwo).getVisibility());
    click(popup.findViewById(R.id.btnAction));
    assertFalse(popup.isShowing());
    assertNull(shadowOf(main).getNextStartedActivity());
  }

  /** Builds the manifest's launcher activity and waits for its product rows. */
  private Activity launch() throws Exception {
    // Resolving the launch Intent through the package manager builds the activity the manifest
    // declares, without naming its class here.
    Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
    Activity main = Robolectric.buildActivity(type, launcher).setup().get();
    ViewGroup list = main.findViewById(R.id.linearlayout_products_mainlist);
    waitFor("product rows", () -> list.getChildCount() > 1);
    return main;
  }

  /** A tap; idling lets ButterKnife's debounce take the next tap (its flag is static). */
  static void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * As AppTestCase.waitFor, but moves the clock on: with frames paused (CloudView) Ion's answers
   * reach the main looper only as time passes.
   */
  static void await(String what, Callable<Boolean> condition) throws Exception {
    // Polls for up to ten seconds. Each miss moves the looper clock forward 10 ms, which runs
    // posted work that has come due, then sleeps 5 ms of real time so background threads can post
    // their results.
    long deadline = System.currentTimeMillis() + 10000;
    while (!condition.call()) {
      assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      Thread.sleep(5);
    }
  }

  private Dialog popup() throws Exception {
    waitFor("popup", () -> popupOrNull() != null);
    return popupOrNull();
  }

  /**
   * The popup is any showing dialog that contains btnAction2; the first match is returned, or null
   * if there is none.
   */
  private static Dialog popupOrNull() {
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing() && dialog.findViewById(R.id.btnAction2) != null) {
        return dialog;
      }
    }
    return null;
  }

  /** One line a row of the list: a header's name, or a product's name and price. */
  private static String rows(Activity main) {
    StringBuilder out = new StringBuilder();
    ViewGroup list = main.findViewById(R.id.linearlayout_products_mainlist);
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      // Product rows are checked before headers; a row with neither view adds no line.
      if (row.findViewById(R.id.textview_itemproduct_productname) != null) {
        out.append("  ").append(text(row, R.id.textview_itemproduct_productname)).append(": ")
            .append(text(row, R.id.textview_itemproduct_productprice1)).append(',')
            .append(text(row, R.id.textview_itemproduct_productprice2)).append(" TL\n");
      } else if (row.findViewById(R.id.textview_itemproduct_header) != null) {
        out.append(text(row, R.id.textview_itemproduct_header)).append('\n');
      }
    }
    return out.toString();
  }

  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }
}
