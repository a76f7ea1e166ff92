/*
 * A read-only holder that Gson fills for each page object. AppTestBase.seed passes each one to
 * DatabaseHandler.onLineBookReadResponseinDB.
 */
package com.telnero.IslamicSpeeches.response;

/**
 * One page of a book's text, as sent by bookdata. Dates are epoch milliseconds.
 */
public class BookOnlineReadResponse {

    private int id;
    private int bookInLanguagesId;
    private int pageNumber;
    private String textWithHtml;
    private String text;
    /**
     * A numeric flag, 0 when the key is absent.
     */
    private int isEnabled;
    /**
     * Filled only from the key cratedDate as spelled. The getter returns the boxed value, which
     * may be null.
     */
    private Long cratedDate;
    private Long modifiedDate;

    public int getId() {
        return id;
    }

    public int getBookInLanguagesId() {
        return bookInLanguagesId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public String getTextWithHtml() {
        return textWithHtml;
    }

    public String getText() {
        return text;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public Long getCratedDate() {
        return cratedDate;
    }

    public Long getModifiedDate() {
        return modifiedDate;
    }
}
