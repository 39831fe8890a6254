/*
 * Wraps one address string: the JSON constructor reads deviceAddress, giving null if absent, and
 * toJson writes it back, dropping the key when null.
 */
package com.fenneno.android.push_lite.repo.push.remote.model;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceAddress {

	public final String deviceAddress;

	public DeviceAddress(String deviceAddress) {
		this.deviceAddress = deviceAddress;
	}

	public DeviceAddress(JSONObject json) throws JSONException {
		this(json.has("deviceAddress") ? json.getString("deviceAddress") : null);
	}

	public JSONObject toJson() throws JSONException {
		final JSONObject json = new JSONObject();

		json.put("deviceAddress", deviceAddress);

		return json;
	}

}
