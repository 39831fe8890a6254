/*
 * Applies a loaded product list for two view models: both put it into the sources model with
 * loading off and start observing the balance cache.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import kotlin.jvm.internal.Ref

internal fun ForeignFastPaymentPurchaseViewModel.onProductListLoaded(
    list: List<ProductModel.Product>,
) {
    updateViewState {
        it.copy(sourcesModel = it.sourcesModel.copy(sources = list, isLoading = false))
    }
    observeBalanceCache()
    productListForPayment = list
    // Preselects the first favourite product; indexOfFirst yields -1 when none is favourite.
    setProductSelected(productListForPayment.indexOfFirst { socialProduct -> socialProduct.favorite })
}

/** Список продуктов загружен — обновляем модель и запускаем подписку на кэш балансов. */
internal suspend fun QrPaymentsViewModel.onProductListLoaded(
    list: List<ProductModel.Product>,
    listProduct: Ref.ObjectRef<List<ProductModel.Product>>
) {
    // Hands the list back to the caller through the Ref.
    listProduct.element = list
    _uiDataState.value = uiModel.copy(
        sourcesModel = uiModel.sourcesModel.copy(sources = list, isLoading = false)
    )
    observeBalanceCache()
}
