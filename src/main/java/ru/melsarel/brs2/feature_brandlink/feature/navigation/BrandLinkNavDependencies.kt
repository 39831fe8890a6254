/*
 * Lists what the feature needs from outside to navigate: a global Cicerone Router and factories
 * for a PDF agreement screen and a QR scanner screen.
 */
package ru.melsarel.brs2.feature_brandlink.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import java.io.File

import ru.melsarel.brs2.utils.help_data.TextData

interface BrandLinkNavDependencies {
    val globalRouter: Router

    /**
     * pdfUrl, pdfFile and title default to null and canBeShared to true, so callers need pass only
     * the two keys.
     */
    fun PdfAgreementScreen(
        requestKey: String,
        resultKey: String,
        pdfUrl: String? = null,
        pdfFile: File? = null,
        canBeShared: Boolean = true,
        title: TextData? = null
    ): Screen

    fun QrScannerScreen(
        requestKey: String,
        resultKey: String,
        buttonName: String,
        info: String
    ): Screen
}
