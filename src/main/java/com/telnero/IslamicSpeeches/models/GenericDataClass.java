/*
 * Mutable record for a book-like item, holding title, cover, language, author, publisher,
 * category, date, page count, ISBN, id and text direction, built on BaayanMediaGallery. It also
 * serves as a shared carrier: a static INSTANCE slot, created lazily or replaced outright, holds
 * one selected model and a complete list. One component can store data there that another reads
 * later through the same static slot.
 */
package com.telnero.IslamicSpeeches.models;

import java.util.List;

public class GenericDataClass extends BaayanMediaGallery {

    /**
     * INSTANCE is public and mutable, so code can overwrite it directly as well as through
     * setINSTANCE.
     */
    public static GenericDataClass INSTANCE = null;
    private String title, cover, language, author, publisher, category, createdDate;
    private int totalPages, Id;
    private String ISBNNo, langDirection;
    /**
     * Both fields are package-private and keep the references they are given, so later changes to
     * the list show through getCompleteModel.
     */
    List<GenericDataClass> completeModel;
    GenericDataClass model;

    /**
     * This constructor leaves langDirection, model and completeModel null, and its id parameter
     * fills the field Id.
     */
    public GenericDataClass(String title, String cover, String language, String author, String publisher, String category, String createdDate, int totalPages, String ISBNNo, int id) {
        this.title = title;
        this.cover = cover;
        this.language = language;
        this.author = author;
        this.publisher = publisher;
        this.category = category;
        this.createdDate = createdDate;
        this.totalPages = totalPages;
        this.ISBNNo = ISBNNo;
        this.Id = id;
    }

    public GenericDataClass() {

    }

    public static GenericDataClass getINSTANCE() {
        // With INSTANCE null, the first call assigns and returns a new empty object; later calls
        // return that same object until setINSTANCE or a direct write replaces it.
        return INSTANCE == null ? INSTANCE = new GenericDataClass() : INSTANCE;
    }


    public void setModel(GenericDataClass model) {
        this.model = model;
    }

    public GenericDataClass getModel() {
        return this.model;
    }


    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    /**
     * Because this getter and setTitle override the parent's methods, calls made through a
     * BaayanMediaGallery reference read and write this class's own title field.
     */
    @Override
    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getLanguage() {
        return language;
    }

    public String getAuthor() {
        return author;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getCategory() {
        return category;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public String getISBNNo() {
        return ISBNNo;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }


    public void setISBNNo(String ISBNNo) {
        this.ISBNNo = ISBNNo;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * langDirection can only be set through its setter, because no constructor takes it.
     */
    public String getLangDirection() {
        return langDirection;
    }

    public void setLangDirection(String langDirection) {
        this.langDirection = langDirection;
    }

    public static void setINSTANCE(GenericDataClass INSTANCE) {
        GenericDataClass.INSTANCE = INSTANCE;
    }

    public void setCompleteModel(List<GenericDataClass> completeModel) {
        this.completeModel = completeModel;
    }

    public List<GenericDataClass> getCompleteModel() {
        return completeModel;
    }
}
