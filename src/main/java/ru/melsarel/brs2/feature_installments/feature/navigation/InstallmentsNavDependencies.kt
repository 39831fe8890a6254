/*
 * Declares the outside dependencies the installments feature needs to navigate: a shared Cicerone
 * router and factories for screens it does not build itself, covering promotions, main, PDF
 * viewing, PDF agreements and OTP document signing.
 */
package ru.melsarel.brs2.feature_installments.feature.navigation

import com.github.terrakok.cicerone.Router

import java.io.File

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.utils.help_data.TextData

interface InstallmentsNavDependencies {
    val globalRouter: Router

    fun PromotionsScreenWithInstallments(): com.github.terrakok.cicerone.Screen

    fun MainScreen(): com.github.terrakok.cicerone.Screen

    fun PdfViewerScreen(pdfUrl: String): com.github.terrakok.cicerone.Screen

    /**
     * Both pdfUrl and pdfFile are nullable, so callers pass whichever source of the document they
     * have.
     */
    fun PdfAgreementScreen(
        requestKey: String,
        resultKey: String,
        pdfUrl: String?,
        pdfFile: File?,
        canBeShared: Boolean,
        title: TextData?
    ): com.github.terrakok.cicerone.Screen

    fun DocumentOtpVerificationScreen(
        documentType: SignDocumentType,
        title: TextData
    ): com.github.terrakok.cicerone.Screen
}
