/*
 * Wraps the system DownloadManager with static methods and keeps a map from download URL to the id
 * the system returns. init must be called first, because every method that touches the system
 * service uses the static downloadManager it sets. startDownload enqueues a request and records
 * the id, and getDownloadRefrence looks that id up by URL. checkStatus queries the system by id
 * and maps the status to a string. cancelDownload and removeDownloadRefrence drop map entries by
 * id, and the concurrent map lets them remove entries while iterating.
 */
package com.telnero.IslamicSpeeches.utils;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MediaDownloadManager {

    private static DownloadManager downloadManager;

    /**
     * Keyed by URL, so starting the same URL again replaces the earlier id with the newer one.
     */
    private static Map<String, Long> downloadRefrenceStore = new ConcurrentHashMap<>();

    public static void init(Context context) {
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * This method will start the download of url to given path and return the
     * refrence to the download started.
     *
     * @param desc
     * @param downloadUrl
     * @param path
     */
    public static long startDownload(String desc, String downloadUrl,
                                     String path) {

        Uri uri = Uri.parse(downloadUrl);
        // path is a local file path, which Uri.fromFile turns into a file destination URI.
        Uri uri2 = Uri.fromFile(new File(path));
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Allows Wi-Fi and mobile networks but not roaming, and lists the download in the system
        // downloads UI.
        request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI
                        | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false).setVisibleInDownloadsUi(true);

        request.setTitle(desc);

        request.setDestinationUri(uri2);
        request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        long downloadReference = downloadManager.enqueue(request);
        // Only ids other than -1 are stored, so -1 from getDownloadRefrence always means the URL
        // is unknown.
        if (downloadReference != -1)
            downloadRefrenceStore.put(downloadUrl, downloadReference);

        return downloadReference;
    }

    public static long getDownloadRefrence(String downlaodUrl) {

        // A null URL or a missing entry gives -1; otherwise the stored Long is unboxed.
        if (downlaodUrl != null && downloadRefrenceStore.containsKey(downlaodUrl)) {
            return downloadRefrenceStore.get(downlaodUrl);
        }
        return -1;
    }

    public static void removeDownloadRefrence(long downloadReference) {
        String keyToRemove = null;
        for (String key : downloadRefrenceStore.keySet()) {
            // The boxed value is unboxed for the comparison, so ids compare numerically. Iteration
            // continues after a match, so every entry holding this id is removed.
            if (downloadRefrenceStore.get(key) == downloadReference) {
                keyToRemove = key;
                downloadRefrenceStore.remove(keyToRemove);
            }
        }
    }

    public static void displayAllDownloads() {
    }

    public static String checkStatus(long downloadReference) {

        // status_empty is returned when the cursor is null or no row matches the id.
        String response = "status_empty";

        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadReference);
        Cursor cursor = downloadManager.query(query);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                response = checkStatus(cursor);
            }
            cursor.close();
        }
        return response;
    }

    public static void cancelDownload(long downloadReference) {
        // The download is removed from the system first, then every map entry holding the same id
        // is dropped.
        downloadManager.remove(downloadReference);

        for (String key : downloadRefrenceStore.keySet()) {
            if (downloadRefrenceStore.get(key) == downloadReference) {
                downloadRefrenceStore.remove(key);
            }
        }
    }

    /**
     * Reads status, reason and local URI from the current row and maps the status to a status_
     * string; a status outside the five cases gives an empty string.
     */
    private static String checkStatus(Cursor cursor) {
        String statusText = "";
        String reasonText = "";

        int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
        int status = cursor.getInt(columnIndex);
        columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON);
        int reason = cursor.getInt(columnIndex);
        columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
        String filename = cursor.getString(columnIndex);

        switch (status) {
            case DownloadManager.STATUS_FAILED:
                statusText = "status_failed";
                break;
            case DownloadManager.STATUS_PAUSED:
                statusText = "status_paused";
                break;
            case DownloadManager.STATUS_PENDING:
                statusText = "status_pending";
                break;
            case DownloadManager.STATUS_RUNNING:
                statusText = "status_running";
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                statusText = "status_successful";
                reasonText = "Filename:\n" + filename;
                break;
        }
        return statusText;
    }

}
