// Stand-in for the speeches library's web service (see the class comment below).
package libraryserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the speeches library's web service, for runs on this machine. It answers the
 * endpoints the app calls under /wspamphletslibrary/ from a JSON data file, read again on every
 * request, and filters by the parameters the app sends:
 * <ul>
 * <li>allmaster/app/1 and allmaster: categories, subjects, personnel, languages and books whose
 * modifiedDate is at or after sync_datatime;</li>
 * <li>allbooks: the books in languages (data key "booksInLanguages") changed since sync_datatime,
 * linked to category catId and of reading type readType;</li>
 * <li>allmedia: the media (data key "media") created since sync_datatime whose book is linked to
 * category catId;</li>
 * <li>bookdata: the pages (data key "pages") of book in language book_in_lang_id changed since
 * sync_datatime, if given.</li>
 * </ul>
 * Times are epoch milliseconds. A data file that cannot be read answers 500.
 * Run: java -cp gson.jar stubs/server/libraryserver/LibraryServer.java [data file] [port]
 */
public class LibraryServer {

    private static final String BASE = "/wspamphletslibrary/";
    private static final String[] MASTER_LISTS = {"categories", "subjects", "personnel", "languages", "books"};

    private final Path dataFile;
    private final HttpServer server;

    /**
     * Listens on the loopback address; port 0 takes a free port.
     */
    public LibraryServer(Path dataFile, int port) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(BASE, this::handle);
        server.start();
    }

    /**
     * The address the app's "baayaan.server" setting takes.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring(BASE.length());
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        int status = 200;
        String body;
        try {
            body = answer(endpoint, query);
            if (body == null) {
                status = 404;
                body = "{}";
            }
        } catch (RuntimeException | IOException e) {
            status = 500;
            body = "{\"error\":\"" + e.getClass().getSimpleName() + "\"}";
        }
        System.out.println(status + " " + exchange.getRequestURI());
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String endpoint, Map<String, String> query) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        long since = time(query.get("sync_datatime"));
        JsonObject result = new JsonObject();
        if (endpoint.equals("allmaster/app/1") || endpoint.equals("allmaster")) {
            for (String list : MASTER_LISTS) {
                result.add(list, filter(data.getAsJsonArray(list), "modifiedDate", since, null, null));
            }
        } else if (endpoint.equals("allbooks")) {
            JsonArray books = filter(data.getAsJsonArray("booksInLanguages"), "modifiedDate", since,
                    "readingType", query.get("readType"));
            result.add("books", inCategory(books, query.get("catId"), null));
        } else if (endpoint.equals("allmedia")) {
            JsonArray media = filter(data.getAsJsonArray("media"), "created_date", since, null, null);
            result.add("mediaList", inCategory(media, query.get("catId"), data.getAsJsonArray("booksInLanguages")));
        } else if (endpoint.equals("bookdata")) {
            result.add("bookOnlineReadResponses", filter(data.getAsJsonArray("pages"), "modifiedDate", since,
                    "bookInLanguagesId", query.get("book_in_lang_id")));
        } else {
            return null;
        }
        return result.toString();
    }

    /**
     * The rows whose time field is at or after since and, when a key is given, whose key field
     * equals value.
     */
    private static JsonArray filter(JsonArray rows, String timeField, long since, String key, String value) {
        JsonArray kept = new JsonArray();
        for (JsonElement row : rows) {
            JsonObject object = row.getAsJsonObject();
            boolean matches = key == null || object.get(key).getAsString().equals(value);
            if (matches && object.get(timeField).getAsLong() >= since) {
                kept.add(object);
            }
        }
        return kept;
    }

    /**
     * Books in languages carry their category ids in "catagories"; a medium is in a category when
     * a book in language of its "book_id" is.
     */
    private static JsonArray inCategory(JsonArray rows, String catId, JsonArray booksInLanguages) {
        JsonArray kept = new JsonArray();
        for (JsonElement row : rows) {
            JsonObject object = row.getAsJsonObject();
            boolean linked = booksInLanguages == null && linked(object, catId);
            for (int i = 0; booksInLanguages != null && !linked && i < booksInLanguages.size(); i++) {
                JsonObject book = booksInLanguages.get(i).getAsJsonObject();
                linked = book.get("bookId").getAsInt() == object.get("book_id").getAsInt() && linked(book, catId);
            }
            if (linked) {
                kept.add(object);
            }
        }
        return kept;
    }

    private static boolean linked(JsonObject book, String catId) {
        for (JsonElement id : book.getAsJsonArray("catagories")) {
            if (id.getAsString().equals(catId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A missing or non-numeric time ("null", as the app may send) counts from the start.
     */
    private static long time(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    public static void main(String[] args) throws IOException {
        Path data = Paths.get(args.length > 0 ? args[0] : "stubs/server/library.json");
        LibraryServer server = new LibraryServer(data, args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Serving " + data + " at " + server.baseUrl());
    }
}
