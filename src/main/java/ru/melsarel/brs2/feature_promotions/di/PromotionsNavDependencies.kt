/*
 * Lists the Cicerone router and screen factories the host app supplies, so promotions code can
 * open screens that live outside this feature.
 */
package ru.melsarel.brs2.feature_promotions.di

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

interface PromotionsNavDependencies {

    val globalRouter: Router

    fun VantaScreen(): Screen

    fun BrandLinkScreen(url: String): Screen

    /**
     * selectedSource and canBeShared have defaults, so callers may leave them out; resultListener
     * receives a key and the chosen product code.
     */
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (key: String, productCode: String) -> Unit
    ): BottomSheetScreen

    fun PdfViewerScreen(
        pdfUrl: String,
        canBeShared: Boolean = true
    ): Screen

    fun IssueCardScreen(): Screen
}
