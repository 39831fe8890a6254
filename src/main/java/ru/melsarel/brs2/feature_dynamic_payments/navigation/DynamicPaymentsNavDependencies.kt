/*
 * Declares what the dynamic payments feature needs from its host: factories for the main, PDF
 * viewer, template and product picker screens, and a global Cicerone Router.
 */
package ru.melsarel.brs2.feature_dynamic_payments.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import java.io.File
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

interface DynamicPaymentsNavDependencies {
    fun MainScreen(): Screen
    fun PdfViewerScreen(pdfFile: File): Screen
    /**
     * Callers may omit the preselected product, and the picked result comes back through the
     * listener as a key and a String value.
     */
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (key: String, bundle: String) -> Unit
    ): BottomSheetScreen

    fun TemplateScreen(amount: ProductBalance?, actionId: Long): Screen

    val globalRouter: Router
}
