/*
 * Stores the given card orders as creditCardOrders in allProductsClientState from a new
 * Default-dispatcher coroutine, so this call returns before the state changes.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.utils.general_models.CardOrderInfoModel

internal suspend fun MyBankNewViewModel.onCreditCardOrdersLoaded(orders: List<CardOrderInfoModel>) {
    viewModelScope.launch(Dispatchers.Default) {
        // Holding mutexAllProductsClient keeps this copy from interleaving with other updates that
        // take the same lock.
        mutexAllProductsClient.withLock {
            allProductsClientState.update {
                it.copy(creditCardOrders = orders)
            }
        }
    }
}
