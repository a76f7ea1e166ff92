/*
 * Mutable holder for a saved reading position: an id, a page number, a title and a locale string,
 * each set and read through a paired accessor with no validation.
 */
package com.telnero.IslamicSpeeches.models;

public class Boookmark {
    /**
     * Both ints start at 0 and both strings at null until set, so an unset page reads as 0.
     */
    private int book_in_lang_id, pageNo;
    private String tittleName;
    private String locale;

    public int getBook_in_lang_id() {
        return book_in_lang_id;
    }

    public void setBook_in_lang_id(int book_in_lang_id) {
        this.book_in_lang_id = book_in_lang_id;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String getTittleName() {
        return tittleName;
    }

    public void setTittleName(String tittleName) {
        this.tittleName = tittleName;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
