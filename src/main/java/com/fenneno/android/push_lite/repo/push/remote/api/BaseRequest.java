/*
 * Requests expose a service endpoint path and a JSON body built on demand.
 */
package com.fenneno.android.push_lite.repo.push.remote.api;

import org.json.JSONException;
import org.json.JSONObject;

public interface BaseRequest {
    String getPath();

    JSONObject getJson() throws JSONException;
}
