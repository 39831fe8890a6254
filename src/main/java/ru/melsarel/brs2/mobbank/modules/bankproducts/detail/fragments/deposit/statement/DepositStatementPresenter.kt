/*
 * Loads a deposit's statement for a chosen date range and passes the result to a
 * DepositStatementView through a BehaviorSubject that outlives view pauses. Each load publishes
 * LOADING into the subject, then LOADED or ERROR from a request on the io scheduler. The view side
 * subscribes only between onResume and onPause and reacts on the main thread, so a view that
 * resumes after the request ended still gets the latest outcome. The chosen period is kept in the
 * session per product, and the two-argument onViewCreate must run before any load.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.statement

import java.util.Date

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionList
import ru.melsarel.brs2.commons.modules.core.domain.DataEvent
import ru.melsarel.brs2.commons.modules.core.domain.DataState
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriod
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

import timber.log.Timber

/**
 * Presenter фрагмента с выпиской по счету
 */
class DepositStatementPresenter(private val bankProductsDataManager: BankProductsDataManager, private val appSessionData: AppSessionData) :
        BasePresenter<DepositStatementView>() {

    /**
     * Set only by the two-argument onViewCreate; date changes or loads before that fail because
     * this lateinit is still unset.
     */
    private lateinit var bankProductInfo: BankProductInfo

    /**
     * The in-flight statement request: it is replaced on each load and cancelled when the view is
     * destroyed, so only the newest request can publish.
     */
    private var subscription: Subscription? = null

    /**
     * Passed as they are to getStatementList; restored from the session in onViewCreate and
     * otherwise changed only through onDatesChanged.
     */
    var dateStart: Date? = null
        private set
    var dateEnd: Date? = null
        private set
    /**
     * Live only between onResume and onPause; events published while paused wait in the subject,
     * and the latest one is replayed on resume.
     */
    private var transactionLogSubjectSubscription: Subscription? = null
    // Новый подписчик сразу получает последнее событие
    private val transactionLogSubject = BehaviorSubject.create(DataEvent<TransactionList>(DataState.UNKNOWN, now()))

    override fun onViewCreate(view: DepositStatementView) {
        // Blocks the one-argument entry point, since the presenter cannot load anything without a
        // product.
        throw IllegalStateException("use onViewCreate(view: DepositStatementView, bankProductInfo: BankProductInfo)")
    }

    fun onViewCreate(view: DepositStatementView, bankProductInfo: BankProductInfo) {
        super.onViewCreate(view)
        // A presenter restored for a new view shows its last result there again.
        resetLastShownId()
        this.bankProductInfo = bankProductInfo
        // Проверим, а задавал ли диапазон дат ранее юзер (чтобы восстановить состояние view)
        appSessionData.transactionLogDatesPeriods[bankProductInfo.idBlank]?.apply {
            dateStart = startDate
            dateEnd = endDate
        }
    }

    override fun onResume() {
        Timber.v("*** $instanceName onResume")
        super.onResume()
        createResultSubjectSubscription()
    }

    override fun onPause() {
        super.onPause()
        unsubscribeFromResultSubject()
    }

    override fun onViewDestroy(finishing: Boolean) {
        subscription?.unsubscribe()
        // A cancelled load is marked UNKNOWN so that the next resume starts it again.
        if (transactionLogSubject.value?.dataState == DataState.LOADING) {
            transactionLogSubject.onNext(DataEvent(DataState.UNKNOWN, now()))
        }
        super.onViewDestroy(finishing)
    }

    fun onDatesChanged(period: DatesPeriod?) {
        dateStart = period?.startDate
        dateEnd = period?.endDate
        // Сохранить период с привязкой к счету в сессии
        val key = bankProductInfo.idBlank ?: ""
        // A null period clears the saved range, so a recreated view gets no range back.
        if (period == null) appSessionData.transactionLogDatesPeriods.remove(key)
        else appSessionData.transactionLogDatesPeriods.put(key, period)

        view?.onDateRangeSelected(dateStart, dateEnd)
        reloadTransactionLog()
    }

    fun reloadTransactionLog() {
        Timber.d("DEPOSIT reloadTransactionLog")
        // As in onViewCreate, the reset lets the next LOADED or ERROR event reach the view.
        resetLastShownId()
        view?.showProgress()
        handler.postDelayed({ loadTransactionLog() }, 250)
    }

    //..............................................................................
    // внутренние методы
    //..............................................................................

    private fun createResultSubjectSubscription() {
        this.transactionLogSubjectSubscription = transactionLogSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { event ->
                            Timber.d("*** $instanceName event: ${event.dataState}")
                            when (event.dataState) {
                                // UNKNOWN is the seed value of the subject or marks a load
                                // cancelled with its view, so the next subscription starts
                                // the load.
                                DataState.UNKNOWN -> handler.post {
                                    view?.showProgress()
                                    loadTransactionLog()
                                }
                                // LOADED and ERROR reach the view only through
                                // doIfResumedAndWasNotShown keyed by the event id; data and error
                                // are non-null here because loadTransactionLog builds these events
                                // with them.
                                DataState.LOADED -> doIfResumedAndWasNotShown(event.eventId) {
                                    handler.post {
                                        view?.showStatementData(event.data!!)
                                    }
                                }
                                DataState.ERROR -> doIfResumedAndWasNotShown(event.eventId) {
                                    handler.post {
                                        view?.showError(event.error!!, true)
                                    }
                                }
                                else -> handler.post {
                                    view?.showProgress()
                                }
                            }
                        },
                        { e ->
                            handler.post {
                                view?.showError(e, true)
                            }
                        }
                )
    }

    private fun unsubscribeFromResultSubject() {
        transactionLogSubjectSubscription?.unsubscribe()
        transactionLogSubjectSubscription = null
    }


    internal fun loadTransactionLog() {
        Timber.d("... loadTransactionLog ${bankProductInfo.idBlank}")
        // Publishing LOADING first makes a view that resumes meanwhile show progress, and keeps
        // the UNKNOWN branch from starting a second load.
        transactionLogSubject.onNext(DataEvent(DataState.LOADING, now()))
        // Cancelling the previous request stops a slower, older response from overwriting the
        // result for a newer range.
        subscription?.unsubscribe()
        subscription = bankProductsDataManager.getStatementList(bankProductInfo.idBlank!!, dateStart, dateEnd)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { transactions ->
                            Timber.d("*** transactionLogQuerySubscription LOADED")
                            transactionLogSubject.onNext(DataEvent(DataState.LOADED, now(), transactions))
                        },
                        { e ->
                            Timber.d("*** transactionLogQuerySubscription ERROR: ${e.message}")
                            transactionLogSubject.onNext(DataEvent(DataState.ERROR, now(), error = e))
                        }
                )
    }

    override fun exitView() {}
}
