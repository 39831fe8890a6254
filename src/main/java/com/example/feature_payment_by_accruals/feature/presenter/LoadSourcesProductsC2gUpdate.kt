/*
 * Applies a successful source-products load: it stores the list in the view state, clears the
 * loading flag, then selects the first product.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

internal class LoadSourcesProductsC2gUpdate(
    private val viewModel: C2GViewModel
) {
    suspend operator fun invoke(data: List<ProductModel.Product>){
        viewModel.updateViewState {
            val sourceModel = it.sourcesModel
            it.copy(
                sourcesModel = sourceModel.copy(
                    sources = data,
                    isLoading = false
                ),
            )
        }

        // An empty list leaves the current selection as it is, and setSelectedSource runs only
        // after the state update.
        val firstSource = data.firstOrNull()
        if (firstSource != null) {
            viewModel.setSelectedSource(firstSource)
        }
    }
}
