package ru.elletix.core_notifications.utils

/**
 * Receives the VoIP (SIP) pushes and push token changes that arrive through FCM; the app forwards
 * them to the SIP module.
 */
interface SipPushHandler {

    /**
     * Data of a push that carries an incoming call.
     */
    fun handleSipPush(message: Map<String, String>?)

    fun pushTokenRefreshed(token: String?)
}
