/*
 * Supplies the operations feature with a global Cicerone router and a factory that builds a PDF
 * viewer screen from a file.
 */
package ru.melsarel.brs2.feature_product_operations.navigation

import com.github.terrakok.cicerone.Router

import java.io.File

interface OperationsNavDependencies {

    val globalRouter: Router

    fun PdfViewerScreen(pdfFile: File): com.github.terrakok.cicerone.Screen

}
