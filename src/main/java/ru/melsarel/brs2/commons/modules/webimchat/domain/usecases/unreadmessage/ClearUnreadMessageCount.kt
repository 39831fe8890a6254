package ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.unreadmessage

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.app.notifications.NotificationsHelper
import ru.melsarel.brs2.commons.modules.webimchat.domain.WebimConstants
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatLocation
import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimUnreadMessagesRepository
import rx.Completable

/**
 * The chat was opened: its count goes back to zero and its notification is removed.
 */
class ClearUnreadMessageCount(
    private val app: BaseApplication,
    private val repository: WebimUnreadMessagesRepository,
    private val notificationsHelper: NotificationsHelper,
) {
    operator fun invoke(location: WebimChatLocation): Completable =
        repository.clearUnreadMessageCount(location)
            .doOnCompleted {
                app.clearWebimChatUnreadMessageCount(location)
                notificationsHelper.cancelNotification(WebimConstants.notificationIdForLocation(location))
            }
}
