/*
 * Runs the early repayment form. On a fresh creation, onCreate injects and loads the form for the
 * loan id from arguments. onViewCreated routes clicks on the date, amount, type and arrange button
 * to the view model. The view model's UI state picks the loading, error or form view and fills the
 * form. Its events open a toast, an amount sheet, a date picker, the OTP dialog, a result or a
 * selector. Input from the sheet and the picker goes back through callbacks carried in the events.
 * The OTP dialog also gets the view model as its resend callback.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.feature_credit_detail_early_payment.R
import ru.melsarel.brs2.feature_credit_detail_early_payment.databinding.EarlyPaymentApplicationFragmentBinding
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.di.EarlyPaymentComponentHolder
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.state.EventState
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.model.state.UiState
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.presenter.EarlyPaymentViewModel
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.feature_payments_help.ui.set_amount_bottom_sheet.SetAmountMoneyBottomSheet
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toastShort

/**
 * Early (part) repayment of a loan: the paying account, the date and amount of the repayment,
 * its type (smaller payment or shorter term) with the new payment or last date it gives, and the
 * button that sends the application for OTP confirmation.
 */
class EarlyPaymentFragment : Fragment() {

    companion object {
        private const val ID_KEY = "CREDIT_ID"

        fun newInstance(id: Int): EarlyPaymentFragment = EarlyPaymentFragment().apply {
            arguments = bundleOf(ID_KEY to id)
        }
    }

    /**
     * A plain ViewModelProvider.Factory; whatever the component supplies must be able to create
     * EarlyPaymentViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Must not be read before inject in onCreate, because the lateinit factory is needed.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[EarlyPaymentViewModel::class.java]
    }

    private var _binding: EarlyPaymentApplicationFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EarlyPaymentComponentHolder.component.inject(this)
        // Only on a first creation; after recreation the view model keeps the loaded form.
        if (savedInstanceState == null) viewModel.loadRepaymentForm(requireArguments().getInt(ID_KEY))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = EarlyPaymentApplicationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.toolbarTitle.setText(R.string.early_payment_title)
            toolbar.toolbar.setNavigationButton(activity = requireActivity())
            dateInfoLayout.onSafeClick { viewModel.startChangeDatePayment() }
            amountInfoLayout.onSafeClick { viewModel.startGetNewAmountEarlyPayment() }
            typeEarlyRepaymentLayout.onSafeClick { viewModel.startChangeTypeRepayment() }
            arrangeButton.onSafeClick { viewModel.clickArrangeButton() }
        }
        observeOnLifecycle { viewModel.uiState.collect { updateUi(it) } }
        observeOnLifecycle {
            // Events whose wrapper yields null are skipped.
            viewModel.eventState.collect { data -> data.getValue()?.let { handleEvent(it) } }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun updateUi(state: UiState) = with(binding) {
        // Each state shows exactly one of the loading, error and form views. The arrange button
        // bar goes with the form.
        loadingView.root.showIf(state is UiState.Loading)
        error.root.showIf(state is UiState.Error)
        scrollView.showIf(state is UiState.UI)
        relativeContainerArrangeButton.showIf(state is UiState.UI)
        when (state) {
            is UiState.Error -> with(error.errorContent) {
                errorMessage.setText(state.message)
                errorActionLeft.setText(state.textLeftButton)
                // The buttons are bound again on every Error state, so they run the actions of the
                // latest one.
                errorActionLeft.onSafeClick { state.actionLeftButton() }
                errorActionRight.setText(state.textRightButton)
                errorActionRight.onSafeClick { state.actionRightButton() }
            }
            is UiState.UI -> {
                product.accountPayment.bind(state.product)
                dateInfo.setText(state.date)
                amountInfo.setText(state.amount)
                amountSymbol.setText(state.symbol)
                rangeAmount.setText(state.rangeAmount)
                // An amount outside the allowed range is marked and cannot be sent.
                rangeAmount.isActivated = state.rangeAmountError
                arrangeButton.isEnabled = !state.rangeAmountError
                typeEarlyRepayment.setText(state.partRepaymentType.typeName)
                typeEarlyRepaymentDescription.setText(state.partRepaymentType.typeDescription)
                // Each result row's visibility comes from its own flag, separately from whether
                // its value has arrived.
                newAmountLayout.showIf(state.isShowNewAmount)
                // A null new payment means it is not known yet, so the loader takes its place
                // until a value arrives. The new last date below works the same way.
                newPaymentNewMonthLoading.showIf(state.newAmountPayment == null)
                newPaymentNextMonth.showIf(state.newAmountPayment != null)
                state.newAmountPayment?.let { newPaymentNextMonth.setText(it) }
                newLastDateInfoLayout.showIf(state.isShowNewLastPayDate)
                newLastDateLoading.showIf(state.newLastPayDate == null)
                newLastDateInfo.showIf(state.newLastPayDate != null)
                state.newLastPayDate?.let { newLastDateInfo.setText(it) }
            }
            UiState.Loading -> Unit
        }
    }

    private fun handleEvent(event: EventState) {
        // The amount sheet opens at the event's amount with its preset lines and returns only the
        // chosen amount to doneListener. The OTP dialog is opened in the activity's fragment
        // manager, fully expanded, and does not navigate back when dismissed with a result.
        when (event) {
            is EventState.Toast -> toastShort(event.message)
            is EventState.AmountBottomSheet -> SetAmountMoneyBottomSheet(requireContext())
                .addAmountMoney(event.amount)
                .addItemAmountLine(event.listLineAmount)
                .addListenerDone { event.doneListener(it.amount) }
                .show()
            is EventState.DatePicker -> MaterialDialog(requireContext()).show {
                // The picker is bounded by the event's min and max dates and opens on current. The
                // chosen date goes straight to the event's callback.
                datePicker(minDate = event.minDate, maxDate = event.maxDate, currentDate = event.current) { _, date ->
                    event.callback(date)
                }
            }
            is EventState.OtpData -> otpDialog.get()
                .init(
                    fragmentManager = requireActivity().supportFragmentManager,
                    networkOTP = event.url,
                    otpId = event.otp.otpId,
                    confirmType = event.otp.confirmType,
                )
                .resendOtpCallback(viewModel)
                .fullExpanded()
                .dontNavigateBackWhenDismissResult()
                .show()
            is EventState.ResultInfo -> event.resultInfo.build(requireContext()).show()
            is EventState.Selector -> event.selector.build(requireContext()).show()
            // None needs no action.
            EventState.None -> Unit
        }
    }
}
