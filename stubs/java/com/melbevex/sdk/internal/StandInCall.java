// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal;

import com.melbevex.sdk.call.CallError;
import com.melbevex.sdk.call.CallException;
import com.melbevex.sdk.call.ICall;
import com.melbevex.sdk.call.ICallListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A call through the VoIP cloud's stand-in (see {@link Client}): placed or answered there, then
 * followed until it ends, each change of its state reported to the call's listeners: connected once
 * the other side answers, disconnected when either side ends it, failed when the cloud refuses it.
 * No media: sendAudio only tells the cloud whether the microphone is on.
 */
final class StandInCall implements ICall {
    private static final long FOLLOW_MS = 200;

    private final Client mClient;
    private final String mDestination;
    private final Map<String, String> mHeaders;
    private final List<ICallListener> mListeners = new CopyOnWriteArrayList<>();
    private volatile String mCallId;
    private volatile boolean mEnded;

    StandInCall(Client client, String destination, Map<String, String> headers) {
        mClient = client;
        mDestination = destination;
        mHeaders = headers;
    }

    void incoming(String callId) {
        mCallId = callId;
    }

    @Override
    public String getCallId() {
        return mCallId;
    }

    @Override
    public void addCallListener(ICallListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeCallListener(ICallListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void start() throws CallException {
        if (mCallId != null) throw new CallException(CallError.ALREADY_IN_THIS_STATE, "the call is already started");
        JSONObject request = new JSONObject();
        try {
            request.put("connectionId", mClient.connectionId()).put("destination", mDestination)
                    .put("headers", mHeaders == null ? new JSONObject() : new JSONObject(mHeaders));
        } catch (JSONException e) {
            throw new CallException(CallError.INTERNAL_ERROR, e.getMessage());
        }
        mClient.executor().execute(() -> {
            try {
                mCallId = Client.post("call", request).getString("callId");
            } catch (Client.CloudRefusal e) {
                ended(listener -> listener.onCallFailed(this, e.code, null, null));
                return;
            } catch (IOException | JSONException e) {
                ended(listener -> listener.onCallFailed(this, 503, null, null));
                return;
            }
            follow();
        });
    }

    @Override
    public void answer(Map<String, String> headers) throws CallException {
        act("answer");
        follow();
    }

    @Override
    public void reject(Map<String, String> headers) throws CallException {
        act("reject");
        mEnded = true;
    }

    @Override
    public void hangup(Map<String, String> headers) {
        try {
            act("hangup");
        } catch (CallException ignored) {
            // the call had ended at the cloud already
        }
        mEnded = true;
    }

    @Override
    public void sendAudio(boolean enable) {
        String callId = mCallId;
        if (callId == null) return;
        mClient.executor().execute(() -> {
            try {
                Client.post("microphone", new JSONObject().put("callId", callId).put("on", enable));
            } catch (IOException | JSONException ignored) {
                // the state is told again with the next change
            }
        });
    }

    /** The person's action on the call, told to the cloud off the caller's thread. */
    private void act(String action) throws CallException {
        String callId = mCallId;
        if (callId == null || mEnded) throw new CallException(CallError.INCORRECT_OPERATION, "no call to " + action);
        mClient.executor().execute(() -> {
            try {
                Client.post(action, new JSONObject().put("callId", callId));
            } catch (IOException | JSONException ignored) {
                // followed below: the cloud's state is what the listeners hear
            }
        });
    }

    /** Follows the call's state at the cloud until it ends. */
    private void follow() {
        Thread follower = new Thread(() -> {
            boolean connected = false;
            while (!mEnded) {
                JSONObject state;
                try {
                    state = Client.post("state", new JSONObject().put("callId", mCallId));
                } catch (IOException | JSONException e) {
                    ended(listener -> listener.onCallFailed(this, 503, null, null));
                    return;
                }
                String now = state.optString("state");
                if (!connected && now.equals("connected")) {
                    connected = true;
                    report(listener -> listener.onCallConnected(this, null));
                } else if (now.equals("ended") || now.equals("rejected")) {
                    ended(listener -> listener.onCallDisconnected(this, null, false));
                    return;
                }
                try {
                    Thread.sleep(FOLLOW_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "melbevex-call-" + mCallId);
        follower.setDaemon(true);
        follower.start();
    }

    private void ended(Report report) {
        if (mEnded) return;
        mEnded = true;
        report(report);
    }

    private void report(Report report) {
        mClient.executor().execute(() -> {
            for (ICallListener listener : mListeners) report.to(listener);
        });
    }

    private interface Report {
        void to(ICallListener listener);
    }

    static Map<String, String> headers(JSONObject json) {
        Map<String, String> headers = new HashMap<>();
        if (json == null) return headers;
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            headers.put(key, json.optString(key));
        }
        return headers;
    }
}
