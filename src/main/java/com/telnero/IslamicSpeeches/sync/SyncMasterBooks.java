/*
 * Fetches master data JSON from the server on a background thread, then parses it into
 * AllMasterResponse on the UI thread, logs entries from each list and records the sync time.
 * doInBackground picks the query value by whether SYNCDATE exists in the default shared
 * preferences, reads the whole body, and returns it, or null on any exception. onPostExecute
 * treats null as failure and writes SYNCDATE only after parsing, so a failed fetch leaves the next
 * run on the first-run query. The constructor sets up the Gson instance, the preferences and the
 * editor that both later steps use.
 */
package com.telnero.IslamicSpeeches.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.telnero.IslamicSpeeches.response.AllMasterResponse;
import com.telnero.IslamicSpeeches.utils.Constants;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SyncMasterBooks extends AsyncTask<Void, Void, String> {

    private Context context;
    private String urll;
    Gson gson;
    SharedPreferences syncPreference;
    SharedPreferences.Editor editor;

    public SyncMasterBooks(Context context1){
        this.context = context1;
        gson = new Gson();
        this.syncPreference = PreferenceManager.getDefaultSharedPreferences(context);
        editor = syncPreference.edit();
        Log.d("BACKGROUND", "ERROR IN CONSTARCTOR");
    }

    @Override
    protected String doInBackground(Void... voids) {
        Log.d("BACKGROUND", "ERROR IN BACK GROUND");
        // SYNCDATE exists only after an earlier run got a response, so its presence alone selects
        // the query value; the stored date itself is not sent.
        if(syncPreference.contains("SYNCDATE")){
            urll = Constants.BAAYAAN_SERVER + "allmaster?sync_datatime=0";
        }else{
            urll = Constants.BAAYAAN_SERVER + "allmaster?sync_datatime=00000000000";
        }
        String response = null;

        try {
            URL url = new URL(urll);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

            try {
                // getInputStream throws when the connection or the HTTP response fails, which
                // falls to the outer catch and yields null.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuilder stringBuilder = new StringBuilder();

                String line;
                while((line = bufferedReader.readLine()) != null){
                    // Each line gets a trailing newline, so the returned body always ends with
                    // one.
                    stringBuilder.append(line).append("\n");
                }
                bufferedReader.close();
                return stringBuilder.toString();
            }finally {
                // disconnect runs both after a full read and when reading throws.
                urlConnection.disconnect();
            }
        } catch (Exception e) {
            Log.e("ERROR", e.getMessage(), e);
            // response is still null here, so every failure path hands null to onPostExecute.
            return response;
        }
    }


    @Override
    protected void onPostExecute(String s) {
        Log.d("BACKGROUND", "ERROR IN POST");
        // The timestamp is taken when the result arrives, in the device's default time zone and
        // locale, as year-month-day hour:minute:second.
        String syncDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());

        if(s == null){
            Log.d("ALL_MASTER_RESPONSE", "THERE WAS AN ERROR");
        }
        else
        {
            AllMasterResponse allMasterResponse = gson.fromJson(s, AllMasterResponse.class);
            // Lists absent from the JSON are left null by Gson, hence the null check before each
            // loop.
            if(allMasterResponse.getCategories() != null){
                for(int i = 0; i < allMasterResponse.getCategories().size(); i++){
                    Log.d("CATEGORY_RESONSE", allMasterResponse.getCategories().get(i).getCategoryName());
                }
            }

            if(allMasterResponse.getSubjects() != null){
                for(int i = 0; i < allMasterResponse.getSubjects().size(); i++){
                    Log.d("SUBJECT_RESONSE", allMasterResponse.getSubjects().get(i).getId() + "");
                }
            }

            if(allMasterResponse.getPersonnel() != null){
                for(int i = 0; i < allMasterResponse.getPersonnel().size(); i++){
                    Log.d("PERSONNEL_RESONSE", allMasterResponse.getPersonnel().get(i).getPersonnelName());
                }
            }

            if(allMasterResponse.getLanguages() != null){
                for(int i = 0; i < allMasterResponse.getLanguages().size(); i++){
                    Log.d("LANGUAGES_RESONSE", allMasterResponse.getLanguages().get(i).getNativeName());
                }
            }

            if(allMasterResponse.getBooks() != null){
                for(int i = 0; i < allMasterResponse.getBooks().size(); i++){
                    Log.d("BOOKS_RESONSE", allMasterResponse.getBooks().get(i).getId() + "");
                }
            }
            // The key is written only after a response has been parsed, and commit writes
            // synchronously on the UI thread.
            editor.putString("SYNCDATE", syncDate);
            editor.commit();
        }
    }
}
