/*
 * Shows the detail screen for one bonus program, with a carousel to switch between the other
 * programs passed in. It reads the chosen program and the full list from its arguments and hands
 * them to the view model in onCreate, right after injection. It then draws each view state
 * (loading, toolbar title, carousel items) and shows dialog events. Carousel callbacks for page
 * changes, date ranges and search text go to the view model or its operationViewModel. Injection
 * must come before the first use of viewModel, because the lazy getter reads viewModelFactory.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.ui

import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_bonus_program_detail.databinding.BonusProgramDetailFragmentBinding
import ru.melsarel.brs2.feature_bonus_program_detail.di.BonusProgramDetailComponentHolder
import ru.melsarel.brs2.feature_bonus_program_detail.model.state.BonusProgramDetailEvents
import ru.melsarel.brs2.feature_bonus_program_detail.presenter.BonusProgramDetailViewModel
import ru.melsarel.brs2.feature_product_detail.data.model.FilterItem
import ru.melsarel.brs2.feature_product_detail.data.model.OperationFilterType
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.initBaseDetailDecorators
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.bonus_program.BonusProgramCarouselAdapter
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.uikit.tips.Tip
import ru.melsarel.brs2.uikit.tips.TipManager
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel

class BonusProgramDetailFragment : BaseFragment<BonusProgramDetailFragmentBinding>(BonusProgramDetailFragmentBinding::inflate),
    BonusProgramCarouselAdapter.Listener {

    companion object {
        private const val BONUS_ITEM_KEY = "bonus"
        private const val BONUS_LIST_KEY = "bonusList"

        /**
         * The list is taken as an ArrayList so it can be stored in the Bundle as a Serializable.
         * The getters below read it back under the same keys.
         */
        fun newInstance(bonus: BonusProgramModel, bonusList: ArrayList<BonusProgramModel>): BonusProgramDetailFragment {
            val fragment = BonusProgramDetailFragment()
            fragment.arguments = bundleOf(BONUS_ITEM_KEY to bonus, BONUS_LIST_KEY to bonusList)
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is created on first access. That access must come after inject() in onCreate. Before
     * that, the lateinit viewModelFactory would throw UninitializedPropertyAccessException.
     */
    private val viewModel: BonusProgramDetailViewModel by lazy {
        ViewModelProvider(this@BonusProgramDetailFragment, viewModelFactory)[BonusProgramDetailViewModel::class.java]
    }

    /**
     * On API 33 and later the typed getSerializable is used. Older versions cast with as?. In both
     * cases a missing or mismatched entry gives null, and that null is passed on to initInputData
     * as it is.
     */
    private val bonusItem by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(BONUS_ITEM_KEY, BonusProgramModel::class.java)
        } else {
            requireArguments().getSerializable(BONUS_ITEM_KEY) as? BonusProgramModel?
        }
    }

    /**
     * A missing entry becomes an empty list. The cast to List<BonusProgramModel> is unchecked, so
     * the element types are not checked until the items are used.
     */
    private val bonusList by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(BONUS_LIST_KEY, Serializable::class.java) as List<BonusProgramModel>?
                ?: emptyList()
        } else {
            @Suppress("DEPRECATION")
            requireArguments()
                .getSerializable(BONUS_LIST_KEY) as List<BonusProgramModel>?
                ?: emptyList()

        }
    }

    /**
     * The adapter is built along with the fragment and gets the fragment's lifecycleScope, not the
     * view's. So one adapter instance is reused when the view is recreated.
     */
    internal val carouselAdapter: BonusProgramCarouselAdapter = BonusProgramCarouselAdapter(lifecycleScope, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BonusProgramDetailComponentHolder.component.inject(this)
        // This call depends on the inject() call just above it, which sets the factory the lazy
        // viewModel needs.
        viewModel.initInputData(bonusItem, bonusList)
    }

    override fun initViews() {
        initToolbarInfo()
        initRecyclerView()
        showSettingsInfoForFirstOpening()
    }

    /**
     * This holds the TipManager made in showSettingsInfoForFirstOpening. It stays null until the
     * delayed coroutine runs, so if the view is destroyed first, the safe call in onDestroyView
     * does nothing.
     */
    private var tips: TipManager? = null

    override fun onDestroyView() {
        super.onDestroyView()
        tips?.clearAllTips()
    }

    private fun showSettingsInfoForFirstOpening() {
        // The tip is shown only once: the flag is cleared right after the tip is queued and shown,
        // inside the same coroutine.
        // The tip sits in the activity's window, over whatever screen comes next: it waits and goes
        // with this view (onDestroyView).
        if (!viewModel.needShowSettingsInfo()) return else viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine runs in the view's lifecycle scope. If the view is destroyed within
            // this second, the coroutine is cancelled before the flag is cleared, so the tip will
            // be tried again on the next open.
            delay(1000)
            TipManager(requireActivity()).also { tips = it }.apply {
                queueTip(Tip(binding.bonusDetailToolbar.imageButton, getString(R.string.product_detail_tip_1)))
                showNextTip()
                viewModel.setSettingsInfoWasShown()
            }
        }
    }

    private fun initRecyclerView() {
        binding.bonusDetailRecycler.apply {
            adapter = carouselAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            setOnScrollAppbarElevation(binding.bonusDetailToolbar.appbar)
            initBaseDetailDecorators()
        }
    }

    private fun initToolbarInfo() {
        binding.apply {
            bonusDetailToolbar.imageButton.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_material_settings
                )
            )
            bonusDetailToolbar.imageButton.contentDescription = getString(ru.melsarel.brs2.utils.R.string.product_settings_button)
            bonusDetailToolbar.toolbar.setNavigationOnClickListener { viewModel.exit() }
            bonusDetailToolbar.imageButton.setOnClickListener { viewModel.navigateToSettings() }
        }
    }

    override fun subscribeViewModel() {
        observeUIState()
    }

    private fun observeUIState() {
        // Each flow gets its own observeOnLifecycle block because collect suspends for as long as
        // the flow runs. A single coroutine would never reach the second flow.
        observeOnLifecycle {
            viewModel.viewState.collect { state ->
                binding.apply {
                    showLoading(state.isLoading)
                    bonusDetailToolbar.toolbarTitle.setText(state.toolbarTitle)
                    carouselAdapter.submitList(state.uiList)
                }
            }
        }

        observeOnLifecycle {
            viewModel.eventState.collect {
                // Only Dialog events are acted on. Every other value from getValue() is ignored.
                when (val value = it.getValue()) {
                    is BonusProgramDetailEvents.Dialog -> showDialog(value.data)
                    else -> Unit
                }
            }
        }
    }

    override fun onNewDateRangeClick(dateRange: Pair<Long, Long>) {
        viewModel.operationViewModel.onNewDateRangeClick(dateRange)
    }

    /**
     * The carousel page index is passed on so the view model can switch to the selected program.
     */
    override fun onPageSelected(index: Int) {
        viewModel.onBonusProgramChanged(index)
    }

    /**
     * Filter selection does nothing on this screen. Only the date range and search text reach the
     * view model.
     */
    override fun onFilterClick(item: FilterItem.FilterSelector, type: OperationFilterType) = Unit

    override fun onFilterClear(item: FilterItem.FilterSelector) = Unit

    override fun searchTextChanged(text: String) {
        viewModel.operationViewModel.onSearchTextChanged(text)
    }
}
