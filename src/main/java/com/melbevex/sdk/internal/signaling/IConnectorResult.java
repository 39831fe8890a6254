/*
 * Reports the outcome of a transport connect attempt: either the connected transport or the
 * address that failed.
 */
package com.melbevex.sdk.internal.signaling;

import com.melbevex.sdk.internal.signaling.transport.ITransport;

public interface IConnectorResult {
    void onTransportConnected(ITransport transport);
    void onTransportConnectFail(String addr);
}
