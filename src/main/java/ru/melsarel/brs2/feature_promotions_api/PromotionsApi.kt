/*
 * Public surface of the promotions feature: it exposes the PromotionsNewUseCase and
 * HasInviteFriendPromotionUseCase instances and a starter for the feature's screens.
 */
package ru.melsarel.brs2.feature_promotions_api

import ru.melsarel.brs2.feature_promotions.domain.HasInviteFriendPromotionUseCase
import ru.melsarel.brs2.feature_promotions.domain.PromotionsNewUseCase
import ru.melsarel.brs2.module_injector.BaseAPI

interface PromotionsApi : BaseAPI {
    fun promotionNewUseCase(): PromotionsNewUseCase
    fun hasInviteFriendPromotionUseCase(): HasInviteFriendPromotionUseCase
    fun starter(): PromotionsStarter
}
