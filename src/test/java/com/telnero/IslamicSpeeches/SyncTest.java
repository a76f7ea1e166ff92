/*
 * Checks the syncs that fill the local database: the start-up sync run by the splash, the category
 * list's master-list sync with its progress dialog, later syncs keyed on the newest stored time,
 * failure handling, and SyncMasterBooks. Assertions read the database through db() and the raw
 * count helper, and poll with waitFor because each sync lands after the screen that started it is
 * set up.
 */
package com.telnero.IslamicSpeeches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.telnero.IslamicSpeeches.activities.CartegoryActivity;
import com.telnero.IslamicSpeeches.activities.Splashscreen;
import com.telnero.IslamicSpeeches.response.CategoryResponse;
import com.telnero.IslamicSpeeches.sync.SyncMasterBooks;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.util.List;
import java.util.TimeZone;

public class SyncTest extends AppTestBase {

    private static int count(String table) {
        // The table name is spliced into the SQL, so count suits only the fixed table names the
        // tests pass.
        Cursor cursor = db().getReadableDatabase().rawQuery("select count(*) from " + table, null);
        // count(*) always yields exactly one row, so moving to the first row succeeds even for an
        // empty table.
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /** Runs the splash screen until it has opened the category list; its syncs run meanwhile. */
    private static void runSplash() {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
    }

    /** Opens the category list and waits until its sync has dismissed the progress dialog. */
    private static CartegoryActivity openCategoryListUntilItsSyncEnds() {
        CartegoryActivity activity = Robolectric.buildActivity(CartegoryActivity.class).setup().get();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        return activity;
    }

    @Test
    public void startUpSyncStoresCategoriesBooksTheirLinksAndMedia() {
        runSplash();
        // Media links and pamphlet counts land after the categories, so both are awaited before
        // anything is checked.
        waitFor(() -> db().getBayanGallery(101, 2).getLink() != null && db().checkNewPamphlates(23) == 3);
        assertEquals(3, db().getCategory().size());
        assertEquals(2, db().getBaayan("ur", 23).size());
        assertEquals(2, count("book_subject"));
        Cursor book = db().getReadableDatabase().rawQuery("select published_date from book_in_languages where id = 101", null);
        book.moveToFirst();
        // published_date is stored as the text getTimeStamp makes from the server's milliseconds.
        assertEquals(db().getTimeStamp(1700000000000L), book.getString(0));
        book.close();
        assertEquals("https://media.example/audio/101.mp3", db().getBayanGallery(101, 1).getLink());
        // only category 23 is synced at start-up, so book 104 of category 25 and its medium stay out
        assertEquals(0, db().checkNewPamphlates(25));
        assertEquals(null, db().getBayanGallery(104, 1).getLink());
    }

    @Test
    public void categoryListSyncStoresMasterListsRedrawsAndHidesItsDialog() {
        // what the list shows and whether the dialog shows when onCreate ends, before any response
        Object[] atCreate = new Object[2];
        // Records the adapter and dialog state once onCreate has returned, before any sync
        // response; an array is used because the callback can only capture an effectively final
        // local.
        app().registerActivityLifecycleCallbacks(new EmptyLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(Activity activity, Bundle bundle) {
                atCreate[0] = ((ListView) activity.findViewById(R.id.listCategory)).getAdapter();
                atCreate[1] = ShadowDialog.getLatestDialog().isShowing();
            }
        });
        CartegoryActivity activity = openCategoryListUntilItsSyncEnds();
        // The progress dialog is up when creation ends.
        assertEquals(true, atCreate[1]);
        assertEquals(2, count("subject"));
        assertEquals(2, count("personnel"));
        assertEquals(3, count("languages"));
        assertEquals(3, count("book"));
        // The list ends with a different adapter than at creation, so the sync redrew it.
        assertNotSame(atCreate[0], ((ListView) activity.findViewById(R.id.listCategory)).getAdapter());
    }

    @Test
    public void secondSyncSendsTheNewestStoredTimeAndGetsOnlyWhatChanged() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // a zone off UTC: the stored time must come back as the same instant
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Karachi"));
        try {
            runSplash();
            waitFor(() -> db().getCategory().size() == 3);
            // The stored time reads back as 1700000000000 ms despite the five-hour offset, so it
            // is kept as an instant.
            assertEquals(1700000000000L, db().getSyncDateAllMaster());
            String data = new String(Files.readAllBytes(dataFile), "UTF-8");
            // Madani Pearls is renamed with a time 1000 ms after the stored one, Ramadan Bayanat
            // with a time 1000 ms before it. Each pattern must match the data file's exact spacing
            // and line breaks: String.replace with no match changes nothing, and the wait below
            // would then never see 1700000001000.
            writeData(data.replace("\"Madani Pearls\",\n   \"showOrder\": 2,\n   \"isEnabled\": 1,\n   \"createdDate\": 1700000000000,\n   \"modifiedDate\": 1700000000000",
                    "\"Pearls, revised\",\n   \"showOrder\": 2,\n   \"isEnabled\": 1,\n   \"createdDate\": 1700000000000,\n   \"modifiedDate\": 1700000001000")
                    .replace("\"Ramadan Bayanat\",\n   \"showOrder\": 3,\n   \"isEnabled\": 1,\n   \"createdDate\": 1700000000000,\n   \"modifiedDate\": 1700000000000",
                    "\"Ramadan, older edit\",\n   \"showOrder\": 3,\n   \"isEnabled\": 1,\n   \"createdDate\": 1700000000000,\n   \"modifiedDate\": 1699999999000"));
            runSplash();
            waitFor(() -> db().getSyncDateAllMaster() == 1700000001000L);
            List<CategoryResponse> categories = db().getCategory();
            assertEquals("Pearls, revised", categories.get(1).getCategoryName());
            // The sync date moves to the newer edit's 1700000001000 and that edit is applied,
            // while the older edit is skipped and Ramadan Bayanat keeps its name.
            assertEquals("Ramadan Bayanat", categories.get(2).getCategoryName());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void serverErrorKeepsTheStoredDataAndDismissesTheDialog() throws Exception {
        seed(false);
        // An unparseable response must leave the seeded rows in place and still dismiss the
        // dialog.
        writeData("{");
        CartegoryActivity activity = openCategoryListUntilItsSyncEnds();
        assertEquals(3, ((ListView) activity.findViewById(R.id.listCategory)).getAdapter().getCount());
        assertEquals(3, count("languages"));
    }

    @Test
    public void aCategoryWithoutAStoredTimeSyncsFromTheStart() throws Exception {
        seed(false);
        // With no category carrying a time, the newest stored time reads as 0, which is where the
        // sync starts from.
        db().getWritableDatabase().execSQL("update category set modified_date = null");
        openCategoryListUntilItsSyncEnds();
        assertEquals(0, db().getSyncDateAllMaster());
    }

    @Test
    public void syncMasterBooksFetchesTheMasterListsAndWritesSyncDate() {
        // execute() returns before the work ends, so the test waits for SYNCDATE to appear before
        // checking the logs.
        new SyncMasterBooks(app()).execute();
        waitFor(() -> PreferenceManager.getDefaultSharedPreferences(app()).contains("SYNCDATE"));
        // The category and language responses are logged under these tags, spelled as the code
        // spells them.
        assertTrue(ShadowLog.getLogsForTag("CATEGORY_RESONSE").stream().anyMatch(log -> log.msg.equals("Weekly Bayanat")));
        assertFalse(ShadowLog.getLogsForTag("LANGUAGES_RESONSE").isEmpty());
        // SYNCDATE holds a date-time text of the form yyyy-MM-dd HH:mm:ss.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app()).getString("SYNCDATE", "")
                .matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }
}
