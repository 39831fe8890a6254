/*
 * Wraps a conference signaling web-socket. openConnection has ConfReconnector open the socket and
 * wait for the server's hello, and onTransportConnected then adopts the transport and routes its
 * close and message callbacks here. Incoming text is parsed into WSConfMessage with a Gson that
 * registers Utils.messageConfTypeFactory and is handed to the listener, and outgoing WSMessage
 * values are serialized the same way. While the reconnector field is non-null, a close of the
 * adopted transport restarts the reconnector; once closeConnection has cleared it, a close is
 * reported to the listener instead. Set the listener before openConnection, because messages that
 * arrive with no listener are dropped.
 */
package com.melbevex.sdk.internal.signaling.confconnection;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.melbevex.sdk.internal.Logger;
import com.melbevex.sdk.internal.proto.Utils;
import com.melbevex.sdk.internal.proto.WSConfMessage;
import com.melbevex.sdk.internal.proto.WSMessage;
import com.melbevex.sdk.internal.signaling.IConnection;
import com.melbevex.sdk.internal.signaling.IConnectionListener;
import com.melbevex.sdk.internal.signaling.IConnectorResult;
import com.melbevex.sdk.internal.signaling.transport.ITransport;
import com.melbevex.sdk.internal.signaling.transport.ITransportListener;
import com.melbevex.sdk.internal.signaling.transport.ITransportMessageListener;
import com.melbevex.sdk.internal.utils.MelbeVexUtils;

import java.util.concurrent.ScheduledExecutorService;

import okhttp3.Request;

/**
 * Connection to conf
 */

public class ConfConnection implements IConnection, ITransportListener,
        IConnectorResult, ITransportMessageListener {

    /**
     * @param executor execution queue to execute all connection runnables
     * @param callId id of the call
     * @param conferenceId address of the conf server to open connection
     * @param random random string to send to the server as a welcome message
     */
    public ConfConnection(ScheduledExecutorService executor, String callId, String conferenceId,
                          String random) {

        mCallId = callId;
        mExecutor = executor;
        // The same adapter factory is registered in ConfReconnector, so text parsed there and here
        // is decoded with the same type mapping.
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .registerTypeAdapterFactory(Utils.messageConfTypeFactory)
                .create();

        // conferenceId is used as the whole URL, so it must be a complete ws or wss address;
        // OkHttp's Request.Builder.url throws IllegalArgumentException for a malformed one.
        Request request = new Request.Builder()
                .url(conferenceId)
                .build();
        mReconnector = new ConfReconnector(executor, request, random);
    }

    private String confConInfo() {
        return "ConfConnection[" + mCallId + "]: ";
    }

    public void closeConnection() {
        Logger.i(confConInfo() + "closeConnection");
        // The reconnector is cleared before the transport is closed so that the onClose that
        // follows reports the closure instead of starting another reconnect. A second call skips
        // this block.
        if (mReconnector != null) {
            mReconnector.stop();
            mReconnector = null;
        }
        if (mTransport != null) {
            mTransport.close(1000);
        }
    }

    @Override
    public void onClose(ITransport transport, String reason) {
        Logger.i(confConInfo() + "onClose: on transport close");
        // Closes of any transport other than the adopted one are ignored. Before the first hello
        // no transport is adopted, so early failures arrive through onTransportConnectFail
        // instead.
        if (mTransport == transport) {
            if (mReconnector != null) {
                Logger.i(confConInfo() + "onClose: reconnecting");
                mReconnector.start(mCallId, this);
            } else if (mListener != null) {
                Logger.i(confConInfo() + "onClose: report connection closed");
                mListener.onConnectionClosed(this, reason);
            }
        }
    }

    @Override
    public void onMessage(ITransport transport, String text) {
        // Frames from a stale transport, or frames that arrive while no listener is set, are
        // dropped rather than queued.
        if (mTransport != transport || mListener == null) {
            return;
        }

        Logger.i(confConInfo() + "onMessage: " + text);

        WSConfMessage msg;
        try {
            msg = mGson.fromJson(text, WSConfMessage.class);
        } catch (JsonParseException e) {
            Logger.e("Signaling: onMessage: failed to parse "
                    + text + e.getMessage());
            return;
        }

        mListener.onMessageReceived(this, msg);
    }

    @Override
    public void onTransportConnectFail(String reason) {
        Logger.i(confConInfo() + "onTransportReconnectFail");
        // ConfReconnector calls this after its retry budget is spent, and the listener sees it as
        // an ordinary close.
        if (mListener != null) {
            mListener.onConnectionClosed(this, reason);
        }
    }

    @Override
    public void onTransportConnected(ITransport transport) {
        Logger.i(confConInfo() + "onTransportReconnected");
        // The transport arrives already past the hello exchange, with the reconnector's listeners
        // removed. Registering this object here is what routes later frames and closes to this
        // class.
        mTransport = transport;
        mTransport.setTransportListener(this);
        mTransport.setMessageListener(this);
        mReadyForMessages = true;
    }

    public void openConnection() {
        Logger.i(confConInfo() + "openConnection");
        if (mReconnector != null) {
            mReconnector.start(mCallId, this);
        }
    }

    @Override
    public boolean sendMessage(WSMessage msg) {
        String text;
        try {
            text = mGson.toJson(msg, WSConfMessage.class);
        } catch (JsonParseException e) {
            Logger.e(confConInfo() + "sendConferenceMessage: failed to convert to JSON: " +
                    e.getMessage());
            return false;
        }

        // Only a serialization failure returns false. Otherwise the result is true even when the
        // text is not sent because no transport has been adopted yet.
        if (mTransport != null && mReadyForMessages) {
            mTransport.sendMessage(text);
            MelbeVexUtils.logLargeString(confConInfo() + "SEND: " + text);
        }

        return true;
    }

    public void setConnectionListener(IConnectionListener listener) {
        mListener = listener;
    }

    private IConnectionListener mListener;
    private final String mCallId;
    private final Gson mGson;
    private final ScheduledExecutorService mExecutor;
    /**
     * Set only by onTransportConnected and not reset anywhere in this class.
     */
    private boolean mReadyForMessages;
    private ConfReconnector mReconnector;
    private ITransport mTransport;
}
