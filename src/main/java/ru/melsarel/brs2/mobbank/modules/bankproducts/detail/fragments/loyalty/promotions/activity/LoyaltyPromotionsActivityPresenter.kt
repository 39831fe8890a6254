/*
 * Presenter contract for the promotions screen: reload fetches the program again, and a join
 * request marks the data stale before opening the join flow.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.promotions.activity

import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyPromotion
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface LoyaltyPromotionsActivityPresenter : IBasePresenter<LoyaltyPromotionsActivityView> {

    fun reload()

    fun onPromotionJoinRequested(promotion: LoyaltyPromotion)
}
