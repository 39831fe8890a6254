/*
 * Suspend calls that let other modules load news and count unread items.
 */
package ru.melsarel.brs2.feature_news.news_api

import ru.melsarel.brs2.feature_news.feature_news.domain.model.NewsResult

interface NewsInteractor {
    suspend fun getNews(): NewsResult

    suspend fun getUnreadNewsCount(): Int
}
