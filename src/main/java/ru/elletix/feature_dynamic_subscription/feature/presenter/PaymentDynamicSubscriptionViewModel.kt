/*
 * Drives a payment screen for a dynamic subscription accrual, from loading its details to
 * confirming the payment by OTP. `init(...)` stores the screen arguments, then requests both the
 * source product list and the accrual detail. A balance-cache flow refreshes the source list
 * shown. Choosing a source triggers a commission request. The pay button builds a create-payment
 * request from the accrual detail, the selected source and the commission, and emits an OTP event
 * on success. Screen state goes out through `uiState`, and one-off dialogs and navigation through
 * `eventState`.
 */
package ru.elletix.feature_dynamic_subscription.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.elletix.feature_dynamic_subscription.R
import ru.elletix.feature_dynamic_subscription.feature.domain.CreatePaymentDynamicSubscriptionUseCase
import ru.elletix.feature_dynamic_subscription.feature.domain.PaymentInfoDynamicSubscriptionUseCase
import ru.elletix.feature_dynamic_subscription.feature.domain.PaymentUtilsDynamicSubscriptionUseCase
import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicAccrualDetailModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicSubscriptionAttributeModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.PropertySubscription
import ru.elletix.feature_dynamic_subscription.feature.model.ui.PaymentDynamicSubscriptionUiModel
import ru.elletix.feature_dynamic_subscription.feature.model.ui.UiEvents
import ru.elletix.feature_dynamic_subscription.feature.navigation.DynamicSubscriptionNavDependencies
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber

/**
 * Implements `ResendOtpCallback`, so the OTP screen can ask it to repeat the payment request for a
 * new code and can tell it when verification succeeded.
 */
class PaymentDynamicSubscriptionViewModel @Inject constructor(
    internal val navigation: DynamicSubscriptionNavDependencies,
    private val paymentInfoDynamicSubscriptionUseCase: PaymentInfoDynamicSubscriptionUseCase,
    internal val paymentUtilsDynamicSubscriptionUseCase: PaymentUtilsDynamicSubscriptionUseCase,
    private val createPaymentDynamicSubscriptionUseCase: CreatePaymentDynamicSubscriptionUseCase,
    private val balanceCache: BalanceCache,
    private val paymentsCache: PaymentsCache,
) : ViewModel(), ResendOtpCallback {
    /**
     * Stays -1 until `init(...)` runs, and is sent as-is in both the info and create requests.
     */
    internal var payeeId: Int = -1
    private var awSessionId: String = ""
    /**
     * `loadSources` reads this to request the source list, so it must be set before that call.
     */
    private var categoryId: Int = -1
    /**
     * A value of 0 means there is no accrual to remove from `paymentsCache` after a successful
     * payment.
     */
    private var internalId: Long = 0L

    /**
     * When this reaches 5 or more, `loadSources` asks for a reload: a count of 4 gives `isReload =
     * false`, and 5 gives `true`.
     */
    internal var countLoad = 0

    /**
     * Starts in a loading state, so the screen shows progress even before `init(...)` is called.
     */
    private val _uiState: MutableStateFlow<PaymentDynamicSubscriptionUiModel> =
        MutableStateFlow(PaymentDynamicSubscriptionUiModel.default.startLoading())
    /**
     * Each event is wrapped in a new `EventData`, and the initial `UiEvents.None` gives collectors
     * nothing to act on.
     */
    private val _eventState = MutableStateFlow(EventData<UiEvents>(UiEvents.None))

    /**
     * Each access wraps the same underlying flow in a new read-only view, whereas `eventState` is
     * wrapped once.
     */
    val uiState: StateFlow<PaymentDynamicSubscriptionUiModel>
        get() = _uiState.asStateFlow()

    val eventState: StateFlow<EventData<UiEvents>> = _eventState.asStateFlow()

    /**
     * `paymentDynamicSubscription` refuses to pay while this is null.
     */
    internal var dynamicAccrualDetailModel: DynamicAccrualDetailModel? = null

    /**
     * If a source is already chosen when the accrual detail arrives, it is kept instead of
     * defaulting to the first product.
     */
    internal var selectSourceProduct: ProductModel.Product? = null
    /**
     * Cleared after every balance emission has updated the UI, so any later emission sees null.
     */
    internal var initSourceProductId: ProductId? = null

    /**
     * `NaN` until a commission is fetched; it is passed unchanged into the create request.
     */
    internal var commission: ProductBalance = ProductBalance.NaN

    /**
     * The use cases are bound to `viewModelScope` before any call, so their work ends with this
     * view model. Balance observation starts here, before `init(...)`.
     */
    init {
        paymentInfoDynamicSubscriptionUseCase.init(viewModelScope)
        paymentUtilsDynamicSubscriptionUseCase.init(viewModelScope)
        createPaymentDynamicSubscriptionUseCase.init(viewModelScope)
        observeBalanceCache()
    }

    fun init(
        payeeId: Int,
        awSessionId: String,
        properties: Map<String, String>,
        categoryId: Int,
        internalId: Long,
        subscriptionId: Long,
    ) {
        // The fields are assigned before `loadSources` and the info request read them.
        this.payeeId = payeeId
        this.awSessionId = awSessionId
        this.categoryId = categoryId
        this.internalId = internalId
        updateUiState { uiState ->
            uiState.startLoading(R.string.data_loading.toTextData())
        }
        // Both requests start without waiting for each other; whichever result arrives second sees
        // the other's effects.
        loadSources()
        getPaymentInfoDynamicSubscription(payeeId, awSessionId, properties, subscriptionId)
    }

    fun initSourceProductId(productId: ProductId?) {
        initSourceProductId = productId
    }

    /**
     * Logs the message and shows an error dialog whose dismiss action does nothing.
     */
    internal fun failed(logMessage: String = "", userMessage: TextData = TextData.set(R.string.failure_try_action_later)) {
        Timber.e(logMessage)
        sendDialogError(userMessage)
    }

    private fun getPaymentInfoDynamicSubscription(
        payeeId: Int,
        awSessionId: String,
        properties: Map<String, String>,
        subscriptionId: Long,
    ) {
        paymentInfoDynamicSubscriptionUseCase(
            params =
                PaymentInfoDynamicSubscriptionUseCase.Params(
                    payeeId = payeeId,
                    awSessionId = awSessionId,
                    properties = properties.map { (key, value) -> PropertySubscription(key, value) },
                    subscriptionId = subscriptionId,
                ),
        ) { result ->
            result
                .isSuccess { model ->
                    applyAccrualDetail(model)
                    (selectSourceProduct ?: getSourceProducts().firstOrNull())
                        ?.let { product -> selectSourceProduct(product) }
                    // Only this success branch clears `isLoading`; the failure branch just shows a
                    // dialog.
                    updateUiState { uiState -> uiState.copy(isLoading = false) }
                }.isFailure { exception ->
                    failed(
                        logMessage = "method: \"getPaymentInfoDynamicSubscription\" -> exception:[$exception]",
                        userMessage =
                            exception.errorStr?.takeIf { it.isNotEmpty() }?.toTextData()
                                ?: R.string.failure_get_dynamic_accrual_detail_model.toTextData(),
                    )
                }
        }
    }

    /**
     * Shared by the pay button and OTP resend. It checks the source, then the accrual detail, and
     * reports a blank `ApiException` for the first one that is missing.
     */
    private fun paymentDynamicSubscription(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit,
    ) {
        viewModelScope.launch {
            if (selectSourceProduct.isNull()) {
                Timber.e("method: \"paymentDynamicSubscription\" -> parameter \"selectSourceProduct\" is null")
                onFailure(ApiException())
                return@launch
            }
            if (dynamicAccrualDetailModel.isNull()) {
                Timber.e("method: \"paymentDynamicSubscription\" -> parameter \"dynamicAccrualDetailModel\" is null")
                onFailure(ApiException())
                return@launch
            }
            // The `!!` reads are covered by the null checks above in the same coroutine. `account`
            // and `message` fall back to an empty model and an empty string.
            createPaymentDynamicSubscriptionUseCase(
                params =
                    CreatePaymentDynamicSubscriptionUseCase.Params(
                        payeeId = payeeId,
                        awSessionId = awSessionId,
                        account = dynamicAccrualDetailModel?.account ?: DynamicSubscriptionAttributeModel(),
                        source = selectSourceProduct!!,
                        amount = dynamicAccrualDetailModel!!.amount,
                        commission = commission,
                        message = dynamicAccrualDetailModel?.message ?: "",
                        properties = dynamicAccrualDetailModel!!.attributeResponses,
                    ),
                onResult = { result ->
                    result
                        .isSuccess { otp -> onSuccess(otp) }
                        .isFailure { exception -> onFailure(exception) }
                },
            )
        }
    }

    /**
     * Does nothing while no source is selected; `showLoading` controls whether the fee area shows
     * progress.
     */
    internal fun loadCommission(showLoading: Boolean = true) {
        viewModelScope.launch {
            if (selectSourceProduct.isNull()) return@launch
            fetchCommission(showFeeLoading = showLoading)
        }
    }

    internal fun loadSources() {
        // Clears the shown product and list before the request, so the UI shows product loading
        // until `onSourcesResult` handles the answer.
        updateUiState { uiState ->
            uiState.copy(product = null, sourceProducts = emptyList(), isLoadingProduct = true)
        }
        viewModelScope.launch {
            paymentUtilsDynamicSubscriptionUseCase.getSourceList(
                categoryId = categoryId,
                isReload = countLoad >= 5,
                onResult = { onSourcesResult(it) },
            )
        }
    }

    /**
     * For each emission, null entries are dropped and the balances are applied on the IO
     * dispatcher. The UI then switches to Main to rebuild `sourceProducts` from the use case's
     * list. This runs for the life of `viewModelScope`.
     */
    private fun observeBalanceCache() {
        balanceCache
            .balancesFlow
            .onEach { list ->
                withContext(Dispatchers.IO) {
                    applyBalances(list.filterNotNull())
                    withContext(Dispatchers.Main) {
                        updateUiState { uiState ->
                            uiState.copy(
                                isLoading = false,
                                sourceProducts = getSourceProducts(),
                                isLoadingProduct = false,
                            )
                        }
                        initSourceProductId = null
                    }
                }
            }.launchIn(viewModelScope)
    }

    internal fun sendDialogError(
        msg: TextData,
        action: () -> Unit = {},
    ) {
        // The `action` runs from the error dialog's button; by default it is a no-op.
        sendEvent(UiEvents.Dialog(DialogData.get(msg).setError(action)))
    }

    private fun sendEvent(event: UiEvents) {
        _eventState.value = EventData(event)
    }

    internal fun updateUiState(newState: (PaymentDynamicSubscriptionUiModel) -> PaymentDynamicSubscriptionUiModel) {
        // Reads the current value, transforms it, and writes the result back through `set`.
        updateUiState(newState(_uiState.value))
    }

    internal fun updateUiState(newState: PaymentDynamicSubscriptionUiModel) {
        _uiState.set(newState)
    }

    fun buttonPaymentClick() {
        // Loading stays on until one of the callbacks below turns it off.
        updateUiState { uiState -> uiState.startLoading() }

        paymentDynamicSubscription(
            onSuccess = { otp ->
                sendEvent(
                    UiEvents.OtpData(
                        url = NetworkOTP.PAYMENT_DYNAMIC_SUBSCRIPTION,
                        otp = otp,
                        title = R.string.confirmation.toTextData(),
                        successInfo =
                            R.string.payment_has_been_successfully_accepted_for_execution
                                .toTextData(),
                    ),
                )
                updateUiState { uiState -> uiState.stopLoading() }
            },
            onFailure = { exception ->
                updateUiState { uiState -> uiState.stopLoading() }
                sendDialogError(
                    exception?.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message),
                    action = { navigation.globalRouter.exit() },
                )
            },
        )
    }

    /**
     * Builds the picker from the current source list with the current selection, and passes the
     * sheet's two-string result to `resultListener`.
     */
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen =
        navigation.ProductListBottomSheetScreen(
            products = getSourceProducts(),
            selectedSource = selectSourceProduct,
            resultListener = resultListener,
        )

    /**
     * The list belongs to the use case; the same list backs both the picker and selection by
     * position.
     */
    private fun getSourceProducts(): List<ProductModel.Product> {
        return paymentUtilsDynamicSubscriptionUseCase.saveSourceList
    }

    fun selectSourceProduct(position: Int) {
        // `position` indexes the current list, so a stale or out-of-range position throws.
        selectSourceProduct(getSourceProducts()[position])
    }

    internal fun selectSourceProduct(product: ProductModel.Product) {
        // The field is set before `loadCommission`, so its coroutine sees a non-null source and
        // fetches the fee with loading shown.
        selectSourceProduct = product
        loadCommission()
        updateUiState { uiState ->
            uiState.copy(
                product = product,
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribes the utility and create-payment use cases.
        paymentUtilsDynamicSubscriptionUseCase.unsubscribe()
        createPaymentDynamicSubscriptionUseCase.unsubscribe()
    }

    override fun onSuccessVerification(data: Any): Boolean {
        // Runs in a new scope on IO that is not tied to `viewModelScope`. It refreshes accruals
        // and the balance of the paid-from product (an empty id list if none is selected), then
        // removes the paid accrual when `internalId` is non-zero.
        CoroutineScope(Dispatchers.IO).launch {
            paymentsCache.getSubscriptionsAccruals()
            balanceCache.refreshBalancesByProductsId(
                listOfNotNull(
                    selectSourceProduct?.productId,
                ),
            )
            if (internalId != 0L) {
                paymentsCache.removeAccrualFromState(AccrualTypeEnum.DYNAMIC_AW, internalId)
            }
        }
        return super.onSuccessVerification(data)
    }

    override fun onResendOtp(
        onSuccess: (otp: Otp) -> Unit,
        onFailure: (exception: ApiException?) -> Unit,
    ) {
        // A resend repeats the whole create-payment request with the current source and
        // commission.
        paymentDynamicSubscription(onSuccess, onFailure)
    }
}
