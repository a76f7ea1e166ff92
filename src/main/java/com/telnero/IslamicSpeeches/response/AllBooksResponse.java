/*
 * Holds a list of AllBooks through a getter and setter; the list stays null until it is set.
 */
package com.telnero.IslamicSpeeches.response;

import java.util.List;

public class AllBooksResponse {
    private List<AllBooks> books;

    public List<AllBooks> getBooks() {
        return books;
    }

    public void setBooks(List<AllBooks> books) {
        this.books = books;
    }


}
