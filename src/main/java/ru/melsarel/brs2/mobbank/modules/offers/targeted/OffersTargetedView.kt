/*
 * Contract through which the presenter hands the loaded targeted-offer list to the screen.
 */
package ru.melsarel.brs2.mobbank.modules.offers.targeted

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.mobbank.modules.offers.domain.TargetedOffer

interface OffersTargetedView : BaseView {
    fun showTargetedOffers(list: List<TargetedOffer>)
}
