package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.joinactivity

import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyPromotion
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView

/**
 * Представление экрана присоединения к акции
 */
interface LoyaltyPromotionJoinView : BaseOperationView {

    /**
     * Акция.
     */
    fun getLoyaltyPromotion(): LoyaltyPromotion?

}
