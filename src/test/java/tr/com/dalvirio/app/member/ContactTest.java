/*
 * Opens the contact screen and checks that the first tab's call icon starts a dial Intent. It then
 * fills the second tab's form one field at a time, expecting each validation alert while nothing
 * reaches standIn. Last it sends once with no server answering and once for real, and reads the
 * stored message back out of standIn to check its fields. page switches tabs and returns the
 * fragment's view; sendAndConfirm taps send and checks the alert.
 */
package tr.com.dalvirio.app.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import tr.com.dalvirio.app.AppTestCase;
import tr.com.dalvirio.app.Constants;
import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.CommunicationActivity;
import tr.com.dalvirio.stub.ApiStandIn;

/** The call tab dials; the write tab validates, sends a message to the stand-in and shows its answer. */
public class ContactTest extends AppTestCase {

  private CommunicationActivity activity;

  /**
   * Clicks the tab, then waits until the pager is on that position and the adapter has made its
   * fragment, since the page's view exists only after that.
   */
  private View page(int position) throws Exception {
    ViewPager pager = activity.findViewById(R.id.viewpager_communication);
    ((SmartTabLayout) activity.findViewById(R.id.tablayout_communication)).getTabAt(position).performClick();
    waitFor("page " + position, () -> pager.getCurrentItem() == position
        && ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position) != null);
    return ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position).getView();
  }

  private static void type(View page, int id, String text) {
    ((TextView) page.findViewById(id)).setText(text);
  }

  /** Taps send and confirms the alert that must follow. */
  private void sendAndConfirm(View page, String alert) throws Exception {
    page.findViewById(R.id.mdbtn_writeus_send).performClick();
    confirmAlert(alert);
  }

  @SuppressWarnings("unchecked")
  private List<JsonObject> messagesInStandIn() throws Exception {
    // Reads standIn's private customerMessages field by reflection and returns the list object it
    // holds, so later calls see messages added since.
    Field field = ApiStandIn.class.getDeclaredField("customerMessages");
    field.setAccessible(true);
    return (List<JsonObject>) field.get(standIn);
  }

  @Test
  public void callTabDialsAndWriteTabSendsAMessage() throws Exception {
    activity = Robolectric.buildActivity(CommunicationActivity.class).setup().get();
    page(0).findViewById(R.id.linearlayout_callus_icon).performClick();
    Intent dial = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:4440000", dial.getDataString());

    View write = page(1);
    sendAndConfirm(write, activity.getString(R.string.validation_alert_fullname_empty));
    type(write, R.id.edittext_writeus_namesurname, "Ayşe Yılmaz");
    // Three digits pass the name check but fail the phone length check.
    type(write, R.id.edittext_writeus_phonenumber, "555");
    sendAndConfirm(write, activity.getString(R.string.validation_alert_phone_length));
    type(write, R.id.edittext_writeus_phonenumber, "5551234567");
    type(write, R.id.edittext_writeus_email, "ayse@");
    sendAndConfirm(write, activity.getString(R.string.validation_alert_mail_validation));
    type(write, R.id.edittext_writeus_email, "ayse@example.com");
    sendAndConfirm(write, activity.getString(R.string.validation_alert_message_empty));
    // All four failed attempts must leave standIn without a message.
    assertTrue(messagesInStandIn().isEmpty());

    type(write, R.id.edittext_writeus_message, "Tüpüm gelmedi.");
    // Unanswered: the screen stays with the message for another try.
    Constants.BASE_URL = "http://127.0.0.1:1/";
    sendAndConfirm(write, "Bir hata oluştu");
    assertFalse(activity.isFinishing());
    Constants.BASE_URL = standIn.getBaseUrl();
    sendAndConfirm(write, "Mesajınız bize ulaştı");
    // Only the successful send closes the screen.
    assertTrue(activity.isFinishing());
    assertEquals(1, messagesInStandIn().size());
    JsonObject message = messagesInStandIn().get(0);
    assertEquals("Ayşe Yılmaz", message.get("fullName").getAsString());
    // The phone was typed as ten digits and arrives with a leading zero added.
    assertEquals("05551234567", message.get("phone").getAsString());
    assertEquals("ayse@example.com", message.get("email").getAsString());
    assertEquals("Tüpüm gelmedi.", message.get("message").getAsString());
    assertEquals("1", message.get("dealerType").getAsString());
  }
}
