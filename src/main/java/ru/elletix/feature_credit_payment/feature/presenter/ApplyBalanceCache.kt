/*
 * Replaces each matching Product entry in the source and target lists with a copy carrying the
 * cached balance, and updates the selected source and target the same way when their product id
 * matches. The new selection is written to the UI state and then to the stored selection fields.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.utils.isNotNull

// Puts cached balances into the product lists and the currently selected products.
internal fun CreditPaymentViewModel.applyBalanceCache(balances: List<BalanceCacheModel>) {
    // The selection is rebuilt with the new balance rather than kept, so the UI shows the same
    // figure as the list.
    var newSelectedSource = uiState.value.selectedSourceProduct
    sourceProducts = sourceProducts.map { product ->
        if (product is ProductModel.Product) {
            // Only the first balance with an equal id is used; Product entries without a match and
            // non-Product entries stay as they are.
            balances.find { balance ->
                balance.productId.equalsId(product.productId)
            }?.let {
                if (
                    (newSelectedSource as? ProductModel.Product)?.productId?.equalsId(it.productId)
                    == true
                ) newSelectedSource =
                    (newSelectedSource as ProductModel.Product).copy(productBalance = it.balance)
                product.copy(
                    productBalance = it.balance
                )
            } ?: product
        } else product
    }
    var newSelectedTarget = uiState.value.selectedTargetProduct
    // Same matching as for source products, done separately so a product in both lists gets
    // updated in each.
    targetProducts = targetProducts.map { product ->
        if (product is ProductModel.Product) {
            balances.find { balance ->
                balance.productId.equalsId(product.productId)
            }?.let {
                if (
                    (newSelectedTarget as? ProductModel.Product)?.productId?.equalsId(it.productId)
                    == true
                ) newSelectedTarget =
                    (newSelectedTarget as ProductModel.Product).copy(productBalance = it.balance)
                product.copy(productBalance = it.balance)
            } ?: product
        } else product
    }
    // UI state is only updated when a source is selected, yet the stored selection fields below
    // are assigned either way.
    if (newSelectedSource.isNotNull()) {
        updateUiState {
            copy(
                selectedSourceProduct = newSelectedSource,
                selectedTargetProduct = newSelectedTarget
            )
        }

    }
    selectSourceProduct = newSelectedSource
    selectTargetProduct = newSelectedTarget
}
