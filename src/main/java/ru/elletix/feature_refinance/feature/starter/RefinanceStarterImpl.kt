/*
 * Builds the refinance feature's navigation FragmentScreen objects for callers of
 * RefinanceStarter, handing every construction to Screens.
 */
package ru.elletix.feature_refinance.feature.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen

import javax.inject.Inject

import ru.elletix.feature_refinance.api.RefinanceStarter
import ru.elletix.feature_refinance.feature.navigation.Screens
import ru.melsarel.brs2.utils.general_models.models.ProductId

class RefinanceStarterImpl @Inject constructor() : RefinanceStarter {
    /**
     * A null source selects the no-argument screen variant instead of passing null through.
     */
    override fun CreateRefinanceScreen(source: ProductId?): FragmentScreen =
        source?.let {
            Screens.CreateRefinanceScreen(it)
        } ?: Screens.CreateRefinanceScreen()

    override fun RefinanceInfoScreen(cardId: Int): FragmentScreen =
        Screens.RefinanceInfoScreen(cardId)
}
