// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.callbacks;

public class OnConnectionFailed extends Callback {
    private final String error;

    public OnConnectionFailed(String error) {
        this.error = error;
    }

    String getError() {
        return error;
    }
}
