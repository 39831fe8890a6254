// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.proto;

/** A gateway message wrapped by the reconnect layer; the wrapped text is a plain gateway message. */
public class REC_msg extends WSReconnectMessage {
    public String getMessage() {
        return msg;
    }
}
