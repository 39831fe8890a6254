/*
 * Tracks a remote video stream's frame size and receiving state, and turns start and stop requests
 * into calls on a request handler keyed by the stream's transceiver mid. startReceiving and
 * stopReceiving check the handler, the mid and the current state, then record the target state and
 * the caller's completion handler and ask for the change. The state flips only when
 * resolvePendingHandlers runs, which applies the target and completes every queued handler on the
 * shared callback executor. setStreamRequestHandler must run first, or requests fail or are
 * ignored.
 */
package com.melbevex.sdk.internal.call;

import com.melbevex.sdk.call.CallError;
import com.melbevex.sdk.call.CallException;
import com.melbevex.sdk.call.ICallCompletionHandler;
import com.melbevex.sdk.call.IRemoteVideoStream;
import com.melbevex.sdk.internal.Logger;
import com.melbevex.sdk.internal.SharedData;

import java.util.concurrent.CopyOnWriteArrayList;

import org.webrtc.EglBase;

class RemoteVideoStream extends VideoStream implements IRemoteVideoStream {

    /**
     * Starts true, so the first accepted call is stopReceiving.
     */
    private boolean mIsReceiving = true;
    private final CopyOnWriteArrayList<ICallCompletionHandler> mPendingHandlers = new CopyOnWriteArrayList<ICallCompletionHandler>();
    /**
     * One target value is shared by all queued handlers, so the last accepted request decides what
     * resolvePendingHandlers applies.
     */
    private boolean mPendingReceiveResult = true;
    private final String mTransceiverMid;

    private int mWidth;
    private int mHeight;
    private IRemoteVideoStreamRequest mStreamRequestHandler;

    RemoteVideoStream(EglBase eglBase, String transceiverMid) {
        super(eglBase);
        mTransceiverMid = transceiverMid;
    }

    @Override
    public int getFrameHeight() {
        return mHeight;
    }

    @Override
    public int getFrameWidth() {
        return mWidth;
    }

    @Override
    public boolean isReceiving() {
        return mIsReceiving;
    }

    @Override
    public void requestVideoSize(int width, int height) {
        Logger.i(videoStreamInfo() + "requestVideoSize: " + width + "x" + height);
        // Without a handler or a known mid the request is dropped after logging, with no error
        // reaching the caller.
        if (mStreamRequestHandler == null || mTransceiverMid == null || mTransceiverMid.isEmpty()) {
            return;
        }
        mStreamRequestHandler.changeVideoSize(width, height, mTransceiverMid);
    }

    // Applies the requested receiving state and notifies everyone waiting for it
    void resolvePendingHandlers() {
        // Set before dispatching, so an onComplete that reads isReceiving sees the new state.
        mIsReceiving = mPendingReceiveResult;
        for (ICallCompletionHandler handler : mPendingHandlers) {
            SharedData.getCallbackExecutor().execute(handler::onComplete);
        }
        // Clearing after dispatch makes each queued handler complete exactly once.
        mPendingHandlers.clear();
    }

    void setStreamRequestHandler(IRemoteVideoStreamRequest streamRequestHandler) {
        mStreamRequestHandler = streamRequestHandler;
    }

    @Override
    public void startReceiving(ICallCompletionHandler completionHandler) {
        Logger.i(videoStreamInfo() + "startReceiving");
        // Checks run in order: missing handler, unknown mid, then current state; each failure
        // reports to onFailure on the callback executor and queues nothing.
        if (mStreamRequestHandler == null) {
            Logger.e(videoStreamInfo() + "startReceiving: failed due to internal error");
            SharedData.getCallbackExecutor().execute(
                    () -> completionHandler.onFailure(new CallException(CallError.INTERNAL_ERROR, "Internal error"))
            );
            return;
        }
        if (mTransceiverMid == null || mTransceiverMid.isEmpty()) {
            Logger.e(videoStreamInfo() + "startReceiving: failed due transceiver is unknown");
            SharedData.getCallbackExecutor().execute(
                    () -> completionHandler.onFailure(new CallException(CallError.INTERNAL_ERROR, "Internal error."))
            );
            return;
        }
        // mIsReceiving does not change while a request is pending, so a second startReceiving
        // before resolution passes this check and one resolve completes both handlers.
        if (mIsReceiving) {
            Logger.e(videoStreamInfo() + "startReceiving: failed due already in this state");
            SharedData.getCallbackExecutor().execute(
                    () -> completionHandler.onFailure(new CallException(CallError.ALREADY_IN_THIS_STATE, "Internal error."))
            );
        } else {
            mPendingReceiveResult = true;
            mPendingHandlers.add(completionHandler);
            mStreamRequestHandler.changeReceiving(true, mTransceiverMid);
        }
    }

    @Override
    public void stopReceiving(ICallCompletionHandler completionHandler) {
        Logger.i(videoStreamInfo() + "stopReceiving");
        if (mStreamRequestHandler == null) {
            Logger.e(videoStreamInfo() + "stopReceiving: failed due to internal error");
            SharedData.getCallbackExecutor().execute(
                    () -> completionHandler.onFailure(new CallException(CallError.INTERNAL_ERROR, "Internal error"))
            );
            return;
        }
        if (mTransceiverMid == null || mTransceiverMid.isEmpty()) {
            Logger.e(videoStreamInfo() + "stopReceiving: failed due transceiver is unknown");
            SharedData.getCallbackExecutor().execute(
                    () -> completionHandler.onFailure(new CallException(CallError.INTERNAL_ERROR, "Internal error."))
            );
            return;
        }
        // Mirror of startReceiving: with mIsReceiving true, the target becomes false and the
        // handler is queued, but isReceiving keeps returning true until resolvePendingHandlers
        // runs.
        if (!mIsReceiving) {
            Logger.e(videoStreamInfo() + "stopReceiving: failed due already in this state");
            SharedData.getCallbackExecutor().execute(
                    () -> completionHandler.onFailure(new CallException(CallError.ALREADY_IN_THIS_STATE, "Internal error."))
            );
        } else {
            mPendingReceiveResult = false;
            mPendingHandlers.add(completionHandler);
            mStreamRequestHandler.changeReceiving(false, mTransceiverMid);
        }
    }

    /**
     * Stores the size unchecked; the frame getters return 0 until this is first called.
     */
    void updateWidthAndHeight(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
    }
}
