/*
 * Use case that marks the whole stored list as read. Ids of stored items flagged isNotification go
 * to the notification repository first, and then the news repository marks everything. Once both
 * steps complete, the PRIVATE origin has the application refresh its unread counter.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.interactors

import io.reactivex.Completable
import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.repository.NewsListRepository
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.repository.NotificationListRepository

/**
 * Marks every stored item as read, the notifications among them in the notification store too.
 */
class MarkAllNewsItemsAsRead(
    private val origin: NewsListOrigin,
    private val app: BaseApplication,
    private val repository: NewsListRepository,
    private val notificationListRepository: NotificationListRepository
) {

    private val logger = LoggerFactory.createLogger(5, "NEWS_UC_MARK_ALL")

    operator fun invoke(): Completable {
        logger.d("MarkAllNewsItemsAsRead()")
        return repository.loadStored()
            .flatMapCompletable { items ->
                notificationListRepository.markAsRead(items.filter { it.isNotification }.map { it.id })
            }
            .andThen(repository.markAllAsRead())
            .doOnComplete {
                // doOnComplete is skipped if either step fails, so the counter is refreshed only
                // after both writes succeed.
                if (origin == NewsListOrigin.PRIVATE) {
                    app.updateUnreadNewsCount()
                }
            }
    }
}
