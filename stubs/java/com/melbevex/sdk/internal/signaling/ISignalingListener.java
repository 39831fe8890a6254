// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.signaling;

/** State of the gateway connection as Signaling reports it. */
public interface ISignalingListener {
    void onConnected();

    void onDisconnected(String reason);

    void onReconnecting();

    void onReconnected();
}
