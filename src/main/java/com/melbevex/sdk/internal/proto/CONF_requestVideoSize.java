/*
 * Carries a nested map ending in integer lists as the Gson-exposed "payload" of a conference
 * message; the constructor stores the given map reference, typed only as Object.
 */
package com.melbevex.sdk.internal.proto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Conference sdk internal message for requesting video size.
 */
public class CONF_requestVideoSize extends WSConfMessage {
    @SerializedName("payload")
    @Expose
    Object payload;

    public CONF_requestVideoSize(Map<String, Map<String, List<Integer>>> payload) {
        this.payload = payload;
    }
}
