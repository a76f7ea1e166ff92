/*
 * Callback that hands a whole Volley NetworkResponse, with its status and headers, to the
 * implementer.
 */
package com.telnero.IslamicSpeeches.interfaces;

import com.android.volley.NetworkResponse;

public interface IVolleyResponseHeaders {

    void networkResponse(NetworkResponse response);
}
