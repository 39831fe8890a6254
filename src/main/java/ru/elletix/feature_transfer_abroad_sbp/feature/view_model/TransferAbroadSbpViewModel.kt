package ru.elletix.feature_transfer_abroad_sbp.feature.view_model

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.elletix.feature_transfer_abroad_sbp.R
import ru.elletix.feature_transfer_abroad_sbp.feature.domain.CreateFastPaymentAbroadTransferUseCase
import ru.elletix.feature_transfer_abroad_sbp.feature.domain.FastPaymentAbroadTransferConfirmUseCase
import ru.elletix.feature_transfer_abroad_sbp.feature.domain.TransferAbroadSbpSourcesUseCase
import ru.elletix.feature_transfer_abroad_sbp.feature.domain.TransferAbroadSbpUseCase
import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentAbroadTransferCreate
import ru.elletix.feature_transfer_abroad_sbp.feature.model.ui.TransferAbroadSbpEvents
import ru.elletix.feature_transfer_abroad_sbp.feature.model.ui.TransferAbroadSbpViewState
import ru.elletix.feature_transfer_abroad_sbp.feature.model.ui.getDescriptionForOtp
import ru.elletix.feature_transfer_abroad_sbp.feature.model.ui.toBottomSheetData
import ru.elletix.feature_transfer_abroad_sbp.feature.navigation.TransferAbroadSbpNavDependencies
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.CurrencySelectorModel
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.CountrySendOperationModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

/**
 * ViewModel for the SBP-based international (abroad) money transfer feature.
 *
 * @property navigation Bundled navigation dependencies (routers, screens).
 * @property transferAbroadSbpUseCase Fetches available countries, banks and transfer purposes.
 * @property transferAbroadSbpSourcesUseCase Fetches user's available source accounts/products.
 * @property createFastPaymentAbroadTransferUseCase Initiates a fast international payment and returns an OTP challenge.
 * @property fastPaymentAbroadTransferConfirmUseCase Confirms the transfer after OTP verification and returns a result.
 * @property createFastPaymentPersonalDataAgreementUseCase Creates the personal data agreement document.
 * @property balanceCache Cache of the user's current product balances.
 */
class TransferAbroadSbpViewModel @Inject constructor(
    internal val navigation: TransferAbroadSbpNavDependencies,
    private val transferAbroadSbpUseCase: TransferAbroadSbpUseCase,
    private val transferAbroadSbpSourcesUseCase: TransferAbroadSbpSourcesUseCase,
    private val createFastPaymentAbroadTransferUseCase: CreateFastPaymentAbroadTransferUseCase,
    private val fastPaymentAbroadTransferConfirmUseCase: FastPaymentAbroadTransferConfirmUseCase,
    private val createFastPaymentPersonalDataAgreementUseCase: CreateFastPaymentPersonalDataAgreementUseCase,
    internal val balanceCache: BalanceCache
) : BaseStateViewModel<TransferAbroadSbpViewState, TransferAbroadSbpEvents>(),
    ShowCustomResultDialogCallback {

    private var currentReceiveCurrency: CurrencyIsoCode? = null

    internal var inputSelectedCountry: CountrySendOperationModel? = null

    /**
     * The currently displayed result sheet; re-emitted in [onResume] until it is cleared.
     */
    internal var showingResultInfo: ResultInfoLayoutBuilder? = null

    override val _viewState: MutableStateFlow<TransferAbroadSbpViewState> = MutableStateFlow(
        TransferAbroadSbpViewState()
    )

    /**
     * The extra buffer lets a few events be sent without suspending while no collector is active.
     */
    override val _eventsState: MutableSharedFlow<EventData<TransferAbroadSbpEvents>> =
        MutableSharedFlow(extraBufferCapacity = 5)

    init {
        // The use cases are bound to this scope before any of them is invoked below, so their work
        // is cancelled with the ViewModel.
        transferAbroadSbpUseCase.init(viewModelScope)
        transferAbroadSbpSourcesUseCase.init(viewModelScope)
        createFastPaymentAbroadTransferUseCase.init(viewModelScope)
        createFastPaymentPersonalDataAgreementUseCase.init(viewModelScope)
        fastPaymentAbroadTransferConfirmUseCase.init(viewModelScope)
        observeBalanceCache()
        getTransferAbroadSbp()
        getSources()
    }

    fun init(selectedCountry: CountrySendOperationModel?) {
        inputSelectedCountry = selectedCountry
    }

    /**
     * Applies live balance cache updates to the source account list.
     */
    private fun observeBalanceCache() {
        // Balance updates arriving before the sources load are ignored, since there is nothing to
        // patch yet.
        balanceCache.balancesFlow.onEach { balances ->
            withContext(Dispatchers.IO) {
                val sources = viewState.value.sourcesModel.sources ?: return@withContext
                // Only the balance of products found in the cache is replaced; products absent
                // from the update keep their old balance.
                val updatedSources = sources.map { product ->
                    balances.find { it?.productId == product.productId }
                        ?.let { product.copy(productBalance = it.balance) } ?: product
                }
                updateViewState {
                    it.copy(
                        sourcesModel = it.sourcesModel.copy(sources = updatedSources)
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Fetches the list of available countries, their banks, and transfer purposes and
     * stores the result in [viewState].
     */
    private fun getTransferAbroadSbp() {
        updateViewState {
            it.copy(isLoading = true)
        }
        transferAbroadSbpUseCase(Unit) { flow ->
            flow.onEach { transfer ->
                // A country passed in through init is applied only after the countries arrive,
                // since onCountrySelected looks it up in the loaded list; if init comes later than
                // this emission the country is not applied.
                transferLoaded(transfer)
            }.catch {
                sendEvent(
                    TransferAbroadSbpEvents.Dialog(
                        DialogData.getErrorDialog(R.string.default_error_msg.toTextData())
                    )
                )
            }.collect()
            // Runs after collect finishes, on both success and caught error, so the loading flag
            // is always cleared.
            updateViewState {
                it.copy(isLoading = false)
            }
        }
    }

    /**
     * Sends a fast abroad payment creation request to the server. Nothing is sent
     * while any of the required fields is missing.
     */
    private fun createFastPaymentAbroad(
        onSuccess: (FastPaymentAbroadTransferCreate) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        val state = viewState.value
        val contractId = state.selectedSource?.productId?.contractId
        val bankId = state.selectedBank?.bankId
        val bankName = state.selectedBank?.bankName?.isString()
        val countryCode = state.selectedCountry?.countryCode
        val countryName = state.selectedCountry?.countryName?.isString()
        val purposeName = state.selectedPurpose?.name?.isString()
        val phoneNumber = state.phoneNumber.isString()

        // Any missing field returns silently without calling either callback, so a caller that set
        // a loading state before calling keeps it until it resets it itself.
        if (
            contractId == null ||
            bankId == null ||
            bankName == null ||
            countryCode == null ||
            countryName == null ||
            purposeName == null ||
            phoneNumber == null
        ) return
        createFastPaymentAbroadTransferUseCase(
            CreateFastPaymentAbroadTransferUseCase.Params(
                receiverId = phoneNumber,
                contractId = contractId,
                bankId = bankId,
                bankName = bankName,
                countryCode = countryCode,
                countryName = countryName,
                amount = if (state.amountTransferModel.amount.amount == ProductBalance.ZERO.amount) null else state.amountTransferModel.amount,
                paymentPurpose = purposeName,
                receiverAmount = if (state.amountToReceiveModel.amount.amount == ProductBalance.ZERO.amount) null else state.amountToReceiveModel.amount,
                agreement = if (viewStateValue.sbpIsActivated) null else true
            )
        ) { response ->
            response.isSuccess {
                onSuccess(it)
            }.isFailure {
                onFailure(it)
            }
        }
    }

    /**
     * Fetches the user's available source account/product list.
     */
    private fun getSources() {
        updateViewState {
            it.copy(
                sourcesModel = it.sourcesModel.copy(isLoading = true)
            )
        }
        transferAbroadSbpSourcesUseCase(Unit) { result ->
            result.isSuccess { sources ->
                updateViewState {
                    it.copy(
                        sourcesModel = it.sourcesModel.copy(sources = sources, isLoading = false)
                    )
                }
                // The first source is picked by default so the button check has a source; an empty
                // list leaves none selected.
                sources.firstOrNull()?.let { setSelectedSource(it) }
            }.isFailure { exception ->
                updateViewState {
                    it.copy(
                        sourcesModel = it.sourcesModel.copy(isLoading = false)
                    )
                }
                sendEvent(
                    TransferAbroadSbpEvents.Dialog(
                        DialogData.getErrorDialog(
                            exception.errorStr?.toTextData() ?: R.string.default_error_msg.toTextData()
                        )
                    )
                )
            }
        }
    }

    /**
     * Creates the personal data agreement document and opens it for signing by code.
     *
     * @param requestKey Fragment result API request key for the signing screen.
     * @param resultKey Fragment result API result key for the signing screen.
     */
    fun createPersonalDataConfirm(requestKey: String, resultKey: String) {
        updateViewState {
            it.copy(isLoading = true)
        }
        createFastPaymentPersonalDataAgreementUseCase(Unit) { result ->
            // The created agreement is signed on the document OTP screen; its result comes back
            // under the keys passed here.
            result.isSuccess { document ->
                PersonalDataSignedHandler(this, requestKey, resultKey)(document)
            }.isFailure { exception ->
                PersonalDataSignFailureHandler(this)(exception)
            }
        }
    }

    /**
     * Opens the PDF agreement screen for [pdfUrl].
     *
     * @param requestKey Fragment result API request key for the PDF viewer.
     * @param resultKey Fragment result API result key for the PDF viewer.
     */
    private fun navigateToPdfViewerScreen(
        requestKey: String,
        resultKey: String,
        pdfUrl: String
    ) {
        navigation.run {
            globalRouter.navigateTo(
                PdfAgreementScreen(
                    requestKey,
                    resultKey,
                    pdfUrl,
                    null,
                    true,
                    title = TextData.set(R.string.approval)
                )
            )
        }
    }

    /**
     * Stores the phone number selected on the contacts screen in [viewState],
     * then re-validates the transfer button state.
     *
     * @param phone The phone number selected by the user from the contacts screen.
     * @see checkEnableTransferButton
     */
    fun onContactResultReceived(phone: String) {
        updateViewState {
            it.copy(
                phoneNumber = phone.toTextData()
            )
        }
        checkEnableTransferButton()
    }

    fun onPhoneTextChanged(text: String) {
        updateViewState {
            it.copy(
                phoneNumber = text.toTextData()
            )
        }
        checkEnableTransferButton()
    }

    /**
     * Responds to the OTP resend event by re-triggering [createFastPaymentAbroad]
     * and passing the new OTP to [onSuccess].
     *
     * @see createFastPaymentAbroad
     */
    override fun onResendOtp(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        // A resend repeats the whole creation request with the current form and hands only the new
        // OTP to the caller.
        createFastPaymentAbroad({ create -> onSuccess(create.otp) }, onFailure)
    }


    /**
     * Updates the personal info agreement state and re-validates the transfer button state.
     *
     * @param wasAgree Whether the user agreed to the personal info agreement.
     */
    fun onPersonalInfoAgreementResultChanged(wasAgree: Boolean) {
        updateViewState {
            it.copy(
                personalDataSwitchState = wasAgree,
                personalSwitchIsEnable = !wasAgree
            )
        }
        checkEnableTransferButton()
    }

    /**
     * Updates the transfer button's enabled flag from the current [viewState].
     * Called after every field mutation.
     */
    private fun checkEnableTransferButton() {
        updateViewState {
            it.copy(
                buttonState = it.buttonState.copy(
                    isEnabled = viewState.value.buttonIsEnable()
                )
            )
        }
    }

    /**
     * Called when the user taps the contacts icon to select a recipient's phone number.
     *
     * @see navigateToContactsScreen
     * @see sendEvent
     */
    fun onContactsClicked() {
        // The event is sent before navigating, so the screen can register for the contact result
        // before the contacts screen opens.
        sendEvent(TransferAbroadSbpEvents.ContactsResult)
        navigateToContactsScreen()
    }

    /**
     * Navigates to the contacts picker screen awaiting a phone number result.
     */
    private fun navigateToContactsScreen() {
        navigation.run {
            globalRouter.navigateTo(ContactsScreen(ContactsInputType.RequestPhoneNumber))
        }
    }


    /**
     * Navigates back to the main screen.
     */
    internal fun navigateToMainScreen() {
        navigation.run {
            globalRouter.backTo(MainScreen())
        }
    }

    fun navigateToProductListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen? {
        // Returns null while sources have not loaded, so no empty picker is shown.
        val sources = viewState.value.sourcesModel.sources ?: return null
        return navigation.ProductListBottomSheetScreen(sources, viewState.value.selectedSource, resultListener)
    }

    /** Called when the user selects a new destination country from the bottom sheet. */
    fun onCountrySelected(item: BottomSheetSelectorModel.WithIcon) {
        onCountrySelected(item.code)
    }

    /**
     * Marks the country with [code] as selected, rebuilds the bank list for the bottom sheet
     * and clears the selected bank.
     * Also resets the saved receive currency and sets the receive-amount currency to RUB.
     */
    internal fun onCountrySelected(code: String) {
        viewModelScope.launch {
            // A new country invalidates the bank's currency, so the remembered receive currency is
            // dropped before the lists are rebuilt.
            currentReceiveCurrency = null
            val selectedCountry = viewState.value.countries.find { it.countryCode == code }
            val countriesForBottomSheet = viewState.value.countriesForBottomSheet
            val selectedViewStateCountry =
                countriesForBottomSheet.find { singleSelection ->
                    singleSelection.code == code
                }
            selectedViewStateCountry?.let { selected ->
                val selectedCountryPosition = viewState.value.countriesForBottomSheet.indexOf(selected)
                updateViewState { state ->
                    val countries = state.countriesForBottomSheet.map {
                        it.copy(
                            isChecked = false,
                        )
                    }.toMutableList()
                    // Only the matching entry is re-marked selected after all entries were
                    // cleared, so exactly one country shows as selected.
                    countries[selectedCountryPosition] = selected.copy(
                        isChecked = true
                    )
                    state.copy(
                        selectedCountry = selectedCountry,
                        countriesForBottomSheet = countries,
                        banksForBottomSheet = selectedCountry?.banks?.map {
                            it.toBottomSheetData()
                        }.orEmpty(),
                        selectedBank = null,
                        amountToReceiveModel = state.amountToReceiveModel.copy(
                            amount = state.amountToReceiveModel.amount.copy(
                                currency = CurrencyIsoCode.RUB,
                                equlasProperty = state.amountToReceiveModel.hashCode()
                            )
                        ),
                        amountToReceiveCurrencySelectorIsEnable = false
                    )
                }
                checkEnableTransferButton()
            }
        }
    }

    /** Called when the user selects a new transfer purpose from the bottom sheet. */
    fun onPurposeSelected(item: BottomSheetSelectorModel.Base.SingleSelection) {
        viewModelScope.launch {
            val purposes = viewState.value.purposes
            // Purposes are matched by their id turned into a string, since bottom sheet codes are
            // strings.
            val selectedPurpose = purposes.find { it.id.toString() == item.code }
            updateViewState {
                it.copy(
                    selectedPurpose = selectedPurpose
                )
            }
        }
        // This check runs right away, outside the launched block, so it may see the state before
        // the new purpose is stored.
        checkEnableTransferButton()
    }

    /**
     * Called when the user taps the transfer button.
     *
     * Shows the button's progress while the creation request is in-flight, then opens
     * OTP verification on success or an error dialog on failure.
     */
    fun onTransferButtonClick() {
        // The button shows progress for the whole request; both callbacks turn it off, but if a
        // required field is missing neither runs.
        updateViewState { currentState ->
            currentState.copy(
                buttonState = currentState.buttonState.copy(
                    isLoading = true
                )
            )
        }
        createFastPaymentAbroad(
            { create ->
                updateViewState { currentState ->
                    currentState.copy(
                        buttonState = currentState.buttonState.copy(
                            isLoading = false
                        )
                    )
                }
                sendEvent(
                    TransferAbroadSbpEvents.OtpVerification(
                        OtpData(
                            url = NetworkOTP.FAST_PAYMENT_ABROAD,
                            otp = create.otp
                        ),
                        description = create.additionalData.getDescriptionForOtp()
                    )
                )
            },
            { e ->
                updateViewState { currentState ->
                    currentState.copy(
                        buttonState = currentState.buttonState.copy(
                            isLoading = false
                        )
                    )
                }
                // A server error text is shown when present, otherwise the default message.
                val errorMsg: TextData = e.errorStr?.toTextData() ?: R.string.default_error_msg.toTextData()
                sendEvent(TransferAbroadSbpEvents.Dialog(DialogData.getErrorDialog(errorMsg)))
            }
        )
    }

    /**
     * Called when the user selects the recipient's currency.
     * Sets it as the currency of the receive amount.
     *
     * @param currency The selected currency.
     */
    fun amountToReceiveCurrencySelected(currency: CurrencyIsoCode) {
        updateViewState {
            it.copy(
                amountToReceiveModel = it.amountToReceiveModel.copy(
                    amount = it.amountToReceiveModel.amount.copy(
                        currency = currency
                    ),
                ),
            )
        }
    }

    /** Called when the user selects the destination bank from the bottom sheet. */
    fun onBankSelected(item: BottomSheetSelectorModel.WithIcon) {
        viewModelScope.launch {
            val selectedBank = viewState.value.selectedCountry?.banks?.find {
                it.bankId == item.code
            }
            val selectedViewStateBank = viewState.value.banksForBottomSheet.find {
                it.code == item.code
            }
            // The receive currency defaults to the bank's first listed currency; a bank with no
            // currencies keeps whatever currency the field already had.
            val receiveCurrency = selectedBank?.currencies?.firstOrNull()?.currencyCode
                ?: viewState.value.amountToReceiveModel.amount.currency
            currentReceiveCurrency = receiveCurrency
            selectedViewStateBank?.let { selected ->
                val selectedBankPosition = viewState.value.banksForBottomSheet.indexOf(selected)
                updateViewState { state ->
                    val banks = state.banksForBottomSheet.map {
                        it.copy(
                            isChecked = false,
                        )
                    }.toMutableList()
                    banks[selectedBankPosition] = selected.copy(
                        isChecked = true
                    )
                    state.copy(
                        banksForBottomSheet = banks,
                        selectedBank = selectedBank,
                        amountToReceiveModel = state.amountToReceiveModel.copy(
                            amount = state.amountToReceiveModel.amount.copy(
                                currency = receiveCurrency,
                                equlasProperty = state.amountToReceiveModel.hashCode()
                            )
                        ),
                        amountToReceiveCurrencySelectorIsEnable = true,
                        amountToReceiveCurrencyList = selectedBank?.currencies?.map { currency ->
                            CurrencySelectorModel(
                                "${currency.currencyName} (${currency.currencyCode.symbol})".toTextData(),
                                currency.currencyCode
                            )
                        }.orEmpty()
                    )
                }
                checkEnableTransferButton()
            }
        }
    }

    /**
     * Stores the amount to send and resets the receive amount to zero.
     *
     * @param balance The monetary amount the customer wants to send.
     */
    fun setTransferAmount(balance: ProductBalance) {
        // Only a zero send amount leaves the receive field editable, so the user fills one of the
        // two amounts and the other is cleared to zero.
        val isZero = balance.amount == ProductBalance.ZERO.amount
        updateViewState {
            it.copy(
                amountTransferModel = it.amountTransferModel.copy(
                    amount = balance
                ),
                amountToReceiveModel = it.amountToReceiveModel.copy(
                    amount = ProductBalance.ZERO.copy(
                        currency = currentReceiveCurrency ?: it.amountToReceiveModel.amount.currency,
                        equlasProperty = it.hashCode()
                    )
                ),
                amountToReceiveIsEnable = isZero,
            )
        }
        checkEnableTransferButton()
    }

    /**
     * Stores the receive amount and its currency, and resets the amount to send to zero.
     *
     * @param balance The monetary amount the recipient should receive.
     */
    fun setAmountToReceive(balance: ProductBalance) {
        // Remembered so that a later change of the send amount resets the receive amount in this
        // currency rather than losing it.
        currentReceiveCurrency = balance.currency
        // Mirror of setTransferAmount: a non-zero receive amount locks the send field, and the
        // send amount is zeroed with a fresh id.
        val isZero = balance.amount == ProductBalance.ZERO.amount
        updateViewState {
            it.copy(
                amountTransferIsEnable = isZero,
                amountToReceiveModel = it.amountToReceiveModel.copy(
                    amount = balance
                ),
                amountTransferModel = it.amountTransferModel.copy(
                    amount = ProductBalance.ZERO.copy(
                        equlasProperty = it.hashCode()
                    )
                ),
            )
        }
        checkEnableTransferButton()
    }


    /**
     * Does nothing while the consent document address is unknown.
     */
    fun onPersonalInfoAgreementSwitchChanged(requestKey: String, resultKey: String) {
        viewState.value.consentPdfUrl?.let { url ->
            navigateToPdfViewerScreen(requestKey, resultKey, url)
        }
    }

    override fun showCustomResultDialog(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        fastPaymentAbroadTransferConfirmUseCase.invoke(
            FastPaymentAbroadTransferConfirmUseCase.Params(
                operationId = otpModel.otpId,
                otpValue = otpModel.otpNumber
            )
        ) {
            it.isSuccess { item ->
                // The result sheet is kept for onResume and sent before onSuccess.
                showCustomResult(item, onSuccess)
            }.isFailure { exception ->
                onFailure(exception)
            }
        }
    }

    fun onResume() {
        // Sends the result event again on each resume while a result is stored.
        showingResultInfo?.let { resultInfoBuilder ->
            sendEvent(TransferAbroadSbpEvents.TransferResultDialog(resultInfoBuilder))
        }
    }

    override fun onCleared() {
        super.onCleared()
        showingResultInfo = null
    }


    internal fun setSelectedSource(source: ProductModel.Product) {
        updateViewState {
            it.copy(selectedSource = source)
        }
        checkEnableTransferButton()
    }

    fun onSourceSelected(position: Int) {
        // A position outside the list is ignored.
        viewState.value.sourcesModel.sources?.getOrNull(position)?.let { setSelectedSource(it) }
    }

    fun onConsentAgreementSwitchChanged(isChecked: Boolean) {
        updateViewState {
            it.copy(
                consentSwitchState = isChecked
            )
        }
        checkEnableTransferButton()
    }

}
