// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.callbacks;

public class OnRefreshTokenFailed extends Callback {
    private final int errorCode;

    public OnRefreshTokenFailed(int errorCode) {
        this.errorCode = errorCode;
    }

    int getErrorCode() {
        return errorCode;
    }
}
