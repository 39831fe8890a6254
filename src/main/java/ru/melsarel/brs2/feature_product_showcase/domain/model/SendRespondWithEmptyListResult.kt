/*
 * Respond-sending result where both Success and Error carry a showcase list, so errors still
 * supply products.
 */
package ru.melsarel.brs2.feature_product_showcase.domain.model

sealed class SendRespondWithEmptyListResult {
    data class Success(val showcase: List<ProductItem>) : SendRespondWithEmptyListResult()
    data class Error(val message: String, val showcase: List<ProductItem>) : SendRespondWithEmptyListResult()
}
