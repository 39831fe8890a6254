/*
 * Runs the screen for changing a credit's payment day. newInstance stores the credit id, and
 * onCreate injects dependencies and initializes the view model with that id only on a fresh start.
 * onCreate also reattaches the listener to a date picker restored by the fragment manager.
 * onViewCreated connects clicks to view model calls and collects uiState, which updateUi draws,
 * and eventState, which handleEvent shows. showDatePicker builds the calendar from the state's
 * constraints and current selection, and every confirmed date reaches setNewDate.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.callbacks.onCancel
import com.google.android.material.datepicker.MaterialDatePicker
import javax.inject.Inject
import ru.melsarel.brs2.feature_change_credit_payment_date.R
import ru.melsarel.brs2.feature_change_credit_payment_date.databinding.FragmentChangePaymentDateBinding
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.di.ChangeCreditPaymentDateComponentHolder
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.model.PaymentDateChangeAvailable
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.model.state.ChangePaymentDateEvents
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.model.state.ChangePaymentDateUiModel
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.presenter.ChangePaymentDateViewModel
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toastShort

/**
 * Change of the loan payment day: the current day, the new day picked in a calendar limited to
 * the allowed month and days, the fee, and the button that signs the change (or tops up the
 * account when the fee cannot be paid).
 */
class ChangePaymentDateFragment : Fragment() {

    companion object {
        private const val CREDIT_ID_KEY = "creditIdKey"
        private const val DATE_PICKER_TAG = "changePaymentDatePicker"

        /**
         * The id is read back in onCreate with getInt. A missing key gives 0.
         */
        fun newInstance(id: Int): ChangePaymentDateFragment = ChangePaymentDateFragment().apply {
            arguments = bundleOf(CREDIT_ID_KEY to id)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChangePaymentDateViewModel::class.java]
    }

    private var _binding: FragmentChangePaymentDateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChangeCreditPaymentDateComponentHolder.component.inject(this)
        // savedInstanceState is null only on a first start, so init is not repeated when the
        // fragment is restored.
        if (savedInstanceState == null) viewModel.init(requireArguments().getInt(CREDIT_ID_KEY))
        // A picker shown before recreation is restored under DATE_PICKER_TAG without the old
        // instance's listener. This reattaches setNewDate. The cast is unchecked because generic
        // types are erased.
        @Suppress("UNCHECKED_CAST")
        (parentFragmentManager.findFragmentByTag(DATE_PICKER_TAG) as? MaterialDatePicker<Long>)
            ?.addOnPositiveButtonClickListener { viewModel.setNewDate(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChangePaymentDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarChangePaymentDate.toolbar.setNavigationButton { viewModel.exit() }
            toolbarChangePaymentDate.toolbarTitle.setText(R.string.change_payment_date_title)
            // The date row and the calendar icon both open the same picker.
            llNewDate.onSafeClick { showDatePicker() }
            ivCalender.onSafeClick { showDatePicker() }
            tvConditionText.onSafeClick { viewModel.onConditionTextClick() }
            buttonActionChange.onSafeClick { viewModel.onChangeActionButtonClick() }
        }
        observeOnLifecycle { viewModel.uiState.collect { updateUi(it) } }
        observeOnLifecycle {
            // Only non-null event values are handled.
            viewModel.eventState.collect { data -> data.getValue()?.let { handleEvent(it) } }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun updateUi(state: ChangePaymentDateUiModel) = with(binding) {
        // The progress layout and the content are shown in turn, never together.
        progressLayoutChangePaymentDate.root.showIf(state.isLoading)
        svContent.showIf(!state.isLoading)
        // Until the form has loaded, only the loading views change, and the text fields keep their
        // previous contents.
        val form = state.form ?: return@with
        tvCurrentDate.text = getString(R.string.change_payment_date_current_day, state.currentPaymentDay)
        // Shows a prompt until a date is chosen. After that it shows the new payment day from the
        // state.
        tvNewDate.text = if (state.newDate == null) getString(R.string.change_payment_date_select_day)
        else getString(R.string.change_payment_date_new_day, state.newPaymentDay)
        // A missing day is pointed out under the field until a day is picked.
        llErrorInfo.showIf(state.hasDateError)
        tvServiceCost.text = getString(R.string.change_payment_date_service_cost, form.feeAmount.toMoneyStringAutoInt())
        val notEnoughMoney =
            form.paymentDateChangeAvailable == PaymentDateChangeAvailable.PAYMENT_AVAILABLE_NOT_ENOUGH_ACCOUNT_FUNDS
        tvNotEnoughMoney.showIf(notEnoughMoney)
        tvNotEnoughMoney.setText(R.string.change_payment_date_not_enough_money)
        buttonActionChange.setText(
            if (notEnoughMoney) R.string.change_payment_date_top_up else R.string.change_payment_date_action
        )
        tvConditionText.setText(R.string.change_payment_date_conditions)
    }

    private fun showDatePicker() {
        val state = viewModel.uiState.value
        // No picker opens before the form has loaded. A second picker never opens while one is
        // registered under the tag, for example after quick taps on both the row and the icon.
        if (state.form == null || parentFragmentManager.findFragmentByTag(DATE_PICKER_TAG) != null) return
        // Bounded by state.dateConstraints and preselecting the current newDate, if any.
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.change_payment_date_select_day)
            .setCalendarConstraints(state.dateConstraints)
            .apply { state.newDate?.let { setSelection(it) } }
            .build()
        // MaterialDatePicker reports the selection as UTC milliseconds at the start of the chosen
        // day.
        picker.addOnPositiveButtonClickListener { viewModel.setNewDate(it) }
        picker.show(parentFragmentManager, DATE_PICKER_TAG)
    }

    private fun handleEvent(event: ChangePaymentDateEvents) {
        when (event) {
            is ChangePaymentDateEvents.Dialog -> showDialog(event.dialogData) {
                // With isExitOnCancelClick set, cancelling the dialog leaves the screen through
                // viewModel.exit().
                if (event.isExitOnCancelClick) onCancel { viewModel.exit() }
            }
            is ChangePaymentDateEvents.Toast -> toastShort(event.text)
            ChangePaymentDateEvents.None -> Unit
        }
    }
}
