package ru.melsarel.brs2.mobbank.modules.offers.ui.viewdetail

import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOffer

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class OfferLoadDetailsPresenter(private val dataManager: BankProductOffersDataManager,
                                val appProperties: AppProperties)
    : BasePresenter<OfferLoadDetailsView>() {

    private var subscription: Subscription? = null

    private var offer: BankProductOffer? = null

    override fun exitView() {
        view?.exit()
    }

    override fun onResume() {
        super.onResume()

        // Loads when nothing has been fetched and no request is running; onPause clears the
        // subscription, so a later resume reloads an offer that did not arrive.
        if (offer == null && subscription == null) {
            loadOffer()
        }
    }

    override fun onPause() {
        // Unsubscribing here keeps results from reaching a paused view; the reference is cleared.
        subscription?.unsubscribe()
        subscription = null

        super.onPause()
    }

    private fun loadOffer() {
        if (view == null) {
            return
        }

        view?.showProgress()

        // The view was null-checked above and is read on the calling thread, so these dereferences
        // rely on it not being detached in between.
        val offerType = view!!.getOfferType()
        val offerId = view!!.getOfferId()
        val productId = view!!.getProductId()
        val cardType = view!!.getCardType()

        // The request runs on the io scheduler and results are delivered on the main thread, so
        // view callbacks touch the UI safely.
        subscription = dataManager.loadOfferDetails(offerType, offerId, productId, cardType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ offer ->
                    // The loaded offer is stored in the presenter's own offer field and passed to
                    // the view.
                    this.offer = offer
                    view?.showData(offer)
                }, { e ->
                    Timber.e(e)
                    // The error text depends on IS_DEBUG, so debug builds may show more detail
                    // than release builds.
                    view?.showError(ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG))
                })
    }
}
