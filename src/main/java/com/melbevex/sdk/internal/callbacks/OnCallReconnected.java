/*
 * Immutable event carrying the call that has reconnected, read through a package-private getter.
 */
package com.melbevex.sdk.internal.callbacks;

import androidx.annotation.NonNull;

import com.melbevex.sdk.call.ICall;

public class OnCallReconnected extends Callback {

    private final ICall mCall;

    public OnCallReconnected(@NonNull ICall call) {
        mCall = call;
    }

    ICall getCall() {
        return mCall;
    }
}
