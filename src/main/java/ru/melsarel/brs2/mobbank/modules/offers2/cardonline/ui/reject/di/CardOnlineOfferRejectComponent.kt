/*
 * Declares the injection entry point that supplies dependencies to the card online offer reject
 * activity.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.reject.di

import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.reject.CardOnlineOfferRejectActivity

interface CardOnlineOfferRejectComponent {
    fun inject(activity: CardOnlineOfferRejectActivity)
}
