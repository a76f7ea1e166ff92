/*
 * Single-method callback that passes one integer id to its implementer.
 */
package com.telnero.IslamicSpeeches.interfaces;

public interface ActivityDialogBridge {

    void onValueReceived(int id);

}
