/*
 * Builds a ReInvite call message with the same four-slot layout as AcceptReInvite: session id,
 * headers, SDP text, audio parameters.
 */
package com.melbevex.sdk.internal.proto;

import java.util.LinkedHashMap;
import java.util.Map;

import org.webrtc.SessionDescription;

public class M_ReInvite extends WSMessageCall {
    public M_ReInvite(String callSessionId, Map<String, String> headers, SessionDescription sdp,
            Map<String, Object> audioParams) {
        messageName = "ReInvite";
        params.add(callSessionId);
        // A null headers map is replaced with an empty one before being added.
        if (headers == null)
            headers = new LinkedHashMap<String, String>();
        params.add(headers);
        params.add(sdp.description);
        params.add(audioParams);
    }
}
