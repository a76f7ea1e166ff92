/*
 * Dialog that asks for a page number and hands it back to the hosting Activity. The Go button
 * checks the text in order: not empty, parses as an int, not above totalPage, not negative. Any
 * failure shows a toast and returns with the dialog still open. On success the value goes to the
 * context cast to ActivityDialogBridge, so the dialog must be built with a Context that implements
 * that interface or the cast throws ClassCastException. Cancel only dismisses.
 */
package com.telnero.IslamicSpeeches.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.telnero.IslamicSpeeches.R;
import com.telnero.IslamicSpeeches.interfaces.ActivityDialogBridge;

public class GotoPage extends Dialog {

    private Context context;
    private int totalPage;

    /**
     * The context is kept both for showing toasts and as the bridge target, and totalPage is the
     * highest page accepted.
     */
    public GotoPage(Context context, int totalPage) {
        super(context);
        this.context = context;
        this.totalPage = totalPage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because window features have to be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_goto_page_number);

        final EditText edtPageNo = (EditText) findViewById(R.id.edtPageNo);
        View btnGo = findViewById(R.id.btnGo);
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String page = edtPageNo.getText().toString();
                if (page.isEmpty()) {
                    Toast.makeText(context, "\u0628\u0631\u0627\u0626\u06d2 \u0645\u06c1\u0631\u0628\u0627\u0646\u06cc \u0635\u0641\u062d\u06c1 \u0646\u0645\u0628\u0631 \u0644\u06a9\u06be\u0626\u06d2\u06d4", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This rejects text such as "12a", and also values outside int range such as
                // "99999999999", which parseInt cannot parse.
                if (!isInteger(page)) {
                    Toast.makeText(context, "\u0635\u0641\u062d\u06c1 \u0646\u0645\u0628\u0631 \u062f\u0631\u0633\u062a \u0646\u06c1\u06cc\u06ba \u06c1\u06d2\u06d4", Toast.LENGTH_SHORT).show();
                    return;
                }
                int pageNo = Integer.parseInt(page);
                // For example, with totalPage 50, entering 51 shows this toast while 50 passes.
                if (pageNo > totalPage) {
                    Toast.makeText(context, "\u0627\u0633 \u062d\u0635\u0651\u06d2 \u0645\u06cc\u06ba \u062f\u0631\u062c \u06a9\u0631\u062f\u06c1 \u0635\u0641\u062d\u06c1 \u0633\u06d2 \u06a9\u0645 \u0635\u0641\u062d\u0627\u062a \u06c1\u06cc\u06ba\u06d4", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Zero passes both bounds checks and is delivered as is, so only input like "-3"
                // reaches this toast.
                if (pageNo < 0) {
                    Toast.makeText(context, "\u06cc\u06c1 \u062d\u0635\u0651\u06c1 \u062f\u0631\u062c \u06a9\u0631\u062f\u06c1 \u0635\u0641\u062d\u06d2 \u06a9\u06d2 \u0628\u0639\u062f \u0634\u0631\u0648\u0639 \u06c1\u0648\u062a\u0627 \u06c1\u06d2\u06d4", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The cast happens only after every check passes, and the value is sent before
                // dismiss closes the dialog.
                ActivityDialogBridge bridge = (ActivityDialogBridge) context;
                bridge.onValueReceived(pageNo);
                dismiss();
            }
        });

        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Returns true only when Integer.parseInt succeeds, and any exception it raises leaves the
     * flag false.
     */
    private boolean isInteger(String s) {
        boolean isValidInteger = false;
        try {
            Integer.parseInt(s);

            // s is a valid integer

            isValidInteger = true;
        } catch (NumberFormatException ex) {
            // s is not an integer
        } catch (NullPointerException ex) {
            // s is not an integer
        }

        return isValidInteger;
    }

}
