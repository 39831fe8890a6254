/*
 * Shows a user's operation history as a date-grouped list that loads more pages on scroll, with a
 * date-period filter, pull-to-refresh and entry points to operation details and repeating an
 * operation. The presenter is created or restored on the first usable onResume, not in
 * onCreateView. It drives the screen through the view methods, which switch between full-screen
 * progress, data, empty and error states. Scroll positions go into a PublishSubject, and the
 * subscription to it asks the presenter for the next page when the list end nears. A chosen date
 * period arrives as an EventBus event and is forwarded to the presenter, which is expected to call
 * showDatesPeriod back.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.ui.opertationlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.bumptech.glide.request.target.Target

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.fragment_operation_history_list.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriod
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriodEvent
import ru.melsarel.brs2.commons.modules.core.injection.components.BankUserComponent
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.emptySharedElements
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.dialogs.datesperiod.DatesPeriodSelectDialogFragment
import ru.melsarel.brs2.mobbank.modules.appfunctions.domain.SearchContext
import ru.melsarel.brs2.mobbank.modules.bankinfo.BankInfoFacade
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationInfoRegistry
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SimplePaymentDocument
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade
import ru.melsarel.brs2.mobbank.modules.privatehome.IPrivateHomeFragment
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateFragmentHost
import ru.melsarel.brs2.mobbank.modules.privatehome.model.ScreenTitle

import rx.Subscription
import rx.subjects.PublishSubject

import timber.log.Timber

class OperationHistoryListFragment : BaseFragment(), OperationHistoryListView, IPrivateHomeFragment {

    /**
     * Set in onAttach by casting the activity, so the host activity must implement
     * PrivateFragmentHost or the cast throws.
     */
    private lateinit var hostActivity: PrivateFragmentHost

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = activity as PrivateFragmentHost
    }
    /**
     * Assigned only inside createOrRestorePresenter. Until then any access throws
     * UninitializedPropertyAccessException, which onPause and onDestroyView catch.
     */
    lateinit var presenter: OperationHistoryListPresenter

    /**
     * Makes sure the presenter is created and attached only once per view, on the first onResume
     * that has a bank user component.
     */
    private var wasInitialized: Boolean = false
    /**
     * Holds the bundle from onCreateView until presenter setup uses it. It is then cleared so
     * later resumes cannot restore a presenter again.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * These notNull delegates throw IllegalStateException if read before onCreateView assigns
     * them.
     */
    private var recyclerView: RecyclerView by Delegates.notNull()
    private var dataPanel: ViewGroup by Delegates.notNull()
    private var errorPanel: View by Delegates.notNull()
    private var progressPanel: View by Delegates.notNull()
    private var loadMoreTextView: TextView by Delegates.notNull()
    private var emptyMessagePanel: View by Delegates.notNull()
    private var swipeRefresh: SwipeRefreshLayout by Delegates.notNull()
    private var adapter: OperationHistoryAdapter by Delegates.notNull()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_operation_history_list, container, false)

        this.savedInstanceState = savedInstanceState

        setHasOptionsMenu(true)

        dataPanel = view.findViewById(R.id.dataPanel)
        errorPanel = view.findViewById(R.id.errorPanel)
        swipeRefresh = view.findViewById(R.id.swipeRefresh)
        recyclerView = view.findViewById(R.id.recyclerView)
        progressPanel = view.findViewById(R.id.progressPanel)
        loadMoreTextView = view.findViewById(R.id.loadMore)
        emptyMessagePanel = view.findViewById(R.id.emptyMessagePanel)

        emptyMessagePanel.findViewById<TextView>(R.id.title).text = getString(R.string.operations_list_empty_down)
        emptyMessagePanel.findViewById<TextView>(R.id.message).text = getString(R.string.operations_list_empty)

        // A new subject is made for each view, so a subscription left from an earlier view never
        // shares this stream.
        scrollSubject = PublishSubject.create()

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Emits the last visible adapter position on every scroll callback. The
                // distinctUntilChanged in subscribeOnScroll drops repeated values.
                val pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                scrollSubject.onNext(pastVisibleItems)

            }
        })

        // The adapter reports taps with a fastLaunch flag: false opens the detail screen, true
        // starts a quick repeat with a scene-transition bundle.
        adapter = OperationHistoryAdapter(mutableListOf(), context(), hostActivity.appComponent().iconImageHelper()) { document, view, fastLaunch ->
            when {
                !fastLaunch -> onItemSelected(document, view)
                fastLaunch -> {
                    val bundle = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(requireActivity())
                        .toBundle()

                    PaymentsFacade.quickRepeatOperation(this, REQUEST_CODE_REPEAT_OPERATION, bundle, document)
                }
            }
        }

        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter

        swipeRefresh.setColorSchemeResources(R.color.accent)
        // A pull-to-refresh only tells the presenter. The list changes later, when the presenter
        // calls one of the show methods.
        swipeRefresh.setOnRefreshListener { presenter.onRefresh() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().datesPeriodPanel.show()
        requireView().datesPeriodPanel.onClick { showDatesPeriodDialog() }
        requireView().datesPeriodPanel.clearButtonPanel.onClick { clearDatesPeriod() }

        // Paired with unregister in onDestroyView, so events reach only a fragment that still has
        // a view.
        EventBus.getDefault().register(this)
        hideAll()
        // The screen starts in full-screen progress until the presenter pushes a state.
        showFullScreenProgress()
    }

    override fun onResume() {
        super.onResume()

        // When the host reports a resume error, the presenter is neither set up nor resumed.
        if(hostActivity.hasResumeError()) {
            return
        }

        // If the bank user component is null, no presenter is created, and onPause and
        // onDestroyView then swallow the uninitialized access.
        brsMobileApp.bankUserComponent?.let { component ->
            if(!wasInitialized) {
                createOrRestorePresenter(component, savedInstanceState)

                presenter.onViewCreate(this)
                wasInitialized = true

                savedInstanceState = null
            }

            presenter.onResume()
        }
    }

    override fun onPause() {
        // The presenter may not exist if onResume returned early, so the missing-property
        // exception is ignored here.
        try {
            presenter.onPause()
        } catch (ignored: UninitializedPropertyAccessException) {

        }

        super.onPause()
    }

    override fun onDestroyView() {
        // Detaches the adapter, an inner class that holds this fragment, before the view is torn
        // down.
        recyclerView.adapter = null

        try {
            // Passes whether onSaveInstanceState ran, so the presenter can tell a state save apart
            // from a final destroy.
            presenter.onViewDestroy(onSaveInstanceStateWasCalled)
        } catch (ignored: UninitializedPropertyAccessException) {

        }

        // Stops load-more callbacks so the closed subscription no longer receives scroll events.
        scrollSubscription?.unsubscribe()

        EventBus.getDefault().unregister(this)

        super.onDestroyView()
    }

    /**
     * Tries to restore a presenter from the bundle first. If there is no bundle or the restored
     * object is of another type, it falls through to injection.
     */
    private fun createOrRestorePresenter(component: BankUserComponent, savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            val restoredPresenter = PresenterManager.restorePresenter(it)

            if(restoredPresenter is OperationHistoryListPresenter) {
                presenter = restoredPresenter
                return
            }
        }

        component.plusBankProductsActivityComponent().inject(this)
    }

    /**
     * These fields hold the pagination state. itemsCount counts the items loaded so far and is
     * reset to 0 by every state other than appended data.
     */
    private var scrollSubscription: Subscription? = null
    private var scrollSubject: PublishSubject<Int> by Delegates.notNull()
    private var itemsCount = 0

    private fun subscribeOnScroll() {
        // Drops any earlier subscription first, so at most one load-more listener is active.
        unsubscribeFromScroll()

        this.scrollSubscription = scrollSubject
                .distinctUntilChanged()
                .subscribe { firstVisibleItemIndex ->
                    onScrollPositionChanged(firstVisibleItemIndex)
                }
    }

    /**
     * Triggers a load when the position is within 4 of the end. For example, itemsCount 20 and
     * position 16 gives 4, which loads, while position 15 gives 5, which does not. It unsubscribes
     * and disables refresh first, so further scrolling cannot start a second load.
     */
    private fun onScrollPositionChanged(firstVisibleItemIndex: Int) {
        val scrollOffset = 4
        // Pagination resumes only when showData is called again with enableAutoUpdate set.
        if (itemsCount - firstVisibleItemIndex <= scrollOffset) {
            unsubscribeFromScroll()
            swipeRefresh.isEnabled = false
            presenter.onLoadMore()
        }
    }

    private fun unsubscribeFromScroll() {
        scrollSubscription?.let {
            it.unsubscribe()
        }
    }

    private fun onItemSelected(document: SimplePaymentDocument, view: View) {
        // Documents without an id do nothing. Otherwise the detail screen opens after a 250 ms
        // delay posted on the handler.
        document.id?.let {
            handler.postDelayed({
                PaymentsFacade.showOperationHistoryDetailView(this, REQUEST_CODE_BASE_OPERATION_VIEW, null, document)
            }, 250)
        }
    }

    /**
     * The detail screen can return a "paymentData" string, which starts the full repeat flow. A
     * RESULT_OK from either repeat flow sends the user to the main screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_BASE_OPERATION_VIEW -> {
                data?.getStringExtra("paymentData")?.let { paymentData ->
                    val bundle = ActivityOptionsCompat
                            .makeSceneTransitionAnimation(requireActivity(), *emptySharedElements())
                            .toBundle()

                    PaymentsFacade.repeatOperation(this, REQUEST_CODE_REPEAT_OPERATION, bundle, paymentData)
                }
            }
            REQUEST_CODE_REPEAT_OPERATION -> {
                if (resultCode == Activity.RESULT_OK) {
                    // показываем главный экран
                    hostActivity.showMyBank()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.operation_history, menu)

        // The search action is shown only while the app-search feature flag is active.
        menu.findItem(R.id.action_search)?.isVisible = (AppBuildConfig.FEATURE_MP3101_APPSEARCH.isActive)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_search -> {
            showSearch()

            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun showSearch() {
        val bundle = ActivityOptionsCompat
                .makeSceneTransitionAnimation(requireActivity(), *emptySharedElements())
                .toBundle()

        // Search runs in the operation-history context and is started with request code 0, so its
        // result is not handled in onActivityResult.
        BankInfoFacade.showAppSearch(this, SearchContext.OPERATION_HISTORY, 0, bundle)
    }

    /**
     * Returning false means this screen does not handle back itself.
     */
    override fun onGoBack(): Boolean {
        return false
    }

    override val screenTitle: ScreenTitle get() {
        return ScreenTitle.Text("История")
    }

    /**
     * Resets the overlays and disables and stops refresh. It leaves dataPanel and the dates panel
     * alone, so each caller shows what its state needs.
     */
    private fun hideAll() {
        progressPanel.gone()
        errorPanel.gone()
        emptyMessagePanel.gone()
        loadMoreTextView.gone()

        swipeRefresh.isEnabled = false
        swipeRefresh.isRefreshing = false
    }

    /**
     * The date filter is hidden too during a full load, and pagination is stopped with the count
     * reset.
     */
    override fun showFullScreenProgress() {
        hideAll()

        requireView().datesPeriodPanel.gone()
        progressPanel.show()

        itemsCount = 0
        unsubscribeFromScroll()

        swipeRefresh.isEnabled = false
    }

    override fun showBottomProgressPanel() {
        loadMoreTextView.show()
    }

    override fun hideBottomProgressPanel() {
        loadMoreTextView.gone()
    }

    /**
     * Fades dataPanel out and replaces it with the empty message, keeping the date filter visible
     * so the user can change the period.
     */
    override fun showEmptyData() {
        hostActivity.expandControls()
        TransitionManager.beginDelayedTransition(dataPanel, Fade())

        hideAll()

        dataPanel.gone()
        requireView().datesPeriodPanel.show()
        emptyMessagePanel.show()

        itemsCount = 0
        unsubscribeFromScroll()

        swipeRefresh.isEnabled = true
    }

    /**
     * With append false the adapter list is replaced, and with append true the page is added and
     * the bottom loader is hidden. Date headers are computed before insertion, because
     * onBindViewHolder compares them between neighbours.
     */
    override fun showData(data: List<SimplePaymentDocument>, append: Boolean, enableAutoUpdate: Boolean) {
        data.forEach { it.updateDateHeader() }

        hideAll()

        requireView().datesPeriodPanel.show()
        dataPanel.show()

        if (append) {
            hideBottomProgressPanel()
        } else {
            itemsCount = 0
            adapter.items.clear()
        }

        itemsCount += data.size

        adapter.items.addAll(data)
        // Rebinds every row, so headers at page boundaries are recalculated.
        adapter.notifyDataSetChanged()

        swipeRefresh.isEnabled = true

        // Pagination is re-armed only when the presenter asks for it, so a call without
        // enableAutoUpdate leaves loading stopped.
        if (enableAutoUpdate) {
            subscribeOnScroll()
        }
    }

    /**
     * Shows the error panel with its optional retry action through ErrorsHelper, and resets
     * pagination as the other non-data states do.
     */
    override fun showError(errorText: String, action: Action?) {
        hostActivity.expandControls()
        hideAll()

        requireView().datesPeriodPanel.show()
        ErrorsHelper.showErrorPanel(errorPanel, errorText, action)

        itemsCount = 0
        unsubscribeFromScroll()

        swipeRefresh.isEnabled = true
    }

    /**
     * There are three formats. NOT_SPECIFIED shows the whole-period label and hides the clear
     * button. A start date equal to the end date shows a single date. Any other range shows "from
     * ... to".
     */
    override fun showDatesPeriod(datesPeriod: DatesPeriod) {
        if (datesPeriod == DatesPeriod.NOT_SPECIFIED) {
            requireView().datesPeriodPanel.datePeriodValue.text = "Весь период"
            requireView().datesPeriodPanel.clearButtonPanel.invisible()
        } else if (datesPeriod.startDate == datesPeriod.endDate) {
            requireView().datesPeriodPanel.datePeriodValue.text = DateUtils.simpleFormatter.format(datesPeriod.startDate)
            requireView().datesPeriodPanel.clearButtonPanel.show()
        } else {
            val dateFrom = DateUtils.simpleFormatter.format(datesPeriod.startDate)
            val dateTo = DateUtils.simpleFormatter.format(datesPeriod.endDate)

            requireView().datesPeriodPanel.datePeriodValue.text = "$dateFrom ... $dateTo"
            requireView().datesPeriodPanel.clearButtonPanel.show()
        }
    }

    // показ диалога
    private fun showDatesPeriodDialog() {
        val fragmentManager = requireFragmentManager()
        // The dialog opens with the presenter's current period. Its choice comes back as a
        // DatesPeriodEvent in onEvent, not as a return value.
        DatesPeriodSelectDialogFragment.show(fragmentManager, presenter.getPeriod())
    }

    private fun clearDatesPeriod() {
        // передаем специальный период, что он не задан
        onDatesPeriodChanged(DatesPeriod.NOT_SPECIFIED)
    }

    private fun onDatesPeriodChanged(datesPeriod: DatesPeriod) {
        presenter.onDatesPeriodChanged(datesPeriod)
    }

    /**
     * Posts to the handler so the presenter is called on the main thread. A null event period is
     * treated as NOT_SPECIFIED. The result is whether Handler.post queued the task.
     */
    @Subscribe
    fun onEvent(event: DatesPeriodEvent): Boolean {
        return handler.post {
            onDatesPeriodChanged(event.data ?: DatesPeriod.NOT_SPECIFIED)
        }
    }

    /**
     * An inner class, so binding can read presenter.contractorGroupsIcons and use the fragment's
     * requestManager.
     */
    inner class OperationHistoryAdapter(
        val items: MutableList<SimplePaymentDocument>,
        val context: Context,
        private val iconImageHelper: IconImageHelper,
        val listener: (SimplePaymentDocument, View, Boolean) -> Unit
    ): RecyclerView.Adapter<OperationHistoryAdapter.OperationHistoryViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperationHistoryViewHolder {
            val root = LayoutInflater.from(parent.context).inflate(R.layout.item_operation_history_document, parent, false)
            return OperationHistoryViewHolder(root)
        }

        override fun onBindViewHolder(holder: OperationHistoryViewHolder, position: Int) {
            val item = items[position]

            // This colour is the default icon colour passed to the icon parameter helper.
            val defaultIconColor = Color.parseColor("#9E9E9E")

            // Holders are reused, so old tint and icon images are cleared before the new icon
            // loads.
            holder.iconImagePanelBackgroundImageView.clearColorFilter()
            holder.iconImagePanelLegacyIconImageView.setImageResource(0)
            holder.iconImagePanelNewIconImageView.setImageResource(0)

            holder.infoPanel.onClick { listener.invoke(item, holder.root, false) }

            // Failed, cancelled and rejected operations are drawn at 0.54 opacity. All other
            // states use full opacity.
            val alpha = when(item.operationState) {
                OperationState.FAILED, OperationState.CANCELLED, OperationState.REJECTED -> 1f * 0.54f
                else -> 1f
            }

            val title = item.title.orEmpty()
            val contractorTitle = item.destinationTitle.orEmpty()

            // The holder's title view shows the counterparty, and text shows the operation title.
            // For example, title "Rent" with counterparty "Rent" hides the counterparty. A blank
            // counterparty is hidden too.
            if (contractorTitle == title) { // если заголовок и контрагент одинаковые - скрываем контрагент, чтобы не дублировать
                holder.title.gone()
            } else {
                if (contractorTitle.isNotBlank())
                    holder.title.show(contractorTitle)
                else
                    holder.title.gone()
            }

            if (item.amount == null)
                holder.amountValue.gone()
            else
                holder.amountValue.show(CurrencyAndNumbers.formatCurrencyAmountBold(item.amount, item.currency))

            holder.text.text = title
            holder.description.show(item.operationState.title())

            holder.text.alpha = alpha
            holder.title.alpha = alpha
            holder.amountValue.alpha = alpha
            // The state line is always dimmed to 0.54, whatever the operation state.
            holder.description.alpha = 1f * 0.54f

            // A date header is shown for the first row and for any row whose header text differs
            // from the row above. For example, three operations on the same day show one header
            // above the first of them.
            val previousItem = if (position == 0) {
                null
            } else {
                items[position - 1]
            }

            if (previousItem != null && previousItem.dateHeaderText == item.dateHeaderText) {
                holder.headerPanel.gone()
            } else {
                holder.headerPanel.show()

                holder.headerDateText.text = item.dateHeaderText
            }

            initMenu(item, holder.menuButton)

            // The tint flag is looked up in OperationInfoRegistry by the document's class name.
            val iconImageParams = OperationHistoryIconImageParamHelper.createImageParams(
                item,
                defaultIconColor,
                presenter.contractorGroupsIcons,
                tintIcon = item.documentClassName.orEmpty().let { documentClassName -> OperationInfoRegistry.getOperationDocumentInfo(documentClassName) }.useLegacyIconTintFill
            )

            // Keeps the Glide target so cleanup can cancel the load when the holder is recycled.
            holder.setTarget(iconImageHelper.showIcon(requestManager, holder.iconImagePanel, iconImageParams))
        }

        override fun onViewRecycled(holder: OperationHistoryViewHolder) {
            super.onViewRecycled(holder)

            holder.cleanup()
        }

        inner class OperationHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val root: View = view.findViewById(R.id.root)
            val infoPanel: View = view.findViewById(R.id.infoPanel)
            val text: TextView = view.findViewById(R.id.text)
            val title: TextView = view.findViewById(R.id.title)
            val description: TextView = view.findViewById(R.id.description)
            val amountValue: TextView = view.findViewById(R.id.amountValue)
            val headerPanel: View = view.findViewById(R.id.headerPanel)
            val headerDateText: TextView = view.findViewById(R.id.headerDateText)
            val menuButton: ImageView = view.findViewById(R.id.menuButton)
            val iconImagePanel: View = view.findViewById(R.id.iconImagePanel)
            val iconImagePanelBackgroundImageView: ImageView = iconImagePanel.findViewById(R.id.backgroundImageView)
            val iconImagePanelLegacyIconImageView: ImageView = iconImagePanel.findViewById(R.id.legacyIconImageView)
            val iconImagePanelNewIconImageView: ImageView = iconImagePanel.findViewById(R.id.newIconImageView)

            /**
             * The pending icon load for this row. Set on every bind and cleared in cleanup.
             */
            private var target: Target<Bitmap>? = null

            fun setTarget(target: Target<Bitmap>?) {
                this.target = target
            }

            /**
             * Cancels the row's image request and logs any failure without rethrowing it, then
             * drops the icon drawables so a reused row shows no stale icon.
             */
            fun cleanup() {
                target?.let {
                    try {
                        requestManager.clear(it)
                    } catch (exception: Exception) {
                        Timber.e(exception)
                    }
                }

                iconImagePanelLegacyIconImageView.setImageDrawable(null)
                iconImagePanelNewIconImageView.setImageDrawable(null)
            }
        }

        /**
         * Repeatable documents get a popup with one "Повторить" item, which calls the listener
         * with fastLaunch true. Other documents get an invisible button, which keeps row widths
         * aligned.
         */
        private fun initMenu(document: SimplePaymentDocument, menuButton: ImageView) {
            if (document.isRepeatEnabled()) { // показываем меню
                menuButton.show()

                menuButton.onClick {
                    val popup = PopupMenu(context, menuButton)
                    val repeatItem = popup.menu.add("Повторить")

                    repeatItem.setOnMenuItemClickListener {
                        listener.invoke(document, menuButton, true)
                        true
                    }
                    popup.show()
                }
            } else if (!document.isRepeatEnabled()) { // меню нет, скрываем, но оставляем в layout!
                menuButton.invisible()
            }
        }
    }

    /**
     * These codes tell detail results and repeat results apart in onActivityResult.
     */
    companion object {
        private const val REQUEST_CODE_BASE_OPERATION_VIEW = 100
        private const val REQUEST_CODE_REPEAT_OPERATION = 101
    }

}
