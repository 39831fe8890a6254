/*
 * Receives a promotion address for detail handling; PromotionsStarterImpl stores an instance in
 * CallbackHolder.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.navigation.starter

import ru.melsarel.brs2.feature_offices_and_ATMs.model.PromotionAddressComposite

interface PromotionDetailCallback {
    fun detailPromotionClick(address: PromotionAddressComposite)
}
