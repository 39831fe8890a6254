/*
 * Builds a Screen that shows the given promotion addresses on a map. The detail-click callback is
 * optional and defaults to null.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs_api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.feature_offices_and_ATMs.model.PromotionAddressComposite
import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.starter.PromotionDetailCallback

interface PromotionsStarter {
    fun PromotionsMapScreen(promotionsShops: List<PromotionAddressComposite>, detailPromotionClick: PromotionDetailCallback? = null): Screen
}
