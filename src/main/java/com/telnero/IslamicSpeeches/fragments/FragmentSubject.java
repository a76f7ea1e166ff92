/*
 * Fragment that lists speeches for the current locale, either grouped into sections or as a flat
 * grid. createSubjectData asks the database handler's checkSubject. If it returns true,
 * TaskSubject loads ready-made sections and binds a vertical SectionAdapter. Otherwise Task loads
 * a flat list for the category saved under "cat_id" in the default shared preferences, or 23 if
 * unset, and binds a two-column GridAdapter. Both tasks show the shared non-cancelable progress
 * dialog while loading, toggle the empty-state message by result size, and hide the dialog once
 * bound. onDestroy also hides it.
 */
package com.telnero.IslamicSpeeches.fragments;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.adapters.GridAdapter;
import com.telnero.IslamicSpeeches.adapters.SectionAdapter;
import com.telnero.IslamicSpeeches.databases.DatabaseHandler;
import com.telnero.IslamicSpeeches.models.Sections;
import com.telnero.IslamicSpeeches.models.Speeches;
import com.telnero.IslamicSpeeches.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FragmentSubject extends Fragment {

    SectionAdapter adapter;
    GridAdapter gridAdapter;
    List<Sections> sectionData;
    List<Speeches> genericDataClasses;
    private ProgressDialog pDialog;
    SharedPreferences syncPreference;
    SharedPreferences.Editor editor;

    RecyclerView rcySectionData;
    DatabaseHandler helper;
    TextView availableData;

    GridLayoutManager gridLayoutManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_layout, container, false);

        sectionData = new ArrayList<>();
        genericDataClasses = new ArrayList<>();

        pDialog = new ProgressDialog(getActivity());
        pDialog.setCancelable(false);

        // The default preferences supply the cat_id that Task reads when it loads the flat list.
        syncPreference = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = syncPreference.edit();

        helper = DatabaseHandler.getInstance(getActivity());

        availableData = (TextView) view.findViewById(R.id.book_upadtes_message);

        rcySectionData = (RecyclerView) view.findViewById(R.id.rcySectionData);
        rcySectionData.setHasFixedSize(true);

        // This runs last, after helper, the dialog, the message view and the RecyclerView are all
        // set, because both tasks use them.
        createSubjectData(Utils.getLocale(getActivity()));

        return view;
    }

    public void createSubjectData(String locale) {
        genericDataClasses.clear();
        // checkSubject runs on the calling thread before either task starts, and its result
        // decides which layout manager and adapter the RecyclerView gets.
        if (helper.checkSubject())
            new TaskSubject().execute(locale);
        else
            new Task().execute(locale);
    }

    private void showDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        hideDialog();
        super.onDestroy();
    }

    private class TaskSubject extends AsyncTask<String, Void, List<Sections>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog.setMessage("Loading ...");
            showDialog();
        }

        @Override
        protected List<Sections> doInBackground(String... params) {
            // The sections come fully built from the handler and are bound without further
            // filtering.
            return helper.getSubjectBayaan(params[0]);
        }

        @Override
        protected void onPostExecute(List<Sections> allBookData) {
            super.onPostExecute(allBookData);
            if (allBookData.size() > 0)
                availableData.setVisibility(View.GONE);
            else
                availableData.setVisibility(View.VISIBLE);
            // Each run makes a new adapter and layout manager, so a later call that switches
            // between section mode and grid mode replaces both.
            adapter = new SectionAdapter(getActivity(), allBookData);
            rcySectionData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rcySectionData.setAdapter(adapter);
            hideDialog();
        }
    }

    private class Task extends AsyncTask<String, Void, List<Speeches>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog.setMessage("Loading ...");
            showDialog();
        }

        @Override
        protected List<Speeches> doInBackground(String... params) {
            // The value 23 is used only when no cat_id has been saved, and the locale comes from
            // the argument passed to execute.
            return helper.getBaayan(params[0], syncPreference.getInt("cat_id", 23));
        }

        @Override
        protected void onPostExecute(List<Speeches> allBookData) {
            super.onPostExecute(allBookData);
            if (allBookData.size() > 0)
                availableData.setVisibility(View.GONE);
            else
                availableData.setVisibility(View.VISIBLE);
            // With two columns, five speeches fill three rows and the last row holds one item.
            gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            rcySectionData.setLayoutManager(gridLayoutManager);
            gridAdapter = new GridAdapter(getActivity(), allBookData);
            rcySectionData.setAdapter(gridAdapter);
            hideDialog();
        }
    }
}
