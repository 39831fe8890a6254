// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.call;

import com.melbevex.sdk.call.IVideoStream;
import com.melbevex.sdk.call.VideoStreamType;

import java.util.UUID;

import org.webrtc.EglBase;

/** A video stream, rendered with the given EGL context. */
class VideoStream implements IVideoStream {
    protected final EglBase mEglBase;
    private final String mVideoStreamId = UUID.randomUUID().toString();
    private VideoStreamType mVideoStreamType;

    VideoStream(EglBase eglBase) {
        mEglBase = eglBase;
    }

    @Override
    public String getVideoStreamId() {
        return mVideoStreamId;
    }

    @Override
    public VideoStreamType getVideoStreamType() {
        return mVideoStreamType;
    }

    void setVideoStreamType(VideoStreamType videoStreamType) {
        mVideoStreamType = videoStreamType;
    }

    String videoStreamInfo() {
        return "VideoStream[" + mVideoStreamId + "]: ";
    }

    @Override
    public String toString() {
        return "VideoStream[" + mVideoStreamId + ", " + mVideoStreamType + "]";
    }
}
