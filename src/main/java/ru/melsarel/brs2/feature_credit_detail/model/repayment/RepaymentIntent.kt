/*
 * Closed set of repayment actions: cancel or pay, full or part, and going back.
 */
package ru.melsarel.brs2.feature_credit_detail.model.repayment

sealed class RepaymentIntent {
    object CancelFull : RepaymentIntent()
    object CancelPart : RepaymentIntent()
    object PayFull : RepaymentIntent()
    object PayPart : RepaymentIntent()
    object Back : RepaymentIntent()
}
