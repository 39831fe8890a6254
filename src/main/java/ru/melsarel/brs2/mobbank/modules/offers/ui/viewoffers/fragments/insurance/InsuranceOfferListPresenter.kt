/*
 * Presenter contract for the insurance offer list, adding only a refresh request to the base
 * lifecycle calls.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.insurance

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

/**
 * Пресентер для обзора страховых предложений
 */
interface InsuranceOfferListPresenter : IBasePresenter<InsuranceOfferListView> {
    fun onRefresh()
}
