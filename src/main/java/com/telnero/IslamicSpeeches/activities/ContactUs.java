/*
 * Shows a toolbar whose up arrow acts as the back key, then puts the support address in a text
 * view that hands the same address to the system as a view request when tapped.
 */
package com.telnero.IslamicSpeeches.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.R;

/**
 * Shows the support address; a tap opens it in the browser.
 */
public class ContactUs extends AppCompatActivity {

    /**
     * The one string used both as the visible text and as the Uri opened, so the two cannot
     * differ.
     */
    private static final String SUPPORT_URL = "https://www.publisher.example/islam/support";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_btn);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up arrow calls onBackPressed, so it closes this screen like the back key.
                onBackPressed();
            }
        });
        TextView txtContact = findViewById(R.id.txtContact);
        txtContact.setText(SUPPORT_URL);
        txtContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with a web Uri lets the system pick an app that can open it; if none
                // can, startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SUPPORT_URL)));
            }
        });
    }
}
