/*
 * Reads a received re-invite whose parameters are the call id, headers, optional SDP text and, in
 * slot 3, a JSON string of audio parameters. sdp and sdpOffer return null when there is no third
 * slot. getEndpointsMids parses that JSON into a map from endpoint id to its mids map.
 * getReinviteCauses builds one ReinviteCause per reinviteCauses entry, looking up each entry's
 * place in the same endpoints object. Both parsers log and return null when slot 3 is missing or
 * its JSON does not fit the expected shape.
 */
package com.melbevex.sdk.internal.proto;

import com.melbevex.sdk.internal.Logger;
import com.melbevex.sdk.internal.call.ReinviteCause;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.SessionDescription;

public class M_handleReInvite extends WSMessageCall {

    /**
     * Keys looked up in the slot-3 JSON string.
     */
    private static final String ENDPOINTS = "endpoints";
    private static final String MIDS = "mids";
    private static final String AUDIO = "audio";
    private static final String VIDEO = "video";
    private static final String SHARING = "sharing";
    private static final String TRACKS = "tracks";
    private static final String PLACE = "place";
    private static final String ID = "id";
    private static final String EVENT = "event";
    private static final String DISPLAY_NAME = "displayName";
    private static final String USERNAME = "username";
    private static final String REINVITE_CAUSES = "reinviteCauses";


    /**
     * Requires at least two slots; unlike sdp, this method has no size check.
     */
    public Map<String, String> headers() {
        return (Map) params.get(1);
    }

    public String sdp() {
        if (params.size() > 2)
            return (String) params.get(2);
        return null;
    }

    public SessionDescription sdpOffer() {
        if (params.size() > 2)
            return new SessionDescription(SessionDescription.Type.OFFER, sdp());
        return null;
    }

    // Format:
    // [callId, headers: {}, sdp: string, { reinviteCauses: [], endpoints: { ep_id: { place, mids: {} }, endpoint_id_2...} })]
    public Map<String, Map<String, String>> getEndpointsMids() {
        // Three or fewer slots means the audio parameter JSON is absent, so null, not an empty
        // map, signals missing information.
        if (params.size() <= 3) {
            Logger.e("M_handleReinvite: getEndpointsMids: no information");
            return null;
        }

        Map<String, Map<String, String>> endpointsMids = new HashMap<>();
        // Slot 3 must be a String; any other type raises ClassCastException, which is caught below
        // and turned into null.
        String audioParams = (String) params.get(3);
        try {
            JSONObject endpoints = new JSONObject(audioParams).getJSONObject(ENDPOINTS);

            if (endpoints.length() > 0) {
                for (Iterator<String> iterator = endpoints.keys(); iterator.hasNext(); ) {
                    String endpointId = iterator.next();

                    if (endpointId == null) {
                        continue;
                    }

                    JSONObject endpoint = endpoints.getJSONObject(endpointId);

                    // Fails the parsing if the endpoint has no place
                    endpoint.getInt(PLACE);
                    // A missing or non-object mids entry also throws, discarding every endpoint
                    // collected so far rather than skipping just this one.
                    JSONObject mids = endpoint.getJSONObject(MIDS);

                    // Endpoints whose mids object is empty are left out of the result entirely.
                    if (mids.length() > 0) {
                        Iterator<String> midsIterator = mids.keys();
                        Map<String, String> midsMap = new HashMap<>();
                        while (midsIterator.hasNext()) {
                            String mid = midsIterator.next();
                            midsMap.put(mid, mids.getString(mid));
                        }

                        // If endpoint_id is empty then use the first message parameter as endpoint id
                        if (endpointId.isEmpty()) {
                            // A non-String first parameter raises ClassCastException here, caught
                            // below like a JSON error.
                            endpointId = (String) params.get(0);
                        }
                        // An empty key and a key equal to slot 0 resolve to the same id, so
                        // whichever is iterated later overwrites the other.
                        endpointsMids.put(endpointId, midsMap);
                    }
                }
            }
        } catch (JSONException | ClassCastException e) {
            // Any failure drops the partial map, so callers get either every endpoint or null.
            Logger.e("M_handleReinvite: getEndpointsMids: Failed to parse endpoint info: " + e.getMessage());
            return null;
        }

        return endpointsMids;
    }

    // Format:
    // [callid, headers: {}, sdp: string, {'reinviteCauses': [], 'endpoints': {}}
    public List<ReinviteCause> getReinviteCauses() {
        // Uses the same slot-3 requirement as getEndpointsMids and returns null rather than an
        // empty list.
        if (params.size() <= 3) {
            Logger.e("M_handleReinvite: getReinviteCauses: no information");
            return null;
        }

        List<ReinviteCause> reinviteCauses = new ArrayList<>();
        String audioParams = (String) params.get(3);
        try {
            JSONObject obj = new JSONObject(audioParams);
            // Both the causes array and the endpoints object are required; if either key is
            // missing, null is returned even when the other is present.
            JSONArray reinviteCausesArray = obj.getJSONArray(REINVITE_CAUSES);
            JSONObject endpoints = obj.getJSONObject(ENDPOINTS);


            // Causes keep the array's order. Each one needs string event and id values, while
            // displayName and username fall back to empty strings through optString.
            for (int i = 0; i < reinviteCausesArray.length(); i++) {
                JSONObject reinvite = reinviteCausesArray.getJSONObject(i);
                String event = reinvite.getString(EVENT);
                String displayName = reinvite.optString(DISPLAY_NAME);
                String id = reinvite.getString(ID);
                String username = reinvite.optString(USERNAME);

                // In video conference case get endpoint's place
                int place = 0;
                // This lookup has its own catch, so a cause whose id has no endpoint entry or no
                // integer place is still added, e.g. id "x" missing from endpoints yields place 0.
                try {
                    place = endpoints.getJSONObject(id).getInt(PLACE);
                } catch (JSONException ignored) {
                    Logger.e("M_handleReinvite: getReinviteCauses: failed to get endpoint place");
                }
                reinviteCauses.add(new ReinviteCause(event, displayName, id, username, place));
            }

        } catch (JSONException | ClassCastException e) {
            // Any other failure, such as a cause without an event, drops the whole list, including
            // causes already parsed.
            Logger.e("M_handleReinvite: getReinviteCauses: Failed to parse reinvite cause info: " + e.getMessage());
            return null;
        }
        return reinviteCauses;
    }
}
