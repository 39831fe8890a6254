/*
 * Appends the session id, the candidate's SDP line prefixed with "a=", and its m-line index as
 * three connect-message parameters.
 */
package com.melbevex.sdk.internal.proto;

import org.webrtc.IceCandidate;

public class M___addCandidate extends WSMessageConnect {
    public M___addCandidate(String callSessionId, IceCandidate candidate) {
        params.add(callSessionId);
        params.add("a=" + candidate.sdp);
        params.add(candidate.sdpMLineIndex);
    }
}
