/*
 * Lists what the credit payment feature needs from its host: a global router and factories for
 * screens outside the feature. The feature itself builds none of these targets; the implementer
 * supplies them. Every factory returns a Cicerone screen, except the product list, which returns a
 * bottom sheet.
 */
package ru.elletix.feature_credit_payment.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import java.io.File
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

interface CreditPaymentNavDependencies {
    fun MainScreen(): Screen

    val globalRouter: Router

    fun TemplateScreen(amount: ProductBalance, actionId: Long): Screen

    fun PaymentsListScreen(): Screen

    /**
     * Takes a request key and a result key, which the implementer receives alongside each other.
     */
    fun NewCardScreen(requestKey: String, resultKey: String): Screen

    fun Confirm3dsScreen(url: String, requestKey: String, resultKey: String): Screen

    fun PdfViewerScreen(
        pdf: String
    ): Screen

    /**
     * Overload of the string variant that takes a file instead.
     */
    fun PdfViewerScreen(
        pdfFile: File
    ): Screen

    /**
     * selectedSource defaults to null, and resultListener is called with a request key and a
     * result string.
     */
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (requestKey: String, result: String) -> Unit
    ): BottomSheetScreen
}
