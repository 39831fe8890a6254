/*
 * Use case that returns the repository's full news result unchanged, with no filtering.
 */
package ru.melsarel.brs2.feature_news.feature_news.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_news.feature_news.domain.model.NewsResult

class GetNewsUseCase @Inject constructor(private val repository: NewsRepository) {
    suspend operator fun invoke(): NewsResult {
        return repository.getNews()
    }
}
