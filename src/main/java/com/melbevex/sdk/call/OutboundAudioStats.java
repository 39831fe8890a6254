package com.melbevex.sdk.call;

import androidx.annotation.NonNull;

/**
 * Call outbound audio statistics used by SDK to report overall call audio
 * related statistics for outbound streams.
 */
public class OutboundAudioStats {
    /** Timestamp in milliseconds after epoch */
    public double timestamp;
    /** Bytes sent for stream */
    public long bytesSent;
    /** Packets sent for stream */
    public long packetsSent;
    /** Codec currently used for audio */
    public String codec;
    /** Current audio level */
    public double audioLevel;

    /**
     * Compact log form of one outbound audio stream. The timestamp is omitted. A null codec prints
     * as "null".
     */
    @NonNull
    @Override
    public String toString() {
        // The labels match InboundAudioStats, so sent and received lines look alike in logs.
        return "bytes:" + bytesSent +
                ",packets:" + packetsSent +
                ",codec:" + codec +
                ",level:" + audioLevel;
    }
}
