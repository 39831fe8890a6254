/*
 * Shows the cards through a ListAdapter whose content comes only from uiState, with each emission
 * submitted as a new list. A drag reports each step through moveCard and moves the row on screen
 * at once with notifyItemMoved. The adapter's own list stays as it was until the next submitted
 * list is diffed against it. Releasing the row calls reorderProducts. Toast events from eventState
 * are shown.
 */
package ru.melsarel.brs2.feature_settings.ui.reorder_products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.melsarel.brs2.feature_settings.R
import ru.melsarel.brs2.feature_settings.databinding.FragmentReorderProductsBinding
import ru.melsarel.brs2.feature_settings.databinding.LayoutCardItemBinding
import ru.melsarel.brs2.feature_settings.di.SettingsComponentHolder
import ru.melsarel.brs2.feature_settings.model.ui.SettingsUiEvents
import ru.melsarel.brs2.feature_settings.presenter.reorder_products.ReorderProductsViewModel
import ru.melsarel.brs2.feature_settings.ui.reorder_products.adapter.CardItemViewHolder
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.toastShort

/**
 * The holder's cards in their display order; a card is dragged to a new place and the order is
 * sent to the bank when the drag ends.
 */
class ReorderProductsFragment : Fragment() {
    private var _binding: FragmentReorderProductsBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ReorderProductsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ReorderProductsViewModel::class.java]
    }

    /**
     * DIFF matches cards by productId. When the new list arrives, a moved card is seen as the same
     * item and moved, not removed and re-added.
     */
    private val cardsAdapter = object : ListAdapter<CardModel, CardItemViewHolder>(DIFF) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CardItemViewHolder(LayoutCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: CardItemViewHolder, position: Int) = holder.onBind(getItem(position))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SettingsComponentHolder.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentReorderProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            appToolbarReorderProducts.toolbarTitle.setText(R.string.change_order_products)
            appToolbarReorderProducts.toolbar.setNavigationButton(activity = requireActivity())
            recyclerReorderProducts.layoutManager = LinearLayoutManager(requireContext())
            recyclerReorderProducts.adapter = cardsAdapter
            ItemTouchHelper(dragCallback).attachToRecyclerView(recyclerReorderProducts)
        }
        // submitList computes the diff on a background thread and applies the result later.
        // Submitting the same list instance as before is ignored by ListAdapter.
        observeOnLifecycle { viewModel.uiState.collect { cardsAdapter.submitList(it.cards) } }
        observeOnLifecycle {
            viewModel.eventState.collect {
                // Other event types, and anything else getValue returns, fall to else and do
                // nothing.
                when (val event = it.getValue()) {
                    is SettingsUiEvents.Toast -> toastShort(event.message)
                    else -> {}
                }
            }
        }
    }

    /**
     * Drag is vertical only. The swipe directions are 0, so onSwiped is never called.
     */
    private val dragCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        // No local list changes here: moveCard records the step, and notifyItemMoved moves the row
        // on screen. Example: dragging row 2 onto row 1 calls moveCard(2, 1) and then
        // notifyItemMoved(2, 1).
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            viewModel.moveCard(from, to)
            cardsAdapter.notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        // The new order goes to the bank once the card is dropped, not on every step of the drag.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            viewModel.reorderProducts()
        }
    }

    private companion object {
        /**
         * Held in the companion, so one callback serves every adapter instance. It is ready before
         * cardsAdapter is built, because companion properties are initialised with the class.
         */
        val DIFF = object : DiffUtil.ItemCallback<CardModel>() {
            override fun areItemsTheSame(oldItem: CardModel, newItem: CardModel) = oldItem.productId == newItem.productId
            override fun areContentsTheSame(oldItem: CardModel, newItem: CardModel) = oldItem == newItem
        }
    }
}
