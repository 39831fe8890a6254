// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.signaling.transport;

public enum TransportState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
