// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.proto;

/** Keep-alive from the gateway; answered with M__pong. */
public class M__ping extends WSMessageConnect {
}
