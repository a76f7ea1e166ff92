/*
 * Reuses the whole Favorites screen, including its toolbar, empty label and reload on each resume,
 * and changes only where the rows come from and which adapter draws them.
 */
package com.telnero.IslamicSpeeches.activities;

import android.support.v7.widget.RecyclerView;

import com.telnero.IslamicSpeeches.adapters.BookmarkListAdapter;
import com.telnero.IslamicSpeeches.databases.DatabaseHandler;
import com.telnero.IslamicSpeeches.models.GenericDataClass;

import java.util.List;

/**
 * The saved pages, newest first, on the same screen as Favorites.
 */
public class Bookmarks extends Favorites {

    @Override
    protected List<GenericDataClass> rows(DatabaseHandler databaseHandler) {
        // A null result makes Favorites.onResume show the empty label instead of rows.
        return databaseHandler.getBookmarkData("bookmark");
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<GenericDataClass> rows) {
        // The activity itself is passed as the adapter's context.
        return new BookmarkListAdapter(rows, this);
    }
}
