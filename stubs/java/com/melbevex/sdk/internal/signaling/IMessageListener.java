// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.signaling;

import com.melbevex.sdk.internal.proto.WSConfMessage;
import com.melbevex.sdk.internal.proto.WSMessage;

public interface IMessageListener {
    void onMessage(WSMessage message);

    void onMessage(WSConfMessage message);
}
