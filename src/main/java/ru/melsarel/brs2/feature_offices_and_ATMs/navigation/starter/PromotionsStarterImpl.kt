/*
 * Builds the promotions map screen from the shop list alone and parks the detail callback in the
 * shared CallbackHolder.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.navigation.starter

import com.github.terrakok.cicerone.Screen

import javax.inject.Inject

import ru.melsarel.brs2.feature_offices_and_ATMs.model.PromotionAddressComposite
import ru.melsarel.brs2.feature_offices_and_ATMs_api.PromotionsStarter

class PromotionsStarterImpl @Inject constructor() : PromotionsStarter {
    override fun PromotionsMapScreen(
        promotionsShops: List<PromotionAddressComposite>,
        detailPromotionClick: PromotionDetailCallback?
    ): Screen {
        // Overwrites any earlier callback, so passing null clears it.
        CallbackHolder.callback = detailPromotionClick
        // Fully qualified because the imported name Screen refers to Cicerone's type.
        return ru.melsarel.brs2.feature_offices_and_ATMs.navigation.Screen.PromotionsScreen(promotionsShops)
    }
}
