/*
 * Process-wide signaling hub that owns one gateway connection, any number of per-call conference
 * connections and an HTTP client. Most public calls are queued onto one single-threaded scheduler,
 * which is also handed to each connection, so opening, sending and closing run in submission
 * order. Connections report back through the IConnectionListener methods, which hop to
 * VoxExecutor.smRun and fan each event or message out to the registered signaling or message
 * listeners. openGWConnection must run before sendMessage can deliver anything, and
 * openConferenceSocket must run before sendConferenceMessage for that call.
 */
package com.melbevex.sdk.internal.signaling;

import com.melbevex.sdk.internal.Logger;
import com.melbevex.sdk.internal.call.PCFactoryWrapper;
import com.melbevex.sdk.internal.proto.WSConfMessage;
import com.melbevex.sdk.internal.proto.WSMessage;
import com.melbevex.sdk.internal.signaling.confconnection.ConfConnection;
import com.melbevex.sdk.internal.signaling.connection.GWConnection;
import com.melbevex.sdk.internal.utils.VoxExecutor;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class Signaling implements IConnectionListener {
    /**
     * 40000 ms, used as both the OkHttp read and write timeout.
     */
    private static final long MESSAGE_READ_WRITE_TIMEOUT = 40000L;

    /**
     * The single thread serializes every queued task, so mGWConnection and the conference map are
     * changed by one thread at a time from the public methods.
     */
    private final ScheduledExecutorService mExecutor;

    /**
     * Copy-on-write lists let callbacks iterate while other threads add or remove listeners, with
     * no ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<ISignalingListener> mSignalingListeners;
    private final CopyOnWriteArrayList<IMessageListener> mMessageListeners;

    private GWConnection mGWConnection;
    /**
     * Keyed by call id; an entry is added by openConferenceSocket and removed only by
     * closeConferenceSocket.
     */
    private final ConcurrentHashMap<String, ConfConnection> mConferenceConnections;

    private final OkHttpClient mOkClient;

    private static Signaling mInstance;

    private Signaling() {
        mExecutor = Executors.newSingleThreadScheduledExecutor();
        mSignalingListeners = new CopyOnWriteArrayList<>();
        mMessageListeners = new CopyOnWriteArrayList<>();
        mGWConnection = null;
        mConferenceConnections = new ConcurrentHashMap<>();

        mOkClient = new OkHttpClient.Builder()
                .readTimeout(MESSAGE_READ_WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(MESSAGE_READ_WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Lazily creates the single instance under the class lock, so concurrent first calls still get
     * the same object.
     */
    public static synchronized Signaling getInstance() {
        if (mInstance == null) {
            mInstance = new Signaling();
        }
        return mInstance;
    }

    public void addMessageListener(IMessageListener messageListener) {
        if (messageListener != null) {
            mMessageListeners.add(messageListener);
        }
    }

    public void addSignalingListener(ISignalingListener signalingListener) {
        if (signalingListener != null) {
            mSignalingListeners.add(signalingListener);
        }
    }

    public void closeConferenceSocket(String callId) {
        mExecutor.execute(() -> {
            Logger.i("Signaling: closeConferenceSocket for " + callId);
            if (callId == null) {
                Logger.e("Signaling: closeConferenceSocket: callId is invalid");
                return;
            }
            // Removing before closing means a later lookup for this call misses, even while the
            // close is still in progress.
            ConfConnection conferenceConnection = mConferenceConnections.remove(callId);
            if (conferenceConnection == null) {
                Logger.e("Signaling: closeConferenceSocket: " + callId + ", failed to find conference connection");
                return;
            }
            conferenceConnection.closeConnection();
        });
    }

    public void closeConnection() {
        mExecutor.execute(() -> {
            // Copied to a local so that the null check and the call use the same reference even if
            // the field is cleared in between.
            GWConnection gwConnection = mGWConnection;
            if (gwConnection != null) {
                gwConnection.closeConnection(false);
            } else {
                // With no gateway connection there is nothing to close, so listeners are told
                // directly with a null reason.
                for (ISignalingListener signalingListener : mSignalingListeners) {
                    signalingListener.onDisconnected(null);
                }
            }
        });
    }

    /**
     * Runs on the caller's thread, so a socket queued by openConferenceSocket but not yet executed
     * is not seen.
     */
    public boolean hasConferenceConnection(String callId) {
        return mConferenceConnections.get(callId) != null;
    }

    public void makeHttpRequest(final Request request, final Callback callback) {
        mExecutor.execute(() -> {
            if (mOkClient != null) {
                Call call = mOkClient.newCall(request);
                // enqueue returns at once; OkHttp runs the request on its own threads and invokes
                // the callback there, not on mExecutor.
                call.enqueue(callback);
            } else {
                Logger.e("Signaling: makeHttpRequest: not able to make request");
            }
        });
    }

    @Override
    public void onConnectionClosed(IConnection connection, String reason) {
        VoxExecutor.getInstance().smRun(() -> {
            if (connection instanceof GWConnection) {
                // Detaching and clearing the field lets a later openGWConnection create a fresh
                // gateway connection.
                mGWConnection.setConnectionListener(null);
                mGWConnection = null;
                for (ISignalingListener signalingListener : mSignalingListeners) {
                    signalingListener.onDisconnected(reason);
                }
            }
            // A conference connection only loses its listener here; its map entry stays until
            // closeConferenceSocket.
            if (connection instanceof ConfConnection) {
                ((ConfConnection) connection).setConnectionListener(null);
            }
        });
    }

    @Override
    public void onConnectionOpened(IConnection connection) {
        VoxExecutor.getInstance().smRun(() -> {
            for (ISignalingListener signalingListener : mSignalingListeners) {
                signalingListener.onConnected();
            }
        });
    }

    @Override
    public void onConnectionReconnected(IConnection connection) {
        VoxExecutor.getInstance().smRun(() -> {
            for (ISignalingListener signalingListener : mSignalingListeners) {
                signalingListener.onReconnected();
            }
        });
    }

    @Override
    public void onConnectionReconnecting(IConnection connection) {
        VoxExecutor.getInstance().smRun(() -> {
            for (ISignalingListener signalingListener : mSignalingListeners) {
                signalingListener.onReconnecting();
            }
        });
    }

    /**
     * Both overloads deliver to the same listeners, and each listener's onMessage overload picks
     * the message kind.
     */
    @Override
    public void onMessageReceived(IConnection connection, WSMessage message) {
        VoxExecutor.getInstance().smRun(() -> {
            for (IMessageListener messageListener : mMessageListeners) {
                messageListener.onMessage(message);
            }
        });
    }

    @Override
    public void onMessageReceived(IConnection connection, WSConfMessage message) {
        VoxExecutor.getInstance().smRun(() -> {
            for (IMessageListener messageListener : mMessageListeners) {
                messageListener.onMessage(message);
            }
        });
    }

    public void openConferenceSocket(final String callId, Map<String, String> headers) {
        mExecutor.execute(() -> {
            // Both "url" and "rand" headers are required; without them no connection is created.
            if (headers == null || !(headers.containsKey("url")) || !(headers.containsKey("rand"))) {
                Logger.e("Signaling: openConferenceSocket: failed not enough information provided");
                return;
            }
            ConfConnection conferenceConnection = new ConfConnection(mExecutor, callId, headers.get("url"), headers.get("rand"));
            // put replaces any earlier entry under this call id.
            mConferenceConnections.put(callId, conferenceConnection);
            // The listener is set before openConnection so that events raised while opening reach
            // this object.
            conferenceConnection.setConnectionListener(this);
            conferenceConnection.openConnection();
        });
    }

    public void openGWConnection(boolean useSRTP, List<String> serverList, boolean isOauth, PCFactoryWrapper wrapper) {
        mExecutor.execute(() -> {
            // Only one gateway connection may exist; a second call is ignored until
            // onConnectionClosed clears the field.
            if (mGWConnection != null) {
                Logger.e("Signaling: openGWConnection: gateway connection already exists");
                return;
            }

            mGWConnection = new GWConnection(mExecutor);
            mGWConnection.setConnectionListener(this);
            mGWConnection.setPCFactoryWrapper(wrapper);
            mGWConnection.openConnection(useSRTP, serverList, isOauth);
        });
    }

    public void removeMessageListener(IMessageListener messageListener) {
        if (messageListener != null) {
            mMessageListeners.remove(messageListener);
        }
    }

    public void removeSignalingListener(ISignalingListener signalingListener) {
        if (signalingListener != null) {
            mSignalingListeners.remove(signalingListener);
        }
    }

    public void sendConferenceMessage(String callId, WSConfMessage message) {
        // The call id is checked on the caller's thread, so an empty id is rejected before
        // anything is queued.
        if (callId == null || callId.isEmpty()) {
            Logger.e("Signaling: sendConferenceMessage: invalid callId");
            return;
        }
        mExecutor.execute(() -> {
            ConfConnection conferenceConnection = mConferenceConnections.get(callId);
            if (conferenceConnection == null) {
                Logger.e("Signaling: sendConferenceMessage: failed to find conference connection");
                return;
            }
            conferenceConnection.sendMessage(message);
        });
    }

    public void sendMessage(WSMessage message) {
        mExecutor.execute(() -> {
            GWConnection gwConnection = mGWConnection;
            if (gwConnection != null) {
                gwConnection.sendMessage(message);
            } else {
                // With no gateway connection the message is dropped, not buffered.
                Logger.e("Signaling: failed to send message, connection is closed");
            }
        });
    }

    /**
     * Runs on the caller's thread and applies only to the current gateway connection; one created
     * later by openGWConnection does not receive it.
     */
    public void setReconnectCheck(IReconnectCheck reconnectCheck) {
        GWConnection gwConnection = mGWConnection;
        if (gwConnection != null) {
            gwConnection.setReconnectCheck(reconnectCheck);
        }
    }
}
