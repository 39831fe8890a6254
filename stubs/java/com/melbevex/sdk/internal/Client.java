// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal;

import com.melbevex.sdk.call.ICall;
import com.melbevex.sdk.client.ClientState;
import com.melbevex.sdk.client.IClient;
import com.melbevex.sdk.client.IClientIncomingCallListener;
import com.melbevex.sdk.client.IClientLoginListener;
import com.melbevex.sdk.client.IClientSessionListener;
import com.melbevex.sdk.client.IPushTokenCompletionHandler;
import com.melbevex.sdk.client.LoginError;
import com.melbevex.sdk.client.PushTokenError;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The client on a plain stand-in of the VoIP cloud: instead of the cloud's signalling (WebRTC over
 * its gateway), it speaks a few JSON requests to the cloud's stand-in at https://voip.bank.example/voip/
 * (reached through the JVM's hosts file, served by the stand-in bank's VoipCloudRoutes): connect,
 * log in with the account's user name and password, register the push token, place a call and follow
 * its state (calling, connected, ended by either side), take the incoming call a push announced.
 * No audio flows. Listeners are called on the client's executor.
 */
public class Client implements IClient {
    static final String CLOUD = "https://voip.bank.example/voip/";

    private final Executor mExecutor;
    private volatile ClientState mState = ClientState.DISCONNECTED;
    private volatile String mConnectionId;
    private volatile String mPushedCallId;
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
            try {
                mConnectionId = post("connect", new JSONObject()).getString("connectionId");
            } catch (IOException | JSONException e) {
                mState = ClientState.DISCONNECTED;
                if (mSessionListener != null) mSessionListener.onConnectionFailed(e.getMessage());
                return;
            }
            mState = ClientState.CONNECTED;
            if (mSessionListener != null) mSessionListener.onConnectionEstablished();
        });
    }

    @Override
    public void disconnect() {
        if (mState == ClientState.DISCONNECTED) {
            return;
        }
        mState = ClientState.DISCONNECTED;
        String connection = mConnectionId;
        mConnectionId = null;
        mExecutor.execute(() -> {
            try {
                if (connection != null) post("disconnect", new JSONObject().put("connectionId", connection));
            } catch (IOException | JSONException ignored) {
                // the cloud drops a connection it no longer hears from
            }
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
        mState = ClientState.LOGGING_IN;
        mExecutor.execute(() -> {
            JSONObject answer;
            try {
                answer = post("login", new JSONObject().put("connectionId", mConnectionId)
                        .put("username", username).put("password", password));
            } catch (CloudRefusal e) {
                mState = ClientState.CONNECTED;
                if (mLoginListener != null) mLoginListener.onLoginFailed(e.code == 404 ? LoginError.INVALID_USERNAME : LoginError.INVALID_PASSWORD);
                return;
            } catch (IOException | JSONException e) {
                mState = ClientState.CONNECTED;
                if (mLoginListener != null) mLoginListener.onLoginFailed(LoginError.NETWORK_ISSUES);
                return;
            }
            mState = ClientState.LOGGED_IN;
            if (mLoginListener != null) mLoginListener.onLoginSuccessful(answer.optString("displayName"), null);
            takePushedCall();
        });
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
        pushToken(pushToken, handler);
    }

    @Override
    public void unregisterFromPushNotifications(String pushToken, IPushTokenCompletionHandler handler) {
        pushToken(null, handler);
    }

    /** The cloud keeps the push token of the logged-in user (none: unregistered). */
    private void pushToken(String pushToken, IPushTokenCompletionHandler handler) {
        mExecutor.execute(() -> {
            boolean done = false;
            if (mState == ClientState.LOGGED_IN) {
                try {
                    post("push-token", new JSONObject().put("connectionId", mConnectionId).put("token", pushToken == null ? JSONObject.NULL : pushToken));
                    done = true;
                } catch (IOException | JSONException ignored) {
                    // reported below
                }
            }
            if (handler == null) return;
            if (done) handler.onSuccess();
            else handler.onFailure(mState == ClientState.LOGGED_IN ? PushTokenError.INTERNAL_ERROR : PushTokenError.INVALID_STATE);
        });
    }

    /** A push of an incoming call ("melbevex": {"callId": ...}) names the call; the client takes it once logged in. */
    @Override
    public void handlePushNotification(Map<String, String> message) {
        if (message == null || message.get("melbevex") == null) return;
        try {
            mPushedCallId = new JSONObject(message.get("melbevex")).getString("callId");
        } catch (JSONException e) {
            return;
        }
        if (mState == ClientState.LOGGED_IN) mExecutor.execute(this::takePushedCall);
    }

    private void takePushedCall() {
        String callId = mPushedCallId;
        if (callId == null || mState != ClientState.LOGGED_IN) return;
        mPushedCallId = null;
        JSONObject answer;
        try {
            answer = post("incoming", new JSONObject().put("connectionId", mConnectionId).put("callId", callId));
        } catch (IOException | JSONException e) {
            return;
        }
        StandInCall call = new StandInCall(this, answer.optString("from"), null);
        call.incoming(callId);
        if (mIncomingCallListener != null) mIncomingCallListener.onIncomingCall(call, false, StandInCall.headers(answer.optJSONObject("headers")));
    }

    @Override
    public ICall call(String destination, Map<String, String> headers) {
        if (mState != ClientState.LOGGED_IN) {
            return null;
        }
        return new StandInCall(this, destination, headers);
    }

    String connectionId() {
        return mConnectionId;
    }

    Executor executor() {
        return mExecutor;
    }

    /** A request to the cloud's stand-in; its answer, or CloudRefusal with the cloud's code. */
    static JSONObject post(String path, JSONObject body) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(CLOUD + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        String text = in == null ? "" : new String(readAll(in), StandardCharsets.UTF_8);
        if (code >= 400) throw new CloudRefusal(code, text);
        return text.isEmpty() ? new JSONObject() : new JSONObject(text);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    /** The cloud refused a request (wrong password, unknown user or destination ...). */
    static final class CloudRefusal extends IOException {
        final int code;

        CloudRefusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
