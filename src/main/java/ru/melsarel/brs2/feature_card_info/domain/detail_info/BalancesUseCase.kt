/*
 * Turns the shared balance cache stream into a view of one card's balances. Every emission of
 * balancesFlow is filtered and sorted again, so subscribers get a fresh list each time the cache
 * changes. Params carries the card and can expand it into the product ids it covers.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.use_case.UseCaseFlow

class BalancesUseCase @Inject constructor(
    private val balanceCache: BalanceCache
) : UseCaseFlow<List<BalanceCacheModel>, BalancesUseCase.Params>() {
    override suspend fun run(
        params: Params
    ): Flow<List<BalanceCacheModel>> {
        // Balances of this card only, ordered by currency sort number
        return balanceCache.balancesFlow.map {
            // Null cache entries are dropped first. The match compares only cardId, so an entry
            // whose other ProductId fields differ still passes.
            it.filterNotNull().filter {
                it.productId.cardId == params.cardModel.productId.cardId
            }.sortedBy {
                it.balance.currency.sortedNumber
            }
        }
    }

    sealed class Params(
        open val cardModel: CardModel
    ) {
        abstract fun getActualProductId(): List<ProductId>

        data class Base(
            override val cardModel: CardModel
        ) : Params(cardModel) {
            override fun getActualProductId(): List<ProductId> {
                return listOf(cardModel.productId)
            }
        }

        data class MultiCurrency(
            override val cardModel: CardModel,
            val ids: List<Int>
        ) : Params(cardModel) {
            override fun getActualProductId(): List<ProductId> {
                // Each id becomes a copy of the card's ProductId with only cardId replaced. For
                // example, ids [5, 7] gives two ids with cardId 5 and 7, and an empty ids list
                // gives an empty result.
                return ids.map { cardModel.productId.copy(cardId = it) }
            }
        }
    }
}
