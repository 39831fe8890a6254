/*
 * Runs the screen for a transfer to a juridical person: a form for bank, recipient name, account
 * number, UIP, INN, KPP, payment description, amount and source account. Each edit goes straight
 * to TransferToJuridicalPersonViewModel. The whole form is redrawn from the view model's UI state
 * flow through setUIData, and a separate event flow shows toasts, the OTP dialog, result info and
 * error dialogs. onCreate injects dependencies and initializes the view model from the arguments
 * built by newInstance. initViews wires the views, and subscribeViewModel starts the collectors.
 * The form stays hidden until the passport check callback reports success.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.flow.launchIn
import javax.inject.Inject
import javax.inject.Provider
import ru.elletix.mobbank.feature_check_user_passport.feature.ui.observeCheckPassportState
import ru.elletix.mobbank.feature_transfer_to_juridical_person.databinding.FragmentTransferToJuridicalPersonBinding
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.di.TransferToJuridicalPersonComponentHolder
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.OtpData
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.PaymentRecipientModel
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.TransferToJuridicalPersonUIModel
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.states.TjpEvents
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.navigation.TransferToJuridicalPersonNavDependencies
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter.TransferToJuridicalPersonViewModel
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.bind
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.bindAmount
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.subscribeRegularEvents
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.subscribeRegularTransfers
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind
import ru.melsarel.brs2.feature_payments_help.utils.ValidChars
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.getIntArg
import ru.melsarel.brs2.utils.getLongArg
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.navigation.FadeInScreen

/**
 * Screen fragment whose view binding is inflated by BaseFragment. The FadeInScreen marker is read
 * by navigation code.
 */
class TransferToJuridicalPersonFragment :
    BaseFragment<FragmentTransferToJuridicalPersonBinding>(FragmentTransferToJuridicalPersonBinding::inflate),
    FadeInScreen {

    /**
     * Starts from the REGULAR_KEY argument and is then overwritten by every UI state in setUIData.
     * initToolbar reads it to switch the title, the button text and the transfer-time row.
     */
    private var isRegular = false

    /**
     * Set to true only by the passport check callback. showLoading reads it so that finishing a
     * load cannot reveal the form before the check passes.
     */
    private var passportChecked = false

    @Inject
    lateinit var navigation: TransferToJuridicalPersonNavDependencies

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access, so viewModelFactory must already be injected; onCreate does this
     * before its first use. The provider is scoped to this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TransferToJuridicalPersonViewModel::class.java]
    }

    override fun initViews() {
        initToolbar()
        // Hides the form until the passport check callback calls showContent(true).
        showContent(false)
        initCheckPassportState()
        initSearchBank()
        initPaymentModel()
        // The fields show the state before their text flows start, as each flow's first value, the
        // field's text, goes to the view model at once.
        setUIData(viewModel.getUiDataState().value)
        initTextInputLayouts()
        initChangeDescriptionPayment()
        initTimeTransferLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the view model is first used on the lines below, because the lazy
        // delegate reads the injected factory.
        TransferToJuridicalPersonComponentHolder.component.inject(this)
        isRegular = requireArguments().getBoolean(REGULAR_KEY, false)
        // API 33 and above use the typed getParcelable. Older versions use the untyped call with a
        // safe cast, so a missing or wrongly typed value becomes null.
        val reiterationData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(REITERATION_DATA_KEY, TransferByRequisitesReiterationModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>(REITERATION_DATA_KEY) as? TransferByRequisitesReiterationModel
        }
        // Template and payment ids fall back to 0 when absent, and the regular and QR flags fall
        // back to false.
        viewModel.init(
            reiterationData,
            getIntArg(TEMPLATE_ID_KEY, 0),
            getLongArg(PAYMENT_ID_KEY, 0),
            isRegular,
            requireArguments().getBoolean(FROM_QR_KEY, false)
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun subscribeViewModel() {
        observeTjpState()
        observeUiData()
        observeRegularUiState()
        observeRegularEvents()
    }

    /**
     * Binds the bank section. A blank bank name shows the "choose bank" placeholder instead.
     */
    private fun bindBankData(bank: BankModel) {
        binding.tbrBankNameText.setTextIfNotEquals(
            bank.name.ifBlank {
                getString(ru.melsarel.brs2.utils.R.string.choose_bank_v2)
            }
        )
        // For BankModel.EMPTY the BIK and correspondent-account rows are hidden.
        binding.tbrBikLayout.goneIf(bank == BankModel.EMPTY)
        binding.tbrBikTitle.goneIf(bank == BankModel.EMPTY)
        binding.tbrBikText.setTextIfNotEquals(bank.bik)
        binding.trbCorrAccountLayout.goneIf(bank == BankModel.EMPTY)
        binding.trbCorrAccountTitle.goneIf(bank == BankModel.EMPTY)
        // This assignment replaces the visibility set two lines above. The correspondent-account
        // row shows only when both BIK and corAccount are non-blank, while its title still follows
        // the EMPTY rule.
        binding.trbCorrAccountLayout.isVisible = bank.bik.isNotBlank() && bank.corAccount.isNotBlank()
        binding.trbCorrAccountText.setTextIfNotEquals(bank.corAccount)
    }

    /**
     * Both the state's enableButton and the regular-transfer panel's flag must be true. For
     * example, enableButton true with isActive false disables the button.
     */
    private fun buttonIsActive(isActive: Boolean) {
        binding.transferButton.isEnabled = (viewModel.getUiDataState().value.enableButton && isActive)
    }

    /**
     * The checkPassport callback is what shows the form. Until it runs, passportChecked stays
     * false and showLoading keeps the content hidden.
     */
    private fun initCheckPassportState() {
        observeCheckPassportState(viewModel.checkPassport, false)
        passportChecked = false
        viewModel.checkPassport.checkPassport(true) {
            passportChecked = true
            showContent(true)
        }
    }

    private fun initPaymentModel() {
        // The source picker opens only when there are products. The chosen index comes back
        // through a fragment result under the key given by productListScreen, and reads as -1 when
        // the entry is absent.
        binding.trbAccountPayment.source.accountPayment.root.setOnClickListener {
            if (viewModel.productListForPayment.isNotEmpty()) {
                showBottomSheet(
                    viewModel.productListScreen { key, name ->
                        setFragmentResultListener(key) { _, bundle ->
                            viewModel.onSourceSelected(bundle.getInt(name, -1))
                        }
                    }
                )
            }
        }
        binding.enterAmountPanel.setAmount(ProductBalance(-1.0, CurrencyIsoCode.RUB))
        // Every amount change from the panel is forwarded to the view model.
        binding.enterAmountPanel.setOnChangeAmountListener { viewModel.setPaymentAmount(it) }
        binding.transferButton.setOnClickListener {
            viewModel.clickTransferButton()
        }
    }

    private fun initSearchBank() {
        binding.tbrBikLayout.setOnClickListener { clickBankNameLayout() }
        binding.tbrBankNameLayout.setOnClickListener { clickBankNameLayout() }
    }

    /**
     * Opens the bank search sheet. The result listener deserializes a BankModel with the
     * API-dependent call; a null result, whether missing or of another type, leaves the selected
     * bank unchanged.
     */
    private fun clickBankNameLayout(query: String = "") {
        showBottomSheet(
            navigation.SearchBankScreen(query) { key, name ->
                setFragmentResultListener(key) { _, bundle ->
                    val bank = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable(name, BankModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getSerializable(name) as? BankModel
                    }
                    bank?.let {
                        viewModel.setSelectedBank(it)
                    }
                }
            }
        )
    }

    /**
     * Turns on the character counter and appends a LengthFilter to the field's existing filters,
     * so filters set earlier are kept. With maxLength 9, a tenth character is rejected.
     */
    private fun LayoutTextInputDefaultBinding.initTextInputLayoutCounter(
        maxLength: Int
    ) {
        this.input.isCounterEnabled = true
        this.input.counterMaxLength = maxLength
        this.et.filters = this.et.filters + InputFilter.LengthFilter(maxLength)
    }

    /**
     * Each recipient field gets a length limit and counter, and a text flow with no debounce that
     * sends every change to the view model. UIP, INN and KPP are also validated by the view model
     * when they lose focus.
     */
    private fun initTextInputLayouts() {
        binding.fioTextInputLayout.run {
            initTextInputLayoutCounter(FIO_NOT_USER_INPUT_MAX_LENGTH)
            et.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            // The flow is tied to the view's lifecycleScope, so collection stops when the view is
            // destroyed.
            et.textFlowOnEach(debounce = 0) { viewModel.setPaymentRecipientName(it) }.launchIn(
                viewLifecycleOwner.lifecycleScope
            )
            // Applied after the length filter has been added.
            with(ValidChars) { et.validCharsInputFilter() }
        }

        binding.numberAccountTextInputLayout.run {
            initTextInputLayoutCounter(
                ACCOUNT_NUMBER_INPUT_MAX_LENGTH
            )
            et.inputType = InputType.TYPE_CLASS_NUMBER
            et.textFlowOnEach(debounce = 0) { viewModel.setPaymentRecipientNumberAccount(it) }.launchIn(
                viewLifecycleOwner.lifecycleScope
            )
        }

        // No input type is set here, so the UIP field keeps the type from its layout.
        binding.uipTextInputLayout.run {
            initTextInputLayoutCounter(
                UIP_INPUT_MAX_LENGTH
            )
            // Validation runs when focus leaves the field, not on every keystroke.
            et.setOnFocusChangeListener { _, isFocus ->
                if (isFocus.not()) {
                    viewModel.checkPaymentRecipientUip()
                }
            }
            et.textFlowOnEach(debounce = 0) { viewModel.setPaymentRecipientUip(it) }.launchIn(
                viewLifecycleOwner.lifecycleScope
            )
        }

        binding.innTextInputLayout.run {
            initTextInputLayoutCounter(INN_INPUT_MAX_LENGTH)
            et.inputType = InputType.TYPE_CLASS_NUMBER
            et.setOnFocusChangeListener { _, isFocus ->
                if (isFocus.not()) {
                    viewModel.checkPaymentRecipientInn()
                }
            }
            et.textFlowOnEach(debounce = 0) { viewModel.setPaymentRecipientInn(it) }.launchIn(
                viewLifecycleOwner.lifecycleScope
            )
        }

        binding.kppTextInputLayout.run {
            initTextInputLayoutCounter(KPP_INPUT_MAX_LENGTH)
            et.inputType = InputType.TYPE_CLASS_NUMBER
            et.setOnFocusChangeListener { _, isFocus ->
                if (isFocus.not()) {
                    viewModel.checkPaymentRecipientKpp()
                }
            }
            et.textFlowOnEach(debounce = 0) { viewModel.setPaymentRecipientKpp(it) }.launchIn(
                viewLifecycleOwner.lifecycleScope
            )
        }
    }

    /**
     * The description field works like the recipient fields, with a 250-character limit and the
     * valid-chars filter.
     */
    private fun initChangeDescriptionPayment() {
        binding.trbDescriptionPaymentTextInput.run {
            initTextInputLayoutCounter(DESCRIPTION_INPUT_MAX_LENGTH)
            et.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            et.textFlowOnEach(debounce = 0) {
                viewModel.setDescriptionPayment(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            with(ValidChars) { et.validCharsInputFilter() }
        }
    }

    /**
     * The info icon opens a dialog with its message centered horizontally.
     */
    private fun initTimeTransferLayout() {
        binding.timeTransferInfo.setOnClickListener {
            MaterialDialog(requireContext()).show {
                title(R.string.info)
                message(R.string.freereq_info_message) {
                    this.messageTextView.gravity = Gravity.CENTER_HORIZONTAL
                }
                positiveButton(R.string.close_message)
            }
        }
    }

    /**
     * The QR button hands navigation to the view model. In regular mode the title, the button text
     * and the hidden transfer-time row are overridden.
     */
    private fun initToolbar() {
        with(binding.toolbarJuridical) {
            this.toolbarTitle.setText(R.string.to_juridical_person)
            this.toolbar.setNavigationButton(activity = requireActivity())
            imageButton.setImageResource(R.drawable.ic_qr_on_primary)
            imageButton.contentDescription = getString(R.string.toolbar_scan_qr)
            imageButton.setOnClickListener { viewModel.navigateToQRScannerScreen() }
        }
        if (isRegular) {
            binding.toolbarJuridical.toolbarTitle.setText(R.string.scheduled_payment)
            binding.transferButton.setText(getString(R.string.save))
            binding.timeTransferLayout.goneInstant()
        }
    }

    private fun observeRegularEvents() {
        // Regular-transfer events use the same OTP dialog provider as one-off transfers.
        subscribeRegularEvents(viewModel.createRegularTransferViewModel, otpDialog)
    }

    private fun observeRegularUiState() {
        // Each state from the regular-transfer panel gates the transfer button through
        // buttonIsActive.
        subscribeRegularTransfers(viewModel.createRegularTransferViewModel, binding.regularLayout) {
            buttonIsActive(it)
        }
    }

    /**
     * Collects one-off events. Each payload is read with getValue(), and a null result skips the
     * event without any UI action.
     */
    private fun observeTjpState() {
        observeOnLifecycle {
            viewModel.getTjpState().collect {
                when (it) {
                    TjpEvents.None -> {}
                    is TjpEvents.Toast -> {
                        it.toast.getValue()?.let { message -> toastShort(message) }
                    }
                    is TjpEvents.OtpVerification -> {
                        it.otp.getValue()?.let { otpData -> showOtpDialog(otpData) }
                    }
                    is TjpEvents.ResultInfo -> {
                        it.resultInfo.getValue()?.build(requireContext())?.show()
                    }
                    is TjpEvents.Error -> {
                        it.dialogData.getValue()?.let { dialogData ->
                            showDialog(
                                dialogData
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Every UI state emission redraws the whole form.
     */
    private fun observeUiData() {
        observeOnLifecycle {
            viewModel.getUiDataState().collect { mapState ->
                setUIData(mapState)
            }
        }
    }

    /**
     * Writes recipient fields and errors. A null error clears that field's error.
     */
    private fun setPaymentRecipient(paymentRecipient: PaymentRecipientModel) {
        binding.fioTextInputLayout.et.setTextIfNotEquals(paymentRecipient.name)
        binding.numberAccountTextInputLayout.et.setTextIfNotEquals(paymentRecipient.numberAccount)
        // A null INN leaves whatever text the INN field already holds.
        paymentRecipient.inn?.let { binding.innTextInputLayout.et.setTextIfNotEquals(it) }
        binding.numberAccountTextInputLayout.input.error =
            paymentRecipient.numberAccountError?.getString(requireContext())
        binding.innTextInputLayout.input.error = paymentRecipient.innError?.getString(requireContext())
        binding.kppLayout.showIf(paymentRecipient.kkpFieldVisibility)
        binding.kppTextInputLayout.input.error = paymentRecipient.kppError?.getString(requireContext())
        // A null UIP hides the UIP row and leaves its text as it is; a non-null UIP shows the row
        // and writes the value.
        if (paymentRecipient.uip != null) {
            binding.uipLayout.isVisible = true
            binding.uipTextInputLayout.et.setTextIfNotEquals(paymentRecipient.uip ?: "")
        } else {
            binding.uipLayout.isVisible = false
        }
        binding.uipTextInputLayout.input.error = paymentRecipient.uipError?.getString(requireContext())
    }

    /**
     * Redraws the screen from one UI state. It is called both before the text flows start and for
     * every emitted state.
     */
    private fun setUIData(newUi: TransferToJuridicalPersonUIModel) {
        bindBankData(newUi.bank)
        setPaymentRecipient(newUi.paymentRecipient)
        binding.trbAccountPayment.bind(newUi.sourcesModel, newUi.selectedSource)
        binding.trbDescriptionPaymentTextInput.et.setTextIfNotEquals(
            newUi.descriptionPayment.getString(requireContext())
        )
        binding.enterAmountPanel.bindAmount(newUi.amountModel, newUi.selectedSource)
        // Re-registered on every state so that the amount sheet uses the current
        // preFilledAmountsList.
        binding.enterAmountPanel.setSettingsForSetAmountMoneyBottomSheet {
            it.addItemAddAmountStandard()
            it.addItemAmountLine(newUi.preFilledAmountsList)
        }
        // When a tariff is present, the tariff block is bound and the panel's own fee is hidden.
        // When it is null, the tariff block is hidden.
        newUi.amountModel.tariff?.run {
            binding.tjpTariffLayout.bind(this)
            binding.enterAmountPanel.goneFee()
        } ?: binding.tjpTariffLayout.root.goneInstant()
        showLoading(newUi.isLoading)
        // In regular mode the regular panel must also allow it. For example, enableButton true
        // with createRegularPayButtonIsEnable false disables the button.
        binding.transferButton.isEnabled = if (newUi.isRegularTransfer) {
            newUi.enableButton && viewModel.createRegularTransferViewModel.createRegularPayButtonIsEnable()
        } else {
            newUi.enableButton
        }
        binding.regularLayout.root.isVisible = newUi.isRegularTransfer
        // Keeps the field in step with the state so later reads match what is shown.
        isRegular = newUi.isRegularTransfer
    }

    private fun showContent(isVisible: Boolean) {
        binding.contentLayout.isVisible = isVisible
    }

    private fun showLoading(isLoading: Boolean) {
        // Content and loader are mutually exclusive: loading hides the form, and finishing shows
        // it once the passport check has passed.
        showContent(isLoading.not() && passportChecked)
        binding.tbrLoader.showIf(isLoading)
    }

    /**
     * Gets a fresh OtpDialog from the Provider on each call and opens it on the activity's
     * fragment manager. Resend requests go back to the view model as the callback.
     */
    private fun showOtpDialog(otpData: OtpData) {
        otpDialog.get()
            .init(
                requireActivity().supportFragmentManager,
                otpData.url,
                otpData.otp.otpId,
                otpData.otp.confirmType
            )
            .successDialogTitle(otpData.title)
            .subtitle(TextData.set(getString(R.string.transfer_by_requisites)))
            .resendOtpCallback(viewModel)
            .addOperationInfo(otpData.operations)
            .fullExpanded()
            .show()
    }

    companion object {
        /**
         * Character limits, each used for both a field's counter and its LengthFilter.
         */
        private const val FIO_NOT_USER_INPUT_MAX_LENGTH = 160
        private const val ACCOUNT_NUMBER_INPUT_MAX_LENGTH = 20
        private const val UIP_INPUT_MAX_LENGTH = 25
        private const val INN_INPUT_MAX_LENGTH = 10
        private const val KPP_INPUT_MAX_LENGTH = 9
        private const val DESCRIPTION_INPUT_MAX_LENGTH = 250
        /**
         * Argument keys shared by newInstance and onCreate; both sides must use the same key.
         */
        private const val REITERATION_DATA_KEY = "REITERATION_DATA"
        private const val TEMPLATE_ID_KEY = "TEMPLATE_ID"
        private const val PAYMENT_ID_KEY = "PAYMENT_ID"
        private const val REGULAR_KEY = "regularKey"
        private const val FROM_QR_KEY = "fromQRKey"

        /**
         * Builds the fragment with its arguments bundle. Nullable ids are stored as given, and
         * onCreate reads them back with 0 as the default.
         */
        fun newInstance(
            reiterationData: TransferByRequisitesReiterationModel?,
            templateId: Int?,
            paymentId: Long?,
            isRegular: Boolean,
            fromQR: Boolean
        ): TransferToJuridicalPersonFragment {
            return TransferToJuridicalPersonFragment().apply {
                arguments = bundleOf(
                    REITERATION_DATA_KEY to reiterationData,
                    TEMPLATE_ID_KEY to templateId,
                    PAYMENT_ID_KEY to paymentId,
                    REGULAR_KEY to isRegular,
                    FROM_QR_KEY to fromQR
                )
            }
        }
    }
}
