/*
 * Passes the loaded AllProductsClientModel straight to the view model's transformProductsToUi and
 * adds no handling of its own.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.model.data.AllProductsClientModel

internal class InitSubscriptionLoadedProductsStep(
    private val model: MyBankNewViewModel
) {
    suspend operator fun invoke(productsModel: AllProductsClientModel) {
        model.transformProductsToUi(productsModel)
    }
}
