/*
 * Applies freshly cached balances to the view model's payment product list and, when a product is
 * selected, to that product and the source in the UI state. It reads and writes
 * viewModel.productListForPayment and viewModel.selectProduct directly. It calls updateUiState
 * last, so the UI copy is built from the selected product after its balance has been updated.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter

import kotlinx.coroutines.CoroutineScope
import ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui.ProductListViewState
import ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui.TransferUiModel
import ru.melsarel.brs2.feature_payments_help.model.AccountPaymentModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel

internal class ObserveBalanceCacheUpdate(
    private val viewModel: AbroadTransferViewModel,
    private val balances: List<BalanceCacheModel>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // With no product selected nothing changes, not even the product list.
        if (viewModel.selectProduct == null) {
            return
        }

        viewModel.productListForPayment = viewModel.productListForPayment.map { source ->
            val balance = balances.find { it.productId.equalsId(source.productId) }
            if (balance != null) {
                val selectedProduct = viewModel.selectProduct
                // The selected product gets the same balance only when its id matches. A null
                // productId on it counts as no match.
                if (selectedProduct != null && selectedProduct.productId?.equalsId(balance.productId) == true) {
                    viewModel.selectProduct = viewModel.selectProduct?.copy(productBalance = balance.balance) ?: viewModel.selectProduct
                }
                source.copy(productBalance = balance.balance)
            } else {
                source
            }
        }

        // Read again after the loop, because the map may have replaced selectProduct with a copy
        // that carries the new balance.
        val selectedProduct = viewModel.selectProduct

        if (selectedProduct != null) {
            viewModel.updateUiState { updateSelectedSource(selectedProduct, viewModel, this) }
        }
    }

    /**
     * Only a Success source is changed. It gets the product as an AccountPaymentModel plus the
     * selected ProductModel. Any other source state is returned unchanged.
     */
    private fun updateSelectedSource(
        product: ProductModel.Product,
        viewModel: AbroadTransferViewModel,
        it: TransferUiModel
    ) = it.copy(
        source = (it.source as? ProductListViewState.Success)?.copy(
            product = AccountPaymentModel.fromProduct(product),
            productModel = viewModel.selectProduct
        ) ?: it.source,
    )
}
