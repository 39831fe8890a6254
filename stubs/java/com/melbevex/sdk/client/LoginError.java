// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.client;

public enum LoginError {
    INVALID_PASSWORD,
    INVALID_USERNAME,
    ACCOUNT_FROZEN,
    MAU_ACCESS_DENIED,
    INTERNAL_ERROR,
    TOKEN_EXPIRED,
    NETWORK_ISSUES,
    INVALID_STATE,
    TIMEOUT
}
