/*
 * Opens the conference web-socket from a fixed request, sends the random string as soon as the
 * socket opens, and waits for a CONF_hello reply before handing the transport to the
 * IConnectorResult. Every transport callback is posted to the executor and checked against
 * mTransport, so callbacks from a replaced or released transport are ignored. Each close counts as
 * a failed attempt and schedules a new socket after 3 s; the tenth close in a row reports failure
 * instead. start sets the result target and opens the first socket, and stop cancels any pending
 * retry and closes the current socket.
 */
package com.melbevex.sdk.internal.signaling.confconnection;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.melbevex.sdk.internal.Logger;
import com.melbevex.sdk.internal.proto.CONF_hello;
import com.melbevex.sdk.internal.proto.Utils;
import com.melbevex.sdk.internal.proto.WSConfMessage;
import com.melbevex.sdk.internal.signaling.IConnectorResult;
import com.melbevex.sdk.internal.signaling.transport.ITransport;
import com.melbevex.sdk.internal.signaling.transport.ITransportListener;
import com.melbevex.sdk.internal.signaling.transport.ITransportMessageListener;
import com.melbevex.sdk.internal.signaling.transport.VoxWebSocket;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;

/**
 * Accept conference web-socket and send random. Take care for reconnects.
 */
class ConfReconnector implements ITransportListener, ITransportMessageListener {
    /**
     * This counts closes, not retries. Closes 1 to 9 each schedule a retry, so one initial open
     * plus nine retries are tried before failure is reported. A received hello resets the count to
     * zero.
     */
    private static final int MAX_NUMBER_OF_RECONNECT_ATTEMPTS = 10;

    ConfReconnector(ScheduledExecutorService executor, Request request, String random) {
        mExecutor = executor;
        mRequest = request;
        mRandom = random;
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .registerTypeAdapterFactory(Utils.messageConfTypeFactory)
                .create();
    }

    @Override
    public void onClose(ITransport transport, String reason) {
        mExecutor.execute(() -> {
            if (mTransport != transport) {
                return;
            }

            ++mFailedAttempts;

            if (mFailedAttempts < MAX_NUMBER_OF_RECONNECT_ATTEMPTS) {
                // The retry takes its id from the closed transport's getId. The future is kept so
                // that a later hello or stop can cancel it.
                mReconnectFuture = mExecutor.schedule(() -> startInternal(mTransport.getId()),
                        3000, TimeUnit.MILLISECONDS);
                return;
            }

            if (mReconnectorResult != null) {
                mReconnectorResult.onTransportConnectFail("Failed to reconnect");
                // Cleared so that the failure is reported to the result target only once.
                mReconnectorResult = null;
            }
        });
    }

    @Override
    public void onMessage(ITransport transport, String text) {
        mExecutor.execute(() -> {
            if (mTransport != transport) {
                return;
            }

            WSConfMessage msg;
            try {
                msg = mGson.fromJson(text, WSConfMessage.class);
            } catch (JsonParseException e) {
                Logger.e("ConfReconnector: onMessage: failed to parse: "
                        + text + " " + e.getMessage());
                return;
            }

            // Any other message parsed before the hello is logged and ignored, and the socket
            // stays open.
            if (msg instanceof CONF_hello) {
                Logger.i("ConfReconnector: onMessage: received connect confirmation");
                // Listeners are detached and mTransport is cleared before the handoff, so the
                // receiver owns the socket and later callbacks no longer reach this object. It
                // also means a later stop does not close the handed-over socket.
                mTransport.setTransportListener(null);
                mTransport.setMessageListener(null);
                mTransport = null;
                mFailedAttempts = 0;
                if (mReconnectFuture != null) {
                    mReconnectFuture.cancel(true);
                    mReconnectFuture = null;
                }
                if (mReconnectorResult != null) {
                    // The lambda's captured transport is passed here because mTransport has just
                    // been set to null.
                    mReconnectorResult.onTransportConnected(transport);
                    mReconnectorResult = null;
                }
            } else {
                Logger.e("ConfReconnector: onMessage: unexpected message");
            }
        });
    }

    @Override
    public void onOpen(ITransport transport) {
        mExecutor.execute(() -> {
            Logger.i("ConfReconnector: onOpen");
            if (mTransport == transport) {
                // The random string is the first frame sent on every new socket, retries included.
                mTransport.sendMessage(mRandom);
            }
        });
    }

    void start(String conferenceId, IConnectorResult result) {
        Logger.i("ConfReconnector: start for " + conferenceId);
        // start does not reset mFailedAttempts; only a hello does.
        mReconnectorResult = result;
        startInternal(conferenceId);
    }

    void stop() {
        Logger.i("ConfReconnector: stop");
        // Clearing the result first means a hello or close still queued on the executor can no
        // longer notify anyone.
        mReconnectorResult = null;
        if (mReconnectFuture != null) {
            mReconnectFuture.cancel(true);
            mReconnectFuture = null;
        }
        if (mTransport != null) {
            mTransport.close(1000);
            mTransport = null;
        }
    }

    private void startInternal(String conferenceId) {
        mTransport = new VoxWebSocket(conferenceId);
        mTransport.setTransportListener(this);
        mTransport.setMessageListener(this);
        mTransport.open(mRequest);
    }

    private int mFailedAttempts;
    private final Gson mGson;
    private final String mRandom;
    private final Request mRequest;
    private final ScheduledExecutorService mExecutor;
    private IConnectorResult mReconnectorResult;
    private ITransport mTransport;
    private ScheduledFuture<?> mReconnectFuture;
}
