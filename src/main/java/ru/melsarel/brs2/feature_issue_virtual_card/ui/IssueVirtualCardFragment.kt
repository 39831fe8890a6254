/*
 * Runs the virtual card issue screen. onCreate injects the view model factory and the OTP dialog
 * provider. onViewCreated wires each control to a view model call and starts two collectors: one
 * redraws the whole screen from uiDataState, and the other reacts to single events from
 * uiEventsState. Every input goes into the view model and returns through updateUI, which sets
 * each field from the current state.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_issue_virtual_card.R
import ru.melsarel.brs2.feature_issue_virtual_card.databinding.FragmentIssueVirtualCardBinding
import ru.melsarel.brs2.feature_issue_virtual_card.di.IssueVirtualCardComponentHolder
import ru.melsarel.brs2.feature_issue_virtual_card.model.IssueVirtualCardUIModel
import ru.melsarel.brs2.feature_issue_virtual_card.model.UiEvents
import ru.melsarel.brs2.feature_issue_virtual_card.presenter.IssueVirtualCardViewModel
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.feature_payments_help.ui.set_amount_bottom_sheet.SetAmountMoneyBottomSheet
import ru.melsarel.brs2.feature_payments_help.ui.setLoading
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.toastShort

/**
 * Issuing a virtual card: the account it is paid from, the sum put on the card with its fee,
 * consent to the terms, then OTP confirmation.
 */
class IssueVirtualCardFragment : Fragment() {

    private var _binding: FragmentIssueVirtualCardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy because viewModelFactory is injected in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[IssueVirtualCardViewModel::class.java]
    }

    /**
     * get() is called at each OTP event rather than once at injection.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IssueVirtualCardComponentHolder.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentIssueVirtualCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarIssueVirtualCard.toolbarTitle.setText(R.string.issue_virtual_card_title)
            toolbarIssueVirtualCard.toolbar.onBackPressed(requireActivity())
            accountPayment.accountPayment.root.setOnClickListener {
                // The product list sheet supplies its own request and result keys. The chosen
                // product arrives as an Int, or -1 when the key is missing.
                showBottomSheet(viewModel.productListScreen { requestKey, resultKey ->
                    setFragmentResultListener(requestKey) { _, result ->
                        viewModel.setProductSelected(result.getInt(resultKey, -1))
                    }
                })
            }
            amountLayout.amountLayoutWithFeeAmountTitle.setText(R.string.issue_virtual_card_amount)
            amountLayout.amountLayoutWithFeeFeeTitle.setText(R.string.issue_virtual_card_fee)
            amountLayout.amountLayoutWithFeeAmountBtn.setOnClickListener { showAmountSheet() }
            agreementSwitch.tvTitle.setText(R.string.issue_virtual_card_agreement)
            agreementSwitch.tvTitle.setOnClickListener { viewModel.onInfoLinkClicked() }
            // Changes that updateUI makes through isChecked also reach setAgreementChecked, but
            // only when the value actually changes, since setting the same value does not fire the
            // listener.
            agreementSwitch.switchOperation.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setAgreementChecked(isChecked)
            }
            buttonActionIssueCard.setOnClickListener { viewModel.buttonClicked() }
        }
        observeOnLifecycle { viewModel.uiDataState.collect(::updateUI) }
        observeOnLifecycle {
            // A null value and UiEvents.None are both ignored; only an OTP request or a toast
            // triggers UI.
            viewModel.uiEventsState.collect { event ->
                when (val value = event.getValue()) {
                    is UiEvents.ShowOtp -> showOtpDialog(value.otpData)
                    is UiEvents.Toast -> toastShort(value.msg)
                    UiEvents.None, null -> Unit
                }
            }
        }
    }

    /**
     * With no amount yet, the sheet opens at 0.0 in RUB; the confirmed value goes to
     * setPaymentAmount as it is.
     */
    private fun showAmountSheet() {
        val amount = viewModel.amount
        SetAmountMoneyBottomSheet(requireContext())
            .addCurrencyIsoCode(amount?.currency ?: CurrencyIsoCode.RUB)
            .addAmountMoney(amount?.amount ?: 0.0)
            .addListenerDone { viewModel.setPaymentAmount(it) }
            .show()
    }

    private fun showOtpDialog(otpData: OtpData) {
        // The dialog uses the activity's fragment manager and the view model as its resend
        // callback. The success title is set only when otpData provides one.
        otpDialog.get().init(
            requireActivity().supportFragmentManager,
            otpData.url, otpData.otp.otpId, otpData.otp.confirmType
        )
            .resendOtpCallback(viewModel)
            .addOperationInfo(otpData.operations)
            .apply { otpData.titleSuccess?.let { successDialogTitle(it) } }
            .toMainScreenAfterSuccess()
            .fullExpanded()
            .show()
    }

    /**
     * Redraws every field from a single state.
     */
    private fun updateUI(state: IssueVirtualCardUIModel) = with(binding) {
        showLoading(state.isLoading)
        tvTitleCard.text = state.information?.paymentSystem
        state.imageModel?.let { ivCard.loadImageWithCache(it.image) }
        // The account row shows loading only while the product list is still empty and loading is
        // on. bind's second argument is true only with two or more products.
        accountPayment.setLoading(viewModel.productListForPayment.isEmpty() && state.isLoading)
        accountPayment.bind(state.card, viewModel.productListForPayment.size > 1)
        // When both card errors are set, the balance error wins over the limit error.
        val cardError = state.cardBalanceError ?: state.cardLimitError
        tvErrorCard.isVisible = cardError != null
        cardError?.let { tvErrorCard.setText(it) }
        // An absent amount reads "0" with the RUB symbol.
        amountLayout.amountLayoutWithFeeAmountBtn.text = state.amount?.toMoneyStringAutoInt() ?: "0"
        amountLayout.currencyLayoutWithFee.text = (state.amount?.currency ?: CurrencyIsoCode.RUB).symbol
        amountLayout.amountLayoutWithFeeFeeAmount.text = state.commission?.toMoneyStringAutoInt()
        // The amount error wins over the user limit error when both are set.
        val amountError = state.amountError ?: state.userLimitError
        amountLayout.amountLayoutWithFeeError.isVisible = amountError != null
        amountError?.let { amountLayout.amountLayoutWithFeeError.setText(it) }
        agreementSwitch.switchOperation.isChecked = state.isAgreementChecked
        // The button is enabled only while isNotNull holds and nothing is loading.
        buttonActionIssueCard.isEnabled = state.isNotNull && !state.isLoading
    }

    override fun onDestroyView() {
        // Cleared before super, so the binding no longer holds the destroyed view.
        _binding = null
        super.onDestroyView()
    }
}
