/*
 * Buffers session connection events and delivers them to one client listener on a shared callback
 * executor. Each enqueue and each listener assignment submits a drain task, which polls events in
 * arrival order and calls the listener method that matches the event's type. Events queued before
 * a listener exists wait until setSessionListener starts a drain.
 */
package com.melbevex.sdk.internal.callbacks;

import com.melbevex.sdk.client.IClientSessionListener;
import com.melbevex.sdk.internal.Logger;
import com.melbevex.sdk.internal.SharedData;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class SessionCallbackController {
    /**
     * A non-blocking concurrent queue, so any thread can enqueue while a drain is polling.
     */
    private ConcurrentLinkedQueue<Callback> sessionCallbacksQueue = new ConcurrentLinkedQueue<>();
    private IClientSessionListener sessionListener;
    /**
     * Fetched once at construction, and every drain for this controller runs on it.
     */
    private Executor callbackExecutor = SharedData.getCallbackExecutor();

    private void runSessionCallbackQueue() {
        callbackExecutor.execute(() -> {
            while (!sessionCallbacksQueue.isEmpty()) {
                // Read the listener once so a concurrent change cannot null it mid-dispatch
                IClientSessionListener sessionListener = this.sessionListener;
                // While no listener is set, callbacks stay queued for the drain that
                // setSessionListener starts.
                if (sessionListener == null) break;
                // A polled callback matching none of the five event types below is discarded with
                // no listener call.
                Callback callback = sessionCallbacksQueue.poll();
                if (callback instanceof OnConnectionEstablished) {
                    Logger.i("Invoke onConnectionEstablished");
                    sessionListener.onConnectionEstablished();
                }
                if (callback instanceof OnConnectionFailed) {
                    Logger.i("Invoke onConnectionFailed");
                    sessionListener.onConnectionFailed(((OnConnectionFailed) callback).getError());
                }
                if (callback instanceof OnConnectionClosed) {
                    Logger.i("Invoke onConnectionClosed");
                    sessionListener.onConnectionClosed();
                }
                if (callback instanceof OnReconnecting) {
                    Logger.i("Invoke onReconnecting");
                    sessionListener.onReconnecting();
                }
                if (callback instanceof OnReconnected) {
                    Logger.i("Invoke onReconnected");
                    sessionListener.onReconnected();
                }
            }
        });
    }

    public void addSessionCallbackToQueue(Callback callback) {
        sessionCallbacksQueue.add(callback);
        // A drain is scheduled for every event, so delivery does not depend on a drain already
        // running.
        runSessionCallbackQueue();
    }

    public void setSessionListener(IClientSessionListener sessionListener) {
        this.sessionListener = sessionListener;
        // Passing null keeps later events queued, because the drain stops at its null check.
        runSessionCallbackQueue();
    }
}
