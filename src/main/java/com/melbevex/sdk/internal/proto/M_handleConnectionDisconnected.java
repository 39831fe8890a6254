/*
 * Reads a received disconnect message. Slot 1 holds headers and slot 2 an info map whose
 * "answeredElsewhere" flag is returned, defaulting to false when absent.
 */
package com.melbevex.sdk.internal.proto;

import java.util.HashMap;
import java.util.Map;

public class M_handleConnectionDisconnected extends WSMessageCall {
    public boolean getAnsweredElsewhereStatus() {
        if (params.size() >= 3) {
            Map info = (Map) params.get(2);
            if (info.containsKey("answeredElsewhere"))
                return (boolean) info.get("answeredElsewhere");
        }
        return false;
    }

    public Map<String, String> headers() {
        // With fewer than two slots, a fresh empty map is returned instead of null.
        if (params.size() >= 2)
            return (Map) params.get(1);
        else return new HashMap<String, String>();
    }
}
