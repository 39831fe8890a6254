package com.melbevex.sdk.call;

import androidx.annotation.NonNull;

/**
 * Call inbound video statistics used by SDK to report overall call video
 * related statistics for inbound streams.
 */
public class InboundVideoStats {
    /** Timestamp in milliseconds after epoch */
    public double timestamp;
    /** Bytes received for stream */
    public long bytesReceived;
    /** Packets received for stream */
    public long packetsReceived;
    /** Packets lost for stream */
    public int packetsLost;
    /** Packet loss for stream */
    public double loss;
    /** Codec used to decode video data */
    public String codec;
    /** Frame width */
    public int frameWidth;
    /** Frame height */
    public int frameHeight;
    /** Frames per second rate */
    public int fps;
    /** Average jitter buffer in milliseconds */
    public int jitterBufferMs;

    /**
     * Compact log form of one inbound video stream. The timestamp and jitterBufferMs are omitted.
     */
    @NonNull
    @Override
    public String toString() {
        // Resolution is written as width x height @ fps, e.g. 1280, 720 and 30 give "1280x720@30".
        return "bytes:" + bytesReceived +
                ",packets:" + packetsReceived +
                ",packetsLost:" + packetsLost +
                ",loss:" + loss +
                ",resolution:" + frameWidth + "x" + frameHeight + "@" + fps +
                ",codec:" + codec;
    }
}
