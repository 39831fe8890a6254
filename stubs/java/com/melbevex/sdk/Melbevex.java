// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk;

/** Entry point of the SDK. */
public final class Melbevex {
    /**
     * Version of the app layer built on the SDK, e.g. "abc-1.2.3"; when set in that form it is
     * appended to the client version sent to the gateway.
     */
    public static String subVersion;

    private Melbevex() {
    }
}
