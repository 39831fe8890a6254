/*
 * Drives the offer-rejection screen: it loads the rejection reasons for an offer, then sends the
 * chosen reason back. Each call first shows progress on the view. It then runs its Rx request on
 * the io scheduler and delivers the result on the main thread. A failure is passed to showError as
 * text that ErrorsHelper builds from the throwable and the IS_DEBUG flag. Every view call goes
 * through view?, so nothing is shown while no view is attached.
 */
package ru.melsarel.brs2.mobbank.modules.offers.targeted.reject

import android.app.Activity
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class OfferRejectPresenter(
        private val dataManager: BankProductOffersDataManager,
        private val appProperties: AppProperties
) : BasePresenter<OfferRejectView>() {
    fun loadRejectReasons(offerId: String) {
        view?.showProgress()
        addSubscription(dataManager.getRejectReasons(offerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { view?.showData(it) },
                        { view?.showError(ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)) }
                )
        )
    }

    fun rejectOffer(offerId: String, reasonId: String, reasonText: String) {
        Timber.d("rejectOffer: offerId $offerId, reasonId: $reasonId, reasonText: $reasonText")
        view?.showProgress()
        // On success the view closes with Activity.RESULT_OK; on failure it stays open and shows
        // the error.
        addSubscription(dataManager.rejectOffer(offerId, reasonId, reasonText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { view?.exit(Activity.RESULT_OK) },
                        { view?.showError(ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)) }
                ))
    }

    /**
     * Closes the view with no result code, unlike a successful rejection.
     */
    override fun exitView() {
        view?.exit()
    }
}
