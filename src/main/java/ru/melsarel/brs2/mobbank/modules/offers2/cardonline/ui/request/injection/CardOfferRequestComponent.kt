/*
 * Declares a component built by Factory.create from CardOnlineRequestParams; inject takes a
 * CardOnlineRequestActivity and can only be called on a component that create has returned.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.injection

import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.CardOnlineRequestActivity
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.model.CardOnlineRequestParams

interface CardOfferRequestComponent {

    interface Factory {
        fun create(
            params: CardOnlineRequestParams
        ): CardOfferRequestComponent
    }

    fun inject(activity: CardOnlineRequestActivity)
}
