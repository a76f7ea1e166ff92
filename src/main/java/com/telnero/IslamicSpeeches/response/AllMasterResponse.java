/*
 * The Gson target for the master-data payload. It holds five lists, read by the keys categories,
 * subjects, personnel, languages and books, and each getter returns the list itself.
 */
package com.telnero.IslamicSpeeches.response;

import java.util.List;

/**
 * The master lists sent by allmaster. A list missing from the JSON stays null.
 */
public class AllMasterResponse {

    /**
     * No annotations, so each JSON key must equal its field name exactly.
     */
    private List<CategoryResponse> categories;
    private List<SubjectResponse> subjects;
    private List<PersonnelResponse> personnel;
    private List<LanguageResponse> languages;
    private List<BookResponse> books;

    public List<CategoryResponse> getCategories() {
        return categories;
    }

    public List<SubjectResponse> getSubjects() {
        return subjects;
    }

    public List<PersonnelResponse> getPersonnel() {
        return personnel;
    }

    public List<LanguageResponse> getLanguages() {
        return languages;
    }

    public List<BookResponse> getBooks() {
        return books;
    }
}
