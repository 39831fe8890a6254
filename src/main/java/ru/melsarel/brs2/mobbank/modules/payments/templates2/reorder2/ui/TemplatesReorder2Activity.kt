/*
 * Shows the user's payment templates in a list they can reorder by dragging a handle, and sends
 * the new order to the view model after each drag. onCreate injects dependencies, binds the layout
 * and starts observing view-model state. Each Loading, Error, Success or Empty state swaps which
 * panel is visible, with a fade. TemplatesSortAdapter reorders its own list as the drag moves.
 * When a dragged holder is cleared, the activity reads the adapter's current ids and passes them
 * to viewModel.onReorderCompleted.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import java.util.Collections
import javax.inject.Inject
import org.jetbrains.anko.layoutInflater
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.FormatCurrencyParams
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.PaymentsMenuShowAllItemBinding
import ru.melsarel.brs2.mobbank.databinding.TemplatesReorder2Binding
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemData
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemInfo
import ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui.model.TemplatesReorderViewState
import ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui.viewmodel.TemplatesReorder2ViewModel
import ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui.viewmodel.TemplatesReorder2ViewModelFactory

/**
 * Kotlin generates a no-argument constructor because every parameter has a default, so a
 * system-created instance uses isLoginRequired = true.
 */
class TemplatesReorder2Activity(
    private val isLoginRequired: Boolean = true
) : BaseActivity(), OnReorderCompletedListener {

    companion object {
        /**
         * Delegates to IntentStarter so the caller can receive a result under requestCode.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, bundle: Bundle?) {
            intentStarter.start(TemplatesReorder2Activity::class.java, requestCode, bundle)
        }
    }


    override fun isLoginRequired(): Boolean {
        return isLoginRequired
    }

    /**
     * Resolved lazily because the theme is only available once the activity has a context; with
     * resolveRefs set to true, tv.data holds the resolved colour int that restores a holder after
     * dragging.
     */
    private val defaultViewHolderBackgroundColor: Int by lazy {
        val tv = TypedValue()
        val theme = context().theme
        theme.resolveAttribute(R.attr.colorBackgroundSurface, tv, true)
        tv.data
    }
    /**
     * Background applied to a holder while it is being dragged.
     */
    private val draggedViewHolderBackgroundColor: Int by lazy {
        ContextCompat.getColor(context(), R.color.background_elevated_primary)
    }

    private lateinit var binding: TemplatesReorder2Binding

    @Inject
    lateinit var factory: TemplatesReorder2ViewModelFactory

    private lateinit var viewModel: TemplatesReorder2ViewModel

    @Inject
    lateinit var colorPalette: MenuItemsColorPalette

    private lateinit var adapter: TemplatesSortAdapter

    private lateinit var itemTouchHelper: ItemTouchHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so that factory and colorPalette are set before
        // the base class runs.
        val templatesActivityComponent = getBankUserComponent()
            ?.plusTemplatesComponent()
            ?.plusTemplatesActivityComponent()
        // When there is no user component, the activity still calls super.onCreate before closing,
        // and binding stays uninitialised. onDestroy checks for this case.
        if (templatesActivityComponent == null) {
            super.onCreate(savedInstanceState)
            exitCanceled()
            return
        }
        templatesActivityComponent.inject(this)

        super.onCreate(savedInstanceState)

        binding = TemplatesReorder2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // The factory supplies the view model's dependencies, and ViewModelProvider keeps the same
        // instance across configuration changes.
        viewModel = ViewModelProvider(this, factory)[TemplatesReorder2ViewModel::class.java]

        setSupportActionBar(binding.appToolbarFrame.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Шаблоны"

        initView()
        initViewModel()

        // The progress panel is shown directly, without a fade, so the first frame already shows
        // loading.
        hideAll()
        binding.progressPanelFrame.progressPanel.show()
    }

    override fun onResume() {
        super.onResume()
        // When the base class has flagged a resume error, the view model is not started.
        if (hasResumeError) {
            return
        }
        viewModel.start()
    }

    override fun onDestroy() {
        // Guard needed because onCreate can return before binding is assigned. Clearing the
        // adapter detaches it from the RecyclerView.
        if (::binding.isInitialized) {
            binding.recyclerView.adapter = null
        }
        super.onDestroy()
    }


    override fun onBackPressed() {
        exit()
    }

    override fun onSupportNavigateUp(): Boolean {
        exit()
        return true
    }

    private fun exit() {
        exitCanceled()
    }


    private fun initView() {
        adapter = TemplatesSortAdapter(
            onStartDragListener = object : OnStartDragListener {
                override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
                    itemTouchHelper.startDrag(viewHolder)
                }
            },
            onReorderCompletedListener = this
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        itemTouchHelper = ItemTouchHelper(ItemTouchHelperCallback(adapter))
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
    }

    private fun initViewModel() {
        viewModel.state.observe(this, object : Observer<TemplatesReorderViewState> {
            override fun onChanged(state: TemplatesReorderViewState) {
                // Each state hides every panel before showing its own, so only one panel is
                // visible at a time.
                when (state) {
                    is TemplatesReorderViewState.Loading -> showProgress()
                    is TemplatesReorderViewState.Error -> showError(state.errorData)
                    is TemplatesReorderViewState.Success -> showData(state.items)
                    is TemplatesReorderViewState.Empty -> showEmptyMessage()
                }
            }
        })
    }


    override fun onReorderCompleted() {
        // The adapter list already reflects every onItemMove swap, so its order is the order the
        // user sees.
        val items = adapter.items
        val itemIds = items.map { it.itemData.id }
        viewModel.onReorderCompleted(itemIds)
    }


    private fun beginDelayedTransition() {
        TransitionManager.beginDelayedTransition(binding.rootPanel, Fade())
    }

    private fun hideAll() {
        binding.progressPanelFrame.progressPanel.gone()
        binding.errorPanelFrame.errorPanel.gone()
        binding.message.gone()
        binding.recyclerView.gone()
    }

    private fun showProgress() {
        val progressPanel = binding.progressPanelFrame.progressPanel
        // The fade runs only on the switch into loading, so repeated Loading states cause no
        // flicker; the other show methods always fade.
        if (progressPanel.isNotVisible()) {
            beginDelayedTransition()
            hideAll()
            progressPanel.show()
        }
    }

    private fun showError(data: ErrorActionsData) {
        val errorPanel = binding.errorPanelFrame.errorPanel
        beginDelayedTransition()
        hideAll()
        // The view model is passed to the error panel helper as well as the error data.
        ErrorsHelper.showErrorPanel(errorPanel, data, viewModel)
    }

    private fun showEmptyMessage() {
        beginDelayedTransition()
        hideAll()
        binding.message.show("Список шаблонов пус")
    }

    private fun showData(data: List<MenuItemInfo<MenuItemData.IdRef.TemplateItemData>>) {
        beginDelayedTransition()
        hideAll()
        binding.recyclerView.show()
        // setData runs after the list is made visible, so the new items are drawn within the same
        // fade.
        adapter.setData(data)
    }


    private inner class TemplatesSortAdapter(
        private val onStartDragListener: OnStartDragListener,
        private val onReorderCompletedListener: OnReorderCompletedListener
    ) : RecyclerView.Adapter<TemplatesSortViewHolder>(), ItemTouchHelperAdapter {

        /**
         * Exposed as a read-only List but always backed by an ArrayList, which lets
         * Collections.swap modify it in place.
         */
        var items: List<MenuItemInfo<MenuItemData.IdRef.TemplateItemData>> = ArrayList()
            private set

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplatesSortViewHolder {
            val binding = PaymentsMenuShowAllItemBinding.inflate(parent.context.layoutInflater, parent, false)
            return TemplatesSortViewHolder(binding, onStartDragListener, onReorderCompletedListener)
        }

        override fun onBindViewHolder(holder: TemplatesSortViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

        fun setData(items: List<MenuItemInfo<MenuItemData.IdRef.TemplateItemData>>) {
            // Copies the input so that later swaps never change the caller's list.
            this.items = ArrayList(items)
            notifyDataSetChanged()
        }

        // Shifts the moved item one neighbour at a time so the rest keep their order
        override fun onItemMove(fromPosition: Int, toPosition: Int) {
            // For example, moving from 0 to 2 in [A,B,C,D] swaps 0 and 1, then 1 and 2, which
            // gives [B,C,A,D]. notifyItemMoved then animates it as one move.
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(items, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(items, i, i - 1)
                }
            }
            notifyItemMoved(fromPosition, toPosition)
        }

    }

    inner class TemplatesSortViewHolder(
        private val binding: PaymentsMenuShowAllItemBinding,
        private val onStartDragListener: OnStartDragListener,
        private val onReorderCompletedListener: OnReorderCompletedListener,
    ) : RecyclerView.ViewHolder(binding.root), ViewHolderTouchAdapter {

        fun bind(item: MenuItemInfo<MenuItemData.IdRef.TemplateItemData>) {
            // Background and foreground colours come from the injected palette for each item.
            val backgroundColor = colorPalette.menuItemAppSearchResultBackgroundColor(item)
            val textColor = colorPalette.menuItemAppSearchResultForegroundColor(item)
            binding.itemImage.showIcon(requestManager, item, backgroundColor, textColor)

            binding.title.text = item.title

            binding.description.showIfNotEmpty(item.description)

            val bankProductAmount = item.amount
            val amount: CharSequence? =
                if (bankProductAmount != null) {
                    // Amounts are always formatted as roubles in bold. A null amount becomes null
                    // text, which is passed to showIfNotEmpty.
                    CurrencyAndNumbers.formatCurrency(bankProductAmount, "RUR", FormatCurrencyParams.BOLD)
                } else {
                    null
                }
            binding.amount.showIfNotEmpty(amount)

            // Group headers are hidden and the drag handle is shown, because this layout is shared
            // with the payments menu.
            binding.groupTitle.gone()
            binding.reorderHandle.show()
            // The listener is set again on every bind, so a recycled holder always refers to
            // itself.
            binding.reorderHandle.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    val actionMasked = event.actionMasked
                    when (actionMasked) {
                        // Dragging starts as soon as the finger touches the handle, with no long
                        // press needed.
                        MotionEvent.ACTION_DOWN -> {
                            onStartDragListener.onStartDrag(this@TemplatesSortViewHolder)
                        }
                    }
                    // Returning false leaves the event unconsumed.
                    return false
                }
            })
        }


        /**
         * Highlights the holder while it is lifted for dragging.
         */
        override fun onViewHolderSelected() {
            itemView.setBackgroundColor(draggedViewHolderBackgroundColor)
            itemView.alpha = 0.8f
        }

        /**
         * Restores the normal look and reports the completed reorder. The report happens on every
         * clear, even when the item ended where it started.
         */
        override fun onViewHolderCleared() {
            itemView.setBackgroundColor(defaultViewHolderBackgroundColor)
            itemView.alpha = 1.0f
            onReorderCompletedListener.onReorderCompleted()
        }
    }


    /**
     * Lets the holder ask for a drag without holding a reference to itemTouchHelper itself.
     */
    interface OnStartDragListener {
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
    }

}
