/*
 * Fragment that shows new pamphlets for the current locale and the saved category. onCreateView
 * inflates the shared layout, sets up a vertical RecyclerView and the default preferences, then
 * calls getNewPamplates. That method queries the database handler on the calling thread, toggles
 * the empty-state message and installs a GenericDataAdapter tagged "update". Unlike the month and
 * subject fragments, it uses no background task or progress dialog.
 */
package com.telnero.IslamicSpeeches.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.adapters.GenericDataAdapter;
import com.telnero.IslamicSpeeches.databases.DatabaseHandler;
import com.telnero.IslamicSpeeches.models.GenericDataClass;
import com.telnero.IslamicSpeeches.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FragmentUpdates extends Fragment {

    DatabaseHandler databaseHandler;
    List<GenericDataClass> genericDataClassList = null;
    GenericDataAdapter genericDataAdapter;
    RecyclerView rcySectionData;
    View rootView;

    SharedPreferences syncPreference;
    SharedPreferences.Editor editor;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_layout, container, false);

        databaseHandler = DatabaseHandler.getInstance(getActivity());

        rcySectionData = (RecyclerView) rootView.findViewById(R.id.rcySectionData);
        rcySectionData.setHasFixedSize(true);
        rcySectionData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        syncPreference = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = syncPreference.edit();

        // This call has to come after rootView and rcySectionData are assigned, because
        // getNewPamplates uses both.
        getNewPamplates(Utils.getLocale(getActivity()));

        return rootView;
    }

    public List<GenericDataClass> getNewPamplates(String locale) {

        List<GenericDataClass> newPamphlets = new ArrayList<>();
        // The category defaults to 23 when "cat_id" has never been saved, and the empty list
        // created above is replaced by this result.
        newPamphlets = databaseHandler.getNewPamphlets(locale, syncPreference.getInt("cat_id", 23));

        // The message view is looked up through rootView, so this method needs onCreateView to
        // have run first, or rootView is null.
        if (newPamphlets.size() > 0)
            ((TextView) rootView.findViewById(R.id.book_upadtes_message)).setVisibility(View.GONE);
        else
            ((TextView) rootView.findViewById(R.id.book_upadtes_message)).setVisibility(View.VISIBLE);

        // A new adapter is built on every call, so calling again with another locale replaces the
        // list on screen.
        GenericDataAdapter adapter = new GenericDataAdapter(newPamphlets, getActivity(), "update");
        rcySectionData.setAdapter(adapter);
        // This returns the same list the adapter displays, and onCreateView ignores the returned
        // value.
        return newPamphlets;

    }
}
