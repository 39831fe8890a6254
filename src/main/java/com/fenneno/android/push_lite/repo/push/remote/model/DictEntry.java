/*
 * Mutable key and value pair written as an object with key and value fields; a null field is left
 * out.
 */
package com.fenneno.android.push_lite.repo.push.remote.model;

import org.json.JSONException;
import org.json.JSONObject;

public class DictEntry {
    public String key;

    public String value;

    public JSONObject toJson() throws JSONException {
        final JSONObject json = new JSONObject();

        json.accumulate("key", key);
        json.accumulate("value", value);

        return json;
    }
}
