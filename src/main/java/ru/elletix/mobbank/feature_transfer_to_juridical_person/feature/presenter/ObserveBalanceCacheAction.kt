/*
 * Merges cached balances into the view model's payment product list, then republishes the sources
 * and the selected source to the UI state. A product with no matching cache entry is kept
 * unchanged. The selected product gets the same balance update so that it agrees with the list
 * entry.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.TransferToJuridicalPersonByQrViewState
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.utils.isNotNull

internal class ObserveBalanceCacheAction(
    private val viewModel: TransferToJuridicalPersonByQrViewModel,
    private val balances: List<BalanceCacheModel>,
) {

    operator fun invoke() {
        // While no source is selected, nothing happens at all, so the list keeps its old balances.
        if (viewModel.uiModel.selectedSource.isNotNull()) {
            var selectedProduct: ProductModel.Product? = viewModel.uiModel.selectedSource

            val list = viewModel.productListForPayment.map { product ->
                val balance =
                    balances.firstOrNull { it.productId.equalsId(product.productId) } ?: return@map product
                // For example, if the selected product and a list entry share an id with a cached
                // balance, both copies receive that balance.
                if (selectedProduct?.productId?.equalsId(balance.productId) == true) {
                    selectedProduct = selectedProduct?.copy(productBalance = balance.balance)
                }
                product.copy(productBalance = balance.balance)
            }
            // This must be stored before updateUiDataState, because updateSources reads
            // productListForPayment back from the view model.
            viewModel.productListForPayment = list
            viewModel.updateUiDataState {
                it.updateSources(selectedProduct)
            }
        }
    }

    private fun TransferToJuridicalPersonByQrViewState.updateSources(selectedProduct: ProductModel.Product? = null) =
        copy(
            sourcesModel = ProductSourcesModel(viewModel.productListForPayment),
            selectedSource = selectedProduct
        )
}
