/*
 * Handles incoming push messages whose data payload describes one book. The payload fields are
 * parsed into an AllBooks object and handed to the shared DatabaseHandler. Then a notification
 * titled with the book's normalName is posted, and tapping it opens BayaanDetail for that book.
 * onMessageReceived must run first, because it sets the preferences editor, the database handler
 * and book_id, which both private methods read. The book's id is used as the intent extra, as the
 * saved preference "id", and as the notification id and pending intent request code.
 */
package com.telnero.IslamicSpeeches.notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.activities.BayaanDetail;
import com.telnero.IslamicSpeeches.databases.DatabaseHandler;
import com.telnero.IslamicSpeeches.response.AllBooks;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingService";
    /**
     * Set from the "id" key of each message and reused as the notification id. A later message
     * with the same id replaces the earlier notification: two messages with id 7 leave one
     * notification, while ids 7 and 8 leave two.
     */
    private int book_id;
    private DatabaseHandler databaseHandler;
    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    Gson gson;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Mode 0 is MODE_PRIVATE; the "value" file is where sendNotification records the id of the
        // last notified book.
        preferences = getApplicationContext().getSharedPreferences("value", 0);

        editor = preferences.edit();
        Log.e(TAG, "From: " + remoteMessage.getFrom());
        databaseHandler = DatabaseHandler.getInstance(getApplicationContext());

        // Messages without a data payload carry no book to store
        if (remoteMessage.getData().size() <= 0) return;

        // parseInt throws NumberFormatException if "id" is missing or not numeric, which ends the
        // call before anything is stored or shown.
        book_id = Integer.parseInt(remoteMessage.getData().get("id"));

        // The book is stored before the notification is built, so a parse failure in any payload
        // field means no notification appears.
        setDBfromNotification(remoteMessage);

        String  normalName = remoteMessage.getData().get("normalName");
        String des = remoteMessage.getData().get("description");

        sendNotification(normalName, des);

    }

    private void sendNotification(String normalName, String des) {
        Intent intent = new Intent(this, BayaanDetail.class);

        intent.putExtra("id",book_id);
        // commit writes synchronously, so the id is saved before the notification is posted.
        editor.putInt("id",book_id).commit();
        // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP closes
        // activities above an existing BayaanDetail in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Using book_id as the request code keeps pending intents for different books distinct,
        // and FLAG_UPDATE_CURRENT replaces the extras of an existing one that has the same code.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, book_id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Auto-cancel dismisses the notification once it is tapped, and the default notification
        // sound plays when it is posted.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.app_icon)
                        .setContentTitle(normalName)
                        .setContentText(des)
                        .setAutoCancel(true).setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Posting with the id of a notification that is already shown updates that notification
        // instead of adding a new one.
        notificationManager.notify(book_id, notificationBuilder.build());
    }

    /**
     * Copies each payload key into an AllBooks. Numeric keys go through parseInt, or parseLong for
     * the three dates, so each must be present and numeric or the method throws before reaching
     * the database.
     */
    private void setDBfromNotification(RemoteMessage remoteMessage) {
        AllBooks book = new AllBooks();

        book.setId(Integer.parseInt(remoteMessage.getData().get("id")));
        book.setBookId(Integer.parseInt(remoteMessage.getData().get("bookId")));
        book.setBookJildNo(Integer.parseInt(remoteMessage.getData().get("bookJildNo")));
        book.setLanguage(remoteMessage.getData().get("languageCode"));
        book.setWriterId(Integer.parseInt(remoteMessage.getData().get("wsWriterId")));
        book.setPublisherId(Integer.parseInt(remoteMessage.getData().get("wsPublisherId")));
        book.setNormalName(remoteMessage.getData().get("normalName"));
        book.setNativeName(remoteMessage.getData().get("nativeName"));
        book.setRomanName(remoteMessage.getData().get("romanName"));
        book.setDescription(remoteMessage.getData().get("description"));
        book.setReadingType(remoteMessage.getData().get("readingType"));
        book.setReadCount(Integer.parseInt(remoteMessage.getData().get("readCount")));
        book.setTotalPages(Integer.parseInt(remoteMessage.getData().get("totalPages")));
        book.setIsbnNumber(remoteMessage.getData().get("isbnNumber"));
        book.setRating(Integer.parseInt(remoteMessage.getData().get("rating")));
        book.setIsFeatured(Integer.parseInt(remoteMessage.getData().get("isFeatured")));
        book.setIsUpcoming(Integer.parseInt(remoteMessage.getData().get("isUpcoming")));
        book.setModifiedDate(Long.parseLong(remoteMessage.getData().get("modifiedDate")));
        book.setPublishedDate(Long.parseLong(remoteMessage.getData().get("publishedDate")));
        book.setCreatedDate(Long.parseLong(remoteMessage.getData().get("createdDate")));
        book.setIsEnabled(Integer.parseInt(remoteMessage.getData().get("isEnabled")));
        book.setRecommendedBook(Integer.parseInt(remoteMessage.getData().get("recommendedBook")));
        book.setMuharram(Integer.parseInt(remoteMessage.getData().get("muharram")));
        book.setSafar(Integer.parseInt(remoteMessage.getData().get("safar")));
        book.setRabiAlAwwal(Integer.parseInt(remoteMessage.getData().get("rabiAlAwwal")));
        book.setRabiAlThani(Integer.parseInt(remoteMessage.getData().get("rabiAlThani")));
        book.setJumadaAlAwwal(Integer.parseInt(remoteMessage.getData().get("jumadaAlAwwal")));
        book.setJumadaAlThani(Integer.parseInt(remoteMessage.getData().get("jumadaAlThani")));
        book.setRajab(Integer.parseInt(remoteMessage.getData().get("rajab")));
        book.setShaban(Integer.parseInt(remoteMessage.getData().get("shaban")));
        book.setRamadan(Integer.parseInt(remoteMessage.getData().get("ramadan")));
        book.setShawwal(Integer.parseInt(remoteMessage.getData().get("shawwal")));
        book.setZulQadah(Integer.parseInt(remoteMessage.getData().get("zul_qadah")));
        book.setZulHijjah(Integer.parseInt(remoteMessage.getData().get("zul_hijjah")));
        // The app id is fixed at 0 for books that arrive by notification.
        book.setAppId(0);

        String categories = remoteMessage.getData().get("catagories");
        Log.e("aaRRay", categories );


        // Runs only after every field above has parsed, so a partly filled book is never passed
        // on.
        databaseHandler.bookRespons(book);


    }
}
