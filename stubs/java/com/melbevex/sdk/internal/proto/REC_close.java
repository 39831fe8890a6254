// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.proto;

/** The gateway closes the resumable connection for good. */
public class REC_close extends WSReconnectMessage {
    public String getReason() {
        return reason;
    }
}
