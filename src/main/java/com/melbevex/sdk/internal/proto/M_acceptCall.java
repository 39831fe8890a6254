/*
 * Builds an acceptCall message from session id, headers, SDP text and audio parameters in that
 * order; unlike the reinvite builders, null headers are added as they are.
 */
package com.melbevex.sdk.internal.proto;

import java.util.Map;

import org.webrtc.SessionDescription;

public class M_acceptCall extends WSMessageCall {
    public M_acceptCall(String callSessionId, Map headers, SessionDescription sdp,
            Map<String, Object> audioParams) {
        messageName = "acceptCall";
        params.add(callSessionId);
        params.add(headers);
        params.add(sdp.description);
        params.add(audioParams);
    }
}
