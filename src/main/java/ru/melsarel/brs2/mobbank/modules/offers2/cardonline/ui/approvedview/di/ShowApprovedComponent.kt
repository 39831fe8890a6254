/*
 * Declares the dependency graph entry for the approved-offer screen: a factory takes the offer
 * blank when the graph is built, and the component then fills the activity's injected fields.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.di

import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.approvedview.CardOnlineShowApprovedBlankActivity

interface ShowApprovedComponent {

    fun inject(activity: CardOnlineShowApprovedBlankActivity)

    interface Factory {
        fun create(
            blank: CardOfferOnlineBlank
        ): ShowApprovedComponent
    }
}
