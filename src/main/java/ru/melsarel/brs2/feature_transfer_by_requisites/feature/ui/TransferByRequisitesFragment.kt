/*
 * Drives a form for a transfer by bank details: the recipient's bank (picked in a search bottom
 * sheet), account number, name, INN, description, the source account and the amount, optionally
 * saved as a regular payment. newInstance packs the arguments, and onCreate reads them back to
 * inject dependencies and start the view model. initViews hides the form, starts the passport
 * check, binds the current state and then wires the inputs, whose text flows push each edit into
 * view model setters. subscribeViewModel collects the view state into bindViews and one-shot
 * events into dialogs, toasts, OTP and result screens. The flags isRegular and passportChecked are
 * shared across these paths, and the form is visible only while the check has passed and no
 * loading is running.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import ru.elletix.mobbank.feature_check_user_passport.feature.ui.observeCheckPassportState
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputDefaultBinding
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.bindAmount
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.bind
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.subscribeRegularEvents
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.subscribeRegularTransfers
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind
import ru.melsarel.brs2.feature_payments_help.utils.ValidChars
import ru.melsarel.brs2.feature_transfer_by_requisites.R
import ru.melsarel.brs2.feature_transfer_by_requisites.databinding.FragmentTransferByRequisitesBinding
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.di.TransferByRequisitesComponentHolder
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.states.PaymentRecipientModel
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.states.TbrEvents
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.states.TransferByRequisitesViewState
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.navigation.TransferByRequisitesNavDependencies
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter.TransferByRequisitesViewModel
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.navigation.FadeInScreen
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.getIntArg
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.R as UtilsR

class TransferByRequisitesFragment :
    BaseFragment<FragmentTransferByRequisitesBinding>(FragmentTransferByRequisitesBinding::inflate),
    FadeInScreen {
    companion object {

        /**
         * Maximum digits for the account number; initTextInputLayoutCounter applies it both as the
         * visible counter and as a hard length filter.
         */
        private const val ACCOUNT_NUMBER_INPUT_MAX_LENGTH = 20

        /**
         * Maximum length for the recipient name field, applied the same way as the other limits.
         */
        private const val FIO_NOT_USER_INPUT_MAX_LENGTH = 160

        /**
         * Maximum digits for the INN field.
         */
        private const val INN_INPUT_MAX_LENGTH = 12

        /**
         * Maximum length for the payment description.
         */
        private const val DESCRIPTION_INPUT_MAX_LENGTH = 250

        /**
         * Bundle keys written by newInstance and read back in onCreate; the two sides must use the
         * same constants.
         */
        private const val REITERATION_DATA_KEY = "reiterationData"
        private const val TEMPLATE_ID_KEY = "templateId"
        private const val TO_YOURSELF_KEY = "toYourself"

        private const val REGULAR_KEY = "regularKey"
        /**
         * Reiteration data and template id may be null and are stored as such; onCreate reads both
         * boolean flags with a default of false.
         */
        fun newInstance(
            reiterationData: TransferByRequisitesReiterationModel?,
            templateId: Int?,
            toYourself: Boolean,
            isRegular: Boolean,
        ) =
            TransferByRequisitesFragment().apply {
                arguments = bundleOf(
                    REITERATION_DATA_KEY to reiterationData,
                    TEMPLATE_ID_KEY to templateId,
                    TO_YOURSELF_KEY to toYourself,
                    REGULAR_KEY to isRegular
                )
            }
    }

    /**
     * Starts from the regular argument in onCreate and is then overwritten by every bindViews from
     * state.isRegularTransfer; initViews reads it before its own bindViews call to pick the
     * toolbar title and button text.
     */
    private var isRegular = false

    /**
     * Stays false until the passport check callback runs; showLoading reads it so that ending a
     * load never reveals the form before the check has passed.
     */
    private var passportChecked = false

    /**
     * Greys out the text of a locked field; used for the recipient name and INN when the transfer
     * is to the user's own account.
     */
    private fun TextView.bind(isEnable: Boolean) = if (!isEnable) {
        setTextAppearance(UtilsR.style.Text_18_GrayLight)
    } else {
        setTextAppearance(UtilsR.style.Text_18_OnSurface)
    }

    @Inject
    lateinit var navigation: TransferByRequisitesNavDependencies

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Lazy because the factory is injected in onCreate; touching the view model before inject
     * would hit an uninitialized lateinit property.
     */
    private val viewModel: TransferByRequisitesViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[TransferByRequisitesViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val bikLayout get() = binding.tbrBikLayout
    private val bikTitle get() = binding.tbrBikTitle
    private val trbCorrAccountLayout get() = binding.trbCorrAccountLayout
    /**
     * An empty bank hides the BIK and correspondent account rows, and a blank name shows the
     * choose-bank prompt in place of it.
     */
    private fun bindBankData(bank: BankModel) {
        val binding = this.binding
        binding.tbrBankNameText.setTextIfNotEquals(bank.name.ifBlank { getString(R.string.choose_bank_v2) })

        val emptyBankCondition = bank == BankModel.EMPTY
        bikLayout.goneIf(emptyBankCondition)
        bikTitle.goneIf(emptyBankCondition)
        binding.tbrBikText.setTextIfNotEquals(bank.bik)

        trbCorrAccountLayout.goneIf(emptyBankCondition)
        binding.trbCorrAccountTitle.goneIf(emptyBankCondition)

        // Overrides the goneIf above for the layout: it ends up visible only when both BIK and
        // correspondent account are non-blank, whatever the empty-bank check decided.
        binding.trbCorrAccountLayout.isVisible =
            bank.bik.isNotBlank() && bank.corAccount.isNotBlank()
        binding.trbCorrAccountText.setTextIfNotEquals(bank.corAccount)
    }

    private fun bindDescription(state: TransferByRequisitesViewState) {
        with(binding.trbDescriptionPaymentTextInput) {
            et.setTextIfNotEquals(state.descriptionPayment)
        }
    }

    private fun bindPaymentRecipient(
        paymentRecipient: PaymentRecipientModel,
        toYourSelf: Boolean
    ) {
        val binding = this.binding
        // A blank name from state is not written, so the field keeps whatever text it already has
        // rather than being cleared.
        if (paymentRecipient.fio.isNotBlank()) {
            binding.trbFioTextInput.et.setTextIfNotEquals(paymentRecipient.fio)
        }

        // The INN row is hidden only for a transfer to oneself when no INN is known; in every
        // other case it stays visible.
        val innInvisibleCondition = toYourSelf && paymentRecipient.inn == null
        binding.trbInnTextInput.root.goneIf(innInvisibleCondition)
        binding.trbInnTitle.goneIf(innInvisibleCondition)

        binding.trbAccountNumberTextInput.et.setTextIfNotEquals(paymentRecipient.numberAccount)
        binding.trbAccountNumberTextInput.input.error =
            paymentRecipient.numberAccountError?.getString(requireContext())

        // The INN field is touched only when state carries an INN; for a transfer to oneself it is
        // then locked and greyed, and nothing here re-enables it later.
        paymentRecipient.inn?.let { innText ->
            if (toYourSelf) {
                binding.trbInnTextInput.et.isEnabled = false
                binding.trbInnTextInput.et.bind(false)
            }
            binding.trbInnTextInput.et.setTextIfNotEquals(innText)
            binding.trbInnTextInput.input.error =
                paymentRecipient.innError?.getString(requireContext())
        }
    }

    /**
     * Runs once from initViews and then for every state emitted by observeUiState, so each step
     * must be safe to repeat; the setTextIfNotEquals calls avoid resetting text, and with it the
     * cursor, on unchanged values.
     */
    internal fun bindViews(state: TransferByRequisitesViewState) {
        bindBankData(state.bank)
        bindPaymentRecipient(state.paymentRecipient, state.toYourSelf)
        bindDescription(state)
        val binding = this.binding

        binding.trbAccountPayment.bind(state.sourcesModel, state.selectedSource)

        binding.enterAmountPanel.bindAmount(state.amountModel, state.selectedSource)

        // The amount bottom sheet is rebuilt on each bind, so its preset amounts follow the latest
        // state.preFilledAmountsList.
        binding.enterAmountPanel.setSettingsForSetAmountMoneyBottomSheet {
            it.addItemAddAmountStandard()
                .addItemAmountLine(state.preFilledAmountsList)
        }
        // With a tariff, the tariff layout is shown and the amount panel's own fee is hidden, so
        // the fee appears once; without one the tariff layout is hidden at once.
        state.amountModel.tariff?.let {
            binding.tbrTariffLayout.bind(it)
            binding.enterAmountPanel.goneFee()
        } ?: binding.tbrTariffLayout.root.goneInstant()

        // For a regular transfer the button also needs the regular sub-form to allow it; for
        // example, enableButton true but an incomplete schedule gives a disabled button.
        binding.transferButton.isEnabled = if (state.isRegularTransfer) {
            state.enableButton && viewModel.createRegularTransferViewModel.createRegularPayButtonIsEnable()
        } else {
            state.enableButton
        }
        binding.regularLayout.root.isVisible = state.isRegularTransfer
        isRegular = state.isRegularTransfer
        // Runs last so that content visibility reflects both loading and passportChecked after
        // every bind.
        showLoading(state.isLoading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before viewModel.init, since the lazy view model needs
        // viewModelFactory.
        TransferByRequisitesComponentHolder.getComponent().inject(this)
        isRegular = requireArguments().getBoolean(REGULAR_KEY, false)
        viewModel.init(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable(
                    REITERATION_DATA_KEY,
                    TransferByRequisitesReiterationModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<Parcelable>(REITERATION_DATA_KEY) as? TransferByRequisitesReiterationModel
            },
            getIntArg(TEMPLATE_ID_KEY, 0),
            requireArguments().getBoolean(TO_YOURSELF_KEY, false),
            isRegular
        )
    }

    /**
     * Called by the regular sub-form with its validity; it and bindViews both write
     * transferButton.isEnabled, so whichever runs last decides.
     */
    private fun buttonIsActive(isActive: Boolean) {
        binding.transferButton.isEnabled =
            viewModel.viewState.value.buttonIsEnable() && isActive
    }

    private fun initChangeDescriptionPayment(): Unit = with(binding.trbDescriptionPaymentTextInput) {
        initTextInputLayoutCounter(this, DESCRIPTION_INPUT_MAX_LENGTH)
        // Multi-line flag lets the description wrap over several lines while staying plain text.
        et.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        with(ValidChars) { et.validCharsInputFilter() }
        // Debounce 0 sends every edit to the view model at once, with no delay.
        et.textFlowOnEach(debounce = 0) { it ->
            viewModel.setDescriptionPayment(it)
        }.launchIn(lifecycleScope)
    }

    private fun initCheckPassportState() {
        // Observation starts before the check, so no state the check reports is missed; the flag
        // is reset so a recreated view waits for a fresh result.
        observePassportState()
        passportChecked = false
        viewModel.checkPassport.checkPassport(true) {
            passportChecked = true
            showContent(true)
        }
    }

    private fun initPayment() {
        with(binding) {
            // The product list opens only when a source is already selected; productListScreen may
            // return null, and then nothing is shown.
            trbAccountPayment.source.accountPayment.root.setOnClickListener {
                if (viewModel.viewState.value.selectedSource?.isNotNull() == true) {
                    // The result listener is registered under the request key the screen supplies;
                    // a result bundle missing the key passes -1 to onSourceSelected.
                    viewModel.productListScreen { requestKey, resultKey ->
                        setFragmentResultListener(
                            requestKey,
                        ) { _, bundle ->
                            viewModel.onSourceSelected(
                                bundle.getInt(
                                    resultKey,
                                    -1
                                )
                            )
                        }
                    }?.let {
                        showBottomSheet(it)
                    }
                }
            }

            enterAmountPanel.setAmount(ProductBalance(-1.0, CurrencyIsoCode.RUB))

            // Every amount change goes to the view model, which then sends the state back through
            // bindViews.
            enterAmountPanel.setOnChangeAmountListener {
                viewModel.setPaymentAmount(it)
            }
            transferButton.setOnClickListener {
                viewModel.clickTransferButton()
            }
        }
    }

    /**
     * Turns on the counter and appends a LengthFilter while keeping any filters already on the
     * field.
     */
    private fun initTextInputLayoutCounter(
        binding: LayoutTextInputDefaultBinding,
        maxLength: Int
    ) {
        binding.input.isCounterEnabled = true
        binding.input.counterMaxLength = maxLength
        binding.et.filters =
            binding.et.filters + InputFilter.LengthFilter(maxLength)
    }

    private fun initPaymentRecipientTextInputLayouts() {
        val binding = this.binding
        // Read once from the current state, so the name field's lock is set here and not updated
        // by later states.
        val toYourSelf = viewModel.viewState.value.toYourSelf
        with(binding.trbFioTextInput) {
            et.isEnabled = !toYourSelf
            et.bind(!toYourSelf)
            initTextInputLayoutCounter(this, FIO_NOT_USER_INPUT_MAX_LENGTH)
            et.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            // The name and INN flows use the default debounce of textFlowOnEach, unlike the
            // account number and description, which pass 0.
            et.textFlowOnEach { inputText ->
                viewModel.setPaymentRecipientFIO(inputText)
            }.launchIn(lifecycleScope)
            with(ValidChars) { et.validCharsInputFilter() }
        }
        with(binding.trbAccountNumberTextInput) {
            initTextInputLayoutCounter(this, ACCOUNT_NUMBER_INPUT_MAX_LENGTH)
            // A number-only keyboard for the account number, with each edit sent undebounced.
            et.inputType = InputType.TYPE_CLASS_NUMBER
            et.textFlowOnEach(debounce = 0) { inputText ->
                viewModel.setPaymentRecipientNumberAccount(inputText)
            }.launchIn(lifecycleScope)
        }
        with(binding.trbInnTextInput) {
            initTextInputLayoutCounter(this, INN_INPUT_MAX_LENGTH)
            et.inputType = InputType.TYPE_CLASS_NUMBER
            et.textFlowOnEach { inputText ->
                viewModel.setPaymentRecipientInn(inputText)
            }.launchIn(lifecycleScope)
        }
    }

    /**
     * Both the BIK row and the bank name row open the same bank search.
     */
    private fun initSearchBank() {
        binding.tbrBikLayout.setOnClickListener { clickBankNameLayout() }
        binding.tbrBankNameLayout.setOnClickListener { clickBankNameLayout() }
    }

    /**
     * The search sheet returns its result through a fragment result listener under the request key
     * it supplies; an empty query is passed unless a caller gives one.
     */
    private fun clickBankNameLayout(searchQuery: String = "") {
        showBottomSheet(
            navigation.SearchBankScreen(
                searchQuery
            ) { requestKey, resultKey ->
                setFragmentResultListener(
                    requestKey,
                ) { _, bundle ->
                    val bankModel: BankModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From API 33 the typed getSerializable is used; the older branch casts
                        // safely, and a null or foreign result leaves the selected bank unchanged.
                        bundle.getSerializable(resultKey, BankModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getSerializable(resultKey) as? BankModel
                    }
                    bankModel?.let {
                        viewModel.setSelectedBank(it)
                    }
                }
            })
    }

    /**
     * Recipient fields first, then the description, then the source, amount and button handlers.
     */
    private fun initTextInputLayouts() {
        initPaymentRecipientTextInputLayouts()
        initChangeDescriptionPayment()
        initPayment()
    }

    /**
     * Content starts hidden and is shown by the passport check callback, or by bindViews once
     * loading ends after the check has passed.
     */
    override fun initViews() {
        val binding = this.binding
        binding.tbrToolbar.toolbarTitle.setText(R.string.transfer_by_requisites)
        binding.tbrToolbar.toolbar.onBackPressed(requireActivity())
        binding.tbrScrollView.setOnScrollAppbarElevation(binding.tbrToolbar.appbar)
        // The regular mode replaces the title set just above and relabels the button as save.
        if (isRegular) {
            binding.tbrToolbar.toolbarTitle.setText(R.string.scheduled_payment)
            binding.transferButton.text = getString(R.string.save)
        }
        // The form starts hidden; only the passport check callback or a later showLoading with
        // passportChecked set reveals it.
        showContent(false)
        initCheckPassportState()
        initSearchBank()
        // The fields show the state before their text flows start, as the first value of an
        // undebounced flow, the field's text, goes to the view model at once.
        bindViews(viewModel.viewState.value)
        initTextInputLayouts()
    }

    private fun observePassportState() {
        observeCheckPassportState(viewModel.checkPassport)
    }

    private fun observeRegularEvents() =
        subscribeRegularEvents(viewModel.createRegularTransferViewModel, otpDialog)

    private fun observeRegularUiState() =
        subscribeRegularTransfers(viewModel.createRegularTransferViewModel, binding
            .regularLayout) {
            buttonIsActive(it)
        }

    private fun observeTbrEvents() {
        // Events are collected through observeOnLifecycle; each branch shows nothing when the
        // wrapped value it reads returns null.
        observeOnLifecycle {
            viewModel.tbrEvents.collect { state ->
                when (val event = state.getValue()) {
                    is TbrEvents.Dialog -> {
                        showDialog(event.data)
                    }

                    is TbrEvents.Error -> {
                        val dialog: DialogData? = event.dialogData.getValue()
                        if (dialog != null) {
                            showDialog(dialog)
                        }
                    }

                    is TbrEvents.OtpVerification -> {
                        event.otp.getValue()?.let {
                            showOtpDialog(otpData = it)
                        }
                    }

                    is TbrEvents.ResultInfo -> {
                        // The result screen is built with the current context and shown only when
                        // building yields a layout.
                        val resultInfo: ResultInfoLayout? =
                            event.resultInfo
                                .getValue()
                                ?.build(requireContext())
                        if (resultInfo != null) {
                            resultInfo.show()

                        }
                    }

                    is TbrEvents.Toast -> {
                        val toast: TextData? = event.toast.getValue()
                        if (toast != null) {
                            toastShort(toast)
                        }
                    }

                    // A null event value is ignored.
                    null -> Unit
                }
            }
        }
    }

    private fun observeUiState() {
        observeOnLifecycle {
            // Every emitted state is rendered through bindViews.
            viewModel.viewState.collect { state ->
                bindViews(state)
            }
        }
    }

    override fun subscribeViewModel() {
        // Subscribes to events, the main state, the regular sub-form state and the regular
        // sub-form events.
        observeTbrEvents()
        observeUiState()
        observeRegularUiState()
        observeRegularEvents()
    }

    override fun onResume() {
        super.onResume()
        // Forwarded so the view model can react whenever the screen returns to the foreground.
        viewModel.onResume()
    }

    /**
     * Controls only the form container; the loader is handled separately in showLoading.
     */
    private fun showContent(isShow: Boolean) {
        binding.contentLayout.isVisible = isShow
    }

    /**
     * Loading hides the form and shows the loader; finishing shows the form again once the
     * passport check has passed, overriding whatever showContent set earlier.
     */
    private fun showLoading(isLoading: Boolean) {
        // Content shows only when not loading and the check has passed; for example, isLoading
        // false with passportChecked false keeps the form hidden.
        showContent(!isLoading && passportChecked)
        binding.tbrLoader.showIf(isLoading)
    }

    internal fun showOtpDialog(otpData: OtpData) {
        // A new dialog comes from the Provider on each call; it is attached to the activity's
        // fragment manager, and the view model handles resend requests.
        otpDialog.get()
            .init(
                requireActivity().supportFragmentManager,
                otpData.url,
                otpData.otp.otpId,
                otpData.otp.confirmType,
            )
            .resendOtpCallback(viewModel)
            .fullExpanded()
            .show()
    }
}
