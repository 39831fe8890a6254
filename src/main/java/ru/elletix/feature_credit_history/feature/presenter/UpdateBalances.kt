/*
 * Writes refreshed balances into the cached source products. The currently selected product is
 * updated the same way, and the new selection is pushed to the UI state and to the
 * selectSourceProduct field.
 */
package ru.elletix.feature_credit_history.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel

internal suspend fun CreditHistoryPaymentViewModel.updateBalances(balances: List<BalanceCacheModel>) {
    // A var because the map lambda below may replace it with a copy that has the new balance.
    var selectProduct: ProductModel? = uiState.value.selectedSourceProduct
    sourceProducts = sourceProducts.map { ucdProduct ->
        when (ucdProduct) {
            is ProductModel.Product -> {
                // Ids are matched with equalsId, not ==. A product with no matching cache entry
                // keeps its old balance, and non-Product entries pass through unchanged.
                val usBalance = balances.find { it.productId.equalsId(ucdProduct.productId) }
                if (usBalance != null) {
                    // The selected product gets the refreshed balance as well
                    selectProduct = if (selectProduct is ProductModel.Product &&
                        (selectProduct as ProductModel.Product).productId?.equalsId(usBalance.productId) == true
                    ) {
                        (selectProduct as? ProductModel.Product)?.copy(productBalance = usBalance.balance) ?: selectProduct
                    } else {
                        selectProduct
                    }
                    ucdProduct.copy(productBalance = usBalance.balance)
                } else {
                    ucdProduct
                }
            }

            else -> ucdProduct
        }
    }

    // The UI state is only changed when something is selected.
    selectProduct?.let {
        updateUiState {
            copy(selectedSourceProduct = selectProduct)
        }
    }

    // Assigned even when null, unlike the UI state above.
    selectSourceProduct = selectProduct
}
