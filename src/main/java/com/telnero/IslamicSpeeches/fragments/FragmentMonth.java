/*
 * Fragment that lists speeches grouped by Islamic month for the current locale. onCreateView sets
 * up the database handler, a non-cancelable progress dialog and the RecyclerView, then calls
 * createMonthsData, which clears sectionData and starts Task. Task's background step queries the
 * database once per month with a month-specific filter and keeps only the months that returned
 * items. Its UI step toggles the empty-state message and installs a vertical SectionAdapter over
 * sectionData. The progress dialog is shown before loading and hidden after binding or when the
 * fragment is destroyed.
 */
package com.telnero.IslamicSpeeches.fragments;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.telnero.IslamicSpeeches.utils.Constants;
import com.telnero.IslamicSpeeches.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FragmentMonth extends Fragment {

    SectionAdapter adapter;
    GridAdapter gridAdapter;
    List<Sections> sectionData;
    RecyclerView rcySectionData;
    TextView availableData;
    DatabaseHandler helper;

    GridLayoutManager gridLayoutManager;
    private ProgressDialog pDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_layout, container, false);

        helper = DatabaseHandler.getInstance(getActivity());
        pDialog = new ProgressDialog(getActivity());
        pDialog.setCancelable(false);

        // This message view is shown when no month has any speeches and hidden otherwise.
        availableData = (TextView) view.findViewById(R.id.book_upadtes_message);

        sectionData = new ArrayList<>();

        rcySectionData = (RecyclerView) view.findViewById(R.id.rcySectionData);
        rcySectionData.setHasFixedSize(true);

        // The locale from Utils is passed to every month query, so it selects which language's
        // speeches appear.
        createMonthsData(Utils.getLocale(getActivity()));


        return view;
    }

    // Query filter for each Islamic month, indexed from Muharram (0) to Zul-Hijjah (11)
    private String getMonthQuery(int i) {
        // Each string starts with "and", so it only works as a continuation of an existing
        // condition. For example, index 8 adds the ramadan = 1 filter. An index outside 0 to 11
        // throws ArrayIndexOutOfBoundsException.
        String[] queries = {
                " and book_in_languages.muharram = 1 ",
                " and book_in_languages.safar = 1 ",
                " and book_in_languages.rabi_al_awwal = 1 ",
                "and book_in_languages.rabi_al_thani = 1 ",
                "and book_in_languages.jumada_al_awwal = 1 ",
                "and book_in_languages.jumada_al_thani = 1 ",
                "and book_in_languages.rajab = 1 ",
                "and book_in_languages.shaban = 1 ",
                "and book_in_languages.ramadan = 1 ",
                "and book_in_languages.shawwal = 1 ",
                "and book_in_languages.zul_qadah = 1 ",
                "and book_in_languages.zul_hijjah = 1 "
        };
        return queries[i];
    }

    public void createMonthsData(String locale) {
        // Clearing first stops a repeated call from adding a second set of month sections onto the
        // list that Task fills.
        sectionData.clear();
        new Task().execute(locale);
    }

    private void showDialog() {
        // The isShowing guards make showDialog and hideDialog do nothing when the dialog is
        // already in the requested state.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hideDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed here so it does not stay on screen after the fragment is gone.
        hideDialog();
        super.onDestroy();
    }

    private class Task extends AsyncTask<String, Void, List<Sections>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog.setMessage("Loading ...");
            showDialog();
        }

        @Override
        protected List<Sections> doInBackground(String... params) {

            // The loop covers month indexes 0 to 11. Constants.MONTHS[i] supplies each header, so
            // it needs at least twelve entries in the same order as getMonthQuery.
            for (int i = 0; i < 12; i++) {
                Sections sec = new Sections();
                sec.setHeaderTitle(Constants.MONTHS[i]);
                sec.setPositionHeading(i);
                List<Speeches> baayan = helper.getBaayan(getMonthQuery(i), params[0]);
                // Months with no speeches are skipped, so the list holds between zero and twelve
                // sections, and positionHeading keeps the original month index. For example, if
                // only indexes 6 and 8 return speeches, two sections result, with positions 6 and
                // 8.
                if (baayan.size() > 0) {
                    sec.setAllItemsInSection(baayan);
                    sectionData.add(sec);
                }
            }
            return sectionData;
        }

        @Override
        protected void onPostExecute(List<Sections> allBookData) {
            super.onPostExecute(allBookData);
            // An empty result shows the message, but an adapter over the empty list is still
            // installed below.
            if (allBookData.size() > 0)
                availableData.setVisibility(View.GONE);
            else
                availableData.setVisibility(View.VISIBLE);

            // The adapter wraps sectionData itself, which is the same list that doInBackground
            // returned as allBookData.
            adapter = new SectionAdapter(getActivity(), sectionData);
            rcySectionData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rcySectionData.setAdapter(adapter);
            hideDialog();
        }
    }
}
