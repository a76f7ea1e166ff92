/*
 * Wraps a list of MediaGalleryResponse items with accessors; the package-private field stays null
 * until it is set.
 */
package com.telnero.IslamicSpeeches.response;

import java.util.List;

public class AllMediaResponse {


    List<MediaGalleryResponse> mediaList;

    public List<MediaGalleryResponse> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<MediaGalleryResponse> mediaList) {
        this.mediaList = mediaList;
    }


}
