// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.call;

import com.melbevex.sdk.call.IAudioStream;

import java.util.UUID;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnectionFactory;

/** An audio stream: a local one owns its WebRTC source and track, a remote one is known by its transceiver mid. */
class AudioStream implements IAudioStream {
    private final String mAudioStreamId = UUID.randomUUID().toString();
    private final String mTransceiverMid;
    private final boolean mIsPublic;
    private final AudioSource mAudioSource;
    private final AudioTrack mAudioTrack;

    AudioStream(PeerConnectionFactory peerConnectionFactory, MediaConstraints constraints, boolean isPublic) {
        mTransceiverMid = null;
        mIsPublic = isPublic;
        mAudioSource = peerConnectionFactory.createAudioSource(constraints);
        mAudioTrack = peerConnectionFactory.createAudioTrack(mAudioStreamId, mAudioSource);
    }

    AudioStream(String transceiverMid) {
        mTransceiverMid = transceiverMid;
        mIsPublic = true;
        mAudioSource = null;
        mAudioTrack = null;
    }

    @Override
    public String getAudioStreamId() {
        return mAudioStreamId;
    }

    AudioTrack getAudioTrack() {
        return mAudioTrack;
    }

    @Override
    public String toString() {
        return "AudioStream[" + mAudioStreamId + ", mid " + mTransceiverMid + (mIsPublic ? "" : ", internal") + "]";
    }
}
