// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.proto;

/** Gives the id under which a dropped gateway connection can be resumed. */
public class REC_id extends WSReconnectMessage {
    public String getConnectionId() {
        return id;
    }
}
