/*
 * Sealed confirm-payment states: not started, in progress, failed with a message, or completed.
 */
package ru.melsarel.brs2.feature_mobile_payment.model.states

sealed class ConfirmPaymentState {
    object Empty: ConfirmPaymentState()
    object Loading: ConfirmPaymentState()
    data class Error(val message: String): ConfirmPaymentState()
    object Success: ConfirmPaymentState()
}
