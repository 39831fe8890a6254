/*
 * Builds Cicerone screens that open the accrual payment flows, either from a UIN or from QR
 * transfer data.
 */
package com.example.feature_payment_by_accruals.api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2

interface PaymentByAccrualsStarter {
    fun C2GScreen(uin: String, fromQR: Boolean = false): Screen
    fun C2GScreen(qrInfo: QrTransferInfoModelV2): Screen
    fun AccrualByPaymentTransferToBugetScreen(uin: String, categoryId: Int?): Screen
}
