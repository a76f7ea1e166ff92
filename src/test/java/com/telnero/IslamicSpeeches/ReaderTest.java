/*
 * Drives the speech reader through Robolectric: opening it from a speech's detail screen, paging,
 * go-to-page, bookmarks, zoom, search highlighting, the side drawer and the bookmarks list. Each
 * test seeds the app's data, then either taps Read on a BayaanDetail built by tapRead or starts
 * ReadBayaan directly through reader with the ID, LANG and PAGE extras the detail screen sends.
 * Network cases switch between data rewritten with writeData, which later fetches receive, and no
 * connection via offline. Fetch results land after the tap, so tests poll with waitFor before
 * checking started activities, stored pages or dialogs.
 */
package com.telnero.IslamicSpeeches;

import static com.telnero.IslamicSpeeches.BrowseTest.next;
import static com.telnero.IslamicSpeeches.BrowseTest.row;
import static com.telnero.IslamicSpeeches.BrowseTest.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telnero.IslamicSpeeches.activities.BayaanDetail;
import com.telnero.IslamicSpeeches.activities.Bookmarks;
import com.telnero.IslamicSpeeches.activities.ContactUs;
import com.telnero.IslamicSpeeches.activities.ReadBayaan;
import com.telnero.IslamicSpeeches.models.Boookmark;
import com.telnero.IslamicSpeeches.response.BookOnlineReadResponse;
import com.telnero.IslamicSpeeches.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.nio.file.Files;

public class ReaderTest extends AppTestBase {

    /** Records the term the reader asks its page to highlight. */
    @Implements(WebView.class)
    public static class HighlightRecordingWebView extends ShadowWebView {
        /**
         * Static so the test can read it after setup without holding the shadow instance; it keeps
         * the last term passed and nothing here clears it.
         */
        static String highlighted;

        @Implementation
        protected void findAllAsync(String find) {
            // Records the term instead of searching, so the test sees exactly what the reader
            // asked the page to find.
            highlighted = find;
        }
    }

    private static void offline() {
        // With no active network info, the app's connectivity checks see no connection for the
        // rest of the calling test.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static BayaanDetail tapRead(int id) {
        // The detail screen takes its speech under the lowercase extra "id", unlike the reader's
        // "ID"; setup() runs create, start and resume so the Read button works before the click.
        BayaanDetail detail = Robolectric.buildActivity(BayaanDetail.class,
                new Intent(app(), BayaanDetail.class).putExtra("id", id)).setup().get();
        detail.findViewById(R.id.read).performClick();
        return detail;
    }

    private static ReadBayaan reader(int id, String direction, int page) {
        return Robolectric.buildActivity(ReadBayaan.class, new Intent(app(), ReadBayaan.class)
                .putExtra("ID", id).putExtra("LANG", direction).putExtra("PAGE", page)).setup().get();
    }

    /** Stores speech 103's only page, enabled (1) or not (0). */
    private static void storeOnePageOf103(int isEnabled) {
        // Gson fills BookOnlineReadResponse by matching JSON keys to field names, so keys such as
        // cratedDate must stay spelled as the class spells them; storeOnePageOf103(0), for
        // example, puts "isEnabled":0 into the text before parsing.
        db().onLineBookReadResponseinDB(new Gson().fromJson("{\"id\":1,\"bookInLanguagesId\":103,\"pageNumber\":0,"
                + "\"textWithHtml\":\"<p>x</p>\",\"isEnabled\":" + isEnabled + ",\"cratedDate\":0,\"modifiedDate\":0}", BookOnlineReadResponse.class));
    }

    private static String page(ReadBayaan reader) {
        return ((TextView) reader.findViewById(R.id.txtPage)).getText().toString();
    }

    private static String shownHtml(ReadBayaan reader) {
        // Reads the HTML the reader last passed to loadDataWithBaseURL, which is how the shadow
        // exposes the page's content.
        return shadowOf((WebView) reader.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void readWithNoStoredPagesFetchesAndStoresThemThenOpensTheReader() throws Exception {
        seed(false);
        BayaanDetail detail = tapRead(101);
        // The pages arrive after the click returns, so the test polls until the detail screen has
        // started something before inspecting it.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent read = next(detail);
        assertEquals(".activities.ReadBayaan", target(read));
        assertEquals(101, read.getIntExtra("ID", 0));
        // Book 101 is read right to left, which the reader receives as "RIGHT".
        assertEquals("RIGHT", read.getStringExtra("LANG"));
        // Four stored rows match the paging test below, where book 101 shows pages 0 to 3.
        assertEquals(4, db().readBookHtml(101, app()).size());
    }

    @Test
    public void readWithStoredPagesSyncsChangesOnlineAndOpensTheStoredCopyOffline() throws Exception {
        seed(true);
        String data = new String(Files.readAllBytes(dataFile), "UTF-8");
        // The page's text and its modifiedDate are both raised, so the fetched row arrives as a
        // newer edit of the stored page.
        writeData(data.replace("<p>ذکر دلوں کا سکون ہے۔</p>", "<p>revised page</p>").replace("\"modifiedDate\": 1700000200000", "\"modifiedDate\": 1700000300000"));
        BayaanDetail online = tapRead(101);
        waitFor(() -> shadowOf(online).peekNextStartedActivity() != null);
        // Index 1 of the stored list is the page whose text was replaced, so the sync wrote the
        // change over the stored copy.
        assertTrue(db().readBookHtml(101, app()).get(1).getTextWithHtml().contains("revised page"));

        // An unparseable response plus no network leaves the stored copy as the only source; no
        // waitFor follows because the reader starts within the click.
        writeData("{");
        offline();
        BayaanDetail offline = tapRead(101);
        assertEquals(".activities.ReadBayaan", target(next(offline)));
    }

    @Test
    public void readRefusesWhenNoPageIsEnabledAndWhenThereAreNoPagesAndNoNetwork() throws Exception {
        seed(false);
        // Book 103's only page is stored but disabled, so pages exist yet none may be shown.
        storeOnePageOf103(0);
        BayaanDetail disabled = tapRead(103);
        assertEquals("Bayan is not available...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(disabled).getNextStartedActivity());

        offline();
        BayaanDetail noNetwork = tapRead(101);
        assertEquals("Bayan is not available please connect to internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(noNetwork).getNextStartedActivity());
        // A second tap must toast again: the count grows by exactly one, so a refusal does not
        // leave the button dead.
        int shown = ShadowToast.shownToastCount();
        noNetwork.findViewById(R.id.read).performClick();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void aFailedOrUnreadableFetchHidesTheDialogAndReadCanBeTappedAgain() throws Exception {
        seed(false);
        String data = new String(Files.readAllBytes(dataFile), "UTF-8");
        // "{" cannot be parsed as JSON, so the first fetch fails.
        writeData("{");
        BayaanDetail detail = tapRead(101);
        // Captured now because the same dialog object is expected to show again on the next tap.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> "Internet not responding...".equals(ShadowToast.getTextOfLatestToast()));
        // A text pageNumber where a number is expected makes the second response unreadable even
        // though it is valid JSON.
        writeData(data.replace("\"pageNumber\": 0", "\"pageNumber\": \"first\""));
        detail.findViewById(R.id.read).performClick();
        // The dialog shows again right after the second tap and must hide once that fetch fails.
        assertTrue(progress.isShowing());
        waitFor(() -> !progress.isShowing());
        // With the original data back, the third tap succeeds, so neither failure left the screen
        // unusable.
        writeData(data);
        detail.findViewById(R.id.read).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(".activities.ReadBayaan", target(next(detail)));
    }

    @Test
    public void readerShowsTheWrappedPageAndPagesThroughDisablingTheEnds() throws Exception {
        seed(true);
        ReadBayaan reader = reader(101, "RIGHT", 0);
        // The page HTML is wrapped between Utils.getStart and Utils.getEnd before loading, and
        // page 0 is shown first.
        assertTrue(shownHtml(reader).startsWith(Utils.getStart(app()) + "<p>بسم"));
        assertTrue(shownHtml(reader).endsWith(Utils.getEnd(app())));
        assertEquals("0", page(reader));
        // Pages are numbered from 0, so book 101's four pages show a total of 3, the last page's
        // number.
        assertEquals("3", ((TextView) reader.findViewById(R.id.txtTotalPage)).getText().toString());
        ImageView next = reader.findViewById(R.id.imgNext);
        ImageView previous = reader.findViewById(R.id.imgPrevious);
        assertFalse(previous.isEnabled());
        // Three taps move from page 0 to page 3; on the last page the forward arrow is disabled.
        for (int i = 1; i <= 3; i++) next.performClick();
        assertEquals("3", page(reader));
        assertTrue(shownHtml(reader).contains("ختم شد"));
        assertFalse(next.isEnabled());
        previous.performClick();
        assertEquals("2", page(reader));
        assertTrue(next.isEnabled() && previous.isEnabled());

        ReadBayaan leftToRight = reader(102, "LEFT", 0);
        // For a left-to-right book the arrows swap roles: imgPrevious moves forward, and imgNext,
        // now the back arrow, starts disabled on page 0.
        ImageView forward = leftToRight.findViewById(R.id.imgPrevious);
        assertFalse(((ImageView) leftToRight.findViewById(R.id.imgNext)).isEnabled());
        forward.performClick();
        assertEquals("1", page(leftToRight));
        // One tap reaches page 1, book 102's last page, so the forward arrow is disabled again.
        assertFalse(forward.isEnabled());
    }

    @Test
    public void aBookWithoutPagesClosesTheReaderAndASinglePageCannotBeLeftEitherWay() throws Exception {
        seed(false);
        // With no pages stored for 103 the reader finishes itself during setup.
        assertTrue(reader(103, "RIGHT", 0).isFinishing());
        storeOnePageOf103(1);
        for (String direction : new String[]{"RIGHT", "LEFT"}) {
            ReadBayaan reader = reader(103, direction, 0);
            // With a single page, page 0 is both first and last, so both arrows stay disabled in
            // either direction.
            assertFalse(reader.findViewById(R.id.imgNext).isEnabled());
            assertFalse(reader.findViewById(R.id.imgPrevious).isEnabled());
        }
    }

    @Test
    public void goToPageAcceptsZeroToTheTotalAndRefusesOtherEntries() throws Exception {
        seed(true);
        ReadBayaan reader = reader(101, "RIGHT", 0);
        reader.findViewById(R.id.btnGoto).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText entry = dialog.findViewById(R.id.edtPageNo);
        // Refused entries are empty, not a number, one past the total of 3, and negative; the
        // accepted range is 0 to 3 inclusive.
        String[] refused = {"", "abc", "4", "-1"};
        String lastToast = null;
        for (String value : refused) {
            entry.setText(value);
            dialog.findViewById(R.id.btnGo).performClick();
            assertTrue(dialog.isShowing());
            // Each refusal must toast with text differing from the previous refusal's; on the
            // first pass lastToast is null, and a missing toast would make the equals call throw.
            assertFalse(ShadowToast.getTextOfLatestToast().equals(lastToast));
            lastToast = ShadowToast.getTextOfLatestToast();
        }
        entry.setText("3");
        dialog.findViewById(R.id.btnGo).performClick();
        assertFalse(dialog.isShowing());
        // Accepting 3 closes the dialog and jumps straight to the last page.
        assertEquals("3", page(reader));
    }

    @Test
    public void bookmarkTogglesForThePageAndShowsWhenThePageIsRevisited() throws Exception {
        seed(true);
        ReadBayaan reader = reader(101, "RIGHT", 1);
        ImageView bookmark = reader.findViewById(R.id.imgBookmark);
        // The bookmark icon's state is read from the drawable resource it was created from.
        assertEquals(R.drawable.unselected, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        bookmark.performClick();
        assertEquals(R.drawable.selected, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        reader.findViewById(R.id.imgNext).performClick();
        // Page 2 shows no mark and returning to page 1 shows it again, so the mark is looked up
        // for each page shown.
        assertEquals(R.drawable.unselected, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        reader.findViewById(R.id.imgPrevious).performClick();
        assertEquals(R.drawable.selected, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        bookmark.performClick();
        assertEquals(R.drawable.unselected, shadowOf(bookmark.getDrawable()).getCreatedFromResId());
        assertEquals("Bookmark Deleted", ShadowToast.getTextOfLatestToast());
        // Tapping a marked page's icon deletes the bookmark rather than adding another, leaving
        // nothing stored under "bookmark".
        assertNull(db().getBookmarkData("bookmark"));
    }

    @Test
    public void zoomSavesTheSizeAndResizesThePage() throws Exception {
        seed(true);
        ReadBayaan reader = reader(101, "RIGHT", 0);
        shadowOf(reader).clickMenuItem(R.id.action_zoom);
        Dialog zoom = ShadowDialog.getLatestDialog();
        ((SeekBar) zoom.findViewById(R.id.seekFontSize)).setProgress(5);
        // Progress 5 shows size 16, and the saved 16 is applied as a text zoom of 160, ten times
        // the size.
        assertEquals("16", ((TextView) zoom.findViewById(R.id.txtFontSize)).getText().toString());
        zoom.findViewById(R.id.done).performClick();
        assertEquals(16, Utils.getFontSize(app()));
        assertEquals(160, ((WebView) reader.findViewById(R.id.webView)).getSettings().getTextZoom());
    }

    @Test
    @Config(shadows = HighlightRecordingWebView.class)
    public void aSearchTermPassedInIsHighlighted() throws Exception {
        seed(true);
        // No LANG is passed, and the highlight is checked right after setup, so the reader asks
        // for it while it starts.
        Robolectric.buildActivity(ReadBayaan.class, new Intent(app(), ReadBayaan.class)
                .putExtra("ID", 101).putExtra("PAGE", 2).putExtra("search_term", "ذکر")).setup();
        assertEquals("ذکر", HighlightRecordingWebView.highlighted);
    }

    @Test
    public void readerDrawerEntriesOpenWhatTheyName() throws Exception {
        seed(true);
        ReadBayaan reader = reader(101, "RIGHT", 0);
        ListView menu = reader.findViewById(R.id.lstMenu);
        // Expected values follow drawer order: the app's store page, a donation page, an app
        // chooser, the developer's store page, then the Settings, About and Contact screens.
        String[] expected = {"market://details?id=com.telnero.IslamicSpeeches", "https://www.publisher.example/onlinedonation/",
                Intent.ACTION_CHOOSER, "https://play.google.com/store/apps/dev?id=DEVELOPER_ID",
                ".activities.Settings", ".activities.AboutUs", ".activities.ContactUs"};
        assertEquals(expected.length, menu.getAdapter().getCount());
        Intent intent = null;
        for (int i = 0; i < expected.length; i++) {
            shadowOf(menu).performItemClick(i);
            intent = next(reader);
            // Explicit intents are named by their target class, view intents by their data, and
            // the chooser by its action.
            String opened = intent.getComponent() != null ? target(intent)
                    : intent.getData() != null ? intent.getDataString() : intent.getAction();
            assertEquals(expected[i], opened);
        }
        // The last drawer intent opens ContactUs, so the contact screen is built from it and its
        // contact text checked.
        ContactUs contact = Robolectric.buildActivity(ContactUs.class, intent).setup().get();
        contact.findViewById(R.id.txtContact).performClick();
        assertEquals("https://www.publisher.example/islam/support", next(contact).getDataString());
    }

    @Test
    public void bookmarksListTheTitleOpenTheReaderAtThePageWithTheDirectionAndDeleteOnConfirm() throws Exception {
        seed(true);
        Boookmark saved = new Boookmark();
        saved.setBook_in_lang_id(102);
        saved.setPageNo(1);
        db().addBookmark(saved, new ImageView(app()), app());
        Bookmarks bookmarks = Robolectric.buildActivity(Bookmarks.class).setup().get();
        RecyclerView list = BrowseTest.list(bookmarks.getWindow().getDecorView(), R.id.rcyList);
        View row = row(list, 0);
        assertEquals("Virtue of Remembrance", ((TextView) row.findViewById(R.id.txtTittle)).getText().toString());
        // Both the bookmark text and the cover must open the reader at the bookmarked page of book
        // 102.
        for (int view : new int[]{R.id.tvBookmark, R.id.imgCover}) {
            row.findViewById(view).performClick();
            Intent read = next(bookmarks);
            assertEquals(102, read.getIntExtra("ID", 0));
            assertEquals(1, read.getIntExtra("PAGE", 0));
            // The bookmark saved above sets no direction, yet LEFT arrives, so the direction comes
            // from the book.
            assertEquals("LEFT", read.getStringExtra("LANG"));
        }
        row.findViewById(R.id.btnClearBookmark).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Delete", ((TextView) confirm.findViewById(R.id.heading)).getText().toString());
        confirm.findViewById(R.id.dialogButtonOK).performClick();
        // Confirming removes the row from the list at once and the bookmark from the database.
        assertEquals(0, list.getAdapter().getItemCount());
        assertNull(db().getBookmarkData("bookmark"));
    }
}
