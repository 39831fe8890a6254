/*
 * Queues endpoint events and delivers them in arrival order to one listener, which is held by weak
 * reference, on the shared callback executor. Events that arrive before a listener is set, or
 * after it has been collected, stay queued. Setting a live listener, or adding an event while one
 * is live, schedules a drain. Each drain polls until the queue is empty or the listener is gone,
 * and dispatches each event by its concrete type to the matching listener method.
 */
package com.melbevex.sdk.internal.callbacks;

import com.melbevex.sdk.call.IEndpointListener;
import com.melbevex.sdk.internal.Logger;
import com.melbevex.sdk.internal.SharedData;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * The Endpoint callback controller
 */
public class EndpointCallbackController {

    /**
     * Null until setEndpointListener runs. Only a weak reference is held, so the listener may be
     * collected, after which events queue up as if none were set.
     */
    private WeakReference<IEndpointListener> mEndpointListener;
    /**
     * Thread-safe FIFO, so events may be added from any thread while a drain on the executor polls
     * them.
     */
    private ConcurrentLinkedQueue<Callback> mEndpointCallCallbackQueue;

    private Executor mCallbackExecutor;

    public EndpointCallbackController() {
        mEndpointCallCallbackQueue = new ConcurrentLinkedQueue<>();
        mCallbackExecutor = SharedData.getCallbackExecutor();
    }

    //run the endpoint callback queue on the callback executor
    private void runEndpointCallbackQueue() {
        mCallbackExecutor.execute(() -> {
            // The listener is read again before each event, so if it is collected mid-drain the
            // loop stops and the remaining events wait for the next drain.
            while(!mEndpointCallCallbackQueue.isEmpty()) {
                IEndpointListener endpointListener = mEndpointListener.get();
                if (endpointListener == null)
                    break;
                // May return null if another drain took the last event after the isEmpty check. A
                // null, like any Callback type not tested below, matches no branch and is dropped.
                Callback callback = mEndpointCallCallbackQueue.poll();
                if (callback instanceof OnRemoteVideoStreamAdded) {
                    Logger.i("Invoke onRemoteVideoStreamAdded");
                    OnRemoteVideoStreamAdded onRemoteVideoStreamAdded = (OnRemoteVideoStreamAdded) callback;
                    endpointListener.onRemoteVideoStreamAdded(onRemoteVideoStreamAdded.getEndpoint(),
                            onRemoteVideoStreamAdded.getVideoStream());
                }
                if (callback instanceof OnRemoteVideoStreamRemoved) {
                    Logger.i("Invoke onRemoteVideoStreamRemoved");
                    OnRemoteVideoStreamRemoved onRemoteVideoStreamRemoved = (OnRemoteVideoStreamRemoved) callback;
                    endpointListener.onRemoteVideoStreamRemoved(onRemoteVideoStreamRemoved.getEndpoint(),
                            onRemoteVideoStreamRemoved.getVideoStream());
                }
                if (callback instanceof OnEndpointInfoUpdated) {
                    Logger.i("Invoke onEndpointInfoUpdated");
                    endpointListener.onEndpointInfoUpdated(((OnEndpointInfoUpdated) callback).getEndpoint());
                }
                if (callback instanceof OnEndpointRemoved) {
                    Logger.i("Invoke onEndpointRemoved");
                    endpointListener.onEndpointRemoved(((OnEndpointRemoved) callback).getEndpoint());
                }
                if (callback instanceof OnVoiceActivityStarted) {
                    Logger.i("Invoke OnVoiceActivityStarted");
                    endpointListener.onVoiceActivityStarted(((OnVoiceActivityStarted) callback).getEndpoint());
                }
                if (callback instanceof OnVoiceActivityStopped) {
                    Logger.i("Invoke OnVoiceActivityStopped");
                    endpointListener.onVoiceActivityStopped(((OnVoiceActivityStopped) callback).getEndpoint());
                }
            }
        });
    }

    public void addEndpointCallbackToQueue(Callback callback) {
        mEndpointCallCallbackQueue.add(callback);
        // Reads the field once, so the null check and get act on the same reference even if
        // setEndpointListener replaces it meanwhile.
        WeakReference<IEndpointListener> endpointListener = mEndpointListener;
        // Without a live listener no drain is scheduled, and the event waits for
        // setEndpointListener.
        if (endpointListener != null && endpointListener.get() != null) {
            runEndpointCallbackQueue();
        }
    }

    /**
     * Sets the endpoint listener for the call.
     * All events which were saved will be invoked
     * @param endpointListener instance which implements {@link IEndpointListener}
     */
    public void setEndpointListener(IEndpointListener endpointListener) {
        // Passing null still stores a wrapper whose get returns null, so no drain runs and later
        // adds only queue.
        mEndpointListener = new WeakReference<>(endpointListener);
        if (mEndpointListener.get() != null) {
            runEndpointCallbackQueue();
        }
    }
}
