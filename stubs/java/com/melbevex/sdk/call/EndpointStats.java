// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.call;

import androidx.annotation.NonNull;

import java.util.Map;

/** What was received from one endpoint, per stream. */
public class EndpointStats {
    public Map<IRemoteVideoStream, InboundVideoStats> remoteVideoStats;
    public Map<IRemoteAudioStream, InboundAudioStats> remoteAudioStats;

    @NonNull
    @Override
    public String toString() {
        return "video:" + remoteVideoStats + ",audio:" + remoteAudioStats;
    }
}
