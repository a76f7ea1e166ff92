package com.telnero.IslamicSpeeches.models;

/**
 * The audio or video entry of one book in a language. It extends Boookmark so that
 * GenericDataClass carries both the bookmark fields and these.
 */
public class BaayanMediaGallery extends Boookmark {

    private int bookInlanguageId;
    private String title;
    private String thumbnail;
    private String link;
    private String langCode;

    public int getBookInlanguageId() {
        return bookInlanguageId;
    }

    public void setBookInlanguageId(int bookInlanguageId) {
        this.bookInlanguageId = bookInlanguageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }
}
