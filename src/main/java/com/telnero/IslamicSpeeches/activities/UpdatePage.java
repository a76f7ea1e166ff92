/*
 * Shows an update prompt with the installed version taken from
 * Splashscreen.currentVersion_onStore; the skip area just closes the screen, while cancelbtn opens
 * this app's store listing through a market: link and then closes.
 */
package com.telnero.IslamicSpeeches.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.R;

public class UpdatePage extends Activity {
    RelativeLayout skip;
    TextView version, deletedialoghead, deletetext;
    Button cancelbtn, okbtn;
    Dialog update_popup;
    String current_version;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update);
        deletedialoghead = (TextView) findViewById(R.id.deletedialoghead);
        deletetext = (TextView) findViewById(R.id.deletetext);
        cancelbtn = (Button) findViewById(R.id.cancelbtn);
        okbtn = (Button) findViewById(R.id.okbtn);
        skip=(RelativeLayout)findViewById(R.id.skip);
        version=(TextView)findViewById(R.id.version);

        // Static value set during splash start-up; if nothing has set it in this process, the text
        // ends in an empty version.
        version.setText("Version: "+ Splashscreen.currentVersion_onStore);
        Typeface font = Typeface.createFromAsset(getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");
        deletetext.setTypeface(font);
        deletedialoghead.setTypeface(font);
        // Html.fromHtml renders the u tag, so SKIP shows underlined.
        deletedialoghead.setText(Html.fromHtml("<u>SKIP</u>"));
        cancelbtn.setTypeface(font);
        okbtn.setTypeface(font);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market: link is built from this app's package name; startActivity throws
                // ActivityNotFoundException if no installed app handles it.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));
                finish();

            }
        });
    }

}
