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
                // Polling happens before the listener check, so events arriving while no listener
                // is set are consumed and lost rather than kept for later.
                Callback callback = incomingCallCallbackQueue.poll();
                IClientIncomingCallListener listener = incomingCallListener;
                if (listener == null)
                    continue;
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
        // Drains on every add, even with no listener set, which discards the queued events.
        runIncomingCallCallbackQueue();
    }

    /**
     * Sets the incoming call listener.
     * All events which were saved will be invoked
     * @param incomingCallListener instance which implements {@link IClientIncomingCallListener}
     */
    public void setIncomingCallListener(IClientIncomingCallListener incomingCallListener) {
        this.incomingCallListener = incomingCallListener;
        // Setting null still starts a drain, which empties the queue without delivering anything.
        runIncomingCallCallbackQueue();
    }

}
