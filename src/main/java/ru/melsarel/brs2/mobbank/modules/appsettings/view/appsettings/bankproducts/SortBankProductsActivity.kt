/*
 * Shows the user's bank products as a list they can reorder by dragging, and hands the new order
 * to SortBankProductsViewModel. The activity injects its factory, builds the view model, then
 * switches between the progress, error and list panels as viewState changes, and leaves when
 * exitEvent fires. The first successful state builds BankProductsSortAdapter and an
 * ItemTouchHelper once; touching a holder's handle calls back through StartDragListener to start
 * the drag. The adapter publishes the dragged product through a BehaviorSubject that every holder
 * watches to dim other product types. When a drag ends it renumbers itemOrder, sends an
 * id-to-order map to the view model and asks the products list fragment to reload.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.appsettings.bankproducts

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.util.Collections

import org.jetbrains.anko.layoutInflater

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.data.DataState
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.data.ExitEvent
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseShowDataV2View
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.AppSettingsSortBankproductsBinding
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.BankProductsListFragmentV2
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.BankProductViewDataItem
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.MultiCurrencyCardDataItem
import ru.melsarel.brs2.mobbank.modules.bankproducts.ui.BankProductCardViewV2Builder
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

/**
 * When the system creates the activity, Kotlin's generated no-argument constructor applies the
 * default, so loginRequired is true unless the class is built directly with false.
 */
class SortBankProductsActivity(private val loginRequired: Boolean = true) : BaseActivity(), BaseShowDataV2View, StartDragListener {

    private val logger: Logger = LoggerFactory.appSettingsLogger()

    /**
     * Guards initDataView so the adapter and touch helper are created only from the first Success
     * state.
     */
    private var isInitialized = false

    private lateinit var binding: AppSettingsSortBankproductsBinding

    /**
     * Filled by component.inject in onCreate, which must run before ViewModelProvider reads it.
     */
    lateinit var factory: SortBankProductsViewModelFactory
    lateinit var viewModel: SortBankProductsViewModel

    /**
     * Assigned in initDataView. Drags can only start from holders the adapter creates after that
     * assignment.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper

    companion object {
        fun start(intentStarter: IntentStarter, requestCode: Int, args: Bundle?) {
            intentStarter.start(SortBankProductsActivity::class.java, requestCode, args)
        }
    }

    override fun isLoginRequired(): Boolean = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppSettingsSortBankproductsBinding.inflate(layoutInflater)
        setContentView(binding.rootPanel)
        setSupportActionBar(binding.appToolbarFrame.toolbar)
        supportActionBar?.title = "Порядок продуктов"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The progress panel shows before injection, so the screen has content while the view
        // model produces its first state.
        hideAll()
        binding.progressPanelFrame.progressPanel.show()

        val component = brsApplication.bankUserComponent?.getAppSettingsComponent()
        // Without the app-settings component there is nothing to inject, so the activity exits
        // cancelled and returns before any view model exists.
        if (component == null) {
            logger.w("component is null, exit")
            exitCanceled()
            return
        }

        component.inject(this)
        viewModel = ViewModelProvider(this, factory).get(SortBankProductsViewModel::class.java)

        initViewMode()
    }

    override fun onDestroy() {
        // Detaching the adapter before super lets the RecyclerView drop its holders and the
        // adapter reference while the binding is still valid.
        binding.recyclerView.adapter = null
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        viewModel.onUp()
        return true
    }

    /**
     * super is not called, so back press does not close the activity itself; the view model
     * decides and the activity leaves through exitEvent.
     */
    override fun onBackPressed() {
        viewModel.onBack()
    }

    private fun initViewMode() {
        // ExitSuccessEvent finishes with success; any other event type ends as cancelled.
        viewModel.exitEvent.observe(this, { event ->
            when (event) {
                is ExitEvent.ExitSuccessEvent -> exitSuccess()
                else -> exitCanceled()
            }
        })
        // Both Loading and NULL map to the progress panel, so the spinner also shows before any
        // real state arrives.
        viewModel.viewState.observe(this, { state ->
            when (state) {
                is DataState.Error -> showError(state.errorData)
                is DataState.Success -> showData(state.data)
                is DataState.Loading -> showProgress()
                is DataState.NULL -> showProgress()
            }
        })
    }

    private fun hideAll() {
        binding.progressPanelFrame.progressPanel.gone()
        binding.errorPanelFrame.errorPanel.gone()
        binding.recyclerView.gone()
    }

    private fun beginDelayedTransition() {
        TransitionManager.beginDelayedTransition(binding.rootPanel, Fade())
    }

    override fun showProgress() {
        // The check keeps repeated Loading states from replaying the fade and re-hiding panels
        // while progress is already showing.
        if (binding.progressPanelFrame.progressPanel.isNotVisible()) {
            beginDelayedTransition()
            hideAll()
            binding.progressPanelFrame.progressPanel.show()
        }
    }

    override fun showError(errorData: ErrorData) {
        beginDelayedTransition()
        hideAll()
        val errorPanel = binding.errorPanelFrame.errorPanel
        ErrorsHelper.showErrorPanel(errorPanel, errorData)
    }

    override fun showEnterDataView() {
        beginDelayedTransition()
        hideAll()
        binding.recyclerView.show()
    }

    private fun showData(data: List<BankProductViewDataItem>) {
        // Later Success states with a different list only reveal the existing list; the adapter
        // keeps the data it was built with.
        if (!isInitialized) {
            isInitialized = true
            initDataView(data)
        }
        showEnterDataView()
    }

    private fun initDataView(data: List<BankProductViewDataItem>) {
        binding.recyclerView.let { rv ->
            val rvAdapter = BankProductsSortAdapter(rv.context, this, data)
            rv.adapter = rvAdapter
            rv.layoutManager = LinearLayoutManager(this)

            // The adapter is passed as the callback's listener, so drag gestures reach onItemMove,
            // onItemSelected and onClearView.
            val callback = SortBankProductsTouchHelperCallback(rvAdapter)
            itemTouchHelper = ItemTouchHelper(callback)
            itemTouchHelper.attachToRecyclerView(rv)
        }
    }

    override fun onDragStarted(viewHolder: BankProductViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    inner class BankProductsSortAdapter(
        context: Context,
        private val onStartDragListener: StartDragListener,
        dataItems: List<BankProductViewDataItem>,
    ) : RecyclerView.Adapter<BankProductViewHolder>(),
        BankProductsSortAdapterTouchListener {

        /**
         * A mutable copy, so drag moves reorder this list and never the list that came from the
         * view state.
         */
        private val data = mutableListOf<BankProductViewDataItem>().apply {
            addAll(dataItems)
        }

        /**
         * One builder is shared by every bind call.
         */
        private var cardViewBuilder = BankProductCardViewV2Builder(context)

        /**
         * A BehaviorSubject keeps the latest dragged product, so a newly bound holder can read it
         * through value and match the current drag.
         */
        private val bankProductInDrag = BehaviorSubject.create<BankProductInfo>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankProductViewHolder {
            // Inflated without attaching, as RecyclerView requires. It is cast to ViewGroup
            // because the holder adds the card into it.
            val itemView = parent.context.layoutInflater.inflate(R.layout.app_settings_sort_bankproduct_item, parent, false) as ViewGroup
            return BankProductViewHolder(itemView, bankProductInDrag, onStartDragListener)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: BankProductViewHolder, position: Int) {
            holder.bind(data[position], cardViewBuilder)
        }

        /**
         * Moves the item by swapping neighbours. From 1 to 3 that is swap(1,2) then swap(2,3): the
         * item ends at 3 and the old 2 and 3 shift up to 1 and 2. From 3 to 1 it is swap(3,2) then
         * swap(2,1).
         */
        override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(data, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(data, i, i - 1)
                }
            }
            notifyItemMoved(fromPosition, toPosition)
            return true
        }

        /**
         * The emitted product reaches every subscribed holder, which then dims or restores itself
         * against its type.
         */
        override fun onItemSelected(cardHolder: BankProductViewHolder) {
            cardHolder.setIsDraggedBackground()
            bankProductInDrag.onNext(cardHolder.dataItem.bankProductInfo)
        }

        /**
         * Runs when a drag ends. The order is renumbered before it is saved because saveNewOrder
         * reads itemOrder. Emitting BankProductInfo.NULL last tells holders the drag is over.
         */
        override fun onClearView(cardHolder: BankProductViewHolder) {
            cardHolder.setDefaultBackground()
            updateOrder()

            saveNewOrder()
            BankProductsListFragmentV2.isReloadOnResumeRequested = true
            bankProductInDrag.onNext(BankProductInfo.NULL)
        }

        /**
         * Numbers cards in one sequence across the list. A multi-currency item takes one index per
         * present card, in rub, usd, eur order, and a missing card takes none. For [A, M(rub, no
         * usd, eur), B]: A=0, rub=1, eur=2, B=3.
         */
        private fun updateOrder() {
            var index = 0
            data.forEach { dataItem ->
                if (dataItem is MultiCurrencyCardDataItem) {
                    dataItem.rubCard()?.itemOrder = index++
                    dataItem.usdCard()?.itemOrder = index++
                    dataItem.eurCard()?.itemOrder = index++
                } else {
                    dataItem.bankProductInfo.itemOrder = index++
                }
            }
        }

        /**
         * The map key is each card's idBlank and the value is its new itemOrder. Cards with no
         * idBlank share one fallback key, and for a repeated key the value written last stays.
         */
        private fun saveNewOrder() {
            val map = HashMap<String, Int>()
            data.forEach { dataItem ->
                if (dataItem is MultiCurrencyCardDataItem) {
                    dataItem.rubCard()?.let { map[it.idBlank ?: ""] = it.itemOrder }
                    dataItem.usdCard()?.let { map[it.idBlank ?: ""] = it.itemOrder }
                    dataItem.eurCard()?.let { map[it.idBlank ?: ""] = it.itemOrder }
                } else {
                    map[dataItem.bankProductInfo.idBlank ?: ""] = dataItem.bankProductInfo.itemOrder
                }
            }
            viewModel.onReorderCompleted(map)
        }

    }

    inner class BankProductViewHolder(
        itemView: ViewGroup,
        private val bankProductInDragSubject: BehaviorSubject<BankProductInfo>,
        private val onStartDragListener: StartDragListener,
    ) : RecyclerView.ViewHolder(itemView) {

        private val context: Context = itemView.context
        lateinit var dataItem: BankProductViewDataItem
            private set
        private val container: ViewGroup = itemView
        private var dragDisposable: Disposable? = null

        /**
         * Holders are recycled, so bind resets the background and removes the previous card before
         * it adds a new one.
         */
        fun bind(dataItem: BankProductViewDataItem, cardViewV2Builder: BankProductCardViewV2Builder) {
            this.dataItem = dataItem
            container.setBackgroundColor(ContextCompat.getColor(context, R.color.slate_300))
            container.removeAllViews()
            // the builder's card has no collapsible part; its drag anchor is the reorder handle
            val card = cardViewV2Builder.createCardView(dataItem, BankProductCardViewV2Builder.Params(false, isReorderHandleVisible = true))
            container.addView(card)
            (card.findViewById(R.id.reorder_drag_image) as View).setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    onStartDragListener.onDragStarted(this@BankProductViewHolder)
                }
                return@setOnTouchListener false
            }
            // The holder subscribes only once, so rebinding a recycled holder does not add another
            // subscription. Later drag events use whichever dataItem is bound at that moment.
            if (dragDisposable == null) {
                dragDisposable = bankProductInDragSubject.subscribe { bankProduct ->
                    updateBackground(bankProduct)
                }
            }
            // Applies the current drag state right away. Before any emission, value is null, which
            // resolves to the default background.
            updateBackground(bankProductInDragSubject.value)
        }

        // Dims items whose product type differs from the one being dragged
        internal fun updateBackground(productInDrag: BankProductInfo?) {
            // The dragged item keeps the highlight that setIsDraggedBackground set.
            if (dataItem.bankProductInfo == productInDrag) return
            // A null product counts as BankProductType.NULL, meaning no drag type, so every item
            // gets the default look.
            val productInDragType = productInDrag?.productType ?: BankProductType.NULL
            val currentProductType = dataItem.bankProductInfo.productType
            if (productInDragType == BankProductType.NULL) {
                setDefaultBackground()
            } else {
                when (productInDragType) {
                    currentProductType -> {
                        setDefaultBackground()
                    }
                    else -> {
                        setInvalidTargetBackground()
                    }
                }
            }
        }

        /**
         * All three looks share one color except the dragged one. Default, dimmed and dragged are
         * mainly told apart by alpha: 1.0, 0.4 and 0.8.
         */
        fun setDefaultBackground() {
            itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.slate_300))
            itemView.alpha = 1.0f
        }

        private fun setInvalidTargetBackground() {
            itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.slate_300))
            itemView.alpha = 0.4f
        }

        fun setIsDraggedBackground() {
            itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.ocean_700))
            itemView.alpha = 0.8f
        }
    }
}
