/*
 * Drives a payment screen that pays one accrual. It loads the payment form and the list of source
 * products, and keeps the commission in step with the chosen source and amount. It then creates
 * the payment, which returns an OTP, and after verification shows a success result with template
 * and document actions. All screen data lives in one immutable state in a StateFlow, replaced
 * through copy, while one-shot dialogs and navigation prompts go through a SharedFlow.
 * initInputData must run first: it starts the form load that fills receiverId and categoryId, and
 * commission and payment creation do nothing while those are null.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase
import ru.melsarel.brs2.feature_payments_help.domain.RemoveAccrualFromPaymentsCacheStateUseCase
import ru.melsarel.brs2.feature_payments_help.model.ProductListRequestParams
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_standard_payment.R
import ru.melsarel.brs2.feature_standard_payment.feature.domain.CreatePaymentUseCase
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetPaymentCommissionUseCase
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetPaymentFormAccrualsUseCase
import ru.melsarel.brs2.feature_standard_payment.feature.model.states.payment_by_accrual.PaymentByAccrualEvents
import ru.melsarel.brs2.feature_standard_payment.feature.model.states.payment_by_accrual.PaymentByAccrualViewState
import ru.melsarel.brs2.feature_standard_payment.feature.navigation.StandardPaymentNavDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.general_DTO.FormResultDTO
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.PaymentNameTypeEnum
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.general_models.models.payment.ItemModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber

/**
 * Also serves as the OTP screen's ResendOtpCallback: a resend re-creates the payment, and a
 * verified OTP leads to the success result.
 */
class StandardPaymentByAccrualsViewModel @Inject constructor(
    internal val navigation: StandardPaymentNavDependencies,
    private val getPaymentFormAccrualsUseCase: GetPaymentFormAccrualsUseCase,
    private val productListUseCase: ProductListUseCase,
    private val getPaymentCommissionUseCase: GetPaymentCommissionUseCase,
    private val createPaymentUseCase: CreatePaymentUseCase,
    private val getOperationDocumentUseCase: GetOperationDocumentUseCase,
    private val removeAccrualFromPaymentsCacheStateUseCase: RemoveAccrualFromPaymentsCacheStateUseCase,
    private val balanceCache: BalanceCache,
    private val paymentsCache: PaymentsCache,
) : ViewModel(), ResendOtpCallback {

    //region State
    private val _viewState = MutableStateFlow(PaymentByAccrualViewState())
    val viewState: StateFlow<PaymentByAccrualViewState>
        get() = _viewState.asStateFlow()

    /**
     * With no subscribers and no replay, emitted events are dropped. tryEmit succeeds while at
     * most five events wait in the buffer for a slow collector, and its false result is ignored
     * once the buffer is full.
     */
    private val _eventsState = MutableSharedFlow<EventData<PaymentByAccrualEvents>>(extraBufferCapacity = 5)
    val eventState = _eventsState.asSharedFlow()

    /**
     * Builds the new state from the current value and writes it back with set; every state change
     * in this class goes through here.
     */
    internal fun updateUiState(updater: (PaymentByAccrualViewState) -> PaymentByAccrualViewState) {
        _viewState.set(updater(viewState.value))
    }

    internal fun sendEvent(event: PaymentByAccrualEvents) {
        // Each event is wrapped in a new EventData before emitting.
        _eventsState.tryEmit(EventData(event))
    }

    //endregion

    //region Gets input params
    private var internalId = 0L
    /**
     * Filled when the loaded form is handled; while it is null, getCommissionInfo clears the fee
     * and getGeneralPayment returns null.
     */
    internal var receiverId: Int? = null
    /**
     * Required by getGeneralPayment as well; a null value means no payment can be built.
     */
    internal var categoryId: Int? = null
    //endregion

    //region Other
    var productListForPayment: List<ProductModel.Product> = emptyList()
        internal set
    /**
     * Set by each successful createTransfer, including resends, and later read by
     * navigateToTemplate and getOperationDocument.
     */
    internal var otp: Otp? = null

    /**
     * Kept after the success dialog so that onResume can emit the same result layout again.
     */
    private var showingResultInfo: ResultInfoLayoutBuilder? = null
    //endregion

    //region Dependency injection
    init {
        // Each use case is handed viewModelScope before any invoke call in this class.
        getPaymentFormAccrualsUseCase.init(viewModelScope)
        productListUseCase.init(viewModelScope)
        getPaymentCommissionUseCase.init(viewModelScope)
        removeAccrualFromPaymentsCacheStateUseCase.init(viewModelScope)
        // Starts collecting balance updates at construction, before any input data is set.
        observeBalanceCache()
    }

    //endregion

    //region Functions

    private fun checkIfTransferButtonIsEnable() {
        // The enabled flag is recomputed from buttonIsEnable on the state as it is at this moment.
        updateUiState {
            it.copy(
                buttonState = it.buttonState.copy(
                    isEnabled = viewState.value.buttonIsEnable()
                )
            )
        }
    }

    fun onSourceSelected(position: Int) {
        // Positions outside the list are ignored, and so is a null source list.
        viewState.value.sourcesModel.sources?.getOrNull(position)?.let {
            setSelectedSource(it)
        }
    }

    fun editElementValue(element: FormElementModel, value: String, maskedValue: String) {
        // An unchanged masked value leaves the state untouched, so repeated callbacks for the same
        // text don't rebuild the list.
        if (element.maskedValue != maskedValue) {
            // Empty input and a missing regex both count as valid. Example: with regex \d+, the
            // value 12a is marked incorrect and 12 is correct.
            val isValid = value.isEmpty() || element.customRegExp?.toRegex()?.matches(value) != false
            updateUiState { currentState ->
                currentState.copy(
                    formElements = currentState.formElements.map {
                        // Matching uses equals against the element the caller passed in, so any
                        // element equal to it is replaced by the edited copy.
                        if (it == element) {
                            element.copy(value = value, maskedValue = maskedValue, isCorrectValue = isValid)
                        } else {
                            it
                        }
                    }
                )
            }
        }
    }

    fun setSelectedOneItem(element: FormElementModel, item: ItemModel) {
        updateUiState { currentState ->
            val mutableElements = currentState.formElements.toMutableList()
            // Only the first equal element is replaced at its own index; when none matches, the
            // list is kept as is.
            val index = mutableElements.indexOf(element)
            if (index != -1) {
                mutableElements.removeAt(index)
                mutableElements.add(
                    index,
                    element.copy(
                        selectedItem = item
                    )
                )
            }
            currentState.copy(formElements = mutableElements)
        }
    }

    /**
     * Yields an error only when the source has a balance lower than the amount. Example: balance
     * 100 with amount 150 gives the error, and balance 150 with amount 150 gives null.
     */
    private fun getAmountError(): TextData? {
        return viewState.value.selectedSource?.let { source ->
            source.productBalance?.let { balance ->
                if (balance.amount < viewState.value.amountModel.amount.amount) {
                    TextData.set(R.string.qr_pay_card_balance_error)
                } else {
                    null
                }
            }
        }
    }

    /**
     * Order matters here: the old fee is cleared first, then the amount error is checked against
     * the new source, and only then is the commission requested.
     */
    internal fun setSelectedSource(product: ProductModel.Product) {
        updateUiState {
            it.copy(
                selectedSource = product,
                amountModel = it.amountModel.copy(
                    feeAmount = null
                )
            )
        }
        // Reads the state after the first update, so the balance compared is the newly selected
        // source's.
        val amountError = getAmountError()
        updateUiState { it.copy(amountModel = it.amountModel.copy(amountError = amountError)) }
        getCommissionInfo()
    }

    fun setPaymentAmount(balance: ProductBalance) {
        // Every amount change triggers a new commission request.
        updateUiState { it.copy(amountModel = viewState.value.amountModel.copy(amount = balance)) }
        getCommissionInfo()
    }

    /**
     * When getGeneralPayment returns null, nothing is requested and neither callback runs.
     */
    private fun createTransfer(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        getGeneralPayment()?.let {
            createPaymentUseCase.invoke(it) {
                it.isSuccess { newOtp ->
                    otp = newOtp
                    onSuccess(newOtp)
                }.isFailure { apiException -> onFailure(apiException) }
            }
        }
    }

    private fun getCommissionInfo() {
        val product = viewState.value.selectedSource
        // Local copy of the mutable field, so the null check below holds for the whole request.
        val receiverId = receiverId
        // All three must hold. Example: amount 0 skips the request and clears the fee instead.
        if (
            product != null &&
            receiverId != null &&
            viewState.value.amountModel.amount.amount > 0
        ) {
            // Marks the fee as loading and clears any stale amount error while the request runs.
            updateUiState {
                it.copy(amountModel = it.amountModel.copy(feeLoading = true, amountError = null))
            }
            val params = GetPaymentCommissionUseCase.Params(
                receiverId = receiverId,
                amount = viewState.value.amountModel.amount,
                source = product
            )
            getPaymentCommissionUseCase.invoke(params) {
                it.isSuccess { response ->
                    updateUiState {
                        it.copy(
                            amountModel = it.amountModel.copy(
                                feeAmount = response.amount,
                                amountError = null,
                                feeLoading = false
                            )
                        )
                    }
                }.isFailure { error ->
                    updateUiState { uiState ->
                        uiState.copy(
                            amountModel = uiState.amountModel.copy(
                                amountError = error.message?.let {
                                    // Shows the server's message when present, otherwise the
                                    // default loading-error string.
                                    TextData.set(it)
                                } ?: TextData.set(R.string.loading_error_default),
                                feeLoading = false
                            )
                        )
                    }
                }
                // Runs after either outcome, so the button reflects the new fee or error.
                checkIfTransferButtonIsEnable()
            }
        } else {
            // Incomplete input drops the old fee; the button state is not recomputed on this path.
            updateUiState {
                it.copy(
                    amountModel = it.amountModel.copy(feeAmount = null)
                )
            }
        }
    }

    /**
     * phaseIndex 1 builds the creation request and 2 the operation type for OTP verification. Each
     * `return null` inside the let exits this whole function when receiverId or categoryId is
     * missing.
     */
    private fun getGeneralPayment(phaseIndex: Int = 1): OperationType.GeneralPayment? {
        return viewState.value.let { state ->
            state.selectedSource?.productId?.let {
                OperationType.GeneralPayment(
                    fieldValues = OperationType.GeneralPayment.FieldValue(
                        productSource = it,
                        commission = state.amountModel.feeAmount,
                        amount = state.amountModel.amount
                    ),
                    name = PaymentNameTypeEnum.STANDARD_PAYMENT,
                    receiverId = receiverId ?: return null,
                    categoryId = categoryId ?: return null,
                    paylogicFields = getPaylogicFields(state.formElements),
                    phaseIndex = phaseIndex
                )
            }
        }
    }

    private fun getOperationDocument() {
        // Without a stored OTP there is no operation to fetch, so the call does nothing.
        otp?.otpId?.let {
            updateUiState {
                it.copy(isLoading = true)
            }

            getOperationDocumentUseCase.invoke(it) {
                it.isSuccess { response ->
                    updateUiState { state -> state.copy(isLoading = false) }
                    navigateToDocument(response)
                }.isFailure { error ->
                    updateUiState { state -> state.copy(isLoading = false) }
                    sendError(
                        error.message?.let { TextData.set(it) }
                    )
                }
            }
        }
    }

    /**
     * Keeps only elements whose name contains id, sorted by name as strings, and takes the
     * selected item's value before the typed value. Example: names id2, amount and id1 yield the
     * values for id1 and then id2; id10 would sort before id2.
     */
    private fun getPaylogicFields(formElements: List<FormElementModel>): List<String> {
        return formElements
            .filter {
                // Elements with a null name are excluded.
                it.name?.contains("id") ?: false
            }
            .sortedBy {
                it.name
            }.map {
                it.selectedItem?.value ?: it.value
            }
    }

    private fun getProductList() {
        updateUiState {
            it.copy(sourcesModel = viewState.value.sourcesModel.copy(isLoading = true))
        }

        // Asks for products usable as a source for EXTERNAL_TRANSFER.
        productListUseCase.invoke(ProductListRequestParams("EXTERNAL_TRANSFER")) {
            it.isSuccess { response ->
                productListForPayment = response
                val sources = response
                // Picks the first product only if nothing is selected yet. That call runs before
                // the list below is stored in the state.
                if (viewState.value.selectedSource == null && sources.isNotEmpty()) {
                    setSelectedSource(sources[0])
                }
                updateUiState {
                    it.copy(sourcesModel = it.sourcesModel.copy(sources = sources, isLoading = false))
                }
            }.isFailure { error ->
                updateUiState { it.copy(sourcesModel = it.sourcesModel.copy(isLoading = false)) }
                sendError(error.message?.let { TextData.set(it) })
            }
        }
    }
    //endregion

    //region Init
    fun initInputData(
        internalId: Long,
        payeeId: Long,
        subscriptionId: Long,
        receiverImage: ImageData?
    ) {
        // Stored even when the ids are invalid, and later decides whether the accrual is removed
        // from the cache after payment.
        this.internalId = internalId
        // Any zero id stops loading and shows an error whose button leaves the screen.
        if (internalId == 0L || payeeId == 0L || subscriptionId == 0L) {
            sendError {
                navigation.globalRouter.exit()
            }
        } else {
            // The form and the product list are requested only when all three ids are non-zero.
            loadPaymentFormAccruals(internalId, payeeId, subscriptionId, receiverImage)
            getProductList()
        }
    }

    private fun loadPaymentFormAccruals(
        internalId: Long,
        payeeId: Long,
        subscriptionId: Long,
        receiverImage: ImageData?
    ) {
        updateUiState {
            it.copy(isLoading = true)
        }

        val params =
            GetPaymentFormAccrualsUseCase.Params(
                internalId = internalId,
                payeeId = payeeId,
                subscriptionId = subscriptionId
            )

        // A failed load shows an error whose button leaves the screen, since there is no form to
        // pay.
        getPaymentFormAccrualsUseCase(params = params) {
            it.isSuccess { response ->
                // The ids are set together with the form state, so commission and payment creation
                // see the ids of this form.
                LoadedFormHandler(this, receiverImage).handle(response)
            }.isFailure { error ->
                sendError(
                    message = error.message?.let { TextData.set(it) },
                    action = {
                        navigation.globalRouter.exit()
                    }
                )
            }
            // Runs after either outcome of the form load.
            checkIfTransferButtonIsEnable()
        }
    }
    //endregion

    //region Navigation

    private fun navigateToMainScreen() {
        // Returns to the main screen with backTo rather than pushing it as a new screen.
        navigation.globalRouter.backTo(
            navigation.MainScreen()
        )
    }

    private fun navigateToTemplate() {
        // Opens the template screen only when an OTP exists, passing the current amount and the
        // OTP id converted to Long.
        if (otp != null) {
            navigation.globalRouter.navigateTo(
                navigation.TemplateScreen(
                    viewState.value.amountModel.amount,
                    otp!!.otpId.toLong()
                )
            )
        }
    }

    internal fun navigateToDocument(file: File) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(file))
    }


    //endregion

    //region UseCases

    private fun observeBalanceCache() {
        // Handles each balance emission on the IO dispatcher.
        balanceCache.balancesFlow
            .onEach { balances ->
                withContext(Dispatchers.IO) {
                    // Null entries are removed before the updater gets the list.
                    BalanceCacheUpdater(this@StandardPaymentByAccrualsViewModel, balances.filterNotNull()).handle()
                    // Every balance update reselects the chosen source (or the first one if none
                    // is chosen), which resets the fee and fetches it again. When there are no
                    // sources, the block ends without selecting.
                    val sources = viewState.value.sourcesModel.sources
                    // Finds the selected product again in the current list by id, so the entry
                    // from the refreshed list is the one selected.
                    val chosen = viewState.value.selectedSource?.let { selected ->
                        sources?.firstOrNull { it.productId equalsId selected.productId }
                    }
                    // return@withContext exits the block without touching the selection.
                    setSelectedSource(chosen ?: sources?.firstOrNull() ?: return@withContext)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun updateAccrualAndSendResultDialogEvent(data: Any?) {
        // A non-zero internalId means this accrual is removed from the cache as type ZKH first.
        // The success dialog is then sent once for every value the returned flow emits.
        if (internalId != 0L) {
            removeAccrualFromPaymentsCacheStateUseCase.invoke(
                RemoveAccrualFromPaymentsCacheStateUseCase.Params(
                    type = AccrualTypeEnum.ZKH,
                    accrualInternalId = internalId
                )
            ) { flow ->
                flow.collect {
                    sendSuccessResultDialogEvent(data)
                }
            }
        } else {
            sendSuccessResultDialogEvent(data)
        }
    }

    //endregion

    //region Dialog Events

    internal fun sendError(
        message: TextData? = null,
        action: () -> Unit = {}
    ) {
        // Falls back to the default error text, and the dialog always gets the error title.
        sendEvent(
            PaymentByAccrualEvents.Dialog(
                DialogData(
                    message = message ?: TextData.set(R.string.loading_error_default),
                    negativeButtonAction = action
                ).setErrorTitle()
            )
        )
    }

    //endregion

    //region Event Functions
    fun onResume() {
        // Re-emits the stored result layout on every resume after a successful payment.
        showingResultInfo?.let {
            sendEvent(PaymentByAccrualEvents.ResultInfo(it))
        }
    }

    /**
     * Builds the product picker from the cached product list with the current selection marked.
     */
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen =
        navigation.ProductListBottomSheetScreen(
            productListForPayment,
            viewState.value.selectedSource,
            resultListener
        )

    fun onTransferClick() {
        // Loading is switched on here and switched off in both callbacks below.
        updateUiState {
            it.copy(buttonState = it.buttonState.copy(isLoading = true))
        }
        createTransfer(
            onSuccess = { otp ->
                getGeneralPayment(phaseIndex = 2)?.let {
                sendEvent(
                    PaymentByAccrualEvents.OtpVerification(
                        EventData(
                            OtpData(
                                url = NetworkOTP.EXTERNAL_TRANSFER,
                                otp = otp
                            )
                        ),
                        type = it
                    )
                )
            }
                updateUiState {
                    it.copy(buttonState = it.buttonState.copy(isLoading = false))
                }
            },
            onFailure = {
                sendError(
                    it?.errorStr?.toTextData()
                )
                updateUiState {
                    it.copy(buttonState = it.buttonState.copy(isLoading = false))
                }
            }
        )
    }

    /**
     * The refresh runs in its own IO scope, not viewModelScope, so closing the screen does not
     * cancel it. The result handling below starts without waiting for the refresh.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        CoroutineScope(Dispatchers.IO).launch {
            paymentsCache.getSubscriptionsAccruals()
            balanceCache.refreshBalancesByProductsId(
                listOfNotNull(viewState.value.selectedSource?.productId)
            )
        }
        updateAccrualAndSendResultDialogEvent(data)
        return false
    }

    /**
     * Each resend creates the payment again and replaces the stored OTP.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createTransfer(onSuccess, onFailure)
    }

    //endregion

    //region ResultInfo

    internal fun sendSuccessResultDialogEvent(data: Any?) {
        // Reads the verification data as FormResultDTO. Any parse exception is logged and treated
        // as null.
        val resultData = try {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(FormResultDTO::class.java).fromJsonValue(data)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        // A null or unparsable result still offers the save-template button, because only
        // templateNotAllowed == true removes it.
        showingResultInfo = ResultInfoLayout.Builder().setStandardResultSuccessInfo(
            R.string.success_transfer.toTextData(),
            viewState.value.amountModel.amount,
            onMainButtonAction = {
                navigateToMainScreen()
            },
            saveTemplateButtonAction = if (resultData?.templateNotAllowed != true) {
                {
                    navigateToTemplate()
                }
            } else {
                null
            },
            getDocumentButtonAction = {
                getOperationDocument()
            }
        )
        // Emits the freshly built result layout, which onResume can show again later.
        showingResultInfo?.let {
            sendEvent(PaymentByAccrualEvents.ResultInfo(it))
        }
    }

    //endregion
}
