// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.call;

public enum CallError {
    ALREADY_IN_THIS_STATE,
    FUNCTIONALITY_IS_DISABLED,
    INCORRECT_OPERATION,
    INTERNAL_ERROR,
    MEDIA_IS_ON_HOLD,
    MISSING_PERMISSION,
    NOT_LOGGED_IN,
    REJECTED,
    TIMEOUT,
    RECONNECTING
}
