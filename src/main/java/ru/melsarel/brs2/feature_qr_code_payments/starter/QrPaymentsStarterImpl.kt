/*
 * Gives code outside this feature FragmentScreen objects for its QR and fast-payment screens while
 * keeping the feature's own Screen types internal. Each method hands its arguments straight to the
 * matching Screen entry and returns it. The class holds no state and is built by injection.
 */
package ru.melsarel.brs2.feature_qr_code_payments.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_qr_code_payments.navigation.Screen
import ru.melsarel.brs2.feature_qr_code_payments_api.QrPaymentsStarter
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrCodeTransferInfo
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2

internal class QrPaymentsStarterImpl @Inject constructor() : QrPaymentsStarter {
    /**
     * Both the raw payload and its parsed transfer info are passed on unchanged.
     */
    override fun QrPaymentsScreen(qrPayload: String, qrInfo: QrCodeTransferInfo): FragmentScreen =
        Screen.QrPaymentsScreen(qrPayload, qrInfo)

    override fun SbpPaymentRouterScreen(qrPayload: String): FragmentScreen =
        Screen.SbpPaymentRouterScreen(qrPayload)

    override fun ForeignFastPaymentPurchaseScreen(qrInfo: QrTransferInfoModelV2): FragmentScreen =
        Screen.ForeignFastPaymentPurchaseScreen(qrInfo)

}
