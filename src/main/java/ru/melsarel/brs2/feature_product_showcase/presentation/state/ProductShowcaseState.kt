/*
 * Models the showcase screen as exactly one of four states: loading, waiting for an update, a
 * loaded ProductItem list, or an error message.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.state

import ru.melsarel.brs2.feature_product_showcase.domain.model.ProductItem

sealed class ProductShowcaseState {
    object Loading : ProductShowcaseState()
    object WaitUpdate : ProductShowcaseState()
    data class Success(val showcase: List<ProductItem>) : ProductShowcaseState()
    data class Error(val message: String) : ProductShowcaseState()
}
