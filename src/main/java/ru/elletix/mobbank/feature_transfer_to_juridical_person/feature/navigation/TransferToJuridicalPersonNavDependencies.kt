/*
 * Lists the navigation an implementer must supply to this feature: a Router, and factories that
 * return Screen or BottomSheetScreen objects for picking a product, searching banks, templates, QR
 * scanning, viewing a PDF file, the payments list and the main screen.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import java.io.File

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

interface TransferToJuridicalPersonNavDependencies {
    fun getGlobalRouter(): Router
    /**
     * The choice comes back through resultListener as two strings, not as a return value.
     * selectedSource defaults to null when nothing is preselected.
     */
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (String, String) -> Unit
    ): BottomSheetScreen

    /**
     * startSearch defaults to an empty query.
     */
    fun SearchBankScreen(
        startSearch: String = "",
        resultListener: (String, String) -> Unit
    ): BottomSheetScreen

    fun TemplateScreen(amount: ProductBalance, actionId: Long): Screen
    fun QrScannerScreen(): Screen
    fun PdfViewerScreen(pdfFile: File): Screen
    fun PaymentsListScreen(): Screen
    fun MainScreen(): Screen
}
