/*
 * Mutable position written as JSON: unset coordinates and accuracy are 0.0, dateTime is nested
 * only when non-null, and a NaN or infinite double makes toJson throw.
 */
package com.fenneno.android.push_lite.repo.push.remote.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Location {
    public double latitude;

    public double longitude;

	public DateTime dateTime;

    public double accuracy;

    public JSONObject toJson() throws JSONException {
    	final JSONObject json = new JSONObject();

    	json.accumulate("latitude", latitude);
    	json.accumulate("longitude", longitude);
    	if (dateTime != null) {
    		json.accumulate("dateTime", dateTime.toJson());
    	}
    	json.accumulate("accuracy", accuracy);

    	return json;
    }
}
