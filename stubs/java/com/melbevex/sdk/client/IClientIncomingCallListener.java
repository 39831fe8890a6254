// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.client;

import com.melbevex.sdk.call.ICall;

import java.util.Map;

public interface IClientIncomingCallListener {
    void onIncomingCall(ICall call, boolean video, Map<String, String> headers);
}
