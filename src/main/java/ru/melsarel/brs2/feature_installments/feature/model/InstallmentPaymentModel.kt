/*
 * One entry of the schedule list, with its number, String date and ProductBalance amount.
 */
package ru.melsarel.brs2.feature_installments.feature.model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class InstallmentPaymentModel(
    val paymentNumber: Int,
    val paymentDate: String,
    val paymentAmount: ProductBalance,
)
