/*
 * Maps one book in language record from the server's JSON through Gson, and can also be filled by
 * hand through setters that return this. Annotated fields are read from the keys named in
 * @SerializedName. The per-month ints, the flags and the subject and category id lists all arrive
 * in the same record. appId and bookStatus carry no annotations. A plain Gson maps them by their
 * field names, and a Gson limited to exposed fields leaves them to the setters.
 */
package com.telnero.IslamicSpeeches.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds instances through the implicit no-argument constructor, so any key missing from the
 * JSON leaves its field at the Java default: 0 for int, null for String, Long and List.
 */
public class AllBooks {
    private int appId;
    /**
     * The record's own id, separate from bookId, which the subject and category links use.
     */
    @Expose
    @SerializedName("id")
    private int id;

    /**
     * Read from the JSON key of the same name; 0 when absent.
     */
    @Expose
    @SerializedName("bookJildNo")
    private int bookJildNo;

    @Expose
    @SerializedName("bookId")
    private int bookId;

    /**
     * Publisher and writer are stored as numeric ids only. No names are kept on this object.
     */
    @Expose
    @SerializedName("publisherId")
    private int publisherId;

    @Expose
    @SerializedName("writerId")
    private int writerId;

    /**
     * A string from the JSON, stored as sent, with no check on its form.
     */
    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("normalName")
    private String normalName;

    /**
     * The book has three name strings, normalName, romanName and nativeName, each mapped on its
     * own and each null when its key is absent.
     */
    @Expose
    @SerializedName("romanName")
    private String romanName;

    @Expose
    @SerializedName("nativeName")
    private String nativeName;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("readingType")
    private String readingType;

    /**
     * readCount, totalPages and rating are ints taken as sent, with no range check here.
     */
    @Expose
    @SerializedName("readCount")
    private int readCount;

    @Expose
    @SerializedName("totalPages")
    private int totalPages;

    @Expose
    @SerializedName("isbnNumber")
    private String isbnNumber;

    @Expose
    @SerializedName("rating")
    private int rating;

    /**
     * Flags are stored as int, so the JSON must send numbers. Gson rejects a true/false value for
     * an int field.
     */
    @Expose
    @SerializedName("isFeatured")
    private int isFeatured;

    /**
     * A numeric flag like isFeatured; a missing key leaves it 0.
     */
    @Expose
    @SerializedName("isUpcoming")
    private int isUpcoming;

    /**
     * The date fields are boxed Long, so a missing JSON value stays null.
     */
    @Expose
    @SerializedName("modifiedDate")
    private Long modifiedDate;

    @Expose
    @SerializedName("publishedDate")
    private Long publishedDate;

    @Expose
    @SerializedName("createdDate")
    private Long createdDate;

    /**
     * isEnabled and recommendedBook follow the same numeric flag rule, with 0 when absent.
     */
    @Expose
    @SerializedName("isEnabled")
    private int isEnabled;

    @Expose
    @SerializedName("recommendedBook")
    private int recommendedBook;


    /**
     * There is one int per month from muharram to zul_hijjah. Each is mapped on its own, and
     * nothing here checks them against each other.
     */
    @Expose
    @SerializedName("muharram")
    private int muharram;

    @Expose
    @SerializedName("safar")
    private int safar;

    @Expose
    @SerializedName("rabiAlAwwal")
    private int rabiAlAwwal;

    @Expose
    @SerializedName("rabiAlThani")
    private int rabiAlThani;

    @Expose
    @SerializedName("jumadaAlAwwal")
    private int jumadaAlAwwal;

    @Expose
    @SerializedName("jumadaAlThani")
    private int jumadaAlThani;

    @Expose
    @SerializedName("rajab")
    private int rajab;

    @Expose
    @SerializedName("shaban")
    private int shaban;

    @Expose
    @SerializedName("ramadan")
    private int ramadan;

    @Expose
    @SerializedName("shawwal")
    private int shawwal;

    /**
     * The JSON key has an underscore and the field is camel case. Only the annotation ties them,
     * so renaming the field keeps the key, but editing the annotation changes it.
     */
    @Expose
    @SerializedName("zul_qadah")
    private int zulQadah;

    @Expose
    @SerializedName("zul_hijjah")
    private int zulHijjah;


    /**
     * No annotations. A plain Gson fills it from a "bookStatus" key if one is present; otherwise
     * it is 0 until setBookStatus is called.
     */
    private int bookStatus;

    /**
     * Subject ids and category ids the book is linked to; each list stays null when the JSON has
     * none.
     */
    @Expose
    @SerializedName("subjects")
    private List<Integer> subjects;

    /**
     * The JSON key must be spelled exactly as written in the annotation, or the list stays null.
     */
    @Expose
    @SerializedName("catagories")
    private List<Integer> catagories;

    /**
     * Returns the field itself, so a change made to the returned list also changes this object's
     * list.
     */
    public List<Integer> getSubjects() {
        return subjects;
    }

    public List<Integer> getCatagories() {
        return catagories;
    }

    public int getBookStatus() {
        return bookStatus;
    }

    /**
     * Unlike most setters here, it returns void, so it cannot sit inside a chain.
     */
    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public int getAppId() {
        return appId;
    }

    /**
     * Setters return this so calls can be chained. setZulHijjah and setZulQadah return void, so a
     * chain must end with them.
     */
    public AllBooks setAppId(int appId) {
        this.appId = appId;
        return this;
    }

    public int getId() {
        return id;
    }

    /**
     * Chainable like setAppId: new AllBooks().setAppId(1).setId(5).setBookId(9) leaves appId 1, id
     * 5 and bookId 9 on the same object.
     */
    public AllBooks setId(int id) {
        this.id = id;
        return this;
    }

    public int getBookId() {
        return bookId;
    }

    public AllBooks setBookId(int bookId) {
        this.bookId = bookId;
        return this;
    }

    public int getBookJildNo() {
        return bookJildNo;
    }

    public AllBooks setBookJildNo(int bookJildNo) {
        this.bookJildNo = bookJildNo;
        return this;
    }

    /**
     * The getter unboxes the Long, so it throws NullPointerException while createdDate is null.
     * getModifiedDate and getPublishedDate behave the same way.
     */
    public long getCreatedDate() {
        return createdDate;
    }

    /**
     * The long argument is autoboxed, so after any setter call the field is never null.
     */
    public AllBooks setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    /**
     * Null when the JSON omits the key or sends null.
     */
    public String getDescription() {
        return description;
    }

    public AllBooks setDescription(String description) {
        this.description = description;
        return this;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public AllBooks setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
        return this;
    }

    public int getIsUpcoming() {
        return isUpcoming;
    }

    public AllBooks setIsUpcoming(int isUpcoming) {
        this.isUpcoming = isUpcoming;
        return this;
    }

    public int getIsFeatured() {
        return isFeatured;
    }

    public AllBooks setIsFeatured(int isFeatured) {
        this.isFeatured = isFeatured;
        return this;
    }

    public String getIsbnNumber() {
        return isbnNumber;
    }

    public AllBooks setIsbnNumber(String isbnNumber) {
        this.isbnNumber = isbnNumber;
        return this;
    }

    /**
     * The same unboxing rule as getCreatedDate applies; it only returns a value once Gson or
     * setModifiedDate has stored one.
     */
    public long getModifiedDate() {
        return modifiedDate;
    }

    public AllBooks setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
        return this;
    }

    public String getNativeName() {
        return nativeName;
    }

    public AllBooks setNativeName(String nativeName) {
        this.nativeName = nativeName;
        return this;
    }

    public String getNormalName() {
        return normalName;
    }

    public AllBooks setNormalName(String normalName) {
        this.normalName = normalName;
        return this;
    }

    public long getPublishedDate() {
        return publishedDate;
    }

    public AllBooks setPublishedDate(long publishedDate) {
        this.publishedDate = publishedDate;
        return this;
    }

    public int getRating() {
        return rating;
    }

    public AllBooks setRating(int rating) {
        this.rating = rating;
        return this;
    }

    public int getReadCount() {
        return readCount;
    }

    public AllBooks setReadCount(int readCount) {
        this.readCount = readCount;
        return this;
    }

    public String getReadingType() {
        return readingType;
    }

    public AllBooks setReadingType(String readingType) {
        this.readingType = readingType;
        return this;
    }

    public int getRecommendedBook() {
        return recommendedBook;
    }

    public AllBooks setRecommendedBook(int recommendedBook) {
        this.recommendedBook = recommendedBook;
        return this;
    }

    public String getRomanName() {
        return romanName;
    }

    public AllBooks setRomanName(String romanName) {
        this.romanName = romanName;
        return this;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public AllBooks setTotalPages(int totalPages) {
        this.totalPages = totalPages;
        return this;
    }

    public String getLanguage() {
        return language;
    }

    public AllBooks setLanguage(String language) {
        this.language = language;
        return this;
    }

    public int getPublisherId() {
        return publisherId;
    }

    public AllBooks setPublisherId(int publisherId) {
        this.publisherId = publisherId;
        return this;
    }

    public int getWriterId() {
        return writerId;
    }

    public AllBooks setWriterId(int writerId) {
        this.writerId = writerId;
        return this;
    }

    public int getJumadaAlAwwal() {
        return jumadaAlAwwal;
    }

    public AllBooks setJumadaAlAwwal(int jumadaAlAwwal) {
        this.jumadaAlAwwal = jumadaAlAwwal;
        return this;
    }

    public int getJumadaAlThani() {
        return jumadaAlThani;
    }

    public AllBooks setJumadaAlThani(int jumadaAlThani) {
        this.jumadaAlThani = jumadaAlThani;
        return this;
    }

    public int getMuharram() {
        return muharram;
    }

    /**
     * The month setters all chain, from setMuharram through setShawwal.
     */
    public AllBooks setMuharram(int muharram) {
        this.muharram = muharram;
        return this;
    }

    public int getRabiAlAwwal() {
        return rabiAlAwwal;
    }

    public AllBooks setRabiAlAwwal(int rabiAlAwwal) {
        this.rabiAlAwwal = rabiAlAwwal;
        return this;
    }

    public int getRabiAlThani() {
        return rabiAlThani;
    }

    public AllBooks setRabiAlThani(int rabiAlThani) {
        this.rabiAlThani = rabiAlThani;
        return this;
    }

    public int getRajab() {
        return rajab;
    }

    public AllBooks setRajab(int rajab) {
        this.rajab = rajab;
        return this;
    }

    public int getRamadan() {
        return ramadan;
    }

    public AllBooks setRamadan(int ramadan) {
        this.ramadan = ramadan;
        return this;
    }

    public int getSafar() {
        return safar;
    }

    public AllBooks setSafar(int safar) {
        this.safar = safar;
        return this;
    }

    public int getShaban() {
        return shaban;
    }

    public AllBooks setShaban(int shaban) {
        this.shaban = shaban;
        return this;
    }

    public int getShawwal() {
        return shawwal;
    }

    public AllBooks setShawwal(int shawwal) {
        this.shawwal = shawwal;
        return this;
    }

    public int getZulHijjah() {
        return zulHijjah;
    }

    public void setZulHijjah(int zulHijjah) {
        this.zulHijjah = zulHijjah;
    }

    public int getZulQadah() {
        return zulQadah;
    }

    public void setZulQadah(int zulQadah) {
        this.zulQadah = zulQadah;
    }
}
