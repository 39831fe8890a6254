/*
 * Immutable event carrying the call that is reconnecting, read through a package-private getter.
 */
package com.melbevex.sdk.internal.callbacks;

import androidx.annotation.NonNull;

import com.melbevex.sdk.call.ICall;

public class OnCallReconnecting extends Callback {

    private final ICall mCall;

    public OnCallReconnecting(@NonNull ICall call) {
        mCall = call;
    }

    ICall getCall() {
        return mCall;
    }
}
