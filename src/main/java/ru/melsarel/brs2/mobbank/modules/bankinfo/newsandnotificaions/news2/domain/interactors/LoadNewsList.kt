/*
 * Use case that passes reload to the repository and returns its list. For the PRIVATE origin, it
 * also posts the unread count to the application after each successful load.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.interactors

import io.reactivex.Single
import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListItem
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.repository.NewsListRepository

/**
 * Loads the news list; for a signed-in user the unread count goes to the app's counter too.
 */
class LoadNewsList(
    private val origin: NewsListOrigin,
    private val app: BaseApplication,
    private val repository: NewsListRepository
) {

    private val logger = LoggerFactory.createLogger(5, "NEWS_UC_LOAD")

    operator fun invoke(reload: Boolean): Single<List<NewsListItem>> {
        logger.d("LoadNewsList($reload)")
        return repository.load(reload)
            .doOnSuccess { items ->
                if (origin == NewsListOrigin.PRIVATE) {
                    // Counted from the loaded list itself: 10 items with 3 read post 7. A PUBLIC
                    // list never touches the counter.
                    app.postUnreadNewsCount(items.count { !it.isRead })
                }
            }
    }
}
