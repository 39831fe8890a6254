/*
 * Shows one existing regular transfer in a read-only form and lets the user cancel it, confirming
 * by OTP when asked. The flow is: newInstance stores the action id in the arguments, onCreate
 * injects dependencies and passes the id to the view model, initViews wires the toolbar and the
 * cancel button, and subscribeViewModel renders each emitted state and handles one-off dialog
 * events. Injection must run before anything touches viewModel, because the lazy property reads
 * the lateinit viewModelFactory.
 */
package ru.melsarel.brs2.feature_payments_help.ui.regular_transfers

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.databinding.FragmentCreateRegularTransferBinding
import ru.melsarel.brs2.feature_payments_help.di.PaymentsHelpComponentHolder
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_payments_help.model.states.CreateAutoPayUiAction
import ru.melsarel.brs2.feature_payments_help.model.states.RegularTransferDetailUiModel
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.bindDetail
import ru.melsarel.brs2.feature_payments_help.view_model.RegularTransferDetailViewModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.help_data.TextData

class RegularTransferDetailFragment : BaseFragment<FragmentCreateRegularTransferBinding>(
    FragmentCreateRegularTransferBinding::inflate,
) {

    /**
     * This is a Provider, so the dialog is fetched through get() only when an OTP is requested,
     * not at injection time.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The first access must come after inject() in onCreate. Otherwise reading viewModelFactory
     * throws UninitializedPropertyAccessException.
     */
    private val viewModel: RegularTransferDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RegularTransferDetailViewModel::class.java]
    }

    /**
     * Switches the screen to bank-requisites mode. It shows the requisites layout, hides the card
     * target and locks every input, so the shared layout stays display-only.
     */
    private fun bindRequisitesData(data: RegularTransferDetailUiModel) = with(binding) {
        requisitesLayout.showInstant()
        cvProductTarget.goneInstant()
        productTargetText.goneInstant()
        isEditableForm(false)

        // A null or blank bank name falls back to the choose_bank_v2 string instead of leaving the
        // field empty.
        tbrBankNameText.setTextIfNotEquals(
            data.targetBank?.bankName.orEmpty().ifBlank {
                getString(R.string.choose_bank_v2)
            }
        )
        tbrBikText.setTextIfNotEquals(data.targetBank?.bik.orEmpty())
        // The correspondent-account row appears only when both values are non-blank. For example,
        // a BIK with an empty bankAccount hides the row.
        trbCorrAccountLayout.isVisible =
            !data.targetBank?.bik.isNullOrBlank() && !data.targetBank?.bankAccount.isNullOrBlank()
        trbCorrAccountText.setTextIfNotEquals(data.targetBank?.bankAccount.orEmpty())

        // The receiver name is written only when non-blank, so a blank value leaves the current
        // text in place.
        if (data.targetBank?.receiverName.isNullOrBlank().not()) {
            trbFioTextInput.et.setTextIfNotEquals(data.targetBank?.receiverName.orEmpty())
        }

        // Only a null INN hides the INN field and its title. An empty string keeps them visible
        // with empty text.
        val gone = data.targetBank?.inn == null
        trbInnTextInput.root.goneIf(gone)
        trbInnTitle.goneIf(gone)

        trbAccountNumberTextInput.et.setTextIfNotEquals(
            data.targetBank?.accountNumber.orEmpty()
        )
        data.targetBank?.inn?.let { trbInnTextInput.et.setTextIfNotEquals(it) }

        trbDescriptionPaymentTextInput.et.setTextIfNotEquals(data.paymentPurpose.orEmpty())
    }

    /**
     * Locks or unlocks the bank picker and all four text inputs together.
     */
    private fun isEditableForm(isEditable: Boolean) = with(binding) {
        tbrBankNameLayout.isClickable = isEditable
        tbrIvSelectIcon.isVisible = isEditable

        trbFioTextInput.et.isEnabled = isEditable
        trbAccountNumberTextInput.et.isEnabled = isEditable
        trbInnTextInput.et.isEnabled = isEditable
        trbDescriptionPaymentTextInput.et.isEnabled = isEditable
    }

    private fun showError(message: TextData) {
        toastShort(message)
    }

    /**
     * The dialog is attached through the activity's fragment manager, and the view model serves as
     * the resend callback for new OTP codes.
     */
    private fun showOtpDialog(otpData: OtpDialogData) {
        otpDialog.get()
            .init(
                fragmentManager = requireActivity().supportFragmentManager,
                networkOTP = otpData.url,
                otpId = otpData.otp.otpId,
                confirmType = otpData.otp.confirmType,
            )
            .successDialogHeaderText(TextData.empty)
            .successDialogTitle(otpData.title)
            .setOperationType(otpData.type)
            .resendOtpCallback(viewModel)
            .fullExpanded()
            .show()
    }

    /**
     * Runs on every viewState emission. The card target and the requisites are bound only when
     * their data is present. If both are present, bindRequisitesData runs last and hides the card
     * views that productTarget just filled.
     */
    private fun updateUi(data: RegularTransferDetailUiModel) = with(binding) {
        showLoading(data.isLoading)

        enterAmountPanel.setAmount(data.amount)
        enterAmountPanel.showFeeText(data.commission)
        enterAmountPanel.goneHelperText()
        enterAmountPanel.goneErrorText()

        productSource.bind(data.source, false)

        data.targetCard?.let { card ->
            productTarget.bind(card, false)
        }

        regularLayout.bindDetail(data.regularModel)

        if (data.targetBank.isNotNull()) {
            bindRequisitesData(data)
        }
    }

    override fun initViews() = with(binding) {
        createRegularTransferAppbar.toolbarTitle.text = getString(R.string.scheduled_payment)
        createRegularTransferAppbar.toolbar.setNavigationButton(R.drawable.ic_back_chevron) {
            viewModel.navigateBack()
        }

        createRegularTransferAppbar.imageButton.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_info)
        )
        createRegularTransferAppbar.imageButton.setOnClickListener {
            viewModel.toPaymentsHistory()
        }

        // The amount is shown for reading only, and clearing errorTextData stops an error message
        // from appearing under it.
        enterAmountPanel.isEnableEnterAmount = false
        enterAmountPanel.errorTextData = TextData.empty

        // On this screen the save button acts as the cancel action and asks the view model to
        // disable the transfer.
        saveButton.isEnabled = true
        saveButton.text = getString(R.string.cancel_action)
        saveButton.setOnClickListener {
            viewModel.disableRegularTransfer()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PaymentsHelpComponentHolder.component.inject(this)
        // If the argument is missing, -1 is passed as the action id.
        viewModel.initState(requireArguments().getLong(ACTION_ID_KEY, -1L))
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.viewState.collect {
                updateUi(it)
            }
        }

        observeOnLifecycle {
            // Only Dialog and OtpDialog actions trigger any UI. Every other action is ignored
            // here.
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is CreateAutoPayUiAction.Dialog -> {
                        showDialog(data.dialog)
                    }

                    is CreateAutoPayUiAction.OtpDialog -> showOtpDialog(data.otpData)
                    else -> {}
                }
            }
        }
    }

    companion object {
        private const val ACTION_ID_KEY = "actionIdKey"

        /**
         * This is the factory for the screen. The id travels in the arguments so onCreate can read
         * it after the fragment is recreated.
         */
        fun newInstance(actionId: Long): RegularTransferDetailFragment =
            RegularTransferDetailFragment().apply {
                arguments = bundleOf(ACTION_ID_KEY to actionId)
            }
    }
}
