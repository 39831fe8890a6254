// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
// Message types the tree only registers by name (Utils) or tests with instanceof; they add no fields.
package com.melbevex.sdk.internal.proto;

class M___createConnection extends WSMessageConnect {
}

class M___confirmPC extends WSMessageConnect {
}

class M___destroyPC extends WSMessageConnect {
}

class M___muteLocal extends WSMessageConnect {
}

class M_login extends WSMessageAuth {
}

class M_loginSuccessful extends WSMessageAuth {
}

class M_loginFailed extends WSMessageAuth {
}

class M_loginGenerateOneTimeKey extends WSMessageAuth {
}

class M_loginUsingOneTimeKey extends WSMessageAuth {
}

class M_refreshOauthToken extends WSMessageAuth {
}

class M_refreshOauthTokenFailed extends WSMessageAuth {
}

class M_refreshOauthTokenSuccessful extends WSMessageAuth {
}

class M_registerPushToken extends WSMessagePush {
}

class M_unregisterPushToken extends WSMessagePush {
}

class M_registerPushTokenResult extends WSMessagePush {
}

class M_unregisterPushTokenResult extends WSMessagePush {
}

class M_pushFeedback extends WSMessagePush {
}

class M_handleIncomingConnection extends WSMessageCall {
}

class M_rejectCall extends WSMessageCall {
}

class M_handleAcceptReinvite extends WSMessageCall {
}

class M_disconnectCall extends WSMessageCall {
}

class M_handleConnectionConnected extends WSMessageCall {
}

class M_handleSipEvent extends WSMessageCall {
}

class M_handleRingOut extends WSMessageCall {
}

class M_stopRinging extends WSMessageCall {
}

class M_handleSIPInfo extends WSMessageCall {
}

class M_startEarlyMedia extends WSMessageCall {
}

class M_handleRejectReinvite extends WSMessageCall {
}

class M_onICEConfig extends WSMessageCall {
}

class M_destroyPC extends WSMessageCall {
}

class M_confirmIncomingConnection extends WSMessageCall {
}

class CONF_requestLayers extends WSConfMessage {
}

class REC_ack extends WSReconnectMessage {
}

class REC_error extends WSReconnectMessage {
}

class REC_lastrx extends WSReconnectMessage {
}

