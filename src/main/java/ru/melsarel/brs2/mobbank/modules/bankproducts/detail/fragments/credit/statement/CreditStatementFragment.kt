/*
 * Shows a credit product's transaction statement as one page of a product-detail host, loading
 * rows page by page and letting the user filter them by a dates period. Setup waits until the host
 * selects the page: onSelected injects dependencies, may swap in a kept presenter, then calls
 * presenter.onViewCreate and onResume. Until then, presenter calls are wrapped to swallow
 * UninitializedPropertyAccessException. Scrolling down near the end of contentContainer calls
 * presenter.loadMore with the next page offset. The presenter answers through showStatementData or
 * appendStatementData, which build row views off the main thread and add them in order. isLoading,
 * lastLoadedIndex and rowSubscriptions are shared by the scroll listener, the period handlers and
 * these callbacks, while period choices arrive as DatesPeriodEvent over EventBus.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.statement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.squareup.picasso.Picasso

import java.util.Date
import java.util.UUID

import javax.inject.Inject

import kotlinx.android.synthetic.main.page_bank_products_detail_credit_statement.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.dip
import org.jetbrains.anko.toast

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriod
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriodEvent
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.injection.components.BankUserComponent
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.dialogs.datesperiod.DatesPeriodSelectDialogFragment
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductsDetailFragmentHost
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.PageFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementItemView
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
 * Implements CreditStatementView so the presenter can drive progress, error and row display, and
 * PageFragment so the host can tell it when the page is selected or left.
 */
class CreditStatementFragment : BaseFragment(), PageFragment, CreditStatementView {
    /**
     * Holds the dates period stored for each product, which chooseStatementPeriod reads by the
     * product's idBlank.
     */
    @Inject
    lateinit var appSessionData: AppSessionData

    /**
     * After injection this may be replaced by a presenter of this type restored from saved state.
     */
    @Inject
    lateinit var presenter: CreditStatementPresenter

    @Inject
    lateinit var appProperties: AppProperties

    @Inject
    lateinit var picasso: Picasso

    /**
     * Set in onAttach by casting the activity; a host that does not implement
     * BankProductsDetailFragmentHost makes that cast throw ClassCastException.
     */
    private lateinit var detailActivity: BankProductsDetailFragmentHost

    /**
     * Set by the first onSelected once the presenter is injected and attached; later selections
     * only resume it.
     */
    private var isInitialized = false
    /**
     * Kept from onCreateView until the first onSelected so the presenter can be restored from it,
     * then set to null.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * Makes a repeated onSelected with no onDeselected in between return early.
     */
    var isFragmentSelected = false
    /**
     * True while a page request or row build is running; the scroll listener asks for nothing
     * while it is set.
     */
    var isLoading = false
    /**
     * Offset passed to the last loadMore call; each new request must exceed it, so one scroll
     * burst cannot fire the same page twice. Reset to 0 whenever the list is cleared for a new
     * period or a load fails.
     */
    private var lastLoadedIndex = 0

    /**
     * Passed to the dates dialog and compared in onEvent, so only answers to this fragment's own
     * dialog are handled.
     */
    private var datesPeriodRequestId = UUID.randomUUID()
    private var dateView: View? = null
    private var dateValue: TextView? = null
    private var dateClearButton: ImageButton? = null
    /**
     * Holds the row-building subscriptions; clearing it cancels pending rows before the list is
     * emptied or the view is destroyed.
     */
    private val rowSubscriptions = CompositeSubscription()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        detailActivity = activity as BankProductsDetailFragmentHost
    }

    /**
     * Builds the period selector row and wires scroll-driven paging; no data is loaded here, as
     * loading starts in onSelected.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.savedInstanceState = savedInstanceState

        val view = inflater.inflate(
            R.layout.page_bank_products_detail_credit_statement,
            container,
            false
        ) as NestedScrollView

        val detailContainer = view.findViewById<ViewGroup>(R.id.detailContainer)

        val listHelper = ItemViewListHelper(inflater, detailContainer, R.layout.layout_bank_products_detail_item)
        // The row's main action opens the period dialog and its extra action clears the period;
        // its view, value text and end button are kept so the label can be updated later.
        val dateItemView: ItemView = listHelper.addView(
            DetailItem(
                title = "История операций",
                value = "За весь срок",
                imageEnd = ImageParams(
                    R.drawable.ic_chevron_right,
                    null,
                    requireActivity().dip(24),
                    requireActivity().dip(24),
                    0.54f
                ),
                action = { chooseStatementPeriod() },
                actionExtra = { clearDatesPeriod() }
            )
        )
        dateView = dateItemView.view
        dateClearButton = dateItemView.imageButton
        // The value text is looked up by id inside the row; if it is missing, dateValue stays null
        // and label updates do nothing.
        dateValue = dateView?.findViewById<View>(R.id.secondaryTextView) as? TextView
        listHelper.addDivider()

        // Acts only on downward scrolls, and only when no load is running and the presenter
        // reports that more data exists.
        view.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            val loadMoreAvailable = presenter.isLoadMoreAvailable()
            if (!isLoading && loadMoreAvailable && scrollY > oldScrollY) {
                val childCount = contentContainer.childCount
                if (childCount > 0) {
                    // last child whose top is above the visible bottom edge, -1 if none
                    var visibleIndex = childCount - 1
                    while (visibleIndex >= 0) {
                        val childView = contentContainer.getChildAt(visibleIndex)
                        val top = childView.top
                        // The visible bottom edge in content coordinates: viewport height plus
                        // scroll offset, minus the height of the actions panel.
                        val height = nestedScrollView.height + scrollY - actionsContainer.height
                        if (top <= height) {
                            break
                        }
                        visibleIndex--
                    }
                    // A load starts when fewer than 5 rows lie at or below the last visible one;
                    // for example, 50 children with last visible index 47 give 3, so a load
                    // starts.
                    if (childCount - visibleIndex < 5) {
                        // pages of 25 items
                        var pageOffset = childCount / 25
                        val remainder = childCount % 25
                        if (remainder > 0) {
                            pageOffset++
                        }
                        val loadIndex = pageOffset * 25
                        if (loadIndex > lastLoadedIndex) {
                            // isLoading is set before the request, so further scroll events are
                            // ignored until rows finish building or an error arrives.
                            isLoading = true
                            lastLoadedIndex = loadIndex
                            showProgressMore()
                            presenter.loadMore(loadIndex)
                        }
                    }
                }

            }
        })

        return view
    }

    /**
     * Called by the host when this page becomes current. It returns early if the host reports a
     * resume error or the page is already selected, and exits the host when there is no bank user
     * component. Otherwise the presenter is created or restored before onViewCreate, and then it
     * is resumed on every selection.
     */
    override fun onSelected() {
        Timber.v("${javaClass.simpleName}: onSelected")
        if (detailActivity.hasResumeError()) {
            return
        }
        if (isFragmentSelected) {
            return
        }
        isFragmentSelected = true
        val bankUserComponent = requireActivity().brsMobileApplication().bankUserComponent
        if (bankUserComponent == null) {
            detailActivity.exit()
            return
        }
        if (!isInitialized) {
            createOrRestorePresenter(bankUserComponent)
            isInitialized = true
            savedInstanceState = null
            presenter.onViewCreate(this)
        }
        try {
            presenter.onResume()
        } catch (e: UninitializedPropertyAccessException) {
            // presenter is not injected yet
        }
    }

    private fun createOrRestorePresenter(bankUserComponent: BankUserComponent) {

        // Injection also sets the other fields; a presenter kept across recreation then replaces
        // the injected one so loaded data and requests survive.
        bankUserComponent
            .plusBankProductsActivityComponent()
            .inject(this)
        val savedState = savedInstanceState
        if (savedState != null) {
            val presenter = PresenterManager.restorePresenter(savedState)
            if (presenter is CreditStatementPresenter) {
                this.presenter = presenter
            }
        }
    }


    /**
     * Pauses the presenter when the host leaves this page; clearing the flag lets the next
     * onSelected resume it again.
     */
    override fun onDeselected() {
        Timber.v("${javaClass.simpleName}: onDeselected")
        isFragmentSelected = false
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
            // presenter is not injected yet
        }
    }

    /**
     * Registration follows resume and pause, so period events posted while the fragment is paused
     * are not delivered here.
     */
    override fun onResume() {
        super.onResume()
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

    /**
     * Passes the base class's onSaveInstanceStateWasCalled to the presenter. Rows still being
     * built are cancelled and isLoading is reset, so a new view can page again.
     */
    override fun onDestroyView() {
        try {
            presenter.onViewDestroy(onSaveInstanceStateWasCalled)
        } catch (e: UninitializedPropertyAccessException) {
            // presenter is not injected yet
        }
        rowSubscriptions.clear()
        isLoading = false
        super.onDestroyView()
    }

    // ----------------------------------------------------------------------------------------------------
    // Выбор периода
    // ----------------------------------------------------------------------------------------------------

    private fun clearDatesPeriod() {
        // Runs from the row's clear button: pending rows are cancelled and the paging offset is
        // reset before the list is emptied, then the presenter gets a null period.
        rowSubscriptions.clear()
        lastLoadedIndex = 0
        contentContainer.removeAllViews()
        try {
            presenter.onDatesChanged(null)
        } catch (e: UninitializedPropertyAccessException) {
            // presenter is not injected yet
        }
    }

    /**
     * Opens the dialog preset with the period stored under the selected product's idBlank, falling
     * back to NOT_SPECIFIED when the lookup yields null.
     */
    private fun chooseStatementPeriod() {
        val datesPeriod = appSessionData
            .transactionLogDatesPeriods
            .get(detailActivity.selectedBankProduct()?.idBlank) ?: DatesPeriod.NOT_SPECIFIED
        DatesPeriodSelectDialogFragment.show(
            requireFragmentManager(),
            datesPeriod,
            datesPeriodRequestId
        )
    }

    /**
     * Restores the default label and hides the clear button with INVISIBLE, so it keeps its space
     * in the row.
     */
    fun onDateRangeCleared() {
        dateValue?.text = "За весь срок"
        dateClearButton?.visibility = View.INVISIBLE
    }

    /**
     * Both dates are needed to show a period; if either is null, the label falls back to the
     * default.
     */
    override fun onDateRangeSelected(dateFrom: Date?, dateTo: Date?) {
        if (dateFrom != null && dateTo != null) {
            dateClearButton?.visibility = View.VISIBLE
            dateValue?.text = DateUtils.formatPeriod(dateFrom, dateTo)
        } else {
            onDateRangeCleared()
        }
    }

    /**
     * Does the same reset as clearDatesPeriod, but passes the chosen period to the presenter.
     */
    @Subscribe
    fun onEvent(event: DatesPeriodEvent) {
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

    override fun getSelectedBankProduct(): BankProductInfo? {
        return detailActivity.selectedBankProduct()
    }

    /**
     * Exits the host with true whatever updateFlag holds.
     */
    override fun exitSuccess(updateFlag: Intent?) {
        detailActivity.exit(true)
    }

    override fun exitCanceled() {
        detailActivity.exit()
    }

    /**
     * Prepares a full reload: removes the rows, scrolls the container to the top, hides the error
     * panel and fades in the central progress.
     */
    override fun showProgress() {
        contentContainer.removeAllViews()
        contentContainer.scrollTo(0, 0)
        errorPanel.gone()
        progressPanel.fadeIn()
    }

    /**
     * During paging only the bottom indicator appears, and the rows already shown stay visible.
     */
    override fun showProgressMore() {
        bottomProgressMessage.show()
    }

    /**
     * All progress and error views are hidden first. An embedded error then shows a panel whose
     * retry reloads the log, while any other error shows a toast.
     */
    override fun showError(error: Throwable, isEmbedded: Boolean) {
        progressPanel.gone()
        bottomProgressMessage.gone()
        errorPanel.gone()
        val errorMessage = ErrorsHelper.buildErrorDescription(error)
        if (isEmbedded) {
            ErrorsHelper.showErrorPanel(
                errorPanel,
                errorMessage,
                Action("Повторить", action = { presenter.reloadTransactionLog() })
            )
        } else {
            requireActivity().toast("Ошибка загрузки данных")
        }
        // Clearing the flag and the offset lets the next scroll retry paging after a failure.
        isLoading = false
        lastLoadedIndex = 0
    }

    /**
     * Replaces the whole list. An empty statement shows the no-statement layout and ends loading;
     * otherwise isLoading is cleared when populateContainer's subscription finishes.
     */
    override fun showStatementData(statement: List<BankProductTransactionItem>) {
        Timber.d("*** showStatementData count: ${statement.size}")
        errorPanel.gone()
        progressPanel.gone()
        bottomProgressMessage.gone()
        rowSubscriptions.clear()
        contentContainer.removeAllViews()
        if (statement.isEmpty()) {
            contentContainer.addView(
                LayoutInflater.from(requireActivity()).inflate(
                    R.layout.page_bank_products_detail_credit_no_statement,
                    contentContainer,
                    false
                )
            )
            isLoading = false
        } else {
            populateContainer(statement)
        }
    }

    /**
     * Adds a page after the existing rows; an empty page only ends loading and leaves the rows as
     * they are.
     */
    override fun appendStatementData(statement: List<BankProductTransactionItem>) {
        Timber.d("*** appendStatementData count: ${statement.size}")
        errorPanel.gone()
        progressPanel.gone()
        bottomProgressMessage.gone()
        if (statement.isEmpty()) {
            isLoading = false
        } else {
            populateContainer(statement)
        }
    }

    /**
     * Every page gets a new helper built with the selected product's currency, or null when no
     * product is selected.
     */
    private fun populateContainer(statement: List<BankProductTransactionItem>) {
        val container = contentContainer
        val currency = detailActivity.selectedBankProduct()?.currency
        val inflater = LayoutInflater.from(container.context)
        val listHelper = StatementListHelper(
            currency,
            false,
            false,
            appProperties,
            picasso,
            inflater,
            container,
            R.layout.layout_bank_products_detail_credit_statement_item
        )
        // Row views are built one at a time on the io scheduler and added on the main thread in
        // order; concatMap keeps the order of the statement. isLoading stays true until completion
        // or error, or until the view is destroyed.
        rowSubscriptions.add(Observable
            .range(0, statement.size)
            .subscribeOn(Schedulers.io())
            .concatMap(StatementViewFunc(listHelper, this, statement))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                StatementViewAction(container),
                { e: Throwable ->
                    Timber.e(e, "CreditStatementFragment/populateContainer: ${e.message}")
                    isLoading = false
                },
                { isLoading = false } // complete
            ))
    }

    /**
     * Finds the item before row i so the helper can compare neighbours. The first item of an
     * appended page takes it from the tag of the last existing row; for example, with 25 rows
     * shown it reads child 24. The first item of an empty container has none. The cast requires
     * that tag to be a BankProductTransactionItem.
     */
    internal fun createStatementView(
        statement: List<BankProductTransactionItem>,
        i: Int,
        listHelper: StatementListHelper
    ): StatementItemView {
        val item = statement[i]
        val container = contentContainer
        val childViewsCount: Int = container.childCount
        var itemBefore: BankProductTransactionItem?
        itemBefore = if (i == 0 && childViewsCount == 0) {
            null
        } else if (i == 0) {
            val childView: View = contentContainer.getChildAt(childViewsCount - 1)
            childView.tag as BankProductTransactionItem
        } else {
            statement[i - 1]
        }
        return listHelper.createStatementView(item, itemBefore)
    }
}
