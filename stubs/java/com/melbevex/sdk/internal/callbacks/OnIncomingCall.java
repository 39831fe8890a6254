// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.callbacks;

import com.melbevex.sdk.call.ICall;
import java.util.Map;

public class OnIncomingCall extends Callback {
    private final ICall call;
    private final boolean videoCall;
    private final Map<String,String> headers;

    public OnIncomingCall(ICall call, boolean videoCall, Map<String,String> headers) {
        this.call = call;
        this.videoCall = videoCall;
        this.headers = headers;
    }

    ICall getCall() {
        return call;
    }

    boolean isVideoCall() {
        return videoCall;
    }

    Map<String,String> getHeaders() {
        return headers;
    }
}
