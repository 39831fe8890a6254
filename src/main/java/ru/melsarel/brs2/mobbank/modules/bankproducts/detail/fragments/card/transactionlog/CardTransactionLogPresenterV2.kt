/*
 * Shows a card's statement and lets the user page through it, filter it and share it. When the
 * view is created, the presenter reads the selected product and its permissions and restores that
 * card's filter from session data. It then requests the first page, and loadMore requests further
 * pages. Each request is a cached Single run on the io scheduler. The presenter subscribes to it
 * on the main thread, and the resume and pause handlers re-attach to or detach from that same
 * Single. Results go through onTransactionLogLoaded, which uses loadedAt to choose between
 * replacing and appending rows. Card details load separately on resume and toggle the installment
 * and receipt options.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.transactionlog

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PFMFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionList
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionLogBalance
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriod
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class CardTransactionLogPresenterV2(
    private val bankProductsDataManager: BankProductsDataManager,
    private val appSessionData: AppSessionData
) : BasePresenter<CardTransactionLogView>() {

    /**
     * Set only in onViewCreate. If the view has no selected product, it stays uninitialized and
     * any later access throws.
     */
    lateinit var bankProductInfo: BankProductInfo
        private set

    private lateinit var permissions: ProductPermissions

    private var filter: PFMFilter? = null

    /**
     * Время последней успешной загрузки выписки выбранной карты. [null] - не загружалась
     */
    private var loadedAt: Long? = null

    private var transactionLogSubscription: Subscription? = null
    private var cardDetailSubscription: Subscription? = null

    /**
     * Last page flag reported by the data manager. isLoadMoreAvailable also requires that no end
     * date is set.
     */
    private var loadMoreAvailable: Boolean = true

    /**
     * Holds every item loaded since the last reset, across pages. The share action sends this
     * whole list.
     */
    private var transactionLog: ArrayList<BankProductTransactionItem> = arrayListOf()
    var balance: TransactionLogBalance? = null
        private set

    override fun onViewCreate(view: CardTransactionLogView) {
        super.onViewCreate(view)
        // When no product is selected, the view is told to exit and the method returns before
        // permissions, filter or loading are set up.
        bankProductInfo = view.getSelectedBankProduct() ?: return Unit.also {
            Timber.d("... selectedBankProduct is null, exit")
            view.exitView()
        }
        permissions = view.getSelectedBankProductPermissions()
        // Filters are stored per card idBlank in session data, so a recreated screen reopens with
        // the same filter.
        filter = appSessionData.transactionLogFilters[bankProductInfo.idBlank]
        view.showFilterData(filter)
        loadTransactionLog()
    }

    override fun onViewDestroy(isSystem: Boolean) {
        super.onViewDestroy(isSystem)
        // Subscriptions are dropped only when isSystem is false. Otherwise they keep running.
        if (!isSystem) {
            unsubscribeAll()
            transactionLogSubscription?.unsubscribe()
            cardDetailSubscription?.unsubscribe()
        }
    }

    override fun exitView() {
        view?.exitView()
    }

    override fun onResume() {
        Timber.d("*** ON RESUME")
        super.onResume()
        // Card details load once per presenter. If idBlank is null the field stays null, so every
        // resume tries again.
        if (cardDetailSubscription == null) {
            loadCardDetail()
        }
    }

    fun reloadTransactionLog() {
        Timber.d("CARD reloadTransactionLog")
        resetLastShownId()
        transactionLogSubscription?.unsubscribe()
        // A null idBlank is passed as an empty string here.
        bankProductsDataManager.clearTransactionLog(bankProductInfo.idBlank ?: "")
        loadTransactionLog()
    }

    /**
     * Загружает выписку выбранной карты
     */
    private fun loadTransactionLog() {
        Timber.d("... loadTransactionLog ${bankProductInfo.idBlank}")
        balance = null
        view?.showTransactionLogProgress()
        view?.hideShareButton()
        view?.showDateRange(filter?.dates?.startDate, filter?.dates?.endDate)
        view?.showStatementBalance(null)

        // Resetting loadedAt makes the next success call showTransactionLog instead of appending.
        loadedAt = null
        transactionLog.clear()

        // cache() lets the resume handler re-subscribe after a pause and receive the same result
        // without issuing the request again.
        val cardTransactionLogSingle = bankProductsDataManager.loadPfmStatementListWithFilter(
            bankProductInfo.idBlank!!,
            bankProductInfo.currency,
            filter
        )
            .subscribeOn(Schedulers.io())
            .cache()

        setOnResumeHandler { subscribeToRequest(cardTransactionLogSingle) }
        // Pausing only detaches the observer. Because the source is cached, the request itself
        // keeps its result for the next resume.
        setOnPauseHandler { transactionLogSubscription?.unsubscribe() }
        subscribeToRequest(cardTransactionLogSingle)
    }

    /**
     * Does not reset loadedAt or transactionLog, so a successful page is appended to what is
     * already shown.
     */
    fun loadMore(pageSize: Int) {
        Timber.d("... loadMoreLogs ${bankProductInfo.idBlank}")

        view?.showLoadMoreProgress()

        val cardTransactionLogSingle = bankProductsDataManager.loadMorePfmStatementWithFilter(
            bankProductInfo.idBlank!!,
            bankProductInfo.currency,
            filter,
            pageSize
        )
            .subscribeOn(Schedulers.io())
            .cache()

        setOnResumeHandler { subscribeToRequest(cardTransactionLogSingle) }
        setOnPauseHandler { transactionLogSubscription?.unsubscribe() }
        subscribeToRequest(cardTransactionLogSingle)

    }

    private fun subscribeToRequest(single: Single<Pair<TransactionList, Boolean>>) {
        // Drops any earlier observer first. For example, calling loadMore while the first page is
        // in flight stops delivery of that first page.
        transactionLogSubscription?.unsubscribe()
        transactionLogSubscription = single
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onTransactionLogLoaded(it) },
                { onTransactionLogLoadError(it) })
    }

    private fun onTransactionLogLoaded(pair: Pair<TransactionList, Boolean>) {
        loadMoreAvailable = pair.second
        val items: List<BankProductTransactionItem> = pair.first.items.orEmpty()
        Timber.d("... transaction log loaded for ${bankProductInfo.idBlank}, size: ${items.size}")
        // Clearing the handlers stops a later resume from delivering the cached result a second
        // time.
        transactionLogSubscription?.unsubscribe()
        setOnResumeHandler(null)
        setOnPauseHandler(null)

        // Totals and balance are computed only for a closed period, meaning both start and end
        // dates are present.
        if (filter?.dates?.startDate != null && filter?.dates?.endDate != null) {
            val totalStatementFigures = bankProductsDataManager.countTotalStatementFigures(items)
            view?.showTotalStatementNumbers(totalStatementFigures)
            if (isBalanceAvailable()) {
                this.balance = TransactionLogBalance()
                this.balance?.startBalance = pair.first.startBalance
                this.balance?.endBalance = pair.first.endBalance
                view?.showStatementBalance(balance)
            } else {
                this.balance = null
            }
        }
        val resultStartDate = pair.first.startDate
        val resultEndDate = pair.first.endDate
        // Dates returned by the server are written into the filter, creating one if needed. Once
        // both dates arrive, sharing becomes possible and isLoadMoreAvailable returns false.
        if (resultStartDate != null || resultEndDate != null) {
            if (filter == null) {
                filter = PFMFilter()
            }
            filter!!.dates = DatesPeriod(resultStartDate, resultEndDate)
            view?.showFilterData(filter)
        }
        // A null loadedAt means this is the first page since the last reset, so the list is
        // replaced rather than extended.
        if (loadedAt == null) {
            view?.showTransactionLog(items)
        } else {
            view?.appendTransactionLogData(items)
        }
        loadedAt = now()
        transactionLog.addAll(items)
        if (canShowShareButton()) {
            view?.showShareButton()
        }
    }

    private fun onTransactionLogLoadError(e: Throwable) {
        val errString = "Ошибка при загрузке выписки по карте: ${e.message}"
        Timber.e(e, errString)
        transactionLogSubscription?.unsubscribe()
        setOnResumeHandler(null)
        setOnPauseHandler(null)
        // The flag tells the view whether the error happened before any page was shown since the
        // last reset.
        val isFirstLoad = loadedAt == null
        view?.showTransactionLogError(e, isFirstLoad)
    }

    fun getSelectedDates() : DatesPeriod? {
        return filter?.dates
    }

    private fun isBalanceAvailable(): Boolean {
        // A balance is shown only for a product that passes ist for CARD, is the main card, and is
        // neither a credit nor a technical card. A null flag counts as not credit or not
        // technical.
        return bankProductInfo.ist(BankProductType.CARD)
                && bankProductInfo.isMainCard() == true
                && bankProductInfo.isCreditCard != true
                && bankProductInfo.isTechnicalCard != true
    }

    private fun canShowShareButton(): Boolean {
        return filter?.dates?.startDate != null
                && filter?.dates?.endDate != null
                && transactionLog.isNotEmpty()
    }

    fun onShareDocumentRequested() {
        val startDate = filter?.dates?.startDate
        val endDate = filter?.dates?.endDate
        // Uses the same conditions as canShowShareButton, checked again when the user asks to
        // share.
        if (startDate != null && endDate != null && transactionLog.isNotEmpty()) {
            view?.shareDocument(startDate, endDate, transactionLog)
        }
    }

    private fun loadCardDetail() {
        // Nothing is requested when idBlank is null.
        bankProductInfo.idBlank?.let { idBlank ->
            cardDetailSubscription?.unsubscribe()
            cardDetailSubscription = bankProductsDataManager.getCardObservable(idBlank)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The installment item appears only when both the card data and the product
                    // permissions allow it.
                    if (it.getInstallmentAvailable() == true && permissions.isInstallmentAvailable) {
                        view?.showInstallmentMenuItem()
                    }
                    if (permissions.isStoreReceiptAvailable) {
                        view?.updateReceiptsToggle(it.getNspkAgreementFlag(), it.getNspkAgreementUrl())
                        view?.showNspkOfferIfNeeded(it.getIdBlank(), it.getNspkAgreementFlag(), it.getNspkAgreementUrl())
                    }
                }, {
                    Timber.e(it, "Ошибка получения информации о карте: ${it.message}")
                })
        }
    }

    fun isLoadMoreAvailable(): Boolean {
        // Example: with an end date of the 31st set, this returns false even if the server
        // reported more pages.
        return loadMoreAvailable && getSelectedDates()?.endDate == null
    }

    /**
     * Stores the filter for this card in session data. A null or empty filter removes the stored
     * entry, and both cases key a null idBlank as an empty string. The method then resets paging
     * and reloads from the first page. Load more is re-enabled only when the new filter has no
     * start date.
     */
    fun applyFilter(filter: PFMFilter?) {
        this.filter = filter
        if (filter == null || filter.isEmpty) {
            appSessionData.transactionLogFilters.remove(bankProductInfo.idBlank ?: "")
        } else {
            appSessionData.transactionLogFilters[bankProductInfo.idBlank ?: ""] = filter
        }
        val startDate = filter?.dates?.startDate
        loadedAt = null
        loadMoreAvailable = startDate == null
        transactionLog.clear()
        loadTransactionLog()
    }
}
