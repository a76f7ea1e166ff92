/*
 * Carries one page for display as plain fields with getters and setters. It holds the page as
 * plain text and also in an HTML form.
 */
package com.telnero.IslamicSpeeches.models;

/**
 * One page of a book as the reader and the text search show it.
 */
public class ReadBaayan {

    private int bookInLanguage;
    /**
     * A primitive int, so an unset page number reads 0.
     */
    private int pageNumber;
    private String bookName;
    private String text;
    /**
     * The same page with its markup kept. Nothing in this class keeps it in step with text.
     */
    private String textWithHtml;
    /**
     * Stored as any string; this class does not check the value.
     */
    private String langDirection;

    public int getBookInLanguage() {
        return bookInLanguage;
    }

    public void setBookInLanguage(int bookInLanguage) {
        this.bookInLanguage = bookInLanguage;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextWithHtml() {
        return textWithHtml;
    }

    public void setTextWithHtml(String textWithHtml) {
        this.textWithHtml = textWithHtml;
    }

    public String getLangDirection() {
        return langDirection;
    }

    public void setLangDirection(String langDirection) {
        this.langDirection = langDirection;
    }
}
