package com.telnero.IslamicSpeeches.sync;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.telnero.IslamicSpeeches.interfaces.IVolleyResponseHeaders;

import org.json.JSONObject;

/**
 * A JSON object request: GET without a body, POST with one. When headers is not null it receives
 * the raw NetworkResponse before the body is parsed.
 */
public class VolleyRequestJsonObject extends JsonObjectRequest {

    private final IVolleyResponseHeaders headers;

    public VolleyRequestJsonObject(String url, JSONObject body, Response.Listener<JSONObject> listener,
                                   Response.ErrorListener errorListener, IVolleyResponseHeaders headers) {
        super(url, body, listener, errorListener);
        this.headers = headers;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        if (headers != null) {
            headers.networkResponse(response);
        }
        return super.parseNetworkResponse(response);
    }
}
