// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.callbacks;

/** A session event with nothing to carry. */
public class OnConnectionEstablished extends Callback {
}
