/*
 * Implements the public promo starter by building the feature's internal navigation screen, so
 * other modules can open that screen through the API interface alone.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.elletix.mobbank.feature_bonus_program_promo.navigation.Screen
import ru.elletix.mobbank.feature_bonus_program_promo_api.BonusProgramPromoStarter
import ru.melsarel.brs2.utils.general_models.models.BonusProgramPromoModel
import javax.inject.Inject

internal class BonusProgramPromoStarterImpl @Inject constructor() : BonusProgramPromoStarter {

    /**
     * Passes all four arguments through unchanged; the FragmentScreen it returns also fits the
     * API's wider Screen return type.
     */
    override fun BonusProgramPromoScreen(
        contractId: Int,
        promoModel : BonusProgramPromoModel?,
        requestKey: String,
        resultKey: String
    ): FragmentScreen = Screen.BonusProgramPromoScreen(contractId, promoModel, requestKey, resultKey)
}
