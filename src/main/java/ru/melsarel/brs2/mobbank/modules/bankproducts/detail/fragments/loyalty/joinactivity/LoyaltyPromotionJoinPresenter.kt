/*
 * Presenter contract for the promotion-join screen, adding nothing to the base presenter.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.joinactivity

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface LoyaltyPromotionJoinPresenter : IBasePresenter<LoyaltyPromotionJoinView>
