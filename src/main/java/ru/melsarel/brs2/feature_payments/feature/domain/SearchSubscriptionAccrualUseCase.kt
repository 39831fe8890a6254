/*
 * Finds one subscription's accrual by id: it asks the payments cache to load accruals, then emits
 * the match, or null, for each payments state value.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class SearchSubscriptionAccrualUseCase @Inject constructor(
    private val paymentsCache: PaymentsCache
) : UseCaseFlowV2<Long, Favorite.Accrual?>() {

    override suspend fun run(params: Long): Flow<Favorite.Accrual?> {
        // Called once when run executes, before the flow is built, not on each collection.
        paymentsCache.getSubscriptionsAccruals()
        return flow {
            paymentsCache.allPaymentsState.onEach {
                val accruals = it.accruals

                // Flattens the accruals of all categories and takes the first with the given
                // subscription id; the result is null if the state has no accruals or none match.
                val accrual = accruals
                    ?.let { it.categoryAccruals }
                    ?.map { it.accruals }
                    ?.flatten()
                    ?.find { it.subscriptionId == params }

                emit(accrual)

            }.collect()
        }

    }
}
