/*
 * Pays or subscribes by a scanned QR code through QrPaymentsViewModel. The raw payload and parsed
 * QrCodeTransferInfo from the arguments seed the view model once, and onResume notifies it each
 * time the screen returns. updateUI redraws the whole screen from QrTransferUIModel, while
 * eventState delivers one-shot dialogs, toasts, OTP, the success result and links. Agreement
 * signing runs on other screens. Its outcome comes back through fragment result listeners, which
 * are registered when the user turns the agreement switch on.
 */
package ru.melsarel.brs2.feature_qr_code_payments.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind
import ru.melsarel.brs2.feature_qr_code_payments.databinding.FragmentQrPaymentsBinding
import ru.melsarel.brs2.feature_qr_code_payments.di.QrPaymentsComponentHolder
import ru.melsarel.brs2.feature_qr_code_payments.model.EventState
import ru.melsarel.brs2.feature_qr_code_payments.model.QrTransferUIModel
import ru.melsarel.brs2.feature_qr_code_payments.presenter.QrPaymentsViewModel
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrCodeTransferInfo
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toMoneyString
import ru.melsarel.brs2.utils.toastShort
import timber.log.Timber

/**
 * SBP payment (or account link) by a scanned QR code: shop, purpose and amount from the QR data,
 * the source card, the SBP agreement switch while SBP is not active, and pay / link buttons.
 */
class QrPaymentsFragment :
    BaseFragment<FragmentQrPaymentsBinding>(FragmentQrPaymentsBinding::inflate) {

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    internal lateinit var viewModelFactory: Lazy<QrPaymentsViewModel.Factory>

    private val viewModel: QrPaymentsViewModel by viewModels { viewModelFactory.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QrPaymentsComponentHolder.component.inject(this)
        val qrInfo = getTransferInfo()
        // Seeding happens only on first creation and only when the arguments hold transfer info.
        // Otherwise the view model is not given data here.
        if (savedInstanceState == null && qrInfo != null) {
            viewModel.setTransferData(requireArguments().getString(QR_PAYLOAD_KEY).orEmpty(), qrInfo)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from the agreement screens or an
        // opened link.
        viewModel.onResume()
    }

    override fun initViews() {
        with(binding) {
            toolbarQrPayments.toolbarTitle.text = getString(R.string.payment_by_qr)
            toolbarQrPayments.toolbar.onBackPressed(requireActivity())
            svContent.setOnScrollAppbarElevation(toolbarQrPayments.appbar)
            buttonPay.setOnClickListener { viewModel.clickPayButton() }
            buttonSubscribe.setOnClickListener { viewModel.clickSubscribeButton() }
            buttonCancel.setOnClickListener { viewModel.navigateBack() }
            approvalSwitch.tvTitle.text = getString(R.string.agreement_personal_information)
            accountPayment.source.accountPayment.root.setOnClickListener {
                // The picker opens only when there are products. The view model supplies the
                // result keys, and a missing index arrives as -1.
                if (viewModel.productListForPayment.isNotEmpty()) {
                    showBottomSheet(
                        viewModel.productListScreen { requestKey, resultKey ->
                            setFragmentResultListener(requestKey) { _, bundle ->
                                viewModel.setProductSelected(bundle.getInt(resultKey, -1))
                            }
                        }
                    )
                }
            }
        }
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.uiDataState.collect { updateUI(it) }
        }
        observeOnLifecycle {
            viewModel.eventState.collect { event ->
                when (val state = event.getValue()) {
                    is EventState.Dialog -> showDialog(state.dialog)
                    is EventState.Toast -> toastShort(state.message)
                    is EventState.OtpDialog -> showOtpDialog(state.otp)
                    is EventState.SuccessDialog -> {
                        // Kept in the view model so the result is shown again after returning here.
                        viewModel.setShowingResult(state.resultInfo)
                        // The result is stored in the view model first, then the built dialog is
                        // shown.
                        state.resultInfo.build(requireContext()).show()
                    }
                    is EventState.OpenLink -> openWebPage(state.link)
                    else -> Unit
                }
            }
        }
    }

    private fun updateUI(uiModel: QrTransferUIModel) {
        with(binding) {
            progressLayout.showIf(uiModel.isLoading)
            svContent.showIf(!uiModel.isLoading)
            val info = uiModel.transferInfo
            // With no transfer info, the shop, purpose and amount fields become empty strings.
            tvShopName.text = info?.receiverName.orEmpty()
            tvShopInfo.text = info?.receiverJuridicalName.orEmpty()
            // Subscribe mode shows the subscription purpose and hides the payment card; payment
            // mode shows the payment purpose.
            tvPurposeValue.text = (if (uiModel.isSubscribeAction) info?.subscriptionPurpose else info?.paymentPurpose).orEmpty()
            cardViewPayment.showIf(!uiModel.isSubscribeAction)
            // The amount is formatted with its currency symbol.
            tvAmountTransfer.text = info?.amount?.let { it.amount.toMoneyString(it.currency.symbol) }.orEmpty()
            tvErrorAmount.isVisible = uiModel.hasAmountError
            tvErrorCard.isVisible = uiModel.hasCardBalanceError
            accountPayment.bind(uiModel.sourcesModel, uiModel.card)
            // The source can be changed only when there is more than one product; with one product
            // the picker is disabled.
            accountPayment.source.accountPayment.root.isEnabled = viewModel.productListForPayment.size > 1
            // The agreement switch is needed only while SBP is not activated for the client.
            cardViewApproval.showIf(!uiModel.isSbpActivated)
            approvalSwitch.switchOperation.setOnCheckedChangeListener(null)
            approvalSwitch.switchOperation.isChecked = uiModel.switchIsChecked
            // Once checked, the switch is disabled, so consent cannot be turned off from here.
            approvalSwitch.switchOperation.isEnabled = uiModel.switchIsEnabled && !uiModel.switchIsChecked
            approvalSwitch.switchOperation.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The result listeners are registered just before leaving for the agreement or
                    // confirmation screen, so they catch its result.
                    setResultListener()
                    // If personalAgreement is set, the user goes straight to the agreement screen.
                    // Otherwise a personal data confirmation comes first, and its result is read
                    // under the two sign keys.
                    if (viewModel.personalAgreement) viewModel.navigateToAgreementScreen()
                    else viewModel.createPersonalDataConfirm(REQUEST_SIGN_AGREEMENT_KEY, RESULT_SIGN_AGREEMENT_KEY)
                }
            }
            tvApprovalError.isVisible = uiModel.hasApprovalError
            buttonPay.showIf(!uiModel.isSubscribeAction)
            buttonSubscribe.showIf(uiModel.isSubscribeAction)
            // Both buttons follow enableButton; only one of them is visible at a time.
            buttonPay.isEnabled = uiModel.enableButton
            buttonSubscribe.isEnabled = uiModel.enableButton
        }
    }

    private fun setResultListener() {
        // REQUEST_AGREEMENT_KEY serves as both the request key and the boolean key inside the
        // bundle.
        setFragmentResultListener(REQUEST_AGREEMENT_KEY) { _, bundle ->
            if (bundle.getBoolean(REQUEST_AGREEMENT_KEY)) viewModel.successAgreementResult()
        }
        // A signed personal data confirmation leads on to the agreement screen.
        setFragmentResultListener(REQUEST_SIGN_AGREEMENT_KEY) { _, bundle ->
            if (bundle.getBoolean(RESULT_SIGN_AGREEMENT_KEY)) viewModel.navigateToAgreementScreen()
        }
    }

    private fun showOtpDialog(otpData: OtpData) {
        // Builds a dialog with the view model as resend callback and an optional title, then shows
        // it.
        otpDialog.get().init(
            requireActivity().supportFragmentManager,
            otpData.url,
            otpData.otp.otpId,
            otpData.otp.confirmType,
        )
            .also { dialog -> otpData.title?.let { dialog.otpDialogTitle(it) } }
            .resendOtpCallback(viewModel)
            .confirmButtonName(TextData.set(R.string.confirm))
            .show()
    }

    private fun openWebPage(url: String) {
        // If no app can open the link, the exception is logged. Navigation to the main screen
        // happens either way.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Timber.e(e)
        }
        viewModel.navigateToMainScreen()
    }

    /**
     * API 33+ uses the typed getter; older versions return null through the safe cast when the
     * value is missing or of another type.
     */
    private fun getTransferInfo(): QrCodeTransferInfo? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(QR_INFO_KEY, QrCodeTransferInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(QR_INFO_KEY) as? QrCodeTransferInfo
        }

    companion object {
        private const val QR_PAYLOAD_KEY = "qrPayload"
        private const val QR_INFO_KEY = "qrInfo"
        private const val REQUEST_AGREEMENT_KEY = "request_agreement"
        private const val REQUEST_SIGN_AGREEMENT_KEY = "REQUEST_SIGN_AGREEMENT"
        private const val RESULT_SIGN_AGREEMENT_KEY = "RESULT_SIGN_AGREEMENT"

        /**
         * The payload is stored as given; the transfer info goes into the bundle as a
         * Serializable, read back by getTransferInfo.
         */
        fun newInstance(qrPayload: String, qrInfo: QrCodeTransferInfo): QrPaymentsFragment =
            QrPaymentsFragment().apply {
                arguments = bundleOf(QR_PAYLOAD_KEY to qrPayload, QR_INFO_KEY to qrInfo)
            }
    }
}
