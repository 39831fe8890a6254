// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.proto;

/** The gateway accepted the connection. */
public class M___connectionSuccessful extends WSMessageConnect {
}
