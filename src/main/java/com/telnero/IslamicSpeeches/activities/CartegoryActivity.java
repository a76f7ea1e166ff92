/*
 * Entry screen that lists categories from the local database, offers a navigation drawer of app
 * actions, and refreshes master data from the server. onCreate builds the drawer list, shows the
 * categories already stored and, when a network is available, requests the all-master sync. The
 * sync's success callback writes subjects, personnel, languages and books through DatabaseHandler
 * and rebuilds the category list. A non-cancelable progress dialog covers the sync and is hidden
 * on success, null response, exception and error. Choosing a category saves its id and a locale in
 * shared preferences and opens Home.
 */
package com.telnero.IslamicSpeeches.activities;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.adapters.CategoryAdapter;
import com.telnero.IslamicSpeeches.databases.DatabaseHandler;
import com.telnero.IslamicSpeeches.response.AllMasterResponse;
import com.telnero.IslamicSpeeches.response.BookResponse;
import com.telnero.IslamicSpeeches.response.CategoryResponse;
import com.telnero.IslamicSpeeches.response.LanguageResponse;
import com.telnero.IslamicSpeeches.response.PersonnelResponse;
import com.telnero.IslamicSpeeches.response.SubjectResponse;
import com.telnero.IslamicSpeeches.sync.VolleyRequestJsonObject;
import com.telnero.IslamicSpeeches.sync.VolleySingleton;
import com.telnero.IslamicSpeeches.utils.Constants;
import com.telnero.IslamicSpeeches.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CartegoryActivity extends AppCompatActivity {
    DatabaseHandler databaseHandler;
    DrawerLayout drawerLayout;
    /**
     * Editor on the default shared preferences, reused by the category click handler to persist
     * the chosen id.
     */
    SharedPreferences.Editor editor;
    Gson gson;
    /**
     * One dialog instance shared by showDialog and hideDialog for the whole sync request.
     */
    private ProgressDialog pDialog;
    SharedPreferences syncPreference;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cartegory);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setTitle("");
            toolbar.setSubtitle("");
        }
        // Replaces the up arrow with a menu icon; the navigation click below toggles the drawer
        // instead of going back.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_dehaze_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CartegoryActivity.this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    CartegoryActivity.this.drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    CartegoryActivity.this.drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
        this.databaseHandler = DatabaseHandler.getInstance(this);
        this.gson = new Gson();
        this.syncPreference = PreferenceManager.getDefaultSharedPreferences(this);
        this.editor = this.syncPreference.edit();
        this.pDialog = new ProgressDialog(this);
        this.pDialog.setCancelable(false);
        this.pDialog.setMessage("Loading ...");
        populateDrawerMenu();
        // Assigned after populateDrawerMenu. This order works because the drawer and toolbar
        // listeners read the field only when clicked, after onCreate has returned.
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // Without a network the sync is skipped and the list shows only what earlier syncs stored.
        if (Utils.isNetworkAvailable(this)) {
            getResponseMaster();
        }
        // Runs at once with local data, before the asynchronous response arrives; the success path
        // calls it again to show newly stored categories.
        setCategoryList();
    }

    /**
     * Each call queries the categories anew and attaches a new adapter and click listener to the
     * same ListView. The listener captures this call's list, so position i indexes exactly the
     * rows being displayed.
     */
    private void setCategoryList() {
        final List<CategoryResponse> category = this.databaseHandler.getCategory();
        ListView listView = (ListView) findViewById(R.id.listCategory);
        CategoryAdapter categoryAdapter = new CategoryAdapter(this, R.layout.list_category_item, category);
        listView.setAdapter(categoryAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                Intent intent = new Intent(CartegoryActivity.this, Home.class);
                intent.putExtra("category_id", category.get(i).getId());
                // Every category pick stores the "ur" locale, replacing whatever was stored
                // before.
                Utils.storeLocale("ur", CartegoryActivity.this);
                // The id travels both as an intent extra and in preferences. commit writes
                // synchronously, so the value is saved before the next activity starts.
                CartegoryActivity.this.editor.putInt("cat_id", category.get(i).getId());
                CartegoryActivity.this.editor.commit();
                // REORDER_TO_FRONT brings an existing Home instance in this task to the front
                // instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                CartegoryActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Requests only changes since the last sync by passing the timestamp from getSyncDateAllMaster
     * as the sync_datatime query parameter. The call is asynchronous, so the dialog shown here is
     * closed from the callbacks.
     */
    private void getResponseMaster() {
        Long syncDateAllMaster = this.databaseHandler.getSyncDateAllMaster();
        showDialog();
        VolleyRequestJsonObject request = new VolleyRequestJsonObject(Constants.BAAYAAN_SERVER + "allmaster/app/1?sync_datatime=" + syncDateAllMaster, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("BACKGROUND", "ERROR IN POST");
                // A null body ends the sync without touching the database or refreshing the list.
                if (response == null) {
                    Log.d("ALL_MASTER_RESPONSE", "THERE WAS AN ERROR");
                    CartegoryActivity.this.hideDialog();
                    return;
                }
                try {
                    AllMasterResponse allMasterResponse = CartegoryActivity.this.gson.fromJson(response.toString(), AllMasterResponse.class);
                    if (allMasterResponse != null) {
                        // Each of the four lists is optional and a missing one is skipped. Rows
                        // are written one at a time, in the order subjects, personnel, languages,
                        // books.
                        if (allMasterResponse.getSubjects() != null) {
                            for (int i = 0; i < allMasterResponse.getSubjects().size(); i++) {
                                Log.d("SUBJECT_RESONSE", "" + allMasterResponse.getSubjects().get(i).getId());
                                CartegoryActivity.this.databaseHandler.subjectRespons(allMasterResponse.getSubjects().get(i));
                            }
                        }
                        if (allMasterResponse.getPersonnel() != null) {
                            for (int i = 0; i < allMasterResponse.getPersonnel().size(); i++) {
                                Log.d("PERSONNEL_RESONSE", allMasterResponse.getPersonnel().get(i).getPersonnelName());
                                CartegoryActivity.this.databaseHandler.personnelRespons(allMasterResponse.getPersonnel().get(i));
                            }
                        }
                        if (allMasterResponse.getLanguages() != null) {
                            for (int i = 0; i < allMasterResponse.getLanguages().size(); i++) {
                                Log.d("LANGUAGES_RESONSE", allMasterResponse.getLanguages().get(i).getNativeName());
                                CartegoryActivity.this.databaseHandler.languageRespons(allMasterResponse.getLanguages().get(i));
                            }
                        }
                        if (allMasterResponse.getBooks() != null) {
                            int i = 0;
                            while (i < allMasterResponse.getBooks().size()) {
                                Log.d("BOOKS_RESONSE", "" + allMasterResponse.getBooks().get(i).getId());
                                CartegoryActivity.this.databaseHandler.bookRespons(allMasterResponse.getBooks().get(i));
                                i++;
                            }
                        }
                    }
                    // The list is rebuilt only after all four lists have been processed, so the
                    // refresh reflects the whole batch.
                    CartegoryActivity.this.setCategoryList();
                    CartegoryActivity.this.hideDialog();
                } catch (Exception e) {
                    CartegoryActivity.this.hideDialog();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e("ERROR", "", volleyError);
                CartegoryActivity.this.hideDialog();
            }
        }, null);
        // Queues the request on the shared queue from VolleySingleton; the listeners above run
        // when it completes.
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * The isShowing checks let both helpers be called repeatedly: a second show does nothing, and
     * hiding an already closed dialog does nothing.
     */
    private void showDialog() {
        if (!this.pDialog.isShowing()) {
            this.pDialog.show();
        }
    }

    private void hideDialog() {
        if (this.pDialog.isShowing()) {
            this.pDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only with the drawer closed does it leave the screen.
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Each item's position maps one-to-one onto a switch case below. Adding, removing or
     * reordering a menu string needs the same change in the switch.
     */
    private void populateDrawerMenu() {
        ListView listView = (ListView) findViewById(R.id.lstMenu);
        List<String> menuItems = new ArrayList<>();
        menuItems.add("Settings");
        menuItems.add("Bookmark");
        menuItems.add("Favorite");
        menuItems.add("Share");
        menuItems.add("Submit Review");
        menuItems.add("More Apps");
        menuItems.add("Donate Us");
        menuItems.add("About Us");
        menuItems.add("Live Chat");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.list_text_view, menuItems);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // The drawer closes before any action runs, including actions that hand off to
                // other apps.
                CartegoryActivity.this.drawerLayout.closeDrawer(GravityCompat.START);
                switch (i) {
                    case 0:
                        CartegoryActivity.this.startActivity(new Intent(CartegoryActivity.this.getApplicationContext(), Settings.class));
                        return;
                    case 1:
                        CartegoryActivity.this.startActivity(new Intent(CartegoryActivity.this.getApplicationContext(), Bookmarks.class));
                        return;
                    case 2:
                        CartegoryActivity.this.startActivity(new Intent(CartegoryActivity.this.getApplicationContext(), Favorites.class));
                        return;
                    case 3:
                        CartegoryActivity.this.startShareActivity();
                        return;
                    case 4:
                        CartegoryActivity.this.startReviewActivity();
                        return;
                    case 5:
                        CartegoryActivity.this.startMoreApplicationsActivity();
                        return;
                    case 6:
                        CartegoryActivity.this.startDonationActivity();
                        return;
                    case 7:
                        CartegoryActivity.this.startActivity(new Intent(CartegoryActivity.this.getApplicationContext(), AboutUs.class));
                        return;
                    case 8:
                        CartegoryActivity.this.startContactActivity();
                        return;
                    default:
                        return;
                }
            }
        });
    }

    private void startContactActivity() {
        // Opens the support page in whichever app handles web links.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.speeches-library.example/islam/support")));
    }

    private void startDonationActivity() {
        // Opens the donation page in whichever app handles web links.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.speeches-library.example/onlinedonation/")));
    }

    private void startMoreApplicationsActivity() {
        // Opens the developer's store page. On a device with no handler for the link, the user
        // gets a toast instead of a crash.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shares the app name as the subject and a text containing the store link built from the
     * current package name, through a chooser. Any exception is swallowed.
     */
    private void startShareActivity() {
        String packageName = getPackageName();
        String appName = getResources().getString(R.string.app_name);
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, appName);
            intent.putExtra(Intent.EXTRA_TEXT, "Download Islamic Speeches Android App for the collection of Bayanat of Weekly Congregations of Example Foundation.\n\nhttps://play.google.com/store/apps/details?id=" + packageName);
            startActivity(Intent.createChooser(intent, "Share Application"));
        } catch (Exception ignored) {
        }
    }

    private void startReviewActivity() {
        String packageName = getPackageName();
        try {
            // Tries the market scheme first so a store app opens directly. If nothing handles it,
            // falls back to the web page for the same package.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException ignored) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_home into the toolbar.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The action_drawer item opens Search with the extra screen=category. Every item,
        // including this one, is still passed to the superclass handler.
        if (menuItem.getItemId() == R.id.action_drawer) {
            startActivity(new Intent(getApplicationContext(), Search.class).putExtra("screen", "category"));
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
