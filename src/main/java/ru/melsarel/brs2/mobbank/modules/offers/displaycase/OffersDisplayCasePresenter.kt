/*
 * Loads the offers display case and investment data from the data manager on an IO thread and
 * hands results to the attached view on the main thread. Each kind of load keeps its own
 * Subscription, which is cancelled before a new request and again when the view is destroyed, so
 * only one request of each kind runs at a time. Creating the view starts the offers load, while
 * investment data loads only when loadInvestmentData is called. An offers failure shows an error
 * with close and retry actions, while an investment failure is logged and reported to the view as
 * null.
 */
package ru.melsarel.brs2.mobbank.modules.offers.displaycase

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager
import timber.log.Timber

class OffersDisplayCasePresenter(
    private val dataManager: BankProductOffersDataManager,
    private val appProperties: AppProperties
) : BasePresenter<OffersDisplayCaseView>() {

    private var subscription: Subscription? = null
    private var subscriptionInvest: Subscription? = null

    override fun exitView() {
        view?.exit()
    }

    override fun onViewCreate(view: OffersDisplayCaseView) {
        super.onViewCreate(view)
        loadOffers()
    }

    fun loadOffers() {
        view?.showProgress()

        // Cancelling the previous request first keeps a retry or repeated call from delivering an
        // older result after the newer one.
        subscription?.unsubscribe()
        subscription = dataManager.loadDisplayCase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.showData(it)
            }, {
                Timber.e(it)
                // The retry action calls loadOffers again, which shows progress anew and replaces
                // the current subscription.
                view?.showError(ErrorData(it, appProperties.IS_DEBUG, Action.closeAction {
                    view?.exit()
                }, Action.retryAction {
                    loadOffers()
                }))
            })
    }

    fun loadInvestmentData() {
        subscriptionInvest?.unsubscribe()
        subscriptionInvest = dataManager.loadInvestData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.showInvestmentOptions(it)
            }, {
                Timber.e(it)
                // A failure here never shows an error screen; the view gets null, so the offers
                // list stays usable.
                view?.showInvestmentOptions(null)
            })
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Both requests are cancelled before the base teardown so no callback arrives for a view
        // that is going away.
        subscription?.unsubscribe()
        subscriptionInvest?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }
}
