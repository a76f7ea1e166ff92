/*
 * Subclasses use three helpers that share the static data file. seed parses it with Gson and
 * writes it through the DatabaseHandler upserts. writeData replaces its contents mid-test. waitFor
 * drains the main looper between polls so that Volley and AsyncTask results can arrive. The reset
 * step reaches private static fields by name through reflection, so renaming those fields makes
 * every test fail during setup.
 */
package com.telnero.IslamicSpeeches;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.telnero.IslamicSpeeches.databases.DatabaseHandler;
import com.telnero.IslamicSpeeches.databases.SQLHelper;
import com.telnero.IslamicSpeeches.response.AllBooks;
import com.telnero.IslamicSpeeches.response.AllMasterResponse;
import com.telnero.IslamicSpeeches.response.BookOnlineReadResponse;
import com.telnero.IslamicSpeeches.response.BookResponse;
import com.telnero.IslamicSpeeches.response.CategoryResponse;
import com.telnero.IslamicSpeeches.response.LanguageResponse;
import com.telnero.IslamicSpeeches.response.MediaGalleryResponse;
import com.telnero.IslamicSpeeches.response.PersonnelResponse;
import com.telnero.IslamicSpeeches.response.SubjectResponse;
import com.telnero.IslamicSpeeches.sync.VolleySingleton;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import libraryserver.LibraryServer;

/**
 * Runs each test against the library server stand-in, started once on a free loopback port with
 * the app's "baayaan.server" setting pointed at it, and serving a fresh copy of
 * stubs/server/library.json. The app's singletons are dropped before each test, since every test
 * gets a new application and data folder.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Static, so the one server, created for the first test, keeps working on the same path in
     * every later test.
     */
    protected static Path dataFile;
    private static LibraryServer server;

    @Before
    public void startServerAndResetApp() throws Exception {
        // Only the first test in the JVM creates the file, starts the server and sets the
        // property; later tests reuse all three.
        if (server == null) {
            dataFile = Files.createTempFile("library", ".json");
            // Port 0 asks the system for any free port, and baseUrl reports the one it chose.
            server = new LibraryServer(dataFile, 0);
            System.setProperty("baayaan.server", server.baseUrl());
        }
        // Copied before every test, so anything an earlier test wrote through writeData never
        // reaches the next one. The source path is relative to the working directory.
        Files.copy(Paths.get("stubs/server/library.json"), dataFile, StandardCopyOption.REPLACE_EXISTING);
        // The previous handler is taken out of its static field, then closed, so its database is
        // released before the next getInstance opens a new one for the new application.
        DatabaseHandler old = (DatabaseHandler) reset(DatabaseHandler.class, "helper");
        if (old != null) {
            old.close();
        }
        // SQLHelper's static field is only cleared, not closed.
        reset(SQLHelper.class, "helper");
        reset(VolleySingleton.class, "instance");
    }

    /**
     * Clears one private static field and returns its old value. A field that no longer exists
     * throws NoSuchFieldException and fails setup.
     */
    private static Object reset(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        Object old = f.get(null);
        f.set(null, null);
        return old;
    }

    /**
     * Runs the main looper, where Volley and AsyncTask deliver, until the condition holds.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is 15000 ms. With 20 ms sleeps, that allows at most about 750 checks, and
        // fewer when idle takes time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Runs every task already posted to the main looper, which is where background work
            // delivers its results.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The pause gives background threads time to post before the next check.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle after the condition holds runs callbacks posted in the same round, so the
        // test sees their effects as well.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void writeData(String json) throws IOException {
        // Overwrites the whole shared file as UTF-8, the same path the server was given.
        Files.write(dataFile, json.getBytes("UTF-8"));
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static DatabaseHandler db() {
        // Calls getInstance each time, so after the reset it returns the handler built for the
        // current application.
        return DatabaseHandler.getInstance(app());
    }

    /**
     * Stores the stand-in's data through the app's own upserts, as the syncs do: the master lists,
     * the books in languages with their subject and category links, the media and, with pages,
     * the pages.
     */
    protected static void seed(boolean pages) throws IOException {
        Gson gson = new Gson();
        // Reads the file as it is now, so a writeData before seed changes what gets stored.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), "UTF-8")).getAsJsonObject();
        AllMasterResponse master = gson.fromJson(data, AllMasterResponse.class);
        // The JSON must hold all five master lists, because each loop walks its list directly.
        for (CategoryResponse category : master.getCategories()) db().categroyRespons(category);
        for (SubjectResponse subject : master.getSubjects()) db().subjectRespons(subject);
        for (PersonnelResponse personnel : master.getPersonnel()) db().personnelRespons(personnel);
        for (LanguageResponse language : master.getLanguages()) db().languageRespons(language);
        for (BookResponse book : master.getBooks()) db().bookRespons(book);
        // Each book is stored first, then its subject and category ids are linked by its bookId,
        // not by its own id.
        for (AllBooks book : gson.fromJson(data.get("booksInLanguages"), AllBooks[].class)) {
            db().bookRespons(book);
            // Every book needs both a subjects array and a catagories array, since both are
            // iterated directly. For example, subject 3 on bookId 7 calls bookSubjectRespons(3,
            // 7).
            for (int subject : book.getSubjects()) db().bookSubjectRespons(subject, book.getBookId());
            for (int category : book.getCatagories()) db().bookCategoryRespons(category, book.getBookId());
        }
        // The media array is required as well; each entry is stored through mediaGalleryResonse.
        for (MediaGalleryResponse media : gson.fromJson(data.get("media"), MediaGalleryResponse[].class)) {
            db().mediaGalleryResonse(media);
        }
        // When pages is false, the pages array is never read, so the data may leave it out.
        if (pages) {
            for (BookOnlineReadResponse page : gson.fromJson(data.get("pages"), BookOnlineReadResponse[].class)) {
                db().onLineBookReadResponseinDB(page);
            }
        }
    }
}
