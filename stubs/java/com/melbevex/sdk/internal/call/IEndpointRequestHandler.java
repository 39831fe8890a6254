// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.call;

/** Collects endpoint requests and sends them to the conference after a short quiet time. */
interface IEndpointRequestHandler {
    void startDebounceForReceiveChanges();

    void startDebounceForVideoSizeChanges();
}
