/*
 * Declares what this feature needs from the host app: screens for an account transfer, a PDF
 * viewer and OTP document signing, plus the router that shows them.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.help_data.TextData

interface ChangeCreditPaymentDateNavDependencies {
    fun TransferBetweenAccountScreen(
        contractId: Int,
        amount: Double,
        currency: CurrencyIsoCode
    ): Screen

    fun PdfViewerScreen(url: String): Screen
    /**
     * The title and the agree button label come as TextData, not plain strings.
     */
    fun DocumentOtpVerificationScreen(
        documentType: SignDocumentType,
        title: TextData,
        agreeButton: TextData
    ): Screen

    val globalRouter: Router
}
