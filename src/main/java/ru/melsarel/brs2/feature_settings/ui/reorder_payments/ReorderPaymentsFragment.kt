/*
 * Shows the payment sections in a RecyclerView backed by the fragment's own list, items. Each
 * viewState emission replaces that list, and a drag reorders it in place. During a drag, each step
 * swaps two entries in items, reports the step through onItemMoved and moves the row on screen;
 * releasing the row calls savePaymentsOrder. The view model is built on first use from the factory
 * injected in onCreate, and the binding exists only between onCreateView and onDestroyView.
 */
package ru.melsarel.brs2.feature_settings.ui.reorder_payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.melsarel.brs2.feature_settings.databinding.FragmentReorderPaymentsBinding
import ru.melsarel.brs2.feature_settings.databinding.ItemReorderPaymentsBinding
import ru.melsarel.brs2.feature_settings.di.SettingsComponentHolder
import ru.melsarel.brs2.feature_settings.model.ui.PaymentsOrderItem
import ru.melsarel.brs2.feature_settings.presenter.reorder_payments.ReorderPaymentsViewModel
import ru.melsarel.brs2.feature_settings.ui.reorder_payments.adapter.ReorderPaymentsViewHolder
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton

/**
 * The sections of the payments screen in their order; a section is dragged to a new place and the
 * order is saved when the drag ends.
 */
class ReorderPaymentsFragment : Fragment() {
    private var _binding: FragmentReorderPaymentsBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * lazy defers creation until onCreate has injected viewModelFactory. Reading it earlier would
     * hit the uninitialised lateinit.
     */
    private val viewModel: ReorderPaymentsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ReorderPaymentsViewModel::class.java]
    }

    /**
     * The adapter reads this list directly, so the list must change before each notify call that
     * follows.
     */
    private val items = mutableListOf<PaymentsOrderItem>()

    private val paymentsAdapter = object : RecyclerView.Adapter<ReorderPaymentsViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ReorderPaymentsViewHolder(ItemReorderPaymentsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ReorderPaymentsViewHolder, position: Int) = holder.onBind(items[position])

        override fun getItemCount() = items.size
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SettingsComponentHolder.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentReorderPaymentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            reorderPaymentsToolbar.toolbar.setNavigationButton(activity = requireActivity())
            reorderPaymentsRecycler.layoutManager = LinearLayoutManager(requireContext())
            reorderPaymentsRecycler.adapter = paymentsAdapter
            // dragCallback is declared below, but as a property it is initialised when the
            // fragment is constructed, well before onViewCreated runs.
            ItemTouchHelper(dragCallback).attachToRecyclerView(reorderPaymentsRecycler)
        }
        observeOnLifecycle {
            viewModel.viewState.collect { state ->
                binding.reorderPaymentsToolbar.toolbarTitle.text = state.toolbarTitle.getString(requireContext())
                // The list is replaced whole and every row is redrawn with notifyDataSetChanged,
                // since no diff is computed.
                items.clear()
                items.addAll(state.uiList)
                paymentsAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Drag is allowed up and down only. The swipe directions are 0, so onSwiped never fires.
     */
    private val dragCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            // Example: with items A, B, C and A dragged onto B, from is 0 and to is 1. items
            // becomes B, A, C, the view model gets onItemMoved(0, 1) and the adapter is told row 0
            // moved to 1.
            java.util.Collections.swap(items, from, to)
            viewModel.onItemMoved(from, to)
            paymentsAdapter.notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            // clearView runs whenever the row is released, so the order is saved after each drag
            // even if nothing moved.
            super.clearView(recyclerView, viewHolder)
            viewModel.savePaymentsOrder()
        }
    }
}
