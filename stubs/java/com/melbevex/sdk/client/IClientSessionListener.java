// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.client;

public interface IClientSessionListener {
    void onConnectionEstablished();

    void onConnectionFailed(String error);

    void onConnectionClosed();

    default void onReconnecting() {
    }

    default void onReconnected() {
    }
}
