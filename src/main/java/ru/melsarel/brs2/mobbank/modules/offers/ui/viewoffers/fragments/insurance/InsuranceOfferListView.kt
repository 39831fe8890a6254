/*
 * Screen contract for the insurance offer list: progress, offers, an empty-state message, or an
 * error with a retry action and an optional second action.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.insurance

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsuranceOffer

interface InsuranceOfferListView : BaseView {
    fun showOffers(offers: List<InsuranceOffer>)
    fun showProgress()
    fun showError(message: String, retryAction: Action, secondAction: Action? = null)
    fun showEmptyMessage(title: String, message: String)
}
