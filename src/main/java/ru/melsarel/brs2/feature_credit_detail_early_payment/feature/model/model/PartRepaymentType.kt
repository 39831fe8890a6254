/*
 * Enumerates the two kinds of partial repayment this early-payment feature distinguishes.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.model

enum class PartRepaymentType {
    NEW_PAYMENT_AMOUNT,
    NEW_PAYMENT_DATE
}
