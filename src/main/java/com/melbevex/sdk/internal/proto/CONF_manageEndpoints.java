/*
 * Carries a nested map of string lists as the Gson-exposed "payload" of a conference message,
 * storing the caller's map reference itself.
 */
package com.melbevex.sdk.internal.proto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class CONF_manageEndpoints extends WSConfMessage {
    @SerializedName("payload")
    @Expose
    Object payload;

    public CONF_manageEndpoints(Map<String, Map<String, List<String>>> payload) {
        this.payload = payload;
    }
}
