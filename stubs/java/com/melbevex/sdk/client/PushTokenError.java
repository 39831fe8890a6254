// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.client;

public enum PushTokenError {
    INVALID_STATE,
    INTERNAL_ERROR
}
