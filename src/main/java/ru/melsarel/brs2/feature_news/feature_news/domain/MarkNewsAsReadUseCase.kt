/*
 * Use case that forwards a single news item to the repository to be marked read.
 */
package ru.melsarel.brs2.feature_news.feature_news.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_news.feature_news.domain.model.News

class MarkNewsAsReadUseCase @Inject constructor(private val repository: NewsRepository) {
    suspend operator fun invoke(news: News) {
        repository.markAsRead(news)
    }
}
