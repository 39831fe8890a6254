/*
 * Outcome of loading news; Error still carries a news list alongside its message.
 */
package ru.melsarel.brs2.feature_news.feature_news.domain.model

sealed class NewsResult {
    data class Success(val news: List<News>) : NewsResult()
    data class Error(val message: String, val news: List<News>) : NewsResult()
}
