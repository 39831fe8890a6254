/*
 * Immutable event naming an endpoint; the endpoint controller passes it to onVoiceActivityStarted.
 */
package com.melbevex.sdk.internal.callbacks;

import com.melbevex.sdk.call.IEndpoint;

public class OnVoiceActivityStarted extends Callback {

    private final IEndpoint mEndpoint;

    public OnVoiceActivityStarted(IEndpoint endpoint) {
        mEndpoint = endpoint;
    }

    IEndpoint getEndpoint() {
        return mEndpoint;
    }
}
