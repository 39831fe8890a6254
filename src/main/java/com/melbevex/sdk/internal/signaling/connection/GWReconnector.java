/*
 * Reopens a gateway web-socket that carries an existing connection id, retrying until a socket
 * opens, the attempt limit is reached or an overall timer expires. start stores the role and
 * platform, opens the first socket and arms a java.util.Timer; each close then schedules another
 * attempt after RECONNECT_DELAY while attempts remain. Transport callbacks and the timer's timeout
 * are posted to the executor, where the first opened socket is passed to the result handler with
 * this object's listener removed. stop cancels the timer and any pending retry and closes the
 * current socket.
 */
package com.melbevex.sdk.internal.signaling.connection;

import com.melbevex.sdk.Melbevex;
import com.melbevex.sdk.internal.Logger;
import com.melbevex.sdk.internal.signaling.IConnectorResult;
import com.melbevex.sdk.internal.signaling.transport.ITransport;
import com.melbevex.sdk.internal.signaling.transport.ITransportListener;
import com.melbevex.sdk.internal.signaling.transport.VoxWebSocket;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;

/**
 * Reconnects to the gateway server with the given connection id.
 * 1. Try to reconnect a limited number of times. If failed, notify of the failure.
 * 2. Notify of the failure if no reconnect succeeded before the timeout.
 * 3. Report the opened transport to parent.
 */

class GWReconnector implements ITransportListener {
    GWReconnector(String connectionId, String gateway, long supportedFeatures,
                  ScheduledExecutorService executor) {
        mConnectionId = connectionId;
        mGateway = gateway;
        mExecutor = executor;
        mSupportedFeatures = supportedFeatures;
    }

    @Override
    public void onClose(ITransport transport, String reason) {
        // Clearing mTransport means stop will not try to close a socket that has already closed.
        mExecutor.execute(() -> {
            Logger.i("GWReconnector: onClose: " + transport);
            if (mTransport != null) {
                mTransport.setTransportListener(null);
                mTransport = null;
            }
            // mAttempts counts opens, including the first one from start. With MAX_ATTEMPTS at 15,
            // the closes after attempts 1 to 14 schedule another try, and the close after the 15th
            // reports failure. The 14 gaps of 2 s add up to 28 s, so whether the limit or the 30 s
            // timer ends the sequence depends on how long each attempt takes to fail.
            if (mAttempts < MAX_ATTEMPTS) {
                mReconnectFuture = mExecutor.schedule(() ->
                                reconnect(buildRequest()),
                        RECONNECT_DELAY, TimeUnit.MILLISECONDS);
            } else if (mResultHandler != null) {
                // Cancelling the timer keeps its pending timeout task from running later.
                mTimer.cancel();
                mResultHandler.onTransportConnectFail("Failed to reconnect");
            }
        });
    }

    @Override
    public void onOpen(ITransport transport) {
        mExecutor.execute(() -> {
            Logger.i("GWReconnector: onOpen: " + transport);
            // The timer is cancelled and the count reset before the handoff. Clearing the listener
            // and mTransport leaves the socket to the result handler and keeps stop from closing
            // it.
            mTimer.cancel();
            mTransport.setTransportListener(null);
            mTransport = null;
            mAttempts = 0;
            // notify parent
            if (mResultHandler != null) {
                mResultHandler.onTransportConnected(transport);
            }
        });
    }


    void start(boolean isHuawei, String clientRole, IConnectorResult resultHandler) {
        Logger.i("GWReconnector: start");
        mResultHandler = resultHandler;
        mIsHuawei = isHuawei;
        mClientRole = clientRole;
        reconnect(buildRequest());

        // A java.util.Timer takes no new tasks once it is cancelled, so start works only once per
        // instance; a later call throws IllegalStateException here after already opening a socket.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer task runs on the Timer thread; the timeout handling is posted to the executor.
                mExecutor.execute(() -> {
                    Logger.e("GWReconnector: reconnect timeout");
                    // stop closes the in-flight socket and cancels any pending retry before the
                    // failure is reported.
                    stop();
                    if (mResultHandler != null) {
                        mResultHandler.onTransportConnectFail("Failed to reconnect");
                    }
                });
            }
        }, TIMEOUT);
    }


    void stop() {
        Logger.i("GWReconnector: stop");
        mTimer.cancel();
        if (mReconnectFuture != null) {
            mReconnectFuture.cancel(true);
            mReconnectFuture = null;
        }
        if (mTransport != null) {
            mTransport.setTransportListener(null);
            // The listener is removed before close so that the resulting onClose does not schedule
            // another attempt.
            mTransport.close(1000);
        }
    }

    private Request buildRequest() {
        String clientPlatform = mIsHuawei ? "huawei" : "android";
        String version = "android-2.38.0";
        // The sub-version is appended only when it is lowercase letters, a hyphen and three
        // dot-separated groups of one to three digits. For example, abc-1.2.3 gives
        // android-2.38.0_abc-1.2.3.
        if (Melbevex.subVersion != null
                && Melbevex.subVersion.matches("^[a-z]+-(\\d{1,3}\\.){2}\\d{1,3}$")) {
            version = version.concat("_").concat(Melbevex.subVersion);
        }

        // Beyond the first-connection query, this URL adds id set to mConnectionId.
        return new Request.Builder()
                .url("wss://" + mGateway +
                        "/platform?version=5&referrer=platform&client=" + mClientRole +
                        "&video=true&client_platform=" + clientPlatform +
                        "&im_version=2&client_version=" + version +
                        "&id=" + mConnectionId +
                        "&features=" + mSupportedFeatures
                ).build();
    }

    private void reconnect(Request request) {
        // The count rises before the socket exists, so attempts whose open fails at once are also
        // counted.
        mAttempts++;
        mTransport = new VoxWebSocket("gw");
        mTransport.setTransportListener(this);
        Logger.i("GWReconnector: reconnect: created transport: " + mTransport +
                ", for: " + mGateway);
        mTransport.open(request);
    }

    private final int MAX_ATTEMPTS = 15;
    private final int TIMEOUT = 30000;
    private final int RECONNECT_DELAY = 2000;
    private final ScheduledExecutorService mExecutor;
    private final Timer mTimer = new Timer();
    private final String mConnectionId;
    private final String mGateway;
    private ScheduledFuture<?> mReconnectFuture;
    private IConnectorResult mResultHandler;
    private String mClientRole;
    private boolean mIsHuawei;
    private int mAttempts;
    private ITransport mTransport;
    private long mSupportedFeatures;
}
