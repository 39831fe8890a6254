/*
 * Shows a virtual card's transaction statement as a header row and a vertical container of
 * statement rows. The header row opens a date-period picker or clears the chosen period. The
 * fragment is the view for VirtualCardStatementPresenter: onResume sets the presenter up once per
 * fragment instance, then calls presenter.onResume after a 250 ms delay. A chosen period comes
 * back as a DatesPeriodEvent over EventBus; choosing or clearing a period cancels any row-building
 * stream, empties the container and passes the period to presenter.onDatesChanged. Rows are built
 * on a background scheduler and added one by one on the main thread.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.statement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import java.util.Date
import java.util.UUID

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionList
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriod
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriodEvent
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.ImageParams
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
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
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductsDetailFragmentHost
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementItemView
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementListHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemView
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Выписка по виртуальной карте
 */
class VirtualCardStatementFragment: BaseFragment(), VirtualCardStatementView {
    /**
     * Set in onAttach with an `as` cast, so a host activity that does not implement
     * BankProductsDetailFragmentHost throws ClassCastException there.
     */
    lateinit var detailActivity: BankProductsDetailFragmentHost

    /**
     * onResume runs every time the fragment comes back to the foreground, so this flag keeps
     * presenter creation and onViewCreate to the first successful resume.
     */
    private var isInitialized = false
    lateinit var presenter: VirtualCardStatementPresenter
    /**
     * Kept from onCreateView only until the presenter is created, then nulled in onResume so a
     * later resume does not restore from a stale bundle.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * onEvent ignores any DatesPeriodEvent whose requestId differs from this value, so period
     * results sent for other screens do not reload this list.
     */
    private var datesPeriodRequestId = UUID.randomUUID()

    private var dateView: View? = null
    private var dateClearButton: ImageButton? = null
    private var dateValue: TextView? = null
    private var llContainer: LinearLayout? = null
    /**
     * Holds the current row-building stream, so a new statement or period change can cancel it
     * before rows from the old list are appended.
     */
    private var populateSubscription: Subscription? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        detailActivity = activity as BankProductsDetailFragmentHost
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        this.savedInstanceState = savedInstanceState
        val root = inflater.inflate(R.layout.vertical_list_scroll_view, container, false) as NestedScrollView

        val listsView = root.findViewById<View>(R.id.listsView) as ViewGroup
        val listViewHelper = ItemViewListHelper(inflater, listsView, R.layout.horizontal_item)

        // The first callback opens the period dialog and the second clears the period; the created
        // item's view, image button and value text are kept below for later updates.
        val itemView: ItemView = listViewHelper.addView(DetailItem(
                "История операций",
                "Последние операции",
                leftImageParams = ImageParams(
                    R.drawable.ic_history,
                    null,
                    dip(24),
                    dip(24),
                    0.54f
                ),
                action = {
                    this.chooseStatementPeriod()
                },
                actionExtra = {
                    this.clearDatesPeriod()
                }
            )
        )
        dateView = itemView.view
        dateClearButton = itemView.imageButton
        dateValue = itemView.valueTextView

        listViewHelper.addDivider()

        // Empty at first and filled by showStatementData; the `!!` means this fragment expects a
        // non-null parent container.
        llContainer = LinearLayout(container!!.context)
        llContainer!!.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        llContainer!!.orientation = LinearLayout.VERTICAL
        listViewHelper.addPlainView(llContainer!!)

        return root
    }

    override fun onResume() {
        super.onResume()

        // Registration happens before the resume-error early return, so onEvent can arrive while
        // the presenter is still unset, which its catch block allows for.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        if (detailActivity.hasResumeError())
            return

        // With no selected product nothing is set up and the presenter is not resumed.
        detailActivity.selectedBankProduct()?.let {
            if (!isInitialized) {
                isInitialized = true
                createOrRestorePresenter()
                savedInstanceState = null
                presenter.onViewCreate(this, it)
            }

            // The delay applies on every resume, including the first right after onViewCreate.
            handler.postDelayed({
                presenter.onResume()
            }, 250)
        }
    }

    override fun onPause() {
        super.onPause()
        // presenter is lateinit and stays unset if onResume returned early, so reading it throws
        // UninitializedPropertyAccessException; that exception is ignored here and in the other
        // lifecycle methods.
        try {
            presenter.onPause()
        } catch (_: UninitializedPropertyAccessException) { }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        try {
            presenter.onViewDestroy(onSaveInstanceStateWasCalled)
        } catch (_: UninitializedPropertyAccessException) { }
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // Stored in the bundle so createOrRestorePresenter can reuse the same presenter after
            // the fragment is recreated.
            PresenterManager.savePresenter(presenter, outState)
        } catch (_: UninitializedPropertyAccessException) { }
    }

    private fun createOrRestorePresenter() {
        // The bundle is used only when it yields a VirtualCardStatementPresenter; otherwise
        // injection through the bank user component is left to assign presenter.
        savedInstanceState?.let {
            val p = PresenterManager.restorePresenter(it)
            if (p is VirtualCardStatementPresenter) {
                presenter = p
                return
            }
        }

        brsMobileApp
            .bankUserComponent?.plusBankProductsActivityComponent()
            ?.inject(this)
    }

    override fun showProgress() {
        view!!.findViewById<LinearLayout>(R.id.errorPanel).gone()
        view!!.findViewById<RelativeLayout>(R.id.progressPanel).fadeIn()
    }

    /**
     * All panels are hidden first. With takeover the error panel offers a retry that reloads the
     * transaction log; without it the error is only toasted.
     */
    override fun showError(t: Throwable, takeover: Boolean) {
        view!!.findViewById<RelativeLayout>(R.id.progressPanel).gone()
        view!!.findViewById<TextView>(R.id.bottomProgressMessage).gone()
        view!!.findViewById<LinearLayout>(R.id.errorPanel).gone()

        val errorText = ErrorsHelper.buildErrorDescription(t)
        if (takeover) {
            ErrorsHelper.showErrorPanel(
                view!!.findViewById<LinearLayout>(R.id.errorPanel), errorText, Action("Повторить") {
                    presenter.reloadTransactionLog()
                }
            )
        } else {
            toast(errorText)
        }
    }

    override fun showStatementData(statement: TransactionList) {
        // A null item list is treated as empty and shows the no-data row.
        val historyEntries: List<BankProductTransactionItem> = statement.items ?: listOf()
        Timber.d("*** showStatementData count: ${historyEntries.size}")
        view!!.findViewById<LinearLayout>(R.id.errorPanel).gone()
        view!!.findViewById<RelativeLayout>(R.id.progressPanel).gone()

        // Dates held by the presenter take precedence over the statement's own; if either end is
        // missing, the default label is shown.
        val startDate = presenter.dateStart ?: statement.startDate
        val endDate = presenter.dateEnd ?: statement.endDate
        dateValue?.text = if (startDate != null && endDate != null) {
            DateUtils.formatPeriod(startDate, endDate)
        } else {
            "Последние операции"
        }

        // Cancelling before clearing stops an unfinished stream from adding old rows to the newly
        // emptied container.
        populateSubscription?.unsubscribe()
        llContainer?.removeAllViews()
        if (historyEntries.isEmpty()) {
            llContainer?.addView(LayoutInflater.from(activity).inflate(R.layout.no_data_item_view, llContainer, false))
        } else {
            populateContainer(historyEntries)
        }
    }

    private fun populateContainer(historyEntries: List<BankProductTransactionItem>) {
        val container = llContainer!!

        val helper = StatementListHelper(
            detailActivity.selectedBankProduct()?.currency,
            false,
            false,
            appComponent.appProperties(),
            appComponent.picasso(),
            LayoutInflater.from(container.context),
            container,
            R.layout.statement_view
        )
        // Observable.range emits indices 0 to size−1; with 3 entries it emits 0, 1, 2. concatMap
        // keeps that order, so rows are added in list order.
        populateSubscription = Observable.range(0, historyEntries.size)
            .subscribeOn(Schedulers.computation())
            .concatMap { itemNo -> Observable.just(
                createStatementView(historyEntries, itemNo, helper)) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { statementItemView ->
                    container.addView(statementItemView.view)
                    // The image is loaded only after the row is attached to the container.
                    statementItemView.loadImage()
                },
                { throwable -> Timber.e(throwable, "VirtualCardStatementFragment/populateContainer ${throwable.message}") }
            )
    }

    /**
     * Passes the previous entry alongside the current one; for the first row (itemNo 0) the
     * previous entry is null.
     */
    private fun createStatementView(
        historyEntries: List<BankProductTransactionItem>,
        itemNo: Int,
        helper: StatementListHelper
    ): StatementItemView {
        return helper.createStatementView(
            historyEntries[itemNo],
            if (itemNo != 0) historyEntries[itemNo - 1] else null
        )
    }

    /**
     * Rows are dropped at once and the presenter gets a null period; the header text is not reset
     * here.
     */
    private fun clearDatesPeriod() {
        populateSubscription?.unsubscribe()
        llContainer?.removeAllViews()
        try {
            presenter.onDatesChanged(null)
        } catch (_: UninitializedPropertyAccessException) {}
    }

    private fun chooseStatementPeriod() {
        // The stored period is looked up by the selected product's idBlank; with no stored entry
        // or no product, NOT_SPECIFIED is passed to the dialog.
        val period = appComponent.appSessionData().transactionLogDatesPeriods.get(detailActivity.selectedBankProduct()?.idBlank) ?: DatesPeriod.NOT_SPECIFIED

        DatesPeriodSelectDialogFragment.show(
            parentFragmentManager,
            period, datesPeriodRequestId
        )
    }

    /**
     * invisible rather than gone, so the clear button keeps its space in the header row.
     */
    fun onDateRangeCleared() {
        dateValue?.text = "Последние операции"
        dateClearButton?.let { it.invisible() }
    }

    override fun onDateRangeSelected(
        startDate: Date?,
        endDate: Date?
    ) {
        // Both dates are required; if either is null the range is treated as cleared.
        if (startDate != null && endDate != null) {
            val period = DateUtils.formatPeriod(startDate, endDate)
            dateValue?.text = period
            dateClearButton?.let { it.show() }
        } else {
            onDateRangeCleared()
        }
    }

    @Subscribe
    fun onEvent(event: DatesPeriodEvent) {
        // Handled like clearDatesPeriod, but the presenter receives the period carried by the
        // event.
        if (event.requestId == datesPeriodRequestId) {
            populateSubscription?.unsubscribe()
            llContainer?.removeAllViews()
            try {
                presenter.onDatesChanged(event.data)
            } catch (_: UninitializedPropertyAccessException) {}
        }
    }
}
