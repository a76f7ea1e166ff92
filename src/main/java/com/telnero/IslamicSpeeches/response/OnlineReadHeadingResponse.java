/*
 * Holds a list of book heading entries as a plain bean. Its getter and setter store and return the
 * list reference as given.
 */
package com.telnero.IslamicSpeeches.response;

import java.util.List;

public class OnlineReadHeadingResponse {
    private List<BookOnlineReadHeadingResponse> bookOnlineReadHeading;

    public List<BookOnlineReadHeadingResponse> getBookOnlineReadHeading() {
        return bookOnlineReadHeading;
    }

    public void setBookOnlineReadHeading(List<BookOnlineReadHeadingResponse> bookOnlineReadHeading) {
        this.bookOnlineReadHeading = bookOnlineReadHeading;
    }
}
