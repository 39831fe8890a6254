/*
 * Carries a payer id, a ProductBalance amount, a product and a transfer type. None of these may be
 * null.
 */
package ru.melsarel.brs2.feature_dynamic_payments.model

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class DynamicPaymentCommissionRequestModel(
    val payerId: Int,
    val amount: ProductBalance,
    val product: ProductModel.Product,
    val transferType: String
)
