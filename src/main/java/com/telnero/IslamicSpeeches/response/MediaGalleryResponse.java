package com.telnero.IslamicSpeeches.response;

import com.telnero.IslamicSpeeches.models.BaayanMediaGallery;

/**
 * One audio (contentType 1) or video (contentType 2) entry sent by allmedia. The book in language
 * id, title, thumbnail, link and language code come from BaayanMediaGallery.
 */
public class MediaGalleryResponse extends BaayanMediaGallery {

    private int id;
    private int book_id;
    private int contentType;
    private int isFeatured;
    private int isEnable;
    private String created_by;
    private Long created_date;

    public int getId() {
        return id;
    }

    public int getBook_id() {
        return book_id;
    }

    public int getContentType() {
        return contentType;
    }

    public int getIsFeatured() {
        return isFeatured;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public String getCreated_by() {
        return created_by;
    }

    public Long getCreated_date() {
        return created_date;
    }
}
