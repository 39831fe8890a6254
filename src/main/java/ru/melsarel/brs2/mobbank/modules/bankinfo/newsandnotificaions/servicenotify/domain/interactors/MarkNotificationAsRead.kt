/*
 * Use case that marks one notification as read in the notification repository and then in the news
 * list repository.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.interactors

import io.reactivex.Completable

import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.repository.NewsListRepository
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.domain.repository.NotificationListRepository

class MarkNotificationAsRead(
    private val repository: NotificationListRepository,
    private val newsListRepository: NewsListRepository
) {

    private val logger = LoggerFactory.createLogger(5, "NOTIFY_UC_MARK")

    operator fun invoke(id: String): Completable {
        logger.d("markNotificationAsRead($id)")
        return run {
            // An empty id completes at once without touching either repository.
            id.takeIf { it.isNotEmpty() }
                ?.let {
                    // andThen subscribes to the news-list step only after this step completes. If
                    // this step fails, the error ends the chain and the news list is not marked.
                    repository.markAsRead(it)
                        .andThen(newsListRepository.markAsRead(it))
                } ?: Completable.complete()
        }
    }


}
