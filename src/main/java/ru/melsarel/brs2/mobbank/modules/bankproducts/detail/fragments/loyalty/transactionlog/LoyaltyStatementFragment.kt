/*
 * Shows a paged history of loyalty-product transactions inside the product detail pager, acting as
 * the view that LoyaltyStatementPresenter drives through callbacks such as showProgress,
 * showStatementData, appendStatementData, showError and the totals and balance methods. The
 * presenter and session data are injected lazily on the first onSelected, so handlers that can
 * fire earlier catch UninitializedPropertyAccessException. Scrolling near the end of the list asks
 * the presenter for the next page at an offset in steps of 25. A period picked in the dialog comes
 * back as a DatesPeriodEvent over EventBus, which resets paging state and forwards the period to
 * the presenter.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.transactionlog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.squareup.picasso.Picasso

import java.util.Date
import java.util.UUID

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.StatementInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionLogBalance
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriod
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriodEvent
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.dip
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.toast
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.dialogs.datesperiod.DatesPeriodSelectDialogFragment
import ru.melsarel.brs2.mobbank.functions.appComponent
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.StatementTotalAmountsHelper
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductsDetailFragmentHost
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.PageFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementItemView
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementListHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemView
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.utils.sharedoc.ShareStatementHelper

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class LoyaltyStatementFragment : BaseFragment(), PageFragment, LoyaltyStatementView {

    @Inject
    lateinit var appProperties: AppProperties

    @Inject
    lateinit var picasso: Picasso

    /**
     * Random for each fragment instance and passed to the dialog, so onEvent ignores
     * DatesPeriodEvents raised by dialogs that other screens opened.
     */
    private var datesPeriodRequestId: UUID = UUID.randomUUID()

    /**
     * Not injected: it is assigned in onSelected, so chooseStatementPeriod only works after the
     * first selection.
     */
    lateinit var appSessionData: AppSessionData

    /**
     * Set in onAttach by casting the activity, which throws ClassCastException if the host does
     * not implement BankProductsDetailFragmentHost.
     */
    lateinit var detailActivity: BankProductsDetailFragmentHost
    /**
     * Makes repeated onSelected calls return early until onDeselected clears it.
     */
    var isFragmentSelected = false
    /**
     * Guards the one-time injection and presenter.onViewCreate, so they run once per fragment
     * instance.
     */
    private var isInitialized = false

    @Inject
    lateinit var presenter: LoyaltyStatementPresenter
    /**
     * True from the moment a page is requested until its rows finish, fail or the view is
     * destroyed; the scroll listener requests nothing while it is set.
     */
    private var isLoading = false
    /**
     * Offset of the last page requested from the presenter.
     */
    private var lastLoadedIndex = 0
    /**
     * Holds the streams that build rows; cleared before the content is replaced so rows from an
     * older load are not appended to a new list.
     */
    private val rowSubscriptions = CompositeSubscription()

    private var dateView: View? = null
    private var dateValue: TextView? = null
    private var dateClearButton: ImageButton? = null
    private var totalView: LinearLayout? = null
    private var balanceView: LinearLayout? = null

    private var shareMenuItem: MenuItem? = null
    private var savedInstanceState: Bundle? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.layout_content_with_footer, container, false) as NestedScrollView
        this.savedInstanceState = savedInstanceState

        val actionsContainer = root.findViewById<ViewGroup>(2131361887)
        val contentContainerHelper = ItemViewListHelper(inflater, actionsContainer, R.layout.state_info_view)
        // Tapping the row opens the period dialog, and its extra button clears the period; the
        // initial value text matches the one onDateRangeCleared restores.
        val dateItemView: ItemView = contentContainerHelper.addView(DetailItem(
            "История операций",
            "Последние операции",
            leftImageParams = ImageParams(
                resourceId = R.drawable.ic_calendar,
                width = dip(24),
                height = dip(24),
                alpha = 0.54f
            ),
            action = { chooseStatementPeriod() },
            actionExtra = { clearDatesPeriod() }
        ))
        dateView = dateItemView.view
        dateClearButton = dateItemView.imageButton
        // as? yields null instead of throwing if the view is missing or is not a TextView, and
        // every later use of dateValue is null-checked.
        dateValue = dateView?.findViewById<View>(R.id.value) as? TextView
        contentContainerHelper.addDivider()
        // Stays hidden until showTotalStatementNumbers receives a non-empty list.
        totalView = LinearLayout(container?.context).apply {
            layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
        }
        contentContainerHelper.addPlainView(totalView!!)
        // Stays hidden until showStatementBalance receives both a start and an end balance.
        balanceView = LinearLayout(container?.context).apply {
            layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
        }
        contentContainerHelper.addPlainView(balanceView!!)
        root.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            val loadMoreAvailable = presenter.isLoadMoreAvailable()
            // Only downward scrolls can trigger paging, and only while no load is running and the
            // presenter reports more data.
            if (isLoading || !loadMoreAvailable || scrollY <= oldScrollY) return@OnScrollChangeListener
            // увидем ли окончание списка
            val contentContainer = requireView().findViewById<LinearLayout>(R.id.contentContainer)
            val count = contentContainer.childCount
            var index = -1
            if (count > 0) {
                // Walks the rows from the bottom up to find the last row whose top lies inside the
                // visible area, which is the scroll offset plus the scroll view height minus the
                // actions container height.
                for (i in count - 1 downTo 0) {
                    val child = requireView().findViewById<LinearLayout>(R.id.contentContainer).getChildAt(i)
                    if (child.top <= scrollY + (requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).height - actionsContainer.height)) {
                        index = i
                        break
                    }
                }
                // Counts the rows from the lowest visible one to the end; with 50 rows and row 47
                // visible, countEnd is 3, so the next page is requested.
                val countEnd = count - index
                if (countEnd < 5) {
                    // Rounds the row count up to a multiple of 25: 50 rows gives offset 50, and 51
                    // rows gives 75. The count includes every child of the content container.
                    val loadedCount = count / 25
                    val nextLoadedIndex =
                        if (count % 25 > 0) (loadedCount + 1) * 25
                        else loadedCount * 25
                    // lastLoadedIndex only grows until a period change, clear or failed load
                    // resets it to 0. Together with isLoading, this keeps repeated scroll events
                    // from requesting the same page twice.
                    if (nextLoadedIndex > lastLoadedIndex) {
                        isLoading = true
                        lastLoadedIndex = nextLoadedIndex
                        showProgressMore()
                        presenter.loadMore(lastLoadedIndex)
                    }
                }
            }
        })

        return root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The share item is added only on KitKat and later; on older versions shareMenuItem stays
        // null, and the show and hide calls do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val shareMenuItem = menu.add(R.string.button_share_document)
            shareMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            shareMenuItem.setIcon(R.drawable.ic_share_white)
            shareMenuItem.setOnMenuItemClickListener {
                shareResultDocument()
                true
            }
            // Hidden until the presenter calls showShareButton.
            shareMenuItem.isVisible = false

            this.shareMenuItem = shareMenuItem
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun shareResultDocument() {
        // The presenter decides what to share and calls back shareDocument with the period and the
        // transactions.
        presenter.onShareDocumentRequested()
    }

    override fun shareDocument(startDate: Date, endDate: Date, transactionLog: List<BankProductTransactionItem>) {
        // Builds the statement from the presenter's product info and balance, using the
        // application's temp data directory.
        ShareStatementHelper(
            context(),
            brsMobileApp.tempDataDir,
            presenter.getBankProductInfo(),
            transactionLog,
            startDate,
            endDate,
            "Выписка по счету",
            presenter.balance
        ).share()
    }

    override fun hideShareButton() {
        shareMenuItem?.isVisible = false
    }

    override fun showShareButton() {
        shareMenuItem?.isVisible = true
    }

    /**
     * Drops pending row streams, paging state and rows before the presenter reloads with no
     * period; if the presenter is not injected yet, the call is swallowed and only the view is
     * cleared.
     */
    private fun clearDatesPeriod() {
        rowSubscriptions.clear()
        lastLoadedIndex = 0
        requireView().findViewById<LinearLayout>(R.id.contentContainer).removeAllViews()
        try {
            presenter.onDatesChanged(null)
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    private fun chooseStatementPeriod() {
        val datesPeriods = appSessionData.transactionLogDatesPeriods
        val bankProduct = detailActivity.selectedBankProduct()
        // Periods are stored per product under idBlank; a missing product or entry falls back to
        // NOT_SPECIFIED.
        val currentPeriod = datesPeriods[bankProduct?.idBlank] ?: DatesPeriod.NOT_SPECIFIED
        // The result does not come back here but arrives later in onEvent through EventBus.
        DatesPeriodSelectDialogFragment.show(childFragmentManager, currentPeriod, datesPeriodRequestId)
    }

    /**
     * Restores the default label and hides the totals; the balance block is left for
     * showStatementBalance to update.
     */
    fun onDateRangeCleared() {
        dateValue?.text = "Последние операции"
        dateClearButton?.invisible()
        totalView?.removeAllViews()
        totalView?.gone()
    }

    override fun onDateRangeSelected(startDate: Date?, endDate: Date?) {
        // A period missing either end is treated the same as a cleared period.
        if (startDate == null || endDate == null) {
            onDateRangeCleared()
        } else {
            dateClearButton?.visibility = View.VISIBLE
            dateValue?.text = DateUtils.formatPeriod(startDate, endDate)
        }
    }

    override fun showTotalStatementNumbers(numbers: List<StatementInfo>) {
        // Rebuilds the totals from scratch on each call: one row per StatementInfo with its
        // income, outcome and currency, followed by a single divider.
        totalView?.removeAllViews()
        if (numbers.isEmpty()) {
            totalView?.visibility = View.GONE
        } else {
            totalView?.visibility = View.VISIBLE
            val helper =
                StatementTotalAmountsHelper(
                    LayoutInflater.from(totalView!!.context), totalView!!,
                    R.layout.layout_statement_total_item
                )
            numbers.forEach {
                helper.addView(it.totalIncome, it.totalOutcome, it.currency)
            }
            helper.addDivider()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        detailActivity = activity as BankProductsDetailFragmentHost
        // Needed so that onCreateOptionsMenu is called and the share item is created.
        setHasOptionsMenu(true)
    }

    private fun createOrRestorePresenter() {
        // Fills presenter, appProperties and picasso. The !! throws if the bank user component
        // does not exist.
        requireActivity().brsMobileApplication()
            .bankUserComponent!!
            .plusLoyaltyActivityComponent()
            .inject(this)
    }

    override fun getSelectedBankProduct(): BankProductInfo? {
        return detailActivity.selectedBankProduct()
    }

    override fun onSelected() {
        Timber.v("$instanceName: onSelected")
        // Does nothing while the host is exiting or has a resume error, so nothing is injected or
        // loaded in that state.
        if (detailActivity.hasResumeError() || detailActivity.isActivityExiting()) return
        if (isFragmentSelected) return
        isFragmentSelected = true
        if (!isInitialized) {
            createOrRestorePresenter()
            appSessionData = requireActivity().appComponent().appSessionData()
            isInitialized = true
            savedInstanceState = null
            // Exits before presenter.onViewCreate, so the presenter is never started without a
            // product.
            if (detailActivity.selectedBankProduct() == null) {
                Timber.d("selected bankProduct is null, exit")
                detailActivity.exit()
                return
            }
            presenter.onViewCreate(this)
        }
        // Runs on every selection; the catch covers the path where the exit above returned before
        // initialization ended.
        try {
            presenter.onResume()
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Events are received only while the fragment is resumed. The isRegistered checks are
        // there because EventBus throws when an object registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun showProgress() {
        // A full load clears the old rows and shows the centered progress panel instead of the
        // bottom message.
        requireView().findViewById<LinearLayout>(R.id.contentContainer).removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.contentContainer).scrollTo(0, 0)
        requireView().findViewById<LinearLayout>(R.id.errorPanel).gone()
        requireView().findViewById<RelativeLayout>(R.id.progressPanel).fadeIn()
    }

    override fun showProgressMore() {
        // Shown only for paging; the three data and error callbacks hide it again.
        requireView().findViewById<TextView>(R.id.bottomProgressMessage).show()
    }

    override fun showStatementData(data: List<BankProductTransactionItem>) {
        Timber.d("*** showStatementData count: ${data.size}")
        requireView().findViewById<LinearLayout>(R.id.errorPanel).gone()
        requireView().findViewById<RelativeLayout>(R.id.progressPanel).gone()
        requireView().findViewById<TextView>(R.id.bottomProgressMessage).gone()
        rowSubscriptions.clear()
        requireView().findViewById<LinearLayout>(R.id.contentContainer).removeAllViews()
        // An empty result adds a placeholder row and clears isLoading here, because no row stream
        // runs to clear it.
        if (data.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.contentContainer)
                .addView(
                    LayoutInflater.from(activity)
                        .inflate(R.layout.layout_statement_item_empty, requireView().findViewById<LinearLayout>(R.id.contentContainer), false)
                )
            isLoading = false
        } else {
            populateContainer(data)
        }
    }

    /**
     * Keeps the existing rows and their pending streams, so new rows come after the rows already
     * shown.
     */
    override fun appendStatementData(data: List<BankProductTransactionItem>) {
        Timber.d("*** appendStatementData count: ${data.size}")
        requireView().findViewById<LinearLayout>(R.id.errorPanel).gone()
        requireView().findViewById<RelativeLayout>(R.id.progressPanel).gone()
        requireView().findViewById<TextView>(R.id.bottomProgressMessage).gone()
        if (data.isEmpty()) {
            isLoading = false
        } else {
            populateContainer(data)
        }
    }

    /**
     * Rows are built off the main thread and added one at a time on the main thread. isLoading is
     * cleared when the stream completes or fails, or when the view is destroyed, so paging stays
     * blocked while rows are still being added.
     */
    private fun populateContainer(data: List<BankProductTransactionItem>) {
        val container = requireView().findViewById<LinearLayout>(R.id.contentContainer)
        val statementHelper = StatementListHelper(
            sourceCurrency = detailActivity.selectedBankProduct()?.currency,
            isBonusView = true,
            allowMCCEdit = false,
            appProperties = appProperties,
            picasso = picasso,
            inflater = LayoutInflater.from(container.context),
            container = container,
            itemLayout = R.layout.layout_statement_item
        )
        // concatMap keeps the rows in data order; each row view is created on the computation
        // scheduler and added on the main thread.
        rowSubscriptions.add(Observable.range(0, data.size)
            .subscribeOn(Schedulers.computation())
            .concatMap { Observable.just(createStatementView(data, it, statementHelper)) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                container.addView(it.view)
                it.loadImage()
            }, {
                Timber.e(it, "LoyaltyStatementFragment/populateContainer  ${it.message}")
                isLoading = false
            }, {
                isLoading = false
            }))
    }

    /**
     * Gives each row its previous item so the helper can compare neighbouring transactions. For
     * the first item of an appended page, the previous item is read from the tag of the
     * container's last child, so every row view must carry its BankProductTransactionItem as its
     * tag. With 25 rows shown, it is child 24.
     */
    fun createStatementView(
        data: List<BankProductTransactionItem>,
        i: Int,
        statementHelper: StatementListHelper
    ): StatementItemView {
        val current = data[i]
        val container = requireView().findViewById<LinearLayout>(R.id.contentContainer)
        val prevCount = container.childCount
        val prev = if (i == 0 && prevCount == 0) {
            null
        } else if (i == 0) { // dynamic scroll
            requireView().findViewById<LinearLayout>(R.id.contentContainer).getChildAt(prevCount - 1).tag as BankProductTransactionItem
        } else { // prev from loaded data
            data[i - 1]
        }
        return statementHelper.createStatementView(current, prev, null, null)
    }

    override fun showError(error: Throwable, retryable: Boolean) {
        requireView().findViewById<RelativeLayout>(R.id.progressPanel).gone()
        requireView().findViewById<TextView>(R.id.bottomProgressMessage).gone()
        // The error panel is hidden first and then filled again only in the retryable branch.
        requireView().findViewById<LinearLayout>(R.id.errorPanel).gone()
        val errorText = ErrorsHelper.buildErrorDescription(error)
        if (retryable) {
            // Retry reloads the whole log through the presenter, and the totals and balance are
            // hidden until that reload supplies them again.
            val button = Action("Повторить", action = { presenter.reloadTransactionLog() })
            ErrorsHelper.showErrorPanel(
                requireView().findViewById<LinearLayout>(R.id.errorPanel),
                errorText,
                button
            )

            totalView?.removeAllViews()
            totalView?.visibility = View.GONE

            balanceView?.removeAllViews()
            balanceView?.gone()
        } else {
            // A non-retryable error keeps the rows already shown and only shows a toast.
            toast("Ошибка загрузки данных")
        }
        // Both resets let the next scroll request a page again, with the offset worked out from
        // the current row count.
        isLoading = false
        lastLoadedIndex = 0
    }

    /**
     * Clears the selection flag so that the next onSelected resumes the presenter again.
     */
    override fun onDeselected() {
        Timber.v("$instanceName: onDeselected")
        isFragmentSelected = false
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    override fun onDestroyView() {
        try {
            // Tells the presenter whether the state was saved; the catch covers a view destroyed
            // before the first selection.
            presenter.onViewDestroy(onSaveInstanceStateWasCalled)
        } catch (e: UninitializedPropertyAccessException) {
        }
        // Stops the row streams so no rows are added to a destroyed view, and clears isLoading
        // because their completion callbacks will not run.
        rowSubscriptions.clear()
        isLoading = false
        super.onDestroyView()
    }

    @Subscribe
    fun onEvent(event: DatesPeriodEvent) {
        // Only events carrying this fragment's request id are handled; the reset that follows
        // matches clearDatesPeriod.
        if (event.requestId == datesPeriodRequestId) {
            rowSubscriptions.clear()
            lastLoadedIndex = 0
            requireView().findViewById<LinearLayout>(R.id.contentContainer).removeAllViews()
            try {
                presenter.onDatesChanged(event.data)
            } catch (e: UninitializedPropertyAccessException) {
            }
        }
    }

    override fun showStatementBalance(balance: TransactionLogBalance?) {
        balanceView?.removeAllViews()
        // The block is shown only when both the start and end balances exist, with the presenter's
        // selected dates and the product currency.
        if (balance?.startBalance == null || balance.endBalance == null)
            balanceView?.gone()
        else {
            balanceView?.show()
            val helper =
                StatementTotalAmountsHelper(
                    LayoutInflater.from(activity), balanceView!!,
                    R.layout.layout_statement_balance_total_item
                )
            helper.addView(presenter.getSelectedDates(), balance, presenter.getBankProductInfo().currency)
            helper.addDivider()
        }
    }

    override fun exitView() {
        // Closing the screen is left to the host activity.
        detailActivity.exit()
    }
}
