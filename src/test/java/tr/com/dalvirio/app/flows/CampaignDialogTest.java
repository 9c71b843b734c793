/*
 * Builds the main ProductsActivity, waits for its product rows, and then shows CampaignAlertDialog
 * three times. The first is a register success with a message and a callback. The next two are
 * register notices, used to try the log-in button and then the sign-up button. The constructor
 * alone puts the dialog on screen, so each one is fetched with ShadowDialog.getLatestDialog right
 * after it is created. Each click checks both the next started activity and that the dialog
 * closed.
 */
package tr.com.dalvirio.app.flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tr.com.dalvirio.app.flows.StartTest.click;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import tr.com.dalvirio.app.AppTestCase;
import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.ProductsActivity;
import tr.com.dalvirio.app.ui.beforelogin.login.LoginActivity_;
import tr.com.dalvirio.app.ui.beforelogin.register.RegisterActivity_;
import tr.com.dalvirio.app.ui.campaigns.dialogs.CampaignAlertDialog;
import tr.com.dalvirio.app.ui.campaigns.dialogs.base.CampaignDialogView.ViewType;
import tr.com.dalvirio.app.utilities.enums.Operation;

/** CampaignAlertDialog's register success and notice, on the main screen. */
public class CampaignDialogTest extends AppTestCase {

  @Test
  public void successDoneRunsItsCallbackAndNoticeOpensLoginOrSignUp() throws Exception {
    ProductsActivity main = Robolectric.buildActivity(ProductsActivity.class).setup().get();
    // The product rows are awaited, so that no answer to the main screen outlives the test.
    ViewGroup rows = main.findViewById(R.id.linearlayout_products_mainlist);
    // More than one child must be present in the product list before the dialogs are tested.
    waitFor("the product rows", () -> rows.getChildCount() > 1);

    AtomicBoolean done = new AtomicBoolean();
    new CampaignAlertDialog(main, ViewType.REGISTER_SUCCESS, "Üyeliğiniz tamamlandı.", () -> done.set(true));
    Dialog success = ShadowDialog.getLatestDialog();
    assertEquals(main.getString(R.string.title_register_success), text(success, R.id.tvDialogTitle));
    assertEquals("Üyeliğiniz tamamlandı.", text(success, R.id.tvDialogMessage));
    // The success view hides the register button and shows done. The notice view below does the
    // reverse with the done button.
    assertEquals(View.GONE, success.findViewById(R.id.btnRegister).getVisibility());
    // Done must run the callback passed to the constructor and also dismiss the dialog.
    click(success.findViewById(R.id.btnDone));
    assertTrue(done.get());
    assertFalse(success.isShowing());

    new CampaignAlertDialog(main, ViewType.REGISTER_NOTICE);
    Dialog notice = ShadowDialog.getLatestDialog();
    assertEquals(main.getString(R.string.welcome_user), text(notice, R.id.tvDialogTitle));
    assertEquals(View.GONE, notice.findViewById(R.id.btnDone).getVisibility());
    click(notice.findViewById(R.id.btnLogin));
    Intent login = shadowOf(main).getNextStartedActivity();
    assertEquals(LoginActivity_.class.getName(), login.getComponent().getClassName());
    // The -1 default makes the check fail if the operation extra is missing, not only if it has a
    // different value.
    assertEquals(Operation.GENERAL.getValue(), login.getIntExtra(LoginActivity_.OPERATION_EXTRA, -1));
    assertFalse(notice.isShowing());

    // A new notice is needed because the previous one was dismissed by its log-in click.
    new CampaignAlertDialog(main, ViewType.REGISTER_NOTICE);
    Dialog again = ShadowDialog.getLatestDialog();
    click(again.findViewById(R.id.btnRegister));
    assertEquals(RegisterActivity_.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    assertFalse(again.isShowing());
  }

  /**
   * Throws if the id is missing from the dialog or its view is not a TextView.
   */
  private static String text(Dialog dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }
}
