/*
 * Declares what the deposit-opening feature needs from outside itself: a global Cicerone router
 * and factories for an OTP document-signing screen, a PDF viewer screen and a product-list bottom
 * sheet.
 */
package ru.melsarel.brs2.featureOpenDeposit.navigation

import com.github.terrakok.cicerone.Router

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

interface OpenDepositNavDependencies {
    val globalRouter: Router

    fun DocumentOtpVerificationScreen(
        documentType: SignDocumentType,
        title: TextData,
    ): com.github.terrakok.cicerone.Screen

    /**
     * canBeShared defaults to true, so callers must pass false to get a viewer without sharing.
     */
    fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean = true): com.github.terrakok.cicerone.Screen

    /**
     * selectedSource defaults to null; resultListener is called with a request key and a result
     * key.
     */
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (requestKey: String, resultKey: String) -> Unit
    ): BottomSheetScreen
}
