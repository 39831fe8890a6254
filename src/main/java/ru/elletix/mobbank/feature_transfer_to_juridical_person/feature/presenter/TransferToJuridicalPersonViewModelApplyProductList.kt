/*
 * Stores the loaded payment sources in the view model and the UI state, then selects the first
 * one; loading stops here unless reiteration data is waiting to be applied.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

internal fun TransferToJuridicalPersonViewModel.applyProductList(productList: List<ProductModel.Product>) {
    productListForPayment = productList
    updateUiDataState {
        copy(
            sourcesModel = sourcesModel.copy(productList, false)
        )
    }
    if (reiterationData != null)
        initValuesForReiterationIfNeed()
    else
        updateUiDataState {
            copy(
                isLoading = false,
            )
        }
    // An empty list leaves the selected source unchanged.
    productList.firstOrNull()?.let {
        setSelectedSource(it)
    }
}
