-- Schema of the database that SQLiteAssetHelper copies from assets/databases/MadaniBaayaanatLibrary
-- on first open (prepare.sh builds the file from this script). Rows come from the server sync.
-- Dates are text in the "yyyy-MM-dd HH:mm:ss" pattern, UTC.
PRAGMA user_version = 3;

CREATE TABLE category (
  id INTEGER PRIMARY KEY, category_name TEXT, show_order INTEGER, is_enabled INTEGER,
  created_date TEXT, modified_date TEXT);

CREATE TABLE book (
  id INTEGER PRIMARY KEY, unique_name TEXT, is_enabled INTEGER, created_date TEXT, modified_date TEXT);

CREATE TABLE book_category (category_id INTEGER, book_id INTEGER);

CREATE TABLE subject (
  id INTEGER PRIMARY KEY, subject_name TEXT, show_order INTEGER, is_enabled INTEGER, created_date TEXT);

CREATE TABLE book_subject (subject_id INTEGER, book_id INTEGER);

CREATE TABLE languages (
  locale TEXT PRIMARY KEY, normal_name TEXT, native_name TEXT, direction TEXT, show_order INTEGER,
  is_enabled INTEGER, created_date TEXT, modified_date TEXT);

CREATE TABLE personnel (
  id INTEGER PRIMARY KEY, personnel_name TEXT, personnel_role INTEGER, show_order INTEGER,
  is_enabled INTEGER, created_date TEXT);

-- getUrlCover reads this table by position: 1 = book_id, 3 = language_code, 19 = created_date.
CREATE TABLE book_in_languages (
  id INTEGER PRIMARY KEY, book_id INTEGER, book_jild_no INTEGER, language_code TEXT, writer_id INTEGER,
  publisher_id INTEGER, normal_name TEXT, native_name TEXT, roman_name TEXT, description TEXT,
  reading_type TEXT, read_count INTEGER, total_pages INTEGER, isbn_number TEXT, rating INTEGER,
  is_featured INTEGER, is_upcoming INTEGER, modified_date TEXT, published_date TEXT, created_date TEXT,
  is_enabled INTEGER, recommended_book INTEGER, muharram INTEGER, safar INTEGER, rabi_al_awwal INTEGER,
  rabi_al_thani INTEGER, jumada_al_awwal INTEGER, jumada_al_thani INTEGER, rajab INTEGER, shaban INTEGER,
  ramadan INTEGER, shawwal INTEGER, zul_qadah INTEGER, zul_hijjah INTEGER, app_id INTEGER,
  book_status INTEGER);

CREATE TABLE book_media_gallery (
  id INTEGER PRIMARY KEY, book_id INTEGER, book_in_language_id INTEGER, language_code TEXT, title TEXT,
  thumbnail TEXT, link TEXT, content_type INTEGER, is_featured INTEGER, is_enable INTEGER,
  created_by TEXT, created_date TEXT);

CREATE TABLE book_online_read (
  id INTEGER PRIMARY KEY, book_in_languages_id INTEGER, page_number INTEGER, text_with_html TEXT,
  text TEXT, is_enabled INTEGER, crated_date TEXT, modified_date TEXT);

CREATE TABLE book_online_read_heading (
  id INTEGER PRIMARY KEY, book_in_languages_id INTEGER, page_number INTEGER, heading TEXT,
  is_enabled INTEGER, crated_date TEXT);

CREATE TABLE favorites (
  id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, book_in_lang_id INTEGER, tittle TEXT, locale TEXT,
  status INTEGER, created_date TEXT);

CREATE TABLE bookmark (
  id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, book_in_lang_id INTEGER, tittle TEXT, locale TEXT,
  page INTEGER, path TEXT, status INTEGER, created_date TEXT);
