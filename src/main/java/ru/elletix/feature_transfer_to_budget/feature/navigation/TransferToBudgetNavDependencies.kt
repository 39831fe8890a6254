/*
 * Declares what the transfer-to-budget feature needs from the host app for navigation: screens to
 * leave to, bottom sheets for picking a product or bank, and the global router that moves between
 * them.
 */
package ru.elletix.feature_transfer_to_budget.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import java.io.File
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

interface TransferToBudgetNavDependencies {
    fun MainScreen(): Screen
    fun TemplateScreen(
        amount: ProductBalance,
        actionId: Long
    ): Screen

    /**
     * Callers may omit selectedSource, in which case null is passed.
     */
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (String, String) -> Unit
    ): BottomSheetScreen

    fun PersonalInformationScreen(): Screen
    fun PdfViewerScreen(pdfFile: File): Screen

    val globalRouter: Router

    /**
     * The result comes back through resultListener as two strings rather than as a return value.
     */
    fun SearchBankScreen(
        startSearch: String = "",
        resultListener: (String, String) -> Unit
    ): BottomSheetScreen
}
