/*
 * Declares what the virtual card issue feature needs from the host app for navigation: builders
 * for a PDF viewer screen and a product picker bottom sheet, plus a global router.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.navigation

import com.github.terrakok.cicerone.Router
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

interface IssueVirtualCardNavDependencies {

    fun PdfViewerScreen(pdfUrl: String): com.github.terrakok.cicerone.Screen

    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (String, String) -> Unit
    ): BottomSheetScreen

    val globalRouter: Router
}
