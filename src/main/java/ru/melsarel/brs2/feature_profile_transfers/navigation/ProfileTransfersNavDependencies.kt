/*
 * Navigation contract this feature depends on: factory functions for screens outside it (OTP
 * document signing, product picking, PDF viewing and card issue), plus the global Router that
 * opens them.
 */
package ru.melsarel.brs2.feature_profile_transfers.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData
import java.io.File

interface ProfileTransfersNavDependencies {
    fun DocumentOtpVerificationScreen(
        requestKey: String,
        resultKey: String,
        documentType: SignDocumentType,
        title: TextData,
        button: TextData
    ): Screen

    /**
     * selectedSource defaults to null, so callers may omit it; resultListener takes two strings.
     */
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: ((String, String) -> Unit)
    ): BottomSheetScreen

    fun PdfViewerScreen(pdfFile: File): Screen
    /**
     * This overload takes a URL instead of a local File, together with a sharing flag.
     */
    fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean): Screen

    fun IssueCardScreen(): Screen

    val globalRouter: Router
}
