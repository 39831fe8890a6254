/*
 * Replaces openProductOffers in allProductsClientState with the given list under
 * mutexAllProductsClient. Passing an empty list leaves the same state as
 * clearOpenProductOfferProducts.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.data.OpenProductOfferModel

internal suspend fun MyBankNewViewModel.updateOpenProductOfferProducts(products : List<OpenProductOfferModel>){
    mutexAllProductsClient.withLock {
        allProductsClientState.update {
            it.copy(openProductOffers = products)
        }
    }

}
