package ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.unreadmessage

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatLocation
import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimUnreadMessagesRepository
import rx.Single

/**
 * Counts one more unread message for the location and posts the new count to the app.
 */
class UpdateUnreadMessageCount(
    private val repository: WebimUnreadMessagesRepository,
    private val app: BaseApplication,
) {
    operator fun invoke(location: WebimChatLocation): Single<Int> =
        repository.increaseUnreadMessageCount(location)
            .doOnSuccess { app.postWebimChatUnreadMessageCount(location, it) }
}
