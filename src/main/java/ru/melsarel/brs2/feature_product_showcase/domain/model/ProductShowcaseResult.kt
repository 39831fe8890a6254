/*
 * Result of loading the showcase: a list of product items on success, or an error message.
 */
package ru.melsarel.brs2.feature_product_showcase.domain.model

sealed class ProductShowcaseResult {

    data class Success(
        val showcase: List<ProductItem>
    ) : ProductShowcaseResult()

    data class Error(val message: String): ProductShowcaseResult()
}
