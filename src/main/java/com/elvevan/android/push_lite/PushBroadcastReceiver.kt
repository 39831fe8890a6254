/*
 * Carries push-lite events from the library to the app as broadcasts. Each companion send* method
 * builds an Intent for one ACTION_* value, limits it to the caller's own package, adds its extras
 * and sends it with the permission from permission(). On the app side, the subclass's onReceive
 * reads the same extra keys and calls one abstract callback per action, putting an empty value in
 * place of any missing extra. Sender and receiver agree only through these constants and the
 * permission prefix, so both sides must use the same ones.
 */
package com.elvevan.android.push_lite

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage

/**
 * Base of the app's receiver for push-lite events. The library sends every event as a broadcast
 * limited to the app's own package and guarded by the permission "<permissionsPrefix>.permission.PUSH_LITE"
 * (see [permission]); the app declares a subclass in its manifest with an intent filter for the
 * ACTION_* values below, and holds that permission.
 */
abstract class PushBroadcastReceiver : BroadcastReceiver() {

    /** A push to be shown by the app: its "serverId:messageId", its alert text and all its data. */
    abstract fun onShortPushReceived(context: Context, messageId: String?, alert: String?, bundle: Bundle)

    /**
     * Full messages fetched from the server. Returns true when the app has taken them; otherwise
     * they are logged as unhandled.
     */
    abstract fun onLongPushReceived(context: Context, pushMessages: MutableList<PushMessage>): Boolean

    /** The push token sent to the server changed. */
    abstract fun onStatusChanged(context: Context, registrationId: String)

    /**
     * newDeviceAddress is the EXTRA_DEVICE_ADDRESS value, or an empty string when the intent lacks
     * it.
     */
    abstract fun onDeviceAddressChanged(context: Context, newDeviceAddress: String)

    /**
     * errorCode is the EXTRA_ERROR text. sendDeviceAddressUpdateFailed may put null there, and it
     * then arrives as an empty string.
     */
    abstract fun onDeviceAddressProblems(context: Context, errorCode: String)

    /**
     * errorMessage arrives as an empty string when sendError was given null.
     */
    abstract fun onError(context: Context, errorMessage: String)

    /** Messages that were read on this or another device; logged unless overridden. */
    open fun onMessagesRead(context: Context, messageIds: List<String>) {
        Logger.d("Messages read: %s", messageIds)
    }

    /**
     * Dispatches on the intent action. A null or unlisted action matches no branch and is ignored.
     * Missing extras are replaced with empty defaults so that callbacks with non-null parameters
     * get a value.
     */
    override fun onReceive(context: Context, intent: Intent) {
        Logger.d("Push broadcast received: %s", intent.action)
        when (intent.action) {
            // messageId and alert stay nullable, as sendNewPushMessage accepts null for both; only
            // the bundle gets an empty default.
            ACTION_NEW_PUSH_MESSAGE -> onShortPushReceived(
                context,
                intent.getStringExtra(EXTRA_MESSAGE_ID),
                intent.getStringExtra(EXTRA_ALERT),
                intent.getBundleExtra(EXTRA_BUNDLE) ?: Bundle()
            )
            ACTION_SAVE_MESSAGES -> {
                // The untyped getParcelableArrayListExtra is deprecated, hence the suppression. A
                // missing list becomes an empty mutable list, so onLongPushReceived is still
                // called.
                @Suppress("DEPRECATION")
                val messages: MutableList<PushMessage> =
                    intent.getParcelableArrayListExtra<PushMessage>(EXTRA_MESSAGES) ?: mutableListOf()
                // A false return only logs the message ids; nothing is retried or sent back.
                if (!onLongPushReceived(context, messages)) {
                    Logger.d("Long pushes not handled: %s", messages.map { it.messageId })
                }
            }
            ACTION_MESSAGES_READ -> onMessagesRead(
                context,
                intent.getStringArrayListExtra(EXTRA_MESSAGE_IDS) ?: arrayListOf()
            )
            // orEmpty turns a missing registration id into "", so onStatusChanged always gets a
            // String.
            ACTION_NEW_RECEIVER_ID -> onStatusChanged(context, intent.getStringExtra(EXTRA_REGISTRATION_ID).orEmpty())
            ACTION_DEVICE_ADDRESS_UPDATED ->
                onDeviceAddressChanged(context, intent.getStringExtra(EXTRA_DEVICE_ADDRESS).orEmpty())
            ACTION_DEVICE_ADDRESS_UPDATE_FAILED ->
                onDeviceAddressProblems(context, intent.getStringExtra(EXTRA_ERROR).orEmpty())
            ACTION_ERROR -> onError(context, intent.getStringExtra(EXTRA_ERROR).orEmpty())
        }
    }

    companion object {
        /**
         * These strings must match the intent filter of the app's receiver in its manifest;
         * changing one stops delivery of that event.
         */
        const val ACTION_NEW_PUSH_MESSAGE = "com.pushserver.android.action.NEW_PUSH_MESSAGE"
        const val ACTION_SAVE_MESSAGES = "com.pushserver.android.action.SAVE_MESSAGES"
        const val ACTION_MESSAGES_READ = "com.pushserver.android.action.MESSAGES_READ"
        const val ACTION_NEW_RECEIVER_ID = "com.pushserver.android.action.NEW_RECEIVER_ID"
        const val ACTION_DEVICE_ADDRESS_UPDATED = "com.pushserver.android.action.DEVICE_ADDRESS_UPDATED"
        const val ACTION_DEVICE_ADDRESS_UPDATE_FAILED = "com.pushserver.android.action.DEVICE_ADDRESS_UPDATE_FAILED"
        const val ACTION_ERROR = "com.pushserver.android.action.ERROR"

        /**
         * Keys written by the send* methods and read back by onReceive; the two sides must stay in
         * step.
         */
        const val EXTRA_MESSAGE_ID = "messageId"
        const val EXTRA_ALERT = "alert"
        const val EXTRA_BUNDLE = "bundle"
        const val EXTRA_MESSAGES = "messages"
        const val EXTRA_MESSAGE_IDS = "messageIds"
        const val EXTRA_REGISTRATION_ID = "registrationId"
        const val EXTRA_DEVICE_ADDRESS = "deviceAddress"
        const val EXTRA_ERROR = "error"

        /** The permission that the app's receiver is protected by, e.g. "ru.example.permission.PUSH_LITE". */
        fun permission(permissionsPrefix: String) = "$permissionsPrefix.permission.PUSH_LITE"

        /**
         * setPackage keeps the broadcast inside the app's own package, and the permission argument
         * delivers it only to receivers holding that permission. apply(fill) runs the caller's
         * lambda with the intent as receiver, after the action and package are set.
         */
        private fun send(context: Context, permissionsPrefix: String, action: String, fill: Intent.() -> Unit) {
            val intent = Intent(action).setPackage(context.packageName).apply(fill)
            Logger.d("Send push broadcast %s", action)
            context.sendBroadcast(intent, permission(permissionsPrefix))
        }

        /**
         * A null messageId or alert is stored as a null extra and read back as null.
         */
        fun sendNewPushMessage(context: Context, permissionsPrefix: String, messageId: String?, alert: String?, bundle: Bundle) =
            send(context, permissionsPrefix, ACTION_NEW_PUSH_MESSAGE) {
                putExtra(EXTRA_MESSAGE_ID, messageId)
                putExtra(EXTRA_ALERT, alert)
                putExtra(EXTRA_BUNDLE, bundle)
            }

        /**
         * Takes an ArrayList because putParcelableArrayListExtra accepts only that type, not any
         * List.
         */
        fun saveMessages(context: Context, permissionsPrefix: String, messages: ArrayList<PushMessage>) =
            send(context, permissionsPrefix, ACTION_SAVE_MESSAGES) { putParcelableArrayListExtra(EXTRA_MESSAGES, messages) }

        /**
         * Copies messageIds into a new ArrayList, as putStringArrayListExtra requires one; the
         * caller's list can be any List.
         */
        fun messagesWereRead(context: Context, permissionsPrefix: String, messageIds: List<String>) =
            send(context, permissionsPrefix, ACTION_MESSAGES_READ) { putStringArrayListExtra(EXTRA_MESSAGE_IDS, ArrayList(messageIds)) }

        fun sendNewReceiverId(context: Context, permissionsPrefix: String, registrationId: String) =
            send(context, permissionsPrefix, ACTION_NEW_RECEIVER_ID) { putExtra(EXTRA_REGISTRATION_ID, registrationId) }

        fun sendDeviceAddressUpdated(context: Context, permissionsPrefix: String, deviceAddress: String) =
            send(context, permissionsPrefix, ACTION_DEVICE_ADDRESS_UPDATED) { putExtra(EXTRA_DEVICE_ADDRESS, deviceAddress) }

        /**
         * A null reason is put as is; the receiver turns it into "".
         */
        fun sendDeviceAddressUpdateFailed(context: Context, permissionsPrefix: String, reason: String?) =
            send(context, permissionsPrefix, ACTION_DEVICE_ADDRESS_UPDATE_FAILED) { putExtra(EXTRA_ERROR, reason) }

        fun sendError(context: Context, permissionsPrefix: String, errorMessage: String?) =
            send(context, permissionsPrefix, ACTION_ERROR) { putExtra(EXTRA_ERROR, errorMessage) }
    }
}
