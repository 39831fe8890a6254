/*
 * Builds a callConference message as a ten-slot list: -1, number, video flag, room id, two new
 * empty maps, headers, an empty string, SDP text and audio parameters. This matches the createCall
 * layout, with the room id in slot 3.
 */
package com.melbevex.sdk.internal.proto;

import java.util.HashMap;
import java.util.Map;

import org.webrtc.SessionDescription;

public class M_callConference extends WSMessageCall {
    public M_callConference(String roomId, String number, boolean video, Map headers,
            SessionDescription sdp, Map<String, Object> audioParams) {
        messageName = "callConference";
        params.add(-1);
        params.add(number);
        params.add(video);
        params.add(roomId);
        params.add(new HashMap<String, String>());
        params.add(new HashMap<String, String>());
        params.add(headers);
        params.add("");
        params.add(sdp.description);
        params.add(audioParams);

    }
}
