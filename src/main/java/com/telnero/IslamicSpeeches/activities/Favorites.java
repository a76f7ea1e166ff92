package com.telnero.IslamicSpeeches.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.adapters.GenericDataAdapter;
import com.telnero.IslamicSpeeches.databases.DatabaseHandler;
import com.telnero.IslamicSpeeches.models.GenericDataClass;

import java.util.List;

/**
 * The favorite speeches, newest first. The list is read again on every resume, so a change made
 * on another screen shows on return. Bookmarks lists its rows the same way.
 */
public class Favorites extends AppCompatActivity {

    RecyclerView rcyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_btn);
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
        // The stored lists come back null when they are empty.
        List<GenericDataClass> rows = rows(DatabaseHandler.getInstance(this));
        findViewById(R.id.tvEmpty).setVisibility(rows == null ? View.VISIBLE : View.GONE);
        rcyList.setAdapter(adapter(rows));
    }

    protected List<GenericDataClass> rows(DatabaseHandler databaseHandler) {
        return databaseHandler.getGenericData("favorites");
    }

    protected RecyclerView.Adapter<?> adapter(List<GenericDataClass> rows) {
        return new GenericDataAdapter(rows, this, "favorites");
    }
}
