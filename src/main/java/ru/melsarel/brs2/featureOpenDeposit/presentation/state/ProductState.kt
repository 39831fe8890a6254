/*
 * Result of loading a product: either Loading, or Success carrying a product that may be null.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.state

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

sealed class ProductState {
    object Loading : ProductState()
    data class Success(val model: ProductModel.Product?) : ProductState()
}
