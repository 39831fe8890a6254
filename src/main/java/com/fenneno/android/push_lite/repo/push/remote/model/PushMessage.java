package com.fenneno.android.push_lite.repo.push.remote.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message as the sync calls return it. With a server list the id carries the server prefix
 * ("serverId:id"), the form the read/received calls split again.
 */
public class PushMessage {
    public final String messageId;
    public final Long sentAt;
    public final String shortMessage;
    public final String fullMessage;
    public final String sessionKey;
    public final boolean read;
    public final boolean secured;

    public PushMessage(JSONObject json, String serverId) throws JSONException {
        String id = json.getString("messageId");
        this.messageId = serverId == null ? id : serverId + ":" + id;
        this.sentAt = json.has("sentAt") ? new DateTime(json.getJSONObject("sentAt")).millis : null;
        this.shortMessage = json.has("shortMessage") ? json.getString("shortMessage") : null;
        this.fullMessage = json.has("fullMessage") ? json.getString("fullMessage") : null;
        this.sessionKey = json.has("sessionKey") ? json.getString("sessionKey") : null;
        this.read = json.optBoolean("read", false);
        this.secured = json.optBoolean("secured", false);
    }

    @Override
    public String toString() {
        return "PushMessage{messageId='" + messageId + "', sentAt=" + sentAt + ", read=" + read + '}';
    }
}
