/*
 * Builds the feature's two fragment screens for Cicerone: each returns a FragmentScreen with a
 * fixed key whose lambda creates the fragment from the arguments when the router opens it.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.elletix.mobbank.feature_bonus_program_promo.ui.BonusProgramPromoFragment
import ru.elletix.mobbank.feature_bonus_program_promo.ui.BonusProgramSelectFragment
import ru.melsarel.brs2.utils.general_models.models.BonusProgramPromoModel
import ru.melsarel.brs2.utils.general_models.models.PromotionItemModel

object Screen {
    /**
     * Both arguments are passed straight to the fragment factory.
     */
    fun BonusProgramSelectScreen(
        promoItem: PromotionItemModel,
        programCode: String
    ) = FragmentScreen("BonusProgramSelectScreen") {
        BonusProgramSelectFragment.newInstance(promoItem, programCode)
    }

    /**
     * promoModel may be null; contractId, requestKey and resultKey reach the fragment unchanged.
     */
    fun BonusProgramPromoScreen(
        contractId: Int,
        promoModel: BonusProgramPromoModel?,
        requestKey: String,
        resultKey: String
    ) = FragmentScreen("BonusProgramPromoScreen") {
        BonusProgramPromoFragment.newInstance(
            contractId, promoModel, requestKey, resultKey
        )
    }
}
