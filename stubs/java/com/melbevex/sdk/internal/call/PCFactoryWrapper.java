// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.call;

import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;

/** The WebRTC factory the SDK builds its peer connections and media with, and its EGL context. */
public class PCFactoryWrapper {
    private final PeerConnectionFactory mFactory;
    private final EglBase mEglBase;

    public PCFactoryWrapper(PeerConnectionFactory factory, EglBase eglBase) {
        mFactory = factory;
        mEglBase = eglBase;
    }

    public PeerConnectionFactory getFactory() {
        return mFactory;
    }

    public EglBase getEglBase() {
        return mEglBase;
    }
}
