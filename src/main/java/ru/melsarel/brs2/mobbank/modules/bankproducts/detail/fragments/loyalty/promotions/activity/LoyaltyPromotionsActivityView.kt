/*
 * View contract the promotions presenter drives. It supplies the card and program ids and renders
 * progress, the loaded program, errors, or the join flow for one promotion.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.promotions.activity

import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyProgram
import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyPromotion
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseViewAdapter

interface LoyaltyPromotionsActivityView : BaseViewAdapter {

    fun getCardId(): String?

    fun getLoyaltyProgramId(): String?

    fun showProgress()

    fun showPromotions(loyaltyProgram: LoyaltyProgram)

    /**
     * The presenter always passes both actions: one closes the screen, and the other retries the
     * load.
     */
    fun showError(errorMsg: String?, exitAction: Action?, retryAction: Action?)

    fun startJoinToPromotion(promotion: LoyaltyPromotion)
}
