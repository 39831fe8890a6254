/*
 * Implements the public promotions navigation contract by handing each request to the internal
 * Screen factory, so other modules receive Cicerone FragmentScreen objects without seeing this
 * feature's fragments.
 */
package ru.melsarel.brs2.feature_promotions.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import javax.inject.Inject

import ru.melsarel.brs2.feature_promotions.presentation.promotions.state.FilterPrograms
import ru.melsarel.brs2.feature_promotions_api.PromotionsStarter

class PromotionsStarterImpl @Inject constructor() : PromotionsStarter {
    override fun PromotionsScreen(): FragmentScreen = Screen.PromotionsScreen()
    override fun PromotionDetailScreen(code: String): FragmentScreen =
        Screen.PromotionDetailScreen(code)

    override fun InviteFriendScreen(): FragmentScreen = Screen.InviteFriendScreen()
    /**
     * Reuses the ordinary promotions screen with only the installment program filter preselected.
     */
    override fun PromotionsScreenWithInstallments(): FragmentScreen =
        Screen.PromotionsScreen(listOf(FilterPrograms.INSTALLMENT))
}
