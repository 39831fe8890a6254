// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.signaling.connection;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.melbevex.sdk.internal.Logger;
import com.melbevex.sdk.internal.call.PCFactoryWrapper;
import com.melbevex.sdk.internal.proto.M___connectionFailed;
import com.melbevex.sdk.internal.proto.M___connectionSuccessful;
import com.melbevex.sdk.internal.proto.M__ping;
import com.melbevex.sdk.internal.proto.M__pong;
import com.melbevex.sdk.internal.proto.REC_close;
import com.melbevex.sdk.internal.proto.REC_id;
import com.melbevex.sdk.internal.proto.REC_msg;
import com.melbevex.sdk.internal.proto.Utils;
import com.melbevex.sdk.internal.proto.WSMessage;
import com.melbevex.sdk.internal.proto.WSMessageAuth;
import com.melbevex.sdk.internal.proto.WSMessageCall;
import com.melbevex.sdk.internal.proto.WSMessageConnect;
import com.melbevex.sdk.internal.proto.WSMessagePush;
import com.melbevex.sdk.internal.proto.WSReconnectMessage;
import com.melbevex.sdk.internal.signaling.IConnection;
import com.melbevex.sdk.internal.signaling.IConnectionListener;
import com.melbevex.sdk.internal.signaling.IConnectorResult;
import com.melbevex.sdk.internal.signaling.IReconnectCheck;
import com.melbevex.sdk.internal.signaling.transport.ITransport;
import com.melbevex.sdk.internal.signaling.transport.ITransportListener;
import com.melbevex.sdk.internal.signaling.transport.ITransportMessageListener;
import com.melbevex.sdk.internal.utils.MelbeVexUtils;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The connection to the gateway. GWConnector picks the first server that opens; the connection is
 * open once the gateway sends __connectionSuccessful. The gateway gives an id (reconnect layer) under
 * which a dropped socket is resumed through GWReconnector while the reconnect check allows it.
 * Messages are parsed by their "name" into the groups of Utils; one that fits no group arrives as a
 * plain WSMessage.
 */
public class GWConnection implements IConnection, IConnectorResult, ITransportListener,
        ITransportMessageListener {
    /** Feature bit: the client can resume a connection by its id. */
    private static final long FEATURE_RECONNECT = 1L;
    private static final String CLIENT_ROLE = "android";
    private static final Class<?>[] MESSAGE_GROUPS = {
            WSMessageConnect.class, WSMessageAuth.class, WSMessagePush.class, WSMessageCall.class};

    private final ScheduledExecutorService mExecutor;
    private final Gson mParser = new GsonBuilder()
            .registerTypeAdapterFactory(Utils.messageConnectTypeFactory)
            .registerTypeAdapterFactory(Utils.messageAuthTypeFactory)
            .registerTypeAdapterFactory(Utils.messagePushTypeFactory)
            .registerTypeAdapterFactory(Utils.messageCallTypeFactory)
            .registerTypeAdapterFactory(Utils.messageReconnectTypeFactory)
            .create();
    private final Gson mWriter = new Gson();
    private final boolean mIsHuawei = "huawei".equalsIgnoreCase(Build.MANUFACTURER);

    private IConnectionListener mListener;
    private IReconnectCheck mReconnectCheck;
    private PCFactoryWrapper mPCFactoryWrapper;
    private GWConnector mConnector;
    private GWReconnector mReconnector;
    private ITransport mTransport;
    private String mGateway;
    private String mConnectionId;
    private boolean mClosing;

    public GWConnection(ScheduledExecutorService executor) {
        mExecutor = executor;
    }

    public void setConnectionListener(IConnectionListener listener) {
        mListener = listener;
    }

    public void setReconnectCheck(IReconnectCheck reconnectCheck) {
        mReconnectCheck = reconnectCheck;
    }

    public void setPCFactoryWrapper(PCFactoryWrapper wrapper) {
        mPCFactoryWrapper = wrapper;
    }

    public PCFactoryWrapper getPCFactoryWrapper() {
        return mPCFactoryWrapper;
    }

    public void openConnection(boolean useSRTP, List<String> serverList, boolean isOauth) {
        Logger.i("GWConnection: openConnection: srtp: " + useSRTP + ", oauth: " + isOauth + ", servers: " + serverList);
        mClosing = false;
        mConnector = new GWConnector(mExecutor);
        mConnector.start(serverList, CLIENT_ROLE, mIsHuawei, FEATURE_RECONNECT, this);
    }

    /** With silent, the listener is not told of the close. */
    public void closeConnection(boolean silent) {
        Logger.i("GWConnection: closeConnection");
        mClosing = true;
        mConnectionId = null;
        if (mConnector != null) {
            mConnector.stop();
            mConnector = null;
        }
        if (mReconnector != null) {
            mReconnector.stop();
            mReconnector = null;
        }
        ITransport transport = mTransport;
        mTransport = null;
        if (transport != null) {
            transport.setTransportListener(null);
            transport.setMessageListener(null);
            transport.close(1000);
        }
        if (!silent) {
            reportClosed("Closed by client");
        }
    }

    @Override
    public boolean sendMessage(WSMessage message) {
        ITransport transport = mTransport;
        if (transport == null) {
            Logger.e("GWConnection: sendMessage: no transport");
            return false;
        }
        String text = mWriter.toJson(message);
        MelbeVexUtils.logLargeString("GWConnection: SEND: " + text);
        return transport.sendMessage(text);
    }

    @Override
    public void onTransportConnected(ITransport transport) {
        mExecutor.execute(() -> {
            if (mClosing) {
                transport.close(1000);
                return;
            }
            boolean resumed = mReconnector != null;
            mConnector = null;
            mReconnector = null;
            mTransport = transport;
            mGateway = transport.getHost();
            transport.setTransportListener(this);
            transport.setMessageListener(this);
            Logger.i("GWConnection: transport connected to " + mGateway + (resumed ? " (resumed)" : ""));
            if (resumed && mListener != null) {
                mListener.onConnectionReconnected(this);
            }
        });
    }

    @Override
    public void onTransportConnectFail(String reason) {
        mExecutor.execute(() -> {
            Logger.e("GWConnection: connect failed: " + reason);
            mConnector = null;
            mReconnector = null;
            mConnectionId = null;
            if (!mClosing) {
                reportClosed(reason);
            }
        });
    }

    @Override
    public void onClose(ITransport transport, String reason) {
        mExecutor.execute(() -> {
            if (transport != mTransport) {
                return;
            }
            mTransport = null;
            transport.setTransportListener(null);
            transport.setMessageListener(null);
            if (mClosing) {
                return;
            }
            boolean reconnect = mConnectionId != null && mGateway != null
                    && (mReconnectCheck == null || mReconnectCheck.isReconnectNeeded());
            if (!reconnect) {
                reportClosed(reason);
                return;
            }
            Logger.i("GWConnection: socket dropped (" + reason + "), resuming " + mConnectionId);
            if (mListener != null) {
                mListener.onConnectionReconnecting(this);
            }
            mReconnector = new GWReconnector(mConnectionId, mGateway, FEATURE_RECONNECT, mExecutor);
            mReconnector.start(mIsHuawei, CLIENT_ROLE, this);
        });
    }

    @Override
    public void onMessage(ITransport transport, String text) {
        mExecutor.execute(() -> {
            if (transport == mTransport) {
                MelbeVexUtils.logLargeString("GWConnection: RECV: " + text);
                handleText(text);
            }
        });
    }

    private void handleText(String text) {
        JsonObject json;
        try {
            json = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            Logger.e("GWConnection: not a message: " + text);
            return;
        }
        if (json.has("type")) {
            handleReconnectMessage(json);
            return;
        }
        WSMessage message = parse(json);
        if (message == null) {
            return;
        }
        if (message instanceof M__ping) {
            sendMessage(new M__pong());
        } else if (message instanceof M___connectionSuccessful) {
            if (mListener != null) {
                mListener.onConnectionOpened(this);
            }
        } else if (message instanceof M___connectionFailed) {
            String reason = ((M___connectionFailed) message).reason();
            closeConnection(true);
            reportClosed(reason);
        } else if (mListener != null) {
            mListener.onMessageReceived(this, message);
        }
    }

    private void handleReconnectMessage(JsonObject json) {
        WSReconnectMessage message;
        try {
            message = mParser.fromJson(json, WSReconnectMessage.class);
        } catch (JsonParseException e) {
            Logger.e("GWConnection: unknown reconnect message: " + json);
            return;
        }
        if (message instanceof REC_id) {
            mConnectionId = ((REC_id) message).getConnectionId();
        } else if (message instanceof REC_msg) {
            handleText(((REC_msg) message).getMessage());
        } else if (message instanceof REC_close) {
            Logger.i("GWConnection: gateway ends resumption: " + ((REC_close) message).getReason());
            mConnectionId = null;
        }
    }

    private WSMessage parse(JsonObject json) {
        for (Class<?> group : MESSAGE_GROUPS) {
            try {
                return (WSMessage) mParser.fromJson(json, group);
            } catch (JsonParseException e) {
                // not a message of this group
            }
        }
        try {
            return mParser.fromJson(json, WSMessage.class);
        } catch (JsonParseException e) {
            Logger.e("GWConnection: failed to parse " + json + ": " + e.getMessage());
            return null;
        }
    }

    private void reportClosed(String reason) {
        if (mListener != null) {
            mListener.onConnectionClosed(this, reason);
        }
    }
}
