/*
 * Declares the entry points other modules use to open QR payment flows. Each method returns a
 * navigation Screen, built from either a raw QR payload, parsed transfer info, or both.
 */
package ru.melsarel.brs2.feature_qr_code_payments_api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrCodeTransferInfo
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2

interface QrPaymentsStarter {

    fun QrPaymentsScreen(qrPayload: String, qrInfo: QrCodeTransferInfo) : Screen

    fun ForeignFastPaymentPurchaseScreen(qrInfo: QrTransferInfoModelV2) : Screen

    fun SbpPaymentRouterScreen(qrPayload: String) : Screen
}
