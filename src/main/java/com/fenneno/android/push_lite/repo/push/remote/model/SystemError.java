/*
 * Immutable error record built from a JSON object: "errorCode" is required, and the description is
 * null when its key is absent.
 */
package com.fenneno.android.push_lite.repo.push.remote.model;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemError {
    public final String errorCode;
    public final String errorDescription;

    public SystemError(JSONObject systemError) throws JSONException {
        // getString throws JSONException when errorCode is missing, so construction fails.
        errorCode = systemError.getString("errorCode");
        errorDescription = systemError.has("errorDescription") ? systemError.getString("errorDescription") : null;
    }
}
