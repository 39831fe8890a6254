/*
 * States for a product list, where only Success holds the products and Error holds a message.
 */
package ru.melsarel.brs2.profile.featureProfile.model.claims.states

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

sealed class ProductListState {
    object Empty : ProductListState()
    object Loading : ProductListState()
    data class Success(val productsList: List<ProductModel.Product>) : ProductListState()
    data class Error(val msg: String) : ProductListState()
}
