/*
 * Stores the loaded source products, ends their loading state and preselects the first one.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

internal fun C2GViewModel.onSourcesLoaded(list: List<ProductModel.Product>) {
    updateViewState { state ->
        state.copy(
            sourcesModel = state.sourcesModel.copy(
                sources = list,
                isLoading = false
            )
        )
    }
    // An empty list leaves the current selection unchanged, since setSelectedSource is not called.
    list.firstOrNull()?.let { setSelectedSource(it) }
}
