// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.call;

/** Result of an asynchronous call operation. */
public interface ICallCompletionHandler {
    void onComplete();

    void onFailure(CallException exception);
}
