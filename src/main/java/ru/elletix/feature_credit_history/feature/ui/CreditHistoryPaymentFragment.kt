/*
 * Drives the screen for buying a credit history report. It injects its dependencies, builds the
 * view model, forwards user actions to it and redraws from the view model's uiState. User actions
 * are the pay button, the source picker, amount changes and the issue-card link. One-off events
 * from eventState show a toast, a dialog, an OTP sheet or a result layout, and the result layout
 * also reports back to the caller through a fragment result. Injection in onCreate must come
 * before the first read of viewModel, because that read needs viewModelFactory.
 */
package ru.elletix.feature_credit_history.feature.ui

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.elletix.feature_credit_history.R
import ru.elletix.feature_credit_history.databinding.FragmentCreditHistoryPaymentBinding
import ru.elletix.feature_credit_history.feature.di.CreditHistoryComponentHolder
import ru.elletix.feature_credit_history.feature.model.ui.CreditHistoryPaymentUiModel
import ru.elletix.feature_credit_history.feature.model.ui.UiEvents
import ru.elletix.feature_credit_history.feature.presenter.CreditHistoryPaymentViewModel
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.feature_payments_help.ui.setLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData

class CreditHistoryPaymentFragment : Fragment() {
    private var _binding: FragmentCreditHistoryPaymentBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView has run or after
     * onDestroy has cleared it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily on first access. The factory is therefore only read after injection, which
     * happens at viewModel.init() in onCreate.
     */
    internal val viewModel: CreditHistoryPaymentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CreditHistoryPaymentViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CreditHistoryComponentHolder.getComponent().inject(this)
        viewModel.init()
    }

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreditHistoryPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors start before initUI, and each call to updateUI rebinds the listeners that
        // depend on state.
        observeUIState()
        observeEvents()
        initUI()
    }

    private fun initUI() {
        with(binding) {
            toolbarCreditHistoryPayment.toolbarTitle.text = getString(R.string.buy_report)
            toolbarCreditHistoryPayment.toolbar.onBackPressed(requireActivity())

            buttonCreateTransfer.setOnClickListener {
                viewModel.onButtonClicked()
            }

            source.accountPayment.root.setOnClickListener {
                // The lambda registers a fragment result listener under requestKey. It reads the
                // chosen product index from resultKey, falling back to -1 when the key is absent.
                // A bottom sheet is shown only when productListScreen returns a non-null screen.
                viewModel.productListScreen(true) { requestKey, resultKey ->
                    setFragmentResultListener(requestKey) { _, result ->
                        viewModel.selectSourceProduct(result.getInt(resultKey, -1))
                    }
                }?.let { showBottomSheet(it) }
            }

            // The user cannot type an amount here; the shown amount comes from state.amount in
            // updateUI.
            enterAmountPanel.isEnableEnterAmount = false
            enterAmountPanel.titleText = R.string.purchase_amount.toTextData()

            enterAmountPanel.setOnChangeAmountListener { balance ->
                viewModel.setAmount(balance)
            }
        }
    }

    private fun observeEvents() {
        observeOnLifecycle {
            viewModel.eventState
                .collect { event ->
                    when (val value = event.getValue()) {
                        is UiEvents.Toast -> {
                            toastShort(value.message)
                        }

                        is UiEvents.Dialog -> {
                            showDialog(value.dialog)
                        }

                        is UiEvents.OtpDialog -> {
                            showOtpDialog(value.otp)
                        }

                        is UiEvents.ResultLayout -> {
                            value.result.build(requireContext()).show()
                            // Shows the outcome first, then reports true to the caller that opened
                            // this screen.
                            setResult(true)
                        }

                        else -> Unit
                    }
                }
        }
    }

    private fun observeUIState() {
        observeOnLifecycle {
            viewModel.uiState
                .collect(::updateUI)
        }
    }

    internal fun setResult(result: Boolean) {
        // The request key and the bundle key are the same string, so the caller's listener must
        // read the Boolean under that key.
        setFragmentResult(
            "request_agreement_credit_history",
            bundleOf("request_agreement_credit_history" to result)
        )
    }

    internal fun showOtpDialog(otpData: OtpData) {
        // The sheet is attached to the activity's fragment manager, and the view model serves as
        // its resend-OTP callback.
        otpDialog.get().init(
            requireActivity().supportFragmentManager,
            otpData.url, otpData.otp.otpId, otpData.otp.confirmType
        )
            .resendOtpCallback(viewModel)
            .addOperationInfo(otpData.operations)
            .customSuccessDialog()
            .fullExpanded()
            .show()
    }

    private fun updateUI(state: CreditHistoryPaymentUiModel) {
        with(binding) {
            // Runs for every emitted state, so each view is set explicitly on every pass rather
            // than only when it changes.
            showLoading(state.isLoading)
            target.infoTitle.setText(R.string.payment_receiver_full)
            target.infoValue.text = state.purchaseFormModel?.destinationName.orEmpty()

            source.setLoading(state.isLoadingSourceProduct)
            source.bind(
                item = state.selectedSourceProduct,
                moreImageIsVisible = viewModel.sourceProducts.size > 1
            )
            source.root.isVisible = viewModel.sourceProducts.isNotEmpty() || state.isLoadingSourceProduct
            tvNoSource.isVisible = viewModel.sourceProducts.isEmpty() && !state.isLoadingSourceProduct

            tvRelease.isVisible = viewModel.sourceProducts.isEmpty() && !state.isLoadingSourceProduct
            // A fresh timer is created for each state, because the listener is replaced on every
            // updateUI. Example: a click at 1000 ms stores 1000, a click at 1200 is dropped (1200
            // ≤ 1250), and a click at 1300 goes through.
            var clickTime = 0L
            // Ignore repeated clicks within 250 ms
            tvRelease.setOnClickListener {
                if (SystemClock.uptimeMillis() <= clickTime + 250) return@setOnClickListener
                clickTime = SystemClock.uptimeMillis()
                viewModel.onIssueCardClick()
            }

            enterAmountPanel.setAmount(state.amount)

            // A non-null balanceCheck replaces the helper area with an error message; otherwise
            // the helper area is hidden.
            if (state.balanceCheck != null) {
                enterAmountPanel.showErrorText(state.balanceCheck)
            } else {
                enterAmountPanel.goneHelperInfo()
            }
            // Whether the button is enabled is decided entirely by the state model.
            buttonCreateTransfer.isEnabled = state.isTransferButtonEnabled()
        }
    }
}
