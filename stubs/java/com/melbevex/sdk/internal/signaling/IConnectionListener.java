// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.signaling;

import com.melbevex.sdk.internal.proto.WSConfMessage;
import com.melbevex.sdk.internal.proto.WSMessage;

public interface IConnectionListener {
    void onConnectionClosed(IConnection connection, String reason);

    void onConnectionOpened(IConnection connection);

    void onConnectionReconnected(IConnection connection);

    void onConnectionReconnecting(IConnection connection);

    void onMessageReceived(IConnection connection, WSMessage message);

    void onMessageReceived(IConnection connection, WSConfMessage message);
}
