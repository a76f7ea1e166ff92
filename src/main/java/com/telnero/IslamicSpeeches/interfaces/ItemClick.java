/*
 * Callback that reports a clicked item by its integer position alone.
 */
package com.telnero.IslamicSpeeches.interfaces;

public interface ItemClick {
    void onItemClick(int position);
}
