/*
 * Passes the peer connection factory, constraints and public flag unchanged to AudioStream, adding
 * only the ILocalAudioStream type.
 */
package com.melbevex.sdk.internal.call;

import com.melbevex.sdk.call.ILocalAudioStream;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnectionFactory;

/** @exclude */
class LocalAudioStream extends AudioStream implements ILocalAudioStream {
    LocalAudioStream(
            PeerConnectionFactory peerConnectionFactory,
            MediaConstraints constraints,
            boolean isPublic) {
        super(peerConnectionFactory, constraints, isPublic);
    }
}
