/*
 * Handles a newly loaded list of payment sources. The list is stored, then shown in the sources
 * model with loading finished. After that, values are restored for a repeated payment, or else
 * only the main loading flag is cleared.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.TransferToJuridicalPersonByQrViewState
import ru.melsarel.brs2.feature_payments_help.model.ProductModel

fun TransferToJuridicalPersonByQrViewModel.applyProductList(newProductList: List<ProductModel.Product>) {
    productListForPayment = newProductList
    updateUiDataState {
        it.updateSourcesState(newProductList)
    }
    if (reiterationData != null) {
        initValuesForReiterationIfNeed()
    } else {
        updateUiDataState {
            it.resetUiState()
        }
    }
    // Runs after either branch, so the first product becomes the selected source in both cases; an
    // empty list leaves the selection unchanged.
    newProductList.firstOrNull()?.let(::setSelectedSource)
}

private fun TransferToJuridicalPersonByQrViewState.updateSourcesState(newProductList: List<ProductModel.Product>): TransferToJuridicalPersonByQrViewState {
    return copy(
        sourcesModel = sourcesModel.copy(
            sources = newProductList,
            isLoading = false
        )
    )
}

private fun TransferToJuridicalPersonByQrViewState.resetUiState(): TransferToJuridicalPersonByQrViewState {
    return copy(
        isLoading = false
    )
}
