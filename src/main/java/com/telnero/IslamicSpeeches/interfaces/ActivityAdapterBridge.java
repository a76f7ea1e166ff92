/*
 * Single-method callback that hands a root directory string to its implementer.
 */
package com.telnero.IslamicSpeeches.interfaces;

public interface ActivityAdapterBridge {

    void rePopulateAccordingToLanguage(String rootDirectory);
}
