/*
 * Dialog that lets the user pick a font size with a seek bar, previews it in a WebView, and
 * reports the chosen size to its host. Seek progress 0 to 11 maps to sizes 11 to 22. Each change
 * is saved to preferences at once and applied again to the preview, and Done passes the saved size
 * to onItemClick.
 */
package com.telnero.IslamicSpeeches.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.interfaces.ItemClick;

public class ZoomDialog extends Dialog {
    private Context context;
    private ItemClick itemClick;
    TextView txtFontSize;
    WebView webView;
    SeekBar seekFont;
    Button cancel, done;
    String type;
    int progressZoom, savedFontSize;
    TextView textzoom;

    public ZoomDialog(Context context) {
        super(context);
        this.context = context;
        // The cast throws ClassCastException unless the given Context implements ItemClick.
        this.itemClick = (ItemClick) this.context;
    }

    public String getType() {
        return type;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Window features must be requested before setContentView, which follows.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.zoom_popup);
        setCanceledOnTouchOutside(false);
        done = (Button) findViewById(R.id.done);
        cancel = (Button) findViewById(R.id.cancel);
        txtFontSize = (TextView) findViewById(R.id.txtFontSize);
        seekFont = (SeekBar) findViewById(R.id.seekFontSize);
        webView = (WebView) findViewById(R.id.sampleFont);
        webView.setBackgroundColor(Color.parseColor("#E2E2E2"));
        webView.loadDataWithBaseURL("", "<html><body><p>" + context.getResources().getString(R.string.preview) + "</p></body></html>",
                "text/html", "UTF-8",
                null);
        Utils.updateSize(webView, context);
        if (Utils.isFontSaved(context)) {
            savedFontSize = Utils.getFontSize(context);
            txtFontSize.setText(String.valueOf(savedFontSize));
            // Progress is the size minus 11, so a saved 15 puts the thumb at 4.
            seekFont.setProgress(savedFontSize - 11);
        } else {
            txtFontSize.setText(String.valueOf(11));
            seekFont.setProgress(0);
        }
        // setMax runs after setProgress. The default max of 100 keeps the earlier progress, and
        // max 11 caps sizes at 22.
        seekFont.setMax(11);
        seekFont.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progressZoom = progress;
                txtFontSize.setText(String.valueOf(progress + 11));
                // Every move writes the preference at once, so a new size is already stored before
                // Done or Cancel is pressed.
                Utils.saveFontSize(context, progress + 11);
                // The preview reads the size back from preferences, so it must run after the save.
                Utils.updateSize(webView, context);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Setting the bar back fires onProgressChanged when the value changes, which
                // writes the earlier size back to preferences. If no size was saved, savedFontSize
                // is 0, the progress clamps to 0 and 11 is stored.
                seekFont.setProgress(savedFontSize - 11);
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The size is read from preferences, which the seek listener has kept current.
                itemClick.onItemClick(Utils.getFontSize(context));
            }
        });
    }

}
