/*
 * Lists what the open-product-account feature needs from its host for navigation: a global
 * Cicerone router, and factories for the screens and bottom sheet that the feature opens but does
 * not build itself.
 */
package ru.melsarel.brs2.feature_open_product_account.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

interface OpenProductAccountNavDependencies {

    val globalRouter: Router

    fun MainScreen(): Screen

    fun PdfViewerScreen(
        pdfUrl: String, canBeShared: Boolean
    ): Screen

    fun DocumentOtpVerificationScreen(
        documentType: SignDocumentType, title: TextData
    ): Screen

    /**
     * This overload builds the same screen as the one above, and also passes request and result
     * keys through to it.
     */
    fun DocumentOtpVerificationScreen(
        requestKey: String, resultKey: String, documentType: SignDocumentType, title: TextData
    ): Screen

    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (requestKey: String, requestResult: String) -> Unit,
    ): BottomSheetScreen
}
