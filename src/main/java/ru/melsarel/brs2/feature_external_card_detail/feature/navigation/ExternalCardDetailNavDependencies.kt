/*
 * Declares what the external card detail feature needs from its host: the app-wide Router and
 * factories for the Screen objects it navigates to, so the feature never constructs those screens
 * itself.
 */
package ru.melsarel.brs2.feature_external_card_detail.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData

interface ExternalCardDetailNavDependencies {
    /**
     * Router that the returned Screens are passed to.
     */
    fun getGlobalRouter(): Router
    fun CreditPaymentScreen(sourceProductId: ProductId): Screen
    fun RenameProductAliasScreen(
        productId: ProductId,
        productName: TextData
    ): Screen
    fun TransferCardToCardScreen(target: ProductId): Screen
    fun MainScreen(): Screen
}
