/*
 * A plain holder pairing a locale code with the name shown for it. Both fields are null until set.
 */
package com.telnero.IslamicSpeeches.models;

/**
 * A language code and its display name.
 */
public class Language {

    private String locale;
    private String language;

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
