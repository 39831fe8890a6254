/*
 * Fetches the new-promotions category from the repository and flattens every group's item ids into
 * one list, so groups holding ids [3, 5] and [7] give [3, 5, 7]. invoke collects that flow, hands
 * the list to the repository to cache with clearing, and then emits Unit. Nothing runs until
 * invoke's flow is collected.
 */
package ru.melsarel.brs2.feature_promotions.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

class PromotionNewRewriteUseCase @Inject constructor(
    private val repository: PromotionsRepository
) {
    private suspend fun getPromotions(): Flow<List<Int>> = flow {
        val result = repository.getPromotionsInfo(category = NEW_PROMOTIONS_CODE)
        result.isSuccess { groups ->
            emit(groups.map { group -> group.items.map { it.id } }.flatten())
        }.isFailure {
            // In the failure branch, a null error string becomes an empty message, and the
            // exception reaches whoever collects invoke's flow.
            throw IllegalStateException(it.errorStr ?: "")
        }
    }

    suspend operator fun invoke(): Flow<Unit> = flow {
        getPromotions().onEach {
            repository.cacheWithClearPromotionNewIds(it)
            emit(Unit)
        }.collect()
    }

    companion object {
        private const val NEW_PROMOTIONS_CODE = "NEW_PROMOTIONS"
    }
}
