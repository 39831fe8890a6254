package ru.melsarel.brs2.commons.modules.webimchat.data.repository

import ru.melsarel.brs2.commons.modules.webimchat.data.dao.WebimDaoNew
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatLocation
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimUnreadMessageCount
import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimUnreadMessagesRepository
import rx.Completable
import rx.Single

class WebimUnreadMessagesRepositoryImpl(
    private val dao: WebimDaoNew,
) : WebimUnreadMessagesRepository {

    override fun getUnreadMessageCount(): Single<WebimUnreadMessageCount> = Single.fromCallable {
        WebimUnreadMessageCount(
            mainChatMessageCount = dao.loadUnreadMessageCount(WebimChatLocation.MAIN),
            conciergeChatMessageCount = dao.loadUnreadMessageCount(WebimChatLocation.CONCIERGE),
        )
    }

    override fun increaseUnreadMessageCount(location: WebimChatLocation): Single<Int> = Single.fromCallable {
        val count = dao.loadUnreadMessageCount(location) + 1
        dao.saveUnreadMessageCount(location, count)
        count
    }

    override fun clearUnreadMessageCount(location: WebimChatLocation): Completable =
        Completable.fromAction { dao.saveUnreadMessageCount(location, 0) }
}
