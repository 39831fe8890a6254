/*
 * Shows spending split by period: a ViewPager2 of donut pages, arrow buttons that step between
 * pages, and a two-column grid of the categories of the current period. onCreate injects
 * dependencies and hands the arguments stored by newInstance to the view model before any view
 * exists. onViewCreated then sets up the views and starts collecting viewState and eventState.
 * Page selections are reported back to the view model through onPageChanged, while each collected
 * state refreshes the pager list and the grid. Category taps go to the view model, and only dialog
 * events are acted on.
 */
package ru.melsarel.brs2.feature_spend_operations.ui.spend_operations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import ru.melsarel.brs2.feature_spend_operations.databinding.FragmentSpendOperationsBinding
import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsComponent
import ru.melsarel.brs2.feature_spend_operations.di.SpendOperationsComponentHolder
import ru.melsarel.brs2.feature_spend_operations.model.SpendCategoryModel
import ru.melsarel.brs2.feature_spend_operations.model.SpendOperationPeriodModel
import ru.melsarel.brs2.feature_spend_operations.model.ui.state.SpendOperationEvents
import ru.melsarel.brs2.feature_spend_operations.model.ui.state.SpendOperationsDateUiModel
import ru.melsarel.brs2.feature_spend_operations.presenter.SpendOperationsViewModel
import ru.melsarel.brs2.feature_spend_operations.ui.spend_operations.adapter.DonutPagerAdapter
import ru.melsarel.brs2.feature_spend_operations.ui.spend_operations.adapter.GridAdapter
import ru.melsarel.brs2.feature_spend_operations.ui.spend_operations.adapter.GridCellViewHolder
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.getAttributeRes
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setTint
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setText

class SpendOperationsFragment : Fragment() {

    private var _binding: FragmentSpendOperationsBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroy has
     * cleared it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Read once, when the fragment instance is constructed, not when it is attached.
     */
    private val component = SpendOperationsComponentHolder.component
    /**
     * Lazy, so the factory is first used on first access; touching viewModel before
     * component.inject in onCreate would hit the uninitialized lateinit factory.
     */
    private val viewModel: SpendOperationsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[SpendOperationsViewModel::class.java]
    }

    private val donutPagerAdapter by lazy {
        DonutPagerAdapter()
    }

    private val gridAdapter by lazy {
        // The listener only forwards the tapped category to the view model, which decides what
        // happens next.
        GridAdapter(
            object : GridCellViewHolder.Listener {
                override fun onCellClick(spendCategoryModel: SpendCategoryModel) {
                    viewModel.onCategoryClick(spendCategoryModel)
                }
            },
        )
    }

    companion object {
        private const val PRODUCT_TYPE_KEY = "productType"
        private const val CARD_ID_KEY = "cardId"
        private const val CONTRACT_ID_KEY = "contractId"
        /**
         * Keys written here are read back in onCreate; getInt there yields 0 for a missing key,
         * and getString yields null.
         */
        fun newInstance(productType: String, cardId: Int, contractId: Int) =
            SpendOperationsFragment().apply {
                arguments = bundleOf(
                    PRODUCT_TYPE_KEY to productType,
                    CARD_ID_KEY to cardId,
                    CONTRACT_ID_KEY to contractId,
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next statement, because that is the first access to the lazy
        // viewModel and needs the injected factory.
        component.inject(this)
        viewModel.initInputData(
            requireArguments().getString(PRODUCT_TYPE_KEY),
            requireArguments().getInt(CARD_ID_KEY),
            requireArguments().getInt(CONTRACT_ID_KEY),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated from the fragment's context without the container, so no parent layout params
        // are applied at inflation.
        _binding = FragmentSpendOperationsBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(binding)
        subscribe(viewModel)
    }

    private fun initViews(binding: FragmentSpendOperationsBinding) {
        with(binding) {
            // Title is taken once from the state value current at view setup; later state
            // emissions do not update it.
            spendOperationsToolbar.toolbarTitle.setText(viewModel.viewState.value.toolbarTitle)
            spendOperationsToolbar.toolbar.setNavigationButton { viewModel.onBackButtonPressed() }
            spendOperationsRight.setOnClickListener {
                // Moves one page forward with animation; at the last page onPageChanged has
                // already made this arrow unclickable.
                spendOperationsPager.setCurrentItem(spendOperationsPager.currentItem.plus(1), true)
            }
            spendOperationsLeft.setOnClickListener {
                spendOperationsPager.setCurrentItem(spendOperationsPager.currentItem.minus(1), true)
            }
            spendOperationsPager.apply {
                clipChildren = false
                clipToPadding = false
                adapter = donutPagerAdapter
                (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                // Fires for user swipes, arrow clicks and the programmatic jump in subscribe
                // alike, so all of them reach onPageChanged.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        onPageChanged(binding, donutPagerAdapter.currentList, position)
                    }
                })
            }
        }
    }

    private fun bindDonutLayout(
        binding: FragmentSpendOperationsBinding,
        model: SpendOperationPeriodModel?,
    ) {
        with(binding) {
            // Deferred with post, so the grid is updated on a later pass of the main thread rather
            // than inside the current state collection.
            spendOperationsGrid.post {
                if (model != null) {
                    // With zero categories the empty-list text appears while the grid itself is
                    // still made visible.
                    spendOperationsEmptyListText.showIf(model.spendCategories.isEmpty())
                    spendOperationsGrid.showInstant()
                    // A new GridLayoutManager with two columns and the same adapter are assigned
                    // on every bind.
                    binding.spendOperationsGrid.layoutManager = GridLayoutManager(requireContext(), 2)
                    binding.spendOperationsGrid.adapter = gridAdapter
                    gridAdapter.updateDataSet(model.spendCategories)
                } else {
                    spendOperationsEmptyListText.goneInstant()
                    spendOperationsGrid.goneInstant()
                }
            }
        }
    }

    private fun onPageChanged(
        binding: FragmentSpendOperationsBinding,
        it: MutableList<SpendOperationsDateUiModel>,
        position: Int,
    ) {
        // Both arrows are first reset to clickable accent, then at most one end arrow is grayed
        // out. With 3 pages, position 2 disables right and position 0 disables left; with 1 page,
        // position 0 equals size minus 1, so the first branch wins and only right is disabled.
        binding.spendOperationsRight.isClickable = true
        binding.spendOperationsLeft.isClickable = true
        binding.spendOperationsRight.setTint(requireContext().getAttributeRes(R.attr.colorAccent))
        binding.spendOperationsLeft.setTint(requireContext().getAttributeRes(R.attr.colorAccent))

        if (it.size - 1 == position) {
            binding.spendOperationsRight.setTint(requireContext().getAttributeRes(R.attr.colorGrayLight))
            binding.spendOperationsRight.isClickable = false
        } else if (position == 0) {
            binding.spendOperationsLeft.setTint(requireContext().getAttributeRes(R.attr.colorGrayLight))
            binding.spendOperationsLeft.isClickable = false
        }
        // The view model is told the new position after the arrows reflect it.
        viewModel.onPageChanged(position)
    }

    private fun subscribe(viewModel: SpendOperationsViewModel) {
        observeOnLifecycle {
            viewModel.viewState.collect { model ->
                // Jump to the selected date only when the number of pages has changed
                val shouldScroll = donutPagerAdapter.currentList.size != model.dataList.size
                // The callback runs after the new list has been applied to the pager, so
                // setCurrentItem targets a page that exists. Going from 0 pages to 6, the pager
                // jumps without animation to selectedDateIndex; with an unchanged count the user's
                // current page is kept.
                donutPagerAdapter.submitList(model.dataList) {
                    if (shouldScroll) {
                        binding.spendOperationsPager.setCurrentItem(model.selectedDateIndex, false)
                    }
                }
                // A null spendOperation in the current element hides both the grid and the
                // empty-list text.
                bindDonutLayout(binding, model.currentElement.spendOperation)
            }
        }
        observeOnLifecycle {
            viewModel.eventState.collect {
                // Only Dialog events lead to an action; every other event type is consumed and
                // ignored.
                when (val value = it.getValue()) {
                    is SpendOperationEvents.Dialog -> {
                        showDialog(value.data)
                    }
                    else -> Unit
                }
            }
        }
    }
}
