/*
 * Account statement page of the bank product detail screen, acting as the view of
 * AccountStatementPresenter. The presenter is injected and attached the first time the page is
 * selected, not in onCreateView, so several lifecycle methods guard against it being unset. Rows
 * are built off the main thread in populateContainer and added one at a time, and scrolling near
 * the bottom asks the presenter for the next page. Picking a period in the dates dialog, or
 * clearing it, resets the list and passes the period to the presenter, which answers through the
 * show and append methods.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.statement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.squareup.picasso.Picasso

import java.util.Date
import java.util.UUID

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.dip
import org.jetbrains.anko.toast

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.StatementInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriod
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriodEvent
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.dialogs.datesperiod.DatesPeriodSelectDialogFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.StatementTotalAmountsHelper
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductsDetailFragmentHost
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.PageFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementListHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemView
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

/**
 * Выписка по счёту: постраничная история операций или выписка за выбранный период с итогами.
 */
class AccountStatementFragment : BaseFragment(), PageFragment, AccountStatementView {
    /**
     * Injected in onSelected, and replaced there by a presenter restored from saved state when one
     * is found.
     */
    @Inject
    lateinit var presenter: AccountStatementPresenter

    @Inject
    lateinit var appProperties: AppProperties

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var appSessionData: AppSessionData

    /**
     * Set in onAttach by a cast, so the host activity has to implement
     * BankProductsDetailFragmentHost or attaching throws ClassCastException.
     */
    private lateinit var detailActivity: BankProductsDetailFragmentHost

    /**
     * isInitialized makes injection and onViewCreate happen once per fragment instance;
     * isFragmentSelected ignores repeated onSelected calls until onDeselected.
     */
    private var isInitialized = false
    private var isFragmentSelected = false
    /**
     * Kept from onCreateView until the first onSelected, where it is read to restore a saved
     * presenter and then dropped.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * True from a loadMore request until every row of the answer is added, or an empty page or
     * error arrives. While it is true, scrolling asks for nothing.
     */
    private var isLoading = false
    /**
     * Offset of the last loadMore request; a new page is asked only past it.
     */
    private var lastLoadedIndex = 0

    /**
     * Identifies this fragment's dates dialog, so onEvent ignores DatesPeriodEvent answers meant
     * for other screens.
     */
    private var datesPeriodRequestId = UUID.randomUUID()
    private var dateValue: TextView? = null
    private var dateClearButton: ImageButton? = null
    /**
     * Row-building subscriptions; cleared whenever the list is reset or the view is destroyed, so
     * rows of an old list are never added to a new one.
     */
    private val rowSubscriptions = CompositeSubscription()

    /**
     * Looked up on each access through requireView, so these work only between onCreateView and
     * onDestroyView.
     */
    private val contentContainer: LinearLayout get() = requireView().findViewById(R.id.contentContainer)
    private val totalsContainer: LinearLayout get() = requireView().findViewById(R.id.totalsContainer)
    private val errorPanel: View get() = requireView().findViewById(R.id.errorPanel)
    private val progressPanel: View get() = requireView().findViewById(R.id.progressPanel)
    private val bottomProgressMessage: View get() = requireView().findViewById(R.id.bottomProgressMessage)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        detailActivity = activity as BankProductsDetailFragmentHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.savedInstanceState = savedInstanceState
        val view = inflater.inflate(R.layout.page_bank_products_detail_account_statement, container, false) as NestedScrollView

        // The top block has a single row: tapping it opens the period dialog and its extra button
        // clears the period. Its value text and button are kept for onDateRangeSelected.
        val listHelper = ItemViewListHelper(inflater, view.findViewById(R.id.detailContainer), R.layout.layout_bank_products_detail_item)
        val dateItemView: ItemView = listHelper.addView(
            DetailItem(
                title = "История операций",
                value = "Последние операции",
                leftImageParams = ImageParams(
                    R.drawable.ic_history,
                    null,
                    requireActivity().dip(24),
                    requireActivity().dip(24),
                    0.54f
                ),
                action = { chooseStatementPeriod() },
                actionExtra = { clearDatesPeriod() }
            )
        )
        dateClearButton = dateItemView.imageButton
        dateValue = dateItemView.valueTextView
        listHelper.addDivider()

        view.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (isLoading || scrollY <= oldScrollY || !presenter.isLoadMoreAvailable()) {
                return@OnScrollChangeListener
            }
            val childCount = contentContainer.childCount
            // Rows are counted from the bottom until one whose bottom edge is inside the viewport.
            var visibleIndex = childCount - 1
            // A row's top plus the container's top gives its position in the scroll content, and
            // view.height + scrollY is the visible bottom in the same coordinates. The loop stops
            // at the last row whose top is at or above that bottom, or at -1.
            while (visibleIndex >= 0 && contentContainer.getChildAt(visibleIndex).top + contentContainer.top > view.height + scrollY) {
                visibleIndex--
            }
            // Fewer than 5 rows left below the visible bottom: the next page of 25 is asked.
            if (childCount > 0 && childCount - visibleIndex < 5) {
                // Rounds the row count up to a multiple of 25. For example, 30 rows give (30 + 24)
                // / 25 * 25 = 50 and exactly 50 rows also give 50, so lastLoadedIndex blocks a
                // second request for the same offset.
                val loadIndex = (childCount + 24) / 25 * 25
                if (loadIndex > lastLoadedIndex) {
                    isLoading = true
                    lastLoadedIndex = loadIndex
                    presenter.loadMore(loadIndex)
                }
            }
        })
        return view
    }

    /**
     * Runs each time the pager shows this page. It is skipped when the host reports a resume error
     * or the page is already selected, and the host closes if there is no user component.
     */
    override fun onSelected() {
        if (detailActivity.hasResumeError() || isFragmentSelected) {
            return
        }
        isFragmentSelected = true
        val bankUserComponent = detailActivity.bankUserComponent()
        if (bankUserComponent == null) {
            detailActivity.exit()
            return
        }
        if (!isInitialized) {
            isInitialized = true
            // A presenter saved across recreation is reused in place of the injected one.
            bankUserComponent.plusBankProductsActivityComponent().inject(this)
            val restored = savedInstanceState?.let { PresenterManager.restorePresenter(it) }
            if (restored is AccountStatementPresenter) {
                presenter = restored
            }
            savedInstanceState = null
            presenter.onViewCreate(this)
        }
        presenter.onResume()
    }

    override fun onDeselected() {
        isFragmentSelected = false
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
            // presenter is not injected yet
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed, so dialog answers arrive only in that window; the
        // isRegistered check avoids EventBus's error on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            PresenterManager.savePresenter(presenter, outState)
        } catch (e: UninitializedPropertyAccessException) {
            // presenter is not injected yet
        }
    }

    override fun onDestroyView() {
        try {
            presenter.onViewDestroy(onSaveInstanceStateWasCalled)
        } catch (e: UninitializedPropertyAccessException) {
            // presenter is not injected yet
        }
        // Pending row builds are dropped and isLoading is reset, so the next view starts able to
        // load.
        rowSubscriptions.clear()
        isLoading = false
        super.onDestroyView()
    }

    /**
     * Resets rows and paging before telling the presenter, passing null as the period.
     */
    private fun clearDatesPeriod() {
        rowSubscriptions.clear()
        lastLoadedIndex = 0
        contentContainer.removeAllViews()
        try {
            presenter.onDatesChanged(null)
        } catch (e: UninitializedPropertyAccessException) {
            // presenter is not injected yet
        }
    }

    private fun chooseStatementPeriod() {
        // The last period chosen for this product is read from session data by its idBlank. With
        // no product or no entry, the dialog opens with DatesPeriod.NOT_SPECIFIED.
        val datesPeriod = appSessionData.transactionLogDatesPeriods[detailActivity.selectedBankProduct()?.idBlank]
            ?: DatesPeriod.NOT_SPECIFIED
        DatesPeriodSelectDialogFragment.show(parentFragmentManager, datesPeriod, datesPeriodRequestId)
    }

    @Subscribe
    fun onEvent(event: DatesPeriodEvent) {
        // The list is reset as in clearDatesPeriod before the new period goes to the presenter.
        if (event.requestId == datesPeriodRequestId) {
            rowSubscriptions.clear()
            lastLoadedIndex = 0
            contentContainer.removeAllViews()
            try {
                presenter.onDatesChanged(event.data)
            } catch (e: UninitializedPropertyAccessException) {
                // presenter is not injected yet
            }
        }
    }

    override fun getSelectedBankProduct(): BankProductInfo? = detailActivity.selectedBankProduct()

    override fun exitView() {
        detailActivity.exit()
    }

    override fun showProgress() {
        contentContainer.removeAllViews()
        totalsContainer.gone()
        errorPanel.gone()
        progressPanel.fadeIn()
    }

    override fun showProgressMore() {
        bottomProgressMessage.show()
    }

    /**
     * errorPanel is hidden first and shown again only for a critical error, where Retry reloads
     * the log. Other errors show a toast and leave the rows in place. Paging state is reset so a
     * later scroll can ask again.
     */
    override fun showError(error: Throwable, isCriticalError: Boolean) {
        progressPanel.gone()
        bottomProgressMessage.gone()
        errorPanel.gone()
        val errorMessage = ErrorsHelper.buildErrorDescription(error)
        if (isCriticalError) {
            ErrorsHelper.showErrorPanel(errorPanel, errorMessage, Action("Повторить", action = { presenter.reloadTransactionLog() }))
        } else {
            requireActivity().toast(errorMessage)
        }
        lastLoadedIndex = 0
        isLoading = false
    }

    override fun showStatementData(items: List<BankProductTransactionItem>) {
        Timber.d("*** showStatementData count: ${items.size}")
        errorPanel.gone()
        progressPanel.gone()
        bottomProgressMessage.gone()
        // Running row builds are cancelled before clearing, so rows from the old list cannot
        // follow the new ones. An empty result shows one no-data row and ends loading at once,
        // since populateContainer is not run.
        rowSubscriptions.clear()
        contentContainer.removeAllViews()
        if (items.isEmpty()) {
            contentContainer.addView(LayoutInflater.from(requireActivity()).inflate(R.layout.no_data_item_view, contentContainer, false))
            isLoading = false
        } else {
            populateContainer(items)
        }
    }

    /**
     * An empty page adds nothing and just ends loading; otherwise isLoading stays true until
     * populateContainer has added every row.
     */
    override fun appendStatementData(items: List<BankProductTransactionItem>) {
        Timber.d("*** appendStatementData count: ${items.size}")
        bottomProgressMessage.gone()
        if (items.isEmpty()) {
            isLoading = false
        } else {
            populateContainer(items)
        }
    }

    /**
     * Adds one totals row per statement entry, with income, outcome and currency, then a divider;
     * an empty list hides the block.
     */
    override fun showTotalStatementNumbers(statements: List<StatementInfo>) {
        totalsContainer.removeAllViews()
        if (statements.isEmpty()) {
            totalsContainer.gone()
            return
        }
        totalsContainer.show()
        val helper = StatementTotalAmountsHelper(LayoutInflater.from(requireActivity()), totalsContainer, R.layout.layout_statement_total_item)
        statements.forEach { helper.addView(it.totalIncome, it.totalOutcome, it.currency) }
        helper.addDivider()
    }

    /**
     * With both dates set, the formatted period and the clear button show. Otherwise the default
     * label returns and the button becomes INVISIBLE, still keeping its space.
     */
    override fun onDateRangeSelected(startDate: Date?, endDate: Date?) {
        if (startDate != null && endDate != null) {
            dateValue?.text = DateUtils.formatPeriod(startDate, endDate)
            dateClearButton?.visibility = View.VISIBLE
        } else {
            dateValue?.text = "Последние операции"
            dateClearButton?.visibility = View.INVISIBLE
        }
    }

    private fun populateContainer(items: List<BankProductTransactionItem>) {
        val container = contentContainer
        val helper = StatementListHelper(
            detailActivity.selectedBankProduct()?.currency,
            false,
            false,
            appProperties,
            picasso,
            LayoutInflater.from(container.context),
            container,
            R.layout.statement_view
        )
        // The row before the first new item is the last row already shown, so appended pages
        // continue the date grouping.
        val lastShown = if (container.childCount > 0) container.getChildAt(container.childCount - 1).tag as? BankProductTransactionItem else null
        // concatMap builds the rows in order on the computation scheduler, each with the item
        // before it for grouping, and they are added on the main thread in that order. Either
        // completion or an error ends the loading state.
        rowSubscriptions.add(Observable.range(0, items.size)
            .subscribeOn(Schedulers.computation())
            .concatMap { i -> Observable.just(helper.createStatementView(items[i], if (i == 0) lastShown else items[i - 1])) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { statementItemView ->
                    container.addView(statementItemView.view)
                    statementItemView.loadImage()
                },
                { e ->
                    Timber.e(e, "AccountStatementFragment/populateContainer: ${e.message}")
                    isLoading = false
                },
                { isLoading = false }
            ))
    }
}
