// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.signaling;

/** Asked when the gateway socket drops: whether the connection should be resumed. */
public interface IReconnectCheck {
    boolean isReconnectNeeded();
}
