/*
 * Shows the detail screen for one speech record loaded from the local database by the int "id"
 * extra, and wires its buttons for reading, sharing, favoriting and downloading or playing audio
 * and video. The read button fetches text JSON with Volley, stores each returned section through
 * DatabaseHandler and then opens ReadBayaan. The audio and video buttons share one confirmation
 * dialog, the pref store of download ids and the downloadReferenceKey field. A broadcast receiver
 * for finished downloads changes the matching icon. onCreate must load the fonts and
 * databaseHandler before checkModel, because checkModel fills the views and reads the database.
 */
package com.telnero.IslamicSpeeches.activities;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.databases.DatabaseHandler;
import com.telnero.IslamicSpeeches.models.BaayanMediaGallery;
import com.telnero.IslamicSpeeches.models.Favorites;
import com.telnero.IslamicSpeeches.models.GenericDataClass;
import com.telnero.IslamicSpeeches.response.BookOnlineReadHeadingResponse;
import com.telnero.IslamicSpeeches.response.BookOnlineReadResponse;
import com.telnero.IslamicSpeeches.response.OnlineReadBookResponse;
import com.telnero.IslamicSpeeches.response.OnlineReadHeadingResponse;
import com.telnero.IslamicSpeeches.sync.VolleyRequestJsonObject;
import com.telnero.IslamicSpeeches.sync.VolleySingleton;
import com.telnero.IslamicSpeeches.utils.Constants;
import com.telnero.IslamicSpeeches.utils.MediaDownloadManager;
import com.telnero.IslamicSpeeches.utils.SDCardManager;
import com.telnero.IslamicSpeeches.utils.Utils;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * The state below is shared by the lifecycle callbacks, the click listeners and the download
 * receiver. All of them run on the main thread.
 */
public class BayaanDetail extends AppCompatActivity {

    /**
     * This is the record loaded by checkModel. Every click handler reads its id, title or locale,
     * so handlers are only wired once it is non-null.
     */
    GenericDataClass model;
    /**
     * Holds the "id" extra from the most recent intent. If the extra is absent, it is the fallback
     * passed to getIntExtra.
     */
    int intValue;
    DatabaseHandler databaseHandler;
    Typeface typeface_en;
    Typeface typeface_ur;
    Typeface typeface_heading;
    Typeface typeface_hi;
    ImageView btnRead;
    /**
     * Share gate. The share handler clears it after one tap and onResume sets it again, so there
     * is at most one share per resume.
     */
    boolean checkShare;

    ImageView btnVideo;
    ImageView btnAudio;

    /**
     * Target file path computed when a download is confirmed and handed to
     * MediaDownloadManager.startDownload.
     */
    String path;
    /**
     * Id returned by the last confirmed download. It is also written to pref under
     * downloadReferenceKey.
     */
    long downloadReference;
    /**
     * The item title plus ".mp3" or ".mp4". It serves as the file name for SDCardManager and as
     * the pref key for the download id. Each audioDownload or videoDownload call overwrites it
     * before building its dialog.
     */
    String downloadReferenceKey;
    SharedPreferences.Editor editor;
    /**
     * Private "My Pref" store that maps downloadReferenceKey to a download id. It stays null until
     * onCreate assigns it, which happens after the first checkModel.
     */
    public SharedPreferences pref;
    /**
     * Request code used by requestPermission and checked in onRequestPermissionsResult.
     */
    public static final int RequestPermissionCode = 1;

    /**
     * One dialog reused for every start and cancel prompt. Its text and button listeners are
     * replaced each time it is shown, so only the last set-up prompt acts.
     */
    Dialog dialogBox;
    int row = 0;
    String downloadReferenceKey_mp3;
    Intent mIntent;
    Boolean isChecked = true;
    private String tag = "bookRequest";
    private ProgressDialog dialog;
    VolleyRequestJsonObject volleyRequest;
    Gson gson;
    /**
     * onResume sets both flags to true. readClick guards the read button; isEnable is only reset
     * in this class.
     */
    boolean isEnable = true, readClick = true;
    /**
     * Released in onDestroy.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The receiver is registered on creation and unregistered in onDestroy, so it stays active
        // for the activity's whole lifetime. It hears every DownloadManager completion, not only
        // this item's; downloadComplete does the filtering.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bayaan_detail);
        BroadcastReceiver downloadReciever = broadcastReceiver;
        this.registerReceiver(downloadReciever, new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // Must be set before checkModel, which queries it for the record, gallery links and
        // favorites.
        databaseHandler = DatabaseHandler.getInstance(this);

        Toolbar bayanNames = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(bayanNames);
        // The built-in title is hidden because the item name is shown in its own TextView by
        // intailzeBayan. The up arrow is enabled here and replaced with a custom drawable further
        // down.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            bayanNames.setTitle("");
            bayanNames.setSubtitle("");
        }
        // The launching intent is kept. onNewIntent replaces the activity's intent with setIntent,
        // so onResume reads the newest extras.
        mIntent = getIntent();
        gson = new Gson();

        // The fonts are created before checkModel because intailzeBayan applies them. A missing
        // asset makes createFromAsset throw and stops onCreate.
        typeface_ur = Typeface.createFromAsset(getAssets(),
                "aslam.ttf");
        typeface_hi = Typeface.createFromAsset(getAssets(),
                "mfdev010.ttf");
        typeface_en = Typeface.createFromAsset(getAssets(),
                "Mark Simonson - Proxima Nova Alt Regular.otf");
        typeface_heading = Typeface.createFromAsset(getAssets(),
                "Mark Simonson - Proxima Nova Bold.otf");

        // checkModel runs before pref is assigned below. On this first pass isMediaDownloading
        // therefore sees pref as null and skips clearing stored references. dialogBox is also
        // created only after it.
        checkModel(mIntent);

        // The dialog is not cancelable, so only its OK and Cancel buttons close it, or the
        // receiver or onNewIntent.
        dialogBox = new Dialog(this);
        dialogBox.setCancelable(false);
        dialogBox.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogBox.setContentView(R.layout.custom_daownload_layout);
        pref = getApplicationContext().getSharedPreferences("My Pref",
                Context.MODE_PRIVATE);

        // Sets up the download helper with this context. Every start, cancel, status check and
        // reference lookup below goes through it.
        MediaDownloadManager.init(this);


        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_btn);
        // Routes the toolbar arrow through onBackPressed, so it gets the same Home redirect as the
        // system back key.
        bayanNames.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Progress dialog shown by showDialog while a getResponseHTML request is in flight. It is
        // not cancelable, so only hideDialog closes it.
        dialog = new ProgressDialog(this);
        dialog.setMessage("Please wait ...Loading");
        dialog.setCancelable(false);


    }

    /**
     * Reacts to any finished download. Without the extra, getLongExtra returns -1 and the
     * broadcast is ignored.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final long downloadReference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (-1 != downloadReference) {

                // The dialog is closed for any valid completion, even a download that belongs to
                // another item.
                dialogBox.dismiss();
                downloadComplete(downloadReference);

            }
        }
    };

    /**
     * Matches the finished id against this item's gallery entries: type 1 for audio and type 2 for
     * video, the same types audioDownload and videoDownload use. Example: if the audio link's
     * stored reference is 42 and the broadcast carries 42, only btnAudio gets the combined icon.
     */
    void downloadComplete(long downloadId) {
        BaayanMediaGallery readId = databaseHandler.getBayanGallery(model.getId(), 2);
        BaayanMediaGallery baayanMediaGallery = databaseHandler.getBayanGallery(model.getId(), 1);
        long refrenceidAudio = MediaDownloadManager.getDownloadRefrence(baayanMediaGallery.getLink());
        if (refrenceidAudio == downloadId) {
            btnAudio.setImageResource(R.drawable.audio_circle_combine);
        }
        BaayanMediaGallery baayanMediaGalleryVideo = readId;
        long refrenceidVideo = MediaDownloadManager.getDownloadRefrence(baayanMediaGalleryVideo.getLink());
        if (refrenceidVideo == downloadId) {
            btnVideo.setImageResource(R.drawable.video_circle_combine);
        }
        // The finished id is dropped from the helper's store whether or not it matched either
        // button, so a later status check will not find it.
        MediaDownloadManager.removeDownloadRefrence(downloadId);


    }

    /**
     * Returns true only for the pending, paused and running states. A reference of -1 or lower, or
     * a status string not listed, gives false. For the terminal states, the reference checked is
     * forgotten.
     */
    public boolean isMediaDownloading(long downloadReference) {

        boolean result = false;
        // A non-negative reference is looked up; anything lower skips the status query and keeps
        // the default false.
        if (downloadReference > -1) {
            String status = MediaDownloadManager.checkStatus(downloadReference);
            switch (status) {
                case "status_successful":
                case "status_failed":
                case "status_empty":
                    if (pref != null)
                        MediaDownloadManager
                                .removeDownloadRefrence(downloadReference);
                    result = false;
                    break;
                case "status_pending":
                case "status_paused":
                case "status_running":
                    result = true;
                    break;
            }
        }
        return result;
    }

    /**
     * Downloads reader content for the current model. A typeResonse of exactly "headings" stores
     * heading rows; any other value (both callers here pass "") stores book rows and then opens
     * the reader. Every outcome that opens no reader sets readClick back to true so the read
     * button works again.
     */
    private void getResponseHTML(String URL, final String typeResonse) {
        // The blocking progress dialog stays up until a success or failure branch calls
        // hideDialog.
        showDialog();
        volleyRequest = new VolleyRequestJsonObject(
                URL,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("RESPONSE", "" + response.toString());
                        try {
                            if (response == null) {
                                Toast.makeText(BayaanDetail.this, "Bayan is not available ....", Toast.LENGTH_LONG).show();
                            } else {

                                // Each heading item is written to the database one at a time. A
                                // null list stores nothing and still reaches hideDialog.
                                if (typeResonse.equals("headings")) { // heading
                                    OnlineReadHeadingResponse objectResponse = gson.fromJson(response.toString(), OnlineReadHeadingResponse.class);
                                    if (objectResponse.getBookOnlineReadHeading() != null) { // list against heading
                                        BookOnlineReadHeadingResponse responseObject = null;
                                        for (int i = 0; i < objectResponse.getBookOnlineReadHeading().size(); i++) { // get all list
                                            responseObject = objectResponse.getBookOnlineReadHeading().get(i);
                                            databaseHandler.onLineHeadingReadResponseinDB(responseObject); // insert in to db
                                        }
                                    }
                                } else { // Book
                                    // Book sections are inserted one by one before deciding
                                    // whether to open the reader.
                                    OnlineReadBookResponse objectResponse = gson.fromJson(response.toString(), OnlineReadBookResponse.class);

                                    if (objectResponse.getBookOnlineReadResponses() != null) { // list
                                        BookOnlineReadResponse bookOnlineReadResponses = null;
                                        for (int headSlcArrObj = 0; headSlcArrObj < objectResponse.getBookOnlineReadResponses().size(); headSlcArrObj++) {
                                            bookOnlineReadResponses = objectResponse.getBookOnlineReadResponses().get(headSlcArrObj);
                                            databaseHandler.onLineBookReadResponseinDB(bookOnlineReadResponses);
                                        }

                                        // A non-empty reply opens the reader. An empty reply, as a
                                        // sync with an up-to-date timestamp may give, still opens
                                        // it if the database already holds the book. Example: the
                                        // sync returns zero sections and isBookinHTML is true, so
                                        // bookOpen runs on the stored copy.
                                        if (objectResponse.getBookOnlineReadResponses().size() > 0) {
                                            bookOpen();
                                        } else {
                                            if (databaseHandler.isBookinHTML(model.getId())) {
                                                bookOpen();
                                            } else {
                                                Toast.makeText(BayaanDetail.this, "Bayan is not available ....", Toast.LENGTH_LONG).show();
                                                readClick = true;
                                            }

                                        }

                                    }
                                }
                                hideDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            hideDialog();
                            readClick = true;
                        }
                    }
                },
                new Response.ErrorListener() {
                    // Network and server errors close the dialog, re-arm the button and show a
                    // connectivity toast.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("ERROR", "", error);
                        hideDialog();
                        readClick = true;
                        Toast.makeText(BayaanDetail.this, "Internet not responding...", Toast.LENGTH_LONG).show();
                    }
                }, null

        );
        // Adding request to request queue
        VolleySingleton.getInstance(this).addToRequestQueue(volleyRequest, tag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the registerReceiver in onCreate. Skipping it would leak the receiver past
        // the activity.
        this.unregisterReceiver(broadcastReceiver);
        mediaPlayer.release();
        readClick = true;
    }

    @Override
    protected void onResume() {
        // Re-arms the share and read gates each time the screen returns, for example after coming
        // back from ReadBayaan or the share chooser.
        super.onResume();
        checkShare = true;
        readClick=true;
        isEnable = true;
        Intent intent2 = getIntent();
        // A "fav" extra (entry from the favorites list) makes the favorite button unclickable; any
        // other entry makes it clickable again.
        if (intent2.getStringExtra("fav") != null) {
            ImageView favBtn = (ImageView) findViewById(R.id.btnFavorite);
            favBtn.setClickable(false);
        } else {
            ImageView favBtn = (ImageView) findViewById(R.id.btnFavorite);
            favBtn.setClickable(true);
        }

    }

    /**
     * Loads the record for the intent's "id" and binds the screen. If no record is found, it
     * leaves through onBackPressed. It runs from onCreate and again from onNewIntent, each time
     * replacing every listener below.
     */
    private void checkModel(Intent intent) {

        intValue = intent.getIntExtra("id", 2456);
        model = databaseHandler.getBook(intValue);

        if (model != null) {
            // intailzeBayan must run first because it assigns btnRead, btnAudio and btnVideo,
            // which the listeners below are attached to.
            intailzeBayan();
            btnRead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blocks repeated taps from firing several requests or opening the reader
                    // twice. onResume and onDestroy re-arm it, as does each outcome that opens no
                    // reader.
                    if(readClick){
                        readClick=false;
                        // There are three cases. If the book is marked and stored, the app syncs
                        // when online (or opens the local copy when offline). If it is marked but
                        // not stored, "not available" is shown. If it is not marked at all, the
                        // full content is downloaded when online, and a toast is shown otherwise.
                        if (databaseHandler.checkBookinHTML(model.getId())) {
                            if (databaseHandler.isBookinHTML(model.getId())) {
                                // The stored modification time is sent as sync_datatime. An empty
                                // reply then falls back to the stored copy in getResponseHTML.
                                long last_datetime = databaseHandler.bookModoifiedinHTML(model.getId());
                                if (Utils.isNetworkAvailable(BayaanDetail.this)) {
                                    getResponseHTML(Constants.BAAYAAN_SERVER + "bookdata?book_in_lang_id=" + model.getId() + "&sync_datatime=" + last_datetime, "");
                                } else {
                                    bookOpen();
                                }
                            } else {
                                Toast.makeText(BayaanDetail.this, "Bayan is not available...", Toast.LENGTH_LONG).show();
                                readClick = true;
                            }
                        } else {
                            if (Utils.isNetworkAvailable(BayaanDetail.this)) {
                                // With no sync_datatime, this request is for the whole content.
                                // When the reply is empty and nothing is stored, getResponseHTML
                                // shows "not available".
                                getResponseHTML(Constants.BAAYAAN_SERVER + "bookdata?book_in_lang_id=" + model.getId(), "");
                            } else {
                                Toast.makeText(BayaanDetail.this, "Bayan is not available please connect to internet", Toast.LENGTH_LONG).show();
                                readClick = true;
                            }
                        }


                    }
                }
            });
            findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(checkShare){
                        // The gate is cleared only after a share starts, so further taps do
                        // nothing until onResume.
                        Utils.shareBook(BayaanDetail.this,model.getId());
                        checkShare=false;
                    }
                }
            });

            findViewById(R.id.btnFavorite).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                // The favorite row is built from the current model. The button is passed to
                // addBayan together with it.
                Favorites model1 = new Favorites();
                    model1.setBookInLanguageId(model.getId());
                    model1.setTittle(model.getTittleName());
                    model1.setLocale(model.getLanguage());
                    final ImageView favoriteBtn = (ImageView) findViewById(R.id.btnFavorite);
                    databaseHandler.addBayan(model1, favoriteBtn);
                }
            });
            btnVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Below API 23, permissions are granted at install, so the download starts
                    // directly. From 23 on, all three permissions in checkPermission must be held,
                    // or else they are requested and the user has to tap again.
                    if (Build.VERSION.SDK_INT < 23) {
                        videoDownload();
                    } else {
                        if (checkPermission()) {
                            videoDownload();
                        } else {
                            requestPermission();
                        }
                    }

                }

            });
            btnAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT < 23) {
                        audioDownload();
                    } else {
                        if (checkPermission()) {
                            audioDownload();
                        } else {
                            requestPermission();
                        }
                    }
                }
            });
        } else {
            // With no record there is nothing to show. onBackPressed may also start Home.
            onBackPressed();
        }
    }

    private void bookOpen() {
        // ReadBayaan receives the record id and its text direction under the "ID" and "LANG" keys.
        Intent intent = new Intent(BayaanDetail.this, ReadBayaan.class);
        intent.putExtra("ID", model.getId());
        intent.putExtra("LANG", model.getLangDirection());
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // If no task has CartegoryActivity as its base activity, Home is started first so that
        // going back does not leave the app. super.onBackPressed runs in both cases.
        if (!BayaanDetail.isActivityRunning(this, CartegoryActivity.class)) {
            Intent intent = new Intent(BayaanDetail.this, Home.class);
            startActivity(intent);
            finish();
        }
        super.onBackPressed();
    }
    private void showDialog() {
        // Guards against showing twice when a second request starts while the first is still in
        // flight.
        if (!dialog.isShowing())
            dialog.show();
    }

    private void hideDialog() {
        if (dialog.isShowing())
            dialog.dismiss();
    }

    private boolean checkWriteExternalPermission()
    {
        // Checks only the write permission, for the calling or current process.
        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        int res = this.getApplicationContext().checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    private void requestPermission() {
        // Asks for all three permissions in one request. onRequestPermissionsResult reads their
        // results by these same positions.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE
        }, RequestPermissionCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case RequestPermissionCode:
                // Results 0, 1 and 2 follow the order of requestPermission's array. A toast
                // appears only when all three are granted, and no download starts automatically.
                if (grantResults.length > 0) {
                    boolean ReadExternalStoragePermission = grantResults[0]
                            == PackageManager.PERMISSION_GRANTED;
                    boolean WriteExternalStoragePermission = grantResults[1]
                            == PackageManager.PERMISSION_GRANTED;
                    boolean AccessNetworkStatePermission = grantResults[2]
                            == PackageManager.PERMISSION_GRANTED;
                    if (ReadExternalStoragePermission && WriteExternalStoragePermission && AccessNetworkStatePermission) {
                        Toast.makeText(BayaanDetail.this, "Permission Granted ... please download",
                                Toast.LENGTH_LONG).show();

                    }
                }
                break;
        }
    }

    public boolean checkPermission() {

        // Returns true only when all three permissions are granted; one denial makes it false.
        int checkfirstpermission = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int checksecondpermission = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int checkthreePermission = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_NETWORK_STATE);

        return (checkfirstpermission == PackageManager.PERMISSION_GRANTED
                && checksecondpermission == PackageManager.PERMISSION_GRANTED
                && checkthreePermission == PackageManager.PERMISSION_GRANTED);
    }

    //Audio work for MP3 application
    private void audioDownload() {
        // Gallery type 1 holds the audio link. A null link makes the button do nothing, which
        // matches the "none" icon set in intailzeBayan.
        final BaayanMediaGallery baayanMediaGallery = databaseHandler.getBayanGallery(model.getId(), 1);
        // The title plus ".mp3" serves as both the file name on storage and the pref key for the
        // download id.
        downloadReferenceKey = baayanMediaGallery.getTitle()+".mp3";
        if (baayanMediaGallery.getLink() != null) {
            // If a download for this link is in progress, the cancel prompt in the final else
            // branch is shown instead.
            if (!isMediaDownloading(MediaDownloadManager.getDownloadRefrence(baayanMediaGallery.getLink()))) {
                // The editor is captured here so the OK listener can store the new download id.
                final SharedPreferences.Editor editor = pref.edit();
                String result = SDCardManager.getMedia(downloadReferenceKey, Constants.MEDIA_PATH_MP3);
                // The file already exists, so it is played instead of downloaded. The button is
                // disabled for 500 ms to absorb a double tap that would launch the player twice.
                if (result.equals("media_available")) {
                    btnAudio.setImageResource(R.drawable.play_audio_ic);
                    btnAudio.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            btnAudio.setEnabled(true);
                        }
                    }, 500);
                    Intent apkIntent = new Intent();
                    // The read grant lets the receiving player open the content URI built for API
                    // 24 and up.
                    apkIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        apkIntent.setAction(android.content.Intent.ACTION_VIEW);
                        String content = "file:///" + SDCardManager.getmediastaus(downloadReferenceKey, Constants.MEDIA_PATH_MP3);
                        File file = new File(SDCardManager.getmediastaus(downloadReferenceKey, Constants.MEDIA_PATH_MP3));
                        Uri contenturi = Build.VERSION.SDK_INT >= 24 ?
                                FileProvider.getUriForFile(this, "com.telnero.IslamicSpeeches.provider", file) :
                                Uri.parse(content);
                        apkIntent.setDataAndType(contenturi, "audio/mp3");

                        startActivity(apkIntent);
                    } catch (ActivityNotFoundException exception) {
                        Toast.makeText(BayaanDetail.this, "MP3 player not install ...", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // A download is offered only when online. Offline gives a toast and no dialog.
                    boolean networkStatus = Utils.isNetworkAvailable(this);
                    if (networkStatus) {
                        TextView title = (TextView) dialogBox.findViewById(R.id.heading);
                        title.setText("Download");

                        TextView textMessage = (TextView) dialogBox.findViewById(R.id.text);
                        textMessage.setText("Do you want to start Audio downloading ?");
                        Button dialogButton = (Button) dialogBox.findViewById(R.id.dialogButtonOK);
                        Button dialogButtonCancel = (Button) dialogBox.findViewById(R.id.dialogButtonCancel);

                        dialogButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                path = SDCardManager.getmediastaus(downloadReferenceKey, Constants.MEDIA_PATH_MP3);
                                // The returned id is saved under downloadReferenceKey.
                                // downloadComplete and the cancel branch later compare against it,
                                // and the icon switches to cancel right away.
                                downloadReference = MediaDownloadManager.startDownload(baayanMediaGallery.getTitle(), baayanMediaGallery.getLink(), path);
                                editor.putLong(downloadReferenceKey, downloadReference).apply();

                                Log.e("Key", downloadReferenceKey);
                                Log.e("Value", "" + downloadReference);
                                btnAudio.setImageResource(R.drawable.cancel);

                                dialogBox.dismiss();
                            }
                        });
                        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the dialog after 500 ms and changes nothing else.
                                new Handler().postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        dialogBox.dismiss();
                                    }
                                }, 500);
                            }
                        });
                        dialogBox.show();
                    } else {
                        Toast.makeText(BayaanDetail.this, "You are not connected to Internet", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                TextView title = (TextView) dialogBox.findViewById(R.id.heading);
                title.setText("Cancel");

                TextView textMessage = (TextView) dialogBox.findViewById(R.id.text);
                textMessage.setText("Are you sure to cancel Audio Downloading ?");

                Button dialogButton = (Button) dialogBox.findViewById(R.id.dialogButtonOK);
                Button dialogButtonCancel = (Button) dialogBox.findViewById(R.id.dialogButtonCancel);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looks up the id that the OK listener stored. If none is found (-1),
                        // nothing is cancelled and the icon stays, but the dialog still closes
                        // after 500 ms.
                        long downloadReference = pref
                                .getLong(downloadReferenceKey, -1);
                        if (-1 != downloadReference) {
                            MediaDownloadManager
                                    .cancelDownload(downloadReference);
                            // The pref entry is removed together with the cancel, so a later tap
                            // offers a fresh download.
                            pref.edit().remove(downloadReferenceKey).apply();

                            btnAudio.setImageResource(R.drawable.audio_download_combine);
                        }
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                dialogBox.dismiss();
                            }
                        }, 500);

                    }
                });

                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                dialogBox.dismiss();
                            }
                        }, 500);
                    }
                });
                dialogBox.show();
            }

        }

    }

    private void videoDownload() {
        final BaayanMediaGallery baayanMediaGallery = databaseHandler.getBayanGallery(model.getId(), 2);
        downloadReferenceKey = baayanMediaGallery.getTitle() + ".mp4";


        if (baayanMediaGallery.getLink() != null) {
            if (!isMediaDownloading(MediaDownloadManager.getDownloadRefrence(baayanMediaGallery.getLink()))) {
                final SharedPreferences.Editor editor = pref.edit();
                String result = SDCardManager.getMedia(downloadReferenceKey, Constants.MEDIA_PATH_MP4);
                // Plays an existing file. The button is blocked for 500 ms so that a quick second
                // tap does not start another viewer.
                if (result.equals("media_available")) {
                    btnVideo.setImageResource(R.drawable.play_video_ic);
                    btnVideo.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            btnVideo.setEnabled(true);
                        }
                    }, 500);
                    try {
                        File file = new File(SDCardManager.getmediastaus(downloadReferenceKey, Constants.MEDIA_PATH_MP4));
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // From API 24 on, a FileProvider content URI is required, for the same
                        // reason as in audioDownload.
                        Uri contentUri = Build.VERSION.SDK_INT >= 24 ?
                                FileProvider.getUriForFile(this, "com.telnero.IslamicSpeeches.provider", file) :
                                Uri.fromFile(file);
                        intent.setDataAndType(contentUri, "video/*");
                        startActivity(intent);
                    } catch (ActivityNotFoundException exception) {
                        Toast.makeText(BayaanDetail.this, "MP4 player not install ...", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    boolean networkStatus = Utils.isNetworkAvailable(this);
                    if (networkStatus) {
                        TextView title = (TextView) dialogBox.findViewById(R.id.heading);
                        title.setText("Download");

                        TextView textMessage = (TextView) dialogBox.findViewById(R.id.text);
                        textMessage.setText("Do you want to Video Downloading  ?");
                        Button dialogButton = (Button) dialogBox.findViewById(R.id.dialogButtonOK);
                        Button dialogButtonCancel = (Button) dialogBox.findViewById(R.id.dialogButtonCancel);

                        dialogButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                path = SDCardManager.getmediastaus(downloadReferenceKey, Constants.MEDIA_PATH_MP4);
                                // The id stored under the ".mp4" key is what the cancel branch
                                // reads back and what downloadComplete matches for btnVideo.
                                downloadReference = MediaDownloadManager.startDownload(baayanMediaGallery.getTitle(), baayanMediaGallery.getLink(), path);
                                editor.putLong(downloadReferenceKey, downloadReference).apply();
                                Log.e("Key", downloadReferenceKey);
                                Log.e("Value", "" + downloadReference);
                                btnVideo.setImageResource(R.drawable.cancel);
                                new Handler().postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        dialogBox.dismiss();
                                    }
                                }, 500);
                            }
                        });
                        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new Handler().postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        dialogBox.dismiss();
                                    }
                                }, 500);
                            }
                        });
                        dialogBox.show();

                    } else {
                        Toast.makeText(BayaanDetail.this, "You are not connected to Internet", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                TextView title = (TextView) dialogBox.findViewById(R.id.heading);
                title.setText("Cancel");

                TextView textMessage = (TextView) dialogBox.findViewById(R.id.text);
                textMessage.setText("Are you sure to cancel Video downloading ?");

                Button dialogButton = (Button) dialogBox.findViewById(R.id.dialogButtonOK);
                Button dialogButtonCancel = (Button) dialogBox.findViewById(R.id.dialogButtonCancel);

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SDCardManager.getMedia(downloadReferenceKey, Constants.MEDIA_PATH_MP4);
                        // The video download id is read from pref. If none is stored (-1), nothing
                        // is cancelled and the icon stays.
                        long downloadReference = pref.getLong(downloadReferenceKey, -1);
                        if (-1 != downloadReference) {
                            MediaDownloadManager
                                    .cancelDownload(downloadReference);
                            pref.edit().remove(downloadReferenceKey).apply();
                            btnVideo.setImageResource(R.drawable.video_download_combine);
                        }

                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                dialogBox.dismiss();
                            }
                        }, 500);
                    }
                });
                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                dialogBox.dismiss();
                            }
                        }, 500);
                    }
                });
                dialogBox.show();
            }
        }
    }

    /**
     * Binds the views and fills them from model, choosing the title font by locale: "ur", "hi" and
     * "en" each have a font, and any other locale keeps the layout default. It then sets the
     * favorite, audio and video icons from the database, storage and download state. model must be
     * non-null here.
     */
    private void intailzeBayan() {

        btnAudio = (ImageView) findViewById(R.id.btnAudio);
        btnVideo = (ImageView) findViewById(R.id.btnVideo);

        btnRead = (ImageView) findViewById(R.id.read);
        TextView txtbayanName = (TextView) findViewById(R.id.bayanNames);
        txtbayanName.setText(model.getTittleName());
        if (model.getLocale().equals("ur")) {
            txtbayanName.setTypeface(typeface_ur);
        } else if (model.getLocale().equals("hi")) {
            txtbayanName.setTypeface(typeface_hi);
        } else if (model.getLocale().equals("en")) {
            txtbayanName.setTypeface(typeface_en);
        }
        TextView txtLanguageName = (TextView) findViewById(R.id.txtLanguage);
        txtLanguageName.setText(model.getLanguage());
        txtLanguageName.setTypeface(typeface_en);

        TextView txtAuthorName = (TextView) findViewById(R.id.txtAuthor);
        txtAuthorName.setText(model.getAuthor());
        txtAuthorName.setTypeface(typeface_en);

        TextView txtCategoryName = (TextView) findViewById(R.id.txtCategory);
        txtCategoryName.setText(model.getCategory());
        txtCategoryName.setTypeface(typeface_en);

        TextView txtTotalPageName = (TextView) findViewById(R.id.txtTotalPage);
        txtTotalPageName.setText("" + model.getTotalPages());
        txtTotalPageName.setTypeface(typeface_en);

        TextView txtISBNName = (TextView) findViewById(R.id.txtISBNNo);
        txtISBNName.setText(model.getISBNNo());
        txtISBNName.setTypeface(typeface_en);

        TextView txtCreatedDate = (TextView) findViewById(R.id.txtCreatedDate);
        txtCreatedDate.setText(model.getCreatedDate());
        txtCreatedDate.setTypeface(typeface_en);

        TextView heading = (TextView) findViewById(R.id.Language);
        heading.setTypeface(typeface_heading);
        heading = (TextView) findViewById(R.id.Author);
        heading.setTypeface(typeface_heading);
        heading = (TextView) findViewById(R.id.Category);
        heading.setTypeface(typeface_heading);
        heading = (TextView) findViewById(R.id.Publisher);
        heading.setTypeface(typeface_heading);
        heading = (TextView) findViewById(R.id.TotalPage);
        heading.setTypeface(typeface_heading);
        heading = (TextView) findViewById(R.id.ISBNNo);
        heading.setTypeface(typeface_heading);
        heading = (TextView) findViewById(R.id.CreatedDate);
        heading.setTypeface(typeface_heading);

        // The returned count is only logged. A value above 0 and a value of 0 or below only change
        // the log message.
        long ss = databaseHandler.updateNewPamphlates(model.getId());
        Log.e(BayaanDetail.class.getSimpleName(), "modelID:: " + model.getId());
        if(ss > 0){
            Log.e("Speeches Update...", "" + ss);
        }else{
            Log.e("Speeches Not Updated...", "" + ss);
        }

        // Any favorites row for this id selects the filled icon. The cursor is closed right after
        // its count is read.
        Cursor cursor = databaseHandler.getBayan("favorites", model.getId());
        ImageView favoriteBtn = (ImageView) findViewById(R.id.btnFavorite);
        if (cursor.getCount() > 0) {
            favoriteBtn.setImageResource(R.drawable.favorite_icon_selected);
        } else {
            favoriteBtn.setImageResource(R.drawable.favorite_icon);
        }
        cursor.close();
        // Audio icon states: "none" with no link, "play" when the file exists and no download is
        // running, "cancel" while one is running, and "download" otherwise. Example: the file
        // exists but its reference still reports running, so the cancel icon is shown.
        BaayanMediaGallery baayanMediaGallery3 = databaseHandler.getBayanGallery(model.getId(), 1);
        if (baayanMediaGallery3.getLink() != null) {
            String result = SDCardManager.getMedia(baayanMediaGallery3.getTitle()+".mp3", Constants.MEDIA_PATH_MP3);
            if (result.equals("media_available") && !isMediaDownloading(MediaDownloadManager.getDownloadRefrence(baayanMediaGallery3.getLink()))) {
                btnAudio.setImageResource(R.drawable.play_audio_ic);
            } else {
                if (!isMediaDownloading(MediaDownloadManager.getDownloadRefrence(baayanMediaGallery3.getLink()))) {
                    btnAudio.setImageResource(R.drawable.audio_download_combine);
                } else {
                    btnAudio.setImageResource(R.drawable.cancel);
                }
            }
        }else{
            btnAudio.setImageResource(R.drawable.none_audio_ic);
        }

        // The video icon follows the same four-state rule, using gallery type 2 and the ".mp4"
        // name.
        BaayanMediaGallery baayanMediaGallery = databaseHandler.getBayanGallery(model.getId(), 2);
        if (baayanMediaGallery.getLink() != null) {
            String result = SDCardManager.getMedia(baayanMediaGallery.getTitle()+".mp4", Constants.MEDIA_PATH_MP4);
            if (result.equals("media_available") && !isMediaDownloading(MediaDownloadManager.getDownloadRefrence(baayanMediaGallery.getLink()))) {
                btnVideo.setImageResource(R.drawable.play_video_ic);
            } else {
                if (!isMediaDownloading(MediaDownloadManager.getDownloadRefrence(baayanMediaGallery.getLink()))) {
                    btnVideo.setImageResource(R.drawable.video_download_combine);
                } else {
                    btnVideo.setImageResource(R.drawable.cancel);
                }
            }
        }else{
            btnVideo.setImageResource(R.drawable.none_video_ic);
        }

        ImageView bayanImage = (ImageView) findViewById(R.id.imageBayan);
        // The cover is scaled to 700x950 and the placeholder shows while loading or when the load
        // fails.
        Picasso.with(this)
                .load(model.getCover())
                .resize(700, 950)
                .placeholder(R.drawable.book_placeholder)
                .into(bayanImage);


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        checkModel(intent);
        VolleySingleton.getInstance(this).removeRequest(tag);
        if (dialogBox.isShowing())
            dialogBox.dismiss();

    }
    /**
     * Returns true if any running task's base activity class name equals the given class's
     * canonical name, ignoring case. Only the task's base activity is compared, not the activity
     * on top. On newer platforms getRunningTasks reports only a limited set of tasks, such as the
     * caller's own.
     */
    public static boolean isActivityRunning(Context context, Class kclass) {
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks =
                activityManager.getRunningTasks(Integer.MAX_VALUE);

        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (kclass.getCanonicalName()
                    .equalsIgnoreCase(task.baseActivity.getClassName()))
                return true;
        }
        return false;
    }
}
