/*
 * Empties openProductOffers in allProductsClientState while holding mutexAllProductsClient, the
 * lock updateOpenProductOfferProducts also takes before writing that field.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal suspend fun MyBankNewViewModel.clearOpenProductOfferProducts(){
    mutexAllProductsClient.withLock {
        allProductsClientState.update {
            it.copy(openProductOffers = listOf())
        }
    }
}
