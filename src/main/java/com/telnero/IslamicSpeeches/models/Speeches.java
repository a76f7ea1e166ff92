/*
 * Item holding a title, cover, locale and id, with getters and no setters, so every value is fixed
 * when the constructor runs.
 */
package com.telnero.IslamicSpeeches.models;

public class Speeches {
    private String tittle, cover, locale;
    private int id;

    public Speeches(String tittle, String cover, String locale, int id) {
        this.tittle = tittle;
        this.cover = cover;
        this.locale = locale;
        this.id = id;
    }

    public String getLocale() {
        return locale;
    }

    public String getTittle() {
        return tittle;
    }

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }
}
