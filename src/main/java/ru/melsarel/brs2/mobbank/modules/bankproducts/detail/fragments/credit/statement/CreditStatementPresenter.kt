/*
 * Shows a credit product's statement. On view creation it takes the selected product, restores any
 * date range saved for it in session data, and starts a load. Without dates it fetches a paged
 * list along with a flag saying whether more data exists. With dates it fetches one fixed range
 * that never pages. Each request is cached, re-subscribed on resume and unsubscribed on pause, and
 * every result goes through one handler that either replaces or appends the shown list.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.statement

import java.util.Date

import kotlin.collections.emptyList

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionList
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriod
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Презентер фрагмента выписки по кредиту.
 */
class CreditStatementPresenter(
    private val bankProductsDataManager: BankProductsDataManager,
    private val appSessionData: AppSessionData
) : BasePresenter<CreditStatementView>() {
    /**
     * Only one request is watched at a time, because every subscribe, result and error
     * unsubscribes the previous one first.
     */
    private var subscription: Subscription? = null

    /**
     * Set in onViewCreate before any load. If the view has no product it stays unset, so later
     * calls that read it would throw.
     */
    lateinit var bankProductInfo: BankProductInfo

    /**
     * Only when both dates are non-null does loadTransactionLog take the dated path. A non-null
     * dateEnd on its own also turns paging off in isLoadMoreAvailable.
     */
    private var dateStart: Date? = null
    private var dateEnd: Date? = null

    /**
     * Null means nothing has been shown since the last reset, so the next result replaces the
     * list. Otherwise results are appended: reload sets it to null and shows page one, then
     * loadMore keeps the time and appends page two.
     */
    private var loadedAt: Long? = null

    // есть ли на сервере еще данные
    private var loadMoreAvailable: Boolean = true

    override fun onViewCreate(view: CreditStatementView) {
        super.onViewCreate(view)
        val selectedBankProduct = view.getSelectedBankProduct()
        // With no product the view is closed and no load is started.
        if (selectedBankProduct == null) {
            Timber.d("... selectedBankProduct is null, exit")
            view.exitCanceled()
            return
        }
        bankProductInfo = selectedBankProduct

        // Periods are kept per product id in session data, so a range chosen earlier is restored
        // when the view is recreated.
        val dates = appSessionData.transactionLogDatesPeriods[bankProductInfo.idBlank]
        if (dates != null) {
            dateStart = dates.startDate
            dateEnd = dates.endDate
        }

        loadTransactionLog()
    }

    override fun exitView() {
        view?.exitCanceled()
    }

    override fun onViewDestroy(isChangingConfig: Boolean) {
        super.onViewDestroy(isChangingConfig)
        // On a configuration change the subscriptions are kept, so the cached request can finish
        // for the recreated view.
        if (!isChangingConfig) {
            subscription?.unsubscribe()
            unsubscribeAll()
        }
    }

    /**
     * Перегрузить выписку
     */
    fun reloadTransactionLog() {
        Timber.d("CREDIT ${bankProductInfo.idBlank} reloadTransactionLog")
        resetLastShownId()
        subscription?.unsubscribe()

        loadedAt = null
        // Clearing the stored log makes the next load start from fresh data instead of stored
        // pages.
        bankProductsDataManager.clearTransactionLog(bankProductInfo.idBlank ?: "")

        loadTransactionLog()
    }

    private fun loadTransactionLog() {
        if (dateStart != null && dateEnd != null) {
            // The stored log is cleared before every dated load, including the first one started
            // from onViewCreate.
            bankProductsDataManager.clearTransactionLog(bankProductInfo.idBlank ?: "")
            loadTransactionLogForDates(dateStart!!, dateEnd!!)
            return
        }
        Timber.d("... loadTransactionLog ${bankProductInfo.idBlank}")
        view?.showProgress()
        // Null dates tell the view that no range filter is active.
        view?.onDateRangeSelected(null, null)

        val singleTransactionLog = bankProductsDataManager
            .loadPfmStatementListWithFilter(
                bankProductInfo.idBlank ?: "",
                bankProductInfo.currency ?: ""
            )
            .subscribeOn(Schedulers.io())
            .cache()

        // On resume the cached Single is subscribed again, which delivers its result instead of
        // issuing a new request.
        setOnResumeHandler { subscribeToRequest(singleTransactionLog) }
        setOnPauseHandler { subscription?.unsubscribe() }

        loadedAt = null
        subscribeToRequest(singleTransactionLog)
    }

    private fun loadTransactionLogForDates(dateStart: Date, dateEnd: Date) {
        Timber.d("... loadTransactionLog ${bankProductInfo.idBlank}")
        view?.showProgress()
        view?.onDateRangeSelected(dateStart, dateEnd)
        val singleTransactionLog = bankProductsDataManager
            .loadPfmTransactionLogForDates(bankProductInfo.idBlank!!, dateStart, dateEnd, bankProductInfo.currency)
            .subscribeOn(Schedulers.io())
            .cache()

        setOnResumeHandler { subscribeToRequestWithDates(singleTransactionLog) }
        setOnPauseHandler { subscription?.unsubscribe() }

        loadedAt = null
        subscribeToRequestWithDates(singleTransactionLog)
    }

    fun onDatesChanged(period: DatesPeriod?) {
        dateStart = period?.startDate
        dateEnd = period?.endDate
        // A null period removes the saved range, so the reload goes back to the paged path.
        if (period == null) {
            appSessionData.transactionLogDatesPeriods.remove(bankProductInfo.idBlank ?: "")
        } else {
            appSessionData.transactionLogDatesPeriods[bankProductInfo.idBlank ?: ""] = period
        }
        reloadTransactionLog()
    }

    /**
     * Paging is allowed only when the last result reported more data and no end date is set.
     */
    fun isLoadMoreAvailable(): Boolean =
        loadMoreAvailable && dateEnd == null

    /**
     * Загрузить больше выписки
     */
    fun loadMore(count: Int) {
        Timber.d("... loadMoreStatement ${bankProductInfo.idBlank}")
        view?.showProgressMore()
        // No loadedAt reset here, so the result is appended to the list already shown.
        val singleTransactionLog = bankProductsDataManager
            .loadMorePfmLogFromServer(
                bankProductInfo.idBlank ?: "",
                currency = bankProductInfo.currency ?: "",
                offset = count
            )
            .subscribeOn(Schedulers.io())
            .cache()

        setOnResumeHandler { subscribeToRequest(singleTransactionLog) }
        setOnPauseHandler { subscription?.unsubscribe() }

        subscribeToRequest(singleTransactionLog)
    }

    private fun subscribeToRequest(singleTransactionLog: Single<Pair<TransactionList, Boolean>>) {
        subscription?.unsubscribe()
        subscription = singleTransactionLog
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onTransactionLogLoaded, ::onTransactionLogLoadError)
    }

    private fun subscribeToRequestWithDates(singleTransactionLog: Single<TransactionList>) {
        subscription?.unsubscribe()
        subscription = singleTransactionLog
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onTransactionLogLoaded(Pair(it, false)) }, ::onTransactionLogLoadError)
    }

    private fun onTransactionLogLoadError(e: Throwable) {
        Timber.e(e, "Ошибка при загрузке выписки по кредиту: ${e.message}")
        subscription?.unsubscribe()
        // Clearing the handlers stops a later resume from re-subscribing to the failed request.
        setOnResumeHandler(null)
        setOnPauseHandler(null)

        view?.showError(e, true)
    }

    private fun onTransactionLogLoaded(pair: Pair<TransactionList, Boolean>) {
        val list = pair.first.items ?: emptyList()
        loadMoreAvailable = pair.second
        Timber.d("... statement loaded for ${bankProductInfo.idBlank}, size: ${list.size}")
        subscription?.unsubscribe()
        setOnResumeHandler(null)
        setOnPauseHandler(null)

        // Null loadedAt means this is the first result after a reset, so the list is replaced
        // rather than appended.
        if (loadedAt == null) {
            // впервые грузилось
            view?.showStatementData(list)
        } else {
            view?.appendStatementData(list)
        }
        loadedAt = now()
    }
}
