/*
 * Drives the app's browsing screens under Robolectric: the category list, the navigation drawer,
 * Home with its language strip and three tabs, the month grid, the detail screen and the favorites
 * list. Each test builds a real activity, clicks views, and checks what appears, what is stored,
 * and which Intent the shadow captured as the next started activity. The static helpers next,
 * target, list and row are shared with other test classes. They let a test read a launch target as
 * a short class name and bind list rows without relying on layout. The tests share the app's
 * database and preferences through the base class.
 */
package com.telnero.IslamicSpeeches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.activities.AboutUs;
import com.telnero.IslamicSpeeches.activities.AllBaayaan;
import com.telnero.IslamicSpeeches.activities.BayaanDetail;
import com.telnero.IslamicSpeeches.activities.Bookmarks;
import com.telnero.IslamicSpeeches.activities.CartegoryActivity;
import com.telnero.IslamicSpeeches.activities.Favorites;
import com.telnero.IslamicSpeeches.activities.Home;
import com.telnero.IslamicSpeeches.activities.Search;
import com.telnero.IslamicSpeeches.activities.Settings;
import com.telnero.IslamicSpeeches.fragments.FragmentMonth;
import com.telnero.IslamicSpeeches.fragments.FragmentSubject;
import com.telnero.IslamicSpeeches.fragments.FragmentUpdates;
import com.telnero.IslamicSpeeches.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class BrowseTest extends AppTestBase {

    /**
     * Pops the oldest started Intent recorded by the activity's shadow, so successive calls walk
     * the launches in order and return null once none is left.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Gives the component's class name relative to the package, for example ".activities.Home",
     * which is what the assertions compare against.
     */
    static String target(Intent intent) {
        return intent.getComponent().getShortClassName();
    }

    static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // Returns only after waitFor accepts that an adapter is set, so callers can use
        // getAdapter() right away.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /** Binds the row at position as the list would show it. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        // The unchecked cast lets bindViewHolder take the holder that createViewHolder returned.
        // Creating and binding directly gives the row for any position, even one the RecyclerView
        // has not laid out.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Runs the drawer's slide to its end. */
    static void settle(DrawerLayout drawer) {
        // Fifty 20 ms steps advance the main looper by one second in total. computeScroll after
        // each step moves the drawer's scroller on, so open and close animations finish before the
        // drawer state is asserted.
        for (int i = 0; i < 50; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    private static Home openHome() {
        // Home is given category 23 both in the default preferences and as the category_id extra.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("cat_id", 23).commit();
        return Robolectric.buildActivity(Home.class, new Intent(app(), Home.class).putExtra("category_id", 23)).setup().get();
    }

    private static View tab(Home home, Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of the requested class. It throws
        // AssertionError naming the class when Home holds no such tab.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError(type);
    }

    @Test
    public void tappingACategoryStoresUrduAndItsIdAndOpensHome() throws Exception {
        // Clicking position 1 is expected to pick category 25. It also switches the stored locale
        // from the "en" set here to "ur".
        seed(false);
        Utils.storeLocale("en", app());
        CartegoryActivity activity = Robolectric.buildActivity(CartegoryActivity.class).setup().get();
        ListView categories = activity.findViewById(R.id.listCategory);
        shadowOf(categories).performItemClick(1);
        Intent intent = next(activity);
        assertEquals(".activities.Home", target(intent));
        assertEquals(25, intent.getIntExtra("category_id", 0));
        assertEquals(25, PreferenceManager.getDefaultSharedPreferences(app()).getInt("cat_id", 0));
        assertEquals("ur", Utils.getLocale(app()));
    }

    @Test
    public void drawerOpensFromTheToolbarBackClosesItAndItsEntriesOpenWhatTheyName() throws Exception {
        CartegoryActivity activity = Robolectric.buildActivity(CartegoryActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Clicks every ImageButton child of the toolbar, which includes the navigation button that
        // opens the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the open drawer and leaves the activity running. The
        // second back press, after the drawer has settled closed, finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        ListView menu = activity.findViewById(R.id.lstMenu);
        // One expected result per drawer row in order: activity short names, the chooser action
        // for the share row, or the data string of link rows.
        String[] expected = {".activities.Settings", ".activities.Bookmarks", ".activities.Favorites",
                Intent.ACTION_CHOOSER, "market://details?id=com.telnero.IslamicSpeeches",
                "https://play.google.com/store/apps/dev?id=DEVELOPER_ID", "https://www.speeches-library.example/onlinedonation/",
                ".activities.AboutUs", "https://www.speeches-library.example/islam/support"};
        for (int i = 0; i < expected.length; i++) {
            shadowOf(menu).performItemClick(i);
            Intent intent = next(activity);
            // Classifies each launch by its component first, then by its data, then by its action.
            // A chooser has only an action, so it falls through to the last case.
            String opened = intent.getComponent() != null ? target(intent)
                    : intent.getData() != null ? intent.getDataString() : intent.getAction();
            assertEquals(expected[i], opened);
        }
        // Null here shows the nine clicks started nine activities and nothing more.
        assertNull(next(activity));

        shadowOf(activity).clickMenuItem(R.id.action_drawer);
        Intent search = next(activity);
        assertEquals(".activities.Search", target(search));
        assertEquals("category", search.getStringExtra("screen"));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeListsTheCategoryLanguagesAndALanguageTapReloadsTheThreeTabs() throws Exception {
        seed(false);
        Home home = openHome();
        RecyclerView languages = list(home.getWindow().getDecorView(), R.id.rcyLanguage);
        // Category 23 offers two languages. Only the first, Urdu, is drawn with its underline
        // visible.
        assertEquals(2, languages.getAdapter().getItemCount());
        assertEquals("Urdu", ((TextView) row(languages, 0).findViewById(R.id.txtLanguage)).getText().toString());
        assertEquals(View.VISIBLE, row(languages, 0).findViewById(R.id.underline).getVisibility());
        assertEquals(View.GONE, row(languages, 1).findViewById(R.id.underline).getVisibility());
        ViewPager pager = home.findViewById(R.id.viewPager);
        // The third page title carries a count in brackets.
        assertEquals("New (3)", pager.getAdapter().getPageTitle(2).toString());
        assertEquals(2, list(tab(home, FragmentSubject.class), R.id.rcySectionData).getAdapter().getItemCount());
        RecyclerView months = list(tab(home, FragmentMonth.class), R.id.rcySectionData);
        // The month tab's row count is waited for, not read at once.
        waitFor(() -> months.getAdapter().getItemCount() == 3);
        assertEquals(2, list(tab(home, FragmentUpdates.class), R.id.rcySectionData).getAdapter().getItemCount());

        // Keeps the Urdu subject adapter so the wait below can detect that the tab got a new
        // adapter instance after the language changes.
        RecyclerView.Adapter<?> urduSubjects = list(tab(home, FragmentSubject.class), R.id.rcySectionData).getAdapter();
        // Tapping the second language stores "en". All three tabs then drop to one row each. The
        // month list is the same RecyclerView, so only its count is awaited.
        languages.getChildAt(1).findViewById(R.id.txtLanguage).performClick();
        assertEquals("en", Utils.getLocale(app()));
        RecyclerView subjects = list(tab(home, FragmentSubject.class), R.id.rcySectionData);
        waitFor(() -> subjects.getAdapter() != urduSubjects);
        assertEquals(1, subjects.getAdapter().getItemCount());
        waitFor(() -> months.getAdapter().getItemCount() == 1);
        assertEquals(1, list(tab(home, FragmentUpdates.class), R.id.rcySectionData).getAdapter().getItemCount());

        shadowOf(home).clickMenuItem(R.id.action_drawer);
        Intent search = next(home);
        assertEquals(".activities.Search", target(search));
        // Searching from Home does not pass the "category" screen value that the category screen
        // sends.
        assertFalse("category".equals(search.getStringExtra("screen")));
    }

    @Test
    public void openingANewArrivalClearsItsFlag() throws Exception {
        seed(false);
        Utils.storeLocale("ur", app());
        Home home = openHome();
        RecyclerView updates = list(tab(home, FragmentUpdates.class), R.id.rcySectionData);
        waitFor(() -> updates.getAdapter().getItemCount() == 2);
        // Opens the first of the two new arrivals. Building its detail screen is what clears the
        // flag, which the two counts for category 23 then reflect.
        row(updates, 0).findViewById(R.id.parent).performClick();
        Intent detail = next(home);
        assertEquals(".activities.BayaanDetail", target(detail));
        Robolectric.buildActivity(BayaanDetail.class, detail).setup();
        assertEquals(2, db().checkNewPamphlates(23));
        assertEquals(1, db().getNewPamphlets("ur", 23).size());
    }

    @Test
    public void aMonthsMoreOpensItsGridWhoseCardOpensTheDetail() throws Exception {
        seed(false);
        Utils.storeLocale("ur", app());
        Home home = openHome();
        RecyclerView months = list(tab(home, FragmentMonth.class), R.id.rcySectionData);
        waitFor(() -> months.getAdapter().getItemCount() == 3);
        // Muharram, Rajab, Ramadan: the second section is Rajab, month 6
        row(months, 1).findViewById(R.id.btnMore).performClick();
        Intent more = next(home);
        assertEquals(6, more.getIntExtra("month", -1));
        AllBaayaan all = Robolectric.buildActivity(AllBaayaan.class, more).setup().get();
        assertEquals("Rajab-ul-Murajjab", ((TextView) all.findViewById(R.id.tvMonth)).getText().toString());
        RecyclerView grid = list(all.getWindow().getDecorView(), R.id.rcySectionData);
        assertEquals(1, grid.getAdapter().getItemCount());
        // The single card of the month grid is expected to open speech 101.
        row(grid, 0).findViewById(R.id.cardLayout).performClick();
        Intent detail = next(all);
        assertEquals(".activities.BayaanDetail", target(detail));
        assertEquals(101, detail.getIntExtra("id", 0));
    }

    @Test
    public void detailShowsTheBookTogglesFavoriteAndSharesItsLink() throws Exception {
        seed(false);
        BayaanDetail detail = Robolectric.buildActivity(BayaanDetail.class,
                new Intent(app(), BayaanDetail.class).putExtra("id", 101)).setup().get();
        // Pairs each expected text with its view id, written as a string so one String array holds
        // both. The loop parses the id back.
        String[][] shown = {{"ذکر کی فضیلت", "" + R.id.bayanNames}, {"اردو", "" + R.id.txtLanguage},
                {"Maulana Example", "" + R.id.txtAuthor}, {"Weekly Bayanat", "" + R.id.txtCategory},
                {"3", "" + R.id.txtTotalPage}, {"978-0-00-000101-1", "" + R.id.txtISBNNo},
                {"2023-11-14 22:13:20", "" + R.id.txtCreatedDate}};
        for (String[] field : shown) {
            assertEquals(field[0], ((TextView) detail.findViewById(Integer.parseInt(field[1]))).getText().toString());
        }
        assertEquals(R.drawable.book_placeholder, shadowOf(((ImageView) detail.findViewById(R.id.imageBayan)).getDrawable()).getCreatedFromResId());

        ImageView favorite = detail.findViewById(R.id.btnFavorite);
        // The first click marks the speech as a favorite: the icon turns selected and the
        // favorites table gains the row with the same title. The second click reverses both,
        // leaving getGenericData returning null instead of an empty list.
        favorite.performClick();
        assertEquals(R.drawable.favorite_icon_selected, shadowOf(favorite.getDrawable()).getCreatedFromResId());
        List<com.telnero.IslamicSpeeches.models.GenericDataClass> favorites = db().getGenericData("favorites");
        assertEquals("ذکر کی فضیلت", favorites.get(0).getTitle());
        android.database.Cursor row = db().getBayan("favorites", 101);
        row.moveToFirst();
        assertEquals("ذکر کی فضیلت", row.getString(row.getColumnIndex("tittle")));
        row.close();
        favorite.performClick();
        assertEquals(R.drawable.favorite_icon, shadowOf(favorite.getDrawable()).getCreatedFromResId());
        assertNull(db().getGenericData("favorites"));

        detail.findViewById(R.id.btnShare).performClick();
        Intent chooser = next(detail);
        // The share button starts a chooser whose wrapped EXTRA_INTENT carries the speech's link
        // as plain text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.library.example/pamphlets/101", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void detailOfAnUnknownBookBacksOut() {
        // Id 999 has no book, so setup ends with the activity finishing.
        BayaanDetail detail = Robolectric.buildActivity(BayaanDetail.class,
                new Intent(app(), BayaanDetail.class).putExtra("id", 999)).setup().get();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void favoritesListsTheFavoritesWhoseCoverOpensTheDetailAndClearRemovesOne() throws Exception {
        seed(false);
        // With no favorites stored, the screen shows its empty message.
        Favorites empty = Robolectric.buildActivity(Favorites.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvEmpty).getVisibility());
        addFavorite(103);

        Favorites activity = Robolectric.buildActivity(Favorites.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.tvEmpty).getVisibility());
        RecyclerView rows = list(activity.getWindow().getDecorView(), R.id.rcyList);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = row(rows, 0);
        assertEquals("نماز کی اہمیت", ((TextView) row.findViewById(R.id.txtTittle)).getText().toString());
        // Tapping the cover opens the detail with the row's id and a "fav" extra. Tapping its
        // favorite button removes the entry from both the adapter and the table.
        row.findViewById(R.id.imgCover).performClick();
        Intent detail = next(activity);
        assertEquals(103, detail.getIntExtra("id", 0));
        assertTrue(detail.hasExtra("fav"));
        row.findViewById(R.id.btnFavorite).performClick();
        assertEquals(0, rows.getAdapter().getItemCount());
        assertNull(db().getGenericData("favorites"));
    }

    private static void addFavorite(int id) {
        // Builds a favorite holding only the book-in-language id and stores it through addBayan
        // with a fresh ImageView.
        com.telnero.IslamicSpeeches.models.Favorites favorite = new com.telnero.IslamicSpeeches.models.Favorites();
        favorite.setBookInLanguageId(id);
        db().addBayan(favorite, new ImageView(app()));
    }

    @Test
    public void aFavoriteWithoutATitleIsStillListed() throws Exception {
        seed(false);
        // Blanking native_name for 103 before the favorite is added checks that a null title is
        // listed as an empty string rather than dropped.
        db().getWritableDatabase().execSQL("update book_in_languages set native_name = null where id = 103");
        addFavorite(103);
        Favorites activity = Robolectric.buildActivity(Favorites.class).setup().get();
        View row = row(list(activity.getWindow().getDecorView(), R.id.rcyList), 0);
        assertEquals("", ((TextView) row.findViewById(R.id.txtTittle)).getText().toString());
    }
}
