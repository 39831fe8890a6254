/*
 * Declares what the insurance feature needs from outside itself: a global Cicerone router and
 * factories for screens that the feature does not build. Whoever implements it supplies the
 * concrete screens.
 */
package ru.melsarel.brs2.feature_insurance.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

interface InsuranceNavDependencies {
    val globalRouter: Router
    /**
     * Takes separate request and result key strings. A title must always be passed, even if null,
     * while agreeButton defaults to null.
     */
    fun DocumentOtpVerificationScreen(
        requestKey: String,
        resultKey: String,
        documentType: SignDocumentType,
        title: TextData?,
        agreeButton: TextData? = null
    ): Screen

    /**
     * resultListener is called with a card number and product name.
     */
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: ((cardNumber: String, productName: String) -> Unit)
    ): BottomSheetScreen

    fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean = true): Screen

    fun MainScreen(): Screen

}
