/*
 * Merges a contract-id-to-period map into allProductsClientState, replacing the period on matching
 * cards and credits inside the products mutex.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel

/**
 * Applies the loaded cooling-off periods to cards and credits under the products mutex.
 */
suspend fun MyBankNewViewModel.updateCoolingOffPeriods(data: Map<Int?, CoolingOffPeriodModel>) {
    // Holding the mutex serializes this update with other code that locks mutexAllProductsClient.
    mutexAllProductsClient.withLock {
        // Products with no entry for their contract id keep their current period unchanged.
        allProductsClientState.update { prev ->
            prev.copy(
                cards = prev.cards.map { model ->
                    data[model.productId.contractId]?.let { period ->
                        model.copy(coolingOffPeriodModel = period)
                    } ?: model
                },
                credits = prev.credits.map { model ->
                    data[model.productId.contractId]?.let { period ->
                        model.copy(coolingOffPeriodModel = period)
                    } ?: model
                }
            )
        }
    }
}
