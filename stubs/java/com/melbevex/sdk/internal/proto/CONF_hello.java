// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.proto;

/** The conference server's answer to the random string: the socket is accepted. */
public class CONF_hello extends WSConfMessage {
}
