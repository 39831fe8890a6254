package ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.unreadmessage

import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimUnreadMessageCount
import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimUnreadMessagesRepository
import rx.Single

class LoadUnreadMessageCount(private val repository: WebimUnreadMessagesRepository) {
    operator fun invoke(): Single<WebimUnreadMessageCount> = repository.getUnreadMessageCount()
}
