/*
 * Turns a product-for-operation item into a product model and appends it to the caller's mutable
 * list.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.references

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toProductModel
import ru.melsarel.brs2.utils.general_models.data.ProductForOperation
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

internal fun addProductWithZeroBalance(model: MutableList<ProductModel.Product>, item: ProductForOperation) {
    val product = item.toProductModel()
    // Same steps as addProductWithBalance, but with ProductBalance.ZERO in place of a passed
    // balance.
    product.productBalance = ProductBalance.ZERO
    model.add(product)
}
