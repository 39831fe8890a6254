/*
 * Builds Cicerone FragmentScreen values for this feature's own fragments. Each function pairs a
 * fixed key with a lambda that creates the fragment from the given arguments. The navigator runs
 * that lambda when the screen is shown, not when the function is called.
 */
package ru.melsarel.brs2.feature_qr_code_payments.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_qr_code_payments.ui.AgreementSbpFragment
import ru.melsarel.brs2.feature_qr_code_payments.ui.ForeignFastPaymentPurchaseFragment
import ru.melsarel.brs2.feature_qr_code_payments.ui.QrPaymentsFragment
import ru.melsarel.brs2.feature_qr_code_payments.ui.SbpPaymentRouterFragment
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrCodeTransferInfo
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2

/**
 * Локальный список экранов feature-модуля «QR-платежи».
 * Экраны других фич приходят через [QrPaymentsNavDependencies].
 */
object Screen {

    /**
     * The key string names the screen in the router chain and must stay unique among these
     * screens.
     */
    fun AgreementSbpScreen(pdfUrl: String) = FragmentScreen("AgreementSbpScreen") {
        AgreementSbpFragment.newInstance(pdfUrl)
    }

    fun ForeignFastPaymentPurchaseScreen(qrInfo: QrTransferInfoModelV2) =
        FragmentScreen("ForeignFastPaymentPurchaseScreen") {
            ForeignFastPaymentPurchaseFragment.newInstance(qrInfo)
        }

    /**
     * The fragment receives both the raw QR payload and the QR transfer info built from it.
     */
    fun QrPaymentsScreen(qrPayload: String, qrInfo: QrCodeTransferInfo) =
        FragmentScreen("QrPaymentsScreen") {
            QrPaymentsFragment.newInstance(qrPayload, qrInfo)
        }

    /**
     * Uses a named key argument, which is the same as passing it by position in the other
     * functions.
     */
    fun SbpPaymentRouterScreen(qrPayload: String) =
        FragmentScreen(key = "SbpPaymentRouterScreen") {
            SbpPaymentRouterFragment.newInstance(qrPayload)
        }
}
