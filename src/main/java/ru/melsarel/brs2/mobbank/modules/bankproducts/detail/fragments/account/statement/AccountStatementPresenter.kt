/*
 * Drives an account statement screen: when the view is created it takes the selected product,
 * restores any date filter saved in session data, and loads either a paged transaction log or a
 * log bounded by dates through the data manager. Each request runs on the io scheduler and is
 * cached. The resume handler re-subscribes to it and the pause handler drops the subscription, so
 * a paused screen still gets the same result later. Results arrive on the main thread, where
 * loadedAt decides between replacing and appending rows. Changing dates saves them per product id
 * and reloads everything.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.statement

import java.util.Date

import kotlin.Pair

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionList
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriod
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

import timber.log.Timber

class AccountStatementPresenter(private val bankProductsDataManager: BankProductsDataManager,
                                private val appSessionData: AppSessionData) : BasePresenter<AccountStatementView>() {

    /**
     * Assigned only in onViewCreate, so every other method needs a successful onViewCreate first,
     * or reading it throws.
     */
    lateinit var bankProductInfo: BankProductInfo
    private var transactionLogSubscription: Subscription? = null
    /**
     * Null means the next success replaces the list and an error counts as a first load; each
     * success stores the current time, so later loadMore results are appended.
     */
    private var loadedAt: Long? = null
    private var dateStart: Date? = null
    private var dateEnd: Date? = null
    /**
     * Comes from the Boolean of the last paged result; results loaded for dates always set it to
     * false.
     */
    private var loadMoreAvailable = true

    override fun onViewCreate(view: AccountStatementView) {
        super.onViewCreate(view)
        // With no selected product the screen exits and return skips loading, leaving
        // bankProductInfo unassigned.
        bankProductInfo = view.getSelectedBankProduct() ?: run {
            Timber.d("... selectedBankProduct is null, exit")
            view.exitView()
            return
        }
        // Reads the period that onDatesChanged stored under this product id, so reopening the
        // screen keeps the chosen range.
        val filter = appSessionData.transactionLogDatesPeriods[bankProductInfo.idBlank]
        if (filter != null) {
            dateStart = filter.startDate
            dateEnd = filter.endDate
        }
        loadTransactionLog()
    }

    override fun onViewDestroy(isChangingConfig: Boolean) {
        super.onViewDestroy(isChangingConfig)
        // On a configuration change the subscription is kept, so the cached request can still
        // deliver to the recreated view.
        if (!isChangingConfig) {
            transactionLogSubscription?.unsubscribe()
            unsubscribeAll()
        }
    }

    override fun exitView() {
        getView()?.exitView()
    }

    override fun onResume() {
        Timber.d("*** ON RESUME")
        super.onResume()
    }

    fun reloadTransactionLog() {
        Timber.d("ACCOUNT reloadTransactionLog")
        // Resets loadedAt so the new result replaces the shown list instead of being appended.
        resetLastShownId()
        transactionLogSubscription?.unsubscribe()
        loadedAt = null
        bankProductsDataManager.clearTransactionLog(bankProductInfo.idBlank ?: "")
        loadTransactionLog()
    }

    private fun loadTransactionLog() {
        // The dated branch runs only when both dates are set; otherwise the paged log is loaded
        // and the view's range is cleared with nulls.
        if (dateStart != null && dateEnd != null) {
            bankProductsDataManager.clearTransactionLog(bankProductInfo.idBlank ?: "")
            loadTransactionLogForDates(dateStart!!, dateEnd!!)
            return
        }
        Timber.d("... loadTransactionLog ${bankProductInfo.idBlank}")
        getView()?.showProgress()
        getView()?.onDateRangeSelected(null, null)
        val request = bankProductsDataManager.loadTransactionLog(
                bankProductInfo.idBlank!!, currency = bankProductInfo.currency)
                .subscribeOn(Schedulers.io())
                .cache()
        setOnResumeHandler { subscribeToRequest(request) }
        setOnPauseHandler { transactionLogSubscription?.unsubscribe() }
        loadedAt = null
        subscribeToRequest(request)
    }

    fun isLoadMoreAvailable(): Boolean {
        // Paging is offered only while no end date is set, so a fixed date range never pages.
        return loadMoreAvailable && dateEnd == null
    }

    fun loadMore(itemsCount: Int) {
        Timber.d("... loadMoreStatement ${bankProductInfo.idBlank}")
        getView()?.showProgressMore()
        // loadedAt is not reset here, so after an earlier success these items are appended to the
        // list.
        val request = bankProductsDataManager.loadMorePfmLogFromServer(bankProductInfo.idBlank ?: "", itemsCount, bankProductInfo.currency ?: "")
                .subscribeOn(Schedulers.io())
                .cache()

        setOnResumeHandler { subscribeToRequest(request) }
        setOnPauseHandler { transactionLogSubscription?.unsubscribe() }
        subscribeToRequest(request)
    }

    private fun loadTransactionLogForDates(dateStart: Date, dateEnd: Date) {
        Timber.d("... loadTransactionLog ${bankProductInfo.idBlank}")
        getView()?.showProgress()
        getView()?.onDateRangeSelected(dateStart, dateEnd)
        val request = bankProductsDataManager.loadPfmTransactionLogForDates(
                bankProductInfo.idBlank!!, dateStart, dateEnd, bankProductInfo.currency)
                .subscribeOn(Schedulers.io())
                .cache()
        setOnResumeHandler { subscribeToRequestWithDates(request) }
        setOnPauseHandler { transactionLogSubscription?.unsubscribe() }
        loadedAt = null
        subscribeToRequestWithDates(request)
    }

    private fun subscribeToRequestWithDates(request: Single<TransactionList>) {
        // Dropping the previous subscription means only the latest request delivers to the view.
        transactionLogSubscription?.unsubscribe()
        transactionLogSubscription = request.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result -> onTransactionLogLoadedForDates(result) },
                        { error -> onTransactionLogLoadError(error) }
                )
    }

    private fun subscribeToRequest(request: Single<Pair<TransactionList, Boolean>>) {
        transactionLogSubscription?.unsubscribe()
        transactionLogSubscription = request.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result -> onTransactionLogLoaded(result) },
                        { error -> onTransactionLogLoadError(error) }
                )
    }

    private fun onTransactionLogLoadedForDates(result: TransactionList) {
        // Date-bounded results carry no paging flag, so false is passed and paging is switched
        // off.
        onTransactionLogLoaded(Pair(result, false))
    }

    private fun onTransactionLogLoaded(result: Pair<TransactionList, Boolean>) {
        val allTransactions = result.first.items ?: listOf()
        loadMoreAvailable = result.second
        Timber.d("... transaction log loaded for ${bankProductInfo.idBlank}, size: ${allTransactions.size}")
        // Clearing the handlers stops a later resume from delivering this cached result a second
        // time.
        transactionLogSubscription?.unsubscribe()
        setOnResumeHandler(null)
        setOnPauseHandler(null)
        result.first.run {
            val start = result.first.startDate
            val end = result.first.endDate
            // Dates from the result override local ones only if at least one is present; a result
            // with a start but no end clears dateEnd, which hides totals and re-enables the paging
            // check.
            if (start != null || end != null) {
                dateStart = start
                dateEnd = end
                getView()?.onDateRangeSelected(start, end)
            }
        }
        // Totals are computed only when both ends of the range are known.
        if (dateStart != null && dateEnd != null) {
            getView()?.run {
                showTotalStatementNumbers(bankProductsDataManager.countTotalStatementFigures(allTransactions))
            }
        }
        if (loadedAt == null) {
            getView()?.showStatementData(allTransactions)
        } else {
            getView()?.appendStatementData(allTransactions)
        }

        loadedAt = now()
    }

    private fun onTransactionLogLoadError(error: Throwable) {
        val message = "Ошибка при загрузке выписки по счету: ${error.message}"
        // True when no load has succeeded since the last reset, which the view receives as
        // isCriticalError.
        val firstLoad = loadedAt == null
        Timber.e(error, message)
        transactionLogSubscription?.unsubscribe()
        setOnResumeHandler(null)
        setOnPauseHandler(null)

        getView()?.showError(error, firstLoad)
    }

    fun onDatesChanged(datesPeriod: DatesPeriod?) {
        dateStart = datesPeriod?.startDate
        dateEnd = datesPeriod?.endDate

        // A null period removes the saved filter; otherwise it is stored under the id, or under ""
        // when the id is null.
        if (datesPeriod == null) {
            appSessionData.transactionLogDatesPeriods.remove(bankProductInfo.idBlank ?: "")
        } else {
            appSessionData.transactionLogDatesPeriods[bankProductInfo.idBlank ?: ""] = datesPeriod
        }
        reloadTransactionLog()
    }
}
