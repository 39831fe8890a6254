// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.call;

public class CallException extends Exception {
    private final CallError mErrorCode;

    public CallException(CallError errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public CallError getErrorCode() {
        return mErrorCode;
    }
}
