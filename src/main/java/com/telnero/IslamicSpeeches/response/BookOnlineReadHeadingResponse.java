/*
 * A read-only holder that Gson fills for one heading. No setters exist, so values come only from
 * the JSON.
 */
package com.telnero.IslamicSpeeches.response;

/**
 * One heading of a book page. The date is epoch milliseconds.
 */
public class BookOnlineReadHeadingResponse {

    private int id;
    private int bookInLanguagesId;
    private int pageNumber;
    private String heading;
    /**
     * A numeric flag; 0 when absent.
     */
    private int isEnabled;
    /**
     * Filled only from a JSON key spelled cratedDate. A key with another spelling leaves it null.
     */
    private Long cratedDate;

    public int getId() {
        return id;
    }

    public int getBookInLanguagesId() {
        return bookInLanguagesId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public String getHeading() {
        return heading;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public Long getCratedDate() {
        return cratedDate;
    }
}
