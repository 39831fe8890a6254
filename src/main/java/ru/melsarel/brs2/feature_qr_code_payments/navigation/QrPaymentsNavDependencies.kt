/*
 * Defines how the QR payments feature gets screens that belong to other features, plus the
 * app-wide router, without depending on those features directly. Feature code asks one of these
 * factories for a screen and passes it to globalRouter to navigate.
 */
package ru.melsarel.brs2.feature_qr_code_payments.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData
import java.io.File

/**
 * Зависимости и точки выхода для feature-модуля
 * «QR-платежи» (фабрики экранов внешних фич, глобальный [globalRouter] и т.д.).
 */
interface QrPaymentsNavDependencies {
    fun DocumentOtpVerificationScreen(
        requestKey: String,
        resultKey: String,
        documentType: SignDocumentType,
        title: TextData,
        button: TextData
    ): Screen

    /**
     * Opens the PDF viewer for a file that is already on the device.
     */
    fun PdfViewerScreen(
        pdfFile: File
    ): Screen

    /**
     * Overload that opens a PDF by URL instead of a file; canBeShared is passed straight to the
     * viewer.
     */
    fun PdfViewerScreen(
        pdfUrl: String,
        canBeShared: Boolean
    ): Screen

    /**
     * Returns a BottomSheetScreen, not a plain Screen. If no product should be preselected,
     * selectedSource can be left out and defaults to null. The choice comes back through
     * resultListener as a result string with its resultKey.
     */
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (result: String, resultKey: String) -> Unit
    ): BottomSheetScreen

    fun MainScreen(): Screen

    fun InactivatedLinkScreen(
        result: List<String>,
        requestKey: String,
        resultKey: String
    ): Screen

    /**
     * This router is shared across the app, so calls like exit on it move the app's screen chain,
     * not one local to this feature.
     */
    val globalRouter: Router
}
