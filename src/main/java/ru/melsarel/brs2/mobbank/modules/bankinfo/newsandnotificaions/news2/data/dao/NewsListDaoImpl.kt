/*
 * Keeps one user's news list in Realm, with each row tagged by a login that comes from the origin
 * and the session. Load reads from Realm only while StoredDataInfoDao reports that the stored data
 * is not expired; otherwise it returns NewsListItem.NULL_LIST. Save replaces the whole list for
 * that login in one transaction and records the load time. The two mark-as-read calls set isRead
 * on rows that are already stored. Each operation is a deferred Rx source, so its Realm work runs
 * only when it is subscribed.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.dao

import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import javax.inject.Provider
import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.functions.use
import ru.melsarel.brs2.commons.functions.useInTransaction
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.dao.model.NewsListItemData
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.dao.model.toData
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.dao.model.toDomain
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListItem
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin

/**
 * Дао для списка новостей/сообщений.
 */
class NewsListDaoImpl(
        private val realmProvider: Provider<Realm>,
        private val storedDataInfoDao: StoredDataInfoDao,
        private val origin: NewsListOrigin,
        private val sessionManager: SessionManager
) : NewsListDao {

    private val logger = LoggerFactory.createLogger(5, "NEWS_DAO")

    /**
     * Логин текущего пользователя или "public" для публичных новостей.
     */
    private val currentUserLogin by lazy {
        // Resolved once, on first use, and then fixed for this instance. The PUBLIC origin always
        // uses "public"; other origins use the session login and fall back to "public" when there
        // is no session.
        when (origin) {
            NewsListOrigin.PUBLIC -> "public"
            else -> sessionManager.session?.login ?: "public"
        }
    }

    private fun isExpired(login: String): Boolean =
            storedDataInfoDao.isStoredDataExpired(
                    NewsListItemData::class.java,
                    30L,
                    login
            )

    /**
     * Возвращает список из сохраненных новостей.
     */
    override fun load() = Single.fromCallable {
        logger.d("load for $currentUserLogin")
        // When the cache is missing or stale, NULL_LIST is returned without opening a Realm query.
        if (isExpired(currentUserLogin)) {
            logger.d("... is not loaded or expired")
            return@fromCallable NewsListItem.NULL_LIST
        }

        // Rows are mapped to domain objects inside use, before the Realm is closed, and come back
        // in ascending serverOrder.
        realmProvider.use { realm ->
            realm.where(NewsListItemData::class.java)
                    .equalTo("login", currentUserLogin)
                    .sort("serverOrder")
                    .findAll()
                    .map(NewsListItemData::toDomain)
                    .also { logger.d("... loaded ${it.size} items") }
        }
    }!!

    /**
     * Сохраняет список новостей.
     */
    override fun save(items: List<NewsListItem>) = Single.fromCallable {
        logger.d("save for $currentUserLogin")
        // Each item is tagged with the current login, which keeps different users' lists apart in
        // the same table.
        val data = items.map { domain -> domain.toData(currentUserLogin) }
        // The delete, the insert and the timestamp share one transaction, so the list for this
        // login is replaced as a whole and the load time matches the inserted rows.
        realmProvider.useInTransaction { realm ->
            logger.d("... delete existing")
            NewsListDaoHelper.deleteAll(realm, storedDataInfoDao, currentUserLogin)
            logger.d("... insert new (size=${data.size})")
            realm.insert(data)
            storedDataInfoDao.saveLoadedAtTimestamp(
                    realm,
                    NewsListItemData::class.java,
                    currentUserLogin,
                    now()
            )
        }
        // Returns the input list, not the rows read back from Realm.
        return@fromCallable items
    }

    /**
     * Отмечает элемент как прочитанный.
     */
    override fun markAsRead(id: String) = Completable.fromCallable {
        logger.d("markAsRead $id for $currentUserLogin")
        // Both id and login must match. When no row matches, nothing changes and the Completable
        // still completes.
        realmProvider.useInTransaction { realm ->
            realm.where(NewsListItemData::class.java)
                    .equalTo("id", id)
                    .equalTo("login", currentUserLogin)
                    .findFirst()?.apply {
                        this.isRead = true
                    }
        }
    }!!

    /**
     * Отмечает все элементы как прочитанные.
     */
    override fun markAllAsRead() = Completable.fromCallable {
        logger.d("markAllAsRead for $currentUserLogin")
        realmProvider.useInTransaction { realm ->
            realm.where(NewsListItemData::class.java)
                    .equalTo("login", currentUserLogin)
                    .findAll().forEach {
                        it.isRead = true
                    }
        }
    }!!
}
