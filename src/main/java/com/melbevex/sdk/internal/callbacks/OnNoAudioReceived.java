/*
 * Immutable event describing a no-audio quality issue. It records the issue level, the remote
 * audio stream affected and the endpoint, and exposes them through package-private getters.
 */
package com.melbevex.sdk.internal.callbacks;

import androidx.annotation.NonNull;

import com.melbevex.sdk.call.IEndpoint;
import com.melbevex.sdk.call.IRemoteAudioStream;
import com.melbevex.sdk.call.QualityIssueLevel;

public class OnNoAudioReceived extends Callback {

    /**
     * All three fields are final and are set once by the constructor.
     */
    private final QualityIssueLevel mIssueLevel;
    private final IRemoteAudioStream mAudioStream;
    private final IEndpoint mEndpoint;

    public OnNoAudioReceived(@NonNull QualityIssueLevel level,
                             @NonNull IRemoteAudioStream audioStream,
                             @NonNull IEndpoint endpoint) {
        mIssueLevel = level;
        mAudioStream = audioStream;
        mEndpoint = endpoint;
    }

    IRemoteAudioStream getAudioStream() {
        return mAudioStream;
    }

    IEndpoint getEndpoint() {
        return mEndpoint;
    }

    QualityIssueLevel getLevel() {
        return mIssueLevel;
    }

    @NonNull
    @Override
    public String toString() {
        // Calls getAudioStreamId and getEndpointId each time, so it relies on the non-null stream
        // and endpoint that the constructor requires.
        return "NoAudioReceive level: " + mIssueLevel +
                " on stream " + mAudioStream.getAudioStreamId() +
                "of endpoint " + mEndpoint.getEndpointId();
    }
}
