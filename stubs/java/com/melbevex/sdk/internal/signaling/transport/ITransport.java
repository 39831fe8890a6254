// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.signaling.transport;

import okhttp3.Request;

/** A text socket to a signalling server. */
public interface ITransport {
    void close(int code);

    String getHost();

    String getId();

    Request getRequest();

    TransportState getTransportState();

    void open(Request request);

    boolean sendMessage(String message);

    void setMessageListener(ITransportMessageListener listener);

    void setTransportListener(ITransportListener listener);
}
