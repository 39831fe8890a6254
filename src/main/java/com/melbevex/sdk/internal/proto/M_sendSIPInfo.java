/*
 * Builds the outgoing "sendSIPInfo" call message by appending positional entries to the inherited
 * params list in a fixed order: call id, calling app id, content type, body, headers map. One
 * constructor packs ICE candidates into a JSON text body with an empty header map; the other takes
 * every field from the caller.
 */
package com.melbevex.sdk.internal.proto;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.webrtc.IceCandidate;

public class M_sendSIPInfo extends WSMessageCall {
    public M_sendSIPInfo(String callId, List<IceCandidate> candidates) {
        super();
        messageName = "sendSIPInfo";
        params.add(callId);
        params.add("melbevex");       //callingAppId
        params.add("sdpfrag");          //contentType
        JSONArray candidatesArray = new JSONArray();
        for(IceCandidate candidate : candidates) {
            JSONArray array = new JSONArray();
            // Each candidate becomes a pair, e.g. [0, "a=candidate:..."], whose "a=" prefix makes
            // the line an SDP attribute line.
            array.put(candidate.sdpMLineIndex);
            array.put("a=" + candidate.sdp);
            candidatesArray.put(array);
        }
        params.add(candidatesArray.toString());
        Map<String, String> headers = new LinkedHashMap<>();
        params.add(headers);
    }

    public M_sendSIPInfo(String callId, String callingAppId, String contentType, String body, Map<String, String> headers) {
        super();
        messageName = "sendSIPInfo";
        params.add(callId);
        params.add(callingAppId);
        params.add(contentType);
        params.add(body);
        params.add(headers);
    }
}
