/*
 * Provides one app-wide SQLiteOpenHelper for the local database file, which holds three tables:
 * favorites, bookmarks and downloads. Callers get it through getInstance. The framework runs
 * onCreate the first time the database is opened, and that creates all three tables. Each table
 * keys rows by an autoincrement id and stores a book_in_lang_id, the tittle column, locale and
 * created_date. Bookmarks add page, path and status, favorites add status, and downloads add path
 * and media.
 */
package com.telnero.IslamicSpeeches.databases;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLHelper extends SQLiteOpenHelper {

    String TABLE_FAVORITE = "favorites";
    String TABLE_BOOKMARK = "bookmark";
    String TABLE_DOWNLOAD = "downloads";

    /**
     * Because the statement uses IF NOT EXISTS, running it again when the table already exists
     * does not fail.
     */
    String CREATE_TABLE_FAVORITE = "CREATE TABLE IF NOT EXISTS " + TABLE_FAVORITE + " ( id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, book_in_lang_id INTEGER, tittle TEXT,  locale TEXT,  status INTEGER,  created_date TEXT );";

    String CREATE_TABLE_BOOKMARK = "CREATE TABLE IF NOT EXISTS  " + TABLE_BOOKMARK + "  (  id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,  book_in_lang_id INTEGER,  tittle TEXT,  locale TEXT,  page INTEGER,  path TEXT,  status INTEGER,  created_date TEXT );";

    String CREATE_TABLE_DOWNLOAD = "CREATE TABLE IF NOT EXISTS  " + TABLE_DOWNLOAD + "  (  id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,  book_in_lang_id INTEGER,  tittle TEXT,  locale TEXT,  path TEXT,  media INTEGER,  created_date TEXT );";

    /**
     * The static field holds the single shared helper, and the lint suppression covers keeping a
     * Context-bearing object in a static field.
     */
    @SuppressLint("StaticFieldLeak")
    private static SQLHelper helper = null;

    private SQLHelper(Context context) {
        // Version 1 is passed here, and SQLiteOpenHelper compares it with the stored version to
        // decide whether onCreate or onUpgrade runs.
        super(context, "IslamicSpeeches.db", null, 1);
    }

    /**
     * Being synchronized means concurrent first calls still create only one helper. Only the
     * Context from the first call is kept, and contexts passed later are ignored.
     */
    public static synchronized SQLHelper getInstance(Context context) {
        if (helper == null)
            helper = new SQLHelper(context);
        return helper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_FAVORITE);
        db.execSQL(CREATE_TABLE_BOOKMARK);
        db.execSQL(CREATE_TABLE_DOWNLOAD);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
