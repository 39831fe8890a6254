/*
 * Hosts the purchase screen for a foreign QR fast payment and works as a thin view over
 * ForeignFastPaymentPurchaseViewModel. onCreate injects dependencies, reads the
 * QrTransferInfoModelV2 argument and passes it to the view model; from then on, the fragment
 * renders each viewState emission and reacts to each one-shot eventState (dialogs, toasts, OTP,
 * success dialog, external link). User actions go back to the view model: pay, amount entry, card
 * choice and the agreement switch. Results from the agreement screens come back through fragment
 * result listeners, which are registered when the switch is turned on.
 */
package ru.melsarel.brs2.feature_qr_code_payments.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.feature_payments_help.ui.set_amount_bottom_sheet.SetAmountMoneyBottomSheet
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind
import ru.melsarel.brs2.feature_qr_code_payments.databinding.FragmentForeignFastPaymentPurchaseBinding
import ru.melsarel.brs2.feature_qr_code_payments.di.QrPaymentsComponentHolder
import ru.melsarel.brs2.feature_qr_code_payments.model.EventState
import ru.melsarel.brs2.feature_qr_code_payments.model.ForeignFastPaymentPurchaseUiModel
import ru.melsarel.brs2.feature_qr_code_payments.presenter.ForeignFastPaymentPurchaseViewModel
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setTextWithVisibility
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.toTextData
import timber.log.Timber
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider

/**
 * Create it through newInstance, because onCreate calls requireArguments() and expects a
 * serialized QrTransferInfoModelV2 under QR_INFO_KEY.
 */
class ForeignFastPaymentPurchaseFragment :
    BaseFragment<FragmentForeignFastPaymentPurchaseBinding>(
        FragmentForeignFastPaymentPurchaseBinding::inflate
    ) {

    /**
     * Wrapped in dagger Lazy, so the factory is resolved only on the first access to viewModel. In
     * onCreate, that access comes after inject.
     */
    @Inject
    internal lateinit var viewModelFactory: Lazy<ForeignFastPaymentPurchaseViewModel.Factory>

    /**
     * get() is called each time an OTP dialog has to be shown.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * updateUI runs on every state emission while needSetBalance holds, so this flag stops a
     * second amount sheet from stacking up. Only the sheet's dismiss listener clears it.
     */
    private var isAmountDialogShowing = false

    /**
     * Keeps the last success dialog built from EventState.SuccessDialog, so that openWebPage can
     * refer to it.
     */
    private var dialog: ResultInfoLayout? = null

    private val viewModel: ForeignFastPaymentPurchaseViewModel by viewModels {
        viewModelFactory.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the viewModel access on the next lines, because the viewModels delegate
        // calls viewModelFactory.get() and an uninitialized lateinit property throws.
        QrPaymentsComponentHolder.component.inject(this)
        // Null if the stored value is not a QrTransferInfoModelV2; it is passed on as is.
        val qrInfo = getQrTransferInfo()
        viewModel.init(qrInfo)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun initViews() {
        with(binding) {
            toolbarForeignQrPayments.toolbarTitle.text = getString(R.string.payment_by_qr)
            toolbarForeignQrPayments.toolbar.onBackPressed(requireActivity())
            svForeignQrPaymentsContent.setOnScrollAppbarElevation(
                toolbarForeignQrPayments.appbar
            )
            buttonPay.setOnClickListener {
                // The fragment does not pay here. Any outcome (OTP, dialog, success) comes back
                // through eventState.
                viewModel.clickPayButton()
            }
        }
    }

    private fun openWebPage(url: String) {
        // A parse failure or a missing activity to handle ACTION_VIEW is logged and swallowed.
        // Control then still reaches navigateToMainScreen.
        try {
            val webpage: Uri = Uri.parse(url)
            try {
                dialog?.dismiss
            } catch (e: Exception) {
                Timber.e(e)
            }
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)
        } catch (e: Exception) {
            Timber.e(e)
        }
        // Runs whether or not the browser opened, so the user always leaves this screen after a
        // link event.
        viewModel.navigateToMainScreen()
    }

    override fun subscribeViewModel() {
        // State and events are collected in separate lifecycle-bound coroutines, so a slow render
        // does not hold back event handling.
        observeOnLifecycle {
            viewModel.viewState
                .collect {
                    updateUI(it)
                }
        }
        observeOnLifecycle {
            // Each emission is unwrapped with getValue(). Values that match none of the listed
            // EventState types fall to else and are ignored.
            viewModel.eventState
                .collect { eventState ->
                    when (val state = eventState.getValue()) {
                        is EventState.Dialog -> showDialog(state.dialog)
                        is EventState.Toast -> toastShort(state.message)
                        is EventState.OtpDialog -> showOtpDialog(state.otp)
                        is EventState.SuccessDialog -> {
                            // Built with the current context and kept in the dialog field before
                            // it is shown.
                            dialog = state.resultInfo.build(requireContext())
                            dialog?.show()
                        }

                        is EventState.OpenLink -> {
                            openWebPage(state.link)
                        }

                        else -> Unit
                    }
                }
        }
    }

    /**
     * Nothing below the loading and content toggles is drawn while qrTransferInfo is null.
     */
    private fun updateUI(uiModel: ForeignFastPaymentPurchaseUiModel) {
        with(binding) {
            showLoading(uiModel.isLoading)
            svForeignQrPaymentsContent.showIf(uiModel.needShowContent)
            uiModel.qrTransferInfo?.let { qrInfo ->
                if (!uiModel.isLoading && uiModel.needSetBalance) {
                    createSetAmountMoneyBottomSheet(qrInfo) {
                        viewModel.setPaymentAmount(it)
                    }
                    return
                }
                // A malformed color string makes parseColor throw; it becomes null, and the icon
                // then gets no background.
                val color = try {
                    uiModel.image?.backgroundColor?.let { Color.parseColor(it) }
                } catch (e: Exception) {
                    null
                }
                ivIcon.loadImageWithParams(
                    image = uiModel.image?.image,
                    error = uiModel.image?.default,
                    background = color,
                    onResourceReady = { _, _ ->
                        color?.let { colorInt ->
                            ivIcon.setBackgroundColor(colorInt)
                        }
                    }
                )
                tvJuridicalName.text = uiModel.receiverJuridicalName ?: ""
                tvBankName.text = uiModel.recipientBankName ?: ""
                tvShopName.text = uiModel.receiverName ?: ""
                tvPurposeValue.text = uiModel.paymentPurpose ?: ""
                tvForeignAmount.text = uiModel.foreignAmount?.toMoneyStringAutoInt() ?: ""
                tvAmountTransfer.text = uiModel.amount?.toMoneyStringAutoInt() ?: ""
                val foreignCurrency = uiModel.foreignAmount?.currency?.symbol ?: ""
                val amountCurrency = uiModel.amount?.currency?.symbol ?: ""
                val rate = uiModel.rate
                // The rate line is filled only when both currency symbols are non-empty and rate
                // is set. For example, "₺", rate 3.5 and "₽" are passed to rate_info in that
                // order; if any one is missing, the text is empty.
                tvRate.text = if (foreignCurrency.isNotEmpty() &&
                    amountCurrency.isNotEmpty() &&
                    rate != null
                ) {
                    getString(
                        R.string.rate_info,
                        foreignCurrency,
                        rate.toString(),
                        amountCurrency,
                    )
                } else {
                    ""
                }
                initCard(uiModel.card, uiModel.sourcesModel)
                // The error block also stays visible while the amount is being checked, showing
                // the progress bar in place of an error text.
                val showAmountError = uiModel.amountError != null || uiModel.amountLoading
                clError.showIf(showAmountError)
                tvErrorAmount.setTextWithVisibility(uiModel.amountError)
                pbError.showIf(uiModel.amountLoading)
                cardViewApproval.isVisible = !uiModel.hasAgreementByDefault
                approvalSwitch.apply {
                    tvTitle.text = getString(R.string.agreement_personal_information)
                    // The listener is removed before isChecked is set, so a state-driven change
                    // does not start the agreement flow again.
                    switchOperation.setOnCheckedChangeListener(null)
                    switchOperation.isChecked = uiModel.isSbpActivated
                    switchOperation.isEnabled = uiModel.isAgreementEnabled
                    // Only turning the switch on does anything. Turning it off runs no code here.
                    switchOperation.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            setResultListener()
                            // The current value is read rather than uiModel, because this lambda
                            // can run after later renders.
                            if (viewModel.viewState.value.personalAgreement) {
                                viewModel.navigateToAgreementScreen()
                            } else {
                                viewModel.createPersonalDataConfirm(
                                    REQUEST_SIGN_AGREEMENT_KEY,
                                    RESULT_SIGN_AGREEMENT_KEY,
                                )
                            }
                        }
                    }
                }
                tvApprovalError.isVisible = uiModel.hasSbpActivatedError
            }
        }
    }

    /**
     * Runs each time the switch is turned on. Registering a listener again under the same request
     * key replaces the earlier one.
     */
    private fun setResultListener() {
        // The same literal serves as both the request key and the Boolean key inside the result
        // bundle.
        setFragmentResultListener("request_agreement") { _, bundle ->
            if (bundle.getBoolean("request_agreement")) {
                viewModel.successAgreementResult()
            }
        }
        // A confirmed personal-data signature leads straight on to the agreement screen.
        setFragmentResultListener(REQUEST_SIGN_AGREEMENT_KEY) { _, bundle ->
            if (bundle.getBoolean(RESULT_SIGN_AGREEMENT_KEY)) {
                viewModel.navigateToAgreementScreen()
            }
        }
    }

    private fun showOtpDialog(otpData: OtpData) {
        with(binding) {
            // The content is made visible before the dialog opens, so the screen behind it is not
            // left empty.
            svForeignQrPaymentsContent.isVisible = true
            // The dialog uses the activity's fragment manager. The subtitle is set only when
            // otpData has one; resends are sent to the view model.
            otpDialog.get().init(
                fragmentManager = requireActivity().supportFragmentManager,
                networkOTP = otpData.url,
                otpId = otpData.otp.otpId,
                confirmType = otpData.otp.confirmType,
            )
                .also {
                    otpData.subtitle?.let { subtitle -> it.subtitle(subtitle) }
                }
                .resendOtpCallback(viewModel)
                .confirmButtonName(TextData.set(R.string.confirm))
                .fullExpanded()
                .toMainScreenAfterSuccess()
                .show()
        }
    }

    private fun getQrTransferInfo(): QrTransferInfoModelV2? {
        // On API 33 and up, the typed getSerializable is used; older versions use the untyped call
        // and a safe cast. Both return null on a type mismatch.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(
                QR_INFO_KEY,
                QrTransferInfoModelV2::class.java
            )
        } else {
            requireArguments().getSerializable(QR_INFO_KEY) as? QrTransferInfoModelV2
        }
    }

    private fun createSetAmountMoneyBottomSheet(
        qrInfoModel: QrTransferInfoModelV2,
        action: (ProductBalance) -> Unit
    ) {
        if (isAmountDialogShowing.not()) {
            // Falls back to TRY when the QR carries no foreign currency. The sheet then enforces a
            // minimum of 0.01 in that same currency.
            val currencyIsoCode = qrInfoModel.foreignAmount?.currency ?: CurrencyIsoCode.TRY
            SetAmountMoneyBottomSheet(requireContext())
                .addCurrencyIsoCode(currencyIsoCode)
                .addItemAddAmountStandard()
                .addListenerDone(action)
                .addMinAmountMoney(0.01, currencyIsoCode)
                .addListenerDismiss {
                    isAmountDialogShowing = false
                    viewModel.onAmountMoneyBottomSheetDismiss()
                }
                .addTitle(R.string.transfer_amount.toTextData())
                .show()
            // Set after show(), and reset only by the dismiss listener above.
            isAmountDialogShowing = true
        }
    }

    private fun initCard(
        productModel: ProductModel.Product?,
        sourcesModel: ProductSourcesModel
    ) {
        binding.accountPayment.bind(sourcesModel, productModel)
        // The card picker is enabled only when there is more than one source. A null source list
        // counts as zero.
        binding.accountPayment.source.accountPayment.root.isEnabled =
            (sourcesModel.sources?.size ?: 0) > 1

        binding.accountPayment.source.accountPayment.root.setOnClickListener {
            // A tap does nothing when the view model has no payable products. The chosen index is
            // read with a default of -1 when the result key is absent.
            if (viewModel.productListForPayment.isNotEmpty()) {
                showBottomSheet(
                    viewModel.productListScreen { requestKey, resultKey ->
                        setFragmentResultListener(requestKey) { _, bundle ->
                            viewModel.setProductSelected(bundle.getInt(resultKey, -1))
                        }
                    },
                )
            }
        }
    }

    companion object {
        private const val QR_INFO_KEY = "qrInfo"
        private const val REQUEST_SIGN_AGREEMENT_KEY = "REQUEST_SIGN_AGREEMENT"
        private const val RESULT_SIGN_AGREEMENT_KEY = "RESULT_SIGN_AGREEMENT"
        /**
         * The only place that supplies the argument that onCreate requires.
         */
        fun newInstance(qrInfo: QrTransferInfoModelV2): ForeignFastPaymentPurchaseFragment {
            return ForeignFastPaymentPurchaseFragment().apply {
                arguments = bundleOf(Pair(QR_INFO_KEY, qrInfo))
            }
        }
    }
}
