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
 * The favorite speeches, newest first, read again on every resume.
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
        getSupportActionBar().setTitle("Favorites");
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
        // getGenericData returns null when there is no favorite.
        List<GenericDataClass> favorites = DatabaseHandler.getInstance(this).getGenericData("favorites");
        findViewById(R.id.tvEmpty).setVisibility(favorites == null ? View.VISIBLE : View.GONE);
        rcyList.setAdapter(new GenericDataAdapter(favorites, this, "favorites"));
    }
}
