/*
 * Holds the shared Gson polymorphic factories and a header filter for the signaling protocol. Each
 * factory is built once, when the class loads, for one message base class. It maps a label read
 * from a discriminator field of the JSON to the subclass to create, and registers the same label
 * when that subclass is written. Five factories read the "name" field; the reconnect factory reads
 * "type". cleanHeaders is independent of the factories and trims a header map down to the keys
 * allowed through.
 */
package com.melbevex.sdk.internal.proto;

import com.melbevex.sdk.internal.utils.GoogleRuntimeTypeAdapterFactory;

import java.util.HashMap;
import java.util.Map;

public class Utils {

    /**
     * Connection and peer-connection control messages, whose labels mostly carry a
     * double-underscore prefix, plus ping and pong.
     */
    public static final GoogleRuntimeTypeAdapterFactory<WSMessageConnect> messageConnectTypeFactory = GoogleRuntimeTypeAdapterFactory.of(
            WSMessageConnect.class, "name")
            .registerSubtype(M___createConnection.class, "__createConnection")
            .registerSubtype(M___confirmPC.class, "__confirmPC")
            .registerSubtype(M___connectionFailed.class, "__connectionFailed")
            .registerSubtype(M___connectionSuccessful.class, "__connectionSuccessful")
            .registerSubtype(M___createPC.class, "__createPC")
            .registerSubtype(M___destroyPC.class, "__destroyPC")
            .registerSubtype(M___muteLocal.class, "__muteLocal")
            .registerSubtype(M___addCandidate.class, "__addCandidate")
            .registerSubtype(M__ping.class, "__ping")
            .registerSubtype(M__pong.class, "__pong");

    /**
     * Authentication messages: login requests and results, one-time-key login, and OAuth token
     * refresh with its success and failure replies.
     */
    public static final GoogleRuntimeTypeAdapterFactory<WSMessageAuth> messageAuthTypeFactory = GoogleRuntimeTypeAdapterFactory.of(
            WSMessageAuth.class, "name")
            .registerSubtype(M_login.class, "login")
            .registerSubtype(M_loginSuccessful.class, "loginSuccessful")
            .registerSubtype(M_loginFailed.class, "loginFailed")
            .registerSubtype(M_loginGenerateOneTimeKey.class, "loginGenerateOneTimeKey")
            .registerSubtype(M_loginUsingOneTimeKey.class, "loginUsingOneTimeKey")
            .registerSubtype(M_refreshOauthToken.class, "refreshOauthToken")
            .registerSubtype(M_refreshOauthTokenFailed.class, "refreshOauthTokenFailed")
            .registerSubtype(M_refreshOauthTokenSuccessful.class, "refreshOauthTokenSuccessful");

    /**
     * Push-token registration messages; the two result subclasses are the ones WSMessagePush reads
     * status, msg and params from.
     */
    public static final GoogleRuntimeTypeAdapterFactory<WSMessagePush> messagePushTypeFactory = GoogleRuntimeTypeAdapterFactory.of(
            WSMessagePush.class, "name")
            .registerSubtype(M_registerPushToken.class, "registerPushToken")
            .registerSubtype(M_unregisterPushToken.class, "unregisterPushToken")
            .registerSubtype(M_registerPushTokenResult.class, "registerPushTokenResult")
            .registerSubtype(M_unregisterPushTokenResult.class, "unregisterPushTokenResult")
            .registerSubtype(M_pushFeedback.class, "pushFeedback");

    /**
     * Call-level messages: incoming and outgoing calls, re-INVITE handling, connection state
     * events, SIP INFO, ringing, early media and ICE configuration.
     */
    public static final GoogleRuntimeTypeAdapterFactory<WSMessageCall> messageCallTypeFactory = GoogleRuntimeTypeAdapterFactory.of(
            WSMessageCall.class, "name")
            .registerSubtype(M_handleIncomingConnection.class, "handleIncomingConnection")
            .registerSubtype(M_rejectCall.class, "rejectCall")
            .registerSubtype(M_acceptCall.class, "acceptCall")
            .registerSubtype(M_createCall.class, "createCall")
            .registerSubtype(M_callConference.class, "callConference")
            .registerSubtype(M_ReInvite.class, "ReInvite")
            .registerSubtype(M_handleAcceptReinvite.class, "handleAcceptReinvite")
            .registerSubtype(M_AcceptReInvite.class, "AcceptReInvite")
            .registerSubtype(M_handleReInvite.class, "handleReInvite")
            .registerSubtype(M_disconnectCall.class, "disconnectCall")
            .registerSubtype(M_handleConnectionConnected.class, "handleConnectionConnected")
            .registerSubtype(M_handleConnectionDisconnected.class, "handleConnectionDisconnected")
            .registerSubtype(M_handleConnectionFailed.class, "handleConnectionFailed")
            .registerSubtype(M_handleSipEvent.class, "handleSipEvent")
            .registerSubtype(M_handleRingOut.class, "handleRingOut")
            .registerSubtype(M_stopRinging.class, "stopRinging")
            .registerSubtype(M_handleSIPInfo.class, "handleSIPInfo")
            .registerSubtype(M_sendSIPInfo.class, "sendSIPInfo")
            .registerSubtype(M_startEarlyMedia.class, "startEarlyMedia")
            .registerSubtype(M_handleRejectReinvite.class, "handleRejectReinvite")
            .registerSubtype(M_onICEConfig.class, "onICEConfig")
            .registerSubtype(M_destroyPC.class, "__destroyPC")
            .registerSubtype(M_confirmIncomingConnection.class, "confirmIncomingConnection");

    /**
     * Conference messages exchanged on a per-call conference socket, such as endpoint management,
     * video size, layer requests and voice activity.
     */
    public static final GoogleRuntimeTypeAdapterFactory<WSConfMessage> messageConfTypeFactory = GoogleRuntimeTypeAdapterFactory.of(
            WSConfMessage.class, "name")
            .registerSubtype(CONF_manageEndpoints.class, "manageEndpoints")
            .registerSubtype(CONF_requestVideoSize.class, "requestVideoSize")
            .registerSubtype(CONF_hello.class, "hello")
            .registerSubtype(CONF_vad.class, "vad")
            .registerSubtype(CONF_requestLayers.class, "requestLayers")
            .registerSubtype(CONF_message.class, "message");

    /**
     * Reconnect-protocol frames use "type" rather than "name" as the discriminator.
     */
    public static final GoogleRuntimeTypeAdapterFactory<WSReconnectMessage> messageReconnectTypeFactory = GoogleRuntimeTypeAdapterFactory.of(
            WSReconnectMessage.class, "type")
            .registerSubtype(REC_ack.class, "ack")
            .registerSubtype(REC_error.class, "error")
            .registerSubtype(REC_id.class, "id")
            .registerSubtype(REC_lastrx.class, "lastrx")
            .registerSubtype(REC_msg.class, "msg")
            .registerSubtype(REC_close.class, "close");

    /**
     * Returns null for null input; otherwise a new map, so the caller's map is not modified.
     */
    public static Map<String, String> cleanHeaders(Map<String, String> headers) {
        if (headers == null) {
            return null;
        }
        // A HashMap, so the insertion order of the input is not kept.
        Map<String, String> filtered = new HashMap<>();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // The match is case-sensitive: {"X-Foo":"1", "x-bar":"2", "VI-CallData":"d",
            // "Contact":"c"} keeps only "X-Foo" and "VI-CallData".
            if (entry.getKey().startsWith("X-") || entry.getKey().equals("VI-CallData")) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        return filtered;
    }
}
