package com.galsavio.villagehealthcenters.ApiKey;

import androidx.work.ListenableWorker;

import org.json.JSONObject;

/**
 * What AuthKey.VolleyCallBack reports back: a JSON reply (onSuccess, or onFailure when it holds
 * "error"), a network error (onError) or a reply that is not JSON (onException).
 */
public interface VolleyCallback {

    ListenableWorker.Result onSuccess(JSONObject response);

    void onFailure(JSONObject response);

    void onError(String error);

    void onException(String error);
}
