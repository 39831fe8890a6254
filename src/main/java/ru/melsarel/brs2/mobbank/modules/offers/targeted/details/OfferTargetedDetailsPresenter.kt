/*
 * Drives the targeted offer details screen. On resume it fetches one offer by the view's id, shows
 * progress, then passes the offer or an error description to the view. The cached offer and the
 * live subscription link resume and pause, so a loaded offer is not fetched again.
 */
package ru.melsarel.brs2.mobbank.modules.offers.targeted.details

import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOffer

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class OfferTargetedDetailsPresenter(
        private val dataManager: BankProductOffersDataManager,
        val appProperties: AppProperties)
    : BasePresenter<OfferTargetedDetailsView>() {
    private var offer: BankProductOffer? = null
    private var subscription: Subscription? = null

    override fun exitView() {
        getView()?.exit()
    }

    override fun onResume() {
        super.onResume()
        // Loads while no offer has arrived and no request is running; onPause drops an unfinished
        // request, so the next resume starts it again.
        if (offer == null && subscription == null) {
            val offerId = view?.offerId ?: ""
            loadTargetedOffer(offerId)
        }
    }

    private fun loadTargetedOffer(offerId: String) {
        getView()?.showProgress()
        // The fetch runs on the io scheduler and results arrive on the main thread, because
        // subscribeOn governs the source wherever it sits in the chain.
        subscription = dataManager.getTargetedOffer(offerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    offer = it
                    getView()?.showData(it)
                }, {
                    // On error the subscription stays set and offer stays null, so no reload
                    // happens until onPause clears it.
                    Timber.e(it)
                    getView()?.showError(ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG))
                })
    }

    override fun onPause() {
        subscription?.unsubscribe()
        subscription = null
        super.onPause()
    }


}
