// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.callbacks;

public class OnOneTimeKeyGenerated extends Callback {
    private final String key;

    public OnOneTimeKeyGenerated(String key) {
        this.key = key;
    }

    String getKey() {
        return key;
    }
}
