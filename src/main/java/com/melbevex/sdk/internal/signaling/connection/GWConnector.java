package com.melbevex.sdk.internal.signaling.connection;

import com.melbevex.sdk.Melbevex;
import com.melbevex.sdk.internal.Logger;
import com.melbevex.sdk.internal.signaling.IConnectorResult;
import com.melbevex.sdk.internal.signaling.transport.ITransport;
import com.melbevex.sdk.internal.signaling.transport.ITransportListener;
import com.melbevex.sdk.internal.signaling.transport.VoxWebSocket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;

/**
 * The purpose of this class is to collect as soon as possible at least one connected web-socket
 * among any of servers in the list or report that all of them failed. In case of many servers in
 * the list, when this class gets one connected web-socket it will close all of other successfully
 * connected web-sockets.
 */
class GWConnector implements ITransportListener {
    GWConnector(ScheduledExecutorService executor) {
        mExecutor = executor;
    }

    @Override
    public void onClose(ITransport transport, String reason) {
        mExecutor.execute(() -> {
            Logger.i("GWConnector: onClose: " + Integer.toHexString(transport.hashCode()));
            // remove this transport from the map
            if (!mFirstConnect) {
                ScheduledFuture future = mTransportCandidates.remove(transport);
                if (future != null) {
                    future.cancel(true);
                }
                // A failed candidate immediately triggers an attempt on the next pending server
                // instead of waiting for the fixed delay.
                mExecutor.execute(mGatewayConnectRunnable);
            }

            // prevent calling this method again
            transport.setTransportListener(null);

            // Failure is reported only when no servers are left to try and no candidate is still
            // opening.
            if (mPendingServers.isEmpty() && mTransportCandidates.isEmpty()) {
                // all candidates are failed to open (either a single one or all of them in a
                // servers list)
                if (mConnectorResult != null) {
                    mConnectorResult.onTransportConnectFail(reason);
                }
            }
        });
    }

    @Override
    public void onOpen(ITransport transport) {
        mExecutor.execute(() -> {
            Logger.i("GWConnector: onOpen: " + Integer.toHexString(transport.hashCode()));
            // Only the first socket to open wins; later opens are ignored.
            if (mFirstConnect) {
                Logger.i("GWConnector: onOpen: transport is already selected");
                return;
            }

            mFirstConnect = true;

            // Stops the periodic launching of new candidates now that one socket is open.
            stopFuture();

            // close all websockets except this one
            for (Map.Entry<ITransport, ScheduledFuture<?>> entry : mTransportCandidates.entrySet()) {
                // Cancelling each timeout, including the winner's, prevents it from closing the
                // chosen socket after 6000 ms.
                entry.getValue().cancel(true);
                if (entry.getKey() != transport) {
                    Logger.i("GWConnector: onOpen: closing transport: "
                            + Integer.toHexString(entry.hashCode()));
                    entry.getKey().close(1000);
                    // Detaching listeners keeps the closes of the losing sockets from reaching
                    // onClose and reporting failure.
                    entry.getKey().setTransportListener(null);
                }
            }
            mTransportCandidates.clear();

            // report to the parent
            if (mConnectorResult != null) {
                mConnectorResult.onTransportConnected(transport);
            }
        });
    }

    /**
     * Start gateway connection
     *
     * @param gatewayList list of IP servers to open web-socket
     * @param clientRole  role of a client
     * @param isHuawei    whether it is a huawei device or not
     * @param features    additional features which are supported by the server
     * @param result      used to report connection results via callbacks.
     */
    void start(List<String> gatewayList, String clientRole, boolean isHuawei, long features,
               IConnectorResult result) {

        // Servers are tried in list order and each is removed when used, so each is tried at most
        // once.
        mPendingServers.addAll(gatewayList);

        mConnectorResult = result;
        String version = "android-2.38.0";
        // A sub-version is appended only if it has a form like "abc-1.2.3", giving
        // "android-2.38.0_abc-1.2.3".
        if (Melbevex.subVersion != null
                && Melbevex.subVersion.matches("^[a-z]+-(\\d{1,3}\\.){2}\\d{1,3}$")) {
            version = version.concat("_").concat(Melbevex.subVersion);
        }

        final String finalVersion = version;
        String clientPlatform = isHuawei ? "huawei" : "android";
        Logger.i("GWConnector: start: version: " + version);

        mGatewayConnectRunnable = () -> {
            // At most two sockets are opening at a time; extra ticks do nothing.
            if (mPendingServers.isEmpty() || mTransportCandidates.size() >= 2) {
                Logger.w("GWConnector: start: skip attempt due to pending servers: "
                        + mPendingServers.size()
                        + ", transport candidates: " + mTransportCandidates.size());
                return;
            }
            String server = mPendingServers.remove(0);
            Logger.i("GWConnector: start: creating transport for: " + server);
            Request request = new Request.Builder()
                    .url("wss://" + server +
                            "/platform?version=5&referrer=platform&client=" + clientRole +
                            "&video=true&client_platform=" + clientPlatform +
                            "&im_version=2" +
                            "&client_version=" + finalVersion +
                            "&features=" + features
                    ).build();

            ITransport transport = new VoxWebSocket("gw");
            transport.setTransportListener(this);
            Logger.i("GWConnector: start: created transport: " + Integer.toHexString(transport.hashCode()) +
                    ", for: " + server);
            transport.open(request);
            // A candidate that has not opened within 6000 ms is closed and dropped; its listener
            // is detached first so onClose does not count it twice.
            ScheduledFuture scheduledFuture = mExecutor.schedule(() -> {
                transport.close(1000);
                transport.setTransportListener(null);
                mTransportCandidates.remove(transport);
                if (mPendingServers.isEmpty() && mTransportCandidates.isEmpty()) {
                    // all candidates are failed to open (either a single one or all of them in a
                    // servers list)
                    if (mConnectorResult != null) {
                        mConnectorResult.onTransportConnectFail("Internal error");
                    }
                }
            }, GATEWAY_OPENING_TIMEOUT, TimeUnit.MILLISECONDS);

            mTransportCandidates.put(transport, scheduledFuture);
        };

        try {
            // The first server is tried after 50 ms and the next every 3000 ms, so slow servers
            // overlap instead of blocking each other.
            mGatewayFuture = mExecutor.scheduleWithFixedDelay(mGatewayConnectRunnable,
                    CONNECT_START_DELAY, GATEWAY_OPENING_DELAY, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            Logger.e("GWConnector: start: failed to schedule connect operation: " + e.getMessage());
            // A rejected schedule, for example on a shut-down executor, is reported as a
            // connection failure at once.
            if (mConnectorResult != null) {
                mConnectorResult.onTransportConnectFail("Internal error");
            }
        }
    }

    /**
     * Stop all activity.
     */
    void stop() {
        Logger.i("GWConnector: stop");
        stopFuture();
        for (Map.Entry<ITransport, ScheduledFuture<?>> entry : mTransportCandidates.entrySet()) {
            entry.getValue().cancel(true);
            entry.getKey().close(1000);
            entry.getKey().setTransportListener(null);
        }
        mTransportCandidates.clear();
        // Clearing the result keeps queued callbacks from reporting after the stop.
        mConnectorResult = null;
    }

    private void stopFuture() {
        if (mGatewayFuture != null) {
            mGatewayFuture.cancel(true);
            mGatewayFuture = null;
        }
    }

    private final int CONNECT_START_DELAY = 50;
    private final int GATEWAY_OPENING_DELAY = 3000;
    private final int GATEWAY_OPENING_TIMEOUT = 6000;
    private final List<String> mPendingServers = new ArrayList<>();
    private ScheduledFuture<?> mGatewayFuture = null;
    private Runnable mGatewayConnectRunnable;
    private IConnectorResult mConnectorResult;
    private final ScheduledExecutorService mExecutor;
    private boolean mFirstConnect;
    private final Map<ITransport, ScheduledFuture<?>> mTransportCandidates = new HashMap<>();
}
