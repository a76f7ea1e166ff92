/*
 * Shows one book as a series of HTML pages in a WebView, with paging arrows, a go-to-page dialog,
 * bookmarks, a text-size seek bar and a side drawer of app links. onCreate sets up only the
 * toolbar and drawer; the first onResume calls intialize, which reads the book ID, start page,
 * direction and search term from the launching Intent, loads the pages through DatabaseHandler and
 * wires the controls. Every change of currentPage, whether from resume, the arrows or the GotoPage
 * callback, is followed by loadData, which renders the page, highlights the search term and
 * refreshes the arrow and bookmark icons. currentPage is a zero-based index into readBooks, and
 * totalPage is the last valid index.
 */
package com.telnero.IslamicSpeeches.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.databases.DatabaseHandler;
import com.telnero.IslamicSpeeches.dialogs.GotoPage;
import com.telnero.IslamicSpeeches.interfaces.ActivityDialogBridge;
import com.telnero.IslamicSpeeches.interfaces.ItemClick;
import com.telnero.IslamicSpeeches.models.Boookmark;
import com.telnero.IslamicSpeeches.models.ReadBaayan;
import com.telnero.IslamicSpeeches.utils.Utils;
import com.telnero.IslamicSpeeches.utils.ZoomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * ActivityDialogBridge brings the page number chosen in GotoPage back through onValueReceived, and
 * ItemClick lets a caller ask for the WebView text size to be reapplied through onItemClick.
 */
public class ReadBayaan extends AppCompatActivity implements ActivityDialogBridge, ItemClick {
    DatabaseHandler databaseHandler;
    boolean isUp;
    /**
     * One entry per page, in reading order; entry 0 also supplies the book name, the
     * language-specific book ID and the text used as the bookmark locale.
     */
    List<ReadBaayan> readBooks;
    WebView webView;
    /**
     * Book ID from the "ID" extra, passed to readBookHtml; 2222 is used when the extra is missing.
     */
    int intValue = 0;
    TextView txtTotalPage, txtPage;
    ImageView imgNext, imgPrevious, imgBookmark;
    /**
     * The initial 1 is overwritten in intialize by the "PAGE" extra, which defaults to 0, the
     * first page.
     */
    int currentPage = 1;
    String searchTerm;
    /**
     * Set to readBooks.size() - 1, so a book of 5 pages has totalPage 4 and valid pages 0 to 4.
     */
    int totalPage;
    LinearLayout gotoLayout;
    LinearLayout layoutSeek;
    /**
     * Counts scroll-to-top requests since the last arrow press; jumpToZero acts only while it is
     * 0.
     */
    int calls;
    RelativeLayout parent;
    RelativeLayout toolbar_view;
    LinearLayout header;
    LinearLayout webViewConatiner;
    RelativeLayout seelClickLayout;
    DrawerLayout drawerLayout;
    /**
     * "LEFT" swaps what the two arrows do and left-aligns the heading; any other value, or null,
     * keeps the default direction with a right-aligned heading.
     */
    private String language_code = null;
    /**
     * Set in onPause so that the next onResume skips intialize and the reload, keeping the page
     * the reader is on after returning from another screen.
     */
    private boolean isPause = false;
    SeekBar seekBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_bayaan);
        webViewConatiner = findViewById(R.id.webViewConatiner);
        toolbar_view = findViewById(R.id.toolbar_view);
        header = findViewById(R.id.header);
        gotoLayout = findViewById(R.id.gotoLayout);
        webView = findViewById(R.id.webView);
        isUp = false;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setTitle("");
            toolbar.setSubtitle("");
        }

        Bitmap b = ((BitmapDrawable) getResources().getDrawable(R.drawable.ic_close_white_24dp)).getBitmap();
        new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(b, 50, 50, true));

        // The close icon replaces the up arrow, and tapping it goes through onBackPressed, which
        // leaves the reader.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Builds the drawer list here, but its click handler uses drawerLayout, which is assigned
        // only later in intialize.
        populateDrawerMenu();
    }

    private void initializeSeekbar() {
        // Progress 0 to 11 maps to font sizes 11 to 22: a saved size of 16 becomes progress 5, and
        // with no saved size the bar starts at 0, meaning size 11.
        seekBar.setMax(11);
        if (Utils.isFontSaved(this)) {
            int value = Utils.getFontSize(this);
            seekBar.setProgress(value - 11);
        } else {
            seekBar.setProgress(0);
        }
    }

    private void bookmarkCurrentPage() {
        // The icon is switched to selected before the database call; addBookmark also receives the
        // icon and this activity.
        imgBookmark.setImageResource(R.drawable.selected);
        Boookmark boookmark = new Boookmark();
        // The bookmark key is the book-in-language ID, name and text of page 0, plus the current
        // page index.
        boookmark.setBook_in_lang_id(readBooks.get(0).getBookInLanguage());
        boookmark.setTittleName(readBooks.get(0).getBookName());
        boookmark.setLocale(readBooks.get(0).getText());
        boookmark.setPageNo(currentPage);

        databaseHandler.addBookmark(boookmark, imgBookmark, ReadBayaan.this);
    }

    private void checkAndChangeBookmarkIcon() {
        Boookmark boookmark = new Boookmark();
        boookmark.setBook_in_lang_id(readBooks.get(0).getBookInLanguage());
        boookmark.setTittleName(readBooks.get(0).getBookName());
        boookmark.setLocale(readBooks.get(0).getText());
        boookmark.setPageNo(currentPage);
        // The Boookmark is built exactly as in bookmarkCurrentPage, so a page bookmarked earlier
        // is recognised here and shows the selected icon.
        if (databaseHandler.checkBookmark(boookmark)) {
            imgBookmark.setImageResource(R.drawable.selected);
        } else {
            imgBookmark.setImageResource(R.drawable.unselected);
        }
    }

    /**
     * This Method Reset Pos of Text
     */
    private void jumpToZero() {
        // Page loads can report 100% progress more than once; this guard lets only the first one
        // scroll to the top until goNext or goPrevious resets calls to 0.
        if (calls < 1) {
            calls++;
            if (webView != null)
                webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null)
                            webView.scrollTo(0, 0);
                    }
                }, 300);
        }
    }

    private void loadData(String html) {
        // The HTML is decoded as UTF-8 with an empty base URL.
        webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", null);
        txtPage.setText(String.valueOf(currentPage));
        // When the screen was opened from a search, every match on each loaded page is
        // highlighted: asynchronously on API 16 and later, with the older blocking findAll below
        // that.
        if (searchTerm != null)
            if (Build.VERSION.SDK_INT >= 16)
                webView.findAllAsync(searchTerm);
            else
                webView.findAll(searchTerm);

        // Runs after every page change, so the arrows' enabled state and the bookmark icon always
        // match currentPage.
        setupNavigationIcon();
        checkAndChangeBookmarkIcon();
    }

    private void goNext() {
        // Resetting calls lets the new page scroll back to the top once it has loaded.
        calls = 0;
        currentPage += 1;
        loadData(readText(currentPage));
    }

    private void goPrevious() {
        calls = 0;
        currentPage -= 1;
        loadData(readText(currentPage));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume after onCreate reaches intialize, because every later resume
        // follows an onPause that set this flag.
        if (isPause) {
            Log.e("PAUSE", "call on Pause in LockScreen");
            isPause = false;
        } else {
            intialize();
            // A book without pages has already closed the screen, with nothing to load.
            if (isFinishing())
                return;

            loadData(readText(currentPage));
            // Reapplies the font size to the WebView after the first page load.
            Utils.updateSize(webView, this);
            Log.e("RESUME", "call on Resume in LockScreen");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * Both icons are the same in every branch; only the enabled state changes. In "LEFT" mode the
     * buttons act in reverse (imgNext pages backward), so on the last page the disabled button is
     * imgPrevious, and on page 0 it is imgNext. A book of one page (totalPage 0) disables both.
     */
    private void setupNavigationIcon() {
        if (language_code != null && language_code.equals("LEFT")) {
            if (currentPage == totalPage) {
                imgNext.setImageResource(R.drawable.move_left_icon);
                imgPrevious.setImageResource(R.drawable.move_right_icon);
                imgNext.setEnabled(totalPage > 0);
                imgPrevious.setEnabled(false);
            } else if (currentPage == 0) {
                imgNext.setImageResource(R.drawable.move_left_icon);
                imgPrevious.setImageResource(R.drawable.move_right_icon);
                imgNext.setEnabled(false);
                imgPrevious.setEnabled(true);
            } else {
                imgNext.setImageResource(R.drawable.move_left_icon);
                imgPrevious.setImageResource(R.drawable.move_right_icon);
                imgNext.setEnabled(true);
                imgPrevious.setEnabled(true);
            }
        } else {
            if (currentPage == 0) {
                imgNext.setImageResource(R.drawable.move_left_icon);
                imgPrevious.setImageResource(R.drawable.move_right_icon);
                imgNext.setEnabled(totalPage > 0);
                imgPrevious.setEnabled(false);
            } else if (currentPage == totalPage) {
                imgNext.setImageResource(R.drawable.move_left_icon);
                imgPrevious.setImageResource(R.drawable.move_right_icon);
                imgNext.setEnabled(false);
                imgPrevious.setEnabled(true);
            } else {
                imgNext.setImageResource(R.drawable.move_left_icon);
                imgPrevious.setImageResource(R.drawable.move_right_icon);
                imgNext.setEnabled(true);
                imgPrevious.setEnabled(true);
            }
        }
    }

    private String readText(int page) {
        // Negative page numbers are clamped to 0.
        int index = page;
        if (index <= -1)
            index = 0;
        // Checks currentPage rather than page, but every caller passes currentPage. With totalPage
        // 4, page 5 reads index 4, and pages 0 to 4 read their own index.
        if (totalPage < currentPage) {
            index = index - 1;
            return readBooks.get(index).getTextWithHtml();
        } else
            return readBooks.get(index).getTextWithHtml();
    }

    @Override
    public void onValueReceived(int pageNo) {
        // The page comes from GotoPage, which was given totalPage as its bound, and is loaded like
        // any other page change.
        currentPage = pageNo;
        loadData(readText(currentPage));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_read_bayaan, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_zoom) {
            // Opens the text-size dialog as a full-width, dimmed window.
            showDialogForZoom(new ZoomDialog(this));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void populateDrawerMenu() {
        ListView listView = findViewById(R.id.lstMenu);

        List<String> listData = new ArrayList<>();
        listData.add("Submit Review");
        listData.add("Donate Us");
        listData.add("Share");
        listData.add("More App");
        listData.add("Settings");
        listData.add("About Us");
        listData.add("Contact Us");
        ArrayAdapter<String> listAdapter = new ArrayAdapter<>(this, R.layout.list_text_view, listData);
        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // The drawer is closed from the END side before the chosen action starts.
                drawerLayout.closeDrawer(Gravity.END);
                // Positions follow the order of listData above, so adding or reordering a menu
                // label needs the same change here.
                switch (pos) {
                    case 0:
                        startReviewActivity();
                        break;
                    case 1:
                        startDonationActivity();
                        break;
                    case 2:
                        startShareActivity();
                        break;
                    case 3:
                        startMoreApplicationsActivity();
                        break;
                    case 4:
                        startActivity(new Intent(ReadBayaan.this, Settings.class));
                        break;
                    case 5:
                        startActivity(new Intent(ReadBayaan.this, AboutUs.class));
                        break;
                    case 6:
                        startActivity(new Intent(ReadBayaan.this, ContactUs.class));
                        break;
                }

            }
        });
    }

    private void startContactActivity() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.publisher.example/islam/support"));
        startActivity(intent);
    }

    private void startDonationActivity() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.publisher.example/onlinedonation/"));
        startActivity(intent);
    }

    private void startMoreApplicationsActivity() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Without an app to handle the store link, a toast is shown instead of the screen
        // crashing.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    private void startShareActivity() {
        final String appPackageName = getPackageName(); // package name of the app
        final String appName = getResources().getString(R.string.app_name);
        try {
            // Shares a plain-text message with a store link built from this app's package name
            // through the system chooser; any exception while doing so is caught and dropped.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
            String shareMessage = "\nLet me recommend you this application\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + appPackageName + " \n\n";
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(sendIntent, "Share Application"));
        } catch (Exception e) {
        }
    }

    private void startReviewActivity() {
        final String appPackageName = getPackageName();
        try {
            // Tries the store app's market: link first and falls back to the web store page only
            // when no activity can handle that scheme.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private void showDialogForZoom(ZoomDialog dialog) {
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.dimAmount = 0.7f;// set dim
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // setAttributes is called after show(), once the dialog's window exists, and replaces its
        // attributes with these: full width, wrap-content height and 0.7 dim.
        dialog.show();
        dialog.getWindow().setAttributes(wmlp);
        // dimAmount only darkens the activity behind the dialog when FLAG_DIM_BEHIND is set.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onItemClick(int position) {
        // Reapplies the text size to the WebView through Utils.updateSize whenever the ItemClick
        // callback fires.
        Utils.updateSize(webView, this);
    }

    public void slideUp(View view) {
        // The view is made visible first so the animation is seen, and it moves from one view
        // height below up to its laid-out place.
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                view.getHeight(),
                0);
        animate.setDuration(500);
        // fillAfter keeps the view drawn at the end position; with a view animation, its layout
        // position and touch area stay where they were.
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    // slide the view from its current position to below itself
    public void slideDown(View view) {
        // Moves the view down by its own height over 500 ms without hiding it.
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                0,
                view.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    public void intialize() {
        Intent intent = getIntent();
        intValue = intent.getIntExtra("ID", 2222);
        currentPage = intent.getIntExtra("PAGE", 0);
        // Only the exact value "LEFT" selects the reversed direction.
        language_code = intent.getStringExtra("LANG");
        // Null when there is no "search_term" extra, and loadData then skips highlighting.
        searchTerm = intent.getStringExtra("search_term");
        layoutSeek = findViewById(R.id.zoom_dropdown);
        seelClickLayout = findViewById(R.id.layoutseeKClick);
        seekBar = findViewById(R.id.mySeekBar);
        databaseHandler = DatabaseHandler.getInstance(this);
        drawerLayout = findViewById(R.id.drawerLayout);
        readBooks = new ArrayList<>();
        readBooks = databaseHandler.readBookHtml(intValue, this);
        // A null or empty result means there is nothing to read, so the else branch leaves the
        // screen.
        if (readBooks != null && readBooks.size() > 0) {
            totalPage = readBooks.size() - 1;
            // Once a page reports 100% progress, jumpToZero scrolls it back to the top.
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    super.onProgressChanged(view, progress);
                    if (view.getProgress() == 100) {
                        jumpToZero();
                    }
                }
            });
            // Runs before the seek bar listener below is set, so the initial setProgress does not
            // save a font size or resize the WebView.
            initializeSeekbar();
            Typeface outFit = Typeface.createFromAsset(getAssets(), "Font Designer - Proxima Nova Bold.otf");
            ((TextView) findViewById(R.id.tvHeading)).setText(readBooks.get(0).getBookName());
            ((TextView) findViewById(R.id.tvHeading)).setTypeface(outFit);
            if (!"LEFT".equals(language_code)) {
                ((TextView) findViewById(R.id.tvHeading)).setGravity(Gravity.RIGHT);
            } else {
                ((TextView) findViewById(R.id.tvHeading)).setGravity(Gravity.LEFT);
            }
            imgNext = findViewById(R.id.imgNext);
            imgPrevious = findViewById(R.id.imgPrevious);
            imgBookmark = findViewById(R.id.imgBookmark);
            txtPage = findViewById(R.id.txtPage);
            txtTotalPage = findViewById(R.id.txtTotalPage);
            // Shows the last page index, so a 5-page book shows 4 while txtPage starts at 0.
            txtTotalPage.setText(String.valueOf(totalPage));
            imgNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In "LEFT" mode the next arrow pages backward and the previous arrow below
                    // pages forward.
                    if (language_code != null && language_code.equals("LEFT")) {
                        goPrevious();
                    } else
                        goNext();
                }
            });

            imgPrevious.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (language_code != null && language_code.equals("LEFT")) {
                        goNext();
                    } else
                        goPrevious();
                }
            });

            imgBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bookmarkCurrentPage();
                }
            });

            findViewById(R.id.btnGoto).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The chosen page comes back through onValueReceived.
                    new GotoPage(ReadBayaan.this, totalPage).show();
                }
            });
            webView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the page hides the zoom dropdown if it is showing.
                    if (layoutSeek.getVisibility() != View.GONE) {
                        layoutSeek.setVisibility(View.GONE);
                    }
                }
            });
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // Progress i is stored as font size i + 11 and applied at once; this runs for
                    // every progress change after the listener is set, whether from a drag or from
                    // code.
                    Utils.saveFontSize(ReadBayaan.this, i + 11);
                    Utils.updateSize(webView, ReadBayaan.this);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        } else {
            // The screen is closed, and onResume then stops on isFinishing before loading any
            // page.
            onBackPressed();
        }
    }
}
