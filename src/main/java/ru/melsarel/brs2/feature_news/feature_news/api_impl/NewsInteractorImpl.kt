/*
 * Delegates news requests to the repository; both methods read the unread list, not the full news
 * list.
 */
package ru.melsarel.brs2.feature_news.feature_news.api_impl

import javax.inject.Inject
import ru.melsarel.brs2.feature_news.feature_news.domain.NewsRepository
import ru.melsarel.brs2.feature_news.feature_news.domain.model.NewsResult
import ru.melsarel.brs2.feature_news.news_api.NewsInteractor

class NewsInteractorImpl @Inject constructor(
    private val repository: NewsRepository
) : NewsInteractor {

    override suspend fun getNews(): NewsResult {
        return repository.getUnreadNews()
    }

    /**
     * Counts unread items; an error result yields 0 even though it also carries the cached list.
     */
    override suspend fun getUnreadNewsCount(): Int {
        val result = repository.getUnreadNews()
        return if (result is NewsResult.Success) {
            result.news.size
        } else {
            0
        }
    }

}
