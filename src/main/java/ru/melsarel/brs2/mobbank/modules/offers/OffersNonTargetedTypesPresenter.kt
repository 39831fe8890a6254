/*
 * Loads promo banners on the IO scheduler and hands the view the first one whose type is "INVEST",
 * or null when there is none or loading fails. One subscription field is replaced on each load and
 * released when the view is destroyed.
 */
package ru.melsarel.brs2.mobbank.modules.offers

import ru.melsarel.brs2.commons.modules.bankinfo.banners.PromoBannersDataManager
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class OffersNonTargetedTypesPresenter(
        private val promoBannersDataManager: PromoBannersDataManager
) : BasePresenter<OffersNonTargetedTypeView>() {

    private var subscription: Subscription? = null

    override fun exitView() {
        view?.exit()
    }

    fun loadInvestmentBanner() {
        // Cancels any earlier load so its result cannot reach the view after a newer request.
        subscription?.unsubscribe()
        subscription = promoBannersDataManager.getSupportedSecondAreaBanners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ banners ->
                    val investmentBanner = banners.find { it.type == "INVEST" }
                    view?.showInvestmentOptions(investmentBanner)
                }, { throwable ->
                    Timber.e(throwable)
                    // Errors are logged and reported as no banner, so the view gets a callback on
                    // both paths.
                    view?.showInvestmentOptions(null)
                })
    }


    override fun onViewDestroy(isFinishing: Boolean) {
        // Stops a pending load before the base class tears the view down.
        subscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }
}
