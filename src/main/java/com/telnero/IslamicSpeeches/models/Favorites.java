/*
 * Holds one favorite entry as three plain values: the book in language id, its title in the field
 * tittle, and its locale.
 */
package com.telnero.IslamicSpeeches.models;

/**
 * One row of the favorites table.
 */
public class Favorites {

    /**
     * A primitive int, so it reads 0 until it is set.
     */
    private int bookInLanguageId;
    private String tittle;
    private String locale;

    public int getBookInLanguageId() {
        return bookInLanguageId;
    }

    public void setBookInLanguageId(int bookInLanguageId) {
        this.bookInLanguageId = bookInLanguageId;
    }

    public String getTittle() {
        return tittle;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
