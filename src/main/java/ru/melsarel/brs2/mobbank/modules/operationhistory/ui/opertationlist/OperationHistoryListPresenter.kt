/*
 * Drives the operation history list screen through a chain of view states. On first resume it
 * fetches contractor group icons, then loads history documents for the chosen dates period,
 * filters them and hands them to the view, then rests in one shared idle state. Refresh, a period
 * change, retry or expired stored data restart loading, and load-more appends a further batch.
 * Each loading state runs its request on the IO scheduler, delivers on the main thread, detaches
 * on pause and reattaches on resume through a cached observable.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.ui.opertationlist

import java.util.HashMap

import kotlin.properties.Delegates

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriod
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.stateengine.ErrorState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationInfoRegistry
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SimplePaymentDocument

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class OperationHistoryListPresenter(
    private val operationHistoryDataManager: OperationHistoryDataManager,
    private val appProperties: AppProperties,
    private val contractorsDataManager: ContractorsDataManager
) : BasePresenter<OperationHistoryListView>(){

    /**
     * Retry re-enters the load state directly and, unlike doReload, does not clear the data
     * manager first.
     */
    private val RETRY_ACTION = Action("Повторить", action = {setCurrentState(State_02_LoadData())})

    /**
     * Filled by the icons state; if fetching fails it is reset to an empty map and loading still
     * goes on.
     */
    var contractorGroupsIcons: Map<String, String> = HashMap()

    /**
     * Passed to both loadHistoryData and loadMore, so a load-more always uses the same period as
     * the list it extends.
     */
    private var datesPeriod: DatesPeriod = DatesPeriod.NOT_SPECIFIED
    /**
     * A single instance shared as the target of both loading states.
     */
    private val enterDataState = State_05_EnterData()

    override fun onViewCreate(view: OperationHistoryListView) {
        super.onViewCreate(view)
        datesPeriod = DatesPeriod.NOT_SPECIFIED
        view.showDatesPeriod(datesPeriod)
    }

    override fun onResume() {
        super.onResume()
        // Only starts the state chain when no state is set yet, so resuming in any existing state
        // keeps it.
        if (currentState == null)
            setCurrentState(State_01_GetIcons())
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {}

    fun onRefresh() {
        doReload()
    }

    fun onLoadMore() {
        setCurrentState(State_10_LoadMore())
    }

    fun onDatesPeriodChanged(datesPeriod: DatesPeriod) {
        this.datesPeriod = datesPeriod
        view?.showDatesPeriod(datesPeriod)
        doReload()
    }

    fun getPeriod() : DatesPeriod = datesPeriod

    private fun doReload() {
        // The data manager is cleared before loading, which refresh and a period change both rely
        // on.
        operationHistoryDataManager.clear()
        setCurrentState(State_02_LoadData())
    }


    //**********************************************************************************************

    private fun onError(e: Throwable) {
        val message = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)
        // A main-load failure replaces the current state with this error state.
        setCurrentState(object : ErrorState(message, RETRY_ACTION) {
            override fun enter() {
                view?.showError(message, closeAction)
            }
            // Coming back to the screen while in the error state triggers a full reload instead of
            // keeping the error.
            override fun onResume() {
                onRefresh()
            }
        })
    }

    //**********************************************************************************************

    inner class State_01_GetIcons : ViewState() {
        override fun enter() {
            view?.showFullScreenProgress()
            contractorsDataManager.getContractorGroupsIcons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ icons ->
                    contractorGroupsIcons = icons
                    goNext()
                }, { e -> Timber.e(e, "Ошибка при получении списка иконок групп контрагентов")
                    contractorGroupsIcons = HashMap()
                    // A failed icon fetch only logs and falls back, so the list still loads
                    // without icons.
                    goNext()
                })
        }

        override fun onGoNext() {
            setCurrentState(State_02_LoadData())
        }
    }

    //**********************************************************************************************

    inner class State_02_LoadData : ViewState(){
        /**
         * notNull throws if read before enter assigns it, so doSubscribe from onResume relies on
         * enter having run.
         */
        var request: Observable<List<SimplePaymentDocument>> by Delegates.notNull()
        private var subscription: Subscription? = null

        override fun enter() {
            view?.showFullScreenProgress()
            request = operationHistoryDataManager.loadHistoryData(datesPeriod)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable().cache()
            doSubscribe()
        }

        private fun doSubscribe(){
            // The null check stops a second subscription when onResume follows enter.
            if (subscription == null){
                subscription = request.subscribe({ documents ->
                    if (documents.isEmpty()) {
                        view?.showEmptyData()
                    } else {
                        // Counts the raw batch before filtering, so 50 documents with 3 filtered
                        // out still report more data, while 49 do not.
                        val hasMoreData = documents.size >= 50

                        // фильтруем всякий мусор
                        val filteredDocuments = ArrayList<SimplePaymentDocument>()
                        documents.forEach { document ->
                            val documentClassName = document.documentClassName
                            if (!document.isObjectValid) {
                                Timber.d("... ... is not valid: $documentClassName")
                            } else if (!document.isImplemented) {
                                Timber.d("... ... is not implemented: $documentClassName")
                            } else if (OperationInfoRegistry.isIgnored(documentClassName)) {
                                Timber.d("... ... is ignored: $documentClassName")
                            } else {
                                filteredDocuments.add(document)
                            }
                        }
                        view?.showData(filteredDocuments, false, hasMoreData)
                    }
                    // Both the empty and non-empty branches move on to the idle state.
                    goNext()
                }, { e -> onError(e) } )
            }
        }

        private fun doUnsubscribe() {
            subscription?.unsubscribe()
            subscription = null
        }

        override fun onResume() {
            super.onResume()
            doSubscribe()
        }

        override fun onPause() {
            // Unsubscribing on pause keeps results from reaching the view until resume
            // resubscribes to the cached request.
            doUnsubscribe()
            super.onPause()
        }

        override fun onGoNext() {
            setCurrentState(enterDataState)
        }

        override fun onExit() {
            doUnsubscribe()
            super.onExit()
        }
    }

    //**********************************************************************************************

    inner class State_05_EnterData : ViewState() {

        override fun onResume() {
            super.onResume()
            // Expired stored data triggers the same reload as a manual refresh.
            if (operationHistoryDataManager.isStoredDataExpired()) {
                onRefresh()
            }
        }

        override fun enter() {}

        override fun onGoNext() {}
    }

    //**********************************************************************************************

    inner class State_10_LoadMore : ViewState() {
        var request: Observable<List<SimplePaymentDocument>> by Delegates.notNull()
        private var subscription: Subscription? = null

        override fun enter() {
            view?.showBottomProgressPanel()
            request = operationHistoryDataManager.loadMore(datesPeriod)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable().cache()
            doSubscribe()
        }

        override fun onResume() {
            super.onResume()
            doSubscribe()
        }

        override fun onPause() {
            doUnsubscribe()
            super.onPause()
        }

        private fun doSubscribe(){
            if (subscription == null){
                subscription = request.subscribe({ documents ->

                    val filteringDocuments = documents
                        .filter { document -> document.isObjectValid && document.isImplemented }
                        .filter { document -> !OperationInfoRegistry.isIgnored(document.documentClassName)}

                    // Like the main load, this uses the unfiltered count, so a batch of 50 or more
                    // allows another load-more.
                    val hasMoreData = documents.size >= 50

                    view?.showData(filteringDocuments, true, hasMoreData)
                    goNext()
                }, { e ->
                    view?.hideBottomProgressPanel()
                    Timber.e(e, "Ошибка при дозагрузке истории операций")
                })
            }
        }

        private fun doUnsubscribe() {
            subscription?.unsubscribe()
            subscription = null
        }

        override fun onGoNext() {
            setCurrentState(enterDataState)
        }

        override fun onExit() {
            doUnsubscribe()
            super.onExit()
        }
    }
}
