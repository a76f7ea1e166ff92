package com.telnero.IslamicSpeeches.utils;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

/**
 * Static helpers for media files inside a folder path. Paths are joined with "/".
 */
public class SDCardManager {
    /**
     * Checks whether the external storage can be read.
     *
     * @return True if the external storage is mounted read-write or
     *         read-only, false otherwise.
     */

    public static boolean isSdCardReadable() {
        String storageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(storageState)
                || Environment.MEDIA_MOUNTED_READ_ONLY.equals(storageState)) {
            return true;
        }
        return false;
    }

    /**
     * Returns either or not SD card is writable. SD card has to be writable in
     * order to save files
     */
    private static boolean isSdCardWritable() {
        String externalStorageState = Environment.getExternalStorageState();
        boolean externalStorageAvailable = false, externalStorageWriteable = false;
        if (Environment.MEDIA_MOUNTED.equals(externalStorageState)) {
            // Can read and write the media
            externalStorageAvailable = externalStorageWriteable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY
                .equals(externalStorageState)) {
            // Can only read the media
            externalStorageAvailable = true;
            externalStorageWriteable = false;
        }
        return (externalStorageAvailable && externalStorageWriteable);
    }

    /**
     * Replaces every character other than letters, digits, dots and hyphens
     * in the given title with an underscore.
     *
     * @param title
     */
    private static String getFormattedTitle(String title) {
        // For example, "my file (1).jpg" becomes "my_file__1_.jpg".
        title = title.replaceAll("[^a-zA-Z0-9.-]", "_");
        return title;
    }


    /**
     * Creates the folder if it is missing and returns folder + "/" + filepath without checking
     * that the file exists.
     */
    public static String getmediastaus(String filepath, String folder) {
        String book_folder_name = folder;
        makeDirs(book_folder_name);
        String mediaPath = book_folder_name + "/" + filepath;
        return mediaPath;
    }

    /**
     * Does not create the folder. Reports sd_card_not_available unless storage is mounted
     * read-write, even when the file could still be read.
     */
    public static String getMedia(String filepath, String folder) {

        String mediaPath = folder + "/" + filepath;
        String status = getStatus(mediaPath);
        return status;
    }

    /**
     * <h3>Get the downloaded media list</h3>
     * Entries that are not .jpg files are deleted.
     *
     * @param folder
     * @return local stored medias
     */
    public static ArrayList<String> getDownloadsList(String folder) {
        ArrayList<String> contentList = new ArrayList<String>();
        makeDirs(folder);
        File file_list = new File(folder);
        // list() returns null for a missing or unreadable folder. That case and an empty folder
        // both give an empty list.
        String[] arr = file_list.list();
        if (arr != null && arr.length > 0) {
            for (String file : arr) {
                if (file.endsWith(".jpg")) {
                    contentList.add(file);
                } else {
                    // Every entry not ending in ".jpg", including subfolders, is deleted
                    // recursively. The check is case-sensitive, so ".JPG" entries are deleted too.
                    deleteDirs(file_list + "/" + file);
                }
            }
        } else {
            contentList.clear();
        }
        return contentList;
    }

    private static String getStatus(String path) {
        if (isSdCardWritable()) {
            File file = new File(path);
            if (file.isFile()) {
                return "media_available";
            } else {
                return "media_not_available";
            }
        } else {
            return "sd_card_not_available";
        }
    }

    /**
     * Create all expected path folders if they are not present
     *
     * @param bookPath
     */
    private static void makeDirs(String bookPath) {
        File bookMediaPath = new File(bookPath);
        if (!bookMediaPath.isDirectory())
            bookMediaPath.mkdirs();
    }

    /**
     * <h3>Delete recursively the dirsAndfiles</h3>
     *
     * @param dirOrFile
     * @return true if everything was deleted
     */
    private static boolean deleteDirs(String dirOrFile) {
        // Stops at the first child that cannot be deleted and returns false, so the remaining
        // entries and the parent are left in place.
        boolean flag = true;
        File file = new File(dirOrFile);
        if (file.isDirectory()) {
            String[] dirsAndfiles = file.list();
            for (String dir_or_file : dirsAndfiles) {
                flag = deleteDirs(file + "/" + dir_or_file);
                if (!flag) {
                    return false;
                }
            }
        }
        return file.delete();
    }
}
