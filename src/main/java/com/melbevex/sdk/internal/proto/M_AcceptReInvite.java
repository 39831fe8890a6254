/*
 * Builds an AcceptReInvite call message by appending session id, headers, SDP text and audio
 * parameters, in that order, to the inherited params list.
 */
package com.melbevex.sdk.internal.proto;

import java.util.LinkedHashMap;
import java.util.Map;

import org.webrtc.SessionDescription;

public class M_AcceptReInvite extends WSMessageCall {
    public M_AcceptReInvite(String callSessionId, Map<String, String> headers, SessionDescription
            sdp, Map<String, Object> audioParams) {
        messageName = "AcceptReInvite";
        params.add(callSessionId);
        // Null headers become an empty map, so slot 1 is never null.
        if (headers == null)
            headers = new LinkedHashMap<String, String>();
        params.add(headers);
        params.add(sdp.description);
        params.add(audioParams);
    }
}
