/*
 * Shows the details of one deposit in a vertical RecyclerView. A BaseDetailCarouselAdapter fills
 * the list, and DepositInfoViewModel supplies the state. onCreate injects dependencies, reads the
 * chosen deposit and the deposit list from the arguments, and seeds the view model. onViewCreated
 * then builds the toolbar and list, starts collecting view state and may queue a one-time tip. The
 * adapter's callbacks for page swipes, search, filters, date range and operation taps go to the
 * view model or its operationViewModel. The settings screen reports back through a fragment
 * result. The DI component is fetched in onCreate and released in onDestroy.
 */
package ru.melsarel.brs2.feature_deposit_info.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_deposit_info.databinding.FragmentDepositInfoBinding
import ru.melsarel.brs2.feature_deposit_info.di.DepositInfoComponent
import ru.melsarel.brs2.feature_deposit_info.di.DepositInfoComponentHolder
import ru.melsarel.brs2.feature_deposit_info.presenter.DepositInfoViewModel
import ru.melsarel.brs2.feature_product_detail.data.model.FilterItem
import ru.melsarel.brs2.feature_product_detail.data.model.OperationFilterType
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.base.BaseDetailCarouselAdapter
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.initBaseDetailDecorators
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.uikit.tips.Tip
import ru.melsarel.brs2.uikit.tips.TipManager
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.general_models.models.CardModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showInstant

class DepositInfoFragment : Fragment(), BaseDetailCarouselAdapter.Listener {

    private var _binding: FragmentDepositInfoBinding? = null

    /**
     * Non-null view of _binding. It throws if used before onCreateView has run or after onDestroy
     * has cleared _binding.
     */
    internal val binding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var featureComponent: DepositInfoComponent? = null

    /**
     * Built on first use in initLayout. It gets the fragment's lifecycleScope, not the view's, and
     * this fragment as its Listener.
     */
    internal val carouselAdapter by lazy {
        BaseDetailCarouselAdapter(lifecycleScope, this@DepositInfoFragment)
    }

    /**
     * Lazy because viewModelFactory is only set by inject() in onCreate. Touching this earlier
     * throws UninitializedPropertyAccessException.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DepositInfoViewModel::class.java]
    }

    /**
     * Receives the index of the carousel page the user swiped to.
     */
    override val onPageSelected: (Int) -> Unit = {
        viewModel.onDepositChanged(it)
    }


    override fun searchTextChanged(text: String) {
        viewModel.operationViewModel.onSearchTextChanged(text)
    }


    override fun onFilterClick(item: FilterItem.FilterSelector, type: OperationFilterType) {
        viewModel.operationViewModel.onFilterClick(item, type)
    }

    override fun onFilterClear(item: FilterItem.FilterSelector) {
        viewModel.operationViewModel.onClearFilterSelector(item)
    }

    override fun onNewDateRangeClick(dateRange: Pair<Long, Long>) {
        viewModel.operationViewModel.onNewDateRangeClick(dateRange)
    }

    override fun onOperationClick(operation: ProductOperation) {
        viewModel.operationViewModel.navigateOperationDetailsScreen(operation)
    }


    private fun initLayout() {
        // Sets the title from the state value current at setup. subscribeViewModel keeps it
        // updated on later emissions.
        binding.depositInfoToolbar.toolbarTitle.setText(viewModel.viewState.value.toolbarTitle)
        binding.depositInfoToolbar.imageButton.apply {
            setImageDrawable(
                ContextCompat.getDrawable(requireContext(), ru.melsarel.brs2.utils.R.drawable.ic_material_settings)
            )
            contentDescription = getString(ru.melsarel.brs2.utils.R.string.product_settings_button)
        }
        binding.depositInfoToolbar.toolbar.setNavigationOnClickListener {
            viewModel.onBackButtonPressed()
        }
        binding.depositInfoToolbar.imageButton.setOnClickListener {
            viewModel.navigateToSettings()
        }

        binding.depositInfoRecycler.adapter = carouselAdapter
        binding.depositInfoRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.depositInfoRecycler.initBaseDetailDecorators()

    }

    private fun setOnDepositSettingsFragmentResultListener() {
        // Listens on the "request" key. A missing "result" reads as false, and the same boolean
        // fills both arguments of onDepositInfoChangedResult.
        setFragmentResultListener("request") { _, bundle ->
            val result = bundle.getBoolean("result")
            viewModel.onDepositInfoChangedResult(result, result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        featureComponent = DepositInfoComponentHolder.getComponent()
        featureComponent?.inject(this)

        val bundle = requireArguments()
        // API 33 and above use the typed getParcelable. Older versions use the untyped call with a
        // safe cast, so a value of another type becomes null.
        val depositModel =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(
                DEPOSIT_MODEL, CardModel::class.java,
            )
            else bundle.getParcelable<Parcelable>(DEPOSIT_MODEL) as? CardModel
        val depositList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelableArrayList(
            DEPOSIT_LIST,
            CardModel::class.java
        )
        else bundle.getParcelableArrayList<CardModel>(DEPOSIT_LIST)
        // depositModel may be null here, and a missing list is passed on as an empty list.
        viewModel.initializeViewState(depositModel, depositList ?: emptyList())
        // Registered in onCreate, so the listener follows the fragment's lifecycle rather than the
        // view's.
        setOnDepositSettingsFragmentResultListener()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDepositInfoBinding.inflate(inflater, container, false)

        return binding.root

    }


    /**
     * Hides the list at once and shows the error panel with the given text.
     */
    internal fun showError(message: TextData) {
        binding.depositInfoError.errorPanel.show()
        binding.depositInfoError.errorContent.errorMessage.setText(message)
        binding.depositInfoRecycler.hideInstant()
    }

    private fun subscribeViewModel() {

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so the
            // latest state is applied again after each restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                viewModel.viewState.collect { state ->
                    showLoading(state.isLoading)
                    // On each emission the loading state is set first, then either the error or
                    // the content is shown.
                    if (state.error != null) {
                        showError(state.error)
                    } else {
                        binding.depositInfoToolbar.toolbarTitle.setText(viewModel.viewState.value.toolbarTitle)
                        binding.depositInfoRecycler.showInstant()
                        carouselAdapter.submitList(state.uiList)
                    }
                }
            }
        }
    }


    /**
     * Set only when the delayed tip actually appears, so it stays null when no tip was shown.
     */
    private var tips: TipManager? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears any queued or visible tip along with the view. The pending delay coroutine is
        // cancelled too, since it runs in the view's scope.
        tips?.clearAllTips()
    }

    override fun onDestroy() {
        _binding = null
        featureComponent = null
        // Resets the holder so the next opening of this screen gets a fresh component.
        DepositInfoComponentHolder.reset()
        super.onDestroy()
    }

    companion object {
        /**
         * The keys written here are the same ones onCreate reads back.
         */
        fun newInstance(depositModel: CardModel, depositsList: List<CardModel>): DepositInfoFragment {

            val result = DepositInfoFragment()
            result.arguments = bundleOf(
                DEPOSIT_MODEL to depositModel,
                DEPOSIT_LIST to depositsList,
            )
            return result
        }

        private const val DEPOSIT_MODEL = "DEPOSIT_MODEL"
        private const val DEPOSIT_LIST = "DEPOSIT_LIST"
    }

    //TIPS

    private fun showSettingsInfoForFirstOpening() {
        // Returns early when the view model reports that the tip was already shown.
        if (!viewModel.needShowSettingsInfo()) return
        // The tip sits in the activity's window, over whatever screen comes next: it waits and goes
        // with this view (onDestroyView).
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits one second before showing the tip. If the view is destroyed first, the
            // coroutine is cancelled, no tip is shown and the flag is left unset.
            delay(1000L)
            val tipManager = TipManager(requireActivity()).also { tips = it }
            tipManager.queueTip(
                Tip(
                    binding.depositInfoToolbar.imageButton,
                    getString(ru.melsarel.brs2.utils.R.string.product_detail_tip_1),
                ),
            )
            tipManager.showNextTip()
            // The tip is marked as shown only after showNextTip has been called.
            viewModel.setSettingsInfoWasShown()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initLayout attaches the adapter before subscribeViewModel can submit any list to it.
        initLayout()
        subscribeViewModel()
        showSettingsInfoForFirstOpening()
    }
}
