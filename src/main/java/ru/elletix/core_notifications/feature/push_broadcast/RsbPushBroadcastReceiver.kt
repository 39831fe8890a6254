package ru.elletix.core_notifications.feature.push_broadcast

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elvevan.android.push_lite.PushBroadcastReceiver
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.elletix.core_notifications.api.NotificationHelper
import ru.elletix.core_notifications.feature.di.NotificationsComponent
import ru.elletix.core_notifications.feature.model.NotificationModel
import ru.elletix.core_notifications.feature.model.PushMessageModel
import ru.elletix.core_notifications.feature.model.toDBO
import ru.elletix.core_notifications.feature.presenter.NotificationHelperImpl
import ru.elletix.core_notifications.feature.ui.NotificationsActivity
import ru.elletix.core_notifications.utils.getBrowserPendingIntent
import ru.elletix.core_notifications.utils.getDeepLinkPendingIntent
import ru.elletix.core_notifications.utils.getOtpValue
import ru.elletix.core_notifications.utils.isOtpCodeMessage
import ru.elletix.core_notifications.utils.sendOtpCodeEvent
import ru.elletix.core_notifications.utils.transformMessage
import ru.melsarel.brs2.api.PushNotificationDb
import ru.melsarel.brs2.utils.getStandardFlagsForPendingIntent
import timber.log.Timber

class RsbPushBroadcastReceiver : PushBroadcastReceiver() {

    /**
     * Throws when the component is absent; the helper below falls back to a new instance instead.
     */
    private fun getDatabase(context: Context): PushNotificationDb {
        return NotificationsComponent.getNotificationsComponent()?.notificationDb
            ?: throw NullPointerException("NotificationsComponent is not initialize")
    }

    private fun getNotificationHelper(context: Context): NotificationHelper {
        return NotificationsComponent.getNotificationsComponent()?.notificationHelper
            ?: NotificationHelperImpl(context)
    }

    override fun onDeviceAddressChanged(context: Context, newDeviceAddress: String) {
        Timber.d("RsbPushBroadcastReceiver.onDeviceAddressChanged, deviceAddress: ${newDeviceAddress}")
    }

    override fun onDeviceAddressProblems(context: Context, errorCode: String) {
        Timber.d("RsbPushBroadcastReceiver.onDeviceAddressProblems, errorCode: ${errorCode}")
    }

    override fun onError(context: Context, errorMessage: String) {
        Timber.d("*** RsbPushBroadcastReceiver/onDeviceAddressProblems, errorCode: ${errorMessage}")
    }

    override fun onLongPushReceived(
        context: Context,
        pushMessages: MutableList<PushMessage>
    ): Boolean {
        val notifications = pushMessages.map { item ->
            PushMessageModel(
                messageId = item.messageId,
                sentAt = item.sentAt,
                shortMessage = item.shortMessage,
                fullMessage = item.fullMessage,
                isRead = item.read
            )
        }
        Timber.d("..onLongPushReceived notifications: $notifications")

        // Fetched before the coroutine so a missing component throws on the caller's thread rather
        // than inside the launched job.
        val database = getDatabase(context)

        // The database write runs on a new IO scope not tied to the receiver, and true is returned
        // before it finishes.
        CoroutineScope(Dispatchers.IO).launch {
            val messages = notifications.mapNotNull { it.fullMessage }
            // When several messages look like OTP codes, only the last one in list order is sent.
            val otpMessage = messages.findLast { it.isOtpCodeMessage() }
            if (otpMessage != null) {
                // No event is sent if a message matches the OTP pattern but no value can be
                // extracted.
                otpMessage.getOtpValue()?.let { otpCode ->
                    sendOtpCodeEvent(otpCode)
                }
            }

            database.addPushNotifications(notifications.map { it.toDBO() })
        }

        return true
    }

    override fun onShortPushReceived(
        context: Context,
        messageId: String?,
        alert: String?,
        bundle: Bundle
    ) {
        Timber.d("..onShortPushReceived, messageId: ${messageId}, alert: ${alert}")

        // не обрабатываем пуш на сообщение из чата
        if (bundle.getString(SENDER_TYPE_KEY) == CHAT_MB_VALUE) {
            return
        }

        // A missing deeplink becomes an empty string, which selects the browser or
        // notifications-screen target below.
        val deepLink: String = bundle.getString(DEEPLINK_KEY, "")
        Timber.d("..onShortPushReceived, messageId: ${messageId}, deeplink: $deepLink")

        val notificationHelper = getNotificationHelper(context)

        val notificationsLifecyclePendingIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, NotificationsActivity::class.java),
            getStandardFlagsForPendingIntent()
        )
        // A failure to build the browser intent is logged and treated as absent, falling back to
        // the notifications screen.
        val browserPendingIntent = try {
            getBrowserPendingIntent(context, alert ?: "")
        } catch (e: Exception) {
            Timber.e(e.message)
            null
        }
        // Built even when the deeplink is empty, though it is only used when the deeplink is
        // non-empty.
        val deepLinkPendingIntent = getDeepLinkPendingIntent(context, deepLink)
        // Priority: deeplink, then browser intent from the alert text, then the notifications
        // screen.
        val targetPendingIntent: PendingIntent = if (deepLink.isNotEmpty()) {
            deepLinkPendingIntent
        } else {
            if (browserPendingIntent == null) {
                notificationsLifecyclePendingIntent
            } else {
                browserPendingIntent
            }
        }

        // A null alert is treated as an empty string for both the browser intent and the title and
        // message split.
        val (title, message) =
            (alert ?: "").transformMessage()

        val sendNotificationModel = NotificationModel(
            title = title,
            message = message,
            onClickNotification = targetPendingIntent
        )

        notificationHelper.sendNotification(
            sendNotificationModel
        )
    }

    override fun onStatusChanged(context: Context, registrationId: String) {
        Timber.d("RsbPushBroadcastReceiver.onStatusChanged, registrationId: $registrationId")
    }

    companion object {
        // Ключ в bundle, где лежит тип отправителя
        private const val SENDER_TYPE_KEY = "senderType"

        // Значение SENDER_TYPE_KEY, если пуш на сообщение из чата
        private const val CHAT_MB_VALUE = "chat_mb"

        // Ключ, по которому deeplink лежит в bundle
        private const val DEEPLINK_KEY = "deeplink"
    }
}
