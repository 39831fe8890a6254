/*
 * Use case that returns the repository's unread news count and logs each call; unlike
 * LoadNewsList, it posts nothing to the application.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.interactors

import io.reactivex.Single
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.repository.NewsListRepository

class LoadUnreadNewsCount(
    private val repository: NewsListRepository
) {

    private val logger = LoggerFactory.createLogger(5, "NEWS_UC_COUNT")

    operator fun invoke(): Single<Int> {
        logger.d("LoadUnreadNewsCount()")
        return repository.getUnreadCount()
    }
}
