/*
 * Runs a screen for sending a transfer abroad by the receiver's phone number. In onCreate the
 * fragment injects itself, reads the chosen country from its arguments and passes it to
 * viewModel.init. initViews then connects clicks, amount input and phone input to view-model
 * calls. subscribeViewModel renders each viewState through bindViews and turns each eventState
 * value into a dialog, toast, OTP dialog, result screen or contact listener. Choices made on other
 * screens (source product, contact, agreements) come back as fragment results, and the listeners
 * for them are registered here when the flow that leads to those screens starts.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.ui

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import ru.elletix.feature_transfer_abroad_sbp.R
import ru.elletix.feature_transfer_abroad_sbp.databinding.FragmentTransferAbroadSbpBinding
import ru.elletix.feature_transfer_abroad_sbp.feature.di.TransferAbroadSbpComponent
import ru.elletix.feature_transfer_abroad_sbp.feature.di.TransferAbroadSbpComponentHolder
import ru.elletix.feature_transfer_abroad_sbp.feature.model.ui.TransferAbroadSbpEvents
import ru.elletix.feature_transfer_abroad_sbp.feature.model.ui.TransferAbroadSbpViewState
import ru.elletix.feature_transfer_abroad_sbp.feature.view_model.TransferAbroadSbpViewModel
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.bindAmount
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind as bindAccountPayment
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.uikit.button_with_progress.bind
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.uikit.selector_bottom_sheet.custom.initAmountListDialogModelWithIcon
import ru.melsarel.brs2.uikit.selector_bottom_sheet.custom.initAmountListDialogSingleSelection
import ru.melsarel.brs2.utils.getDp
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setImageWithoutBG
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.textFlowOnEach
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.CountrySendOperationModel
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_function.initPhoneTextInput

/** Экран перевода денежных средств за рубеж по реквизитам Пользователя/выгодоприобретателя — Клиента- физического лица-нерезидента по номеру телефона c помощью Системы Быстрых Платежей*/
class TransferAbroadSbpFragment :
    BaseFragment<FragmentTransferAbroadSbpBinding>(FragmentTransferAbroadSbpBinding::inflate) {
    /**
     * Keys for the argument bundle and for fragment results. Each agreement request/result pair is
     * passed to the view model and is also read by the listeners in
     * setFragmentConsentResultListener, so the two sides must use the same names.
     */
    companion object {
        /**
         * Text shown in an amount panel while its input is disabled.
         */
        private const val AMOUNT_DISABLE_STRING = "—"
        private const val SELECTED_COUNTRY_KEY = "selectedCountry"
        private const val PHONE_MAX_LENGTH = 13
        private const val REQUEST_SIGN_AGREEMENT_KEY = "REQUEST_SIGN_AGREEMENT"
        private const val RESULT_SIGN_AGREEMENT_KEY = "RESULT_SIGN_AGREEMENT"
        private const val REQUEST_CONDITIONS_AGREEMENT_KEY = "requestAgreement"
        private const val RESULT_CONDITIONS_AGREEMENT_KEY = "resultAgreement"
        /**
         * Puts the country under SELECTED_COUNTRY_KEY. A null country is stored as null, and
         * onCreate then passes null to viewModel.init.
         */
        fun newInstance(selectedCountry: CountrySendOperationModel?) =
            TransferAbroadSbpFragment().apply {
                arguments = bundleOf(
                    SELECTED_COUNTRY_KEY to selectedCountry
                )
            }
    }

    /**
     * Taken from the holder when the fragment is built, and used only by the inject call in
     * onCreate.
     */
    private val component: TransferAbroadSbpComponent = TransferAbroadSbpComponentHolder.component

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Each showOtpDialog call gets its dialog through get().
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * This is lazy because viewModelFactory is set only by inject in onCreate. If viewModel were
     * read before that, the lateinit factory would throw. The provider is scoped to this fragment,
     * so the same instance is returned after configuration changes.
     */
    private val viewModel: TransferAbroadSbpViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[TransferAbroadSbpViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is read two lines below; otherwise the factory is still
        // uninitialized.
        component.inject(this)
        // Throws if the fragment has no arguments, so it has to be created through newInstance.
        val bundle = requireArguments()
        // From API 33 the typed getParcelable is used. Older versions use the untyped call with a
        // safe cast, which gives null when the value is missing or of another type.
        val selectedCountry = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(SELECTED_COUNTRY_KEY, CountrySendOperationModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(SELECTED_COUNTRY_KEY) as? CountrySendOperationModel
        }
        // Runs on every onCreate, including after recreation, when the view model is the retained
        // one.
        viewModel.init(selectedCountry)
    }

    override fun onResume() {
        super.onResume()
        // Passes every resume to the view model, including returns from other screens.
        viewModel.onResume()
    }

    /**
     * Registers each click, text and amount listener once per view. Every listener only calls the
     * view model, and the resulting changes come back through viewState to bindViews.
     */
    override fun initViews() = with(binding) {
        transferAbroadSbpToolbar.toolbarTitle.setText(R.string.payments_transfers_abroad_sbp)
        transferAbroadSbpToolbar.toolbar.onBackPressed(requireActivity())

        // изменение elevation appbar при скролле, контентной части
        transferAbroadSbpScrollView.setOnScrollAppbarElevation(transferAbroadSbpToolbar.appbar)

        // Reads the countries from the current state at click time. An empty list means the click
        // does nothing. The chosen model goes to onCountrySelected.
        transferAbroadSbpCountry.root.setOnClickListener {
            val countries = viewModel.viewState.value.countriesForBottomSheet
            if (countries.isNotEmpty()) {
                val dialog =
                    requireContext().initAmountListDialogModelWithIcon(countries) { model, _ ->
                        viewModel.onCountrySelected(model)
                    }
                dialog.show()
            }
        }

        // Same pattern as the country picker, but for banks; with no banks in the state the click
        // is ignored.
        transferAbroadSbpBank.root.setOnClickListener {
            val banks = viewModel.viewState.value.banksForBottomSheet
            if (banks.isNotEmpty()) {
                val dialog =
                    requireContext().initAmountListDialogModelWithIcon(banks) { model, _ ->
                        viewModel.onBankSelected(model)
                    }
                dialog.show()
            }
        }
        // установка иконки для стрелки выпадающего списка
        transferAbroadSbpBank.iconSelect.setImageResource(R.drawable.ic_dropdown_arrow)
        // getDp converts 16 to pixels. requestLayout is needed because editing layoutParams in
        // place does not re-measure the view by itself.
        transferAbroadSbpBank.iconSelect.layoutParams.height = 16.getDp()
        transferAbroadSbpBank.iconSelect.layoutParams.width = 16.getDp()
        transferAbroadSbpBank.iconSelect.requestLayout()

        // The phone field shows the state before its text flow starts, as the flow's first value,
        // the field's text, goes to the view model at once.
        bindViews(viewModel.viewStateValue)
        initPhoneTextInput()

        // Purposes use a single-selection list. It opens only when the state has at least one
        // purpose.
        transferAbroadSbpPurpose.root.setOnClickListener {
            val purposes = viewModel.viewState.value.purposeForBottomSheet
            if (purposes.isNotEmpty()) {
                val dialog =
                    requireContext().initAmountListDialogSingleSelection(purposes) { item, _ ->
                        viewModel.onPurposeSelected(item)
                    }
                dialog.show()
            }
        }
        // установка иконки для стрелки выпадающего списка
        transferAbroadSbpPurpose.iconSelect.setImageResource(R.drawable.ic_dropdown_arrow)
        transferAbroadSbpPurpose.iconSelect.layoutParams.height = 16.getDp()
        transferAbroadSbpPurpose.iconSelect.layoutParams.width = 16.getDp()
        transferAbroadSbpPurpose.iconSelect.requestLayout()

        // What happens next, such as OTP or a result, comes back as an eventState value.
        transferAbroadSbpButton.setOnClickListener {
            viewModel.onTransferButtonClick()
        }
        // Opens the product list only when a source is already selected. The view model receives a
        // callback that registers a result listener under the request key it provides; a missing
        // result value arrives as -1. If the call returns a sheet, it is shown as a bottom sheet.
        transferAbroadSbpAccountPayment.source.accountPayment.root.setOnClickListener {
            val selectedSource = viewModel.viewState.value.selectedSource
            if (selectedSource != null && selectedSource.isNotNull()) {
                viewModel.navigateToProductListScreen(
                    resultListener = { selectedRequest, resultKey ->
                        setFragmentResultListener(selectedRequest) { _, bundle ->
                            viewModel.onSourceSelected(bundle.getInt(resultKey, -1))
                        }
                    }
                )?.also { showBottomSheet(it) }
            }
        }

        // Connects both amount panels to the view model.
        initAmountFields()

        // Fixed link text for the personal-data toggle; its other parts are set in
        // bindPersonalDataToggleLayout.
        transferAbroadSbpPersonalDataToggle.tvLink.setText(R.string.agreement_personal_information)
    }

    /**
     * Both collectors are tied to the lifecycle through observeOnLifecycle.
     */
    override fun subscribeViewModel() {
        observeOnLifecycle {
            // The loading indicator follows every state. bindViews is skipped while loading, so
            // the fields keep their last values until loading ends.
            viewModel.viewState.collect { state ->
                showLoading(state.isLoading)
                if (!state.isLoading) {
                    bindViews(state)
                }
            }
        }

        observeOnLifecycle {
            // Each event is read through getValue. Any value not matched below falls to else and
            // is ignored.
            viewModel.eventState.collect { viewEvent ->
                when (val event = viewEvent.getValue()) {
                    // The contact-result listener is registered only when this event arrives.
                    // Registering again for the same key replaces the earlier listener.
                    TransferAbroadSbpEvents.ContactsResult -> setContactsResultListener()
                    is TransferAbroadSbpEvents.Dialog -> showDialog(event.data)
                    is TransferAbroadSbpEvents.Toast -> toastShort(event.toast)
                    is TransferAbroadSbpEvents.OtpVerification -> showOtpDialog(
                        event.otp,
                        event.description
                    )

                    is TransferAbroadSbpEvents.TransferResultDialog -> showResultDialog(
                        event.resultInfo
                    )

                    else -> Unit
                }
            }
        }
    }

    /**отображение данных*/
    private fun bindViews(state: TransferAbroadSbpViewState) {
        // Renders a whole state. It is called once from initViews and again for each non-loading
        // state.
        with(binding) {
            // The scroll view is passed as the root for the button's binding.
            transferAbroadSbpButton.bind(
                model = state.buttonState,
                rootViewGroup = transferAbroadSbpScrollView
            )

            transferAbroadSbpAccountPayment.bindAccountPayment(
                state.sourcesModel,
                state.selectedSource
            )

            // A null country leaves the previous text and image in place, while a null bank below
            // clears both fields.
            state.selectedCountry?.let {
                transferAbroadSbpCountry.text.setText(it.countryName)
                transferAbroadSbpCountry.image.setImageWithoutBG(it.image)
            }

            state.selectedBank?.let {
                transferAbroadSbpBank.text.setText(it.bankName)
                transferAbroadSbpBank.image.setImageWithoutBG(it.image)
            } ?: run {
                transferAbroadSbpBank.text.setText("")
                transferAbroadSbpBank.image.setImageDrawable(null)
            }

            // The state holds the number without prefix and separators: the field is written only
            // when its text, so stripped, differs, which keeps a state echo from resetting the cursor
            // or firing the text flow again for the text the user has just typed.
            if (PhoneNumberHelper.removePrefixAndSeparators(transferAbroadSbpReceiverPhone.et.text.toString()) != state.phoneNumber.getString(requireContext())) {
                transferAbroadSbpReceiverPhone.et.setText(state.phoneNumber)
            }

            // A null purpose leaves the previously shown name.
            state.selectedPurpose?.let {
                transferAbroadSbpPurpose.text.setText(it.name)
            }

            // The transfer and receive amount panels are bound separately, each from its own flags
            // in the state.
            bindAmountToTransfer(state)
            bindAmountToReceived(state)

            // The personal-data block is bound before the consent block. Both reattach their
            // switch listeners on every bind.
            bindPersonalDataToggleLayout(state)

            bindConsentLayout(state)
        }
    }

    /**подключаем получение результата выбора контакта*/
    private fun setContactsResultListener() {
        // Takes the serverValue of the first phone in phoneList, or phoneNumber when the list is
        // empty. For example, an empty list and a phoneNumber of "" sends nothing; a null or empty
        // phone is ignored.
        setFragmentResultListener("request_contact") { _, bundle ->
            val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("result_contact", ContactsModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("result_contact") as? ContactsModel
            }
            model?.let { contactsModel ->
                val phone = contactsModel.phoneList.firstOrNull()?.serverValue
                    ?: contactsModel.phoneNumber
                if (!phone.isNullOrEmpty()) {
                    viewModel.onContactResultReceived(phone)
                }
            }
        }
    }

    //region для showOtpDialog
    /**
     * метод показа OtpDailog
     * @param otpData данные OTP
     * @param description предываль операции для otp dialog
     */
    private fun showOtpDialog(otpData: OtpData, description: List<OperationInfo>) {
        // Shown on the activity's fragment manager. The view model serves as the resend callback,
        // and the description list is added to the dialog as operation info.
        otpDialog.get()
            .init(
                requireActivity().supportFragmentManager,
                otpData.url,
                otpData.otp.otpId,
                otpData.otp.confirmType
            ).addOperationInfo(description)
            .resendOtpCallback(viewModel)
            .customSuccessDialog()
            .fullExpanded()
            .show()
    }

    /** показываем экран результата*/
    private fun showResultDialog(resultInfo: ResultInfoLayoutBuilder) {
        // The builder comes from the event and is built with this fragment's context.
        resultInfo.build(requireContext()).show()
    }
    //endregion

    //region слушатели соглашений
    private fun setFragmentConsentResultListener() {
        // Registered each time the personal-data switch is toggled. A later registration replaces
        // an earlier one with the same key. A missing boolean is read as false.
        setFragmentResultListener(REQUEST_CONDITIONS_AGREEMENT_KEY) { _, bundle ->
            viewModel.onPersonalInfoAgreementResultChanged(
                bundle.getBoolean(
                    RESULT_CONDITIONS_AGREEMENT_KEY
                )
            )
        }
        // Only a true signing result continues to the conditions flow, using the conditions key
        // pair. A false or missing result does nothing.
        setFragmentResultListener(REQUEST_SIGN_AGREEMENT_KEY) { _, bundle ->
            if (bundle.getBoolean(RESULT_SIGN_AGREEMENT_KEY)) {
                viewModel.onPersonalInfoAgreementSwitchChanged(
                    REQUEST_CONDITIONS_AGREEMENT_KEY,
                    RESULT_CONDITIONS_AGREEMENT_KEY
                )
            }
        }
    }
    //endregion

    //region настройка полей
    private fun initAmountFields() = with(binding) {
        // Only the title of the received-amount panel is set here; the transfer panel keeps its
        // own title.
        enterAmountPanelReceivedSum.titleText = R.string.amount_to_recive.toTextData()
        enterAmountPanelTransferSum.setDefaultMaxAmountActivate(false)
        // Each amount change in either panel is sent to its own view-model setter.
        enterAmountPanelTransferSum.setOnChangeAmountListener { amount ->
            viewModel.setTransferAmount(amount)
        }
        enterAmountPanelReceivedSum.setOnChangeAmountListener { amount ->
            viewModel.setAmountToReceive(amount)
        }

    }

    private fun initPhoneTextInput() {
        // The end icon opens contacts through onContactsClicked. The selected number returns
        // through the ContactsResult event and setContactsResultListener.
        binding.transferAbroadSbpReceiverPhone.initPhoneTextInput(
            maxLength = PHONE_MAX_LENGTH,
            endIconOnClickListener = {
                viewModel.onContactsClicked()
            }
        )
        binding.transferAbroadSbpReceiverPhone.input.hint = getString(R.string.transfer_abroad_sbp_receiver_phone)
        // The ViewModel gets the number with prefix and separators removed and surrounding spaces
        // trimmed; the flow runs in the view's lifecycleScope and so stops with the view.
        binding.transferAbroadSbpReceiverPhone.et.textFlowOnEach(debounce = 0) { it ->
            val phoneText = PhoneNumberHelper.removePrefixAndSeparators(it.trim().toString())
            viewModel.onPhoneTextChanged(phoneText)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }
    //endregion


    ///region отображение данных

    /** отображение блока на экране Согласие*/
    private fun bindConsentLayout(state: TransferAbroadSbpViewState) {
        // The text and checked state come from the state. Each bind sets a new change listener,
        // which sends the user's toggle to onConsentAgreementSwitchChanged.
        binding.apply {
            transferAbroadSbpConsentToggle.apply {
                tvLink.setText(state.consent)
                itemSwitch.isChecked = state.consentSwitchState
                itemSwitch.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.onConsentAgreementSwitchChanged(isChecked)
                }
            }
        }
    }

    /** отображение блока на экране Согласие на обработку персональных данных*/
    private fun bindPersonalDataToggleLayout(state: TransferAbroadSbpViewState) {
        binding.apply {
            transferAbroadSbpPersonalDataToggle.apply {
                // When sbpIsActivated is set the whole block is hidden, and none of its switch
                // setup below runs.
                if (state.sbpIsActivated) {
                    root.goneInstant()
                } else {
                    root.showInstant()

                    // The listener is removed before isChecked is set, so writing the state value
                    // does not start an agreement flow; it is then attached again.
                    itemSwitch.setOnCheckedChangeListener(null)
                    itemSwitch.isChecked =
                        state.personalDataSwitchState

                    // The checked value is ignored, so both switching on and switching off start a
                    // flow. personalAgreement is read from the current viewState rather than from
                    // the bound state, and the result listeners are registered first so that they
                    // are in place before either screen replies.
                    itemSwitch.setOnCheckedChangeListener { _, _ ->

                        setFragmentConsentResultListener()

                        if (viewModel.viewState.value.personalAgreement) {
                            viewModel.onPersonalInfoAgreementSwitchChanged(
                                REQUEST_CONDITIONS_AGREEMENT_KEY,
                                RESULT_CONDITIONS_AGREEMENT_KEY
                            )
                        } else {
                            viewModel.createPersonalDataConfirm(
                                REQUEST_SIGN_AGREEMENT_KEY,
                                RESULT_SIGN_AGREEMENT_KEY
                            )
                        }
                    }

                    // Set after the listener, so a disabled switch still shows the checked state
                    // from the model.
                    itemSwitch.isEnabled =
                        state.personalSwitchIsEnable

                }
            }
        }
    }

    /**описание поля вводы сумм для зачисления*/
    private fun bindAmountToReceived(state: TransferAbroadSbpViewState) {
        // When enabled, the panel binds the model with the selected source and offers currency
        // choice only if the selector flag is on and the currency list is not empty. When
        // disabled, it shows the dash and removes the currency selector.
        val amountPanel = binding.enterAmountPanelReceivedSum
        amountPanel.isEnableEnterAmount = state.amountToReceiveIsEnable
        if (state.amountToReceiveIsEnable) {
            amountPanel.bindAmount(
                model = state.amountToReceiveModel,
                source = state.selectedSource
            )
            // For example, a flag of true with an empty list removes the selector, the same result
            // as a flag of false.
            if (state.amountToReceiveCurrencySelectorIsEnable && state.amountToReceiveCurrencyList.isNotEmpty()) {

                amountPanel.addChangeCurrencyPossibility(
                    currencyList = state.amountToReceiveCurrencyList,
                    onCurrencySelected = { currency ->
                        viewModel.amountToReceiveCurrencySelected(currency)
                    }
                )
            } else {
                amountPanel.removeChangeCurrencyPossibility()
            }
        } else {
            amountPanel.setAmountUniqueText(AMOUNT_DISABLE_STRING.toTextData())
            amountPanel.removeChangeCurrencyPossibility()
        }
    }

    /**описание поля вводы сумм для перевода*/
    private fun bindAmountToTransfer(state: TransferAbroadSbpViewState) {
        // The same enable rule as for the received amount, but without any currency selector. When
        // disabled, the panel shows the dash.
        val amountPanel = binding.enterAmountPanelTransferSum
        amountPanel.isEnableEnterAmount = state.amountTransferIsEnable
        if (state.amountTransferIsEnable) {
            amountPanel.bindAmount(
                model = state.amountTransferModel,
                source = state.selectedSource
            )
        } else {
            amountPanel.setAmountUniqueText(AMOUNT_DISABLE_STRING.toTextData())
        }
    }
    //endregion
}
