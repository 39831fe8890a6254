/*
 * Once fast-payment sync finishes, the product list is requested again.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

/** Перезагружаем список продуктов. */
internal suspend fun QrPaymentsViewModel.onFastPaymentSynced() {
    getProductList()
}
