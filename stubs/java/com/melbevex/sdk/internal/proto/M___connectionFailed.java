// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.proto;

/** The gateway refused the connection; the first param, when present, says why. */
public class M___connectionFailed extends WSMessageConnect {
    public String reason() {
        return (params != null && !params.isEmpty() && params.get(0) instanceof String)
                ? (String) params.get(0) : "Connection failed";
    }
}
