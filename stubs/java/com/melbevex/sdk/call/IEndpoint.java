// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.call;

/** A participant of a call. */
public interface IEndpoint {
    String getEndpointId();

    void setEndpointListener(IEndpointListener listener);
}
