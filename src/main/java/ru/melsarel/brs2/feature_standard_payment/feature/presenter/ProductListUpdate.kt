/*
 * Stores the products offered for payment, puts them into the sources section of the UI state,
 * then selects the first one.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

internal class ProductListUpdate (
    private val viewModel: StandardPaymentByAccrualsViewModel
){
    suspend operator fun invoke(list: List<ProductModel.Product>) {
        viewModel.productListForPayment = list
        viewModel.updateUiState {
            it.copy(
                sourcesModel = it.sourcesModel.copy(list, false)
            )
        }
        // An empty list leaves the current selected source unchanged.
        list.firstOrNull()?.let { viewModel.setSelectedSource(it) }
    }
}
