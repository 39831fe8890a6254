/*
 * Handles FCM push messages and token refreshes. The data map of each message is copied into a
 * Bundle and passed to WebimNotificationUtils. A chat DEL event clears notification 100. Other
 * chat pushes are shown only while the chat is closed. Melbevex payloads go to the SIP push
 * handler, and everything else is shown from its notification title and body. New tokens are saved
 * to prefs and forwarded to the SIP handler.
 */
package fcm

import android.os.Bundle

import com.elvevan.android.push_lite.fcm.FcmPushService
import com.google.firebase.messaging.RemoteMessage

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.elletix.core_notifications.feature.di.NotificationsComponent
import ru.elletix.core_notifications.feature.model.NotificationModel
import ru.elletix.core_notifications.feature.model.TypeNotifications
import ru.elletix.core_notifications.feature.presenter.NotificationHelperImpl
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.utils.chat_notification.WebimNotificationUtils
import ru.melsarel.brs2.utils.chat_notification.WebimPushEvent
import ru.melsarel.brs2.utils.toTextDataFromNull

import timber.log.Timber

class RSBFirebaseMessagingService : FcmPushService() {

    private val prefs: PrefsManager
        get() = NotificationsComponent.getNotificationsComponent()?.prefsManager
            ?: PrefsManager.init(applicationContext)

    /**
     * With no NotificationsComponent this is a flow fixed at false, so every chat push is treated
     * as arriving with the chat closed and is shown.
     */
    private val isChatOpenedState: StateFlow<Boolean>
        get() = NotificationsComponent.getNotificationsComponent()?.isChatOpenedState
            ?: MutableStateFlow(false).asStateFlow()

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val dataExtras = Bundle()

        for (entry in message.data) {
            dataExtras.putString(entry.key, entry.value)
        }

        // A missing senderType key gives null, which makes this false.
        val showWebimPush = dataExtras.getString(SENDER_TYPE_KEY) == CHAT_MB_VALUE

        val webimPush = WebimNotificationUtils.getWebimPush(dataExtras, showWebimPush)


        val notificationHelper = NotificationHelperImpl(this)


        // A DEL event only removes the notification with id 100 and returns, so it never falls
        // through to the melbevex or plain notification branches.
        if (webimPush?.event == WebimPushEvent.DEL){
            notificationHelper.deleteNotification(id = 100)
            return
        }

        // A chat push that arrives while the chat is open falls through to the later branches.
        // Without a melbevex key, it ends up in the plain-notification branch.
        if (webimPush != null && !isChatOpenedState.value) {
            notificationHelper.sendNotification(
                NotificationModel(
                    message = webimPush.message,
                    onClickNotification = WebimNotificationUtils.getWebimPushIntent(this),
                    typeNotifications = TypeNotifications.Chat
                )
            )
        } else if (message.data.containsKey(MELBEVEX_VALUE)){
            // If the component or its sipPushHandler is null, the payload is dropped and no
            // notification appears.
            NotificationsComponent.getNotificationsComponent()?.sipPushHandler?.handleSipPush(message.data)
        } else {
            // Exceptions from building or posting the plain notification are logged, not rethrown.
            // A message with no notification block shows nothing.
            try {
                message.notification?.let {
                    notificationHelper.sendNotification(
                        title = it.title.toTextDataFromNull(),
                        message = it.body.toTextDataFromNull()
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        prefs.saveMessagingToken(token)
        NotificationsComponent.getNotificationsComponent()?.sipPushHandler?.pushTokenRefreshed(token)
    }

    companion object {
        private const val SENDER_TYPE_KEY = "senderType"
        private const val CHAT_MB_VALUE = "chat_mb"
        private const val MELBEVEX_VALUE = "melbevex"
    }
}
