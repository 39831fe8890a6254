/*
 * Product screen state: Loading, or Success holding one optional product that defaults to null.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.states

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

sealed class ProductListViewState {
    object Loading: ProductListViewState()
    data class Success(
        val product:ProductModel.Product? = null,
    ):ProductListViewState()
}
