/*
 * Stores newly loaded source products, selects the first product by default, then checks whether
 * the open-deposit button should be enabled.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

internal fun DepositOfferDetailViewModel.handleProductSourceList(list: List<ProductModel.Product>) {
    updateUiState {
        it.copy(
            sourcesModel = it.sourcesModel.copy(list, false)
        )
    }
    // An empty list keeps the previous selection.
    list.firstOrNull()?.let { product ->
        setSelectedSource(product, false)
    }
    checkOpenDepositButtonIsEnable()
}
