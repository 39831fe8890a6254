/*
 * Stores the list of source products, marks the sources as loaded, and selects the first product
 * by default.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

internal class SourcesProductsAction(
    private val viewModel: AcrrualByPaymentTransferToBudgetViewModel
) {

    operator fun invoke(list: List<ProductModel.Product>) {
        viewModel.updateUiState {
            it.copy(
                sourcesModel = it.sourcesModel.copy(
                    sources = list,
                    isLoading = false,
                )
            )
        }

        // An empty list skips selection, so setSelectedSource is not called.
        list.firstOrNull()?.let {
            viewModel.setSelectedSource(it)
        }
    }

}
