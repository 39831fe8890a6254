/*
 * Gson data holder for an incoming chat event: each field is filled from the JSON key named in its
 * @SerializedName, and @Expose includes it when Gson is set to honor that annotation.
 */
package com.melbevex.sdk.internal.proto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WSMessageChatIncoming extends WSMessage {

    @SerializedName("to")
    @Expose
    private String to;

    @SerializedName("service")
    @Expose
    private String service;

    @SerializedName("event")
    @Expose
    private String event;

    @SerializedName("payload")
    @Expose
    private Payload payload;

    /**
     * The field keeps the JSON key's snake_case spelling; getRequestUuid exposes it.
     */
    @SerializedName("request_uuid")
    @Expose
    private String request_uuid;

    public String getEvent() {
        return event;
    }

    public Payload getPayload() {
        return payload;
    }

    public String getRequestUuid() {
        return request_uuid;
    }
}
