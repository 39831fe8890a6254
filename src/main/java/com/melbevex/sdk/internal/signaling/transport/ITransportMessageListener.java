/*
 * Callback for text messages arriving on a transport; default ignores them.
 */
package com.melbevex.sdk.internal.signaling.transport;

public interface ITransportMessageListener {
    default void onMessage(ITransport transport, String text) {
    }
}
