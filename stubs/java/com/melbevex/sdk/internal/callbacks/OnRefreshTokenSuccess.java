// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.callbacks;

import com.melbevex.sdk.client.AuthParams;

public class OnRefreshTokenSuccess extends Callback {
    private final AuthParams loginTokens;

    public OnRefreshTokenSuccess(AuthParams loginTokens) {
        this.loginTokens = loginTokens;
    }

    AuthParams getLoginTokens() {
        return loginTokens;
    }
}
