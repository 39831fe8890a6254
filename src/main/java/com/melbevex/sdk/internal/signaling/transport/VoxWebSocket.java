/*
 * Wraps an OkHttp WebSocket as a transport. open builds a socket with this object as its OkHttp
 * listener and starts a timer that abandons the attempt after ten seconds. OkHttp callbacks then
 * drive the state: onOpen marks it CONNECTED, while a remote close, a failure or the timeout goes
 * through cleanup, which resets the state, drops the socket and tells the transport listener. Each
 * callback acts only when its socket is the current mWS, so events from a replaced socket are
 * ignored. Incoming text is buffered until a message listener is set and is then flushed to it in
 * order.
 */
package com.melbevex.sdk.internal.signaling.transport;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbevex.sdk.internal.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class VoxWebSocket extends WebSocketListener implements ITransport {
    private final String mTransportId;
    /**
     * Milliseconds, used both as OkHttp's connect timeout and as the delay of the timer that
     * abandons an open attempt.
     */
    private final int CONNECT_TIMEOUT = 10000;

    private ITransportListener mListener;
    private TransportState mTransportState;

    private ITransportMessageListener mMessageListener;
    /**
     * Guarded by the synchronized onMessage and setMessageListener; emptied on close and cleanup.
     */
    private final List<String> mUnconsumedMessages = new ArrayList<>();

    /**
     * Null before the first open and after cleanup.
     */
    private WebSocket mWS;
    private final OkHttpClient mOkClient;
    /**
     * A cancelled Timer cannot schedule again, so each call to open replaces it with a new one.
     */
    private volatile Timer mTimer = new Timer();

    public VoxWebSocket(String id) {
        this.mTransportId = id;
        this.mOkClient = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
        this.mTransportState = TransportState.DISCONNECTED;
    }

    @Override
    public void close(int code) {
        Logger.i(wsInfo() + "close");
        WebSocket ws = mWS;
        if (ws != null) {
            ws.close(code, null);
        }
        mUnconsumedMessages.clear();
    }

    @Override
    public String getHost() {
        WebSocket ws = mWS;
        return (ws != null) ? ws.request().url().host() : null;
    }

    @Override
    public String getId() {
        return mTransportId;
    }

    @Override
    public Request getRequest() {
        WebSocket ws = mWS;
        return (ws != null) ? ws.request() : null;
    }

    @Override
    public TransportState getTransportState() {
        return mTransportState;
    }

    @Override
    public void onClosed(@NonNull WebSocket webSocket, int code, @Nullable String reason) {
        Logger.i(wsInfo() + "onClosed: code: " + code + ", reason: " + reason);
        // OkHttp can call onClosing and then onClosed. The first call's cleanup sets mWS to null,
        // so the second fails this check and the listener hears of the close only once.
        if (webSocket == mWS) {
            mTimer.cancel();
            // A missing reason is reported as "Internal error".
            cleanup((reason == null) ? "Internal error" : reason);
        }
    }

    @Override
    public void onClosing(@NonNull WebSocket webSocket, int code, @Nullable String reason) {
        Logger.i(wsInfo() + "onClosing: code: " + code + ", reason: " + reason);
        if (webSocket == mWS) {
            mTimer.cancel();
            cleanup((reason == null) ? "Internal error" : reason);
        }
    }

    @Override
    public void onFailure(@NonNull WebSocket webSocket, @Nullable Throwable t, @Nullable Response response) {
        Logger.w(wsInfo() + "onFailure: " + t);
        if (webSocket == mWS) {
            mTimer.cancel();
            cleanup((t != null) ? t.getMessage() : "Internal error");
        }
        // Closed whether or not the socket is current, so the failed response is released either
        // way.
        if (response != null) {
            response.close();
        }
    }

    @Override
    public synchronized void onMessage(@NonNull WebSocket webSocket, @Nullable String text) {
        ITransportMessageListener messageListener = mMessageListener;
        if (messageListener != null) {
            messageListener.onMessage(this, text);
        } else {
            // Keep the message until a listener is set
            Logger.i(wsInfo() + "onMessage: listener is not set, keep the message");
            mUnconsumedMessages.add(text);
        }
    }

    @Override
    public void onOpen(@NonNull WebSocket webSocket, @Nullable Response response) {
        Logger.i(wsInfo() + "onOpen");
        if (response != null) {
            response.close();
        }
        if (webSocket == mWS) {
            mTransportState = TransportState.CONNECTED;
            ITransportListener listener = mListener;
            if (listener != null) {
                listener.onOpen(this);
            }
            mTimer.cancel();
        }
    }

    @Override
    public void open(Request request) {
        // A null request is reported as a close at once, without touching the state or any socket.
        if (request == null) {
            Logger.e(wsInfo() + "open: request is invalid");
            ITransportListener listener = mListener;
            if (listener != null) {
                listener.onClose(this, "Internal error");
            }
            return;
        }

        Logger.i(wsInfo() + "open");
        mTransportState = TransportState.CONNECTING;
        // Stops the previous attempt's timeout so it cannot fire against this new socket.
        mTimer.cancel();
        final Timer timer = new Timer();
        mTimer = timer;
        // Connecting starts asynchronously; mWS is set right after, so callbacks can recognise
        // this socket as current.
        final WebSocket ws = mOkClient.newWebSocket(request, this);
        mWS = ws;

        // Give up if the connection is not opened in time
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Logger.w(wsInfo() + "connect timeout");
                timer.cancel();
                // cleanup runs before cancel, so mWS is already null when OkHttp reports the
                // cancelled socket through onFailure. That callback then fails its identity check,
                // and the listener gets only "Connect timeout".
                cleanup("Connect timeout");
                ws.cancel();
            }
        }, CONNECT_TIMEOUT);
    }

    @Override
    public boolean sendMessage(String msg) {
        WebSocket ws = mWS;
        // False when there is no socket; otherwise OkHttp's result, which is false once the socket
        // is closing or its outgoing buffer is full.
        return (ws != null) ? ws.send(msg) : false;
    }

    @Override
    public synchronized void setMessageListener(ITransportMessageListener listener) {
        mMessageListener = listener;

        // Setting null just stores null, and later messages are buffered again.
        if (mMessageListener != null && !mUnconsumedMessages.isEmpty()) {
            Logger.i(wsInfo() + "send unconsumed messages to a new listener");
            for (String message : mUnconsumedMessages) {
                mMessageListener.onMessage(this, message);
            }
            mUnconsumedMessages.clear();
        }
    }

    @Override
    public void setTransportListener(ITransportListener listener) {
        mListener = listener;
    }

    /**
     * Shared end state for a remote close, a failure and a connect timeout.
     */
    private void cleanup(String reason) {
        mTransportState = TransportState.DISCONNECTED;
        mUnconsumedMessages.clear();
        mWS = null;
        ITransportListener listener = mListener;
        if (listener != null) {
            listener.onClose(this, reason);
        }
    }

    private String wsInfo() {
        // Log prefix; the hash code tells apart instances that share an id.
        return "WS[" + mTransportId + "," + Integer.toHexString(hashCode()) + "]: ";
    }
}
