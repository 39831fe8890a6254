/*
 * Lists the navigation the standard payment feature needs from its host: a Router plus factories
 * for screens outside the feature. Implementers supply both, and the feature passes the returned
 * Screen objects to that router.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import java.io.File
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.StandartPaymentModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

/**
 * Navigation dependencies of the standard payment feature.
 */
interface StandardPaymentNavDependencies {
    val globalRouter: Router
    fun MainScreen(): Screen
    /**
     * selectedSource defaults to null. resultListener receives the request key and bundle key
     * under which the chosen product is reported back.
     */
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (requestKey: String, bundleKey: String) -> Unit
    ): BottomSheetScreen
    /**
     * The two overloads open a PDF either from a local File or from a URL string.
     */
    fun PdfViewerScreen(pdfFile: File): Screen
    fun PdfViewerScreen(pdfUrl: String): Screen

    fun TemplateScreen(amount: ProductBalance, actionId: Long): Screen
    fun CreateAutoPayScreen(paymentModel: StandartPaymentModel): Screen
    fun CreateRegularPayScreen(actionId: Long): Screen
    fun PaymentsListScreen(): Screen
}
