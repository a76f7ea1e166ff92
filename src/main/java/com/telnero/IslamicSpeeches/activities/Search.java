/*
 * Lets the user search the local database in two ways from one keyword box. The first button runs
 * GetBookSearch, which asks DatabaseHandler.getSearchData for GenericDataClass items and shows
 * them in a RecyclerView; the second runs GetTextSearch, which asks getSearchText for ReadBaayan
 * items and shows them in a ListView. Both queries run off the UI thread and are filtered by the
 * language code in the item field, which the spinner sets. Each task's onPostExecute stores its
 * list in a shared field, makes its own result view visible and the other hidden, and shows a
 * not-found label when the list is empty. Clearing the box empties both stored lists.
 */
package com.telnero.IslamicSpeeches.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.adapters.GenericDataAdapter;
import com.telnero.IslamicSpeeches.adapters.SearchTextAdapter;
import com.telnero.IslamicSpeeches.adapters.SearchTextListAdapter;
import com.telnero.IslamicSpeeches.databases.DatabaseHandler;
import com.telnero.IslamicSpeeches.dialogs.Filter;
import com.telnero.IslamicSpeeches.models.GenericDataClass;
import com.telnero.IslamicSpeeches.models.ReadBaayan;
import com.telnero.IslamicSpeeches.utils.TaskCanceler;

import java.util.ArrayList;
import java.util.List;

/**
 * Must be started with a "screen" string extra, because GetBookSearch reads it and calls equals on
 * it.
 */
public class Search extends AppCompatActivity {


    DatabaseHandler databaseHandler;
    EditText editSearchText;
    RecyclerView recyclerViewText, recyclerViewBook;
    GenericDataAdapter genericDataAdapter;
    SearchTextAdapter searchTextAdapter;

    SearchTextListAdapter searchTextListAdapter;

    /**
     * Cleaned keyword of the latest text search, handed to SearchTextListAdapter together with its
     * results.
     */
    String searchText = null;

    /**
     * Both result lists stay null until a search returns, which is why every clear below checks
     * the list and its adapter for null first.
     */
    List<GenericDataClass> genericDataClassList = null;
    List<ReadBaayan> readBaayanItems = null;
    ListView listView;
    private Handler handler = new Handler();
    List<String> langCode;
    /**
     * Language code passed to both queries; it starts as "All" and is replaced by a code from
     * langArray once the spinner reports a selection.
     */
    String item = "All";
    Spinner spinLanguage;
    /**
     * Index-parallel to langCode, so a spinner position maps straight to a code: picking "Sindhi"
     * at position 2 sets item to "si".
     */
    String[] langArray = {"en", "ur", "si", "hi"};
    InputMethodManager imm;
    SharedPreferences syncPreference;
    SharedPreferences.Editor editor;
    int catId = 0;
    private TaskCanceler taskCanceler;
    /**
     * Latest text-search task; the Cancel button of its progress dialog reaches the task through
     * this field.
     */
    GetTextSearch getTextSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            mToolbar.setTitle("");
            mToolbar.setSubtitle("");

        }

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        databaseHandler = DatabaseHandler.getInstance(Search.this);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_btn);
        Typeface font1 = Typeface.createFromAsset(getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");
        Typeface font2 = Typeface.createFromAsset(getAssets(), "Mark Simonson - Proxima Nova Bold.otf");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        editSearchText = findViewById(R.id.edtKeyword);
        // Attaches the punctuation-blocking filter defined at the bottom of the class.
        editSearchText.setFilters(new InputFilter[]{filter});

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        recyclerViewText = (RecyclerView) findViewById(R.id.my_recycler_view);
        recyclerViewBook = (RecyclerView) findViewById(R.id.rcySearchResult);

        listView = (ListView) findViewById(R.id.search_text_list);


        ((TextView) findViewById(R.id.tvSearch)).setVisibility(View.GONE);

        ((TextView) findViewById(R.id.tvSearch)).setTypeface(font1);
        syncPreference = PreferenceManager.getDefaultSharedPreferences(Search.this);
        editor = syncPreference.edit();

        // Saved category id, 23 when none is stored.
        catId = syncPreference.getInt("cat_id", 23);

        //Added For language dropdown
        spinLanguage = (Spinner) findViewById(R.id.langSpinner);
        langCode = new ArrayList<>();
        langCode.add("English");
        langCode.add("Urdu");
        langCode.add("Sindhi");
        langCode.add("Hindi");


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, langCode);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinLanguage.setAdapter(dataAdapter);

        spinLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                item = langArray[position];

                // Urdu and Sindhi get right gravity, and English and Hindi get left gravity, so
                // input starts on the side its script reads from; TEXT_ALIGNMENT_GRAVITY makes the
                // text alignment follow that gravity.
                switch (position) {
                    case 0:
                        editSearchText.setHint(R.string.search_en);
                        editSearchText.setGravity(Gravity.LEFT);
                        editSearchText.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                        break;
                    case 1:
                        editSearchText.setHint(R.string.search_ur);
                        editSearchText.setGravity(Gravity.RIGHT);
                        editSearchText.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                        break;
                    case 2:
                        editSearchText.setHint(R.string.search_si);
                        editSearchText.setGravity(Gravity.RIGHT);
                        editSearchText.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                        break;
                    case 3:
                        editSearchText.setHint(R.string.search_hi);
                        editSearchText.setGravity(Gravity.LEFT);
                        editSearchText.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });

        Button button = (Button) findViewById(R.id.btnSearch);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Search.this, LinearLayoutManager.VERTICAL, false);
                recyclerViewBook.setLayoutManager(linearLayoutManager);

                ((TextView) findViewById(R.id.tvSearch)).setVisibility(View.GONE);
                String toSearch = editSearchText.getText().toString().trim();
                if (!toSearch.equals("")) {
                    // After trimming, the keyword needs at least two characters; a single
                    // character only gets the length toast and no query runs.
                    if (toSearch.length() > 1) {

                        // Empties the old text results before the book query starts, so no stale
                        // text rows remain.
                        if (readBaayanItems != null && searchTextListAdapter != null) {
                            readBaayanItems.clear();
                            searchTextListAdapter.notifyDataSetChanged();
                        }
                        GetBookSearch booksearch = new GetBookSearch();
                        // Unlike the text search, the book search strips no characters beyond the
                        // ones the input filter already blocked.
                        booksearch.execute(toSearch.toString().trim());
                        imm.hideSoftInputFromWindow(editSearchText.getWindowToken(), 0);
                    } else {
                        Toast.makeText(Search.this, "keyword lenght must be greater then 2", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(Search.this, "search field is empty ...", Toast.LENGTH_LONG).show();

                }
            }
        });

        Button btnSearch = (Button) findViewById(R.id.btnSearchAdvc);

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For non-English codes, ASCII letters and digits are removed so only other
                // scripts remain: "ab12" followed by Urdu letters leaves just the Urdu letters,
                // while "ab12" alone becomes empty.
                if (!item.equals("en")) {
                    String toSearch = editSearchText.getText().toString().replaceAll("[0-9A-Za-z]", "").trim();

                    if (!toSearch.trim().equals("")) {
                        if (toSearch.length() > 1) {
                            getTextSearch = new GetTextSearch();
                            ((TextView) findViewById(R.id.tvSearch)).setVisibility(View.GONE);
                            searchText = toSearch.toString().trim();
                            // Detaches the old adapter so the ListView shows nothing until the new
                            // results arrive.
                            listView.setAdapter(null);
                            if (genericDataClassList != null && genericDataAdapter != null) {
                                genericDataClassList.clear();
                                genericDataAdapter.notifyDataSetChanged();
                            }

                            getTextSearch.execute(toSearch.toString().trim());
                            imm.hideSoftInputFromWindow(editSearchText.getWindowToken(), 0);
                        } else {
                            Toast.makeText(Search.this, "keyword lenght must be greater then 2", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // If the text is empty after stripping but was not empty before, every
                        // character was in the wrong script, so the language dialog opens; a truly
                        // empty box gets the toast instead.
                        if (editSearchText.getText().toString().length() > 0)
                            dailogBox(item);
                        else
                            Toast.makeText(Search.this, "search field is empty...", Toast.LENGTH_LONG).show();

                    }
                } else if (item.equals("en")) {
                    // English keeps only ASCII letters and whitespace, so "hello 123" becomes
                    // "hello".
                    String toSearch = editSearchText.getText().toString().replaceAll("[^a-zA-Z\\s]", "").trim();
                    if (!toSearch.trim().equals("")) {
                        if (toSearch.length() > 1) {
                            getTextSearch = new GetTextSearch();
                            ((TextView) findViewById(R.id.tvSearch)).setVisibility(View.GONE);
                            searchText = toSearch.toString().trim();
                            listView.setAdapter(null);
                            if (genericDataClassList != null && genericDataAdapter != null) {
                                genericDataClassList.clear();
                                genericDataAdapter.notifyDataSetChanged();
                            }

                            getTextSearch.execute(toSearch.toString().trim());
                            imm.hideSoftInputFromWindow(editSearchText.getWindowToken(), 0);
                        } else {
                            Toast.makeText(Search.this, "keyword lenght must be greater then 2", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (editSearchText.getText().toString().length() > 0)
                            dailogBox(item);
                        else
                            Toast.makeText(Search.this, "search field is empty...", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        editSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Once the box is empty, both result lists are cleared in place and their adapters
                // are notified, so old results disappear without a new query.
                if (editSearchText.getText().toString().equals("")) {
                    if (genericDataClassList != null && genericDataAdapter != null) {
                        genericDataClassList.clear();
                        genericDataAdapter.notifyDataSetChanged();
                    }

                    if (readBaayanItems != null && searchTextListAdapter != null) {
                        readBaayanItems.clear();
                        searchTextListAdapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        editSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    imm.hideSoftInputFromWindow(editSearchText.getWindowToken(), 0);
                }

                // Returning false leaves the key to default handling; searches start only from the
                // two buttons.
                return false;
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            showDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showDialog() {
        // The attributes are set after show(): setAttributes replaces the whole window layout with
        // a full-width panel at the top, and FLAG_DIM_BEHIND is what lets the 0.7 dim take effect.
        Filter dialog = new Filter(Search.this);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.dimAmount = 0.7f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }


    private List<GenericDataClass> createDummyData() {
        List<GenericDataClass> list = new ArrayList<>();
        int count = 10;

        for (int i = 0; i < count; i++) {
            list.add(new GenericDataClass("\u0645\u0627\u06ba \u0628\u0627\u067e \u06a9\u06cc \u06af\u0631\u0645\u0627\u0646\u0628\u0631\u062f\u0627\u0631\u06cc", "", "Urdu", "Other", "Other", "Islamic Brothers", "2017-07-0" + String.valueOf(i + 1), ((i + 1) * 5), "0", 0));
        }

        return list;
    }


    /**
     * onPreExecute shows a progress dialog, doInBackground runs getSearchText with the keyword and
     * the current language code, and onPostExecute publishes the list and closes the dialog.
     */
    class GetTextSearch extends AsyncTask<String, Void, List<ReadBaayan>> {

        private ProgressDialog dialog;
        TextView textView;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            textView = (TextView) findViewById(R.id.tvSearch);

            dialog = new ProgressDialog(Search.this);
            dialog.setMessage("Loading data...");
            // Back presses and outside taps can't close the dialog, so the Cancel button is the
            // only way to abort a running query.
            dialog.setCancelable(false);
            dialog.setButton(Dialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // cancel(true) makes AsyncTask skip onPostExecute, which is why the button
                    // dismisses the dialog itself.
                    getTextSearch.cancel(true);
                }
            });
            dialog.show();


        }

        @Override
        protected List<ReadBaayan> doInBackground(String... params) {
            List<ReadBaayan> readBaayanItems = new ArrayList<>();

            // The empty list created above is replaced by whatever the handler returns, which may
            // be null.
            readBaayanItems = databaseHandler.getSearchText(params[0], item);
            return readBaayanItems;
        }

        @Override
        protected void onPostExecute(List<ReadBaayan> readBaayanItems) {
            super.onPostExecute(readBaayanItems);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Search.this, LinearLayoutManager.VERTICAL, false);
            recyclerViewText.setLayoutManager(linearLayoutManager);

            listView.setVisibility(View.VISIBLE);
            recyclerViewBook.setVisibility(View.GONE);

            // Stored even when null or empty, so the TextWatcher's clear always acts on the latest
            // result.
            Search.this.readBaayanItems = readBaayanItems;
            if (readBaayanItems != null && readBaayanItems.size() > 0) {
                searchTextListAdapter = new SearchTextListAdapter(Search.this, Search.this.readBaayanItems, searchText);
                listView.setAdapter(searchTextListAdapter);
                ((TextView) findViewById(R.id.tvSearch)).setVisibility(View.GONE);

            } else {
                ((TextView) findViewById(R.id.tvSearch)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tvSearch)).setText("Search Text not found...");
                // An adapter is attached even when the result is empty or null, so it replaces the
                // previous adapter in the ListView.
                searchTextListAdapter = new SearchTextListAdapter(Search.this, Search.this.readBaayanItems, searchText);
                listView.setAdapter(searchTextListAdapter);
            }
            dialog.dismiss();
        }
    }


    /**
     * Same flow as GetTextSearch, but it calls getSearchData and fills recyclerViewBook.
     */
    class GetBookSearch extends AsyncTask<String, Void, List<GenericDataClass>> {

        private ProgressDialog dialog;
        TextView textView;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            textView = (TextView) findViewById(R.id.tvSearch);

            dialog = new ProgressDialog(Search.this);
            dialog.setMessage("Loading data...");
            dialog.setCancelable(false);
            dialog.setButton(Dialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // Cancels this instance directly rather than going through a field.
                    GetBookSearch.this.cancel(true);
                }
            });
            dialog.show();


        }

        @Override
        protected List<GenericDataClass> doInBackground(String... params) {
            List<GenericDataClass> genericDataClasses = new ArrayList<>();
            // Coming from the "category" screen searches with 0 as the category; any other value
            // limits the search to the saved cat_id, which is read fresh on each run and defaults
            // to 23.
            String screen = getIntent().getStringExtra("screen");
            if (screen.equals("category")) {
                genericDataClasses = databaseHandler.getSearchData(params[0], item, 0);
            } else {
                genericDataClasses = databaseHandler.getSearchData(params[0], item, syncPreference.getInt("cat_id", 23));
            }

            return genericDataClasses;
        }

        @Override
        protected void onPostExecute(List<GenericDataClass> genericDataClasses) {
            super.onPostExecute(genericDataClasses);
            // Stored before the adapter is built, so the button and the TextWatcher clear this
            // same list.
            Search.this.genericDataClassList = genericDataClasses;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Search.this, LinearLayoutManager.VERTICAL, false);
            recyclerViewBook.setLayoutManager(linearLayoutManager);

            listView.setVisibility(View.GONE);
            recyclerViewBook.setVisibility(View.VISIBLE);

            if (Search.this.genericDataClassList != null && Search.this.genericDataClassList.size() > 0) {
                genericDataAdapter = new GenericDataAdapter(Search.this.genericDataClassList, Search.this, "search");
                recyclerViewBook.setAdapter(genericDataAdapter);
            } else {
                ((TextView) findViewById(R.id.tvSearch)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tvSearch)).setText("Speeches not found...");
                // Attached even for an empty or null result, so earlier book results are replaced.
                genericDataAdapter = new GenericDataAdapter(Search.this.genericDataClassList, Search.this, "search");
                recyclerViewBook.setAdapter(genericDataAdapter);
            }
            dialog.dismiss();
        }
    }


    /**
     * Modal message for text that does not match the selected language. "ur", "si" and "hi" get
     * their own wording; any other code gets the English message. Only OK closes it, because the
     * dialog is not cancelable.
     */
    public void dailogBox(final String items) {

        final Dialog dialog = new Dialog(Search.this);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_search_message_layout);

        TextView heading = (TextView) dialog.findViewById(R.id.heading);
        heading.setText("Search");

        TextView textView = (TextView) dialog.findViewById(R.id.text);
        if (items.equals("ur")) {
            textView.setText("Invalid text, Please type in Urdu");
        } else if (items.equals("si")) {
            textView.setText("Invalid text, Please type in Sindh");
        } else if (items.equals("hi")) {
            textView.setText("Invalid text, Please type in Hindi");
        } else {
            textView.setText("Invalid text, Please type in English");
        }

        Button okdialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        Button CancelDailogButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);

        okdialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialog.show();


    }


    /**
     * Characters the input filter rejects.
     */
    private String blockCharacterSet = "~#^|$%&*!{}()[]/;:'?+-!@^<>";

    private InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // source holds the text being inserted. If that whole text appears inside the set,
            // returning "" drops it, and null keeps it as typed: typing "#" is dropped, but
            // pasting "a#" is kept because "a#" does not appear in the set.
            if (source != null && blockCharacterSet.contains(("" + source))) {
                return "";
            }
            return null;
        }
    };

}
