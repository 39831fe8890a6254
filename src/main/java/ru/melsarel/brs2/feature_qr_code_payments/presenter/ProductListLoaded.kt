package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

internal fun ForeignFastPaymentPurchaseViewModel.onProductListLoaded(
    list: List<ProductModel.Product>,
) {
    updateViewState {
        it.copy(sourcesModel = it.sourcesModel.copy(list = list, isLoading = false))
    }
    // Balance cache observation starts only once a product list exists to update.
    observeBalanceCache()
    productListForPayment = list
    // indexOfFirst gives -1 when no product is favorite, so setProductSelected must accept -1.
    setProductSelected(productListForPayment.indexOfFirst { socialProduct -> socialProduct.favorite })
}
