/*
 * Domain contract, made of suspending calls, for loading all news or only unread news and for
 * marking one item read.
 */
package ru.melsarel.brs2.feature_news.feature_news.domain

import ru.melsarel.brs2.feature_news.feature_news.domain.model.News
import ru.melsarel.brs2.feature_news.feature_news.domain.model.NewsResult

interface NewsRepository {
    suspend fun getNews(): NewsResult
    suspend fun getUnreadNews(): NewsResult
    suspend fun markAsRead(news: News)
}
