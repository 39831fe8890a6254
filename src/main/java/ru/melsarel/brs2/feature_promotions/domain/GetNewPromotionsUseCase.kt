/*
 * Fetches promotion groups of the NEW_PROMOTIONS category and caches the last successful result in
 * one state flow that run always returns; updateRequired decides whether a repository request
 * happens first.
 */
package ru.melsarel.brs2.feature_promotions.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository
import ru.melsarel.brs2.feature_promotions.di.PromotionsScope
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionGroup
import ru.melsarel.brs2.rest_api.isSuccess

@PromotionsScope
class GetNewPromotionsUseCase @Inject constructor(
    private val repository: PromotionsRepository
) {
    /**
     * Stays null until a request succeeds; a failed request leaves the previous list in place.
     */
    private val _newPromotionsListFlow = MutableStateFlow<List<PromotionGroup>?>(null)

    companion object {
        const val NEW_PROMOTIONS_CODE = "NEW_PROMOTIONS"
    }

    suspend fun run(
        updateRequired: Boolean
    ): Flow<List<PromotionGroup>?> {
        if (updateRequired) {
            repository.getPromotionsInfo(
                category = GetNewPromotionsUseCase.NEW_PROMOTIONS_CODE
            ).isSuccess { data ->
                _newPromotionsListFlow.value = data
            }
        }

        // The same flow object is returned on every call, so existing collectors also see lists
        // stored by later refreshes.
        return _newPromotionsListFlow
    }
}
