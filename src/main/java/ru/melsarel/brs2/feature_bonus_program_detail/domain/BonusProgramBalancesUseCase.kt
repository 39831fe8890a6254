/*
 * Turns the shared balance cache stream into a per-product view: each emission keeps only the
 * non-null balances whose contract id matches the requested product's, ordered by the currency's
 * sortedNumber.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class BonusProgramBalancesUseCase @Inject constructor(
    private val balanceCache: BalanceCache
) : UseCaseFlowV2<ProductId, List<BalanceCacheModel>>() {
    override suspend fun run(params: ProductId): Flow<List<BalanceCacheModel>> {
        // Runs again on every cache emission, so collectors see updates as they happen; an empty
        // or all-null list yields an empty list.
        return balanceCache.balancesFlow.map { list ->
            list.filterNotNull().filter { it.productId.contractId == params.contractId }
                .sortedBy { it.balance.currency.sortedNumber }
        }
    }
}
