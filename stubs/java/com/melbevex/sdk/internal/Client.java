// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal;

import com.melbevex.sdk.call.ICall;
import com.melbevex.sdk.client.ClientState;
import com.melbevex.sdk.client.IClient;
import com.melbevex.sdk.client.IClientIncomingCallListener;
import com.melbevex.sdk.client.IClientLoginListener;
import com.melbevex.sdk.client.IClientSessionListener;
import com.melbevex.sdk.client.IPushTokenCompletionHandler;
import com.melbevex.sdk.client.PushTokenError;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The client without the cloud: the signalling to the VoIP cloud is not part of this build, so a
 * connect attempt ends in onConnectionFailed and no call can be placed.
 */
public class Client implements IClient {
    private final Executor mExecutor;
    private volatile ClientState mState = ClientState.DISCONNECTED;
    private IClientLoginListener mLoginListener;
    private IClientSessionListener mSessionListener;
    private IClientIncomingCallListener mIncomingCallListener;

    public Client(Executor executor) {
        mExecutor = executor;
    }

    @Override
    public ClientState getClientState() {
        return mState;
    }

    @Override
    public void connect() {
        if (mState != ClientState.DISCONNECTED) {
            throw new IllegalStateException("connect: client is " + mState);
        }
        mState = ClientState.CONNECTING;
        mExecutor.execute(() -> {
            mState = ClientState.DISCONNECTED;
            if (mSessionListener != null) {
                mSessionListener.onConnectionFailed("VoIP cloud is not available in this build");
            }
        });
    }

    @Override
    public void disconnect() {
        if (mState == ClientState.DISCONNECTED) {
            return;
        }
        mState = ClientState.DISCONNECTED;
        mExecutor.execute(() -> {
            if (mSessionListener != null) {
                mSessionListener.onConnectionClosed();
            }
        });
    }

    @Override
    public void login(String username, String password) {
        if (mState != ClientState.CONNECTED) {
            throw new IllegalStateException("login: client is " + mState);
        }
    }

    @Override
    public void setClientLoginListener(IClientLoginListener listener) {
        mLoginListener = listener;
    }

    @Override
    public void setClientSessionListener(IClientSessionListener listener) {
        mSessionListener = listener;
    }

    @Override
    public void setClientIncomingCallListener(IClientIncomingCallListener listener) {
        mIncomingCallListener = listener;
    }

    @Override
    public void registerForPushNotifications(String pushToken, IPushTokenCompletionHandler handler) {
        reportPushState(handler);
    }

    @Override
    public void unregisterFromPushNotifications(String pushToken, IPushTokenCompletionHandler handler) {
        reportPushState(handler);
    }

    private void reportPushState(IPushTokenCompletionHandler handler) {
        if (handler == null) {
            return;
        }
        mExecutor.execute(() -> {
            if (mState == ClientState.LOGGED_IN) {
                handler.onSuccess();
            } else {
                handler.onFailure(PushTokenError.INVALID_STATE);
            }
        });
    }

    @Override
    public void handlePushNotification(Map<String, String> message) {
        // A push only wakes the client; the call itself arrives over the signalling channel.
    }

    @Override
    public ICall call(String destination, Map<String, String> headers) {
        if (mState != ClientState.LOGGED_IN) {
            return null;
        }
        throw new IllegalStateException("call: no signalling channel");
    }
}
