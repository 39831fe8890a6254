/*
 * Loads currency rates for a CurrencyView and pushes the result to it. onResume asks the data
 * manager for rates, while onRefresh forces a reload. Both deliver on the main thread, stamp the
 * result with now(), and pass it to the same handlers. Data from an expired cache, or an error
 * stamped before the view's last resume, triggers a reload instead of being shown. onPause drops
 * all subscriptions, so no result reaches the view while it is paused.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.currency

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.bankinfo.currency.CurrencyRatesDataManager
import ru.melsarel.brs2.commons.modules.bankinfo.currency.domain.CurrencyRate
import ru.melsarel.brs2.commons.modules.core.domain.DataEvent
import ru.melsarel.brs2.commons.modules.core.domain.DataState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class CurrencyRatesPresenter(private val dataManager: CurrencyRatesDataManager) : BasePresenter<ru.melsarel.brs2.mobbank.modules.bankinfo.currency.CurrencyView>() {

    /**
     * Moment of the data last shown. It is reset to 0 for a new view or after an error.
     */
    private var loadedAt: Long = 0

    /**
     * Each newly attached view starts with nothing marked as loaded.
     */
    override fun onViewCreate(view: ru.melsarel.brs2.mobbank.modules.bankinfo.currency.CurrencyView) {
        super.onViewCreate(view)
        loadedAt = 0
    }

    fun onRefresh() {
        Timber.d("onRefresh")
        addSubscription(dataManager.reload()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { currencyRates -> onDataEvent(DataEvent(DataState.LOADED, now(), currencyRates)) },
                        { ex -> onDataLoadedError(ex!!, now()) }
                ))
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()

        addSubscription(dataManager.loadCurrencyRates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { currencyRates -> onDataEvent(DataEvent(DataState.LOADED, now(), currencyRates)) },
                        { ex -> onDataLoadedError(ex!!, now()) }
                ))
    }

    override fun onPause() {
        Timber.d("onPause")
        // Cancels any pending load so that no callback reaches the view while it is paused.
        // onResume subscribes again.
        unsubscribeAll()
        super.onPause()
    }

    /**
     * Both success paths wrap the rates as LOADED. The ERROR branch needs event.error to be
     * non-null, and any other state is only logged.
     */
    private fun onDataEvent(event: DataEvent<out List<CurrencyRate>>) {
        Timber.d("*** on event: " + event.dataState)

        when (event.dataState) {
            DataState.LOADED -> onDataLoadedEvent(event.data!!, event.moment)
            DataState.ERROR -> onDataLoadedError(event.error!!, event.moment)
            else -> onUnknownOrModified()
        }
    }

    /**
     * If the cache counts as expired at the given moment, nothing is shown. onRefresh starts a
     * reload instead, and its result comes back here with a new moment.
     */
    private fun onDataLoadedEvent(currencyRates: List<CurrencyRate>, moment: Long) {
        Timber.d("CurrencyRates: data loaded")

        //если кэш старый, надо обновить данные
        if (dataManager.isCachedDataExpired(moment)) {
            Timber.d("... cached data is expired, request new")
            onRefresh()
            return
        }

        loadedAt = moment
        getView()?.showData(currencyRates)
    }

    /**
     * An error stamped before the view's resume moment is retried through onRefresh. A newer error
     * is shown to the view, and loadedAt is reset to 0.
     */
    private fun onDataLoadedError(e: Throwable, loadingMoment: Long) {
        Timber.d("onDataLoadedError: " + e::class.java + " " + e.message)

        //если ошибка получена раньше момента возобновления view, перезапрашиваем данные
        if (loadingMoment < getViewResumeMoment()) {
            Timber.d("... error is old, reload data")
            this.onRefresh()
            return
        }

        getView()?.showError(e)
        loadedAt = 0
    }

    private fun onUnknownOrModified() {
        Timber.d("CurrencyRates: unknown event")
    }

    /**
     * There is nothing to release when the view exits.
     */
    override fun exitView() {
    }
}
