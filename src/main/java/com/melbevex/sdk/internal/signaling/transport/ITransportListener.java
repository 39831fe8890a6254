/*
 * Callbacks for a transport opening or closing; both default to no-op.
 */
package com.melbevex.sdk.internal.signaling.transport;

public interface ITransportListener {
    default void onOpen(ITransport transport) {
    }
    default void onClose(ITransport transport, String reason) {
    }
}
