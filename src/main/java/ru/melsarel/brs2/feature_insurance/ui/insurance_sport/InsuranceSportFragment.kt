/*
 * Calculator screen for sport insurance. Counters, selection dialogs, a period picker, an annual
 * switch and a duration choice each call InsuranceSportViewModel. The view model publishes
 * viewState, which render draws, and toast events. The dialogs and the picker read viewState.value
 * when they open, so they start from the current selection. initViews sets static titles and
 * listeners once per view, and everything that changes is written in render.
 */
package ru.melsarel.brs2.feature_insurance.ui.insurance_sport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.MaterialDatePicker
import javax.inject.Inject
import ru.melsarel.brs2.feature_insurance.R
import ru.melsarel.brs2.feature_insurance.databinding.FragmentInsuranceSportBinding
import ru.melsarel.brs2.feature_insurance.di.InsuranceComponentHolder
import ru.melsarel.brs2.feature_insurance.ui.insurance_sport.state.DurationCheckboxType
import ru.melsarel.brs2.feature_insurance.ui.insurance_sport.state.InsuranceSportDetailUiActions
import ru.melsarel.brs2.feature_insurance.ui.insurance_sport.state.InsuranceSportDetailViewState
import ru.melsarel.brs2.feature_insurance.ui.utils.initAmountListDialog
import ru.melsarel.brs2.feature_insurance.ui.utils.initSportTypesListDialog
import ru.melsarel.brs2.feature_insurance.view_model.InsuranceSportViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort

/**
 * Sport insurance calculator: number of adults and children, sport types, insured amount, period
 * (or a year from a start date) and cover time. Continue opens the insured persons screen.
 */
class InsuranceSportFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy creation depends on viewModelFactory, which onCreate injects first.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[InsuranceSportViewModel::class.java]
    }

    private var _binding: FragmentInsuranceSportBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InsuranceComponentHolder.component.inject(this)
        // Runs only on a fresh start; without the argument getInt yields 0.
        if (savedInstanceState == null) viewModel.initInputData(requireArguments().getInt(INSURANCE_ID))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInsuranceSportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeOnLifecycle {
            viewModel.viewState.collect { render(it) }
        }
        observeOnLifecycle {
            viewModel.eventState.collect { event ->
                when (val value = event.getValue()) {
                    is InsuranceSportDetailUiActions.Toast -> toastShort(value.message)
                    else -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initViews() = with(binding) {
        insuranceSportToolbar.toolbar.setNavigationButton { viewModel.navigateBack() }
        insuranceSportAdultsCount.title.setText(R.string.insurance_sport_adults.toTextData())
        insuranceSportAdultsCount.plus.onSafeClick { viewModel.onAdultCountChange(true) }
        insuranceSportAdultsCount.minus.onSafeClick { viewModel.onAdultCountChange(false) }
        insuranceSportChildCount.title.setText(R.string.insurance_sport_children.toTextData())
        insuranceSportChildCount.plus.onSafeClick { viewModel.onChildCountChange(true) }
        insuranceSportChildCount.minus.onSafeClick { viewModel.onChildCountChange(false) }
        insuranceSportTypes.title.setText(R.string.insurance_sport_types.toTextData())
        // The dialog is built when clicked from the current sportTypes, so it reflects earlier
        // selections.
        insuranceSportTypes.selectionButton.onSafeClick {
            initSportTypesListDialog(viewModel.viewState.value.sportTypes) { viewModel.onInsuranceSportTypeSelected(it) }.show()
        }
        insuranceSportAmount.title.setText(R.string.insurance_amount.toTextData())
        insuranceSportAmount.selectionButton.onSafeClick {
            requireContext().initAmountListDialog(viewModel.viewState.value.insuranceAmount) { item, checked ->
                viewModel.onInsuranceAmountSelected(item, checked)
            }.show()
        }
        insuranceSportPeriod.title.setText(R.string.insurance_sport_period.toTextData())
        insuranceSportPeriod.selectionButton.onSafeClick { showPeriodPicker() }
        insuranceSportPrice.title.setText(R.string.insurance_sport_price.toTextData())
        // A click listener, unlike a checked-change listener, is not triggered when render sets
        // isChecked, so only user taps reach the view model, with the already toggled value.
        insuranceSportAnnualSwitch.setOnClickListener { viewModel.onAnnualSwitchClicked(insuranceSportAnnualSwitch.isChecked) }
        insuranceSportAroundTheClockCheck.label.setText(R.string.insurance_sport_around_the_clock.toTextData())
        // Only the row click changes the duration; the radio states are set by render from
        // durationCheckboxType.
        insuranceSportAroundTheClockCheck.root.onSafeClick { viewModel.onDurationCheckChanged(DurationCheckboxType.AROUND_THE_CLOCK) }
        insuranceSportDuringCheck.label.setText(R.string.insurance_sport_during_training.toTextData())
        insuranceSportDuringCheck.root.onSafeClick { viewModel.onDurationCheckChanged(DurationCheckboxType.DURING_SPORT) }
        insuranceSportInfoLink.onSafeClick { viewModel.onInfoLinkClicked() }
        insuranceSportRisksTitle.setText(R.string.insurance_sport_risks.toTextData())
        insuranceSportButtonAction.setText(R.string.insurance_sport_continue)
        insuranceSportButtonAction.onSafeClick { viewModel.navigateToInsuredScreen() }
    }

    /**
     * With the annual switch on only the start date is chosen and the year is derived from it;
     * otherwise a full range is picked.
     */
    private fun showPeriodPicker() {
        val state = viewModel.viewState.value
        // In annual mode the picker starts at the stored range's first date, and the view model
        // receives a single selection in milliseconds.
        if (state.annualSwitchState) {
            val picker = MaterialDatePicker.Builder.datePicker()
                .setTitleText(R.string.insurance_sport_period)
                .apply { state.periodRange?.let { setSelection(it.first) } }
                .build()
            picker.addOnPositiveButtonClickListener { viewModel.onPeriodRangeChangedWithAnnualSwitch(it) }
            picker.show(childFragmentManager, PERIOD_PICKER_TAG)
        } else {
            val picker = MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText(R.string.insurance_sport_period)
                .apply { state.periodRange?.let { setSelection(androidx.core.util.Pair(it.first, it.second)) } }
                .build()
            // A missing start ignores the pick, and a missing end is treated as the start date.
            // For example, picking start X with no end sends Pair(X, X).
            picker.addOnPositiveButtonClickListener { range ->
                val from = range.first ?: return@addOnPositiveButtonClickListener
                viewModel.onPeriodRangeChanged(Pair(from, range.second ?: from))
            }
            picker.show(childFragmentManager, PERIOD_PICKER_TAG)
        }
    }

    private fun render(state: InsuranceSportDetailViewState) = with(binding) {
        insuranceSportToolbar.toolbarTitle.setText(state.toolbarName)
        // An error hides the scroll content and the action button. Loading also hides both,
        // without showing the error panel.
        insuranceSportError.errorPanel.isVisible = state.error != null
        state.error?.let { insuranceSportError.errorContent.errorMessage.setText(it) }
        insuranceSportScrollView.isVisible = state.error == null && !state.isLoading
        insuranceSportButtonContainer.isVisible = state.error == null && !state.isLoading
        // Each risk becomes one bullet line; risks A and B give "• A" and "• B" on separate lines.
        insuranceSportRisksSpan.text = state.risks.joinToString("\n") { "• $it" }
        insuranceSportRisksContainer.isVisible = state.risks.isNotEmpty()
        insuranceSportAdultsCount.sum.text = state.adultCount.toString()
        insuranceSportChildCount.sum.text = state.childCount.toString()
        insuranceSportTypes.selectionText.setText(state.selectedSportTypesTextData)
        // Shows the title of the first checked single-selection amount; if none is checked, the
        // text is set from an empty string.
        insuranceSportAmount.selectionText.setText(
            state.insuranceAmount.filterIsInstance<ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel.Base.SingleSelection>()
                .firstOrNull { it.isChecked }?.title ?: "".toTextData()
        )
        insuranceSportPeriod.selectionText.setText(state.periodRangeText)
        // The switch is written only when its state differs from viewState.
        if (insuranceSportAnnualSwitch.isChecked != state.annualSwitchState) insuranceSportAnnualSwitch.isChecked = state.annualSwitchState
        insuranceSportAroundTheClockCheck.root.isVisible = state.allAroundTheClockBoxIsVisible
        insuranceSportAroundTheClockCheck.radio.isChecked = state.durationCheckboxType == DurationCheckboxType.AROUND_THE_CLOCK
        insuranceSportDuringCheck.radio.isChecked = state.durationCheckboxType == DurationCheckboxType.DURING_SPORT
        // The shimmer and the price text are never visible at the same time.
        insuranceSportPrice.shimmerSum.isVisible = state.priceLoading
        insuranceSportPrice.selectionText.isVisible = !state.priceLoading
        // A null priceText leaves the previous price on screen.
        state.priceText?.let { insuranceSportPrice.selectionText.setText(it) }
        insuranceSportButtonAction.isEnabled = state.isContinueButtonEnable
    }

    companion object {
        private const val INSURANCE_ID = "INSURANCE_ID"
        private const val PERIOD_PICKER_TAG = "InsuranceSportPeriodPicker"

        fun newInstance(insuranceId: Int) = InsuranceSportFragment().apply {
            arguments = bundleOf(INSURANCE_ID to insuranceId)
        }
    }
}
