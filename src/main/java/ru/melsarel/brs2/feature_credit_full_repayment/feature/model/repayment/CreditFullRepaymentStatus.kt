/*
 * Pairs a repayment status with a message that defaults to TextData.empty when omitted.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.model.repayment

import ru.melsarel.brs2.utils.help_data.TextData

data class CreditFullRepaymentStatus(
    val message: TextData = TextData.empty,
    val paymentStatus: FullRepaymentStatus
)
