/*
 * Screen state for the product list: either Loading or Success. Both of Success's models default
 * to null, so Success() alone is valid.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.model.ui

import ru.melsarel.brs2.feature_payments_help.model.AccountPaymentModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel

sealed class ProductListViewState {
    object Loading : ProductListViewState()

    data class Success(
        val product: AccountPaymentModel? = null,
        val productModel: ProductModel.Product? = null
    ) : ProductListViewState()
}
