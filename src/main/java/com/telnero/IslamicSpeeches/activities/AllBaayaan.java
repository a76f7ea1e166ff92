/*
 * Shows a two-column grid of speeches tagged for one Islamic month. onCreate sets up the toolbar
 * with a back arrow, reads the month index from the launching intent and shows that month's name.
 * It then calls createMonthsData, which loads matching rows from the shared DatabaseHandler,
 * filtered by the stored locale and by a month condition from getMonthQuery. The rows go to a
 * GridAdapter.
 */
package com.telnero.IslamicSpeeches.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.adapters.GridAdapter;
import com.telnero.IslamicSpeeches.adapters.SectionAdapter;
import com.telnero.IslamicSpeeches.databases.DatabaseHandler;
import com.telnero.IslamicSpeeches.models.Sections;
import com.telnero.IslamicSpeeches.models.Speeches;
import com.telnero.IslamicSpeeches.utils.Constants;
import com.telnero.IslamicSpeeches.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AllBaayaan extends AppCompatActivity {
    SectionAdapter adapter;
    List<Speeches> genericDataClasses;
    GridAdapter gridAdapter;
    GridLayoutManager gridLayoutManager;
    DatabaseHandler helper;
    RecyclerView rcySectionData;
    List<Sections> sectionData;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_all_baayaan);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setTitle("");
            toolbar.setSubtitle("");
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar arrow hands off to the normal back handling, so it acts the same as
                // the system back button.
                AllBaayaan.this.onBackPressed();
            }
        });
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_btn);
        this.sectionData = new ArrayList<>();
        this.genericDataClasses = new ArrayList<>();
        this.helper = DatabaseHandler.getInstance(this);
        // Defaults to 0 when the extra is absent. The same index picks both the title from
        // Constants.MONTHS and the SQL fragment, so it must be in 0 to 11 or getMonthQuery throws
        // ArrayIndexOutOfBoundsException.
        int month = getIntent().getIntExtra("month", 0);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Mark Simonson - Proxima Nova Bold.otf");
        ((TextView) findViewById(R.id.tvMonth)).setTypeface(typeface);
        ((TextView) findViewById(R.id.tvMonth)).setText(Constants.MONTHS[month]);
        this.rcySectionData = (RecyclerView) findViewById(R.id.rcySectionData);
        this.rcySectionData.setHasFixedSize(true);
        // Two columns per row; the layout manager is kept in a field alongside the adapter.
        this.gridLayoutManager = new GridLayoutManager(this, 2);
        this.rcySectionData.setLayoutManager(this.gridLayoutManager);
        createMonthsData(Utils.getLocale(this), month);
    }

    /**
     * Returns a condition starting with "and" that is passed to getBaayan, requiring the month's
     * flag column on book_in_languages to equal 1. The array follows the Islamic calendar from
     * muharram, so for example month 8 yields the ramadan condition.
     */
    private String getMonthQuery(int month) {
        return new String[]{" and book_in_languages.muharram = 1 ", " and book_in_languages.safar = 1 ", " and book_in_languages.rabi_al_awwal = 1 ", "and book_in_languages.rabi_al_thani = 1 ", "and book_in_languages.jumada_al_awwal = 1 ", "and book_in_languages.jumada_al_thani = 1 ", "and book_in_languages.rajab = 1 ", "and book_in_languages.shaban = 1 ", "and book_in_languages.ramadan = 1 ", "and book_in_languages.shawwal = 1 ", "and book_in_languages.zul_qadah = 1 ", "and book_in_languages.zul_hijjah = 1 "}[month];
    }

    /**
     * Each call replaces the list and sets a fresh adapter, so calling it again with another month
     * or locale swaps the whole grid contents rather than appending.
     */
    public void createMonthsData(String locale, int month) {
        this.genericDataClasses = this.helper.getBaayan(getMonthQuery(month), locale);
        this.gridAdapter = new GridAdapter(this, this.genericDataClasses);
        this.rcySectionData.setAdapter(this.gridAdapter);
    }
}
