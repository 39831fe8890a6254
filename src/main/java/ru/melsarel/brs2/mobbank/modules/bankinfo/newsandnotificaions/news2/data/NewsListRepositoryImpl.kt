/*
 * Repository for one news list origin, combining the server API, a DAO holding the current list,
 * and prefs holding the read ids. A load without reload serves the DAO copy and goes to the server
 * only when the DAO answers NULL_LIST. A server load sets the read marks from prefs and saves the
 * list through the DAO, and what dao.save emits is what callers receive. Marking items as read
 * writes to both the DAO and the prefs.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data

import io.reactivex.Completable
import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.dao.NewsListDao
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.prefs.NewsListPrefs
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.server.api.NewsListApi
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.server.model.toDomain
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListItem
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.repository.NewsListRepository

/**
 * News from the stored copy while it is fresh, else from the server; the read marks are kept in
 * the prefs as well, so they outlive a reload that replaces the stored list.
 */
class NewsListRepositoryImpl(
    private val origin: NewsListOrigin,
    private val api: NewsListApi,
    private val dao: NewsListDao,
    private val prefs: NewsListPrefs
) : NewsListRepository {

    private val logger = LoggerFactory.createLogger(5, "NEWS_REP")

    override fun load(reload: Boolean): Single<List<NewsListItem>> {
        logger.d("load($reload) for $origin")
        if (reload) {
            return loadFromServer()
        }
        // The dao gives NULL_LIST when nothing is stored or the stored list has expired.
        return dao.load()
            .flatMap { stored ->
                if (stored === NewsListItem.NULL_LIST) loadFromServer() else Single.just(stored)
            }
    }

    private fun loadFromServer(): Single<List<NewsListItem>> {
        logger.d("loadFromServer")
        // zip combines the server list with the read ids from prefs and sets isRead on each item;
        // for example, items a, b and c with read list [b] become unread, read and unread. A
        // server error found by checkForServerResultError fails the whole Single, and doOnError
        // logs any failure, including one from saving.
        return Single.zip(
            api.loadNews()
                .map { result -> result.checkForServerResultError() }
                .map { it.toDomain() },
            prefs.loadReadList()
        ) { items, readList ->
            items.onEach { item -> item.isRead = readList.contains(item.id) }
        }
            .flatMap { items -> dao.save(items) }
            .doOnError { logger.e(it) }
    }

    override fun loadStored(): Single<List<NewsListItem>> = dao.load()

    override fun markAsRead(id: String): Completable =
        dao.markAsRead(id)
            .andThen(prefs.markAsRead(id))

    /**
     * Read ids are taken from the stored list, so only items already stored reach the prefs; the
     * DAO flags are set after the prefs write completes.
     */
    override fun markAllAsRead(): Completable =
        dao.load()
            .flatMapCompletable { items -> prefs.markAsRead(items.map { it.id }) }
            .andThen(dao.markAllAsRead())

    /**
     * Goes through load without reload, so a missing or expired stored list causes a server load
     * first.
     */
    override fun getUnreadCount(): Single<Int> =
        load(reload = false)
            .map { items -> items.count { !it.isRead } }
}
