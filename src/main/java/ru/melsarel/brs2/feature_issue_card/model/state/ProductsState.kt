/*
 * Holds the result of loading available products: loading, a list of AvailableProductModel, or an
 * error.
 */
package ru.melsarel.brs2.feature_issue_card.model.state

import ru.melsarel.brs2.feature_issue_card.model.AvailableProductModel

sealed class ProductsState {
    object Loading : ProductsState()
    data class Success(val products: List<AvailableProductModel>) : ProductsState()
    /**
     * The error is a raw String, not TextData.
     */
    data class Error(val error: String) : ProductsState()
}
