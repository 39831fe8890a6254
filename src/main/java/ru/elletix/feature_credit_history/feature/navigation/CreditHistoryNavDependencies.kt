/*
 * Declares what the credit history feature needs from the host for navigation. That is a global
 * Cicerone router plus factories for screens built outside the feature, so feature code opens
 * those screens through this interface without referring to their classes.
 */
package ru.elletix.feature_credit_history.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import java.io.File
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

interface CreditHistoryNavDependencies {

    val globalRouter: Router

    /**
     * The agreement view model calls this in two ways. It passes showAgreement false and an offer
     * title to preview a document, and showAgreement true after OTP verification. Both calls pass
     * the request and result keys the view model stored.
     */
    fun PdfAgreementScreen(
        requestKey: String,
        resultKey: String,
        pdfUrl: String?,
        showAgreement: Boolean,
        title: TextData?,
    ): Screen

    fun PdfViewerScreen(pdf: String): Screen

    fun PdfViewerScreen(pdfFile: File): Screen

    fun MainScreen(): Screen

    fun Confirm3dsScreen(
        url: String,
        requestKey: String,
        resultKey: String
    ): Screen

    fun NewCardScreen(requestKey: String, resultKey: String): Screen

    fun PaymentsListScreen(): Screen

    fun IssueCardScreen(): Screen

    fun CreditShowCaseScreen() : Screen

    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (String, String) -> Unit,
    ): BottomSheetScreen

}
