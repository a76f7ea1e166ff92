/*
 * Builds the screen for one category: it resolves the category id, fills a horizontal language
 * strip from the database and hosts a pager of three speech lists. The strip and the tabs meet
 * here. The strip calls back through ActivityAdapterBridge with a locale, and the activity
 * forwards that locale to each tab fragment that is alive, so each one reloads for that language.
 * The toolbar's up arrow acts as back, and its menu item opens Search.
 */
package com.telnero.IslamicSpeeches.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.adapters.LanguageAdapter;
import com.telnero.IslamicSpeeches.databases.DatabaseHandler;
import com.telnero.IslamicSpeeches.fragments.FragmentMonth;
import com.telnero.IslamicSpeeches.fragments.FragmentSubject;
import com.telnero.IslamicSpeeches.fragments.FragmentUpdates;
import com.telnero.IslamicSpeeches.interfaces.ActivityAdapterBridge;

/**
 * One category: a strip of the languages it has, and three tabs of its speeches, by subject, by
 * Hijri month and new arrivals. The category id comes from the "category_id" extra, else from the
 * saved "cat_id".
 */
public class Home extends AppCompatActivity implements ActivityAdapterBridge {

    /**
     * Database handle taken once in onCreate and used for the language list and the new count.
     */
    DatabaseHandler databaseHandler;
    SharedPreferences syncPreference;
    /**
     * The category shown. It is read once in onCreate and stays fixed for the life of the
     * activity.
     */
    int catId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_btn);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        databaseHandler = DatabaseHandler.getInstance(this);
        syncPreference = PreferenceManager.getDefaultSharedPreferences(this);
        // The intent extra wins when it is present. Otherwise the stored cat_id is used, and 23 is
        // used if neither is set. Nothing in this class writes cat_id.
        catId = getIntent().getIntExtra("category_id", syncPreference.getInt("cat_id", 23));

        RecyclerView rcyLanguage = findViewById(R.id.rcyLanguage);
        rcyLanguage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The language list for this category is read only at creation. This activity is passed as
        // the ActivityAdapterBridge that later receives the chosen locale.
        rcyLanguage.setAdapter(new LanguageAdapter(databaseHandler.getAvaiLanguage(catId), this));

        // Counted once and captured by the pager adapter, so the tab title keeps this count until
        // the activity is recreated; for example, a count of 4 gives the title "New (4)".
        final int newCount = databaseHandler.checkNewPamphlates(catId);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // All three tabs stay created, so a language change can reload each of them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 maps to subjects, 1 to months and anything else to updates.
                // FragmentPagerAdapter calls getItem only when the manager has no fragment for
                // that position, so fragments restored after recreation are reused.
                return position == 0 ? new FragmentSubject() : position == 1 ? new FragmentMonth() : new FragmentUpdates();
            }

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The titles follow the same position order as getItem, so the two must change
                // together.
                return position == 0 ? "Subjects" : position == 1 ? "Months" : "New (" + newCount + ")";
            }
        });
    }

    /**
     * Called by LanguageAdapter after it has stored the chosen locale.
     */
    @Override
    public void rePopulateAccordingToLanguage(String locale) {
        // getFragments lists the fragments now attached. Each one is matched by type, and
        // fragments of other types are skipped.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentSubject) {
                ((FragmentSubject) fragment).createSubjectData(locale);
            } else if (fragment instanceof FragmentMonth) {
                ((FragmentMonth) fragment).createMonthsData(locale);
            } else if (fragment instanceof FragmentUpdates) {
                ((FragmentUpdates) fragment).getNewPamplates(locale);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // Returning the base result lets the inflated menu be shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any screen value other than "category" makes Search stay within the saved cat_id.
        if (menuItem.getItemId() == R.id.action_drawer) {
            startActivity(new Intent(this, Search.class).putExtra("screen", "home"));
        }
        // Every item, including the one handled above, is still passed to the base class for its
        // default handling.
        return super.onOptionsItemSelected(menuItem);
    }
}
