// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.callbacks;

import com.melbevex.sdk.client.AuthParams;

public class OnLoginSuccessful extends Callback {
    private final String displayName;
    private final AuthParams loginTokens;

    public OnLoginSuccessful(String displayName, AuthParams loginTokens) {
        this.displayName = displayName;
        this.loginTokens = loginTokens;
    }

    String getDisplayName() {
        return displayName;
    }

    AuthParams getLoginTokens() {
        return loginTokens;
    }
}
