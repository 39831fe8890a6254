/*
 * Declares what the transfer-by-requisites feature needs from its host for navigation: a global
 * router, factories for bottom-sheet pickers, and factories for the destination screens.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import java.io.File
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

interface TransferByRequisitesNavDependencies {
    val globalRouter: Router

    /**
     * Both bottom-sheet factories take a resultListener with two String parameters, and the
     * implementer decides what those strings hold.
     */
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: ((String, String) -> Unit)
    ): BottomSheetScreen

    fun SearchBankScreen(
        startSearch: String = "",
        resultListener: ((String, String) -> Unit)
    ): BottomSheetScreen

    fun MainScreen(): Screen
    fun PaymentsListScreen(): Screen
    /**
     * The amount and the action id are forwarded as given.
     */
    fun TemplateScreen(amount: ProductBalance, actionId: Long): Screen
    fun PdfViewerScreen(pdfFile: File): Screen
}
