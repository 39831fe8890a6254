/*
 * Responds to the loaded fast-payment state by requesting the product list.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

internal fun ForeignFastPaymentPurchaseViewModel.onFastPaymentStateLoaded() {
    getProductList()
}
