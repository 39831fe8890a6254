/*
 * Stores the loaded source products and selects one of them: the product matching the requested
 * id, or else the first product, or null if the list is empty.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.ProductId

internal fun CreditPaymentViewModel.selectSourceProducts(
    productModels: List<ProductModel>,
    selectProduct: ProductId?,
) {
    sourceProducts = productModels
    // An id missing from the list falls back to the first product, not null.
    val product = selectProduct?.let { id ->
        productModels.firstOrNull { it.productId == id }
    } ?: productModels.firstOrNull()

    selectSourceProduct(product)
}
