/*
 * Shows the transaction statement of a loyalty product, either for a chosen date range or as an
 * open-ended log that can be paged. onViewCreate takes the selected product and any period saved
 * for its idBlank in the session data, then loadTransactionLog picks the dated or the undated
 * request. Each request is a cached Single run on the io scheduler and observed on the main
 * thread; the resume and pause handlers resubscribe to that same Single or drop the subscription,
 * and they are cleared once a result or an error arrives. The dates, transactionLog and loadedAt
 * are shared state that decide whether results replace or extend the view and whether sharing is
 * offered.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.transactionlog

import java.util.Date
import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionList
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionLogBalance
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriod
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class LoyaltyStatementPresenterImpl(
        private val bankProductsDataManager: BankProductsDataManager,
        private val appSessionData: AppSessionData
) : BasePresenter<LoyaltyStatementView>(), LoyaltyStatementPresenter {

    /**
     * Assigned only in onViewCreate; every other method reads it, so they rely on onViewCreate
     * having found a product.
     */
    private lateinit var bankProductInfo: BankProductInfo

    /**
     * Reset to null whenever a new range is requested; only dated results fill it.
     */
    override var balance: TransactionLogBalance? = null
    private var transactionLogSubscription: Subscription? = null

    /**
     * Null means nothing has been shown for the current request, so the next page replaces the
     * view's data and an error is reported as a first-load error.
     */
    private var loadedAt: Long? = null
    /**
     * Holds every item received since the last fresh load, across appended pages, and is what
     * sharing sends.
     */
    private val transactionLog: ArrayList<BankProductTransactionItem> = arrayListOf()

    /**
     * Taken from the Boolean of an undated result; a dated result always sets it to false.
     */
    private var loadMoreAvailable = true

    /**
     * When both dates are non-null the presenter is in dated mode: totals, balances and sharing
     * depend on it.
     */
    private var dateStart: Date? = null
    private var dateEnd: Date? = null

    override fun onViewCreate(view: LoyaltyStatementView) {
        super.onViewCreate(view)

        val selectedBankProduct = view.getSelectedBankProduct()

        if (selectedBankProduct == null) {
            Timber.d("... selectedBankProduct is null, exit")
            exitView()
            return
        } else {
            bankProductInfo = selectedBankProduct
        }

        val dates = appSessionData.transactionLogDatesPeriods

        // Restores the period saved for this product, so the range survives the view being
        // recreated.
        dates[bankProductInfo.idBlank]?.let {
            dateStart = it.startDate
            dateEnd = it.endDate
        }

        loadTransactionLog()
    }

    override fun onDatesChanged(period: DatesPeriod?) {
        dateStart = period?.startDate
        dateEnd = period?.endDate

        balance = null
        view?.showStatementBalance(balance)

        // A null period removes the saved entry, which sends the next load down the undated path.
        if (period == null) {
            appSessionData.transactionLogDatesPeriods.remove(bankProductInfo.idBlank!!)
        } else appSessionData.transactionLogDatesPeriods.put(bankProductInfo.idBlank!!, period)

        loadTransactionLog()
    }

    override fun onShareDocumentRequested() {
        // Sharing needs both dates and at least one loaded item.
        dateStart?.let { start ->
            dateEnd?.let { end ->
                if (transactionLog.isNotEmpty())
                    view?.shareDocument(start, end, transactionLog)
            }
        }
    }

    override fun getBankProductInfo(): BankProductInfo {
        return bankProductInfo
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        super.onViewDestroy(isFinishing)
        // When the view is destroyed without finishing, all subscriptions are dropped here.
        if (!isFinishing) {
            unsubscribeAll()
            transactionLogSubscription?.unsubscribe()
        }
    }

    override fun exitView() {
        view?.exitView()
    }

    override fun onResume() {
        Timber.d("*** ON RESUME")
        super.onResume()
    }

    private fun loadTransactionLog() {
        // With both dates set, the product's stored log is cleared and the dated request is used;
        // in every other case the code falls through to the undated request below.
        when {
            dateStart != null && dateEnd != null -> {

                bankProductsDataManager.clearTransactionLog(bankProductInfo.idBlank ?: "")
                return loadTransactionLogForDates(dateStart!!, dateEnd!!)
            }
        }
        Timber.d("... loadTransactionLog ${bankProductInfo.idBlank}")
        view?.showProgress()
        view?.hideShareButton()
        // Clears the shown range; the undated response may supply its own dates later.
        view?.onDateRangeSelected(null, null)

        // cache() lets the resume handler resubscribe and get the same result instead of sending a
        // new request.
        val single = bankProductsDataManager.loadTransactionLog(
                bankProductInfo.idBlank!!,
                currency = bankProductInfo.currency
        )
                .subscribeOn(Schedulers.io())
                .cache()

        setOnResumeHandler { subscribeToRequest(single) }
        setOnPauseHandler { transactionLogSubscription?.unsubscribe() }

        // Resetting loadedAt makes the first result replace, not append, the view's data.
        loadedAt = null
        transactionLog.clear()
        subscribeToRequest(single)
    }

    private fun loadTransactionLogForDates(start: Date, end: Date) {

        Timber.d("... loadTransactionLog ${bankProductInfo.idBlank}")
        balance = null
        view?.showProgress()
        view?.hideShareButton()
        view?.onDateRangeSelected(start, end)
        view?.showStatementBalance(balance)

        val single = bankProductsDataManager.loadPfmTransactionLogForDates(
                bankProductInfo.idBlank!!,
                start,
                end,
                bankProductInfo.currency
        )
                .subscribeOn(Schedulers.io())
                .cache()

        setOnResumeHandler { subscribeToRequestWithDates(single) }
        setOnPauseHandler { transactionLogSubscription?.unsubscribe() }

        loadedAt = null
        transactionLog.clear()
        subscribeToRequestWithDates(single)
    }

    private fun subscribeToRequestWithDates(single: Single<TransactionList>) {
        // Unsubscribing first means that only the latest request delivers to the view.
        transactionLogSubscription?.unsubscribe()
        transactionLogSubscription = single
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onTransactionLogLoadedForDates(it) },
                        { onTransactionLogLoadError(it) }
                )
    }

    private fun subscribeToRequest(single: Single<Pair<TransactionList, Boolean>>) {
        transactionLogSubscription?.unsubscribe()
        transactionLogSubscription = single
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onTransactionLogLoaded(it) },
                        { onTransactionLogLoadError(it) }
                )
    }

    private fun onTransactionLogLoadedForDates(list: TransactionList) {
        // A null item list is treated as empty, so the view still gets a list.
        val sorted = list.items?.sortedWith(BankProductTransactionItem.COMPARATOR_BONUS) ?: emptyList()

        loadMoreAvailable = false

        Timber.d("... transaction log loaded for ${bankProductInfo.idBlank}, size: ${sorted.size}")

        // The request is done, so the handlers are cleared to stop a later resume from delivering
        // the same result again.
        transactionLogSubscription?.unsubscribe()
        setOnResumeHandler(null)
        setOnPauseHandler(null)

        // Totals and balances are shown only in dated mode; for example, after
        // onDatesChanged(null) both dates are null and only the item list is shown.
        if (dateStart != null && dateEnd != null) {
            view?.showTotalStatementNumbers(bankProductsDataManager.countTotalBonusStatementFigures(sorted))
            balance = TransactionLogBalance()
            balance!!.startBalance = list.startBalance
            balance!!.endBalance = list.endBalance

            view?.showStatementBalance(balance)
        }
        view?.showStatementData(sorted)

        loadedAt = now()
        transactionLog.addAll(sorted)
        if (canShowShareButton()) view?.showShareButton()
    }

    private fun onTransactionLogLoaded(pair: Pair<TransactionList, Boolean>) {
        val sorted = pair.first.items?.sortedWith(BankProductTransactionItem.COMPARATOR_BONUS) ?: emptyList()
        loadMoreAvailable = pair.second

        Timber.d("... transaction log loaded for ${bankProductInfo.idBlank}, size: ${sorted.size}")

        transactionLogSubscription?.unsubscribe()
        setOnResumeHandler(null)
        setOnPauseHandler(null)

        // Undated responses may carry their own range. If either date is present, both fields are
        // overwritten, so a start date with a null end date leaves the presenter outside dated
        // mode while paging stays possible.
        pair.first.let {
            val start = it.startDate
            val end = it.endDate
            if (start != null || end != null) {

                dateStart = start
                dateEnd = end
                view?.onDateRangeSelected(start, end)
            }
        }
        if (dateStart != null && dateEnd != null) {
            view?.showTotalStatementNumbers(bankProductsDataManager.countTotalBonusStatementFigures(sorted))
        }

        // The first page replaces the list; later pages from loadMore append, because loadedAt is
        // already set.
        if (loadedAt == null) view?.showStatementData(sorted)
        else view?.appendStatementData(sorted)
        loadedAt = now()
        transactionLog.addAll(sorted)
        if (canShowShareButton()) view?.showShareButton()
    }

    private fun onTransactionLogLoadError(e: Throwable) {
        val msg = "Ошибка при загрузке выписки по карте: ${e.message}"
        Timber.e(e, msg)
        transactionLogSubscription?.unsubscribe()
        setOnResumeHandler(null)
        setOnPauseHandler(null)
        // The second argument is true only when no page has loaded yet for the current request.
        view?.showError(e, loadedAt == null)
    }

    override fun getSelectedDates(): DatesPeriod {
        return DatesPeriod(dateStart, dateEnd)
    }

    /**
     * The balance argument is passed unchanged to the server request, and the result goes through
     * onTransactionLogLoaded, so its items are appended to transactionLog and to the view.
     */
    override fun loadMore(balance: Int) {
        Timber.d("... loadMoreLogs ${bankProductInfo.idBlank}")

        view?.showProgressMore()

        val single = bankProductsDataManager.loadMorePfmLogFromServer(
                bankProductInfo.idBlank ?: "",
                balance,
                bankProductInfo.currency ?: ""
        ).subscribeOn(Schedulers.io())
                .cache()

        setOnResumeHandler { subscribeToRequest(single) }
        setOnPauseHandler { transactionLogSubscription?.unsubscribe() }
        subscribeToRequest(single)
    }

    override fun reloadTransactionLog() {
        Timber.d("LoyaltyProgram reloadTransactionLog")
        resetLastShownId()
        transactionLogSubscription?.unsubscribe()
        // The stored log is cleared, so the following load cannot be served from earlier data.
        bankProductsDataManager.clearTransactionLog(bankProductInfo.idBlank ?: "")
        loadTransactionLog()
    }

    private fun canShowShareButton() = dateStart != null && dateEnd != null && transactionLog.isNotEmpty()

    override fun isLoadMoreAvailable(): Boolean {
        // Paging is allowed only when the last undated result allowed it and no end date is set;
        // any dated result turns it off.
        return loadMoreAvailable && dateEnd == null
    }
}
