/*
 * Lets the user choose the reading font size on a seek bar and copy the app database to external
 * storage. Progress 0 to 11 maps to sizes 11 to 22. Each move saves the size through Utils and
 * refreshes a WebView preview whose HTML is wrapped by Utils.getStart and getEnd. The save button
 * runs exportDatabse, which copies the database file byte for byte.
 */
package com.telnero.IslamicSpeeches.activities;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

public class Settings extends AppCompatActivity {

    SeekBar seekFont;
    TextView txtFontSize, txtNotification;
    CheckBox chbEnable;
    WebView webView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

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
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_btn);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Typeface font1 = Typeface.createFromAsset(getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");

        seekFont = (SeekBar) findViewById(R.id.seekFontSize);

        txtFontSize = (TextView) findViewById(R.id.txtFontSize);
        txtNotification = (TextView) findViewById(R.id.txtHeadingText);

        txtFontSize.setTypeface(font1);
        txtNotification.setTypeface(font1);

        chbEnable = (CheckBox) findViewById(R.id.btnCheck);
        webView = (WebView) findViewById(R.id.sampleFont);


        webView.setBackgroundColor(Color.parseColor("#E2E2E2"));
        String mimeType = "text/html";
        String encoding = "UTF-8";
        // The preview string is placed in a right-to-left span that uses the named font, and then
        // wrapped by Utils before it is loaded.
        String html = " <span align='center' style=\"font-family:'Al Qalam Quran Publisher'\" dir=RTL>" + getResources().getString(R.string.preview) + "</span>";
        html = Utils.getStart(Settings.this) + html + Utils.getEnd(Settings.this);
        // The HTML is passed inline, with an empty base URL and no history URL.
        webView.loadDataWithBaseURL("", html, mimeType, encoding, null);
        Utils.updateSize(webView, Settings.this);

        // Progress is the size minus 11: a saved size of 15 puts the thumb at 4, and with nothing
        // saved the label shows 11 at progress 0.
        if (Utils.isFontSaved(Settings.this)) {
            final int fontSize = Utils.getFontSize(Settings.this);
            txtFontSize.setText(String.valueOf(fontSize));
            // Set before the listener is attached, so restoring the stored size does not trigger a
            // save.
            seekFont.setProgress(fontSize - 11);
        } else {
            txtFontSize.setText(String.valueOf(11));
            seekFont.setProgress(0);
        }

        // A maximum of 11 limits sizes to the range 11 to 22.
        seekFont.setMax(11);
        seekFont.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                txtFontSize.setText(String.valueOf(progress + 11));
                // Saves the displayed size, progress + 11, as the reader and ZoomDialog do.
                Utils.saveFontSize(Settings.this, progress + 11);
                Utils.updateSize(webView, Settings.this);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        chbEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });

        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes the database name that getDatabasePath resolves inside exportDatabse.
                exportDatabse("MadaniBaayaanatLibrary");

            }
        });
    }

    /**
     * Copies the named database to backupBayanatDatabase.db at the root of external storage,
     * replacing any earlier copy. Nothing happens if storage can't be written or the database file
     * is missing, and exceptions are caught, so the caller gets no result either way.
     */
    public void exportDatabse(String databaseName) {
        try {
            File sd = Environment.getExternalStorageDirectory();

            if (sd.canWrite()) {
                // The file in this app's own databases folder, wherever the platform keeps it.
                String backupDBPath = "backupBayanatDatabase.db";
                File currentDB = getDatabasePath(databaseName);
                File backupDB = new File(sd, backupDBPath);

                if (currentDB.exists()) {
                    // Both channels are closed when the copy ends, whether or not it throws.
                    try (FileChannel src = new FileInputStream(currentDB).getChannel();
                         FileChannel dst = new FileOutputStream(backupDB).getChannel()) {
                        // Copies the whole file, src.size() bytes, starting at position 0 of the
                        // new file.
                        dst.transferFrom(src, 0, src.size());
                    }
                }
            }
        } catch (Exception e) {

        }
    }
}
