/*
 * Loads invoices from the data manager on the io scheduler and pushes progress, results or errors
 * to the attached view on the main thread. The presenter builds one cached request per view;
 * onPause drops only the subscription. onResume either resubscribes to that same request or
 * reloads when the last result or the manager's data has expired. dataEvent records the state and
 * time of the last outcome and drives that choice.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.invoices

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.core.domain.DataEvent
import ru.melsarel.brs2.commons.modules.core.domain.DataState
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.payments.invoices.Invoice
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicesDataManager

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class InvoicesPresenter(private val invoicesDataManager: InvoicesDataManager) :
    BasePresenter<InvoicesListView>() {

    private var invoices: List<Invoice>? = null
    private var request: Observable<List<Invoice>>? = null
    private var invoicesSubscription: Subscription? = null
    /**
     * UNKNOWN with moment 0 means no load has finished yet.
     */
    private var dataEvent: DataEvent<Void?> = DataEvent(DataState.UNKNOWN, 0L)

    override fun onViewCreate(view: InvoicesListView) {
        super.onViewCreate(view)
        // Forces the next onResume to build a fresh request for the newly created view.
        request = null
        initDataEvent()
    }

    override fun onResume() {
        super.onResume()
        if (request == null) {
            createRequest()
            subscribe()

        } else {
            when {
                // A load is still pending, so resubscribing to the cached request picks up its
                // result without fetching again.
                dataEvent.isNotLoadCompleted -> {
                    subscribe()
                }
                // A loaded result older than the manager's cache lifetime is refetched. If no
                // branch matches, nothing is resubscribed and the view keeps what it already
                // shows.
                dataEvent.isLoaded && isExpired(dataEvent.moment) -> {
                    reload()
                }
                invoicesDataManager.isExpired() -> {
                    reload()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        unsubscribe()
    }

    private fun createRequest() {
        // cache() lets later subscribers after a pause share this single fetch and replay its
        // result instead of starting a new one.
        request = invoicesDataManager.getInvoices(false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .toObservable()
            .cache()
    }

    private fun initDataEvent() {
        dataEvent = DataEvent(DataState.UNKNOWN, 0L)
    }

    private fun isExpired(moment: Long): Boolean {
        return invoicesDataManager.isCachedDataExpired(moment)
    }

    /**
     * reload is public, so it is synchronized. Unsubscribing before createRequest makes
     * subscribe() see a null subscription and attach to the new request.
     */
    @Synchronized
    fun reload() {
        Timber.d("... reload invoices")
        initDataEvent()
        invoicesDataManager.clear()
        unsubscribe()
        createRequest()
        subscribe()
    }

    private fun unsubscribe() {
        invoicesSubscription?.unsubscribe()
        invoicesSubscription = null
    }

    private fun subscribe() {
        // The guard prevents double subscription. request!! relies on createRequest having run
        // first.
        if (invoicesSubscription == null) {
            view?.showInvoicesProgress()
            invoicesSubscription = request!!.subscribe({
                onInvoicesLoaded(it)
            }, {
                onInvoicedLoadError(it)
            })
        }
    }

    private fun onInvoicesLoaded(invoices: List<Invoice>) {
        dataEvent = DataEvent(DataState.LOADED, now())
        this.invoices = invoices
        view?.showInvoices(invoices)
    }

    private fun onInvoicedLoadError(e: Throwable) {
        // An error discards any previously loaded list.
        invoices = null
        dataEvent = DataEvent(DataState.ERROR, now())
        view?.showInvoicesError(e)
    }

    override fun exitView() {}


}
