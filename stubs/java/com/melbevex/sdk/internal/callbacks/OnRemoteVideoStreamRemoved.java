// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.callbacks;

import com.melbevex.sdk.call.IEndpoint;
import com.melbevex.sdk.call.IRemoteVideoStream;

public class OnRemoteVideoStreamRemoved extends Callback {
    private final IEndpoint endpoint;
    private final IRemoteVideoStream videoStream;

    public OnRemoteVideoStreamRemoved(IEndpoint endpoint, IRemoteVideoStream videoStream) {
        this.endpoint = endpoint;
        this.videoStream = videoStream;
    }

    IEndpoint getEndpoint() {
        return endpoint;
    }

    IRemoteVideoStream getVideoStream() {
        return videoStream;
    }
}
