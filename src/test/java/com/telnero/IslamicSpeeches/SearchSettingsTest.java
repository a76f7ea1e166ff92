/*
 * Exercises the Search screen's title and full-text search, the Settings screen's font size and
 * database export, the About tabs and the update prompt. search builds Search with a "screen"
 * extra and picks a language in its spinner; type fills the keyword box and presses a button;
 * textResults runs a text search and waits for its list adapter. marked reduces a result row to
 * its highlighted words, so highlight checks compare plain strings.
 */
package com.telnero.IslamicSpeeches;

import static com.telnero.IslamicSpeeches.BrowseTest.next;
import static com.telnero.IslamicSpeeches.BrowseTest.row;
import static com.telnero.IslamicSpeeches.BrowseTest.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.activities.AboutUs;
import com.telnero.IslamicSpeeches.activities.ReadBayaan;
import com.telnero.IslamicSpeeches.activities.Search;
import com.telnero.IslamicSpeeches.activities.Settings;
import com.telnero.IslamicSpeeches.activities.Splashscreen;
import com.telnero.IslamicSpeeches.activities.UpdatePage;
import com.telnero.IslamicSpeeches.adapters.SearchTextAdapter;
import com.telnero.IslamicSpeeches.utils.Utils;
import com.telnero.IslamicSpeeches.utils.ZoomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class SearchSettingsTest extends AppTestBase {

    /**
     * Spinner positions of the two search languages.
     */
    private static final int ENGLISH = 0, URDU = 1;

    private static Search search(String screen, int language) {
        Search search = Robolectric.buildActivity(Search.class, new Intent(app(), Search.class).putExtra("screen", screen)).setup().get();
        ((Spinner) search.findViewById(R.id.langSpinner)).setSelection(language);
        // the spinner reports the selection on the next pass of the main looper
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    private static void type(Search search, String text, int button) {
        ((EditText) search.findViewById(R.id.edtKeyword)).setText(text);
        // Tests pass btnSearch for title search, read from rcySearchResult, and btnSearchAdvc for
        // text search, read from search_text_list.
        search.findViewById(button).performClick();
    }

    private static ListView textResults(Search search, String text) {
        type(search, text, R.id.btnSearchAdvc);
        ListView results = search.findViewById(R.id.search_text_list);
        // Even a miss sets an adapter, so this wait also ends when nothing is found.
        waitFor(() -> results.getAdapter() != null);
        return results;
    }

    /** The highlighted stretches of a result row's text, each followed by '|'. */
    private static String marked(View row) {
        // The cast holds only while the row's text carries spans; a plain String here would throw
        // ClassCastException. The two-word search below yields "دلوں|کا|".
        Spanned text = (Spanned) ((TextView) row.findViewById(R.id.tvBookText)).getText();
        StringBuilder marked = new StringBuilder();
        for (BackgroundColorSpan mark : text.getSpans(0, text.length(), BackgroundColorSpan.class)) {
            marked.append(text.subSequence(text.getSpanStart(mark), text.getSpanEnd(mark))).append('|');
        }
        return marked.toString();
    }

    private static String message(Search search) {
        return ((TextView) search.findViewById(R.id.tvSearch)).getText().toString();
    }

    @Test
    public void titleSearchCoversAllCategoriesFromTheListAndTheSavedOneFromHome() throws Exception {
        seed(false);
        // Category 23 is saved as the current one, which only the "home" screen uses below.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("cat_id", 23).commit();
        Search everywhere = search("category", URDU);
        // The term is padded with spaces and still finds one speech, book 104, which lies outside
        // the saved category 23.
        type(everywhere, " صبر ", R.id.btnSearch);
        RecyclerView results = everywhere.findViewById(R.id.rcySearchResult);
        waitFor(() -> results.getAdapter() != null);
        assertEquals(1, results.getAdapter().getItemCount());
        row(results, 0).findViewById(R.id.parent).performClick();
        Intent detail = next(everywhere);
        assertEquals(".activities.BayaanDetail", target(detail));
        assertEquals(104, detail.getIntExtra("id", 0));

        Search inCategory = search("home", URDU);
        type(inCategory, "صبر", R.id.btnSearch);
        RecyclerView none = inCategory.findViewById(R.id.rcySearchResult);
        waitFor(() -> none.getAdapter() != null);
        // On the home screen the same term is confined to category 23, finds nothing and sets the
        // not-found message.
        assertEquals(0, none.getAdapter().getItemCount());
        assertEquals("Speeches not found...", message(inCategory));
    }

    @Test
    public void titleSearchRefusesAnEmptyBoxAndASingleLetter() {
        Search search = search("category", ENGLISH);
        // Spaces alone count as empty, and a single letter fails the length check.
        type(search, "  ", R.id.btnSearch);
        assertEquals("search field is empty ...", ShadowToast.getTextOfLatestToast());
        type(search, "a", R.id.btnSearch);
        assertEquals("keyword lenght must be greater then 2", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textSearchCleansTheTextListsHighlightedMatchesAndOpensTheReaderAtThePage() throws Exception {
        seed(true);
        Search search = search("category", URDU);
        ListView results = textResults(search, "abc ذکر 12");
        // Latin letters and digits are dropped from the query, leaving the Urdu word, which
        // matches two pages.
        assertEquals(2, results.getAdapter().getCount());
        View first = results.getAdapter().getView(0, null, results);
        assertEquals("Page : 1", ((TextView) first.findViewById(R.id.tvBookPage)).getText().toString());
        assertEquals("ذکر|", marked(first));
        first.findViewById(R.id.cardLayout).performClick();
        Intent read = next(search);
        assertEquals(".activities.ReadBayaan", target(read));
        assertEquals(101, read.getIntExtra("ID", 0));
        // The default of -1 tells a missing PAGE apart from page 0.
        assertEquals(1, read.getIntExtra("PAGE", -1));
        assertEquals("RIGHT", read.getStringExtra("LANG"));
        // The cleaned word, not the typed text, is handed to the reader to highlight.
        assertEquals("ذکر", read.getStringExtra("search_term"));
    }

    @Test
    public void textSearchOfTwoWordsHighlightsEach() throws Exception {
        seed(true);
        ListView results = textResults(search("category", URDU), "دلوں کا");
        assertEquals("دلوں|کا|", marked(results.getAdapter().getView(0, null, results)));
        // The RecyclerView adapter, bound by hand, must highlight both words the same way the list
        // does.
        SearchTextAdapter cards = new SearchTextAdapter(db().getSearchText("دلوں", "ur"), app(), "دلوں کا");
        SearchTextAdapter.TextSearchHolder card = cards.onCreateViewHolder(results, 0);
        cards.onBindViewHolder(card, 0);
        assertEquals("دلوں|کا|", marked(card.itemView));
    }

    @Test
    public void textSearchInTheWrongScriptAsksForTheLanguageAndAMissShowsNotFound() throws Exception {
        seed(true);
        Search urdu = search("category", URDU);
        type(urdu, "hello 42", R.id.btnSearchAdvc);
        // Latin text under the Urdu setting opens a dialog asking for Urdu instead of searching.
        assertEquals("Invalid text, Please type in Urdu",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).getText().toString());

        Search english = search("category", ENGLISH);
        // Under English, "zebra!" finds nothing and the message says so.
        textResults(english, "zebra!");
        assertEquals("Search Text not found...", message(english));
    }

    @Test
    public void settingsSaveTheShownSizeThatTheReaderAndZoomReadBack() throws Exception {
        seed(true);
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        ((SeekBar) settings.findViewById(R.id.seekFontSize)).setProgress(5);
        // Moving the bar alone shows size 16, previews a text zoom of 160 and saves 16; no button
        // press is needed.
        assertEquals("16", ((TextView) settings.findViewById(R.id.txtFontSize)).getText().toString());
        assertEquals(160, ((WebView) settings.findViewById(R.id.sampleFont)).getSettings().getTextZoom());
        assertEquals(16, Utils.getFontSize(app()));

        ReadBayaan reader = Robolectric.buildActivity(ReadBayaan.class, new Intent(app(), ReadBayaan.class).putExtra("ID", 101)).setup().get();
        // The reader, started with only an ID, turns the saved 16 back into progress 5 and zoom
        // 160, and a ZoomDialog opens at the same progress.
        assertEquals(5, ((SeekBar) reader.findViewById(R.id.mySeekBar)).getProgress());
        assertEquals(160, ((WebView) reader.findViewById(R.id.webView)).getSettings().getTextZoom());
        ZoomDialog zoom = new ZoomDialog(reader);
        zoom.show();
        assertEquals(5, ((SeekBar) zoom.findViewById(R.id.seekFontSize)).getProgress());
    }

    @Test
    public void settingsSaveExportsTheDatabase() throws Exception {
        seed(false);
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.findViewById(R.id.btnSave).performClick();
        // Save copies the database file to external storage; only the two files' lengths are
        // compared.
        File backup = new File(Environment.getExternalStorageDirectory(), "backupBayanatDatabase.db");
        assertEquals(app().getDatabasePath("MadaniBaayaanatLibrary").length(), backup.length());
    }

    @Test
    public void aboutShowsTheUrduAndEnglishPagesInTabs() {
        AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();
        TabHost tabs = about.findViewById(R.id.tabHost);
        // Tab "1", the Urdu page, is selected first; each tag is checked for its label and content
        // view.
        assertEquals("1", tabs.getCurrentTabTag());
        String[][] expected = {{"1", "Urdu", "" + R.id.tab1}, {"2", "English", "" + R.id.tab2}};
        for (String[] tab : expected) {
            TabHost.TabSpec spec = shadowOf(tabs).getSpecByTag(tab[0]);
            assertEquals(tab[1], shadowOf(spec).getIndicatorLabel());
            assertEquals(Integer.parseInt(tab[2]), shadowOf(spec).getContentViewId());
        }
        // The Urdu page is loaded as right-to-left HTML.
        assertTrue(shadowOf((WebView) about.findViewById(R.id.webView_ur)).getLastLoadDataWithBaseURL().data.contains("dir=RTL"));
        assertTrue(shadowOf((WebView) about.findViewById(R.id.webView_en)).getLastLoadDataWithBaseURL().data.contains("In the history of Islam"));
    }

    @Test
    public void updatePromptShowsTheInstalledVersionSkipsAndOpensTheStore() {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        // The splash runs to its hand-off first, so the update screen is checked only after that
        // start-up work.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        UpdatePage skipped = Robolectric.buildActivity(UpdatePage.class).setup().get();
        assertEquals("Version: 1.0", ((TextView) skipped.findViewById(R.id.version)).getText().toString());
        skipped.findViewById(R.id.skip).performClick();
        // Skip just closes the prompt.
        assertTrue(skipped.isFinishing());

        UpdatePage update = Robolectric.buildActivity(UpdatePage.class).setup().get();
        update.findViewById(R.id.cancelbtn).performClick();
        // cancelbtn opens the app's own store page and also closes the prompt.
        assertEquals("market://details?id=com.telnero.IslamicSpeeches", next(update).getDataString());
        assertTrue(update.isFinishing());
    }
}
