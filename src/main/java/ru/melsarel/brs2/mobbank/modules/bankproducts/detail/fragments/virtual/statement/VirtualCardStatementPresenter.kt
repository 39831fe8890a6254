/*
 * Loads the statement of one virtual card for an optional date period and passes it to a
 * VirtualCardStatementView. A BehaviorSubject holds the latest load state: loadTransactionLog
 * pushes LOADING and then LOADED or ERROR into it. A subscription made in onResume and dropped in
 * onPause turns each state into view calls, and because the subject replays its latest value, an
 * UNKNOWN state on resume starts a load. The chosen period is kept in appSessionData under the
 * card's idBlank, so a recreated view starts with it. The two-argument onViewCreate must come
 * first, since bankProductInfo is only set there.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.statement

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

class VirtualCardStatementPresenter(
    private val bankProductsDataManager: BankProductsDataManager,
    private val appSessionData: AppSessionData
) : BasePresenter<VirtualCardStatementView>() {

    /**
     * Reading it before the two-argument onViewCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var bankProductInfo: BankProductInfo
    /**
     * The dates are passed as they are to getStatementList; both stay null when no period is
     * stored or the period was cleared.
     */
    var dateStart: Date? = null
        private set
    var dateEnd: Date? = null
        private set

    // перечень трат
    private val transactionLogSubject: BehaviorSubject<DataEvent<TransactionList>> = BehaviorSubject.create(
        DataEvent(DataState.UNKNOWN, moment = now()))
    /**
     * Non-null only between onResume and onPause.
     */
    private var transactionLogSubjectSubscription: Subscription? = null
    // перечень трат: загрузка
    private var subscription: Subscription? = null

    override fun onViewCreate(view: VirtualCardStatementView) {
        // Throws so that no view can be attached without the card whose statement is loaded.
        throw IllegalStateException("use onViewCreate(view: VirtualCardStatementView, bankProductInfo: BankProductInfo)")
    }

    fun onViewCreate(view: VirtualCardStatementView, bankProductInfo: BankProductInfo) {
        super.onViewCreate(view)
        // A presenter restored for a new view shows its last result there again.
        resetLastShownId()
        this.bankProductInfo = bankProductInfo

        // загрузим информацию о периоде перечня операций для данной карты
        val datesPeriod = appSessionData.transactionLogDatesPeriods[bankProductInfo.idBlank]
        // With no stored period, the dates keep their current values, which are null for a new
        // presenter.
        if (datesPeriod != null) {
            dateStart = datesPeriod.startDate
            dateEnd = datesPeriod.endDate
        }
    }

    override fun onResume() {
        Timber.v("*** ${this.getInstanceName()} onResume")
        super.onResume()
        // The new subscription gets the subject's current value at once, so the first resume, with
        // UNKNOWN still held, starts loading.
        createResultSubjectSubscription()
    }

    override fun onPause() {
        super.onPause()
        // A running load is not cancelled here; its result waits in the subject until the next
        // resume.
        unsubscribeFromResultSubject()
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Cancels the request so that it can no longer push a result after the view is gone.
        subscription?.unsubscribe()
        // A cancelled load is marked UNKNOWN so that the next resume starts it again.
        if (transactionLogSubject.value?.dataState == DataState.LOADING) {
            transactionLogSubject.onNext(DataEvent(DataState.UNKNOWN, moment = now()))
        }
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
    }

    fun onDatesChanged(period: DatesPeriod?) {
        dateStart = period?.startDate
        dateEnd = period?.endDate
        // сохраним установленный период дат (или полное его удаление, если период=null)
        if (period == null) {
            // Removing the entry means a later onViewCreate for this card finds no stored period.
            appSessionData.transactionLogDatesPeriods.remove(bankProductInfo.idBlank ?: "")
        } else {
            appSessionData.transactionLogDatesPeriods[bankProductInfo.idBlank ?: ""] = period
        }
        view?.onDateRangeSelected(dateStart, dateEnd)
        reloadTransactionLog()
    }

    // перезагрузить перечень транзакций
    fun reloadTransactionLog() {
        Timber.d("VIRTUAL CARD reloadTransactionLog")
        // Lets the result of this reload reach the view even if an earlier result was already
        // shown.
        resetLastShownId()
        view?.showProgress()
        // небольшая задержка перед загрузкой
        handler.postDelayed({
            loadTransactionLog()
        }, 250)
    }

    // подписка на subject с результатами загрузки
    private fun createResultSubjectSubscription() {
        transactionLogSubjectSubscription = transactionLogSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ dataEnvelope: DataEvent<TransactionList> ->

                Timber.d("*** ${this.getInstanceName()} event: ${dataEnvelope.dataState}")

                when (dataEnvelope.dataState) {
                    DataState.UNKNOWN -> {
                        // запустим загрузку перечня транзакций
                        handler.post {
                            view?.showProgress()
                            loadTransactionLog()
                        }
                    }
                    DataState.LOADED -> {
                        doIfResumedAndWasNotShown(dataEnvelope.eventId) {
                            // LOADED events are only created in loadTransactionLog with data set,
                            // so the non-null assertion holds for them.
                            handler.post { view?.showStatementData(dataEnvelope.data!!) }
                        }
                    }
                    DataState.ERROR -> {
                        doIfResumedAndWasNotShown(dataEnvelope.eventId) {
                            handler.post { view?.showError(dataEnvelope.error!!, true) }
                        }
                    }
                    else -> {
                        // Reached for LOADING, so a new subscriber during a load shows progress.
                        handler.post { view?.showProgress() }
                    }
                }
            },
            { error ->
                handler.post {
                    view?.showError(error, true)
                }
            }
        )
    }

    private fun unsubscribeFromResultSubject() {
        transactionLogSubjectSubscription?.unsubscribe()
        transactionLogSubjectSubscription = null
    }

    // загрузим данные о транзакциях клиента для данной карты
    private fun loadTransactionLog() {
        Timber.d("... loadTransactionLog ${bankProductInfo.idBlank}")
        // The previous request is cancelled only after LOADING is pushed, so its late result
        // cannot replace the new one.
        transactionLogSubject.onNext(DataEvent(DataState.LOADING, moment = now()))
        subscription?.unsubscribe()
        subscription = bankProductsDataManager
            .getStatementList(bankProductInfo.idBlank!!, dateStart, dateEnd)
            .subscribeOn(Schedulers.io())
            .subscribe (
                { data ->
                    Timber.d("*** transactionLogQuerySubscription LOADED")
                    transactionLogSubject.onNext(DataEvent(DataState.LOADED, moment = now(), data = data))
                },
                { error ->
                    Timber.d("*** transactionLogQuerySubscription ERROR: ${error.message}")
                    transactionLogSubject.onNext(DataEvent(DataState.ERROR, moment = now(), error = error))
                }
            )
   }
}
