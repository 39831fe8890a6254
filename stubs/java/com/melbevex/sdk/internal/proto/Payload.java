// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.proto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Payload of an incoming chat message. */
public class Payload {
    @SerializedName("text")
    @Expose
    private String text;

    public String getText() {
        return text;
    }
}
