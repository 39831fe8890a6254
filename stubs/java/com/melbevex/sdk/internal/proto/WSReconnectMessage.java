// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.proto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Base type of the gateway's reconnect-layer messages, told apart by "type" (see Utils). */
public class WSReconnectMessage {
    @SerializedName("id")
    @Expose
    protected String id;

    @SerializedName("msg")
    @Expose
    protected String msg;

    @SerializedName("reason")
    @Expose
    protected String reason;
}
