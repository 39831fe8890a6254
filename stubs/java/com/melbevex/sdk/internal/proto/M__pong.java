// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.proto;

public class M__pong extends WSMessageConnect {
    public M__pong() {
        messageName = "__pong";
    }
}
