package com.telnero.IslamicSpeeches.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.Hashtable;
import java.util.Map;

/**
 * Caches typefaces loaded from assets/fonts, keyed by asset name.
 */
public class TypeFace
{
    private static final String LOG_TAG = "TypeFace";
    /**
     * Hashtable synchronizes each call, because the cache is also used from the thread started in
     * initializeFontCache.
     */
    private static Map<String, Typeface> fontCache = new Hashtable<>();

    private static boolean typeFaceError = false;

    /**
     * Returns the cached typeface for the given asset under fonts/, loading
     * it on first use. Returns null once font initialization has failed.
     *
     * @param context
     *            current context
     * @param assetName
     *            asset name
     * @return Typeface
     */
    public static Typeface get(Context context, String assetName)
    {

        // Once typeFaceError is set, every call returns null without touching the cache.
        if (typeFaceError)
        {
            return null;
        }

        Typeface tf = fontCache.get(assetName);

        if (tf != null)
        {
            return tf;
        }

        else
        {
            try
            {
                tf = Typeface.createFromAsset(context.getAssets(), "fonts/"
                        + assetName);
            }
            catch (Exception e)
            {
                Log.e(LOG_TAG, "", e);
            }
            // A font that failed to load is not cached (Hashtable takes no null) and gives null.
            if (tf != null)
                fontCache.put(assetName, tf);
            return tf;
        }
    }

    /**
     *
     * initialize font cache and ensure typeface is correct launching to
     * prevent any problems later.
     *
     * not needed if previously initialized.
     */
    public static void initializeFontCache(final Context mContext)
    {

        // The load runs on a new thread so the caller is not blocked.
        Thread initFonts = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // Uses an empty asset name, which loads nothing. Any exception that escapes get
                    // sets typeFaceError and turns off all later lookups.
                    TypeFace.get(mContext, "");
                }
                catch (Exception e)
                {
                    Log.e(LOG_TAG, "", e);
                    typeFaceError = true;
                }
            }
        });
        initFonts.start();
    }
}
