/*
 * Turns each PaymentByAccrualsStarter navigation request into a Cicerone Screen from the Screens
 * factory, passing every argument through unchanged.
 */
package com.example.feature_payment_by_accruals.feature.starter

import com.example.feature_payment_by_accruals.api.PaymentByAccrualsStarter
import com.example.feature_payment_by_accruals.feature.navigation.Screens
import com.github.terrakok.cicerone.Screen

import javax.inject.Inject

import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2

class PaymentByAccrualsStarterImpl @Inject constructor(): PaymentByAccrualsStarter {

    @Deprecated(message = "")
    override fun AccrualByPaymentTransferToBugetScreen(uin: String, categoryId: Int?): Screen {
        return Screens.AccrualByPaymentTransferToBugetScreen(uin, categoryId)
    }

    override fun C2GScreen(uin: String, fromQR: Boolean): Screen {
        return Screens.C2GScreen(uin, fromQR)
    }

    /**
     * This overload serves transfers from a scanned QR code: it hands the whole
     * QrTransferInfoModelV2 to Screens instead of a uin and a fromQR flag.
     */
    override fun C2GScreen(qrInfo: QrTransferInfoModelV2): Screen {
        return Screens.C2GScreen(qrInfo)
    }
}
