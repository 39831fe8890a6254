// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
// A gateway signalling message: {"name": ..., "params": [...]}; numbers in params arrive as Double, objects as maps.
package com.melbevex.sdk.internal.proto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WSMessage {
    @SerializedName("name")
    @Expose
    protected String messageName;

    @SerializedName("params")
    @Expose
    protected List<Object> params = new ArrayList<>();

    public String getMessageName() {
        return messageName;
    }
}
