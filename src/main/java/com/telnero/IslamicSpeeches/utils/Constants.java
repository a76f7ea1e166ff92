/*
 * Gathers the app's fixed strings into static fields of one class. These are table names, three
 * label arrays, server base URLs, status and availability tokens, media folder paths and two
 * complete HTML pages, one Urdu and one English. The class has no methods, and every value is set
 * once, in textual order, when the class is initialized. Most fields are compile-time constants,
 * which the compiler copies into each class that reads them, so a changed literal reaches only
 * callers that are recompiled. The arrays, BAAYAAN_SERVER and the storage paths are read from this
 * class at run time instead, and the first such read initializes the class, which calls Android's
 * Environment.
 */
package com.telnero.IslamicSpeeches.utils;

import android.os.Environment;

/**
 * Holds only static members and declares no constructor, so Java supplies a public no-argument
 * one, and an instance carries no state of its own. Field order matters here: a static initializer
 * may not name a later static field by its simple name, which is why SD_CARD sits above the three
 * paths built from it.
 */
public class Constants {
	/**
	 * These are table-name strings, and code that reads them gets only the string value. The
	 * constant names do not always match that value. For example, TABLE_LANGUAGES is "languages"
	 * and TABLE_BOOK_IN_LANGUAGE is "book_in_languages", so search by value when renaming a table.
	 * Being compile-time constants, they are inlined into callers, and reading one does not
	 * initialize this class.
	 */
	public static final String TABLE_CATEGORY = "category";
	/**
	 * The value "book" begins six other table-name literals below, none of which is built from it,
	 * so renaming this one changes none of them.
	 */
	public static final String TABLE_BOOK = "book";
	/**
	 * The value is the values of TABLE_BOOK and TABLE_CATEGORY joined by an underscore, as
	 * book_subject does for book and subject. It is written out rather than concatenated, so
	 * renaming either of those tables leaves this string unchanged.
	 */
	public static final String TABLE_BOOK_CATEGORY = "book_category";
	public static final String TABLE_SUBJECT = "subject";
	public static final String TABLE_BOOK_SUBJECT = "book_subject";
	public static final String TABLE_LANGUAGES = "languages";
	/**
	 * The value ends in the plural "languages" while the constant name is singular, and only the
	 * value reaches any query text.
	 */
	public static final String TABLE_BOOK_IN_LANGUAGE = "book_in_languages";
	/**
	 * The constant name drops the "book_" prefix that its value carries, so a search for
	 * TABLE_BOOK_ misses it while a search for "media_gallery" finds it.
	 */
	public static final String TABLE_MEDIA_GALLERY = "book_media_gallery";
	/**
	 * The value reads "online_read" where the constant says ON_READING. The value of
	 * TABLE_HEADING_ON_READING is this value with "_heading" added.
	 */
	public static final String TABLE_BOOK_ON_READING = "book_online_read";
	/**
	 * This is spelled out as a literal rather than built from TABLE_BOOK_ON_READING, so a change
	 * to that value does not carry over here.
	 */
	public static final String TABLE_HEADING_ON_READING = "book_online_read_heading";
	public static final String TABLE_PERSONNEL = "personnel";

	/**
	 * Twelve month names of the Islamic lunar calendar in calendar order, indexed 0 to 11.
	 * MONTHS[0] is "Muharram-ul-Haram", MONTHS[8] is "Ramadan-ul-Mubarak" and MONTHS[11] is
	 * "Zulhijja". A month counted from 1 therefore needs m - 1 as its index, and passing 12
	 * directly throws ArrayIndexOutOfBoundsException. The final modifier fixes only the reference,
	 * so every reader shares this one array and its elements.
	 */
	public static final String[] MONTHS = { "Muharram-ul-Haram", "Safar-ul-Muzaffar", "Rabi-ul-Awwal",
			"Rabi-ul-Aakhir", "Jamadi-ul-Awwal", "Jamadi-ul-Aakhir", "Rajab-ul-Murajjab", "Shaban-ul-Moazzam",
			"Ramadan-ul-Mubarak", "Shawwal-ul-Mukarram", "Zulqaida", "Zulhijja" };
	/**
	 * Six labels, index 0 "Urdu" through index 5 "Balochi", so LANGUAGES.length is 6 and any index
	 * outside 0 to 5 throws. A loop over the array picks up an appended entry without change.
	 * Fixed indexes keep their meaning when entries are appended at the end, but shift when one is
	 * inserted before them.
	 */
	public static final String[] LANGUAGES = { "Urdu", "English", "Hindi", "Bengali", "Sindhi", "Balochi" };
	/**
	 * Seven labels at indexes 0 to 6, from "Aqaid" to "Fazail". They are hyphenated spellings such
	 * as "Mojzaat-o-Karamaat", so equals checks need the exact spelling and case. Nothing in this
	 * class ties an entry here to a row in the TABLE_CATEGORY table.
	 */
	public static final String[] CATEGORIES = { "Aqaid", "Seerat", "Tasawwuf", "Mojzaat-o-Karamaat",
			"Hikayaat-o-Waaqiaat", "Akhlaaq-o-Aadaab", "Fazail" };
	/**
	 * Ends with "/" so that a relative endpoint can be appended straight after it. Keep the
	 * trailing slash if the host changes. The system property "baayaan.server", read once when
	 * the class is initialized, points a run at another server.
	 */
	public static final String BAAYAAN_SERVER = System.getProperty("baayaan.server", "https://www.media-library.example/wspamphletslibrary/");
	/**
	 * Alternative base URL with the same final path segment and trailing "/" as BAAYAAN_SERVER's
	 * default, so an endpoint appended to either lands on the same relative path. It uses plain
	 * HTTP on port 8080 and is a compile-time constant, so the baayaan.server property does not
	 * change it. Setting that property to this same string makes BAAYAAN_SERVER equal to it
	 * without editing code.
	 */
	public static final String BAAYAAN_SERVER_TEST = "http://203.0.113.38:8080/wspamphletslibrary/";
	/**
	 * Base URL ending in "/" on a host separate from both server URLs, so a relative file path is
	 * appended directly. For example, "x.jpg" yields this base immediately followed by x.jpg. It
	 * is a literal fixed at compile time, and the baayaan.server property does not move it.
	 */
	public static final String BAAYAAN_COVER = "https://data2.media-library.example/Data/Pamphlets/Read/";

	/**
	 * A token, not display text: its value repeats the constant name in lower case. Compare it
	 * with equals. Literals are interned, so == works against another literal but fails against an
	 * equal string built or read at run time.
	 */
	public static final String SD_CARD_NOT_AVAILABLE = "sd_card_not_available";

	/**
	 * This and MEDIA_AVAILABLE are never equal to each other. Their values differ only by "not_",
	 * so a test such as endsWith("_available") matches both, and only equals tells them apart.
	 */
	public static final String MEDIA_NOT_AVAILABLE = "media_not_available";
	public static final String MEDIA_AVAILABLE = "media_available";

	/**
	 * Six status tokens, each distinct and each starting with "status_". Because they are
	 * compile-time constants they can serve as case labels in a switch on a String, and a value
	 * outside the six falls to default. BAAYAAN_SERVER, by contrast, could not be a case label.
	 */
	public static final String STATUS_RUNNING = "status_running";
	public static final String STATUS_FAILED = "status_failed";
	public static final String STATUS_SUCCESSFUL = "status_successful";
	public static final String STATUS_PENDING = "status_pending";
	public static final String STATUS_PAUSED = "status_paused";
	/**
	 * The value is the non-empty text "status_empty", so it is neither equal to an empty string
	 * nor to null, and a check for either will not match it.
	 */
	public static final String STATUS_EMPTY = "status_empty";

	/**
	 * Private folder name shared by all three media paths below. Changing it moves every path
	 * together, while anything already stored under the old folder name stays where it is.
	 */
	private static final String APP_FOLDER = "MediaBayanApp";
	/**
	 * Supplies the last segment of MEDIA_PATH_MP3. MEDIA_FOLDER_MAP4 and MEDIA_FOLDER_THUMBNAILS
	 * supply the last segments of the other two paths.
	 */
	private static final String MEDIA_FOLDER_MAP3 = "AudioBayan";
	private static final String MEDIA_FOLDER_MAP4 = "VideoBayan";
	private static final String MEDIA_FOLDER_THUMBNAILS = "ThumbnailsBayan";

	/**
	 * Read once, during class initialization, from Environment.getExternalStorageDirectory().
	 * File.getPath() returns the path without a trailing separator, which is why the paths below
	 * insert "/" themselves. The first read of MONTHS, a path or any other non-constant field runs
	 * this call, and the value does not follow later changes in storage. An exception thrown here
	 * surfaces as ExceptionInInitializerError, after which the class cannot be used.
	 */
	private static final String SD_CARD = Environment.getExternalStorageDirectory().getPath();
	/**
	 * Built as root + "/" + app folder + "/" + media folder. With a root of /storage/emulated/0,
	 * this gives /storage/emulated/0/MediaBayanApp/AudioBayan. There is no trailing "/", so a file
	 * needs MEDIA_PATH_MP3 + "/" + name. Only the string is made here, and nothing in this class
	 * creates the folder.
	 */
	public static final String MEDIA_PATH_MP3 = SD_CARD + "/" + APP_FOLDER + "/" + MEDIA_FOLDER_MAP3;
	/**
	 * Same layout as MEDIA_PATH_MP3 ending in VideoBayan, for example
	 * /storage/emulated/0/MediaBayanApp/VideoBayan for that root.
	 */
	public static final String MEDIA_PATH_MP4 = SD_CARD + "/" + APP_FOLDER + "/" + MEDIA_FOLDER_MAP4;
	/**
	 * Same layout again ending in ThumbnailsBayan. All three paths share the MediaBayanApp parent,
	 * so removing that one folder removes all three.
	 */
	public static final String MEDIA_PATH_THUMBS = SD_CARD + "/" + APP_FOLDER + "/" + MEDIA_FOLDER_THUMBNAILS;

	public static final String ABOUT_HTML_UR = "<html>\n" + "\n" + "<head>\n"
			+ "<meta http-equiv=Content-Type content=\"text/html; charset=utf-8\">\n"
			+ "<meta name=Generator content=\"Microsoft Word 14 (filtered)\">\n" + "<style>\n" + "<!--\n"
			+ " /* Font Definitions */\n" + " @font-face\n" + "\t{font-family:Calibri;\n"
			+ "\tpanose-1:2 15 5 2 2 2 4 3 2 4;}\n" + "@font-face\n" + "\t{font-family:Aslam;\n"
			+ "\tpanose-1:2 0 0 0 0 0 0 0 0 0;}\n" + "@font-face\n" + "\t{font-family:\"Alvi Nastaleeq\";\n"
			+ "\tpanose-1:2 0 5 3 0 0 0 2 0 4;}\n" + "@font-face\n" + "\t{font-family:Al_Mushaf;\n"
			+ "\tpanose-1:2 0 0 0 0 0 0 0 0 0;}\n" + "@font-face\n" + "\t{font-family:\"Nafees Web Naskh\";\n"
			+ "\tpanose-1:2 0 5 6 0 0 0 2 0 3;}\n" + " /* Style Definitions */\n"
			+ " p.MsoNormal, li.MsoNormal, div.MsoNormal\n" + "\t{margin-top:0in;\n" + "\tmargin-right:0in;\n"
			+ "\tmargin-bottom:10.0pt;\n" + "\tmargin-left:0in;\n" + "\tline-height:115%;\n"
			+ "\tfont-size:11.0pt;\n" + "\tfont-family:\"Calibri\",\"sans-serif\";}\n" + ".MsoChpDefault\n"
			+ "\t{font-family:\"Calibri\",\"sans-serif\";}\n" + ".MsoPapDefault\n" + "\t{margin-bottom:10.0pt;\n"
			+ "\tline-height:115%;}\n" + "@page WordSection1\n" + "\t{size:8.5in 11.0in;\n"
			+ "\tmargin:1.0in 1.0in 1.0in 1.0in;}\n" + "div.WordSection1\n" + "\t{page:WordSection1;}\n" + "-->\n"
			+ "</style>\n" + "\n" + "</head>\n" + "\n" + "<body lang=EN-US>\n" + "\n"
			+ "<div class=WordSection1>\n" + "\n"
			+ "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n"
			+ ".0001pt;text-align:center;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n"
			+ "lang=AR-SA style='font-size:17.0pt;font-family:Aslam'>\u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc</span></p>\n" + "\n"
			+ "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n"
			+ "text-align:justify;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n"
			+ "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u00a0 \u0645\u06cc\u0679\u06be\u06d2 \u0645\u06cc\u0679\u06be\u06d2\n"
			+ "\u0627\u0633\u0644\u0627\u0645\u06cc \u0628\u06be\u0627\u0626\u06cc\u0648!</span><span lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf'>\n"
			+ "\u0627\u0644\u0644\u06c1 </span><span lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'>\u0639\u064e\u0632\u0651\u064e\n"
			+ "\u0648\u064e\u062c\u064e\u0644\u0651\u064e</span><span dir=LTR></span><span dir=LTR></span><span lang=AR-SA\n"
			+ "dir=LTR style='font-size:18.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span\n"
			+ "dir=LTR></span> </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n"
			+ "\"Alvi Nastaleeq\"'>\u0646\u06d2 \u0627\u0645\u0651\u062a\u0650 \u0645\u062d\u0628\u0648\u0628 \u0639\u0638\u06cc\u0645 </span><span lang=ER style='font-size:\n"
			+ "9.0pt;font-family:Al_Mushaf'>\u0639\u064e\u0644\u0670\u06cc \u0635\u064e\u0627\u062d\u0650\u0628\u0650\u06c1\u064e\u0627 \u0627\u0644\u0635\u0651\u064e\u0644\u0670\u0648\u06c3\u064f \u0648\u064e\u0627\u0644\u0633\u0651\u064e\u0644\u064e\u0627\u0645 </span><span\n"
			+ "dir=LTR></span><span dir=LTR></span><span lang=ER dir=LTR style='font-size:\n"
			+ "9.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n"
			+ "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u0648\u06c1\u0631\u062f\u0648\u0631 \u0645\u06cc\u06ba\n"
			+ "\u0627\u06cc\u0633\u06cc \u0646\u0627\u0628\u0650\u063a\u064e\u06c1\u0654 \u0631\u064f\u0648\u0632\u06af\u0627\u0631 \u06c1\u0633\u062a\u06cc\u0627\u06ba \u0639\u0637\u0627 \u0641\u0631\u0645\u0627\u0626\u06cc\u06ba \u062c\u0646\u06c1\u0648\u06ba \u0646\u06d2 \u0646\u06c1 \u0635\u0631\u0641 \u062e\u064f\u0648\u062f</span><span\n"
			+ "lang=AR-SA style='font-size:14.0pt;font-family:Al_Mushaf'> \u0627\u064e\u0645\u0652\u0631\u064c\n"
			+ "\u0628\u0650\u0627\u0644\u0652\u0645\u064e\u0639\u0652\u0631\u064f\u0648\u0652\u0641\u0650 \u0648\u064e\u0646\u064e\u06c1\u0652\u06cc\u064c \u0639\u064e\u0646\u0650 \u0627\u0644\u0652\u0645\u064f\u0646\u0652\u06a9\u064e\u0631 </span><span dir=LTR></span><span\n"
			+ "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:14.0pt;font-family:\n"
			+ "Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span dir=RTL></span><span\n"
			+ "dir=RTL></span><span lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span\n"
			+ "dir=RTL></span><span dir=RTL></span>(\u06cc\u0639\u0646\u06cc \u0646\u06cc\u06a9\u06cc \u06a9\u0627 \u062d\u06a9\u0645</span><span dir=LTR></span><span\n"
			+ "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:14.0pt;font-family:\n"
			+ "\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span> </span><span\n"
			+ "lang=ER style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u0631\u0646\u06d2 </span><span\n"
			+ "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u0627\u0648\u0631 \u0628\u0631\u0627\u0626\u06cc \u0633\u06d2\n"
			+ "\u0645\u0646\u0639 \u06a9\u0631\u0646\u06d2)\u06a9\u0627 \u0645\u0642\u062f\u0651\u064e\u0633 \u0641\u0631\u06cc\u0636\u06c1 \u0628\u0637\u0631\u06cc\u0642\u0650 \u0627\u064e\u062d\u0633\u0646 \u0627\u0646\u062c\u0627\u0645 \u062f\u06cc\u0627 \u0628\u0644\u06a9\u06c1 \u0645\u0633\u0644\u0645\u0627\u0646\u0648\u06ba \u06a9\u0648 \u0627\u067e\u0646\u06cc \u0627\u0648\u0631 \u0633\u0627\u0631\u06cc\n"
			+ "\u062f\u0646\u06cc\u0627 \u06a9\u06d2 \u0644\u0648\u06af\u0648\u06ba \u06a9\u06cc \u0627\u0635\u0644\u0627\u062d \u06a9\u06cc \u06a9\u0648\u0634\u0634 \u06a9\u0631\u0646\u06d2 \u06a9\u0627 \u0630\u06c1\u0646 \u062f\u06cc\u0627\u06d4 \u0627\u064f\u0646\u06c1\u06cc \u0645\u06cc\u06ba \u0627\u06cc\u06a9 \u06c1\u0633\u062a\u06cc \u0634\u06cc\u062e\u0650\n"
			+ "\u0637\u0631\u06cc\u0642\u062a\u060c\u0627\u0645\u06cc\u0631\u0650 \u0627\u064e\u06c1\u0644\u0633\u0646\u0651\u062a \u062d\u0636\u0631\u062a \u0639\u0644\u0627\u0645\u06c1 \u0645\u0648\u0644\u0627\u0646\u0627 \u0627\u0628\u0648\u0628\u0644\u0627\u0644 \u0645\u062d\u0645\u062f \u0627\u0644\u06cc\u0627\u0633 \u0639\u0637\u0651\u0627\u0614\u0631\u0642\u0627\u062f\u0650\u0631\u06cc \u0631\u064e\u0636\u064e\u0648\u06cc </span><span\n"
			+ "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n"
			+ "14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n"
			+ "lang=AR-SA style='font-size:9.0pt;font-family:Al_Mushaf'>\u062f\u064e\u0627\u0645\u064e\u062a \u0628\u064e\u0631\u064e\u06a9\u0627\u062a\u064f\u06c1\u064f\u0645\u064f\n"
			+ "\u0627\u0644\u0652\u0639\u064e\u0627\u0644\u0650\u06cc\u064e\u06c1</span><span dir=LTR></span><span dir=LTR></span><span lang=AR-SA\n"
			+ "dir=LTR style='font-size:9.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span\n"
			+ "dir=LTR></span> </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n"
			+ "\"Alvi Nastaleeq\"'>\u0628\u06be\u06cc \u06c1\u06cc\u06ba \u062c\u0646\u06c1\u0648\u06ba \u0646\u06d2 \u00a0\u00a0</span><span lang=FA style='font-size:\n"
			+ "14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06f1\u06f4\u06f0\u06f1</span><span lang=AR-SA\n"
			+ "style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u0601\u06be \u0628\u0645\u0637\u0627\u0628\u06421981\u0621 \u0645\u06cc\u06ba \u0628\u0627\u0628\u064f\n"
			+ "\u0627\u0644\u0645\u062f\u06cc\u0646\u06c1 \u06a9\u0631\u0627\u0686\u06cc \u0645\u06cc\u06ba \u062a\u0628\u0644\u06cc\u063a\u0650 \u0642\u0631\u0622\u0646 \u0648\u0633\u0646\u0651\u062a \u06a9\u06cc \u0639\u0627\u0644\u0645\u06af\u06cc\u0631 \u063a\u06cc\u0631\u0633\u06cc\u0627\u0633\u06cc \u062a\u062d\u0631\u06cc\u06a9\u2019\u2019\u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc\u2018\u2018\n"
			+ "\u06a9\u06d2 \u0645\u064e\u062f\u064e\u0646\u06cc \u06a9\u0627\u0645 \u06a9\u0627 \u0622\u063a\u0627\u0632\u0627\u067e\u0646\u06d2 \u0686\u0646\u062f \u0631\u064f\u0641\u064e\u0642\u0627 \u06a9\u06d2 \u0633\u0627\u062a\u06be \u06a9\u06cc\u0627 \u06d4</span></p>\n" + "\n"
			+ "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n"
			+ ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n"
			+ "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:17.0pt;font-family:\n"
			+ "Aslam'>\u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc </span><span dir=LTR></span><span dir=LTR></span><span\n"
			+ "dir=LTR style='font-size:17.0pt;font-family:Aslam'><span dir=LTR></span><span\n"
			+ "dir=LTR></span>195</span><span lang=AR-SA style='font-size:17.0pt;font-family:\n"
			+ "Aslam'>\u0645\u0645\u0627\u0644\u06a9 \u0645\u06cc\u06ba</span></p>\n" + "\n"
			+ "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n"
			+ "text-align:justify;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n"
			+ "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf'>\u0627\u0644\u0644\u06c1 </span><span\n"
			+ "lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'>\u0639\u064e\u0632\u0651\u064e \u0648\u064e\u062c\u064e\u0644\u0651\u064e</span><span\n"
			+ "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n"
			+ "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n"
			+ "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0631\u062d\u0645\u062a\u0648\u06ba\u060c\n"
			+ "\u0645\u06cc\u0679\u06be\u06d2 \u0645\u06cc\u0679\u06be\u06d2 \u0645\u0635\u0637\u0641\u06cc</span><span dir=LTR></span><span dir=LTR></span><span\n"
			+ "lang=AR-SA dir=LTR style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span\n"
			+ "dir=LTR></span><span dir=LTR></span> </span><span dir=RTL></span><span dir=RTL></span><span\n"
			+ "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=RTL></span><span\n"
			+ "dir=RTL></span>\u00a0</span><span lang=AR-SA style='font-size:12.0pt;font-family:\n"
			+ "Al_Mushaf'>\u0635\u064e\u0644\u0651\u064e\u06cc \u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650 \u0648\u064e\u0627\u0670\u0644\u0650\u06c1\u0656 \u0648\u064e\u0633\u064e\u0644\u0651\u064e\u0645\u064e</span><span\n"
			+ "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n"
			+ "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n"
			+ "dir=RTL></span><span dir=RTL></span><span lang=AR-SA style='font-size:8.0pt;\n"
			+ "font-family:\"Alvi Nastaleeq\"'><span dir=RTL></span><span dir=RTL></span>\u00a0</span><span\n"
			+ "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0639\u0646\u0627\u06cc\u062a\u0648\u06ba \u060c\n"
			+ "\u0635\u062d\u0627\u0628\u06c1\u0654\u00a0 \u06a9\u0631\u0627\u0645</span><span lang=AR-SA style='font-size:9.0pt;font-family:Al_Mushaf'>\n"
			+ "\u0631\u064e\u0636\u0650\u06cc\u064e \u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0646\u0652\u06c1\u064f\u0645 </span><span dir=LTR></span><span dir=LTR></span><span\n"
			+ "lang=AR-SA dir=LTR style='font-size:9.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span\n"
			+ "dir=LTR></span>\u00a0</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n"
			+ "\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0628\u0631\u06a9\u062a\u0648\u06ba \u060c \u0627\u0648\u0644\u06cc\u0627\u0626\u06d2 \u0639\u0638\u0627\u0645 </span><span lang=AR-SA\n"
			+ "style='font-size:9.0pt;font-family:Al_Mushaf;position:relative;top:-2.0pt;\n"
			+ "letter-spacing:-.3pt'>\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f \u0627\u0644\u0644\u06c1\u0650 \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650\u0645</span><span dir=LTR></span><span\n"
			+ "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:9.0pt;font-family:\n"
			+ "Al_Mushaf;position:relative;top:-2.0pt;letter-spacing:-.3pt'><span dir=LTR></span><span\n"
			+ "dir=LTR></span>\u00a0</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n"
			+ "\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0646\u0633\u0628\u062a\u0648\u06ba \u060c\u0639\u0644\u0645\u0627 \u0648\u0645\u0634\u0627\u0626\u062e\u0650 \u0650\u0627\u06c1\u0644\u0633\u0646\u0651\u062a </span><span lang=AR-SA\n"
			+ "style='font-size:14.0pt;font-family:Al_Mushaf'>\u062f\u0627\u0645\u062a \u0641\u064f\u06cc\u0648\u0636\u064f\u06c1\u0645</span><span\n"
			+ "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'> </span><span\n"
			+ "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n"
			+ "14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n"
			+ "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0634\u064e\u0641\u0642\u062a\u0648\u06ba\n"
			+ "\u0627\u0648\u0631\u0627\u0645\u06cc\u0631\u0650\u0627\u06c1\u0644\u0633\u0646\u0651\u062a </span><span lang=AR-SA style='font-size:9.0pt;font-family:\n"
			+ "Al_Mushaf'>\u062f\u064e\u0627\u0645\u064e\u062a \u0628\u064e\u0631\u064e\u06a9\u0627\u062a\u064f\u06c1\u064f\u0645\u064f \u0627\u0644\u0652\u0639\u064e\u0627\u0644\u0650\u06cc\u064e\u06c1</span><span dir=LTR></span><span\n"
			+ "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:9.0pt;font-family:\n"
			+ "Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span lang=AR-SA\n"
			+ "style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0634\u0628 \u0648 \u0631\u0648\u0632 \u06a9\u0648\u0634\u0634\u0648\u06ba \u06a9\u06d2\n"
			+ "\u0646\u062a\u06cc\u062c\u06d2 \u0645\u06cc\u06ba \u0628\u0627\u0628\u064f \u0627\u0644\u0645\u062f\u06cc\u0646\u06c1 \u06a9\u0631\u0627\u0686\u06cc \u0633\u06d2 \u0627\u064f\u0679\u06be\u0646\u06d2 \u0648\u0627\u0644\u06cc \u0645\u062f\u0646\u06cc \u062a\u062d\u0631\u06cc\u06a9 \u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u0627 \u0645\u064e\u062f\u064e\u0646\u06cc\n"
			+ "\u067e\u06cc\u063a\u0627\u0645 \u062f\u064f\u0646\u06cc\u0627 \u06a9\u06d2 \u062a\u0642\u0631\u06cc\u0628\u0627\u064b </span><span dir=LTR></span><span dir=LTR></span><span\n"
			+ "dir=LTR style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span\n"
			+ "dir=LTR></span>195</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n"
			+ "\"Alvi Nastaleeq\"'>\u0645\u0645\u0627\u0644\u06a9 \u0645\u06cc\u06ba \u067e\u06c1\u0646\u0686 \u06af\u06cc\u0627 \u0627\u0648\u0631 \u0622\u06af\u06d2 \u06a9\u064f\u0648\u0686 \u062c\u0627\u0631\u06cc \u06c1\u06d2\u06d4 </span><span\n"
			+ "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n"
			+ "14.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n"
			+ "lang=AR-SA style='font-size:14.0pt;font-family:Al_Mushaf'>\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u0651\u0670\u06c1\u0650\n"
			+ "\u0639\u064e\u0644\u0670\u06cc \u0627\u0650\u062d\u0652\u0633\u064e\u0627\u0646\u0650\u06c1\u0656</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n"
			+ "\"Nafees Web Naskh\"'>\u06d4</span></p>\n" + "\n"
			+ "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n"
			+ ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n"
			+ "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:17.0pt;font-family:\n"
			+ "Aslam'>\u0645\u062c\u0644\u0633 \u0622\u0626\u06cc \u0679\u06cc \u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc</span></p>\n" + "\n"
			+ "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n"
			+ "text-align:justify;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n"
			+ "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf'>\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f\u0644\u0650\u0644\u0651\u0670\u06c1</span><span\n"
			+ "lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'> </span><span\n"
			+ "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n"
			+ "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n"
			+ "lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'>\u0639\u064e\u0632\u0651\u064e \u0648\u064e\u062c\u064e\u0644\u0651\u064e</span><span\n"
			+ "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n"
			+ "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n"
			+ "dir=RTL></span><span dir=RTL></span><span lang=AR-SA style='font-size:14.0pt;\n"
			+ "font-family:\"Alvi Nastaleeq\"'><span dir=RTL></span><span dir=RTL></span>!\u0622\u062c(\u06cc\u0639\u0646\u06cc</span><span\n"
			+ "lang=FA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06f1\u06f4\u06f3\u06f8</span><span\n"
			+ "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06be \u0645\u06cc\u06ba) \u062f\u0639\u0648\u062a\u0650\n"
			+ "\u0627\u0633\u0644\u0627\u0645\u06cc </span><span dir=LTR></span><span dir=LTR></span><span dir=LTR\n"
			+ "style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span\n"
			+ "dir=LTR></span>103</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n"
			+ "\"Alvi Nastaleeq\"'>\u0633\u06d2 \u0632\u0627\u0626\u062f \u0634\u0639\u0628\u0648\u06ba \u0645\u06cc\u06ba \u0633\u0646\u0651\u062a\u0648\u06ba \u06a9\u06cc \u062e\u062f\u0645\u062a\u0648\u06ba \u0645\u06cc\u06ba \u0645\u0634\u063a\u0648\u0644 \u06c1\u06d2 \u06d4\u0627\u0646\u06c1\u06cc \u0634\u0639\u0628\u0648\u06ba\n"
			+ "\u0645\u06cc\u06ba \u0633\u06d2 \u0627\u06cc\u06a9 \u0634\u0639\u0628\u06c1 </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n"
			+ "Aslam'>\u0645\u062c\u0644\u0633 \u0622\u0626\u06cc \u0679\u06cc</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n"
			+ "\"Alvi Nastaleeq\"'> \u0628\u06be\u06cc\u00a0 \u06c1\u06d2 \u062c\u0648 \u062f\u0639\u0648\u062a \u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u06cc \u0622\u0641\u06cc\u0634\u0646\u0644 \u0648\u06cc\u0628 \u0633\u0627\u0626\u0679</span><span\n"
			+ "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR><span dir=LTR></span><span\n"
			+ "dir=LTR></span> </span><span dir=LTR>www.</span><span dir=LTR style='font-size:\n"
			+ "14.0pt;font-family:\"Alvi Nastaleeq\"'>media-library.example</span><span dir=RTL></span><span\n"
			+ "dir=RTL></span><span lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span\n"
			+ "dir=RTL></span><span dir=RTL></span> \u06a9\u06d2 \u0630\u0631\u06cc\u0639\u06d2 \u062f\u06cc\u0646 \u06a9\u0627 \u067e\u06cc\u063a\u0627\u0645 \u0639\u0627\u0645 \u06a9\u0631\u0631\u06c1\u06cc \u06c1\u06d2 \u06d4\u0641\u0631\u0636\n"
			+ "\u0639\u0644\u0648\u0645 \u060c \u0634\u0631\u0639\u06cc \u0645\u0633\u0627\u0626\u0644 \u060c \u062a\u0639\u0644\u06cc\u0645\u0650 \u0642\u0631\u0622\u0646\u060c \u0639\u0627\u0632\u0645\u06cc\u0646\u0650 \u062d\u062c \u0648\u0639\u0645\u0631\u06c1 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0645\u0648\u0628\u0627\u0626\u0644 \u0627\u067e\u06cc\u0644\u06cc\n"
			+ "\u06a9\u06cc\u0634\u0646\u0632\u060c\u062a\u0627\u0631\u06cc\u062e\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc \u0627\u0648\u0631 \u0633\u06cc\u0631\u062a \u0631\u0633\u0648\u0644 \u0639\u0631\u0628\u06cc</span><span lang=AR-SA style='font-size:\n"
			+ "12.0pt;font-family:Al_Mushaf'> </span><span dir=LTR></span><span dir=LTR></span><span\n"
			+ "lang=AR-SA dir=LTR style='font-size:12.0pt;font-family:Al_Mushaf'><span\n"
			+ "dir=LTR></span><span dir=LTR></span>\u00a0</span><span lang=AR-SA style='font-size:\n"
			+ "12.0pt;font-family:Al_Mushaf'>\u0635\u064e\u0644\u0651\u064e\u06cc \u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650 \u0648\u064e\u0627\u0670\u0644\u0650\u06c1\u0656 \u0648\u064e\u0633\u064e\u0644\u0651\u064e\u0645\u064e</span><span\n"
			+ "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u060c</span><span\n"
			+ "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n"
			+ "14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span>\n"
			+ "</span><span lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u0627\u0648\u0631\u06a9\u0626\u06cc\n"
			+ "\u062f\u06be\u0627\u0626\u06cc\u0648\u06ba \u067e\u0631 \u0645\u0634\u062a\u0645\u0644 \u0641\u0642\u06c1\u0627\u0626\u06d2 \u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u06cc \u0639\u0644\u0645\u06cc \u06a9\u0648\u0634\u0634\u0648\u06ba \u06a9\u06cc \u0627\u0634\u0627\u0639\u062a \u06a9\u06d2\u0644\u06cc\u06d2 \u0688\u06cc\u06a9\u0633 \u0679\u0627\u067e \u0627\u067e\u06cc\u0644\u06cc\n"
			+ "\u06a9\u06cc\u0634\u0646\u00a0 \u0645\u062a\u0639\u0627\u0631\u0641 \u06a9\u0631\u06a9\u06d2 \u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u06d2 \u0645\u062f\u0646\u06cc \u06a9\u0648\u0645\u0648\u06ba \u0645\u06cc\u06ba \u0627\u067e\u0646\u0627 \u062d\u0635\u06c1 \u0688\u0627\u0644 \u0631\u06c1\u06cc \u06c1\u06d2\u06d4</span></p>\n"
			+ "\n"
			+ "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n"
			+ ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n"
			+ "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:18.0pt;font-family:\n"
			+ "Al_Mushaf'>\u0627\u0644\u0644\u06c1 </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n"
			+ "\"Alvi Nastaleeq\"'>\u06a9\u0631\u0645 \u0627\u06cc\u0633\u0627 \u06a9\u0631\u06d2 \u062a\u062c\u06be \u067e\u06c1 \u062c\u06c1\u0627\u06ba \u0645\u06cc\u06ba</span></p>\n" + "\n"
			+ "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n"
			+ ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n"
			+ "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:14.0pt;font-family:\n"
			+ "\"Alvi Nastaleeq\"'>\u0627\u06d2 \u062f\u0639\u0648\u062a\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc \u062a\u0631\u06cc \u062f\u06be\u0648\u0645 \u0645\u0686\u06cc \u06c1\u0648</span></p>\n" + "\n"
			+ "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n"
			+ ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n"
			+ "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:5.0pt;font-family:\n"
			+ "\"Alvi Nastaleeq\"'>&nbsp;</span></p>\n" + "\n"
			+ "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n"
			+ ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n"
			+ "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:14.0pt;font-family:\n"
			+ "Al_Mushaf'>\u0635\u064e\u0644\u0651\u064f\u0648\u0627 \u0639\u064e\u0644\u064e\u06cc \u0627\u0644\u0652\u062d\u064e\u0628\u0650\u06cc\u0628 !</span></p>\n" + "\n"
			+ "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n"
			+ ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n"
			+ "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:14.0pt;font-family:\n"
			+ "Al_Mushaf'>\u0635\u0644\u0651\u064e\u06cc \u0627\u0644\u0644\u06c1\u064f \u062a\u0639\u0627\u0644\u0670\u06cc \u0639\u0644\u0670\u06cc \u0645\u062d\u0645\u0651\u064e\u062f</span></p>\n" + "\n" + "<p class=MsoNormal>&nbsp;</p>\n" + "\n"
			+ "</div>\n" + "\n" + "</body>\n" + "\n" + "</html>\n";

	public static final String ABOUT_HTML_EN = "<html>\n"
			+ "\n"
			+ "<head>\n"
			+ "<meta http-equiv=Content-Type content=\"text/html; charset=utf-8\">\n"
			+ "<meta name=Generator content=\"Microsoft Word 14 (filtered)\">\n"
			+ "</head>\n"
			+ "\n"
			+ "<body lang=EN-US link=blue vlink=purple>\n"
			+ "\n"
			+ "<div class=WordSection1>\n"
			+ "\n"
			+ "<p class=MsoNormal align=center style='text-align:center'><b><span\n"
			+ "style='font-size:12.0pt;line-height:115%'>About Us</span></b></p>\n"
			+ "\n"
			+ "<p class=MsoNormal>In the history of Islam it has been witnessed that whenever\n"
			+ "the religious situation of Muslim Ummah has deteriorated, Allah has sent some\n"
			+ "noble personalities for reforming Muslim Ummah. They have not only acted up on<span\n"
			+ "lang=AR-SA dir=RTL style='font-size:12.0pt;line-height:115%;font-family:Al_Mushaf'>\u0627\u064e\u0645\u0652\u0631\u064c\n"
			+ "\u0628\u0650\u0627\u0644\u0652\u0645\u064e\u0639\u0652\u0631\u064f\u0648\u0652\u0641\u0650 \u0648\u064e\u0646\u064e\u06c1\u0652\u06cc\u064c \u0639\u064e\u0646\u0650 \u0627\u0644\u0652\u0645\u064f\u0646\u0652\u06a9\u064e\u0631 </span><span dir=LTR></span><span\n"
			+ "dir=LTR></span><span lang=AR-SA style='font-size:12.0pt;line-height:115%;\n"
			+ "font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span>(enjoining\n"
			+ "good and forbidding evil) but also have tried to reform people of the entire\n"
			+ "world. Among those pious personalities Sahykh-e-Tariqat Ameer-e-Ahl-e-Sunnat\n"
			+ "Hazrat Allama Maulana Abu Bilal Muhammad Ilyas Attar Qadri <span lang=AR-SA\n"
			+ "dir=RTL style='font-size:9.0pt;line-height:115%;font-family:Al_Mushaf'>\u062f\u064e\u0627\u0645\u064e\u062a\n"
			+ "\u0628\u064e\u0631\u064e\u06a9\u0627\u062a\u064f\u06c1\u064f\u0645\u064f \u0627\u0644\u0652\u0639\u064e\u0627\u0644\u0650\u06cc\u064e\u06c1</span><span dir=LTR></span><span dir=LTR></span><span\n"
			+ "dir=LTR></span><span dir=LTR></span> is a great reformer of Muslim Ummah in\n"
			+ "present era. He based the foundation of Dawat-e-Islami; a non-political\n"
			+ "religious movement of reforming Muslim Ummah in 1981 at Bab-ul-Madinah Karachi.\n"
			+ "<br>\n"
			+ "<br>\n"
			+ "</p>\n"
			+ "\n"
			+ "<p class=MsoNormal align=center style='text-align:center'><b>Dawat-e-Islami in\n"
			+ "more than 195 Countries</b></p>\n"
			+ "\n"
			+ "<p class=MsoNormal style='text-align:justify'>With the Grace of Allah<span\n"
			+ "dir=RTL></span><span dir=RTL></span><span dir=RTL style='font-size:12.0pt;\n"
			+ "line-height:115%;font-family:Al_Mushaf'><span dir=RTL></span><span dir=RTL></span>\n"
			+ "<span lang=AR-SA>\u0639\u064e\u0632\u0651\u064e \u0648\u064e\u062c\u064e\u0644\u0651\u064e</span></span><span dir=LTR></span><span dir=LTR></span><span\n"
			+ "lang=AR-SA><span dir=LTR></span><span dir=LTR></span> </span>sanctifications of\n"
			+ "the dearest Prophet<span dir=RTL></span><span dir=RTL></span><span dir=RTL\n"
			+ "style='font-size:12.0pt;line-height:115%;font-family:Al_Mushaf'><span dir=RTL></span><span\n"
			+ "dir=RTL></span> <span lang=AR-SA>\u0635\u064e\u0644\u0651\u064e\u06cc \u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650 \u0648\u064e\u0627\u0670\u0644\u0650\u06c1\u0656 \u0648\u064e\u0633\u064e\u0644\u0651\u064e\u0645\u064e</span></span><span\n"
			+ "dir=LTR></span><span dir=LTR></span><span lang=AR-SA style='font-size:12.0pt;\n"
			+ "line-height:115%;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\n"
			+ "</span><span dir=RTL></span><span dir=RTL></span><span lang=AR-SA dir=RTL\n"
			+ "style='font-size:8.0pt;line-height:115%;font-family:\"Alvi Nastaleeq\"'><span\n"
			+ "dir=RTL></span><span dir=RTL></span>\u00a0</span>blessings of Sahaba-e-Kiram<span\n"
			+ "dir=RTL></span><span dir=RTL></span><span lang=AR-SA dir=RTL style='font-size:\n"
			+ "9.0pt;line-height:115%;font-family:Al_Mushaf'><span dir=RTL></span><span\n"
			+ "dir=RTL></span> \u0631\u064e\u0636\u0650\u06cc\u064e \u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0646\u0652\u06c1\u064f\u0645 </span><span dir=LTR></span><span\n"
			+ "dir=LTR></span><span dir=LTR></span><span dir=LTR></span>\u00a0affiliations with\n"
			+ "Auliya-e-Azam <span lang=AR-SA dir=RTL style='font-size:9.0pt;line-height:115%;\n"
			+ "font-family:Al_Mushaf;position:relative;top:-2.0pt;letter-spacing:-.3pt'>\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f\n"
			+ "\u0627\u0644\u0644\u06c1\u0650 \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650\u0645</span><span dir=LTR></span><span dir=LTR></span><span\n"
			+ "dir=LTR></span><span dir=LTR></span>\u00a0the kindness of Uluma-e-Ahl-e-Sunnat <span\n"
			+ "lang=AR-SA dir=RTL style='font-size:12.0pt;line-height:115%;font-family:Al_Mushaf'>\u062f\u0627\u0645\u062a\n"
			+ "\u0641\u064f\u06cc\u0648\u0636\u064f\u06c1\u0645</span><span lang=AR-SA dir=RTL style='font-size:12.0pt;line-height:\n"
			+ "115%;font-family:\"Alvi Nastaleeq\"'> </span><span dir=LTR></span><span dir=LTR></span><span\n"
			+ "lang=AR-SA style='font-size:12.0pt;line-height:115%;font-family:\"Alvi Nastaleeq\"'><span\n"
			+ "dir=LTR></span><span dir=LTR></span>\u00a0</span>and with persistent efforts of\n"
			+ "Ameer-e-Ahl-e-Sunnat <span lang=AR-SA dir=RTL style='font-size:9.0pt;\n"
			+ "line-height:115%;font-family:Al_Mushaf'>\u062f\u064e\u0627\u0645\u064e\u062a \u0628\u064e\u0631\u064e\u06a9\u0627\u062a\u064f\u06c1\u064f\u0645\u064f \u0627\u0644\u0652\u0639\u064e\u0627\u0644\u0650\u06cc\u064e\u06c1</span><span\n"
			+ "dir=LTR></span><span dir=LTR></span><span dir=LTR></span><span dir=LTR></span>\n"
			+ "The movement of Reforming Muslim Ummah, Dawat-e-Islami based in Karachi, has\n"
			+ "spread its message over 195 countries of the world. </p>\n"
			+ "\n"
			+ "<p class=MsoNormal>&nbsp;</p>\n"
			+ "\n"
			+ "<p class=MsoNormal align=center style='text-align:center'><b><span\n"
			+ "style='font-size:12.0pt;line-height:115%'>Majlis-e-IT Dawat-e-Islami</span></b></p>\n"
			+ "\n"
			+ "<p class=MsoNormal style='text-align:justify'>Dawat-e-Islami with its unique\n"
			+ "mission of reforming Muslim Ummah has a network of over 100 departments. Among\n"
			+ "them IT department takes great responsibility of spreading the Message of holy\n"
			+ "Quran and sacred Sunnah to all the corners of globe with the help of\n"
			+ "standardized IT Products. Dedicated to provide authentic Islamic knowledge with\n"
			+ "innovative and standardized IT Products, the department is rendering the\n"
			+ "services day in and day out. Therefore the efforts of the department have\n"
			+ "earned a great recognition all around the globe. The department is running the\n"
			+ "official website of Dawat-e-Islami (i.e <a href=\"http://www.media-library.example\">www.media-library.example</a>).\n"
			+ "Numerous Mobil Applications and desktop applications have been developed for\n"
			+ "the noble cause of spreading the message of Islam. </p>\n"
			+ "\n"
			+ "<p class=MsoNormal style='text-align:justify'>&nbsp;</p>\n"
			+ "\n"
			+ "<p class=MsoNormal>&nbsp;</p>\n"
			+ "\n"
			+ "</div>\n"
			+ "\n"
			+ "</body>\n"
			+ "\n" + "</html>\n";

}
