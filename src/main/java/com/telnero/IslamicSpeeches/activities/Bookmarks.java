package com.telnero.IslamicSpeeches.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.adapters.BookmarkListAdapter;
import com.telnero.IslamicSpeeches.databases.DatabaseHandler;
import com.telnero.IslamicSpeeches.models.GenericDataClass;

import java.util.List;

/**
 * The saved pages, newest first. The list is read again on every resume, so a bookmark changed in
 * the reader shows on return.
 */
public class Bookmarks extends AppCompatActivity {

    RecyclerView rcyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_btn);
        getSupportActionBar().setTitle("Bookmarks");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rcyList = findViewById(R.id.rcyList);
        rcyList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getBookmarkData returns null when there is no bookmark.
        List<GenericDataClass> bookmarks = DatabaseHandler.getInstance(this).getBookmarkData("bookmark");
        findViewById(R.id.tvEmpty).setVisibility(bookmarks == null ? View.VISIBLE : View.GONE);
        rcyList.setAdapter(new BookmarkListAdapter(bookmarks, this));
    }
}
