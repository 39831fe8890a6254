/*
 * Declares what the feature needs from the host app in order to navigate: a global router and
 * factories for the outside screens it opens. The feature never builds other modules' screens
 * itself.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import java.io.File

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

interface TransferAbroadByRequisitesNavDependencies {

    val globalRouter: Router

    fun MainScreen(): Screen

    /**
     * The bottom-sheet pickers return their choice through resultListener as a key and a string
     * payload, not as a return value.
     */
    fun SearchBankScreen(
        startSearch: String = "",
        resultListener: (key: String, bundle: String) -> Unit
    ): BottomSheetScreen

    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (key: String, bundle: String) -> Unit
    ): BottomSheetScreen

    fun TemplateScreen(amount: ProductBalance, actionId: Long): Screen

    fun PaymentsListScreen(): Screen

    fun PdfViewerScreen(pdfFile: File): Screen
}
