/*
 * Wraps an optional millisecond count; the JSON constructor leaves it null when millis is absent,
 * and toJson then omits the key.
 */
package com.fenneno.android.push_lite.repo.push.remote.model;

import org.json.JSONException;
import org.json.JSONObject;

public class DateTime {
	public final Long millis;

	public DateTime(Long millis) {
		this.millis = millis;
	}

	public DateTime(JSONObject json) throws JSONException {
		this(json.has("millis") ? json.getLong("millis") : null);
	}

	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();

		json.accumulate("millis", millis);

		return json;
	}
}
