/*
 * Shows a bottom sheet where the user picks a payment region. The view model holds the selection
 * and the filtered list, and this fragment only forwards input and renders what it gets back. The
 * home region id comes from the arguments and seeds the view model once in onCreate. Clicks and
 * search text go to the view model, and each uiState is drawn by showState. Each event leads to a
 * toast, a fragment result followed by dismiss, or a plain dismiss. The binding exists only
 * between onCreateView and onDestroyView.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Collections
import java.util.WeakHashMap
import javax.inject.Inject
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.FragmentPaymentRegionFiltersBinding
import ru.melsarel.brs2.feature_payments.databinding.ItemPaymentRegionBinding
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsComponentHolder
import ru.melsarel.brs2.feature_payments.feature.domain.model.RegionRefModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentRegionFiltersEventsState
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentRegionFiltersViewState
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.regions.PaymentRegionViwHolder
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.receivers.PaymentRegionFiltersViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toastShort

/**
 * Bottom sheet for choosing the home payment region (opened by Screen.PaymentRegionFiltersScreen).
 * The selected region sits in its own card above the searchable list of the others; "Ready" saves
 * a changed region on the server and answers the caller under the keys Screen hands it.
 */
class PaymentRegionFiltersFragment : BottomSheetDialogFragment() {

    /**
     * Cleared in onDestroyView so the sheet's views are not held after they are gone; the binding
     * getter throws if it is read outside that window.
     */
    private var _binding: FragmentPaymentRegionFiltersBinding? = null
    private val binding get() = _binding!!

    /**
     * Filled by inject in onCreate; it must be set before viewModel is first read, or the lazy
     * creation fails.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment, so a recreated sheet gets the same instance back, which the
     * initializedViewModels check relies on.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PaymentRegionFiltersViewModel::class.java]
    }

    /** the home region the sheet was opened with: "Ready" saves only when the selection differs */
    private val homeRegionId by lazy { requireArguments().getInt(HOME_REGION_ID_KEY, RegionRefModel.ALL_REGIONS_ID) }

    /**
     * Built with the fragment, but the lambda reads viewModel only when a row is clicked, which is
     * after injection.
     */
    private val adapter = RegionsAdapter { viewModel.onRegionClicked(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, which reads viewModel and so needs viewModelFactory.
        PaymentsComponentHolder.component.inject(this)
        // Loaded once per view model, so a recreated sheet keeps the selection the user made.
        if (initializedViewModels.add(viewModel)) viewModel.initFilters(homeRegionId)
    }

    /**
     * The safe cast leaves the state unchanged when the dialog is not a BottomSheetDialog;
     * otherwise the sheet opens fully expanded instead of half-height.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        _binding = FragmentPaymentRegionFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvRegions.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvRegions.adapter = adapter
        binding.ivClose.setOnClickListener { dismiss() }
        binding.cvSelectedRegion.setOnClickListener { viewModel.onSelectedRegionClicked() }
        // Sends the whole current text after each edit, or null when there is no editable; the
        // view model decides when to filter.
        binding.searchView.searchEt.doAfterTextChanged { viewModel.findRegion(it?.toString()) }
        // Passes whether the selection moved: opened with 5 and now 7 gives true, still 5 gives
        // false.
        binding.tvReady.setOnClickListener {
            viewModel.onSetRegionClick(viewModel.selectedRegionId != homeRegionId)
        }
        observeOnLifecycle { viewModel.uiState.collect { showState(it) } }
        observeOnLifecycle {
            viewModel.eventsState.collect {
                // A null value is ignored in the same way as None.
                when (val event = it.getValue()) {
                    is PaymentRegionFiltersEventsState.Error -> requireContext().toastShort(event.message)
                    is PaymentRegionFiltersEventsState.SuccessfulChange -> {
                        // The new id is published under REGION_REQUEST_KEY before dismissing, so
                        // the caller's listener receives it.
                        setFragmentResult(REGION_REQUEST_KEY, bundleOf(REGION_RESULT_KEY to event.regionId))
                        dismiss()
                    }
                    PaymentRegionFiltersEventsState.Dismiss -> dismiss()
                    PaymentRegionFiltersEventsState.None, null -> Unit
                }
            }
        }
    }

    /**
     * Redraws the spinner, the selected card and the list from one state, so it can be called with
     * any state in any order.
     */
    private fun showState(state: PaymentRegionFiltersViewState) {
        binding.progress.root showIf state.isLoading
        binding.tvSelectedRegionTitle.setText(state.selectedRegion.name)
        // While one or two letters are typed the list keeps its last filter.
        if (!state.isSearchProcess) adapter.submit(state.availableRegions)
        // The card and its title hide together when no region is left, for example after a search
        // with no match.
        binding.cvAvailableRegionsRegion showIf state.availableRegions.isNotEmpty()
        binding.tvAvailableRegionsTitle showIf state.availableRegions.isNotEmpty()
    }

    override fun getTheme(): Int = R.style.ThemeOverlay_RSB_MobileBank_BottomSheetDialogTransparentBackground

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Shows the regions as a plain list that is replaced wholesale on each submit, with no
     * diffing.
     */
    private class RegionsAdapter(
        private val onRegionClick: (RegionRefModel) -> Unit
    ) : RecyclerView.Adapter<PaymentRegionViwHolder>() {
        private var items: List<RegionRefModel> = emptyList()

        fun submit(regions: List<RegionRefModel>) {
            // List equality compares elements, so an equal list emitted again by uiState does not
            // rebind every row.
            if (regions == items) return
            items = regions
            // Rebinds all rows, because only the whole list is known to have changed.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PaymentRegionViwHolder(
            ItemPaymentRegionBinding.inflate(LayoutInflater.from(parent.context), parent, false), onRegionClick
        )

        override fun onBindViewHolder(holder: PaymentRegionViwHolder, position: Int) = holder.onBind(items[position])

        override fun getItemCount() = items.size
    }

    companion object {
        private const val HOME_REGION_ID_KEY = "homeRegionId"

        /** view models whose filters were already loaded in this process */
        private val initializedViewModels: MutableSet<PaymentRegionFiltersViewModel> =
            Collections.newSetFromMap(WeakHashMap())

        /** the keys Screen.PaymentRegionFiltersScreen hands to the caller */
        const val REGION_REQUEST_KEY = "region_request"
        const val REGION_RESULT_KEY = "region_result"

        /**
         * The home id is stored in the arguments, so it survives recreation and is read back by
         * homeRegionId.
         */
        fun newInstance(homeRegionId: Int) = PaymentRegionFiltersFragment().apply {
            arguments = bundleOf(HOME_REGION_ID_KEY to homeRegionId)
        }
    }
}
