/*
 * Use case that marks one item as read in the news repository and then, for notification items
 * only, in the notification repository. After both finish, the PRIVATE origin has the application
 * refresh its unread counter.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.interactors

import io.reactivex.Completable
import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListItem
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.repository.NewsListRepository
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.repository.NotificationListRepository

/**
 * Marks one item as read; a notification is marked in the notification store too, so it is not
 * shown again as the first unread one.
 */
class MarkNewsItemAsRead(
    private val origin: NewsListOrigin,
    private val app: BaseApplication,
    private val repository: NewsListRepository,
    private val notificationListRepository: NotificationListRepository
) {

    private val logger = LoggerFactory.createLogger(5, "NEWS_UC_MARK")

    operator fun invoke(item: NewsListItem): Completable {
        logger.d("MarkNewsItemAsRead(${item.id})")
        // The notification step is chosen from item.isNotification when invoke builds the chain. A
        // plain news item gets an already completed step, so only the news repository is written.
        return repository.markAsRead(item.id)
            .andThen(
                if (item.isNotification) notificationListRepository.markAsRead(item.id)
                else Completable.complete()
            )
            .doOnComplete {
                // Runs only when both steps succeed; a failure in either leaves the counter as it
                // was.
                if (origin == NewsListOrigin.PRIVATE) {
                    app.updateUnreadNewsCount()
                }
            }
    }
}
