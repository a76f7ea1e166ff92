/*
 * Tests the audio and video buttons of the detail screen. It covers the icon each one shows, the
 * confirm dialogs that start and cancel a DownloadManager request, playing a downloaded file
 * through the FileProvider, and the broadcast that marks a download finished. MEDIA holds one row
 * per medium, so each loop runs the same checks for audio and then for video.
 * MediaDownloadManager's reference for a link is how tests find the request id the screen
 * enqueued. A reference of -1 means it is no longer tracked. Storage, mount state and permissions
 * are set before every test so the screen can write to the media folders.
 */
package com.telnero.IslamicSpeeches;

import static com.telnero.IslamicSpeeches.BrowseTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.activities.BayaanDetail;
import com.telnero.IslamicSpeeches.utils.Constants;
import com.telnero.IslamicSpeeches.utils.MediaDownloadManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Paths;
import java.time.Duration;

public class MediaTest extends AppTestBase {

    /** Per medium: button, folder, file, link, download icon, play icon, done icon, MIME type, no-player message. */
    private static final Object[][] MEDIA = {
            {R.id.btnAudio, Constants.MEDIA_PATH_MP3, "Zikr ki Fazilat.mp3", "https://media.example/audio/101.mp3",
                    R.drawable.audio_download_combine, R.drawable.play_audio_ic, R.drawable.audio_circle_combine, "audio/mp3", "MP3 player not install ..."},
            {R.id.btnVideo, Constants.MEDIA_PATH_MP4, "Zikr ki Fazilat.mp4", "https://media.example/video/101.mp4",
                    R.drawable.video_download_combine, R.drawable.play_video_ic, R.drawable.video_circle_combine, "video/*", "MP4 player not install ..."}};

    @Before
    public void storageAndPermissions() throws Exception {
        seed(false);
        // the media folders were fixed when Constants loaded; storage is put back under them
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(Constants.MEDIA_PATH_MP3).getParent().getParent());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE);
    }

    /**
     * Returns the controller instead of the activity so tests can destroy the screen when they are
     * done with it.
     */
    private static ActivityController<BayaanDetail> screen(int id) {
        return Robolectric.buildActivity(BayaanDetail.class, new Intent(app(), BayaanDetail.class).putExtra("id", id)).setup();
    }

    private static BayaanDetail detail(int id) {
        return screen(id).get();
    }

    /** Sends DownloadManager's completion of the given id, as every open detail screen hears it. */
    private static void complete(long id) {
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Running the main looper delivers the broadcast to every registered receiver before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int icon(BayaanDetail detail, Object button) {
        // Reads which drawable resource the button's current image was created from.
        return shadowOf(((ImageView) detail.findViewById((Integer) button)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Clicks the button and checks that the latest dialog is showing with the expected heading. It
     * then confirms with OK and runs the looper one second ahead, after which the dialog must be
     * closed.
     */
    private static Dialog tapAndAnswer(BayaanDetail detail, Object button, String heading) {
        detail.findViewById((Integer) button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(heading, ((TextView) dialog.findViewById(R.id.heading)).getText().toString());
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
        return dialog;
    }

    private static DownloadManager downloads() {
        return (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Test
    public void aSpeechWithoutAudioOrVideoShowsNoneAndItsButtonsDoNothing() {
        // Speech 103 has neither medium: both buttons show their "none" icons. Clicks open no
        // dialog and enqueue no download.
        BayaanDetail detail = detail(103);
        assertEquals(R.drawable.none_audio_ic, icon(detail, R.id.btnAudio));
        assertEquals(R.drawable.none_video_ic, icon(detail, R.id.btnVideo));
        detail.findViewById(R.id.btnAudio).performClick();
        detail.findViewById(R.id.btnVideo).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, shadowOf(downloads()).getRequestCount());
    }

    @Test
    public void downloadAsksStartsToTheMediaFolderAndCancelsOnConfirmAndOfflineSaysSo() {
        for (Object[] media : MEDIA) {
            BayaanDetail detail = detail(101);
            assertEquals(media[4], icon(detail, media[0]));
            tapAndAnswer(detail, media[0], "Download");
            // A count of 1 on the second pass as well shows the first medium's cancel removed its
            // request.
            assertEquals(1, shadowOf(downloads()).getRequestCount());
            long id = MediaDownloadManager.getDownloadRefrence((String) media[3]);
            // The request writes the named file into that medium's folder.
            assertEquals(new File((String) media[1], (String) media[2]).getPath(),
                    shadowOf(shadowOf(downloads()).getRequest(id)).getDestination().getPath());
            assertEquals(R.drawable.cancel, icon(detail, media[0]));
            // the download system has taken it up
            shadowOf(shadowOf(downloads()).getRequest(id)).setStatus(DownloadManager.STATUS_RUNNING);

            // Confirming Cancel drops the request and the reference, and the button returns to its
            // download icon.
            tapAndAnswer(detail, media[0], "Cancel");
            assertEquals(0, shadowOf(downloads()).getRequestCount());
            assertEquals(-1, MediaDownloadManager.getDownloadRefrence((String) media[3]));
            assertEquals(media[4], icon(detail, media[0]));
        }
        // With no active network, a tap only shows the offline toast.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        detail(101).findViewById(R.id.btnAudio).performClick();
        assertEquals("You are not connected to Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDownloadedFileOpensInAPlayerThroughTheFileProviderOrSaysNoPlayerIsInstalled() throws Exception {
        for (Object[] media : MEDIA) {
            File file = new File((String) media[1], (String) media[2]);
            file.getParentFile().mkdirs();
            // Passes whether the file was just created or was already there.
            assertTrue(file.createNewFile() || file.isFile());
            BayaanDetail detail = detail(101);
            // An existing file makes the button show its play icon. A click then starts
            // ACTION_VIEW with the medium's MIME type and a content URI from the app's provider
            // authority.
            assertEquals(media[5], icon(detail, media[0]));
            detail.findViewById((Integer) media[0]).performClick();
            Intent play = next(detail);
            assertEquals(Intent.ACTION_VIEW, play.getAction());
            assertEquals(media[7], play.getType());
            assertEquals("com.telnero.IslamicSpeeches.provider", play.getData().getAuthority());

            // With activity checking on, starting an Intent no installed activity handles fails.
            // The second click therefore shows the no-player message. Checking is turned off and
            // the file deleted, so the next medium starts from the same state.
            shadowOf(app()).checkActivities(true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            detail.findViewById((Integer) media[0]).performClick();
            assertEquals(media[8], ShadowToast.getTextOfLatestToast());
            shadowOf(app()).checkActivities(false);
            file.delete();
        }
    }

    @Test
    public void aFinishedDownloadSwitchesTheIconAndForgetsTheReference() {
        for (Object[] media : MEDIA) {
            ActivityController<BayaanDetail> screen = screen(101);
            BayaanDetail detail = screen.get();
            tapAndAnswer(detail, media[0], "Download");
            long id = MediaDownloadManager.getDownloadRefrence((String) media[3]);
            // The completion broadcast switches the button to its done icon and clears the
            // reference.
            complete(id);
            assertEquals(media[6], icon(detail, media[0]));
            assertEquals(-1, MediaDownloadManager.getDownloadRefrence((String) media[3]));
            // Destroyed so that only the next medium's screen is open when its completion is sent.
            screen.destroy();
        }
    }

    @Test
    public void aFinishedDownloadOfAnAudioOnlySpeechSwitchesItsIconAndLeavesASpeechWithoutMediaAlone() {
        // Speech 104 has audio only, at its own link.
        ActivityController<BayaanDetail> audioOnly = screen(104);
        tapAndAnswer(audioOnly.get(), R.id.btnAudio, "Download");
        long id = MediaDownloadManager.getDownloadRefrence("https://media.example/audio/104.mp3");
        complete(id);
        assertEquals(R.drawable.audio_circle_combine, icon(audioOnly.get(), R.id.btnAudio));
        assertEquals(-1, MediaDownloadManager.getDownloadRefrence("https://media.example/audio/104.mp3"));
        audioOnly.destroy();

        BayaanDetail noMedia = detail(103);
        // The same completion id is sent again to a screen for speech 103. Its icons stay at
        // "none".
        complete(id);
        assertEquals(R.drawable.none_audio_ic, icon(noMedia, R.id.btnAudio));
        assertEquals(R.drawable.none_video_ic, icon(noMedia, R.id.btnVideo));
    }

    @Test
    public void withoutStoragePermissionTheButtonsAskAndGrantingSaysSo() {
        // With write access denied, tapping video requests permissions with the screen's request
        // code and enqueues nothing.
        shadowOf(app()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BayaanDetail detail = detail(101);
        detail.findViewById(R.id.btnVideo).performClick();
        assertEquals(BayaanDetail.RequestPermissionCode, shadowOf(detail).getLastRequestedPermission().requestCode);
        assertEquals(0, shadowOf(downloads()).getRequestCount());
        // Three zeros equal PackageManager.PERMISSION_GRANTED for each requested permission, which
        // yields the prompt to download again.
        detail.onRequestPermissionsResult(BayaanDetail.RequestPermissionCode,
                shadowOf(detail).getLastRequestedPermission().requestedPermissions, new int[]{0, 0, 0});
        assertEquals("Permission Granted ... please download", ShadowToast.getTextOfLatestToast());
    }
}
