// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.hardware;

/** A capture size a camera supports. */
public class CameraResolution {
    public final int width;
    public final int height;

    public CameraResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
