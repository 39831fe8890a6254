// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.client;

import com.melbevex.sdk.call.ICall;

import java.util.Map;

/** A connection to the VoIP cloud: connect, log in, place and receive calls. */
public interface IClient {
    ClientState getClientState();

    void connect();

    void disconnect();

    void login(String username, String password);

    void setClientLoginListener(IClientLoginListener listener);

    void setClientSessionListener(IClientSessionListener listener);

    void setClientIncomingCallListener(IClientIncomingCallListener listener);

    void registerForPushNotifications(String pushToken, IPushTokenCompletionHandler handler);

    void unregisterFromPushNotifications(String pushToken, IPushTokenCompletionHandler handler);

    void handlePushNotification(Map<String, String> message);

    /** Creates an outgoing audio call to the given user or number; start() places it. */
    ICall call(String destination, Map<String, String> headers);
}
