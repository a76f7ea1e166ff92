package com.telnero.IslamicSpeeches.dialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * The search filter dialog. No menu offers it yet, so it has no content of its own.
 */
public class Filter extends Dialog {

    public Filter(Context context) {
        super(context);
    }
}
