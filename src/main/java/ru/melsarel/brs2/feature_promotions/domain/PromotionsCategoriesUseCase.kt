/*
 * Supplies promotion programs and categories as a cold flow, fetching them from the repository on
 * first collection and then replaying a cached copy held by this instance.
 */
package ru.melsarel.brs2.feature_promotions.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionsProgramsAndCategories
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

class PromotionsCategoriesUseCase @Inject constructor(
    private val repository: PromotionsRepository
){
    /**
     * Stays null until the data lambda stores a fetched result.
     */
    private var cached: PromotionsProgramsAndCategories? = null

    operator fun invoke(): Flow<PromotionsProgramsAndCategories> = flow<PromotionsProgramsAndCategories> {
        // Read when the flow is collected, not when invoke is called, because the flow body reruns
        // on each collect.
        val categories = cached
        if (categories != null)
            emit(categories)
        else{
            // The failure lambda throws an IllegalStateException that collectors receive from the
            // flow, with an empty message when errorStr is null.
            repository.getPromotionProgramsAndCategories().let {
                // The data is cached before it is emitted, so later collections skip the
                // repository.
                it.isSuccess { data ->
                    cached = data
                    emit(data)
                }.isFailure { error ->
                    throw IllegalStateException(error.errorStr ?: "")
                }
            }
        }
    }
}
