/*
 * Detail-screen presenter contract: it handles a received location and requests for the referral
 * link.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.detail

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface PromoObjectDetailPresenter: IBasePresenter<PromoObjectDetailView>
{
    fun onLocationReady(lat: Double, lon: Double)

    fun onLinkReferralRequested()
}
