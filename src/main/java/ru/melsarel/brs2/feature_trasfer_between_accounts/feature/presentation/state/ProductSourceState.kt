/*
 * Holds the selected source product, the list of products to choose from and a loading flag. The
 * defaults describe an empty, idle state.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

data class ProductSourceState(
    val product: ProductModel.Product? = null,
    val list: List<ProductModel.Product> = emptyList(),
    val isLoading: Boolean = false
)
