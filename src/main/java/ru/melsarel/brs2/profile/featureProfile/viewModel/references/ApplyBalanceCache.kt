/*
 * Copies cached balances onto the products of the Data view state, matching them by productId, and
 * writes the products back with copyDataViewState. In any other state nothing changes.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.references

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceInfoProductSource
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceInfoViewState

internal fun ReferenceInfoViewModel.applyBalanceCache(balances: List<BalanceCacheModel>) {
    val config = (_referenceInfoViewState.value as? ReferenceInfoViewState.Data)?.info?.products
    var selectedProduct = (_referenceInfoViewState.value as? ReferenceInfoViewState.Data)?.info?.let {
        it.products.getOrNull(it.selectProduct)
    }
    // A product with no matching cache entry keeps its balance, and the first matching entry wins.
    // For example, products A and B with only B cached at 100 give A unchanged and B at 100.
    config?.let { configProduct ->
        val cachedBalance = configProduct.map { product ->
            balances.find { it.productId.equalsId(product.productId) }?.let { balance ->
                if (selectedProduct?.productId?.equalsId(balance.productId) == true) {
                    selectedProduct = selectedProduct?.copy(productBalance = balance.balance)
                }
                product.copy(productBalance = balance.balance)
            } ?: product
        }
        // Each switch-list entry takes the product at the same index, so that list must not be
        // longer than products.
        copyDataViewState {
            it.copy(
                products = cachedBalance,
                productsWithSwitchList = it.productsWithSwitchList.mapIndexed { index, model ->
                    model.copy(product = cachedBalance[index])
                }
            )
        }
    }
}
