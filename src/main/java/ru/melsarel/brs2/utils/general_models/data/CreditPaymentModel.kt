/*
 * Holds a credit's monthly payment amount, end date and insurance type string.
 */
package ru.melsarel.brs2.utils.general_models.data

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class CreditPaymentModel(
    val monthlyPayment: ProductBalance,
    val endDate: String,
    val insuranceType: String
)
