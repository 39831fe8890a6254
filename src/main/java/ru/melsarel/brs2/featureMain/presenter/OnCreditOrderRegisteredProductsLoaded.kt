/*
 * Publishes registered credit orders to two places. userNoticeOrganizer gets them at once, while
 * creditOrderRegistered in allProductsClientState is set later in a launched coroutine under
 * mutexAllProductsClient.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel

internal suspend fun MyBankNewViewModel.onCreditOrderRegisteredProductsLoaded(products: List<CreditOrderRegisteredModel>) {
    userNoticeOrganizer.creditOrderList = products
    // The update is launched rather than awaited, so it may finish after this function returns.
    viewModelScope.launch(Dispatchers.Default) {
        mutexAllProductsClient.withLock {
            allProductsClientState.update {
                it.copy(creditOrderRegistered = products)
            }
        }
    }
}
