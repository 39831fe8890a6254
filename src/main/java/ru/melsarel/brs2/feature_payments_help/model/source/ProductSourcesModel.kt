/*
 * Holds a nullable product list, empty by default, and a loading flag.
 */
package ru.melsarel.brs2.feature_payments_help.model.source

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

data class ProductSourcesModel(
    val sources: List<ProductModel.Product>? = listOf(),
    val isLoading: Boolean = false
)
