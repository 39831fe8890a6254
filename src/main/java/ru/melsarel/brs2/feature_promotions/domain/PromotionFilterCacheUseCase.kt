/*
 * Saves the set of selected promotion filters through the repository and exposes that save as a
 * flow.
 */
package ru.melsarel.brs2.feature_promotions.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.FilterPrograms

class PromotionFilterCacheUseCase @Inject constructor(
    private val repository: PromotionsRepository
) {
    /**
     * The flow is cold, so nothing is cached until it is collected. It then emits one Unit after
     * the write returns.
     */
    suspend operator fun invoke(filters: Set<FilterPrograms>): Flow<Unit> = flow {
        repository.cachePromotionFilters(filters)
        emit(Unit)
    }
}
