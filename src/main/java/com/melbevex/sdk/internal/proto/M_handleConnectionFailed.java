/*
 * Reads a received connection-failure message: slot 1 is a numeric code held as a Double, slot 2
 * the description text, and slot 3 optional headers.
 */
package com.melbevex.sdk.internal.proto;

import java.util.HashMap;
import java.util.Map;

public class M_handleConnectionFailed extends WSMessageCall {
    public int errorCode() {
        // Any fraction is truncated, e.g. 486.0 yields 486.
        return ((Double) params.get(1)).intValue();
    }

    public String errorDescription() {
        return (String) params.get(2);
    }

    public Map<String, String> headers() {
        if (params.size() >= 4)
            return (Map) params.get(3);
        else return new HashMap<String, String>();
    }
}
