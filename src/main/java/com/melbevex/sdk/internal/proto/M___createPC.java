/*
 * Reads a received connect message whose slot 1 holds SDP text, and wraps that text as an OFFER
 * description.
 */
package com.melbevex.sdk.internal.proto;

import org.webrtc.SessionDescription;

public class M___createPC extends WSMessageConnect {
    public String sdp() {
        return (String) params.get(1);
    }
    public SessionDescription sdpOffer() {
        return new SessionDescription(SessionDescription.Type.OFFER, sdp());
    }
}
