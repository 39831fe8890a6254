/*
 * Declares what the refinance feature expects its host to supply for navigation: a shared Cicerone
 * Router plus factories for screens built elsewhere, such as a product picker sheet, OTP document
 * signing, a PDF agreement viewer and two main-screen variants.
 */
package ru.elletix.feature_refinance.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import java.io.File
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

interface RefinanceNavDependencies {
    val globalRouter: Router

    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (requestKey: String, resultKey: String) -> Unit
    ): BottomSheetScreen

    fun DocumentOtpVerificationScreen(documentType: SignDocumentType, title: TextData, agreeButton: TextData): Screen
    /**
     * Both pdfUrl and pdfFile are nullable, so a caller passes whichever source it has.
     */
    fun PdfAgreementScreen(requestKey: String, resultKey: String, pdfUrl: String?, pdfFile: File?, canBeShared: Boolean, title: TextData?): Screen
    fun MainScreenWithClearUiData(): Screen
    fun MainScreen(): Screen
}
