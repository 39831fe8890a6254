/*
 * Screen state for one product: Loading, then Success whose product may be null.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.state

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

sealed class ProductState {
    object Loading : ProductState()
    data class Success(val model: ProductModel.Product?) : ProductState()
}
