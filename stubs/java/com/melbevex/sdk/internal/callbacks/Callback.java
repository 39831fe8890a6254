// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.callbacks;

/** An event waiting in a callback controller's queue for its listener. */
public abstract class Callback {
}
