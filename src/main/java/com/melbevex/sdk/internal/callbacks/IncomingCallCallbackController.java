package com.melbevex.sdk.internal.callbacks;

import com.melbevex.sdk.client.IClientIncomingCallListener;
import com.melbevex.sdk.internal.Logger;
import com.melbevex.sdk.internal.SharedData;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * The incoming call callback controller
 */
public class IncomingCallCallbackController {

    /**
     * Held strongly, unlike the endpoint listener, so it stays set until replaced.
     */
    private IClientIncomingCallListener incomingCallListener;
    private ConcurrentLinkedQueue<Callback> incomingCallCallbackQueue;

    private Executor callbackExecutor;

    public IncomingCallCallbackController() {
        this.incomingCallCallbackQueue = new ConcurrentLinkedQueue<>();
        this.callbackExecutor = SharedData.getCallbackExecutor();
    }

    //run the incoming call callback queue on the callback executor
    private void runIncomingCallCallbackQueue() {
        callbackExecutor.execute(() -> {
            while(!incomingCallCallbackQueue.isEmpty()) {
                // The listener is checked before polling, so events arriving while no listener
                // is set stay queued for later.
                IClientIncomingCallListener listener = incomingCallListener;
                if (listener == null)
                    break;
                Callback callback = incomingCallCallbackQueue.poll();
                if (callback instanceof OnIncomingCall) {
                    OnIncomingCall onIncomingCall = (OnIncomingCall) callback;
                    Logger.i("Invoke onIncomingCall");
                    listener.onIncomingCall(onIncomingCall.getCall(),
                            onIncomingCall.isVideoCall(), onIncomingCall.getHeaders());
                }
            }
        });
    }

    public void addIncomingCallCallbackToQueue(Callback callback) {
        incomingCallCallbackQueue.add(callback);
        // Drains on every add; with no listener set, the queued events are kept.
        runIncomingCallCallbackQueue();
    }

    /**
     * Sets the incoming call listener.
     * All events which were saved will be invoked
     * @param incomingCallListener instance which implements {@link IClientIncomingCallListener}
     */
    public void setIncomingCallListener(IClientIncomingCallListener incomingCallListener) {
        this.incomingCallListener = incomingCallListener;
        // Setting null still starts a drain, which leaves the queue untouched.
        runIncomingCallCallbackQueue();
    }

}
