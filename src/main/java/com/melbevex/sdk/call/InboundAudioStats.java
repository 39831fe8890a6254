package com.melbevex.sdk.call;

import androidx.annotation.NonNull;

/**
 * Call inbound audio statistics used by SDK to report overall call audio
 * related statistics for inbound streams.
 */
public class InboundAudioStats {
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
    /** Codec currently used for audio */
    public String codec;
    /** Current audio level */
    public double audioLevel;
    /** Average jitter buffer in milliseconds */
    public int jitterBufferMs;

    /**
     * Compact log form of one inbound audio stream. The timestamp and jitterBufferMs are left out,
     * so jitter never shows in logs from here.
     */
    @NonNull
    @Override
    public String toString() {
        // A null codec prints as "null" through string concatenation rather than throwing.
        return "bytes:" + bytesReceived +
                ",packets:" + packetsReceived +
                ",packetsLost:" + packetsLost +
                ",loss:" + loss +
                ",codec:" + codec +
                ",level:" + audioLevel;
    }
}
