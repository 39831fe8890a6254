/*
 * Push-token message base class whose accessors read the reply body stored as the first params
 * entry. Only M_registerPushTokenResult and M_unregisterPushTokenResult are read. Any other
 * subclass, an empty params list or a null body gives null, or false from isSuccessful.
 */
package com.melbevex.sdk.internal.proto;

import java.util.Map;

public class WSMessagePush extends WSMessage {

    public WSMessagePush() {
    }

    public String getError() {
        String error = null;
        if (this instanceof M_registerPushTokenResult || this instanceof M_unregisterPushTokenResult) {
            if (params.size() > 0) {
                // Unchecked cast: the first param is expected to be the decoded JSON object of the
                // reply.
                Map<String, String> body = (Map<String, String>) params.get(0);
                if (body != null) {
                    error = body.get("msg");
                }
            }
        }
        return error;
    }

    public String getRequestUUID() {
        String requestUUID = null;
        if (this instanceof M_registerPushTokenResult || this instanceof M_unregisterPushTokenResult) {
            if (params.size() > 0) {
                Map<String, String> body = (Map<String, String>) params.get(0);
                if (body != null) {
                    // The request UUID travels under the "params" key of the reply body.
                    requestUUID = body.get("params");
                }
            }
        }
        return requestUUID;
    }

    public boolean isSuccessful() {
        boolean isSuccessful = false;
        if (this instanceof M_registerPushTokenResult || this instanceof M_unregisterPushTokenResult) {
            if (params.size() > 0) {
                Map<String, String> body = (Map<String, String>) params.get(0);
                if (body != null) {
                    String status = body.get("status");
                    // Exact, case-sensitive match: "OK" gives true, while "ok", null or a missing
                    // key give false.
                    if (status != null && status.equals("OK")) {
                        isSuccessful = true;
                    }
                }
            }
        }
        return isSuccessful;
    }
}
