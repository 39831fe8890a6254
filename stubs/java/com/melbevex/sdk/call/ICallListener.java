// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.call;

import java.util.Map;

public interface ICallListener {
    void onCallConnected(ICall call, Map<String, String> headers);

    void onCallDisconnected(ICall call, Map<String, String> headers, boolean answeredElsewhere);

    void onCallFailed(ICall call, int code, String description, Map<String, String> headers);

    default void onCallRinging(ICall call, Map<String, String> headers) {
    }

    default void onCallReconnecting(ICall call) {
    }

    default void onCallReconnected(ICall call) {
    }
}
