/*
 * Holds the video settings for a peer connection: preferred codec, send and receive switches,
 * camera mirroring, stream type, simulcast, adaptation and a start bitrate. Same-package code
 * reads and sets the package-private fields directly, while the codec goes through a getter and a
 * setter that logs each change.
 */
package com.melbevex.sdk.internal.call;

import com.melbevex.sdk.call.VideoCodec;
import com.melbevex.sdk.call.VideoStreamType;
import com.melbevex.sdk.internal.Logger;

public class PCVideoParameters {

    private VideoCodec codec = VideoCodec.VP8;
    boolean videoSendEnabled = false;
    boolean videoReceiveEnabled = false;
    boolean cameraMirroring = true;
    VideoStreamType videoStreamType = null;
    boolean enableSimulcast = false;
    boolean enableVideoAdaptation = true;
    private int startBitrate;

    PCVideoParameters() {
    }

    VideoCodec getCodec() {
        return this.codec;
    }

    public void setCodec(VideoCodec codec) {
        this.codec = codec;
        Logger.d("PCVideoParameters: Preferred video codec: " + codec);
    }

    @Override
    public String toString() {
        // Reports only send, receive and stream type, leaving out codec, mirroring, simulcast and
        // adaptation.
        return "PCVideoParameters: " +
                "send: " + videoSendEnabled +
                ", receive: " + videoReceiveEnabled +
                ", stream type: " + videoStreamType;
    }
}
