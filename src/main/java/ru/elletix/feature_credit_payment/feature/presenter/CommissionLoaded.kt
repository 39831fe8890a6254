/*
 * Once the commission has loaded, runs the P2P transfer check next.
 */
package ru.elletix.feature_credit_payment.feature.presenter

internal fun CreditPaymentViewModel.afterCommissionLoaded() {
    checkP2PTransfer()
}
