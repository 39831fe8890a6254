/*
 * Turns a product-for-operation item into a product model, attaches the given balance and appends
 * the result to the caller's mutable list.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.references

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toProductModel
import ru.melsarel.brs2.utils.general_models.data.ProductForOperation
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

internal fun addProductWithBalance(model: MutableList<ProductModel.Product>, item: ProductForOperation, balance: ProductBalance) {
    val product = item.toProductModel()
    // Set after conversion, so the caller's balance replaces anything the conversion assigned.
    product.productBalance = balance
    model.add(product)
}
