/*
 * Reads the stored set of promotion filters from the repository and delivers it as a one-value
 * flow.
 */
package ru.melsarel.brs2.feature_promotions.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository
import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.FilterPrograms

class PromotionFilterDboUseCase @Inject constructor(
    private val repository: PromotionsRepository
) {
    /**
     * The repository is read only when the flow is collected. Each collection reads it again and
     * emits once.
     */
    suspend operator fun invoke(): Flow<Set<FilterPrograms>> = flow {
        emit(repository.getPromotionFilterDbo())
    }
}
