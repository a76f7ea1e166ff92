/*
 * Tests push messaging: a data message received by the messaging service stores a book in
 * book_in_languages and posts a notification that opens its detail. A message without data does
 * nothing. Start-up logs the messaging token and the topic subscription, and a token refresh logs
 * the token again. Each test feeds the service a RemoteMessage built from book's map. It then
 * reads the result from the notification manager's shadow and from the database through stored.
 */
package com.telnero.IslamicSpeeches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.telnero.IslamicSpeeches.activities.Splashscreen;
import com.telnero.IslamicSpeeches.notifications.InstanceService;
import com.telnero.IslamicSpeeches.notifications.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushTest extends AppTestBase {

    private static Map<String, String> book(int id, String name) {
        Map<String, String> data = new HashMap<>();
        // Every numeric field, including the twelve month flags, is sent as "1". All values are
        // strings, as in a data message.
        String[] numbers = {"bookJildNo", "wsWriterId", "wsPublisherId", "readCount", "totalPages", "rating", "isFeatured",
                "isUpcoming", "recommendedBook", "muharram", "safar", "rabiAlAwwal", "rabiAlThani", "jumadaAlAwwal",
                "jumadaAlThani", "rajab", "shaban", "ramadan", "shawwal", "zul_qadah", "zul_hijjah"};
        for (String key : numbers) data.put(key, "1");
        data.put("id", "" + id);
        data.put("bookId", "1");
        data.put("languageCode", "ur");
        data.put("normalName", name);
        data.put("nativeName", name);
        data.put("romanName", name);
        data.put("description", "A new bayan");
        data.put("readingType", "UNICODE");
        data.put("isbnNumber", "");
        data.put("isEnabled", "1");
        for (String key : new String[]{"modifiedDate", "publishedDate", "createdDate"}) data.put(key, "1700000500000");
        // The categories field is a JSON-style array holding only category 23.
        data.put("catagories", "[23]");
        return data;
    }

    private static void push(Map<String, String> data) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The message is addressed to the news topic, which the start-up test expects the app to
        // subscribe to.
        service.onMessageReceived(new RemoteMessage("/topics/IslamicSpeech_News", data));
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static String stored(int id, String column) {
        // The id is concatenated into the query, which is safe only because it is an int. Without
        // a matching row the method returns null.
        Cursor cursor = db().getReadableDatabase().rawQuery("select * from book_in_languages where id = " + id, null);
        String value = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex(column)) : null;
        cursor.close();
        return value;
    }

    @Test
    public void aDataMessageStoresTheBookAndPostsANotificationThatOpensItsDetail() throws Exception {
        seed(false);
        push(book(105, "Sabr o Shukr"));
        // A stored book gets book_status "1" and app_id "0". Its id is also kept under "id" in the
        // "value" preferences.
        assertEquals("1", stored(105, "book_status"));
        assertEquals("0", stored(105, "app_id"));
        assertEquals(105, app().getSharedPreferences("value", Context.MODE_PRIVATE).getInt("id", 0));
        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        assertEquals("Sabr o Shukr", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(".activities.BayaanDetail", tap.getComponent().getShortClassName());
        assertEquals(105, tap.getIntExtra("id", 0));

        // A second message for id 105 overwrites the stored name and replaces the notification
        // instead of adding a second one.
        push(book(105, "Sabr o Shukr, revised"));
        assertEquals(1, notifications().size());
        assertEquals("Sabr o Shukr, revised", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Sabr o Shukr, revised", stored(105, "normal_name"));
    }

    @Test
    public void aMessageWithoutDataStoresAndPostsNothing() {
        push(Collections.emptyMap());
        assertEquals(0, notifications().size());
        assertEquals(null, stored(105, "id"));
    }

    @Test
    public void startUpAsksForTheTokenAndSubscribesToTheNewsAndARefreshLogsTheNewToken() {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        // Waits until the splash screen has started its next activity before reading the logs.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        String token = FirebaseInstanceId.getInstance().getToken();
        // The first line logged under NOTIFICATION_TOKEN must be the token FirebaseInstanceId
        // returns.
        assertEquals(token, ShadowLog.getLogsForTag("NOTIFICATION_TOKEN").get(0).msg);
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging").stream().anyMatch(log -> log.msg.equals("subscribed to IslamicSpeech_News")));

        // onTokenRefresh logs the same token under REG_Token.
        Robolectric.buildService(InstanceService.class).create().get().onTokenRefresh();
        assertEquals(token, ShadowLog.getLogsForTag("REG_Token").get(0).msg);
    }
}
