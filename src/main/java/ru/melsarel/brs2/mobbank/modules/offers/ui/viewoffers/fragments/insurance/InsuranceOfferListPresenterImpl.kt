/*
 * Drives the insurance offer list screen. Loading starts when the view is created and again on
 * refresh or retry. Each load shows progress, fetches offers from the data manager off the main
 * thread, and hands the result back on the main thread as an offer list, an empty-state message or
 * an error with a retry action. Refresh and retry clear the data manager's insurance offers before
 * loading. The single stored subscription is cancelled before each new load and when the view is
 * destroyed.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.insurance

import android.content.Context
import java.util.concurrent.TimeUnit
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsuranceOffer
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersInfoDataManager
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class InsuranceOfferListPresenterImpl(
    private val context: Context,
    private val appProperties: AppProperties,
    private val dataManager: BankProductOffersInfoDataManager
) : BasePresenter<InsuranceOfferListView>(), InsuranceOfferListPresenter {

    /**
     * Holds only the latest load; without unsubscribing it first, an older request could still
     * deliver into the view.
     */
    private var subscription: Subscription? = null

    override fun onViewCreate(view: InsuranceOfferListView) {
        super.onViewCreate(view)
        loadData()
    }

    override fun onViewDestroy(needDestroy: Boolean) {
        // Unsubscribing before the base teardown stops a pending load from calling back into a
        // view that is going away.
        subscription?.unsubscribe()
        super.onViewDestroy(needDestroy)
    }

    override fun exitView() {
        view?.exit()
    }

    override fun onRefresh() {
        reload()
    }

    /**
     * Shared by refresh and by the error retry action, so both clear the data manager's offers
     * before loading again.
     */
    private fun reload() {
        dataManager.clearInsuranceOffers()
        loadData()
    }

    private fun loadData() {
        subscription?.unsubscribe()
        setOnResumeHandler(null)
        view?.showProgress()

        // Each result is held back 500 ms before it reaches the view; the work runs on the IO
        // scheduler and results arrive on the main thread.
        subscription = dataManager.loadInsuranceOffers()
            .delay(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onInsuranceOfferListLoaded, this::onInsuranceOfferListError)
    }

    private fun onInsuranceOfferListLoaded(offers: List<InsuranceOffer>) {
        // An empty list counts as success and is shown as the empty state, with a fixed title and
        // the text from string resources.
        if (offers.isEmpty()) view?.showEmptyMessage(
            "Предложения по страхованию отсутствуют",
            context.getString(R.string.noInsuranceOffersMessage)
        )
        else view?.showOffers(offers)
    }

    private fun onInsuranceOfferListError(error: Throwable) {
        Timber.e(error)
        // The debug flag from app properties is passed along with the error when building the
        // text; the retry action reruns reload.
        val errorMessage = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
        view?.showError(errorMessage, Action("Повторить") { reload() })
    }
}
