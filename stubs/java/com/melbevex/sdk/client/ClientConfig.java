// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.client;

/** Settings the client is created with. */
public class ClientConfig {
    /** Package of the app; the gateway uses it to pick the push project. */
    public String packageName;
}
