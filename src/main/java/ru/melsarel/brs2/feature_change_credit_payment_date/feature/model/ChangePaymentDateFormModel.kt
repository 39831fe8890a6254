/*
 * Holds the data behind the payment-date form: credit details, availability, the allowed month,
 * the blocked days, the fee and the conditions link.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.model

import com.example.feature_credit_utils.model.RepaymentCreditDetailModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class ChangePaymentDateFormModel(
    val details: RepaymentCreditDetailModel,
    val paymentDateChangeAvailable: PaymentDateChangeAvailable,
    val availableMonth: AvailableMonth,
    val unavailableDays: List<Int>,
    val feeAmount: ProductBalance,
    val conditionsLink: String
)
