/*
 * Declares the Cicerone screen factories and router that this feature needs, so it can navigate to
 * document signing, PDF and product-picker screens without creating them itself.
 */
package com.example.feature_payment_by_accruals.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import java.io.File
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

interface PaymentByAccrualsNavDependencies {
    /**
     * Passes requestKey and resultKey through to the implementation along with the document type
     * and the title and button texts.
     */
    fun DocumentOtpVerificationScreen(
        requestKey: String,
        resultKey: String,
        documentType: SignDocumentType,
        title: TextData,
        button: TextData
    ): Screen

    fun MainScreen(): Screen

    val globalRouter: Router


    /**
     * Both pdfUrl and pdfFile are nullable, so callers can give either source; showAgreement
     * defaults to true and title to null.
     */
    fun PdfAgreementScreen(
        requestKey: String,
        resultKey: String,
        pdfUrl: String?,
        pdfFile: File?,
        canBeShared: Boolean,
        showAgreement: Boolean = true,
        title: TextData? = null
    ): Screen


    /**
     * Unlike the other factories, this returns a BottomSheetScreen and takes a resultListener that
     * receives a request key and a result key.
     */
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (requestKey: String, resultKey: String) -> Unit,
    ): BottomSheetScreen

    /**
     * Overloaded on the argument type, so a PDF can be opened from either a File or a String.
     */
    fun PdfViewerScreen(pdfFile: File): Screen
    fun PdfViewerScreen(pdf: String): Screen

}
