/*
 * Declares the navigation targets the card-to-card transfer feature needs from its host, which
 * supplies each concrete screen and a router for them.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import java.io.File

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

interface TransferCardToCardNavDependencies {
    fun MainScreen(): Screen
    /**
     * The caller supplies the products to list, an optional preselected entry, and a callback that
     * receives two strings.
     */
    fun ProductListBottomSheetScreen(products: List<ProductModel>, selectedSource: ProductModel? = null, resultListener: (String, String) -> Unit): BottomSheetScreen
    fun TemplateScreen(amount: ProductBalance, actionId: Long): Screen
    fun PaymentsListScreen(): Screen
    fun NewCardScreen(requestKey: String, resultKey: String): Screen
    fun Confirm3dsScreen(url: String, requestKey: String, resultKey: String): Screen
    /**
     * PdfViewerScreen is overloaded so a document can be opened from a local file or from a URL.
     */
    fun PdfViewerScreen(pdfFile: File): Screen
    fun PdfViewerScreen(pdfUrl: String): Screen
    val globalRouter: Router
}
