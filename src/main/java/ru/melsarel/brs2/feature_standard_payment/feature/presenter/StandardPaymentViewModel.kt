/*
 * Runs a standard payment screen: use cases report through callbacks, and their results are merged
 * into one UiState flow, while one-shot actions such as dialogs, toasts and OTP requests go out
 * through a separate event flow. The screen starts with init, which always loads the payment form,
 * in some cases after fetching the receiver's last entered value. When both ids are real, init
 * also loads the initial payment data and the funding sources. Picking a source or entering an
 * amount starts a chain: a card limit check, then a commission request. The create click either
 * hands a PaymentRequestModel to the regular-transfer view model or creates the payment and asks
 * for OTP verification. After a successful verification, a result dialog is built and kept so it
 * can be shown again, and it offers repeat, template, document and regular-payment actions. Every
 * state write goes through updateUI, and the pending prefill values are used up by the first form
 * that is built.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase
import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.toFormElement
import ru.melsarel.brs2.feature_payments_help.model.toReceiverModel
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_standard_payment.R
import ru.melsarel.brs2.feature_standard_payment.feature.domain.CheckCardLimitUseCase
import ru.melsarel.brs2.feature_standard_payment.feature.domain.CreatePaymentUseCase
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetInitialPaymentDataUseCase
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetLastValueByReceiverIdUseCase
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetPaymentCommissionUseCase
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetPaymentDayLimitUseCase
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetPaymentFormUseCase
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetSourceListUseCase
import ru.melsarel.brs2.feature_standard_payment.feature.model.states.EventState
import ru.melsarel.brs2.feature_standard_payment.feature.model.states.GlobalError
import ru.melsarel.brs2.feature_standard_payment.feature.model.states.UiState
import ru.melsarel.brs2.feature_standard_payment.feature.navigation.Screens
import ru.melsarel.brs2.feature_standard_payment.feature.navigation.StandardPaymentNavDependencies
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.convertToDateYyyyMmDd
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.PaymentNameTypeEnum
import ru.melsarel.brs2.utils.general_models.models.PaymentPreFillingValueModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.payment.FieldType
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel
import ru.melsarel.brs2.utils.general_models.models.payment.FormResultModel
import ru.melsarel.brs2.utils.general_models.models.payment.GroupModelName
import ru.melsarel.brs2.utils.general_models.models.payment.ItemModel
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentRequestModel
import ru.melsarel.brs2.utils.general_models.models.payment.RegularPaymentParamModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber

/**
 * The regular-payment sub view model is public so the screen can read it, and
 * constructPaymentRequestModel reads its view state and start date.
 */
class StandardPaymentViewModel @Inject constructor(
    private val navigation: StandardPaymentNavDependencies,
    private val getInitialPaymentDataUseCase: GetInitialPaymentDataUseCase,
    private val getPaymentFormUseCase: GetPaymentFormUseCase,
    private val getSourceListUseCase: GetSourceListUseCase,
    private val checkCardLimitUseCase: CheckCardLimitUseCase,
    private val getPaymentCommissionUseCase: GetPaymentCommissionUseCase,
    private val getPaymentDayLimitUseCase: GetPaymentDayLimitUseCase,
    private val paymentUseCase: CreatePaymentUseCase,
    private val getLastValueByReceiverIdUseCase: GetLastValueByReceiverIdUseCase,
    private val getOperationDocumentUseCase: GetOperationDocumentUseCase,
    private val getReiterationDataUseCase: GetReiterationDataUseCase,
    private val deleteTemplateUseCase: DeleteTemplateUseCase,
    val createRegularTransferViewModel: CreateRegularTransferViewModelApi,
    private val balanceCache: BalanceCache,
) : ViewModel(), ResendOtpCallback {

    /**
     * Sent with every GeneralPayment built by getGeneralPayment, and passed back into init when a
     * load is retried.
     */
    internal var fromQR = false

    /**
     * Holds the receiver's last entered value between getLastValueByReceiverId and the next form
     * build. initIfNeeded applies it to one field and then sets it back to null.
     */
    private var preFillingValue: PaymentPreFillingValueModel? = null
    /**
     * The starting values from init are kept so the retry buttons can call init again with them.
     * initSourceId is cleared once a source list has been applied, and initPaylogicField is
     * cleared once it has been applied to a form.
     */
    internal var initAmount: ProductBalance? = null
    internal var initSourceId: Int? = null
    internal var initPaylogicField: Map<String, String>? = null
    /**
     * Forwarded to the initial-data request and to the screen opened by repeatOperation.
     */
    internal var payeesId = listOf<Int>()

    /**
     * Kept after a successful verification so onResume can show the success dialog again.
     * repeatOperation and onCleared drop it.
     */
    private var showingResultInfo: ResultInfoLayoutBuilder? = null

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState>
        get() = _uiState.asStateFlow()

    /**
     * Each sendEvent wraps the event in a new EventData, and the flow starts out holding
     * EventState.None.
     */
    private val _eventState = MutableStateFlow(EventData<EventState>(EventState.None))
    val eventState: StateFlow<EventData<EventState>>
        get() = _eventState.asStateFlow()

    /**
     * Set from outside this class. The template, document and repeat actions do nothing while it
     * is null.
     */
    internal var operationId: Int? = null

    /**
     * Every use case receives viewModelScope here, before init or any click can invoke it. The
     * balance cache is observed for as long as the view model lives.
     */
    init {
        getInitialPaymentDataUseCase.init(viewModelScope)
        getSourceListUseCase.init(viewModelScope)
        getPaymentFormUseCase.init(viewModelScope)
        checkCardLimitUseCase.init(viewModelScope)
        getPaymentCommissionUseCase.init(viewModelScope)
        getPaymentDayLimitUseCase.init(viewModelScope)
        paymentUseCase.init(viewModelScope)
        getLastValueByReceiverIdUseCase.init(viewModelScope)
        getOperationDocumentUseCase.init(viewModelScope)
        getReiterationDataUseCase.init(viewModelScope)
        deleteTemplateUseCase.init(viewModelScope)
        createRegularTransferViewModel.init(viewModelScope)
        observeBalanceCache()
    }

    /**
     * Инициализация данных экрана.
     */
    fun init(
        categoryId: Int,
        receiverId: Int,
        templateId: Int?,
        amount: ProductBalance?,
        sourceId: Int?,
        paylogicFields: Map<String, String>?,
        payees: List<Int>,
        isRegular: Boolean,
        fromQR: Boolean,
    ) {
        // The form load starts even when receiverId or categoryId is -1, and loadPaymentForm sends
        // those ids as null. Only the initial data and the source list are skipped for -1. Without
        // a template, the last value is fetched first, so preFillingValue is set before the form
        // arrives.
        updateUI { copy(isRegularPayment = isRegular) }
        this.fromQR = fromQR
        payeesId = payees
        initAmount = amount
        initSourceId = sourceId
        initPaylogicField = paylogicFields
        if (templateId == null) {
            getLastValueByReceiverId(categoryId, receiverId)
        } else {
            loadPaymentForm(categoryId, receiverId, templateId)
        }
        if (receiverId == -1 || categoryId == -1) {
            return
        }
        initData(categoryId, receiverId, templateId)

        getSourceList(categoryId, receiverId, templateId)
    }

    /**
     * Получение платежной формы.
     */
    internal fun loadPaymentForm(
        categoryId: Int,
        receiverId: Int,
        templateId: Int?,
    ) {
        // Clears any earlier error so a retry removes the error screen before the new request goes
        // out. The retry button reloads the form with the same three arguments.
        updateUI { copy(globalError = null) }
        getPaymentFormUseCase(
            GetPaymentFormUseCase.Params(
                if (categoryId == -1) null else categoryId,
                if (receiverId == -1) null else receiverId,
                templateId
            )
        ) { result ->
            result.isSuccess { form ->
                updateUI { copy(formModel = form, formElements = form.getFormElements()) }
            }.isFailure { err ->
                updateUI {
                    // The server's error text is used when there is one; otherwise the generic
                    // failure string is shown.
                    val message = err.errorStr?.toTextData()
                        ?: TextData.set(R.string.base_failed_message)
                    copy(
                        globalError = EventData(
                            GlobalError(
                                message = message,
                                actionLeftButton = { exit() },
                                actionRightButton = { loadPaymentForm(categoryId, receiverId, templateId) },
                            )
                        ),
                    )
                }
            }
        }
    }

    /**
     * For each emitted balance list, every loaded source whose productId matches an entry takes
     * that entry's balance, and sources with no match are kept as they are. Null entries never
     * match, and while sources is null it stays null.
     */
    private fun observeBalanceCache() {
        balanceCache.balancesFlow
            .onEach { balances ->
                withContext(Dispatchers.IO) {
                    updateUI {
                        copy(
                            sources = sources?.map { source ->
                                balances.firstOrNull { it?.productId == source.productId }
                                    ?.let { source.copy(productBalance = it.balance) }
                                    ?: source
                            }
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Инициализация транзакции.
     */
    fun createTransferClick() {
        // Regular payments go through the regular-transfer view model. When no source is selected
        // the model is null and the click does nothing.
        if (getUiData().isRegularPayment) {
            val model = constructPaymentRequestModel()
            if (model != null) {
                createRegularTransferViewModel.onCreateRegularPayButtonClicked(model)
            }
        } else {
            // The loading flag is cleared in both callbacks. On success, an OtpData event tagged
            // GENERAL_PAYMENT carries the returned Otp to the verification screen.
            updateUI { copy(creatingTransferLoading = true) }
            createTransfer(
                onSuccess = {
                    sendEvent(
                        EventState.OtpData(
                            NetworkOTP.GENERAL_PAYMENT,
                            it,
                        )
                    )
                    updateUI { copy(creatingTransferLoading = false) }
                },
                onFailure = { err ->
                    updateUI { copy(creatingTransferLoading = false) }
                    sendEvent(
                        EventState.Dialog(
                            title = TextData.set(R.string.error),
                            message = err.errorStr?.toTextData()
                                ?: TextData.set(R.string.base_failed_message),
                        )
                    )
                })
        }
    }

    /**
     * Used both by the create click and by OTP resend, so a resend sends the current form state to
     * the payment use case again.
     */
    private fun createTransfer(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit,
    ) {
        // A missing source, product id, receiver or category yields null. In that case no request
        // is sent and the loading flag is turned off straight away.
        val payment = getGeneralPayment()
        if (payment == null) {
            updateUI { copy(creatingTransferLoading = false) }
            return
        }
        paymentUseCase(payment) { result ->
            result.isSuccess {
                // The returned Otp is passed to CreateTransferSuccessHandler together with this
                // view model and the caller's onSuccess.
                CreateTransferSuccessHandler(this, onSuccess)(it)
                updateUI { copy(creatingTransferLoading = false) }
            }.isFailure {
                onFailure(it)
            }
        }
    }

    /**
     * Значения полей, в имени которых есть «id».
     */
    private fun getPaylogicFields(): List<String> {
        // The match is case-sensitive and the order is by name. For example, fields named
        // "payee_id" and "account_id" give the values of "account_id" and then "payee_id". A
        // selected item's value takes priority over typed text.
        return getUiData().formElements.filter { element ->
            element.name?.contains("id") == true
        }.sortedBy { it.name }.map { it.selectedItem?.value ?: it.value }
    }

    /**
     * Значения всех полей формы по их именам.
     */
    private fun getSourcePaylogicFields(): Map<String, Any> {
        // Elements without a name all share one key, and when names repeat the later element wins.
        val map = mutableMapOf<String, Any>()
        getUiData().formElements.forEach {
            map[it.name ?: ""] = it.selectedItem?.value ?: it.value
        }
        return map
    }

    /**
     * Создание транзакции
     */
    fun getGeneralPayment(phaseIndex: Int = 1): OperationType.GeneralPayment? {
        // Gives null unless a selected source with a product id, a receiver and a category are all
        // present. phaseIndex defaults to 1, and createTransfer always uses that default.
        val selectedSource = getUiData().selectedSource
        if (selectedSource == null) {
            return null
        }
        val productId = selectedSource.productId ?: return null
        val feeAmount = getUiData().feeAmount
        val receiverId = getUiData().initPaymentData?.receiver?.receiverId ?: return null
        val categoryId = getUiData().initPaymentData?.category?.categoryId ?: return null
        return OperationType.GeneralPayment(
            OperationType.GeneralPayment.FieldValue(
                productSource = productId,
                commission = feeAmount,
                amount = getUiData().amount,
            ),
            PaymentNameTypeEnum.STANDARD_PAYMENT,
            receiverId,
            categoryId,
            getPaylogicFields(),
            getSourcePaylogicFields(),
            phaseIndex = phaseIndex,
            fromQR = fromQR,
        )
    }

    private fun getUiData() = uiState.value

    /**
     * Инициализация страницы. Загрузка данных.
     */
    internal fun initData(categoryId: Int, receiverId: Int, templateId: Int?) {
        // Clears the error before the request. The retry button calls init again, which reloads
        // the form, the initial data and the sources, not only this request.
        updateUI { copy(globalError = null) }
        val initialPaymentDataParams = GetInitialPaymentDataUseCase.Params(
            categoryId = categoryId,
            receiverId = receiverId,
            payees = payeesId,
        )
        getInitialPaymentDataUseCase.invoke(
            initialPaymentDataParams
        ) { result ->
            result.result(
                fnSuccess = { initialData ->
                    updateUI { copy(initPaymentData = initialData) }
                },
                fnFailure = {
                    updateUI {
                        // The regular flag for the retry comes from the state snapshot this error
                        // was built from. The stored init values are read when the button is
                        // pressed.
                        val message = it.errorStr?.toTextData()
                            ?: TextData.set(R.string.base_failed_message)
                        copy(
                            globalError = EventData(
                                GlobalError(
                                    message = message,
                                    actionLeftButton = { exit() },
                                    actionRightButton = {
                                        init(
                                            categoryId,
                                            receiverId,
                                            templateId,
                                            initAmount,
                                            initSourceId,
                                            initPaylogicField,
                                            payeesId,
                                            isRegularPayment,
                                            fromQR,
                                        )
                                    },
                                )
                            ),
                        )
                    }
                }
            )
        }
    }

    /**
     * The first source is selected first. If initSourceId matches a source's contractId, that
     * source is selected next and overrides the first. initSourceId is then cleared, so later
     * reloads select the first source. Each selection requests a day limit and may start a limit
     * check.
     */
    internal fun getSourceList(categoryId: Int, receiverId: Int, templateId: Int?) {
        getSourceListUseCase(categoryId) { result ->
            result.result(fnSuccess = { list ->
                updateUI { copy(sources = list, remainingLimit = null) }
                list.firstOrNull()?.let {
                    setSelectedSource(it)
                }
                initSourceId?.let { id ->
                    list.firstOrNull { it.productId.contractId == id }?.let {
                        setSelectedSource(it)
                    }
                }
                initSourceId = null
                Unit
            }, fnFailure = { err ->
                updateUI {
                    val message = err.errorStr?.toTextData()
                        ?: TextData.set(R.string.base_failed_message)
                    copy(
                        globalError = EventData(
                            GlobalError(
                                message = message,
                                actionLeftButton = { exit() },
                                actionRightButton = {
                                    init(
                                        categoryId,
                                        receiverId,
                                        templateId,
                                        initAmount,
                                        initSourceId,
                                        initPaylogicField,
                                        payeesId,
                                        isRegularPayment,
                                        fromQR,
                                    )
                                },
                            )
                        ),
                    )
                }
            })
        }
    }

    /**
     * Looks up the remaining day limit for the source's currency. A failure is only shown as a
     * toast.
     */
    private fun getDayLimit(currencyIsoCode: CurrencyIsoCode) {
        getPaymentDayLimitUseCase(currencyIsoCode) { result ->
            result.result(
                fnSuccess = {
                    updateUI { copy(remainingLimit = it.remainingLimit) }
                },
                fnFailure = { processError(it) },
            )
        }
    }

    /**
     * Leaves this screen through the global router.
     */
    internal fun exit() {
        navigation.globalRouter.exit()
    }

    /**
     * Goes back to the main screen, which is the success dialog's main button action.
     */
    private fun toMainScreen() {
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    /**
     * Opens template creation for the finished operation, using the current amount and the
     * operation id as a Long.
     */
    private fun navigateToTemplate() {
        val operationId = operationId ?: return
        navigation.globalRouter.navigateTo(
            navigation.TemplateScreen(
                uiState.value.amount,
                operationId.toLong()
            )
        )
    }

    /**
     * Replaces this screen with the payments list, as happens after a template is deleted.
     */
    internal fun navigateToPaymentsScreen() {
        navigation.globalRouter.replaceScreen(navigation.PaymentsListScreen())
    }

    /**
     * One read-modify-write at a time: the balances' updates on IO and the form's answers read the
     * same state. Each update runs once, as the form's prefilling clears its values when applied.
     */
    @Synchronized
    internal fun updateUI(update: UiState.() -> UiState) {
        _uiState.value = update(_uiState.value)
    }

    /**
     * Opens the downloaded operation document in the PDF viewer.
     */
    private fun openDocument(file: File) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(file))
    }

    /**
     * The default ZERO means the selected source's balance is used. The "all amount" hint appears
     * only for a positive amount: a balance of 150 gives one ALL_AMOUNT line for 150, while 0 or
     * no source gives an empty list.
     */
    private fun getHintAllAmount(balance: ProductBalance = ProductBalance.ZERO) {
        val ret = if (balance == ProductBalance.ZERO) {
            getUiData().selectedSource?.productBalance
        } else {
            balance
        }
        updateUI {
            copy(
                preFilledAmountsList = if (ret != null && ret.amount > 0) {
                    listOf(AmountLineUIModel.ALL_AMOUNT.invoke(ret.amount))
                } else {
                    emptyList()
                }
            )
        }
    }

    /**
     * Returns null until sources are loaded, and again after selectReceiver clears them.
     */
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen? {
        val list = getSourceList() ?: return null
        return navigation.ProductListBottomSheetScreen(
            products = list,
            selectedSource = getUiData().selectedSource,
            resultListener = resultListener
        )
    }

    private fun getSourceList() = getUiData().sources

    /**
     * Turns an API error into a toast, using the server's text when there is one.
     */
    private fun processError(error: ApiException) {
        val msg = error.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)
        sendEvent(EventState.Toast(msg))
    }

    internal fun sendEvent(event: EventState) {
        _eventState.value = EventData(event)
    }

    /**
     * Opens autopay creation only when the UiState check of the form elements passes. Otherwise
     * nothing happens.
     */
    fun onCreateAutoPayClicked() {
        if (uiState.value.checkForCorrectFormElements()) {
            navigation.globalRouter.navigateTo(
                navigation.CreateAutoPayScreen(
                    paymentModel = uiState.value.constructPaymentModel(),
                )
            )
        }
    }

    /**
     * Gives null when no source is selected. A missing receiver becomes -1, and a missing name,
     * end date or period code becomes an empty string. The start date comes from the
     * regular-transfer view model itself.
     */
    private fun constructPaymentRequestModel(): PaymentRequestModel? {
        val uiData = uiState.value
        return uiData.selectedSource?.let {
            val createRegularPayData = createRegularTransferViewModel.viewState.value

            PaymentRequestModel(
                "ENABLE_REGULAR_PAYMENT",
                createRegularPayData.nameValue.isString() ?: "",
                uiData.initPaymentData?.receiver?.receiverId ?: -1,
                it.productId,
                uiData.amount,
                uiData.feeAmount,
                uiData.formElements.map { element ->
                    element.toReceiverModel()
                },
                null,
                RegularPaymentParamModel(
                    dateFrom = createRegularTransferViewModel.startDate,
                    dateTo = createRegularPayData.selectedPeriodEndDate?.convertToDateYyyyMmDd().orEmpty(),
                    period = createRegularPayData.selectedPeriodItem?.code.orEmpty(),
                ),
            )
        }
    }

    /**
     * A position outside the loaded list, or no list at all, is ignored.
     */
    fun setSelectedSource(position: Int) {
        getSourceList()?.getOrNull(position)?.let { setSelectedSource(it) }
    }

    /**
     * The remaining limit is cleared so the previous source's limit never shows while the new one
     * loads. A source without a balance currency gets no day-limit request.
     */
    private fun setSelectedSource(source: ProductModel.Product) {
        updateUI {
            copy(
                selectedSource = source,
                remainingLimit = null,
            )
        }
        source.productBalance?.let {
            it.currency?.let { it1 -> getDayLimit(it1) }
        }
        getHintAllAmount()

        // With a zero amount no check runs. Otherwise the current amount is checked against the
        // new source, which can lead on to the commission request.
        getUiData().let {
            if (it.amount.amount == ProductBalance.ZERO.amount) {
                return
            }
            checkLimitError(it.amount)
        }
    }

    /**
     * Reads a snapshot first, so the request uses the amount and source that were current when the
     * check started. Without a source or receiver it only stops the fee spinner.
     */
    private fun checkCommission() {
        val uiData = getUiData()
        val selectedSource = uiData.selectedSource
        val receiverId = uiData.initPaymentData?.receiver?.receiverId
        if (selectedSource == null || receiverId == null) {
            updateUI { copy(feeLoading = false) }
            return
        }
        // Clears the previous fee, text, tariff and balance check so stale values are not shown
        // while the request runs.
        updateUI {
            copy(
                balanceCheck = null,
                feeLoading = true,
                feeAmount = null,
                commissionText = null,
                tariff = null,
            )
        }
        getPaymentCommissionUseCase(
            GetPaymentCommissionUseCase.Params(
                receiverId,
                uiData.amount,
                selectedSource,
            )
        ) { result ->
            result.result(
                fnSuccess = {
                    updateUI {
                        // A response without an amount counts as a zero fee.
                        copy(
                            balanceCheck = it.balanceCheck,
                            feeAmount = it.amount ?: ProductBalance.ZERO,
                            commissionText = it.text?.toTextData(),
                            tariff = it.tariff,
                            feeLoading = false
                        )
                    }
                },
                fnFailure = {
                    updateUI { copy(feeLoading = false) }
                    processError(it)
                }
            )
        }
    }

    /**
     * Bonus account sources skip the card limit check and go straight to the commission request.
     * With no selected source nothing runs.
     */
    private fun checkLimitError(amount: ProductBalance) {
        val productId = getUiData().selectedSource?.let {
            if (it.productId.productType == ProductType.BONUS_ACCOUNT) {
                checkCommission()
                return
            }
            it.productId
        } ?: return
        updateUI { copy(feeLoading = true, amountError = null) }
        checkCardLimitUseCase(
            CheckCardLimitUseCase.Params(productId, amount)
        ) { result ->
            result.result(
                fnSuccess = {
                    updateUI {
                        // The check's Boolean drives both fields. If true, the spinner stays on
                        // and the commission request follows. If false, the spinner stops and the
                        // card limit error is shown.
                        copy(
                            feeLoading = it,
                            amountError = if (it) null else TextData.set(R.string.card_limit_error),
                        )
                    }
                    if (it) {
                        checkCommission()
                    }
                },
                fnFailure = {
                    updateUI { copy(feeLoading = false) }
                    processError(it)
                }
            )
        }
    }

    /**
     * The form is loaded in fnFinally, so it loads after a success or a failure alike. A result
     * whose value is null leaves preFillingValue unset.
     */
    private fun getLastValueByReceiverId(categoryId: Int, receiverId: Int) {
        getLastValueByReceiverIdUseCase(receiverId) { result ->
            result.result(fnSuccess = {
                if (it.value != null) {
                    preFillingValue = it
                }
            }, fnFinally = {
                loadPaymentForm(categoryId, receiverId, null)
            })
        }
    }

    /**
     * Any new amount resets the fee to zero. A zero amount skips the limit and commission
     * requests.
     */
    fun setAmount(amount: ProductBalance) {
        updateUI { copy(amount = amount, feeAmount = ProductBalance.ZERO) }
        if (amount.amount == ProductBalance.ZERO.amount) {
            return
        }
        checkLimitError(amount)
    }

    /**
     * Picking the receiver already shown does nothing. Otherwise the form and sources are cleared,
     * then reloaded for the new receiver under the current category, without a template. Without
     * initial data, nothing is reloaded.
     */
    fun selectReceiver(receiver: ReceiverModel) {
        if (uiState.value.initPaymentData?.receiver?.receiverId == receiver.receiverId) {
            return
        }
        updateUI {
            copy(
                initPaymentData = initPaymentData?.copy(receiver = receiver),
                formModel = null,
                formElements = emptyList(),
                sources = null,
            )
        }
        getUiData().initPaymentData?.receiver?.receiverId?.let {
            getUiData().initPaymentData?.category?.categoryId?.let { it1 ->
                loadPaymentForm(
                    it1,
                    it,
                    null
                )
            }
        }
        getUiData().initPaymentData?.receiver?.receiverId?.let {
            getUiData().initPaymentData?.category?.categoryId?.let { it1 ->
                getSourceList(
                    it1,
                    it,
                    null,
                )
            }
        }
    }

    /**
     * Only the visible fields of the first PAYLOGIC_FIELD group become elements. A form without
     * that group gives an empty list, and initIfNeeded still runs on it, so any pending prefill is
     * used up.
     */
    internal fun FormModel.getFormElements(): List<FormElementModel> {
        val elements = groups?.firstOrNull { group ->
            group.name == GroupModelName.PAYLOGIC_FIELD
        }?.fields?.filter { field -> field.visible }?.map { it.toFormElement() }.orEmpty()
        return elements.initIfNeeded()
    }

    /**
     * Предзаполнение полей переданными значениями либо последним введённым значением.
     */
    private fun List<FormElementModel>.initIfNeeded(): List<FormElementModel> {
        // Values passed to init take priority over the last value. When they are applied,
        // preFillingValue is left alone for a later build, and an empty map is treated as no
        // values.
        initPaylogicField?.takeIf { it.isNotEmpty() }?.let {
            val list = mutableListOf<FormElementModel>()
            forEach { formElement ->
                val items = formElement.items
                val customInputMask = formElement.customInputMask
                var newFormElement: FormElementModel = formElement
                if (initPaylogicField?.containsKey(formElement.name) == true) {
                    val value = initPaylogicField?.get(formElement.name).orEmpty()
                    // Fields with items and a current selection switch to the item whose value
                    // matches. If no item matches, or the value is empty, the current selection
                    // stays.
                    newFormElement = if (items != null && formElement.selectedItem != null) {
                        val newSelectedItem =
                            items.find { item -> item.value == value && item.value?.isNotEmpty() == true }
                                ?: formElement.selectedItem

                        formElement.copy(
                            selectedItem = newSelectedItem
                        )
                    } else {
                        // For fields with maxLength 4, the first two and last two characters are
                        // kept. For example, "12/2025" becomes "1225", and "0125" stays "0125".
                        val newValue = if (formElement.maxLength == 4)
                            value.take(2) + value.takeLast(2) else value
                        val maskedValue =
                            if (customInputMask.isNullOrEmpty()) newValue else maskValue(
                                customInputMask,
                                newValue
                            )
                        // An empty value, or a field without a regular expression, counts as
                        // correct.
                        val correct = newValue.isEmpty() ||
                                formElement.customRegExp?.let { regExp -> newValue.matches(Regex(regExp)) } != false
                        formElement.copy(
                            value = newValue,
                            maskedValue = maskedValue,
                            isCorrectValue = correct
                        )
                    }
                }
                list.add(newFormElement)
            }
            // Cleared so that later form reloads, such as a retry or a receiver change, do not
            // apply these values again.
            initPaylogicField = null
            return list
        }
        if (preFillingValue != null) {
            // Only the first editable input field is filled, and it is matched by identity. The
            // value is applied only if it is empty or matches that field's regular expression.
            val lastEdited = find { !it.readOnly && it.type == FieldType.INPUT_FIELD }
            val list = mutableListOf<FormElementModel>()
            forEach { formElement ->
                val newFormElement = if (formElement === lastEdited &&
                    (preFillingValue?.value.orEmpty().isEmpty() ||
                            formElement.customRegExp?.let { preFillingValue?.value.orEmpty().matches(Regex(it)) } != false)
                ) {
                    formElement.copy(
                        value = preFillingValue?.value.orEmpty(),
                        maskedValue = if (formElement.customInputMask.isNullOrEmpty()) {
                            preFillingValue?.value.orEmpty()
                        } else {
                            maskValue(
                                formElement.customInputMask!!,
                                preFillingValue?.value.orEmpty()
                            )
                        },
                    )
                } else {
                    formElement
                }
                list.add(newFormElement)
            }
            // Cleared so the last value fills only the first form built after it was fetched.
            preFillingValue = null
            return list
        }
        return this
    }

    /**
     * Подставляет символы значения на места символа-заполнителя маски (её первого символа).
     */
    private fun maskValue(mask: String, value: String): String {
        // Every mask character that equals the first mask character takes the next value
        // character, and every other character is copied as it stands. For example, mask "##/##"
        // with "1225" gives "12/25", because j counts the copied characters so that "/" does not
        // use up a value index.
        val sb = StringBuilder(mask.length)
        val maskSymbol = mask.getOrNull(0)

        try {
            var j = 0
            for (i in mask.indices) {
                var char = mask[i]
                if (maskSymbol != null && char == maskSymbol) {
                    char = value[i - j]
                } else {
                    j++
                }
                sb.append(char)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        // An empty mask gives an empty builder, so the raw value is returned instead.
        return sb.toString().ifEmpty { value }
    }

    /**
     * Replaces the first element equal to the one passed, keeping its position. If no element
     * matches, the list stays unchanged.
     */
    fun setSelectedOneItem(element: FormElementModel, item: ItemModel) {
        updateUI {
            val list = formElements.toMutableList()
            list.indexOf(element).takeIf { it != -1 }?.let {
                list.removeAt(it)
                list.add(it, element.copy(selectedItem = item))
            }

            copy(formElements = list)
        }
    }

    /**
     * Shows the loading state while the document for the finished operation is fetched. A null
     * file only turns the loading off.
     */
    private fun getOperationDocument() {
        val operationId = operationId ?: return
        updateUI { copy(creatingTransferLoading = true) }
        getOperationDocumentUseCase(operationId) { result ->
            result.result(
                fnSuccess = { file ->
                    updateUI { copy(creatingTransferLoading = false) }
                    if (file != null) {
                        openDocument(file)
                    }
                },
                fnFailure = { e ->
                    updateUI { copy(creatingTransferLoading = false) }
                    sendEvent(
                        EventState.Toast(
                            e.errorStr?.toTextData()
                                ?: TextData.set(R.string.base_failed_message)
                        )
                    )
                }
            )
        }
    }

    /**
     * Редактирование поля с проверкой значения по его регулярному выражению.
     */
    fun editElementValue(element: FormElementModel, value: String, maskedValue: String) {
        // Events that leave the masked text unchanged are dropped, so no state update is made for
        // them.
        if (element.maskedValue == maskedValue) {
            return
        }
        // An empty value, or a field without a regular expression, counts as correct.
        val correct = if (value.isEmpty()) {
            true
        } else {
            element.customRegExp?.let { value.matches(Regex(it)) } ?: true
        }
        updateUI {
            copy(
                formElements = formElements.map {
                    if (it == element) {
                        element.copy(
                            value = value,
                            maskedValue = maskedValue,
                            isCorrectValue = correct,
                        )
                    } else it
                },
            )
        }
    }

    /**
     * The receiver picker opens only when there are at least two receivers to choose from.
     */
    fun onSelectReceiverClick() {
        val receivers = uiState.value.initPaymentData?.receivers
        if (receivers != null && receivers.size > 1) {
            sendEvent(EventState.SelectReceiver(receivers))
        }
    }

    /**
     * The tariff link is opened in the PDF viewer. Without a tariff link nothing happens.
     */
    fun openTariff() {
        val url = getUiData().tariff?.link ?: return

        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(url))
    }

    /**
     * The selected source's balance is refreshed through the cache, and observeBalanceCache then
     * applies the new value to the sources. Data that is not a FormResultModel leaves the template
     * button on and the regular-payment button off.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        balanceCache.refreshBalancesByProductsId(
            listOfNotNull(uiState.value.selectedSource?.productId)
        )
        val formResult = data as? FormResultModel
        val showResult = ResultInfoLayout.Builder().setStandardResultSuccessInfo(
            title = R.string.success_transfer.toTextData(),
            amount = getUiData().amount,
            onMainButtonAction = {
                toMainScreen()
            },
            repeatButtonAction = {
                repeatOperation(false)
            },
            saveTemplateButtonAction = if (formResult?.templateNotAllowed != true) {
                {
                    navigateToTemplate()
                }
            } else {
                null
            },
            getDocumentButtonAction = {
                getOperationDocument()
            },
            regularPayButtonAction = if (formResult?.availableRegularPayment == true) {
                {
                    repeatOperation(true)
                }
            } else {
                null
            },
        )
        // Stored so onResume can send the dialog again.
        showingResultInfo = showResult

        showResult?.let {
            sendEvent(EventState.SuccessDialog(showResult))
        }
        return false
    }

    /**
     * Fetches the finished operation's data and replaces this screen with a new payment screen
     * prefilled from it. Missing ids become -1, which makes init skip the initial data and the
     * source list.
     */
    private fun repeatOperation(isRegular: Boolean) {
        val operationId = operationId ?: return
        updateUI { copy(creatingTransferLoading = true) }
        getReiterationDataUseCase(operationId.toLong()) { result ->
            result.result(
                fnSuccess = { data ->
                    updateUI { copy(creatingTransferLoading = false) }
                    showingResultInfo = null
                    navigation.globalRouter.replaceScreen(
                        Screens.StandardPaymentScreen(
                            payerId = data.receiverId ?: -1,
                            categoryId = data.categoryId ?: -1,
                            templateId = null,
                            amount = data.fieldValues?.amount,
                            sourceId = data.fieldValues?.productSource?.contractId,
                            paylogicFields = data.paylogicField,
                            payeesId = payeesId,
                            isRegular = isRegular,
                        )
                    )
                },
                fnFailure = {
                    updateUI { copy(creatingTransferLoading = false) }
                    sendEvent(
                        EventState.Toast(
                            it.errorStr?.toTextData()
                                ?: TextData.set(R.string.base_failed_message)
                        )
                    )
                }
            )
        }
    }

    /**
     * Keeps the callback interface's default handling.
     */
    override fun onFailureVerification(e: ApiException): Boolean {
        return super.onFailureVerification(e)
    }

    /**
     * A resend runs the whole creation again with the current form, and passes the OTP screen's
     * callbacks through unchanged.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createTransfer(
            onSuccess = onSuccess,
            onFailure = onFailure,
        )
    }

    /**
     * Keeps the interface's default handling of the screenshot.
     */
    override fun otpScreenshot(bitmap: Bitmap?) {
        super.otpScreenshot(bitmap)
    }

    /**
     * Disables the screen during deletion. On success it moves to the payments list, and on
     * failure it shows a toast.
     */
    internal fun removeTemplate(templateId: Int) {
        updateUI { copy(isDeletingTemplate = true) }
        deleteTemplateUseCase(templateId) { result ->
            result.isSuccess {
                updateUI { copy(isDeletingTemplate = false) }
                navigateToPaymentsScreen()
            }.isFailure {
                updateUI { copy(isDeletingTemplate = false) }
                processError(it)
            }
        }
    }

    /**
     * Keeps the interface's default cleanup.
     */
    override fun onDestroyOTPVerificationFragment() {
        super.onDestroyOTPVerificationFragment()
    }

    /**
     * If a result dialog is stored, it is sent again as a new event each time the screen resumes.
     */
    fun onResume() {
        if (showingResultInfo.isNotNull()) {
            sendEvent(EventState.SuccessDialog(showingResultInfo!!))
        }
    }

    /**
     * Drops the stored result and the operation id before the base class clears the view model.
     */
    override fun onCleared() {
        showingResultInfo = null
        operationId = null
        super.onCleared()
    }
}
