package ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.push

import android.app.PendingIntent
import android.content.Context
import ru.melsarel.brs2.commons.app.notifications.NotificationsHelper
import ru.melsarel.brs2.commons.modules.webimchat.domain.WebimConstants
import ru.melsarel.brs2.commons.modules.webimchat.domain.framework.ActiveChatLocationProvider
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatLocation
import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimAuthRepository
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.unreadmessage.UpdateUnreadMessageCount
import ru.webim.android.sdk.WebimPushNotification
import rx.Completable

/**
 * A new chat message ("add" event) while its chat is not on screen counts as unread and is shown
 * as a notification that opens the chat. The push names no chat, so it is counted for the main
 * chat, and only while the user has a chat auth (a visitor) at all.
 */
class ProcessWebimPush(
    private val context: Context,
    private val activeChatLocationProvider: ActiveChatLocationProvider,
    private val notificationsHelper: NotificationsHelper,
    private val authRepository: WebimAuthRepository,
    private val updateUnreadMessageCount: UpdateUnreadMessageCount,
) {
    operator fun invoke(push: WebimPushNotification): Completable {
        if (push.event != "add" || activeChatLocationProvider.getActiveChatLocation() != null) {
            return Completable.complete()
        }
        val location = WebimChatLocation.MAIN
        return authRepository.getWebimAuth()
            .toObservable()
            .filter { it.mainChatVisitor.isNotEmpty() }
            .flatMap { updateUnreadMessageCount(location).toObservable() }
            .doOnNext {
                val intent = activeChatLocationProvider.createOpenChatIntent(location)
                val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                notificationsHelper.showNotification(
                    WebimConstants.notificationIdForLocation(location),
                    push.params.lastOrNull() ?: "",
                    context.applicationInfo.icon,
                    pendingIntent
                )
            }
            .toCompletable()
    }
}
