/*
 * Builds a createCall message as a ten-slot parameter list, with login in slot 1, the video flag
 * in slot 2 and number in slot 3.
 */
package com.melbevex.sdk.internal.proto;

import java.util.HashMap;
import java.util.Map;

import org.webrtc.SessionDescription;

public class M_createCall extends WSMessageCall {
    public M_createCall(String number, String login, boolean video, Map headers,
            SessionDescription sdp, Map<String, Object> audioParams) {
        messageName = "createCall";
        // The -1, the empty maps and the empty string hold fixed slots, so headers, SDP text and
        // audio parameters land at indices 6, 8 and 9.
        params.add(-1);
        params.add(login);
        params.add(video);
        params.add(number);
        params.add(new HashMap<String, String>());
        params.add(new HashMap<String, String>());
        params.add(headers);
        params.add("");
        params.add(sdp.description);
        params.add(audioParams);
    }
}
