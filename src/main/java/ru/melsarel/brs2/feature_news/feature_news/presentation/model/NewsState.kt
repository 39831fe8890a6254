/*
 * Models the news screen's states; unlike Success, Error carries a news list as well as its
 * message, so items can be shown alongside the error.
 */
package ru.melsarel.brs2.feature_news.feature_news.presentation.model

import ru.melsarel.brs2.feature_news.feature_news.domain.model.News

sealed class NewsState {
    object Loading : NewsState()
    object Empty: NewsState()
    data class Success(val news: List<News>) : NewsState()
    data class Error(val message: String, val news: List<News>) : NewsState()
}
