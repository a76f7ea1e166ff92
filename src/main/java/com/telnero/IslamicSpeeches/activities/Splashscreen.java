/*
 * Shows a splash layout, then does start-up work on a background thread: it builds the Gson
 * parser, preference editor and database singletons, subscribes to a Firebase Messaging topic,
 * and, when a network is available, queues three Volley requests. Those requests fetch master
 * categories, books with their subjects and categories, and media. Their listeners parse each
 * reply with Gson, store every record through DatabaseHandler and write the arrival time under the
 * shared "SYNCDATE" preference. The installed version name goes into a static field that
 * UpdatePage reads. A second thread waits about three seconds, opens CartegoryActivity and
 * finishes the splash; onDestroy interrupts that wait.
 */
package com.telnero.IslamicSpeeches.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.databases.DatabaseHandler;
import com.telnero.IslamicSpeeches.databases.SQLHelper;
import com.telnero.IslamicSpeeches.response.AllBooksResponse;
import com.telnero.IslamicSpeeches.response.AllMasterResponse;
import com.telnero.IslamicSpeeches.response.AllMediaResponse;
import com.telnero.IslamicSpeeches.sync.VolleyRequestJsonObject;
import com.telnero.IslamicSpeeches.sync.VolleySingleton;
import com.telnero.IslamicSpeeches.utils.Constants;
import com.telnero.IslamicSpeeches.utils.Utils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

public class Splashscreen extends AppCompatActivity {

    Thread splashTread;
    DatabaseHandler databaseHandler;
    Gson gson;
    /**
     * Milliseconds spent in the splash wait, raised by 100 after each sleep; the loop ends at
     * 3000, so after 30 sleeps.
     */
    int waited = 0;
    /**
     * Shared with UpdatePage, which shows it as the version text; it stays at its previous value
     * (initially "") if the package lookup fails.
     */
    public static String currentVersion_onStore = "";
    SharedPreferences syncPreference;
    /**
     * One editor serves all three response listeners, and each writes the same "SYNCDATE" key, so
     * the reply that arrives last sets the stored value.
     */
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        if (Build.VERSION.SDK_INT == 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Start-up runs on its own thread so onCreate returns at once; only splashTread is kept in
        // a field, so this thread cannot be interrupted later.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                initializeView();
            }
        });
        thread.start();
    }

    // Start-up work: preferences, database, notifications, sync and the delayed launch
    private void initializeView() {

        // These fields must be set before any request is queued below, because the response
        // listeners dereference gson, databaseHandler and editor.
        gson = new Gson();
        syncPreference = PreferenceManager.getDefaultSharedPreferences(Splashscreen.this);
        editor = syncPreference.edit();

        databaseHandler = DatabaseHandler.getInstance(this);
        // The returned instance is not kept.
        SQLHelper.getInstance(this);

        // Notification code
        String regId = FirebaseInstanceId.getInstance().getToken();

        // The topic subscription happens on every launch, whether or not a network is available.
        FirebaseMessaging.getInstance().subscribeToTopic("IslamicSpeech_News");
        // The "" prefix turns a null token into the text "null" in the log.
        Log.d("NOTIFICATION_TOKEN", "" + regId);

        // Sync only happens when a network is available. The requests are queued asynchronously,
        // and the splash timer below does not wait for them.
        if (Utils.isNetworkAvailable(this)) {
            // Volley may deliver the three replies in any order, so none of the listeners may
            // depend on another having already stored its data.
            getResponseMaster();

            getResponseBook();

            getResponseMedia();
        }

        // Version name of the installed app
        try {
            // versionName is read from the package manager for this app's own package name.
            currentVersion_onStore = this.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }


        // SplashScreen that leads to the CartegoryActivity screen
        splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    // An interrupt during any sleep jumps to the catch, skipping startActivity, so
                    // a destroyed splash opens nothing.
                    while (waited < 3000) {
                        sleep(100);
                        waited += 100;

                    }

                    // Runs on the splash thread, not the main thread; the activity is finished
                    // right after the launch so Back does not return to the splash.
                    startActivity(new Intent(Splashscreen.this, CartegoryActivity.class));
                    Splashscreen.this.finish();


                    // An interrupt during this extra second is caught silently like the one during
                    // the wait.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // do nothing
                } finally {
                    // Runs on every exit path, normal or interrupted, so the splash always closes;
                    // calling finish twice is harmless.
                    Splashscreen.this.finish();

                }

            }
        };
        splashTread.start();
    }


    /**
     * Asks the server for master data using the stored master sync time as the sync_datatime query
     * value, and stores each returned category through categroyRespons.
     */
    private void getResponseMaster() {

        // If this Long is null, string concatenation puts the text "null" into the URL.
        Long syncDate = databaseHandler.getSyncDateAllMaster();

        VolleyRequestJsonObject volleyRequest = new VolleyRequestJsonObject(
                Constants.BAAYAAN_SERVER + "allmaster/app/1?sync_datatime=" + syncDate,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        Log.d("BACKGROUND", "ERROR IN POST");
                        String currentDateTime;
                        // The stored value is the time the reply arrived, as local device time in
                        // 24-hour "yyyy-MM-dd HH:mm:ss" form, not a time from the server.
                        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Calendar c = Calendar.getInstance();
                        currentDateTime = sdfDate.format(c.getTime());

                        if (jsonObject == null) {
                            Log.d("ALL_MASTER_RESPONSE", "THERE WAS AN ERROR");

                        } else {

                            try {
                                AllMasterResponse allMasterResponse = gson.fromJson(jsonObject.toString(), AllMasterResponse.class);


                                // A reply that parses but has no category list stores nothing, yet
                                // still updates SYNCDATE below.
                                if (allMasterResponse != null && allMasterResponse.getCategories() != null) {
                                    for (int i = 0; i < allMasterResponse.getCategories().size(); i++) {
                                        Log.d("CATEGORY_RESONSE", allMasterResponse.getCategories().get(i).getCategoryName());
                                        databaseHandler.categroyRespons(allMasterResponse.getCategories().get(i));

                                    }
                                }

                                // Reached only when parsing and storing raised nothing; any
                                // exception goes to the catch and leaves SYNCDATE unchanged.
                                editor.putString("SYNCDATE", String.valueOf(currentDateTime));
                                editor.commit();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.e("ERROR", "", volleyError);
                    }
                },
                null);
        VolleySingleton.getInstance(Splashscreen.this).addToRequestQueue(volleyRequest);
    }

    /**
     * Fetches books for one category since that category's stored sync time, with readType fixed
     * to UNICODE, and stores each book together with its subjects and categories.
     */
    private void getResponseBook() {

        // The same category id is used for the sync-date lookup and the catId query value.
        int catId = 23;


        Long currentSyncDate = databaseHandler.getSyncDateAllBooks(catId);

        VolleyRequestJsonObject volleyRequest = new VolleyRequestJsonObject(
                Constants.BAAYAAN_SERVER + "allbooks?sync_datatime=" + currentSyncDate + "&catId=" + catId + "&readType=" + "UNICODE",
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        Log.d("BACKGROUND", "ERROR IN POST");
                        String currentDateTime;
                        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Calendar c = Calendar.getInstance();
                        currentDateTime = sdfDate.format(c.getTime());

                        Log.e("BACKGROUND", "JSON: " + jsonObject);
                        if (jsonObject == null) {
                            Log.d("ALL_MASTER_RESPONSE", "THERE WAS AN ERROR");

                        } else {

                            try {
                                AllBooksResponse allBooksResponse = gson.fromJson(jsonObject.toString(), AllBooksResponse.class);


                                // For each book the book row is stored first, then its subject and
                                // category links, each keyed by that book's getBookId; a null
                                // sub-list just skips those links.
                                if (allBooksResponse != null && allBooksResponse.getBooks() != null) {
                                    for (int i = 0; i < allBooksResponse.getBooks().size(); i++) {
                                        databaseHandler.bookRespons(allBooksResponse.getBooks().get(i));

                                        if (allBooksResponse.getBooks().get(i).getSubjects() != null) {
                                            for (int j = 0; j < allBooksResponse.getBooks().get(i).getSubjects().size(); j++) {

                                                databaseHandler.bookSubjectRespons(allBooksResponse.getBooks().get(i).getSubjects().get(j), allBooksResponse.getBooks().get(i).getBookId());
                                            }
                                        }

                                        if (allBooksResponse.getBooks().get(i).getCatagories() != null) {
                                            for (int j = 0; j < allBooksResponse.getBooks().get(i).getCatagories().size(); j++) {

                                                databaseHandler.bookCategoryRespons(allBooksResponse.getBooks().get(i).getCatagories().get(j), allBooksResponse.getBooks().get(i).getBookId());
                                            }
                                        }
                                    }
                                }

                                editor.putString("SYNCDATE", String.valueOf(currentDateTime));
                                editor.commit();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.e("ERROR", "", volleyError);
                    }
                },
                null);
        VolleySingleton.getInstance(Splashscreen.this).addToRequestQueue(volleyRequest);
    }

    /**
     * Fetches media for the same fixed category and stores each item through mediaGalleryResonse.
     */
    private void getResponseMedia() {
        int catid = 23;


        // The sync time comes from the same getSyncDateAllBooks lookup the book request uses for
        // this category.
        Long currentSyncDate = databaseHandler.getSyncDateAllBooks(catid);

        VolleyRequestJsonObject volleyRequest = new VolleyRequestJsonObject(
                Constants.BAAYAAN_SERVER + "allmedia?sync_datatime=" + currentSyncDate + "&catId=" + catid,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        Log.d("BACKGROUND", "ERROR IN POST");
                        String currentDateTime;
                        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Calendar c = Calendar.getInstance();
                        currentDateTime = sdfDate.format(c.getTime());

                        Log.e("BACKGROUND", "JSON: " + jsonObject);
                        // Unlike the other two listeners, this try also covers the null check, so
                        // any failure in parsing or storing ends in the catch.
                        try {

                            //Parse JSON String
                            if (jsonObject == null) {
                                Log.d("ALL_MASTER_RESPONSE", "THERE WAS AN ERROR");
                            } else {
                                AllMediaResponse allSpeechResponse = gson.fromJson(jsonObject.toString(), AllMediaResponse.class);

                                if (allSpeechResponse != null && allSpeechResponse.getMediaList() != null) {
                                    for (int i = 0; i < allSpeechResponse.getMediaList().size(); i++) {
                                        databaseHandler.mediaGalleryResonse(allSpeechResponse.getMediaList().get(i));
                                    }
                                }
                                // Written only for a non-null reply and only when no exception was
                                // raised before it.
                                editor.putString("SYNCDATE", String.valueOf(currentDateTime));
                                editor.commit();

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.e("ERROR", "", volleyError);
                    }
                },
                null);
        VolleySingleton.getInstance(Splashscreen.this).addToRequestQueue(volleyRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash that is left or recreated opens nothing; the wait ends in its finally block.
        if (splashTread != null)
            splashTread.interrupt();
    }

    /**
     * Logs the Firebase id stored under "regId" in the "ah_firebase" preferences;
     * TextUtils.isEmpty treats a missing (null) and an empty id alike.
     */
    private void displayFirebaseRegId() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
        String regId = pref.getString("regId", null);
        Log.e("NOTIFICATIONS", "Firebase reg id: " + regId);

        if (!TextUtils.isEmpty(regId)) {
            Log.d("Firebase Reg Id: ", "" + regId);

        } else {
            Log.d("Firebase Reg Id: ", "Firebase Reg Id is not received yet!");
        }
    }

}
