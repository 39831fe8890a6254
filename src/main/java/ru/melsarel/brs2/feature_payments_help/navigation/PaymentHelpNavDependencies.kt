/*
 * Lists what the payments-help feature takes from its host: a global Cicerone router and builders
 * for PDF viewer and PDF agreement screens.
 */
package ru.melsarel.brs2.feature_payments_help.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import java.io.File

import ru.melsarel.brs2.utils.help_data.TextData

interface PaymentHelpNavDependencies {

    val globalRouter: Router

    fun PdfViewerScreen(
        pdfFile: File,
        canBeShared: Boolean = true
    ): Screen

    fun PdfViewerScreen(
        pdfUrl: String,
        canBeShared: Boolean = true
    ): Screen

    /**
     * Callers must pass pdfUrl and title, even as null, while pdfFile and canBeShared may be
     * omitted.
     */
    fun PdfAgreementScreen(
        requestKey: String,
        resultKey: String,
        pdfUrl: String?,
        pdfFile: File? = null,
        canBeShared: Boolean = true,
        title: TextData?,
    ): Screen
}
