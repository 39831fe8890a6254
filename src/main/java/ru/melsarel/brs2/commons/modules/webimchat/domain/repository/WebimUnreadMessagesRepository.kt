package ru.melsarel.brs2.commons.modules.webimchat.domain.repository

import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatLocation
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimUnreadMessageCount
import rx.Completable
import rx.Single

interface WebimUnreadMessagesRepository {
    fun getUnreadMessageCount(): Single<WebimUnreadMessageCount>
    /** Adds one unread message to the location and gives the new count. */
    fun increaseUnreadMessageCount(location: WebimChatLocation): Single<Int>
    fun clearUnreadMessageCount(location: WebimChatLocation): Completable
}
