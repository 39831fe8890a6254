/*
 * The contract the presenter drives: the view supplies the offer id to load and displays progress,
 * the offer, or an error description.
 */
package ru.melsarel.brs2.mobbank.modules.offers.targeted.details

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.mobbank.modules.offers.domain.TargetedOffer

interface OfferTargetedDetailsView : BaseView {
    val offerId: String

    fun showData(offer: TargetedOffer)

    fun showProgress()

    fun showError(description: String?)
}
