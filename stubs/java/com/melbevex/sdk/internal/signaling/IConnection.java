// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.signaling;

import com.melbevex.sdk.internal.proto.WSMessage;

/** One signalling connection (gateway or conference). */
public interface IConnection {
    boolean sendMessage(WSMessage message);
}
