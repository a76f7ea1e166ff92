/*
 * Static helpers for font-size and locale preferences, for applying the font size to a TextView or
 * WebView, for sharing a book link, for checking for a network, and for reading HTML fragment text
 * from assets. The font size lives in the font_size preferences file, with a flag marking that a
 * value was saved, and readers fall back to 8 when the flag is absent. WebView sizing uses text
 * zoom on ICE_CREAM_SANDWICH and later; older versions map the size to one of five TextSize steps.
 */
package com.telnero.IslamicSpeeches.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class Utils {
    public static int languagePosition;
    private static final String FONT_FILE = "font_size";
    private static final String LANGUAGE_FILE = "language";

    public static void saveFontSize(Context context, int fontSize) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                FONT_FILE, Context.MODE_PRIVATE).edit();
        // clear drops any other keys in this file, so afterwards it holds only font and the saved
        // flag.
        editor.clear();
        editor.putInt("font", fontSize);
        // The flag tells a saved size apart from the 0 that getFontSize returns by default.
        editor.putBoolean("is_font_saved", true);
        editor.apply();
    }

    public static int getFontSize(Context context) {
        return context.getSharedPreferences(FONT_FILE, Context.MODE_PRIVATE)
                .getInt("font", 0);
    }

    public static boolean isFontSaved(Context context) {
        return context.getSharedPreferences(FONT_FILE, Context.MODE_PRIVATE)
                .getBoolean("is_font_saved", false);
    }

    public static void updateSize(TextView textView, Context context) {
        // setTextSize with one argument takes scaled pixels, so the unsaved fallback is 8sp.
        textView.setTextSize(isFontSaved(context) ? getFontSize(context) : 8);
    }

    public static void updateSize(WebView webView, Context context) {
        int fontSize;
        if (isFontSaved(context)) {
            fontSize = getFontSize(context);
        } else {
            fontSize = 8;
        }
        // This path goes through updateFontSizeHigherAPI, which multiplies by 10, so a saved 12
        // becomes a 120 percent text zoom.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            updateFontSizeHigherAPI(webView.getSettings(), fontSize);
        else
            updateFontSizeLowerAPI(webView.getSettings(), fontSize);
    }

    /**
     * Unlike the Context overload, this passes fontSize to setTextZoom without scaling by 10, so
     * 12 here means 12 percent.
     */
    public static void updateSize(WebView webView, int fontSize) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            webView.getSettings().setTextZoom(fontSize);
        else
            updateFontSizeLowerAPI(webView.getSettings(), fontSize);
    }

    private static void updateFontSizeLowerAPI(WebSettings webSettings, int fontSize) {
        // Round to the nearest multiple of 5 before mapping to a text size step
        int value = fontSize % 5;
        if (value != 0) {
            if (value >= 3)
                fontSize = fontSize + (5 - value);
            else
                fontSize = fontSize - value;
        }

        // Example: 12 has remainder 2 and rounds down to 10, giving step 2, NORMAL; 13 has
        // remainder 3 and rounds up to 15, giving step 3, LARGER. Sizes that round to 25 or more
        // match no case and leave the setting unchanged.
        switch (fontSize / 5) {
            case 0:
                webSettings.setTextSize(WebSettings.TextSize.SMALLEST);
                break;
            case 1:
                webSettings.setTextSize(WebSettings.TextSize.SMALLER);
                break;
            case 2:
                webSettings.setTextSize(WebSettings.TextSize.NORMAL);
                break;
            case 3:
                webSettings.setTextSize(WebSettings.TextSize.LARGER);
                break;
            case 4:
                webSettings.setTextSize(WebSettings.TextSize.LARGEST);
                break;

        }
    }

    private static void updateFontSizeHigherAPI(WebSettings webSettings, int fontSize) {
        // setTextZoom exists only from ICE_CREAM_SANDWICH on, so it is guarded here too; the size
        // times 10 is used as a percentage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            webSettings.setTextZoom(fontSize * 10);
    }

    public static void storeLocale(String locale, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(LANGUAGE_FILE, Context.MODE_PRIVATE).edit();
        editor.putString("locale", locale);
        // commit writes synchronously, so the locale is stored when this returns.
        editor.commit();
    }

    public static String getLocale(Context context) {
        SharedPreferences local = context.getSharedPreferences(LANGUAGE_FILE, Context.MODE_PRIVATE);
        // Falls back to ur when no locale has been stored.
        return local.getString("locale", "ur");
    }

    public static void shareBook(Context mContext, int bookId) {
        // The book id is appended to a fixed base path to form the shared link.
        String url = "https://www.library.example/pamphlets/" + bookId;
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Bayan Android Application (Open it in Google Play Store to Download the Application)");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, url);
        // Wrapping the intent in a chooser shows the share-target picker each time.
        mContext.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    public static boolean isNetworkAvailable(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns true whenever an active network entry exists; its connected state is not
        // checked.
        return activeNetworkInfo != null;
    }

    public static String getStart(Context mContext) {
        String start = "";
        try {
            InputStream asset = mContext.getAssets().open("html/start.txt");
            // The buffer is sized from available() and filled by a single read, then decoded with
            // the platform default charset. On IOException null is returned instead of the empty
            // string.
            byte[] startBytes = new byte[asset.available()];
            asset.read(startBytes);
            asset.close();
            start = new String(startBytes);
        } catch (IOException e) {
            e.printStackTrace();
            start = null;
        }

        return start;
    }

    public static String getStartWithNoori(Context mContext) {
        String start = "";
        try {
            // Reads its asset the same way getStart does, just from a different file.
            InputStream asset = mContext.getAssets().open("html/start_with_noori.txt");
            byte[] startBytes = new byte[asset.available()];
            asset.read(startBytes);
            asset.close();
            start = new String(startBytes);
        } catch (IOException e) {
            e.printStackTrace();
            start = null;
        }

        return start;
    }

    public static String getEnd(Context mContext) {
        String end = "";
        try {
            // Reads its asset the same way getStart does, also returning null on IOException.
            InputStream asset = mContext.getAssets().open("html/end.txt");
            byte[] startBytes = new byte[asset.available()];
            asset.read(startBytes);
            asset.close();
            end = new String(startBytes);
        } catch (IOException e) {
            end = null;
            e.printStackTrace();
        }
        return end;
    }
}
