// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.callbacks;

import com.melbevex.sdk.call.IEndpoint;

public class OnEndpointInfoUpdated extends Callback {
    private final IEndpoint endpoint;

    public OnEndpointInfoUpdated(IEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    IEndpoint getEndpoint() {
        return endpoint;
    }
}
