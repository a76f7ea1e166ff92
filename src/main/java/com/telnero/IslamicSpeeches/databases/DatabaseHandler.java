/*
 * Wraps a bundled SQLite database of books, categories, subjects, languages, personnel, media and
 * page text, opened through SQLiteAssetHelper as one shared instance from getInstance. Read
 * methods run raw SQL joins centred on book_in_languages and map each row into model objects. Many
 * rows also call getUrlCover and getPublisherfromId, each of which runs one more query. The
 * ...Respons methods take sync responses and upsert them by id or locale, turning
 * epoch-millisecond dates into UTC text with getTimeStamp. getSyncDateAllBooks and
 * getSyncDateAllMaster read the newest stored text back through setTimeStamp, and favorites and
 * bookmarks are toggled in their own tables and listed again by joining those tables to the book
 * data.
 */
package com.telnero.IslamicSpeeches.databases;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.models.BaayanMediaGallery;
import com.telnero.IslamicSpeeches.models.Boookmark;
import com.telnero.IslamicSpeeches.models.Favorites;
import com.telnero.IslamicSpeeches.models.GenericDataClass;
import com.telnero.IslamicSpeeches.models.Language;
import com.telnero.IslamicSpeeches.models.ReadBaayan;
import com.telnero.IslamicSpeeches.models.Sections;
import com.telnero.IslamicSpeeches.models.Speeches;
import com.telnero.IslamicSpeeches.response.AllBooks;
import com.telnero.IslamicSpeeches.response.BookOnlineReadHeadingResponse;
import com.telnero.IslamicSpeeches.response.BookOnlineReadResponse;
import com.telnero.IslamicSpeeches.response.BookResponse;
import com.telnero.IslamicSpeeches.response.CategoryResponse;
import com.telnero.IslamicSpeeches.response.LanguageResponse;
import com.telnero.IslamicSpeeches.response.MediaGalleryResponse;
import com.telnero.IslamicSpeeches.response.PersonnelResponse;
import com.telnero.IslamicSpeeches.response.SubjectResponse;
import com.telnero.IslamicSpeeches.utils.Utils;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Extends SQLiteAssetHelper, which opens a database file shipped in the app's assets under DB_NAME
 * rather than building its tables in code, and hands out that one connection to every method
 * below.
 */
public class DatabaseHandler extends SQLiteAssetHelper {

    /**
     * File name under which the helper looks for the bundled database and under which it keeps the
     * copy on the device.
     */
    private static final String DB_NAME = "MadaniBaayaanatLibrary";
    /**
     * When this number is higher than the version stored on a device, the helper calls onUpgrade
     * on the next open. Devices holding an older copy therefore run the upgrade statements below
     * once.
     */
    private static final int DB_VERSION = 3;
    /**
     * The single instance handed out by getInstance. The lint suppression covers a static field
     * holding a helper that keeps the Context given to its constructor.
     */
    @SuppressLint("StaticFieldLeak")
    private static DatabaseHandler helper = null;
    /**
     * The app's default shared preferences. getBaayan(String, String) reads its cat_id entry to
     * choose the category.
     */
    SharedPreferences syncPreference;
    SharedPreferences.Editor editor;


    /**
     * Synchronized so two threads can't both see null and each build a helper. The first caller's
     * Context is the one kept, and the contexts passed on later calls are ignored once the
     * instance exists.
     */
    public static synchronized DatabaseHandler getInstance(Context context) {
        if (helper == null) {
            helper = new DatabaseHandler(context);
        }
        return helper;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        if (oldVersion < newVersion) {
            try {
                db.execSQL(" delete from category where id in (17,21,24)");
                db.execSQL("ALTER TABLE book_online_read ADD COLUMN modified_date TEXT ");
            } catch (Exception e) {
                Log.d("DB_VERSION", e.getMessage());
            }
            Log.d("DB_VERSION", "" + newVersion);
        } else {
            Log.d("DB_VERSION", "" + oldVersion);
        }
    }


    /**
     * Private, so instances come only from getInstance. The preferences and their editor are
     * fetched once here and reused for the life of the singleton.
     */
    private DatabaseHandler(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        syncPreference = PreferenceManager.getDefaultSharedPreferences(context);
        editor = syncPreference.edit();
    }


    /**
     * Lists the enabled languages that have at least one enabled UNICODE book in category id,
     * ordered by the language's show_order. For example, a category whose books exist in two
     * locales yields two Language items, however many books each locale has. When an SQLException
     * is caught, the method returns whatever list it had built by then.
     */
    public List<Language> getAvaiLanguage(int id) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        List<Language> language = new ArrayList<>();

        // The group by turns many books in one language into a single row, so each language code
        // appears once in the result.
        String query = " select book_in_languages.language_code,languages.normal_name from book_in_languages " +
                "  inner join languages on languages.locale = book_in_languages.language_code  " +
                " inner join book_category on book_category.book_id = book_in_languages.book_id " +
                "  where book_in_languages.is_enabled = 1 " +
                " and book_in_languages.reading_type = 'UNICODE' " +
                "and book_category.category_id = " + id + " " +
                " and languages.is_enabled = 1" +
                " group by book_in_languages.language_code order by languages.show_order ASC ";
        try {
            cursor = db.rawQuery(query, null);
            // getCount is checked first because moveToFirst on an empty cursor returns false, and
            // the do/while would then try to read a row that isn't there.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {


                    Language languages = new Language();

                    // Columns are looked up by name, so their order in the select list doesn't
                    // matter here.
                    languages.setLocale(cursor.getString(cursor.getColumnIndex("language_code")));
                    languages.setLanguage(cursor.getString(cursor.getColumnIndex("normal_name")));
                    language.add(languages);

                } while (cursor.moveToNext());

            }
            closeDB(db, cursor);

        } catch (SQLException e) {

        }


        return language;
    }

    /**
     * The category comes from the cat_id preference, 23 when unset, not from an argument, and the
     * language code is bound as a parameter. str is spliced in as raw SQL between the is_enabled
     * test and the language test. It must therefore be empty or a whole condition that begins with
     * and or or. Results are sorted by book_in_languages.id, highest first.
     */
    public List<Speeches> getBaayan(String str, String language) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        List<Speeches> baayan = new ArrayList<>();

        String query = " select " +
                "book_in_languages.id," +
                "book_in_languages.native_name," +
                "book_in_languages.language_code " +
                " from book_in_languages inner join book_category  on book_category.book_id = book_in_languages.book_id " +
                " where book_in_languages.is_enabled = 1 " + str +
                " and book_in_languages.language_code = ? " +
                " and book_category.category_id = " + syncPreference.getInt("cat_id", 23) + " " +
                "and book_in_languages.reading_type = 'UNICODE'" +
                " order by book_in_languages." + "id" + " DESC";

        // rawQuery sits outside the try, so an SQLException thrown by the query itself reaches the
        // caller instead of the catch below.
        cursor = db.rawQuery(query, new String[]{String.valueOf(language)});
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    // Each row costs one more query, because getUrlCover looks the same id up
                    // again to build the cover link. The constructor arguments run name, cover,
                    // language code, id.
                    Speeches speeches = new Speeches(cursor.getString(cursor.getColumnIndex("native_name")),
                            getUrlCover(cursor.getInt(cursor.getColumnIndex("id"))),
                            cursor.getString(cursor.getColumnIndex("language_code")),
                            cursor.getInt(cursor.getColumnIndex("id"))
                    );

                    baayan.add(speeches);

                } while (cursor.moveToNext());

            }
            closeDB(db, cursor);

        } catch (SQLException e) {
            new Exception("Error with DB Open");

        }


        return baayan;
    }

    /**
     * Builds one section per enabled subject in show_order and fills it from getBaayanSubjectWise.
     * Subjects that have no matching speeches in the language are left out, whereas getSubjectData
     * keeps categories that turn out empty.
     */
    public List<Sections> getSubjectBayaan(String language) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        List<Sections> section = new ArrayList<>();
        List<Speeches> baayan = new ArrayList<>();

        String query = " select  subject.id,subject.subject_name,subject.show_order from subject " +
                "where subject.is_enabled = 1 " +
                "order by subject.show_order ASC ";
        cursor = db.rawQuery(query, null);

        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    Sections sections = new Sections();

                    sections.setHeaderTitle(cursor.getString(cursor.getColumnIndex("subject_name")));

                    // One query per subject, plus one more per speech through getUrlCover, all run
                    // while this subject cursor is still open.
                    baayan = getBaayanSubjectWise(cursor.getInt(cursor.getColumnIndex("id")), language);
                    sections.setAllItemsInSection(baayan);

                    // Example: with three enabled subjects of which only the second has books in
                    // the language, the result holds one section.
                    if (baayan.size() > 0) {
                        section.add(sections);
                    }


                } while (cursor.moveToNext());
            }

            closeDB(db, cursor);
        } catch (SQLException e) {
            new Exception("Error with DB Open");
        }

        return section;
    }

    /**
     * Same row mapping as getBaayan, but books are chosen through book_subject for subject id
     * instead of through book_category. A book linked twice to the subject would appear twice.
     */
    public List<Speeches> getBaayanSubjectWise(int id, String language) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        List<Speeches> baayan = new ArrayList<>();

        String query = " select " +
                "book_in_languages.id," +
                "book_in_languages.native_name," +
                "book_in_languages.language_code " +
                "from book_in_languages inner join book_subject on book_subject.book_id " +
                " = book_in_languages.book_id " +
                " where book_subject.subject_id = " + id + " " +
                "and book_in_languages.is_enabled = 1 " +
                "and book_in_languages.language_code = ? " +
                " and book_in_languages.reading_type = 'UNICODE' " +
                " order by book_in_languages.id DESC ";
        cursor = db.rawQuery(query, new String[]{String.valueOf(language)});
        try {

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    Speeches speeches = new Speeches(cursor.getString(cursor.getColumnIndex("native_name")),
                            getUrlCover(cursor.getInt(cursor.getColumnIndex("id"))),
                            cursor.getString(cursor.getColumnIndex("language_code")),
                            cursor.getInt(cursor.getColumnIndex("id"))
                    );

                    baayan.add(speeches);

                } while (cursor.moveToNext());

            }
            closeDB(db, cursor);

        } catch (SQLException e) {
            new Exception("Error with DB Open");

        }

        return baayan;
    }


    /**
     * Tells whether the subject list has anything to show: true when some enabled subject is
     * linked to at least one book in book_subject. It ignores language and the book's own flags,
     * so a true result can still go with an empty getSubjectBayaan for a given language.
     */
    public boolean checkSubject() {


        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // stays true when the query fails
        boolean check = true;

        String query = "  select subject.subject_name from  subject inner join book_subject on book_subject.subject_id = subject.id where subject.is_enabled = 1 group by subject.subject_name ";

        try {
            cursor = db.rawQuery(query, null);
            // On a non-empty result, the early return skips check = false and hands back true.
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    closeDB(db, cursor);
                    return check;
                }
                closeDB(db, cursor);

            } else {
                closeDB(db, cursor);
            }
            check = false;

        } catch (SQLException e) {

        }

        return check;
    }

    /**
     * Overload that takes the category as an argument instead of reading it from preferences, and
     * accepts no extra SQL fragment. getSubjectData calls it once per category.
     */
    public List<Speeches> getBaayan(String language, int id) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        List<Speeches> baayan = new ArrayList<>();


        String query = " select " +
                "book_in_languages.id,book_in_languages.native_name,book_in_languages.language_code from book_in_languages inner join book_category on book_category.book_id = book_in_languages.book_id " +
                " where  book_in_languages.is_enabled = 1 " +
                "and book_category.category_id = " + id + " " +
                " and book_in_languages.language_code = ? " +
                "and book_in_languages.reading_type = 'UNICODE' " +
                " order by book_in_languages.id DESC ";

        cursor = db.rawQuery(query, new String[]{String.valueOf(language)});
        try {
            try {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    do {
                        Speeches speeches = new Speeches(cursor.getString(cursor.getColumnIndex("native_name")),
                                getUrlCover(cursor.getInt(cursor.getColumnIndex("id"))),
                                cursor.getString(cursor.getColumnIndex("language_code")),
                                cursor.getInt(cursor.getColumnIndex("id"))
                        );

                        baayan.add(speeches);

                    } while (cursor.moveToNext());

                }
                closeDB(db, cursor);

            } catch (SQLException e) {
                new Exception("Error with DB Open");

            }

        } catch (Exception e) {
            new Exception("Error with DB Open");
        }

        return baayan;
    }

    /**
     * Returns detail records for the enabled UNICODE books in category id and the given language.
     * The inner joins drop any book whose language row or writer row is absent. With no order by,
     * rows come in whatever order SQLite produces. The publisher is fetched per row through
     * getPublisherfromId instead of being joined.
     */
    public List<GenericDataClass> getBaayanInfo(String language, int id) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        List<GenericDataClass> baayanInfo = new ArrayList<>();

        String query = " select bayaan.id,bayaan.native_name as bayan, lang.native_name as language,writer.personnel_name,bayaan.publisher_id,bayaan.total_pages,bayaan.isbn_number,category.category_name,bayaan.created_date " +
                "  from book_in_languages bayaan " +
                " inner join book_category  on book_category.book_id = bayaan.book_id " +
                " inner join category on book_category.category_id = category.id " +
                "  inner join languages lang on lang.locale = bayaan.language_code " +
                " inner join personnel writer on writer.id = bayaan.writer_id " +
                " where bayaan.is_enabled = 1 " +
                "and book_category.category_id = " + id + " " +
                "and bayaan.language_code = ? " +
                " and bayaan.reading_type = 'UNICODE' " +
                " ";

        cursor = db.rawQuery(query, new String[]{String.valueOf(language)});
        try {
            try {

                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        // The GenericDataClass arguments run title, cover, language name, writer,
                        // publisher, category, created date, page count, ISBN, id. The other list
                        // methods of this class pass them in the same order.
                        GenericDataClass baayan = new GenericDataClass(
                                cursor.getString(cursor.getColumnIndex("bayan")),
                                getUrlCover(cursor.getInt(cursor.getColumnIndex("id"))),
                                cursor.getString(cursor.getColumnIndex("language")),
                                cursor.getString(cursor.getColumnIndex("personnel_name")),
                                getPublisherfromId(cursor.getInt(cursor.getColumnIndex("id"))),
                                cursor.getString(cursor.getColumnIndex("category_name")),
                                cursor.getString(cursor.getColumnIndex("created_date")),
                                cursor.getInt(cursor.getColumnIndex("total_pages")),
                                cursor.getString(cursor.getColumnIndex("isbn_number")),
                                cursor.getInt(cursor.getColumnIndex("id"))
                        );

                        baayanInfo.add(baayan);

                    } while (cursor.moveToNext());
                }

                closeDB(db, cursor);

            } catch (SQLException e) {
                new Exception("Error with DB Open");
            }
        } catch (Exception e) {
            new Exception("Error with DB Open");
        }


        return baayanInfo;
    }


    /**
     * Unlike getBaayanInfo, this filters on bayaan.book_id, the id shared by a book's editions,
     * and has no language filter. It returns each enabled UNICODE edition of that book, and one
     * row for each category the book is linked to.
     */
    public List<GenericDataClass> getBaayanDummyInfo(int id) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        List<GenericDataClass> baayanInfo = new ArrayList<>();

        String query = " select bayaan.id,bayaan.native_name as bayan, lang.native_name as language,writer.personnel_name,bayaan.publisher_id,bayaan.total_pages,bayaan.isbn_number,category.category_name,bayaan.created_date " +
                "  from book_in_languages bayaan " +
                " inner join book_category  on book_category.book_id = bayaan.book_id " +
                " inner join category on book_category.category_id = category.id " +
                "  inner join languages lang on lang.locale = bayaan.language_code " +
                " inner join personnel writer on writer.id = bayaan.writer_id " +
                " where bayaan.is_enabled = 1 " +
                " and bayaan.book_id  = " + id + " " +
                " and bayaan.reading_type = 'UNICODE' " +
                " ";

        cursor = db.rawQuery(query, null);
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    GenericDataClass baayan = new GenericDataClass(
                            cursor.getString(cursor.getColumnIndex("bayan")),
                            getUrlCover(cursor.getInt(cursor.getColumnIndex("id"))),
                            cursor.getString(cursor.getColumnIndex("language")),
                            cursor.getString(cursor.getColumnIndex("personnel_name")),
                            getPublisherfromId(cursor.getInt(cursor.getColumnIndex("id"))),
                            cursor.getString(cursor.getColumnIndex("category_name")),
                            cursor.getString(cursor.getColumnIndex("created_date")),
                            cursor.getInt(cursor.getColumnIndex("total_pages")),
                            cursor.getString(cursor.getColumnIndex("isbn_number")),
                            cursor.getInt(cursor.getColumnIndex("id"))
                    );

                    baayanInfo.add(baayan);

                } while (cursor.moveToNext());
            }

            closeDB(db, cursor);

        } catch (SQLException e) {

        }


        return baayanInfo;
    }



    /**
     * id is a book_in_languages id. Returns the linked publisher's name, or null when no row
     * matches or the publisher is disabled. If several rows matched, the loop would keep the last
     * name.
     */
    private String getPublisherfromId(int id) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        String temp = null;

        try {

            String query = " select personnel.personnel_name from book_in_languages " +
                    "  inner join personnel on book_in_languages.publisher_id = personnel.id " +
                    " where book_in_languages.id = " + id + " and personnel.is_enabled = 1 ";

            cursor = db.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    temp = cursor.getString(cursor.getColumnIndex("personnel_name"));

                } while (cursor.moveToNext());
            }
            closeDB(db, cursor);

        } catch (SQLException e) {

        }
        return temp;

    }

    /**
     * Returns the cover link for an enabled book_in_languages row, or null when the row is absent
     * or disabled. The catch takes any Exception, so a failure while the link is being built also
     * leaves the result null.
     */
    private String getUrlCover(int id) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        String cover = null;
        String query = "SELECT * FROM book_in_languages " +
                "where id= '" + id + "'" +
                " and is_enabled = 1 ";

        cursor = db.rawQuery(query, null);

        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                // SELECT * ties these positions to the table's column order, so adding or
                // reordering columns in book_in_languages changes which values land in the link.
                // The first four characters of column 19 form one path segment. A NULL there
                // becomes the text null through String.valueOf, and a value shorter than four
                // characters makes substring throw, which the catch turns into a null result.
                do {
                    // columns are read by position from book_in_languages
                    cover = "https://media.example/Data/Pamphlets/Read/" + cursor.getString(3) + "/" +
                            String.valueOf(cursor.getString(19)).substring(0, 4) + "/" +
                            cursor.getInt(1) + "/bt" + cursor.getInt(1) + ".jpg";

                } while (cursor.moveToNext());
            }
            closeDB(db, cursor);

        } catch (Exception e) {

        }

        return cover;

    }

    /**
     * Builds one section per enabled category in show_order, each filled by getBaayan(language,
     * id). Every category is added even when its list is empty, so the caller can receive sections
     * that have no items.
     */
    public List<Sections> getSubjectData(String language) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        List<Sections> section = new ArrayList<>();
        List<Speeches> baayan = new ArrayList<>();

        String query = "select * from category " +
                "where is_enabled = 1 " +
                "order by show_order ASC ";

        try {
            cursor = db.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {


                    Sections sections = new Sections();
                    sections.setHeaderTitle(cursor.getString(cursor.getColumnIndex("category_name")));
                    baayan = getBaayan(language, cursor.getInt(cursor.getColumnIndex("id")));
                    sections.setAllItemsInSection(baayan);
                    section.add(sections);


                } while (cursor.moveToNext());
            }

            closeDB(db, cursor);

        } catch (SQLException e) {

        }

        return section;
    }


    /**
     * True when book id has at least one page carrying HTML, whether that page is enabled or not;
     * isBookinHTML adds the is_enabled test.
     */
    public boolean checkBookinHTML(int id) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        // stays true when the query fails
        boolean check = true;

        String query = " select * from book_online_read where book_online_read.book_in_languages_id = " + id + " and book_online_read.text_with_html is not null ";


        try {
            cursor = db.rawQuery(query, null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    closeDB(db, cursor);
                    return check;
                }
                closeDB(db, cursor);

            } else {
                closeDB(db, cursor);
            }
            check = false;

        } catch (SQLException e) {


        }

        return check;
    }



    /**
     * Returns true only when at least one enabled page of the book carries HTML. There is no try
     * here, so an SQLException reaches the caller.
     */
    public boolean isBookinHTML(int id) {

        SQLiteDatabase db = this.getReadableDatabase();

        String query = " select * from book_online_read" +
                " where book_online_read.book_in_languages_id = " + id +
                " and book_online_read.text_with_html is not null " +
                "and book_online_read.is_enabled = 1";


        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                closeDB(db, cursor);
                return true;
            }
            closeDB(db, cursor);
            return false;
        } else {
            closeDB(db, cursor);
        }
        return false;
    }


    /**
     * Returns the modified_date of the first matching page as UTC epoch milliseconds. It returns 0
     * when the book has no HTML page or that field is null or empty. With no order by, which page
     * counts as first is left to SQLite.
     */
    public Long bookModoifiedinHTML(int id) {

        SQLiteDatabase db = this.getReadableDatabase();

        String query = "select * from book_online_read where book_online_read.book_in_languages_id = " + id + " and book_online_read.text_with_html is not null ";
        Long dateVal = 0L;

        Cursor cursor = db.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            String mdataString = cursor.getString(cursor.getColumnIndex("modified_date"));
            if (mdataString != null && !mdataString.equals("")) {
                dateVal = setTimeStamp(mdataString);
            }

        }
        closeDB(db, cursor);
        return dateVal;
    }


    /**
     * Returns the book's enabled HTML pages in page_number order. Each page's HTML is placed
     * between the strings Utils.getStart and Utils.getEnd return for the given context. An empty
     * list means there are no such pages, or the read failed.
     */
    public List<ReadBaayan> readBookHtml(int id, Context context) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        List<ReadBaayan> readBaayans = new ArrayList<>();

        String query = "select * from " +
                " book_online_read " +
                "inner join book_in_languages " +
                "on book_online_read.book_in_languages_id= book_in_languages.id " +
                "where book_online_read.book_in_languages_id =" + id + " " +
                "and book_online_read.text_with_html is not null " +
                " and book_online_read.is_enabled = 1 " +
                " order by book_online_read.page_number ASC";

        cursor = db.rawQuery(query, null);

        try {

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {

                    ReadBaayan read = new ReadBaayan();
                    read.setBookInLanguage(cursor.getInt(cursor.getColumnIndex("book_in_languages_id")));
                    read.setPageNumber(cursor.getInt(cursor.getColumnIndex("page_number")));
                    read.setBookName(cursor.getString(cursor.getColumnIndex("native_name")));
                    // ReadBaayan's text field receives the language code here, the same as in
                    // getSearchText.
                    read.setText(cursor.getString(cursor.getColumnIndex("language_code")));

                    read.setTextWithHtml(Utils.getStart(context) + cursor.getString(cursor.getColumnIndex("text_with_html")) + Utils.getEnd(context));
                    readBaayans.add(read);

                } while (cursor.moveToNext());

            }

        } catch (SQLException e) {



        }
        // closeDB sits after the catch, so the cursor is released even when reading rows throws an
        // SQLException.
        closeDB(db, cursor);

        return readBaayans;
    }


    /**
     * Fills one BaayanMediaGallery from the first enabled media row of the given content type for
     * book id, and ignores any later rows. With no match, the object comes back with its fields
     * unset rather than null. The title is taken from book_in_languages.normal_name, not from the
     * gallery row's own title column.
     */
    public BaayanMediaGallery getBayanGallery(int id, int contentType) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        List<BaayanMediaGallery> gallery = new ArrayList<>();

        BaayanMediaGallery baayanGallery = new BaayanMediaGallery();


        String query = " select book_media_gallery.*,book_in_languages.normal_name from  book_media_gallery inner join " +
                "book_in_languages on book_in_languages.id = book_media_gallery.book_in_language_id " +
                "where book_media_gallery.book_in_language_id = " + id + " and book_media_gallery.content_type = " + contentType + " and book_media_gallery.is_enable = 1  ";

        try {
            cursor = db.rawQuery(query, null);


            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                baayanGallery.setBookInlanguageId(cursor.getInt(cursor.getColumnIndex("book_in_language_id")));
                baayanGallery.setTitle(cursor.getString(cursor.getColumnIndex("normal_name")));
                baayanGallery.setThumbnail(cursor.getString(cursor.getColumnIndex("thumbnail")));
                baayanGallery.setLink(cursor.getString(cursor.getColumnIndex("link")));
                baayanGallery.setLangCode(cursor.getString(cursor.getColumnIndex("language_code")));

            }


            closeDB(db, cursor);

        } catch (SQLException e) {

        }

        return baayanGallery;

    }


    /**
     * tableName is spliced in as a table name, so that table must have book_in_lang_id and id
     * columns. Rows come back by that table's id, highest first. When nothing matches, the method
     * returns null instead of an empty list, so callers must check for null before iterating.
     */
    public List<GenericDataClass> getGenericData(String tableName) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        List<GenericDataClass> baayanInfo = new ArrayList<>();
        String query = "select bayaan.id,bayaan.native_name as bayan, lang.native_name as language," +
                "writer.personnel_name,bayaan.publisher_id,bayaan.total_pages,bayaan.isbn_number,category.category_name,bayaan.created_date \n" +
                "from book_in_languages bayaan  inner join book_category  on book_category.book_id = bayaan.book_id  " +
                "inner join category on book_category.category_id = category.id   " +
                "inner join languages lang on lang.locale = bayaan.language_code  inner join personnel writer on writer.id = bayaan.writer_id " +
                "inner join " + tableName + " on bayaan.id = " + tableName + ".book_in_lang_id  " +
                "where bayaan.is_enabled = 1 and bayaan.reading_type = 'UNICODE' " +
                "order by " + tableName + ".id DESC";


        try {
            cursor = db.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    GenericDataClass bookmark = new GenericDataClass(
                            cursor.getString(cursor.getColumnIndex("bayan")),
                            getUrlCover(cursor.getInt(cursor.getColumnIndex("id"))),
                            cursor.getString(cursor.getColumnIndex("language")),
                            cursor.getString(cursor.getColumnIndex("personnel_name")),
                            getPublisherfromId(cursor.getInt(cursor.getColumnIndex("id"))),
                            cursor.getString(cursor.getColumnIndex("category_name")),
                            cursor.getString(cursor.getColumnIndex("created_date")),
                            cursor.getInt(cursor.getColumnIndex("total_pages")),
                            cursor.getString(cursor.getColumnIndex("isbn_number")),
                            cursor.getInt(cursor.getColumnIndex("id")));

                    baayanInfo.add(bookmark);
                } while (cursor.moveToNext());


            } else {
                baayanInfo = null;
            }

            closeDB(db, cursor);

        } catch (SQLException e) {

        }
        return baayanInfo;
    }

    /**
     * Returns one edition's details by book_in_languages id, or null when it is absent, disabled
     * or not UNICODE. A book linked to several categories yields several rows, and each pass
     * overwrites the same object, so the category from the last row wins. Unlike the list methods,
     * it also fills the locale and the text direction.
     */
    public GenericDataClass getBook(int id) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        GenericDataClass baayanInfo = new GenericDataClass();
        String query = " select bayaan.id,bayaan.language_code,bayaan.native_name as bayan,lang.direction, lang.native_name as language,writer.personnel_name,bayaan.publisher_id,bayaan.total_pages,bayaan.isbn_number,category.category_name," +
                "bayaan.created_date " +
                " from book_in_languages bayaan  " +
                "inner join book_category  on book_category.book_id = bayaan.book_id  " +
                "inner join category on book_category.category_id = category.id   " +
                "inner join languages lang on lang.locale = bayaan.language_code  " +
                "inner join personnel writer on writer.id = bayaan.writer_id " +
                " where bayaan.id = " + id + " and bayaan.is_enabled = 1 and bayaan.reading_type = 'UNICODE' ";

        try {
            cursor = db.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    // getUrlCover and getPublisherfromId each run their own query for this row.
                    baayanInfo.setCover(getUrlCover(cursor.getInt(cursor.getColumnIndex("id"))));
                    baayanInfo.setTittleName(cursor.getString(cursor.getColumnIndex("bayan")));
                    baayanInfo.setAuthor(cursor.getString(cursor.getColumnIndex("personnel_name")));
                    baayanInfo.setLocale(cursor.getString(cursor.getColumnIndex("language_code")));
                    baayanInfo.setLanguage(cursor.getString(cursor.getColumnIndex("language")));
                    baayanInfo.setLangDirection(cursor.getString(cursor.getColumnIndex("direction")));
                    baayanInfo.setCategory(cursor.getString(cursor.getColumnIndex("category_name")));
                    baayanInfo.setISBNNo(cursor.getString(cursor.getColumnIndex("isbn_number")));
                    baayanInfo.setTotalPages(cursor.getInt(cursor.getColumnIndex("total_pages")));
                    baayanInfo.setCreatedDate(cursor.getString(cursor.getColumnIndex("created_date")));
                    baayanInfo.setPublisher(getPublisherfromId(cursor.getInt(cursor.getColumnIndex("id"))));
                    baayanInfo.setId(cursor.getInt(cursor.getColumnIndex("id")));

                } while (cursor.moveToNext());


            } else {
                baayanInfo = null;
            }

            closeDB(db, cursor);

        } catch (SQLException e) {

        }
        return baayanInfo;
    }


    /**
     * The select list names bookmark.* directly, so the query only resolves when tableName is
     * bookmark, whose page and book_in_lang_id columns are read below. Each saved page becomes one
     * entry carrying the book's details and that page number. Returns null when nothing is saved.
     */
    public List<GenericDataClass> getBookmarkData(String tableName) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        List<GenericDataClass> bookmark = new ArrayList<>();
        String query = " select bookmark.*,bayaan.id,bayaan.native_name as bayan,lang.direction , lang.native_name as language," +
                "writer.personnel_name,bayaan.publisher_id,bayaan.total_pages,bayaan.isbn_number,category.category_name,bayaan.created_date \n" +
                "from book_in_languages bayaan  inner join book_category  on book_category.book_id = bayaan.book_id  " +
                "inner join category on book_category.category_id = category.id   " +
                "inner join languages lang on lang.locale = bayaan.language_code  inner join personnel writer on writer.id = bayaan.writer_id " +
                "inner join " + tableName + " on bayaan.id = " + tableName + ".book_in_lang_id  " +
                "where bayaan.is_enabled = 1 and bayaan.reading_type = 'UNICODE' " +
                "order by " + tableName + ".id DESC";


        try {
            cursor = db.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    GenericDataClass bookmark1 = new GenericDataClass();

                    // page and book_in_lang_id come from the bookmark row, and the remaining
                    // fields come from the joined book.
                    bookmark1.setPageNo(cursor.getInt(cursor.getColumnIndex("page")));
                    bookmark1.setBook_in_lang_id(cursor.getInt(cursor.getColumnIndex("book_in_lang_id")));

                    bookmark1.setCover(getUrlCover(cursor.getInt(cursor.getColumnIndex("id"))));
                    bookmark1.setTittleName(cursor.getString(cursor.getColumnIndex("bayan")));
                    bookmark1.setAuthor(cursor.getString(cursor.getColumnIndex("personnel_name")));
                    bookmark1.setLanguage(cursor.getString(cursor.getColumnIndex("language")));
                    bookmark1.setLangDirection(cursor.getString(cursor.getColumnIndex("direction")));
                    bookmark1.setCategory(cursor.getString(cursor.getColumnIndex("category_name")));
                    bookmark1.setISBNNo(cursor.getString(cursor.getColumnIndex("isbn_number")));
                    bookmark1.setTotalPages(cursor.getInt(cursor.getColumnIndex("total_pages")));
                    bookmark1.setCreatedDate(cursor.getString(cursor.getColumnIndex("created_date")));
                    bookmark1.setPublisher(getPublisherfromId(cursor.getInt(cursor.getColumnIndex("id"))));
                    bookmark1.setId(cursor.getInt(cursor.getColumnIndex("id")));


                    bookmark.add(bookmark1);
                } while (cursor.moveToNext());


            } else {
                bookmark = null;
            }

            closeDB(db, cursor);

        } catch (SQLException e) {

        }
        return bookmark;
    }


    /**
     * For the favorites table, every row of the book is removed. For any other table, only the row
     * for the item's page goes, so the book's other bookmarks remain. Items are matched by
     * getId(), which getGenericData and getBookmarkData set to the book_in_languages id. Returns
     * the number of rows deleted, or 0 when none match or the delete throws.
     */
    public long deleteFavorite(GenericDataClass favorites, String tableName) {

        SQLiteDatabase db = this.getWritableDatabase();

        long delete = 0;

        try {

            if (tableName.equals("favorites")) {
                delete = db.delete(tableName, " book_in_lang_id = " + favorites.getId(), null);
            } else {
                // Example: removing page 12 of book 7 deletes only the row with book_in_lang_id 7
                // and page 12.
                delete = db.delete(tableName, " book_in_lang_id = " + favorites.getId() + " and page = " + favorites.getPageNo(), null);
            }

        } catch (SQLException e) {

        }

        return delete;

    }


    /**
     * Returns the open cursor over every row of tableName for book id. The caller owns it and must
     * close it. The result is null if the query throws.
     */
    public Cursor getBayan(String tableName, int id) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        String query = "SELECT  * FROM " + tableName + " where book_in_lang_id = " + id;

        try {
            cursor = db.rawQuery(query, null);
        } catch (SQLException e) {

        }

        return cursor;
    }

    /**
     * Toggles a favorite. If the book is already in favorites, its row is removed and the icon
     * reset; otherwise a row is inserted and the icon marked. The return value is the delete count
     * or the new row id, so a positive value means the toggle happened but not in which direction.
     * SQLiteDatabase.insert gives -1 on failure, in which case the icon is left unchanged.
     */
    public long addBayan(Favorites favorite, ImageView imageView) {


        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        Calendar calander = Calendar.getInstance();

        ContentValues values = new ContentValues();

        // created_date is stored in the device's local time zone, in a slash format with spaces,
        // unlike the UTC yyyy-MM-dd HH:mm:ss text the sync methods write.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy / MM / dd ");

        String strDate = simpleDateFormat.format(calander.getTime());

        long insert = 0;

        try {
            String query = "SELECT  * FROM favorites where book_in_lang_id = " + favorite.getBookInLanguageId();
            cursor = db.rawQuery(query, null);

            // Values are filled before the check, but book_in_lang_id is added only on the insert
            // path.
            values.put("tittle", favorite.getTittle());
            values.put("locale", favorite.getLocale());
            values.put("created_date", strDate);



            // A non-empty result means the book is already a favorite, so this call removes it.
            if (cursor.getCount() > 0) {

                insert = db.delete("favorites", "book_in_lang_id = ?", new String[]{String.valueOf(favorite.getBookInLanguageId())});

                if (insert > 0) {
                    imageView.setImageResource(R.drawable.favorite_icon);
                }


            } else {
                values.put("book_in_lang_id", favorite.getBookInLanguageId());
                insert = db.insert("favorites", null, values);

                if (insert > 0) {
                    imageView.setImageResource(R.drawable.favorite_icon_selected);

                }
            }

            closeDB(db, cursor);

        } catch (SQLException e) {

        }

        return insert;
    }



    /**
     * The same toggle as addBayan, keyed by book and page. Here the icon changes whatever the
     * delete or insert returned, and a Toast announces a deletion. Returns the delete count or the
     * new row id.
     */
    public long addBookmark(Boookmark bookmark, ImageView imageView, Context context) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        ContentValues values = new ContentValues();
        long insert = 0;
        String query = "SELECT  * FROM bookmark where book_in_lang_id =  " + bookmark.getBook_in_lang_id() + " and page = " + bookmark.getPageNo();

        try {

            cursor = db.rawQuery(query, null);

            values.put("tittle", bookmark.getTittleName());
            values.put("locale", bookmark.getLocale());
            values.put("page", bookmark.getPageNo());

            if (cursor.getCount() > 0) {

                insert = db.delete("bookmark", "book_in_lang_id = ? and page = ? ", new String[]{String.valueOf(bookmark.getBook_in_lang_id()), String.valueOf(bookmark.getPageNo())});
                imageView.setImageResource(R.drawable.unselected);
                Toast.makeText(context, "Bookmark Deleted", Toast.LENGTH_LONG).show();

            } else {

                values.put("book_in_lang_id", bookmark.getBook_in_lang_id());
                insert = db.insert("bookmark", null, values);
                imageView.setImageResource(R.drawable.selected);
            }

            closeDB(db,cursor);
        } catch (SQLException e) {

        }
        return insert;
    }


    /**
     * True when that page of that book has a bookmark row. There is no try here, so an
     * SQLException reaches the caller.
     */
    public boolean checkBookmark(Boookmark bookmark) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        boolean b = false;
        String query = "SELECT  * FROM bookmark where book_in_lang_id =  " + bookmark.getBook_in_lang_id() + " and page = " + bookmark.getPageNo();


        cursor = db.rawQuery(query, null);
        if ((cursor.getCount() > 0)) {
            b = true;
            closeDB(db,cursor);
        } else {
            closeDB(db,cursor);
        }

        return b;
    }

    /**
     * A category_id of 0 drops the category filter, and any other value limits results to that
     * category. The search text is wrapped as %text% and bound twice, once for native_name and
     * once for normal_name. A % or _ inside searchText acts as a LIKE wildcard, and SQLite's LIKE
     * ignores case only for ASCII letters. Without a category filter, a book linked to two
     * categories appears twice.
     */
    public List<GenericDataClass> getSearchData(String searchText, String language, int category_id) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        List<GenericDataClass> result = new ArrayList<>();


        String query = "";

        // 0 is the only value that removes the category test, and both branches have the same
        // three ? marks in the same order.
        if (category_id == 0) {
            query = " select bayaan.id,bayaan.native_name as bayan, lang.native_name as language,writer.personnel_name,bayaan.publisher_id,bayaan.total_pages,bayaan.isbn_number,category.category_name,bayaan.created_date " +
                    "  from book_in_languages bayaan  " +
                    "inner join book_category  on book_category.book_id = bayaan.book_id  " +
                    "inner join category on book_category.category_id = category.id   " +
                    " inner join languages lang on lang.locale = bayaan.language_code  " +
                    " inner join personnel writer on writer.id = bayaan.writer_id  " +
                    "where bayaan.is_enabled = 1 " +
                    "and bayaan.reading_type = 'UNICODE' " +
                    "and bayaan.language_code = ?" +
                    " and ( bayaan.native_name like ? or bayaan.normal_name like ? ) ";

        } else {

            query = " select bayaan.id,bayaan.native_name as bayan, lang.native_name as language,writer.personnel_name,bayaan.publisher_id,bayaan.total_pages,bayaan.isbn_number,category.category_name,bayaan.created_date " +
                    "  from book_in_languages bayaan  " +
                    "inner join book_category  on book_category.book_id = bayaan.book_id  " +
                    "inner join category on book_category.category_id = category.id   " +
                    " inner join languages lang on lang.locale = bayaan.language_code  " +
                    " inner join personnel writer on writer.id = bayaan.writer_id  " +
                    "where book_category.category_id = " + category_id + " and " +
                    " bayaan.is_enabled = 1 " +
                    "and bayaan.reading_type = 'UNICODE' " +
                    "and bayaan.language_code = ?" +
                    " and ( bayaan.native_name like ? or bayaan.normal_name like ? ) ";

        }

        // Example: searchText noor gives the pattern %noor%, and args become language, %noor%,
        // %noor%, in the order of the three ? marks.
        String pattern = "%" + searchText + "%";
        String[] args = new String[]{String.valueOf(language), pattern, pattern};

        try {
            cursor = db.rawQuery(query, args);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    GenericDataClass searchData = new GenericDataClass(
                            cursor.getString(cursor.getColumnIndex("bayan")),
                            getUrlCover(cursor.getInt(cursor.getColumnIndex("id"))),
                            cursor.getString(cursor.getColumnIndex("language")),
                            cursor.getString(cursor.getColumnIndex("personnel_name")),
                            getPublisherfromId(cursor.getInt(cursor.getColumnIndex("id"))),
                            cursor.getString(cursor.getColumnIndex("category_name")),
                            cursor.getString(cursor.getColumnIndex("created_date")),
                            cursor.getInt(cursor.getColumnIndex("total_pages")),
                            cursor.getString(cursor.getColumnIndex("isbn_number")),
                            cursor.getInt(cursor.getColumnIndex("id"))

                    );

                    result.add(searchData);
                } while (cursor.moveToNext());


            }

            closeDB(db,cursor);
        } catch (SQLException e) {

        }

        return result;

    }

    /**
     * Searches the stored HTML of enabled pages in one language and caps the result at 500 rows.
     * The HTML markup is part of the searched text, so a term can also match inside tags or
     * attributes. The book_category join adds no filter, so a page of a book in two categories is
     * returned twice, and both copies count toward the 500.
     */
    public List<ReadBaayan> getSearchText(String searchText, String Language) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        List<ReadBaayan> read = new ArrayList<>();

        String query = " select book_online_read.book_in_languages_id,book_in_languages.language_code,languages.direction,book_in_languages.native_name,book_online_read.page_number,book_online_read.text_with_html from book_online_read " +
                "   inner join book_in_languages on book_online_read.book_in_languages_id = book_in_languages.id  " +
                " inner join book_category on book_category.book_id = book_in_languages.book_id" +
                " inner join languages on book_in_languages.language_code = languages.locale " +
                " where book_online_read.text_with_html like ? and book_in_languages.language_code = ? " +
                " and book_online_read.is_enabled = 1 and book_in_languages.reading_type  = 'UNICODE'  LIMIT 500";

        // The pattern binds to the first ?, which tests text_with_html, and the language to the
        // second.
        String[] args = new String[]{"%" + searchText + "%", String.valueOf(Language)};

        try {
            cursor = db.rawQuery(query, args);

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();


                do {
                    ReadBaayan readData = new ReadBaayan();

                    readData.setBookInLanguage(cursor.getInt(cursor.getColumnIndex("book_in_languages_id")));
                    readData.setBookName(cursor.getString(cursor.getColumnIndex("native_name")));
                    readData.setPageNumber(cursor.getInt(cursor.getColumnIndex("page_number")));
                    readData.setText(cursor.getString(cursor.getColumnIndex("language_code")));
                    readData.setLangDirection(cursor.getString(cursor.getColumnIndex("direction")));
                    // The raw page HTML is stored here without the Utils wrapping that
                    // readBookHtml adds.
                    readData.setTextWithHtml(cursor.getString(cursor.getColumnIndex("text_with_html")));

                    read.add(readData);
                } while (cursor.moveToNext());

            }

            closeDB(db,cursor);
        } catch (SQLException e) {

        }
        return read;

    }


    /**
     * Returns the enabled categories in show_order as CategoryResponse objects carrying only id,
     * name and show order.
     */
    public List<CategoryResponse> getCategory() {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        List<CategoryResponse> category = new ArrayList<>();

        String query = "select * from category where is_enabled = 1 order by show_order ASC ";


        try {


            cursor = db.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {

                    CategoryResponse categoryData = new CategoryResponse();

                    categoryData.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    categoryData.setCategoryName(cursor.getString(cursor.getColumnIndex("category_name")));
                    categoryData.setShowOrder(cursor.getInt(cursor.getColumnIndex("show_order")));

                    category.add(categoryData);

                } while (cursor.moveToNext());

            }

            closeDB(db,cursor);

        } catch (SQLException e) {
        }


        return category;
    }

    /**
     * Formats epoch milliseconds in the same pattern and time zone (UTC) that setTimeStamp parses.
     */
    public String getTimeStamp(long date){

        // Building the formatter per call avoids sharing a SimpleDateFormat, which isn't
        // thread-safe, across threads.
        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dates.setTimeZone(TimeZone.getTimeZone("UTC"));
        String TimeStamp = dates.format(new Date(date));
        return TimeStamp;
    }

    /**
     * Upserts one book_in_languages row keyed by response.getId(). Only a newly inserted row gets
     * book_status 1, which getNewPamphlets and checkNewPamphlates treat as new until
     * updateNewPamphlates clears it. Dates are stored as UTC yyyy-MM-dd HH:mm:ss text, which sorts
     * in time order as plain text, so getSyncDateAllBooks can pick the newest with order by.
     */
    public void bookRespons(AllBooks response) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;

        try {
            cursor = db.rawQuery("select * from book_in_languages where id= " + response.getId(), null);

            ContentValues values = new ContentValues();

            values.put("book_id", response.getBookId());
            values.put("book_jild_no", response.getBookJildNo());
            values.put("language_code", response.getLanguage());
            values.put("writer_id", response.getWriterId());
            values.put("publisher_id", response.getPublisherId());
            values.put("normal_name", response.getNormalName());
            values.put("native_name", response.getNativeName());
            values.put("roman_name", response.getRomanName());
            values.put("description", response.getDescription());
            values.put("reading_type", response.getReadingType());
            values.put("read_count", response.getReadCount());
            values.put("total_pages", response.getTotalPages());
            values.put("isbn_number", response.getIsbnNumber());
            values.put("rating", response.getRating());
            values.put("is_featured", response.getIsFeatured());
            values.put("is_upcoming", response.getIsUpcoming());

            // Each epoch-millisecond date from the response is turned into the same UTC text that
            // setTimeStamp parses back.
            values.put("modified_date", getTimeStamp(response.getModifiedDate()));
            values.put("published_date", getTimeStamp(response.getPublishedDate()));
            values.put("created_date", getTimeStamp(response.getCreatedDate()));

            values.put("is_enabled", response.getIsEnabled());
            values.put("recommended_book", response.getRecommendedBook());

            values.put("muharram", response.getMuharram());
            values.put("safar", response.getSafar());
            values.put("rabi_al_awwal", response.getRabiAlAwwal());
            values.put("rabi_al_thani", response.getRabiAlThani());
            values.put("jumada_al_awwal", response.getJumadaAlAwwal());
            values.put("jumada_al_thani", response.getJumadaAlThani());
            values.put("rajab", response.getRajab());
            values.put("shaban", response.getShaban());
            values.put("ramadan", response.getRamadan());
            values.put("shawwal", response.getShawwal());
            values.put("zul_qadah", response.getZulQadah());
            values.put("zul_hijjah", response.getZulHijjah());
            values.put("app_id", response.getAppId());

            // The existence check decides between update and insert. id and book_status are put
            // only on the insert path, so an update never resets them.
            if (cursor.getCount() > 0) {

                db.update("book_in_languages", values, " id = ? ", new String[]{String.valueOf(response.getId())});
            } else {

                // Example: syncing an edition with id 500 that isn't stored yet inserts it with
                // book_status 1. Syncing it again updates its fields and leaves book_status at
                // whatever it holds then.
                values.put("book_status", 1);

                values.put("id", response.getId());

                db.insert("book_in_languages", null, values);
            }


            closeDB(db,cursor);

        } catch (SQLException e) {
        }

    }

    /**
     * Upserts a book by id, whatever its stored is_enabled, so a disabled book can be enabled again.
     */
    public void bookRespons(BookResponse response) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;

        try {
            // This overload writes the book table, while the AllBooks overload writes
            // book_in_languages.
            cursor = db.rawQuery("select * from book where id = " + response.getId(), null);

            ContentValues values = new ContentValues();
            values.put("unique_name", response.getUniqueName());
            values.put("is_enabled", response.getIsEnabled());
            values.put("created_date", getTimeStamp(response.getCreatedDate()));
            values.put("modified_date", getTimeStamp(response.getModifiedDate()));


            if (cursor.getCount() > 0) {
                db.update("book", values, " id = ? ", new String[]{String.valueOf(response.getId())});
            } else {

                values.put("id", response.getId());
                db.insert("book", null, values);
            }


            closeDB(db,cursor);

        } catch (SQLException e) {
        }

    }


    /**
     * Deletes any existing link between this book and this category, then inserts the pair again.
     * After a successful insert, exactly one row for the pair remains. Example: a pair stored
     * twice logs 2 for the delete, then one insert.
     */
    public void bookCategoryRespons(int categoryId, int bookId) {

        SQLiteDatabase db = this.getReadableDatabase();
        long b = 0;

        try {
            ContentValues values = new ContentValues();
            // The delete comes first so the insert never adds a second copy of the pair.
            b = db.delete("book_category", " book_id = ? and category_id = ?", new String[]{String.valueOf(bookId), String.valueOf(categoryId)});
            Log.d("DELETE_ROW",b+"");
            values.put("category_id", categoryId);
            values.put("book_id", bookId);
            long insert = db.insert("book_category", null, values);

            Log.d("INSERT_ROW",insert+"");

        } catch (SQLException e) {
        }

    }


    /**
     * The same delete-then-insert as bookCategoryRespons, applied to the book_subject links that
     * getBaayanSubjectWise and checkSubject join on.
     */
    public void bookSubjectRespons(int subjectId, int bookId) {

        SQLiteDatabase db = this.getReadableDatabase();
        long b = 0;

        try {
            ContentValues values = new ContentValues();
            b = db.delete("book_subject", " book_id = ? and subject_id = ?", new String[]{String.valueOf(bookId), String.valueOf(subjectId)});
            Log.d("DELETE_ROW",b+"");
            values.put("subject_id", subjectId);
            values.put("book_id", bookId);
            long insert = db.insert("book_subject", null, values);
            Log.d("INSERT_ROW",insert+"");

        } catch (SQLException e) {
        }

    }


    /**
     * Upserts a category by id. Its modified_date is what getSyncDateAllMaster reads back.
     */
    public void categroyRespons(CategoryResponse response) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;

        try {
            cursor = db.rawQuery("select * from category where id= " + response.getId(), null);

            ContentValues values = new ContentValues();

            values.put("category_name", response.getCategoryName());
            values.put("show_order", response.getShowOrder());
            values.put("is_enabled", response.getIsEnabled());
            values.put("created_date", getTimeStamp(response.getCreatedDate()));
            // getSyncDateAllMaster orders on this text, so it must stay in the getTimeStamp format
            // for that order to match time order.
            values.put("modified_date", getTimeStamp(response.getModifiedDate()));

            if (cursor.getCount() > 0) {
                db.update("category", values, " id = ? ", new String[]{String.valueOf(response.getId())});
            } else {

                values.put("id", response.getId());
                db.insert("category", null, values);
            }

            closeDB(db,cursor);

        } catch (SQLException e) {
        }

    }

    /**
     * Upserts a subject by id. No modified_date is written here, and only category dates feed
     * getSyncDateAllMaster.
     */
    public void subjectRespons(SubjectResponse response) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;

        try {
            cursor = db.rawQuery("select * from subject where id= " + response.getId(), null);

            ContentValues values = new ContentValues();

            values.put("subject_name", response.getSubject());
            values.put("show_order", response.getShowOrder());
            values.put("is_enabled", response.getIsEnabled());
            values.put("created_date", getTimeStamp(response.getCreatedDate()));

            if (cursor.getCount() > 0) {
                db.update("subject", values, " id = ? ", new String[]{String.valueOf(response.getId())});
            } else {

                values.put("id", response.getId());
                db.insert("subject", null, values);
            }

            closeDB(db,cursor);

        } catch (SQLException e) {
        }

    }


    /**
     * Upserts a personnel row by id. The writer and publisher names in the book queries are read
     * from this table.
     */
    public void personnelRespons(PersonnelResponse response) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;

        try {
            cursor = db.rawQuery("select * from personnel where id= " + response.getId(), null);

            ContentValues values = new ContentValues();

            values.put("personnel_name", response.getPersonnelName());
            values.put("personnel_role", response.getPersonnelRole());
            values.put("show_order", response.getShowOrder());
            values.put("is_enabled", response.getIsEnabled());
            values.put("created_date", getTimeStamp(response.getCreatedDate()));

            if (cursor.getCount() > 0) {
                db.update("personnel", values, " id = ? ", new String[]{String.valueOf(response.getId())});
            } else {

                values.put("id", response.getId());
                db.insert("personnel", null, values);
            }

            closeDB(db,cursor);
        } catch (SQLException e) {
        }

    }

    /**
     * Keyed by locale, a text code, instead of a numeric id, and bound as a parameter in both the
     * lookup and the update. The is_enabled written here decides whether getAvaiLanguage and the
     * joins on languages.is_enabled include the language.
     */
    public void languageRespons(LanguageResponse response) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;

        try
        {
            cursor = db.rawQuery("select * from languages where locale = ?", new String[]{String.valueOf(response.getLocale())});

            ContentValues values = new ContentValues();

            values.put("normal_name", response.getNormalname());
            values.put("native_name", response.getNativeName());
            values.put("direction", response.getDirection());
            values.put("show_order", response.getShowOrder());
            values.put("is_enabled", response.getIsEnabled());
            values.put("created_date", getTimeStamp(response.getCreatedDate()));
            values.put("modified_date", getTimeStamp(response.getModifiedDate()));

            if (cursor.getCount() > 0) {
                db.update("languages", values, " locale = ? ", new String[]{response.getLocale()});
            } else {

                values.put("locale", response.getLocale());
                db.insert("languages", null, values);
            }

            closeDB(db,cursor);

        } catch (SQLException e) {
        }

    }

    /**
     * Upserts a gallery item by id. It returns the number of rows updated on the update path, or
     * the new row id on insert. An insert that fails gives -1, and a caught SQLException leaves 0.
     */
    public Long mediaGalleryResonse(MediaGalleryResponse response) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        long b = 0;

        try
        {
            cursor = db.rawQuery("select * from book_media_gallery where id = " + response.getId() + " ", null);

            ContentValues values = new ContentValues();
            values.put("book_id", response.getBook_id());
            values.put("book_in_language_id", response.getBookInlanguageId());
            values.put("language_code", response.getLangCode());
            values.put("title", response.getTitle());
            values.put("thumbnail", response.getThumbnail());
            values.put("link", response.getLink());
            values.put("content_type", response.getContentType());
            values.put("is_featured", response.getIsFeatured());
            values.put("is_enable", response.getIsEnable());
            values.put("created_by", response.getCreated_by());
            values.put("created_date", getTimeStamp(response.getCreated_date()));
            if (cursor.getCount() > 0) {

                b = db.update("book_media_gallery", values, " id = ? ", new String[]{String.valueOf(response.getId())});
            } else {

                values.put("id", response.getId());
                b = db.insert("book_media_gallery", null, values);

            }

            closeDB(db,cursor);

        } catch (SQLException e) {
        }
        return b;

    }

    /**
     * Upserts one page of book text by id. The modified_date written here is what
     * bookModoifiedinHTML reads. An is_enabled of 0 hides the page from readBookHtml, isBookinHTML
     * and getSearchText, but not from checkBookinHTML.
     */
    public Long onLineBookReadResponseinDB(BookOnlineReadResponse response) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        long b = 0;

        try
        {
            cursor = db.rawQuery("select * from book_online_read where id = '" + response.getId() + "'", null);

            ContentValues values = new ContentValues();
            values.put("book_in_languages_id", response.getBookInLanguagesId());
            values.put("page_number", response.getPageNumber());
            values.put("text_with_html", response.getTextWithHtml());
            values.put("text", response.getText());
            values.put("is_enabled", response.getIsEnabled());
            // The column name crated_date is used as it stands in the table.
            values.put("crated_date", getTimeStamp(response.getCratedDate()));
            values.put("modified_date", getTimeStamp(response.getModifiedDate()));
            if (cursor.getCount() > 0) {

                b = db.update("book_online_read", values, " id = ? ", new String[]{String.valueOf(response.getId())});
            } else {

                values.put("id", response.getId());
                b = db.insert("book_online_read", null, values);

            }

            closeDB(db,cursor);

        } catch (SQLException e) {
        }

        return b;

    }


    /**
     * Upserts one heading row by id, tied to a book edition and a page number. Returns the rows
     * updated or the new row id, as mediaGalleryResonse does.
     */
    public Long onLineHeadingReadResponseinDB(BookOnlineReadHeadingResponse response) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        long b = 0;

        try
        {
            cursor = db.rawQuery("select * from book_online_read_heading where id = '" + response.getId() + "'", null);

            ContentValues values = new ContentValues();
            values.put("book_in_languages_id", response.getBookInLanguagesId());
            values.put("page_number", response.getPageNumber());
            values.put("heading", response.getHeading());
            values.put("is_enabled", response.getIsEnabled());
            values.put("crated_date", getTimeStamp(response.getCratedDate()));
            if (cursor.getCount() > 0) {

                b = db.update("book_online_read_heading", values, " id = ? ", new String[]{String.valueOf(response.getId())});
            } else {

                values.put("id", response.getId());
                b = db.insert("book_online_read_heading", null, values);

            }

            closeDB(db,cursor);

        } catch (SQLException e) {
        }

        return b;

    }



    /**
     * Returns the newest modified_date among enabled books in category catId as epoch
     * milliseconds, or 0 when there are none. The order by compares the stored UTC text, which
     * matches time order because bookRespons writes it through getTimeStamp. SQLite sorts NULL
     * below every value, so null dates come first only when all are null, and then
     * setTimeStamp(null) gives 0.
     */
    public long getSyncDateAllBooks(int catId) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        long date = 0;
        String query = " select modified_date from book_in_languages  inner join book_category on book_category.book_id = book_in_languages.book_id " +
                " where category_id = " + catId + " and is_enabled = 1 order by modified_date DESC LIMIT 1 ";
        try {
            cursor = db.rawQuery(query, null);


            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                String moddate = cursor.getString(cursor.getColumnIndex("modified_date"));
                date = setTimeStamp(moddate);

            }

            closeDB(db,cursor);
        } catch (SQLException e) {
            Log.e("Exception on date", e.getMessage());
        }

        return date;
    }


    /**
     * The same lookup over the category table alone. There is no is_enabled filter, so a disabled
     * category's date still counts.
     */
    public long getSyncDateAllMaster() {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        long date = 0;
        String query = "select modified_date from category order by modified_date DESC LIMIT 1 ";
        try {
            cursor = db.rawQuery(query, null);


            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                String moddate = cursor.getString(cursor.getColumnIndex("modified_date"));
                date = setTimeStamp(moddate);

            }

            closeDB(db,cursor);
        } catch (SQLException e) {
        }

        return date;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" as UTC and returns epoch milliseconds. For example, a value one
     * hour past the epoch in UTC returns 3600000. A missing or unreadable time gives 0, which the
     * syncs send as "from the start".
     */
    public Long setTimeStamp(String datetime) {

        // Starting from Date(0) is what lets a null input, or a ParseException, end at 0 instead
        // of failing.
        Date timestamp = new Date(0);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            // SimpleDateFormat.parse reads from the start of the string and may stop before its
            // end, so extra text after the seconds is ignored.
            if (datetime != null)
                timestamp = format.parse(datetime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timestamp.getTime();
    }


    /**
     * Lists the books flagged new (book_status 1) in category catId and the given language, most
     * recently modified first. The flag is set when bookRespons inserts a row and cleared by
     * updateNewPamphlates.
     */
    public List<GenericDataClass> getNewPamphlets(String language,int catId) {

        List<GenericDataClass> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;

        String query = "";


            query = "select bayaan.id,bayaan.native_name as bayan, lang.native_name as language,writer.personnel_name,bayaan.publisher_id,bayaan.total_pages,bayaan.isbn_number,category.category_name,bayaan.created_date " +
                    "  from book_in_languages bayaan  " +
                    "inner join book_category  on book_category.book_id = bayaan.book_id  " +
                    "inner join category on book_category.category_id = category.id   " +
                    " inner join languages lang on lang.locale = bayaan.language_code  " +
                    " inner join personnel writer on writer.id = bayaan.writer_id  " +
                    "where book_category.category_id  = "+catId+" and  bayaan.book_status = 1 and bayaan.is_enabled = 1 " +
                    "and bayaan.reading_type = 'UNICODE' " +
                    "and bayaan.language_code = ? " +
                    "  order by  bayaan.modified_date DESC";

        try {
            cursor = db.rawQuery(query, new String[]{String.valueOf(language)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    GenericDataClass searchData = new GenericDataClass(
                            cursor.getString(cursor.getColumnIndex("bayan")),
                            getUrlCover(cursor.getInt(cursor.getColumnIndex("id"))),
                            cursor.getString(cursor.getColumnIndex("language")),
                            cursor.getString(cursor.getColumnIndex("personnel_name")),
                            getPublisherfromId(cursor.getInt(cursor.getColumnIndex("id"))),
                            cursor.getString(cursor.getColumnIndex("category_name")),
                            cursor.getString(cursor.getColumnIndex("created_date")),
                            cursor.getInt(cursor.getColumnIndex("total_pages")),
                            cursor.getString(cursor.getColumnIndex("isbn_number")),
                            cursor.getInt(cursor.getColumnIndex("id"))

                    );

                    result.add(searchData);
                } while (cursor.moveToNext());


            }
            closeDB(db,cursor);
        } catch (SQLException e) {

        }


        return result;
    }




    /**
     * Counts the flagged books in the category across all languages, while getNewPamphlets also
     * filters by language, so this count can be larger than that list. The count is of joined
     * rows, so a book linked twice to the category counts twice.
     */
    public int checkNewPamphlates(int catId) {


        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        int count = 0;

        String query = "select * from book_in_languages l " +
                " inner join book_category c on  l.book_id = c.book_id " +
                " where c.category_id = "+catId+" and  " +
                "  book_status = 1 and is_enabled = 1 and reading_type = 'UNICODE' ";

        try {
            cursor = db.rawQuery(query, null);
            if (cursor.getCount() > 0) {
                count = cursor.getCount();
            }
            closeDB(db,cursor);
        } catch (SQLException e) {
        }

        return count;
    }


    /**
     * Clears the new flag on one book_in_languages row. The select first confirms the flag is set,
     * so the result is 1 when it was cleared, and 0 when it was already clear or the row doesn't
     * exist.
     */
    public Long updateNewPamphlates(int id) {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        long b = 0;

        try
        {
            cursor = db.rawQuery("select * from book_in_languages where id ="+id+"  and book_status = 1  ", null);

            ContentValues values = new ContentValues();

            values.put("book_status", 0);

            if (cursor.getCount() > 0) {

                // The update matches by id alone, because the select above has already checked
                // book_status.
                b = db.update("book_in_languages", values, " id = "+id, null);
            }

            closeDB(db,cursor);

        } catch (SQLException e) {
        }

        return b;

    }


    // the shared database stays open; only the cursor is released
    private void closeDB(SQLiteDatabase db, Cursor cursor){
        // Leaving the database open matters because getSubjectBayaan and getSubjectData call other
        // query methods while their own cursor is still being read. Closing the shared handle
        // there would end that outer cursor early.
        cursor.close();

    }



}
