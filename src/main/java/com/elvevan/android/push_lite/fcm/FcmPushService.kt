/*
 * Handles FCM callbacks. Incoming messages are filtered by sender, and the data of those that pass
 * goes to PushSenderWorker. Refreshed tokens go to RegistrationWorker. onMessageReceived relies on
 * onCreate having built the proxy configuration, which supplies both the FCM push client and the
 * channel settings. The companion's newToken is the token cache shared with FcmPushClient and
 * TokenCompletedListener.
 */
package com.elvevan.android.push_lite.fcm

import android.text.TextUtils
import com.elvevan.android.push_lite.PushClient
import com.elvevan.android.push_lite.PushSenderWorker
import com.elvevan.android.push_lite.RegistrationWorker
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration
import com.elvevan.android.push_lite.repo.config.proxy.ProxyConfiguration
import com.elvevan.android.push_lite.utils.BundleTools
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

@Suppress("unused")
open class FcmPushService : FirebaseMessagingService() {

    companion object {
        /**
         * Process-wide token cache, where empty means no token is known. It is written both from
         * service callbacks and from Firebase task listeners.
         */
        var newToken: String = ""
    }

    private var proxyConfiguration: ProxyConfiguration? = null

    /**
     * Looked up on every access. It is null when the configuration is not built or has no "gcm"
     * client.
     */
    private val fcmPushClient: PushClient?
        get() = proxyConfiguration?.getPushClient(FcmPushClient.GOOGLE_PUSH_NOTIFICATION_SERVICE)

    override fun onCreate() {
        super.onCreate()
        proxyConfiguration = LiteProxyConfiguration(applicationContext)
    }

    /**
     * Called when a new message is received.
     *
     * @param message This contains the data of the new message that triggered this callback.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        Logger.d("Message received from FCM: %s", message.toString())
        Logger.d("Sending push received (to server and FCM)")
        val senderID: String? = message.from
        val fcmClient = fcmPushClient
        if (fcmClient == null) {
            Logger.d("Push client does not exist.")
            return
        }
        val fcmPushSenderId: String? = fcmClient.senderId
        val isFcmIgnoredDefaultSender =
            proxyConfiguration?.getFcmChanelConfig()?.ignoreDefaultSender ?: false
        // A message is kept when the sender ids match or the channel config sets
        // ignoreDefaultSender; a missing config counts as false. For example, a message from "123"
        // with client sender "456" is dropped unless that flag is true.
        if (fcmPushSenderId != senderID && !isFcmIgnoredDefaultSender) {
            Logger.d("Push is send via FCM from other client: %s", senderID)
            return
        }
        Logger.d("On new push via FCM")
        val extraData = message.data
        // The data map becomes a Bundle, which is handed to PushSenderWorker under the "gcm"
        // service name.
        val pushEventBundle = BundleTools.dataToBundle(extraData)
        PushSenderWorker.onNewPush(
            this,
            FcmPushClient.GOOGLE_PUSH_NOTIFICATION_SERVICE,
            pushEventBundle
        )
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.d("On new token call: %s", token)
        // Empty tokens and repeats of the cached token are ignored, so the same token is not
        // registered twice.
        if (!TextUtils.isEmpty(token) && token != newToken) {
            Logger.d("On FCM token refresh: %s", token)
            newToken = token
            RegistrationWorker.register(this, Pair(FcmPushClient.GOOGLE_PUSH_NOTIFICATION_SERVICE, newToken))
        }
    }

    override fun onSendError(messageId: String, exception: Exception) {
        // Upstream send failures, such as acks from FcmPushClient.sendAck, are logged with their
        // message id.
        Logger.e(messageId, exception)
        super.onSendError(messageId, exception)
    }
}
