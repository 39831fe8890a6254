package com.melbevex.sdk.call;

import androidx.annotation.Nullable;

/**
 * Interface for working with video streams originating from remote endpoints
 */
public interface IRemoteVideoStream extends IVideoStream {
    /**
     * Returns whether the SDK is receiving this video stream.
     */
    boolean isReceiving();

    /**
     * Starts receiving this video stream.
     * @param completionHandler Handler invoked after the operation is completed,
     *                          including possible error.
     */
    void startReceiving(@Nullable ICallCompletionHandler completionHandler);

    /**
     * Stops receiving this video stream.
     * @param completionHandler Handler invoked after the operation is completed,
     *                          including possible error.
     */
    void stopReceiving(@Nullable ICallCompletionHandler completionHandler);

    /**
     * Returns current frame width for this stream.
     */
    int getFrameWidth();

    /**
     * Returns current frame height for this stream.
     */
    int getFrameHeight();

    /**
     * Requests video of the specific size for this stream. This is only a hint
     * and does not guarantee that video of the requested size will be output.
     * @param width Width (in pixels) of the requested video output
     * @param height Height (in pixels) of the requested video output
     */
    void requestVideoSize(int width, int height);
}
