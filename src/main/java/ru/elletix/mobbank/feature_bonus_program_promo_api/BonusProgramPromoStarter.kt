/*
 * Declares how other modules ask for the promo screen: a navigation Screen built from a contract
 * id, an optional promo model and two result keys.
 */
package ru.elletix.mobbank.feature_bonus_program_promo_api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.BonusProgramPromoModel

interface BonusProgramPromoStarter {
    fun BonusProgramPromoScreen(
        contractId: Int,
        promoModel : BonusProgramPromoModel?,
        requestKey : String,
        resultKey : String
    ): Screen
}
