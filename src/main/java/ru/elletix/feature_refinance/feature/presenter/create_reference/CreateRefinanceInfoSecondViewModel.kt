/*
 * Drives the second step of creating a refinance request. It keeps screen state in one StateFlow
 * and the latest one-shot event (dialog, toast, OTP, result layout) in another. init stores the
 * refinance terms and loads source products, and picking a source product loads its agreement and
 * commission. Amount input is checked against the allowed range, and card-number input is
 * formatted, checked, then looked up over the network. Continue sends the creation request and
 * emits an OTP event. The OTP flow calls back through ResendOtpCallback to resend or finish. The
 * mutable fields refinanceInfo, selectSourceProduct, nonConditionFee and agreementPDFFile are
 * shared by these paths, and init must run first.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.elletix.feature_refinance.R
import ru.elletix.feature_refinance.feature.domain.CheckCardRsbUseCase
import ru.elletix.feature_refinance.feature.domain.CreateRefinanceUseCase
import ru.elletix.feature_refinance.feature.domain.FetchDocumentByIdUseCase
import ru.elletix.feature_refinance.feature.domain.GetCardDesignByNumberUseCase
import ru.elletix.feature_refinance.feature.domain.GetterAdditionalAgreementUseCase
import ru.elletix.feature_refinance.feature.domain.GetterRefinanceCommissionUseCase
import ru.elletix.feature_refinance.feature.domain.SourceProductListUseCase
import ru.elletix.feature_refinance.feature.model.response.RefinanceInfoModel
import ru.elletix.feature_refinance.feature.model.ui.UiEvents
import ru.elletix.feature_refinance.feature.model.ui.create_refinance.CreateRefinanceInfoSecondUiModel
import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.cardNumberLuhnValidate
import ru.melsarel.brs2.utils.cardNumberReadyForValidation
import ru.melsarel.brs2.utils.deleteWhiteSpaces
import ru.melsarel.brs2.utils.formatCardNumber
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.FileHelp
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData

/**
 * Implements ResendOtpCallback, so the OTP verification flow can ask for a new code (which
 * re-sends the whole creation request) and report a successful check.
 */
class CreateRefinanceInfoSecondViewModel @Inject internal constructor(
    private val navigation: RefinanceNavDependencies,
    private val sourceListUseCase: SourceProductListUseCase,
    private val checkCardNumberRSBUseCase: CheckCardRsbUseCase,
    private val getCardDesignByNumberUseCase: GetCardDesignByNumberUseCase,
    private val getterRefinanceCommissionUseCase: GetterRefinanceCommissionUseCase,
    private val getterAdditionalAgreementUseCase: GetterAdditionalAgreementUseCase,
    private val createRefinanceUseCase: CreateRefinanceUseCase,
    internal val fetchDocumentByIdUseCase: FetchDocumentByIdUseCase,
    internal val fileHelp: FileHelp,
) : ViewModel(), ResendOtpCallback {

    /**
     * These two use cases get the ViewModel scope, so their work is tied to this ViewModel's
     * lifetime; the other five are released in onCleared instead.
     */
    init {
        fetchDocumentByIdUseCase.init(viewModelScope)
        createRefinanceUseCase.init(viewModelScope)
    }

    /**
     * Null until init is called; checkAmount does nothing while it is null, and the condition-fee
     * text is read from it.
     */
    internal var refinanceInfo: RefinanceInfoModel? = null
    /**
     * Current source card; its productId supplies the card id for creation and agreement loading
     * and the id for the commission request.
     */
    internal var selectSourceProduct: ProductModel? = null
    /**
     * When this is null, clickAdditionalAgreement loads the agreement first and only then opens
     * the PDF screen.
     */
    internal var agreementPDFFile: File? = null

    private val _uiState: MutableStateFlow<CreateRefinanceInfoSecondUiModel> =
        MutableStateFlow(CreateRefinanceInfoSecondUiModel.default)
    /**
     * Holds only the latest event and starts as None; a new event replaces the previous one
     * whether or not it was consumed.
     */
    private val _eventsState: MutableStateFlow<EventData<UiEvents>> =
        MutableStateFlow(EventData(UiEvents.None))
    private val eventState = _eventsState.asStateFlow()

    /**
     * Filled only by a successful source-list load; selectSourceProduct(position) and the
     * bottom-sheet list both read it.
     */
    internal var sourceProducts: List<ProductModel> = listOf()
    /**
     * Last non-conditional fee from the commission request, sent with the creation request; reset
     * to zero when the commission request fails.
     */
    internal var nonConditionFee = ProductBalance.ZERO

    /**
     * State is pushed only when the value actually changes, so repeated calls with the same flag
     * emit nothing.
     */
    fun agreeAdditionalAgreement(isAgree: Boolean = true) {
        if (getState().isAgree != isAgree) {
            updateUiState(
                getState().copy(
                    isAgree = isAgree,
                ),
            )
        }
    }

    /**
     * A negative additional limit is treated as zero, and the upper bound is source balance plus
     * that limit. Example: min 1000, balance 5000, limit 2000 gives 7000, so amount 500 gets
     * set_amount_limits(1000, 7000) and 3000 gets no error. With balance 300 and limit -50, the
     * upper bound is 300, below the minimum, so the range is empty and every amount gets
     * available_amount_is_less. The range min..available is stored even when it is empty.
     */
    private fun checkAmount(amount: ProductBalance) {
        val refinanceInfo = refinanceInfo ?: return
        val additionalLimit =
            refinanceInfo.additionalLimit
                .takeIf { it.amount >= 0.0 } ?: refinanceInfo.additionalLimit.copy(0.0)
        val minimalAmount = refinanceInfo.minTransferAmount.amount
        val availableAmountToRefinance =
            (selectSourceProduct?.productBalance?.amount ?: 0.0) + additionalLimit.amount
        val errorText: TextData? =
            if (minimalAmount <= amount.amount && amount.amount <= availableAmountToRefinance) {
                null
            } else if (availableAmountToRefinance < minimalAmount) {
                R.string.available_amount_is_less.toTextData(
                    amount.copy(minimalAmount).toMoneyStringAutoInt(),
                )
            } else {
                R.string.set_amount_limits.toTextData(
                    amount.copy(minimalAmount).toMoneyStringAutoInt(),
                    amount.copy(availableAmountToRefinance).toMoneyStringAutoInt(),
                )
            }
        updateUiState(
            getState().copy(
                amount = amount,
                availableAmountToRefinance = minimalAmount..availableAmountToRefinance,
                minAmountError = errorText,
            ),
        )
    }

    /**
     * The loading flag is raised before the request, and the result is handed to a
     * CardNumberRequestHandler built around this ViewModel.
     */
    private fun checkCardNumberForRSB(cardNumber: String) {
        viewModelScope.launch {
            updateUiState(
                getState().copy(
                    loadingCardNumberCheckingRSB = true,
                ),
            )
            checkCardNumberRSBUseCase.invoke(
                cardNumber,
            ) { result -> CardNumberRequestHandler(this@CreateRefinanceInfoSecondViewModel)(result) }
        }
    }

    /**
     * Params are read from the current state when the coroutine runs, so amount and target card
     * number reflect the latest input; the result goes to handleRefinancingResult with both
     * callbacks.
     */
    private fun createRefinancing(
        onSuccess: (otp: Otp) -> Unit,
        onFailure: (e: ApiException) -> Unit,
    ) {
        // With no source card id, it returns silently and neither onSuccess nor onFailure is
        // called.
        val cardId = selectSourceProduct?.productId?.cardId ?: return

        viewModelScope.launch {
            createRefinanceUseCase.invoke(
                CreateRefinanceUseCase.Params(
                    cardId = selectSourceProduct!!.productId!!.cardId!!,
                    targetCardNumber = getState().selectedTargetProduct.cardNumber,
                    targetCardLimit = getState().amount,
                    amount = getState().amount,
                    nonConditionFeeAmount = nonConditionFee,
                ),
            ) { result -> handleRefinancingResult(result, onSuccess, onFailure) }
        }
    }

    /**
     * Only success changes state, replacing just the target product image; a failure leaves the
     * current image as it is.
     */
    private fun getCardDesign(cardNumber: String) {
        getCardDesignByNumberUseCase.invoke(
            cardNumber,
        ) { result ->
            result.isSuccess { image ->
                updateUiState(
                    getState().copy(
                        selectedTargetProduct =
                            getState().selectedTargetProduct.copy(
                                productImage = image,
                            ),
                    ),
                )
            }
        }
    }

    private fun getState(): CreateRefinanceInfoSecondUiModel = _uiState.value
    internal val state get() = getState()

    /**
     * actionAfterLoad is passed on to the result handler; the default does nothing after loading.
     */
    private fun loadAdditionalAgreement(
        additionalCardId: Int,
        actionAfterLoad: () -> Unit = {},
    ) {
        viewModelScope.launch {
            getterAdditionalAgreementUseCase.invoke(
                additionalCardId,
            ) { result ->
                handleAdditionalAgreementResult(result, actionAfterLoad)
            }
        }
    }

    /**
     * With no source product, no request is made: the condition fee is shown, the non-conditional
     * fee is cleared and loading stops. Otherwise the commission for the current amount is fetched
     * while loadingFee is true.
     */
    private fun loadCommission() {
        if (selectSourceProduct?.productId == null) {
            updateUiState(
                getState().copy(
                    conditionFeeText = refinanceInfo?.conditionFee?.toMoneyTextDataAutoInt(),
                    nonConditionFeeText = null,
                    loadingFee = false,
                ),
            )
            return
        }

        updateUiState(
            getState().copy(
                conditionFeeText = refinanceInfo?.conditionFee?.toMoneyTextDataAutoInt(),
                loadingFee = true,
            ),
        )

        viewModelScope.launch {
            getterRefinanceCommissionUseCase.invoke(
                GetterRefinanceCommissionUseCase.Params(
                    productId = selectSourceProduct!!.productId!!,
                    amount = getState().amount,
                ),
            ) { result ->
                result.isSuccess { fee ->
                    nonConditionFee = fee.nonConditionFee
                    updateUiState(
                        getState().copy(
                            nonConditionFeeText = fee.nonConditionFee.toMoneyTextDataAutoInt(),
                            loadingFee = false,
                        ),
                    )
                }
                // Resetting to zero keeps a fee from an earlier amount or product from being sent
                // with the next creation request.
                result.isFailure {
                    nonConditionFee = ProductBalance.ZERO
                    updateUiState(
                        getState().copy(
                            nonConditionFeeText = null,
                            loadingFee = false,
                        ),
                    )
                }
            }
        }
    }

    private fun loadInfoForCard(cardNumber: String) {
        getCardDesign(cardNumber)
    }

    /**
     * The selection and both fee texts are cleared, and updateStateListAction is raised until
     * selectSourceProduct lowers it again.
     */
    private fun loadSourceProduct(selectProduct: ProductId?) {
        viewModelScope.launch {
            updateUiState(
                getState().copy(
                    selectedSourceProduct = null,
                    conditionFeeText = null,
                    nonConditionFeeText = null,
                    loadingFee = true,
                    updateStateListAction = true,
                ),
            )
            sourceListUseCase.invoke(
                params = Unit,
            ) { result ->
                result.isSuccess { products ->
                    sourceProducts = products
                    // Prefers the product matching the requested id, then the first product; with
                    // an empty list this passes null.
                    selectSourceProduct(
                        products.firstOrNull { it.productId == selectProduct } ?: products.firstOrNull(),
                    )
                }
                // A failed load still goes through selectSourceProduct, so loadCommission ends the
                // fee loading state started above.
                result.isFailure {
                    selectSourceProduct(null)
                }
            }
        }
    }

    /**
     * Passes whatever agreementPDFFile holds at call time.
     */
    private fun navigateToAgreementScreen(
        requestKey: String,
        resultKey: String,
    ) = with(navigation) {
        globalRouter.navigateTo(
            PdfAgreementScreen(
                requestKey,
                resultKey,
                null,
                pdfFile = agreementPDFFile,
                canBeShared = true,
                title = TextData.set(R.string.pdf_document),
            ),
        )
    }

    internal fun navigateToDocumentOtpVerificationScreen(type: SignDocumentType.SignRefinance) {
        navigation.globalRouter.navigateTo(
            navigation.DocumentOtpVerificationScreen(
                documentType = type,
                title = R.string.agreement.toTextData(),
                agreeButton = R.string.claim_sign_short.toTextData(),
            ),
        )
    }

    /**
     * Used for the result screen's main button; the close action below goes back through
     * MainScreenWithClearUiData instead.
     */
    private fun navigateToMainScreen() =
        navigation.globalRouter.backTo(navigation.MainScreen())

    private fun navigateToMainScreenWithClearUiData() =
        navigation.globalRouter.backTo(navigation.MainScreenWithClearUiData())

    /**
     * The field is assigned first because loadCommission reads it. The agreement is loaded only
     * when the product has a card id, and updateStateListAction is lowered to end the list refresh
     * begun in loadSourceProduct.
     */
    internal fun selectSourceProduct(product: ProductModel?) {
        selectSourceProduct = product
        selectSourceProduct?.productId?.cardId?.let { cardId ->
            loadAdditionalAgreement(cardId)
        }
        loadCommission()
        updateUiState(state = getState().copy(selectedSourceProduct = product, updateStateListAction = false))
    }

    internal fun updateUiState(state: CreateRefinanceInfoSecondUiModel) {
        _uiState.set(state)
    }

    /**
     * Builds the next state from the current value and pushes it through the other overload.
     */
    internal fun updateUiState(newState: (CreateRefinanceInfoSecondUiModel) -> CreateRefinanceInfoSecondUiModel) {
        updateUiState(newState(_uiState.value))
    }

    internal fun sendDialogError(
        msg: TextData,
        action: () -> Unit = {},
    ) = sendEvent(UiEvents.Dialog(DialogData.get(msg).setError(action)))

    /**
     * The dialogData lambda can adjust the default DialogData built from msg; by default it is
     * used unchanged.
     */
    private fun sendDialogInfo(msg: TextData, dialogData: DialogData.() -> DialogData = { this }) =
        sendEvent(
            UiEvents.Dialog(
                DialogData.get(msg).dialogData(),
            ),
        )

    private fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    internal fun sendToast(msg: TextData) {
        sendEvent(UiEvents.Toast(msg))
    }

    /**
     * With no cached file, it loads the agreement for the source card id, using -1 when there is
     * none, and opens the PDF screen after the load. With a cached file it opens the screen at
     * once.
     */
    fun clickAdditionalAgreement(requestKey: String, resultKey: String) {
        if (agreementPDFFile.isNull()) {
            val cardId =
                selectSourceProduct
                    ?.productId
                    ?.cardId
                    ?: -1
            loadAdditionalAgreement(cardId) { navigateToAgreementScreen(requestKey, resultKey) }
            return
        }
        navigateToAgreementScreen(requestKey, resultKey)
    }

    /**
     * checkAmount runs first so the error and range in state match the current amount before the
     * button's enabled check is read.
     */
    fun clickButtonContinue() {
        checkAmount(getUiState().value.amount)
        if (!getUiState().value.isEnableButtonContinue()) {
            return
        }
        updateUiState(getUiState().value.startLoading())
        // Success emits an OTP event for confirming the balance transfer; failure shows the
        // server's error text or the generic failure message.
        createRefinancing(
            { otp -> sendEvent(UiEvents.OtpData(NetworkOTP.CONFIRM_CREATE_BALANCE_TRANSFER, otp)) },
            { e -> sendDialogError(e.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)) },
        )
    }

    /**
     * Blank conditions are dropped and the rest are joined with a blank line and a bullet, so
     * ["A", "", "B"] becomes "A\n\n● B" with no bullet before the first. No dialog is shown when
     * the info or its conditions are null.
     */
    fun clickFeeQuestionMark() {
        sendDialogInfo(
            refinanceInfo
                ?.feeConditions
                ?.filter { it.isNotBlank() }
                ?.joinToString("\n\n● ") { it }
                ?.toTextData()
                ?: return,
        )
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    fun getEventState() = eventState
    fun getSourceProducts(): List<ProductModel> = sourceProducts

    fun getUiState() = _uiState.asStateFlow()

    /**
     * The info is stored before loadSourceProduct because the fee texts set during product
     * selection read it.
     */
    fun init(refinanceInfo: RefinanceInfoModel, source: ProductId?) {
        this.refinanceInfo = refinanceInfo
        updateUiState(
            getState().copy(
                conditionFeeText = refinanceInfo.conditionFee.toMoneyTextDataAutoInt()
            )
        )
        loadSourceProduct(source)
    }

    override fun onCleared() {
        sourceListUseCase.unsubscribe()
        checkCardNumberRSBUseCase.unsubscribe()
        getCardDesignByNumberUseCase.unsubscribe()
        getterRefinanceCommissionUseCase.unsubscribe()
        getterAdditionalAgreementUseCase.unsubscribe()
        super.onCleared()
    }

    /**
     * Resending repeats the full creation request with the current state, and its success and
     * failure go straight to the OTP flow's callbacks.
     */
    override fun onResendOtp(
        onSuccess: (otp: Otp) -> Unit,
        onFailure: (e: ApiException?) -> Unit,
    ) {
        createRefinancing(onSuccess, onFailure)
    }

    /**
     * Emits a success result layout whose buttons go back to the main screen, then returns false.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        sendEvent(
            UiEvents.ResultLayout(
                ResultInfoLayout.Builder().setStandardResultSuccessInfo(
                    R.string.request_for_transfer_to_repay_debt_in_other_bank_is_accept
                        .toTextData(),
                    onMainButtonAction = { navigateToMainScreen() },
                    onCloseAction = { navigateToMainScreenWithClearUiData() },
                ).setResultName(NameResult.Success),
            ),
        )
        return false
    }

    /**
     * Passes the current product list and selection so the sheet can show which one is chosen.
     */
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen =
        navigation.ProductListBottomSheetScreen(sourceProducts, getUiState().value.selectedSourceProduct, resultListener)

    /**
     * position must be a valid index into sourceProducts; otherwise the list access throws
     * IndexOutOfBoundsException.
     */
    fun selectSourceProduct(position: Int) {
        selectSourceProduct(sourceProducts[position])
    }

    /**
     * loadCommission runs after checkAmount because it reads the amount that checkAmount writes
     * into state.
     */
    fun setAmount(amount: ProductBalance) {
        viewModelScope.launch {
            checkAmount(amount)
            loadCommission()
        }
    }

    /**
     * Blank input leaves state untouched. wasCardNumberFormatted is true when the trimmed input
     * differs from its formatted form.
     */
    fun setCardNumberToExternalCardSource(cardNumber: String) {
        val cardNumberWithSpaces = cardNumber.trim()
        if (cardNumberWithSpaces.isNotEmpty()) {
            val formattedCardNumber = cardNumberWithSpaces.formatCardNumber()
            val digitsCardNumber = cardNumberWithSpaces.deleteWhiteSpaces()
            val cardError = cardNumberWithSpaces != formattedCardNumber
            // A complete number that fails the Luhn check is marked as an error: the default image
            // is shown, and the ring light and the selected bank are cleared.
            if (digitsCardNumber.cardNumberReadyForValidation() &&
                !digitsCardNumber.cardNumberLuhnValidate()
            ) {
                updateUiState(
                    getState().copy(
                        selectedTargetProduct =
                            getState().selectedTargetProduct.copy(
                                productImage = ImageData.set(R.drawable.ic_add_external_card),
                                cardNumber = formattedCardNumber,
                                errorCardNumberState = true,
                                wasCardNumberFormatted = cardError,
                            ),
                        cardNumberError = R.string.enter_valid_card_number.toTextData(),
                        isRingLightVisible = false,
                        selectedTargetBank = null,
                    ),
                )
                return
            }
            // Runs only when the stored number differs from the raw input. A network check is
            // ready only for a complete number that differs from the stored formatted one, so
            // re-entering the same number is not checked again.
            if (getState().selectedTargetProduct.cardNumber != cardNumber) {
                val readyForCheckingNetworkReceiverCard =
                    digitsCardNumber.cardNumberReadyForValidation() &&
                        getState().selectedTargetProduct.cardNumber != formattedCardNumber
                updateUiState(
                    getState().copy(
                        selectedTargetProduct =
                            getState().selectedTargetProduct.copy(
                                productImage =
                                    if (readyForCheckingNetworkReceiverCard) {
                                        // The current image and bank are kept while a check is
                                        // pending; otherwise they reset to the default image and
                                        // no bank.
                                        getState().selectedTargetProduct.productImage
                                    } else {
                                        ImageData.set(R.drawable.ic_add_external_card)
                                    },
                                cardNumber = formattedCardNumber,
                                errorCardNumberState = false,
                                wasCardNumberFormatted = cardError,
                            ),
                        cardNumberError =
                            if (!digitsCardNumber.cardNumberReadyForValidation()) {
                                R.string.enter_valid_card_number.toTextData()
                            } else {
                                null
                            },
                        isRingLightVisible = readyForCheckingNetworkReceiverCard,
                        selectedTargetBank =
                            if (readyForCheckingNetworkReceiverCard) getState().selectedTargetBank else null,
                    ),
                )
                // Both lookups get digits only, without the spaces added by formatting.
                if (readyForCheckingNetworkReceiverCard) {
                    checkCardNumberForRSB(formattedCardNumber.deleteWhiteSpaces())
                    loadInfoForCard(formattedCardNumber.deleteWhiteSpaces())
                }
            }
        }
    }

    /**
     * Only acts when the checkbox value differs from state. The two calls emit two state updates,
     * setting isAgree to isChecked and then back again.
     */
    fun clickAdditionalAgreement(requestKey: String, resultKey: String, isChecked: Boolean) {
        if (getState().isAgree != isChecked) {
            // The agreement state ends up unchanged; the document is opened instead
            agreeAdditionalAgreement(isChecked)
            agreeAdditionalAgreement(!isChecked)
            clickAdditionalAgreement(requestKey, resultKey)
        }
    }
}
