/*
 * Immutable event describing a no-video quality issue. It records the issue level, the remote
 * video stream affected and the endpoint, and exposes them through package-private getters.
 */
package com.melbevex.sdk.internal.callbacks;

import androidx.annotation.NonNull;

import com.melbevex.sdk.call.IEndpoint;
import com.melbevex.sdk.call.IRemoteVideoStream;
import com.melbevex.sdk.call.QualityIssueLevel;

public class OnNoVideoReceived extends Callback {

    /**
     * All three fields are final and are set once by the constructor.
     */
    private final QualityIssueLevel mIssueLevel;
    private final IRemoteVideoStream mVideoStream;
    private final IEndpoint mEndpoint;

    public OnNoVideoReceived(@NonNull QualityIssueLevel level,
                             @NonNull IRemoteVideoStream videoStream,
                             @NonNull IEndpoint endpoint) {
        mIssueLevel = level;
        mVideoStream = videoStream;
        mEndpoint = endpoint;
    }

    IEndpoint getEndpoint() {
        return mEndpoint;
    }

    QualityIssueLevel getLevel() {
        return mIssueLevel;
    }

    IRemoteVideoStream getVideoStream() {
        return mVideoStream;
    }

    @NonNull
    @Override
    public String toString() {
        // Calls getVideoStreamId and getEndpointId each time, so it relies on the non-null stream
        // and endpoint that the constructor requires.
        return "NoVideoReceive level: " + mIssueLevel +
                " on stream " + mVideoStream.getVideoStreamId() +
                "of endpoint " + mEndpoint.getEndpointId();
    }
}
