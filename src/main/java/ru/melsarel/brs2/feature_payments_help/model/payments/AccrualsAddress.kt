/*
 * Pairs an address name with an accrual count and amount, all nullable.
 */
package ru.melsarel.brs2.feature_payments_help.model.payments

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class AccrualsAddress(
    val name: String?,
    val count: Int?,
    val amount: ProductBalance?
)
