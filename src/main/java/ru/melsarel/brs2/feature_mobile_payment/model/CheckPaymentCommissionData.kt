/*
 * Groups a payer number, an amount and a source product into one immutable value.
 */
package ru.melsarel.brs2.feature_mobile_payment.model

import ru.melsarel.brs2.utils.general_models.data.ProductForOperation
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class CheckPaymentCommissionData(
    val payerId: Int,
    val amount: ProductBalance,
    val source: ProductForOperation
)
