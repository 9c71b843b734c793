/*
 * Restarts standIn with a chosen list of notifications for new members, then logs in a member
 * created after that. The first test follows the notifications from the bell count on the main
 * screen through the list screen and a detail screen. It then checks that the list reloads with
 * both marked seen. A second test gives the member no notifications and expects the empty state.
 * Each screen is built from the Intent the previous one started, and each wait polls for results
 * that arrive from standIn asynchronously.
 */
package tr.com.dalvirio.app.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;

import tr.com.dalvirio.app.AppTestCase;
import tr.com.dalvirio.app.Constants;
import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.NotificationActivity;
import tr.com.dalvirio.app.activities.NotificationDetailActivity;
import tr.com.dalvirio.app.activities.NotificationDetailActivity_;
import tr.com.dalvirio.app.activities.ProductsActivity;
import tr.com.dalvirio.stub.ApiStandIn;

/**
 * The member's notifications from the stand-in, reached from the main screen's bell, the
 * empty state, a type-1 row's detail.
 */
public class NotificationTest extends AppTestCase {

  private static final String PHONE = "05551112233";

  /** Restarts the stand-in with these as the notifications every new member gets. */
  private void welcomeNotifications(JsonArray notifications) throws Exception {
    // Parses the default data file, sets welcomeNotifications, writes the result to a temporary
    // file and restarts standIn from it, with BASE_URL following the new address. It must run
    // before logInMember, so the member is created by the restarted server.
    JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(ApiStandIn.DEFAULT_DATA)),
        StandardCharsets.UTF_8)).getAsJsonObject();
    data.add("welcomeNotifications", notifications);
    File file = File.createTempFile("api-data", ".json");
    file.deleteOnExit();
    Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
    standIn.stop();
    standIn = new ApiStandIn(file.getPath()).start(0);
    Constants.BASE_URL = standIn.getBaseUrl();
  }

  /**
   * Builds one entry with just the two fields these tests set.
   */
  private static JsonObject notification(String description, int type) {
    JsonObject notification = new JsonObject();
    notification.addProperty("description", description);
    notification.addProperty("notificationType", type);
    return notification;
  }

  private static TextView text(View row, int id) {
    return row.findViewById(id);
  }

  @Test
  public void listsTheMembersNotificationsAndOpensATypeOneDetail() throws Exception {
    JsonArray welcome = new JsonArray();
    welcome.add(notification("Hoş geldiniz", 1));
    welcome.add(notification("Kampanya başladı", 2));
    welcomeNotifications(welcome);
    logInMember(PHONE);

    // The member sees the count on the main screen's bell and taps it; counting marks none seen.
    ProductsActivity main = Robolectric.buildActivity(ProductsActivity.class).setup().get();
    TextView count = main.findViewById(R.id.textview_main_notificationcount);
    waitFor("the count", () -> count.getVisibility() == View.VISIBLE);
    // Two unseen notifications give a count of 2.
    assertEquals("2", count.getText().toString());
    // Its product rows are awaited too, so that no answer to this screen outlives the test.
    ViewGroup rows = main.findViewById(R.id.linearlayout_products_mainlist);
    waitFor("the product rows", () -> rows.getChildCount() > 1);
    main.findViewById(R.id.actionbar_main_notifications).performClick();
    Intent bell = shadowOf(main).getNextStartedActivity();
    NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, bell).setup().get();
    ListView list = activity.findViewById(R.id.listview_notification_list);
    waitFor("the list", () -> list.getAdapter() != null);
    // Kept so that the reload can be detected later as a different adapter object.
    ListAdapter first = list.getAdapter();
    assertEquals(2, first.getCount());
    assertEquals(View.VISIBLE, list.getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.linearlayout_notification_nocontent).getVisibility());
    // The first notification added is at position 1 and the second at 0, so the list shows them in
    // the reverse of the order given.
    View row = first.getView(1, null, list);
    assertEquals("Hoş geldiniz", text(row, R.id.textview_notifications_content).getText().toString());
    String date = text(row, R.id.textview_notifications_date).getText().toString();
    // Only the shape of the date is checked, as dd.MM.yyyy HH:mm.
    assertTrue(date.matches("\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d"));
    assertEquals(View.VISIBLE, row.findViewById(R.id.linearlayout_notifications_isnew).getVisibility());

    // Position and id 1 select the type-1 row, which opens the detail screen.
    list.performItemClick(row, 1, 1);
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(NotificationDetailActivity.class.getName(), intent.getComponent().getClassName());
    NotificationDetailActivity detail = Robolectric.buildActivity(NotificationDetailActivity.class, intent).setup().get();
    assertEquals("Hoş geldiniz", ((TextView) detail.findViewById(R.id.textview_notificationdetail_content)).getText().toString());
    // The detail must show the same date text as the list row.
    assertEquals(date, ((TextView) detail.findViewById(R.id.textview_notification_date)).getText().toString());
    assertEquals(View.VISIBLE, detail.findViewById(R.id.linearlayout_notificationdetail_isnew).getVisibility());
    // The generated subclass, built from the same Intent, must show the same content.
    NotificationDetailActivity_ generated = Robolectric.buildActivity(NotificationDetailActivity_.class, intent).setup().get();
    assertEquals("Hoş geldiniz", ((TextView) generated.findViewById(R.id.textview_notificationdetail_content)).getText().toString());

    // The tap reloads the list: the stand-in now holds both as seen, and a type-2 row opens nothing.
    waitFor("the reloaded list", () -> list.getAdapter() != first);
    row = list.getAdapter().getView(0, null, list);
    assertEquals("Kampanya başladı", text(row, R.id.textview_notifications_content).getText().toString());
    assertEquals(View.GONE, row.findViewById(R.id.linearlayout_notifications_isnew).getVisibility());
    list.performItemClick(row, 0, 0);
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void showsTheEmptyStateWhenTheMemberHasNone() throws Exception {
    welcomeNotifications(new JsonArray());
    logInMember(PHONE);

    NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
    View empty = activity.findViewById(R.id.linearlayout_notification_nocontent);
    // The empty view turns visible only once the answer is in, so the wait is on it; the list must
    // then be hidden.
    waitFor("the empty state", () -> empty.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, activity.findViewById(R.id.listview_notification_list).getVisibility());
  }
}
