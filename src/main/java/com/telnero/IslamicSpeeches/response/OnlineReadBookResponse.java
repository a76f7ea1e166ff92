/*
 * Wraps a list of BookOnlineReadResponse entries behind a getter and setter; the list is null
 * until set, and the setter keeps the same list reference it is given.
 */
package com.telnero.IslamicSpeeches.response;

import java.util.List;

public class OnlineReadBookResponse {

    private List<BookOnlineReadResponse> bookOnlineReadResponses;

    public List<BookOnlineReadResponse> getBookOnlineReadResponses() {
        return bookOnlineReadResponses;
    }

    public void setBookOnlineReadResponses(List<BookOnlineReadResponse> bookOnlineReadResponses) {
        this.bookOnlineReadResponses = bookOnlineReadResponses;
    }


}
