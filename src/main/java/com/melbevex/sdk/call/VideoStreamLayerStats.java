package com.melbevex.sdk.call;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Video stream layer statistics.
 */
public class VideoStreamLayerStats {
    /** Frame width */
    public int frameWidth;
    /** Frame height */
    public int frameHeight;
    /** Frames per second rate */
    public int fps;
    /** Bytes sent for stream */
    public long bytesSent;
    /** Packets sent for stream */
    public long packetsSent;
    /** Rtp stream id of this layer, if any */
    @Nullable
    public String rid;

    /**
     * Log form of one layer. Several layers are usually printed one after another.
     */
    @NonNull
    @Override
    public String toString() {
        // The "Layer:" prefix appears only when rid is non-null. The trailing space separates
        // layers that are concatenated, e.g. "Layer:h,bytes:10,packets:2,frame
        // width/height@fps:640x360@15 ".
        return (rid != null ? "Layer:" + rid + "," : "") +
                "bytes:" + bytesSent +
                ",packets:" + packetsSent +
                ",frame width/height@fps:" + frameWidth + "x" + frameHeight + "@" + fps + " ";
    }
}
