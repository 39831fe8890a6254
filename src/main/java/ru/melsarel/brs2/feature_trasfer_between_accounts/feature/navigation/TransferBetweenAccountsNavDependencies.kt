/*
 * Declares what the transfer feature needs from its host for navigation. It needs a global
 * Cicerone Router and factories for the screens it can leave to, including a product picker bottom
 * sheet. That bottom sheet reports the choice through a callback with two strings, and
 * selectedSource defaults to no preselection.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.navigation

import com.github.terrakok.cicerone.Router
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import java.io.File

interface TransferBetweenAccountsNavDependencies {
    val globalRouter: Router
    fun PdfViewerScreen(pdfFile: File): com.github.terrakok.cicerone.Screen
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (String, String) -> Unit
    ): BottomSheetScreen
    fun TemplateScreen(amount: ProductBalance, actionId: Long): com.github.terrakok.cicerone.Screen
    fun MainScreen(): com.github.terrakok.cicerone.Screen
    fun PaymentsListScreen(): com.github.terrakok.cicerone.Screen
}
