/*
 * Immutable event naming an endpoint; the endpoint controller passes it to onVoiceActivityStopped.
 */
package com.melbevex.sdk.internal.callbacks;

import com.melbevex.sdk.call.IEndpoint;

public class OnVoiceActivityStopped extends Callback {

    private final IEndpoint mEndpoint;

    public OnVoiceActivityStopped(IEndpoint endpoint) {
        mEndpoint = endpoint;
    }

    IEndpoint getEndpoint() {
        return mEndpoint;
    }
}
