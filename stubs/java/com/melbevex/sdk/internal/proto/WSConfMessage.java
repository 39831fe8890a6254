// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.proto;

/**
 * Base type of conference socket messages, told apart by "name" (see Utils.messageConfTypeFactory);
 * they carry their own fields instead of a params list.
 */
public class WSConfMessage extends WSMessage {
    public WSConfMessage() {
        params = null;
    }
}
