/*
 * Navigation needs supplied from outside this feature: a factory for a PDF viewer screen and the
 * global router.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import java.io.File

interface InsuranceDetailNavDependencies {
    fun PdfViewerScreen(pdfFile: File): Screen
    val globalRouter: Router
}
