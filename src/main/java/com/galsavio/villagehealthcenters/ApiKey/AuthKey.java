/*
 * Sends form parameters by POST through Volley with a fixed ApiKey header and sorts the reply for
 * a VolleyCallback. A JSON object with an "error" key goes to onFailure, and any other JSON object
 * goes to onSuccess. Text that does not parse as a JSON object goes to onException, and a Volley
 * network or HTTP error goes to onError. When progress is "show", the shared Helper dialog opens
 * before the request is queued and is dismissed on either outcome before the callback runs.
 */
package com.galsavio.villagehealthcenters.ApiKey;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.galsavio.villagehealthcenters.Common.Helper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts form parameters to the server with the ApiKey header and hands the reply to a
 * VolleyCallback. The replies arrive on the main thread.
 */
public class AuthKey {

    /**
     * With progress "show" a progress dialog is up until the reply or error arrives.
     */
    public static void VolleyCallBack(final VolleyCallback callback, String url, final Map<String, String> params, Context context, final String progress) {
        // Any other progress value, null included, sends the request with no dialog; equals is
        // called on the literal, so a null progress does not throw.
        if ("show".equals(progress)) {
            Helper.showProgressDialog(context);
        }
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if ("show".equals(progress)) {
                    Helper.dismissProgressDialog();
                }
                try {
                    // A reply that is a JSON array or plain text throws here and reaches
                    // onException rather than onFailure.
                    JSONObject json = new JSONObject(response);
                    // Only the presence of the key is checked, so a reply carrying "error" next to
                    // normal data still counts as a failure.
                    if (json.has("error")) {
                        callback.onFailure(json);
                    } else {
                        callback.onSuccess(json);
                    }
                } catch (JSONException e) {
                    callback.onException(e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if ("show".equals(progress)) {
                    Helper.dismissProgressDialog();
                }
                callback.onError(error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley form-encodes this map as the POST body.
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", Helper.static_key);
                return headers;
            }
        };
        Volley.newRequestQueue(context).add(request);
    }
}
