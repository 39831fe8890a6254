// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.call;

import androidx.annotation.NonNull;

public class OutboundVideoStats {
    public double timestamp;
    public long bytesSent;
    public long packetsSent;
    public String codec;
    public int frameWidth;
    public int frameHeight;
    public int fps;

    @NonNull
    @Override
    public String toString() {
        return "bytes:" + bytesSent +
                ",packets:" + packetsSent +
                ",resolution:" + frameWidth + "x" + frameHeight + "@" + fps +
                ",codec:" + codec;
    }
}
