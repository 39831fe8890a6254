/*
 * Finds the first unread service notification and records read notification ids.
 * loadFirstUnreadNotification zips the server list from loadNotifications with the locally stored
 * read ids from loadReadIdList. Server failures become a one-element list holding
 * NotificationListItem.NULL, so the zip can still emit. Marking items as read writes only to
 * NotificationListPrefs and never calls the server.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data

import io.reactivex.Completable
import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.prefs.NotificationListPrefs
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.server.api.NotificationListApi
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.server.model.toDomain
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.model.NotificationListItem
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.repository.NotificationListRepository

class NotificationListRepositoryImpl(
    private val api: NotificationListApi,
    private val notificationListPrefs: NotificationListPrefs
): NotificationListRepository {
    private val logger: Logger = LoggerFactory.createLogger(5, "NOTIFY_REP")

    override fun loadFirstUnreadNotification(): Single<NotificationListItem> {
        logger.d("loadFirstUnreadNotification")
        // The combiner runs only after both Singles succeed, and the server list order decides
        // which unread item wins. Example: notifications [a, b, c] with read ids [a] gives b. If
        // every item is read, or the list is empty, the result is NULL. After a server error the
        // list is [NULL], so the result is NULL either way.
        return Single.zip(
            loadNotifications(), // грузим всегда
            loadReadIdList(),
        ) { notifications, readList ->  // объединяем результаты выполнения
            notifications.firstOrNull { notification ->
                !readList.contains(notification.id)
            } ?: NotificationListItem.NULL
        }
    }

    private fun loadNotifications() :  Single<List<NotificationListItem>> {
        logger.d("loadNotifications from server")
        // doOnError logs request, checkForServerResultError and mapping failures before
        // onErrorReturn replaces them, so those failures never reach the zip.
        return api.load()
            .map { result -> result.checkForServerResultError() }
            .map { it.toDomain() }
            .doOnError { logger.e(it) }
            .onErrorReturn { listOf(NotificationListItem.NULL) }       // при ошибке - список с пустым уведомлением
            .doOnSuccess { logger.d("... loaded count: ${it.size}") }
    }

    override fun markAsRead(id: String): Completable {
        return markAsRead(listOf(id))
    }

    /**
     * An empty list completes at once without touching prefs.
     */
    override fun markAsRead(idList: List<String>): Completable {
        logger.d("markAsRead: $idList")
        return if (idList.isEmpty()) {
            Completable.complete()
        } else {
            notificationListPrefs.markAsRead(idList)
        }
    }

    /**
     * Errors from prefs are not caught here, so they fail the zip in loadFirstUnreadNotification.
     */
    fun loadReadIdList(): Single<List<String>> {
        logger.d("loadReadIdList")
        return notificationListPrefs.loadReadIdList()
    }
}
