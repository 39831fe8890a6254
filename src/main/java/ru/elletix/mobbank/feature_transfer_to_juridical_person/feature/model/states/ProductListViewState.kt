/*
 * Models the product list as either loading or loaded, and a loaded state may still hold no
 * product.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.states

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

sealed class ProductListViewState{
    object Loading : ProductListViewState()
    data class Success(
        val product: ProductModel.Product? = null
    ):ProductListViewState()
}
