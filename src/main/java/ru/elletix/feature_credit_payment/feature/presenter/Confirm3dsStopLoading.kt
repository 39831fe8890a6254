/*
 * Clears loading through the UI state's stopLoading copy.
 */
package ru.elletix.feature_credit_payment.feature.presenter

internal fun CreditPaymentViewModel.stopLoadingAfterConfirm3ds() {
    updateUiState { stopLoading() }
}
