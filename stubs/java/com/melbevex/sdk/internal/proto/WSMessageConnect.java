// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.proto;

/** Base type of one group of gateway messages, told apart by "name" (see Utils). */
public class WSMessageConnect extends WSMessage {
}
