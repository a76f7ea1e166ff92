/*
 * A read-only holder that Gson fills from the master payload's books list. It is stored through
 * DatabaseHandler.bookRespons.
 */
package com.telnero.IslamicSpeeches.response;

/**
 * One row of the book table. Dates are epoch milliseconds.
 */
public class BookResponse {

    private int id;
    private String uniqueName;
    private int isEnabled;
    /**
     * Boxed Long, so a missing date stays null and the getter returns null rather than throwing.
     */
    private Long createdDate;
    private Long modifiedDate;

    public int getId() {
        return id;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public Long getModifiedDate() {
        return modifiedDate;
    }
}
