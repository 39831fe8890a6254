/*
 * Holds the state of a payment-help screen in a single state flow and drives the chain of checks
 * that runs when a payment's source or amount changes. init hands a coroutine scope to the use
 * cases and starts listening to the balance cache; one of the initInputData overloads then fills
 * the form and either uses the given data or loads the source list for the category. Choosing a
 * source requests its day limit and, for a non-zero amount, runs checkLimitError. That runs the
 * card-limit check and then the commission request, and the listener hears of each step. Every
 * state write goes through updateUiState, which serialises the read-copy-write cycles of callbacks
 * that arrive concurrently.
 */
package ru.melsarel.brs2.feature_payments_help.view_model

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.domain.CheckCardLimitUseCase
import ru.melsarel.brs2.feature_payments_help.domain.PaymentCommissionUseCase
import ru.melsarel.brs2.feature_payments_help.domain.PaymentDayLimitUseCase
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase
import ru.melsarel.brs2.feature_payments_help.model.ProductListRequestParams
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.InitPaymentData
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.StandartPaymentModel
import ru.melsarel.brs2.feature_payments_help.model.states.ActionButtonsState
import ru.melsarel.brs2.feature_payments_help.model.states.PaymentHelpUiAction
import ru.melsarel.brs2.feature_payments_help.model.states.PaymentHelpViewState
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Use-case results arrive in callbacks that copy the current state; one-shot events go out through
 * uiAction, and the host is told of source changes and loaded commissions through
 * paymentHelpApiListener.
 */
class PaymentHelpViewModel @Inject constructor(
    private val paymentDayLimitUseCase: PaymentDayLimitUseCase,
    private val paymentCommissionUseCase: PaymentCommissionUseCase,
    private val checkCardLimitUseCase: CheckCardLimitUseCase,
    private val productListUseCase: ProductListUseCase,
    private val balanceCache: BalanceCache,
) : PaymentHelpViewModelApi {

    override var paymentHelpApiListener: PaymentHelpViewModelApi.Listener? = null

    /**
     * Scope for the balance observer until init replaces it with the caller's scope.
     */
    private var viewModelScope = CoroutineScope(Dispatchers.IO)

    private val _viewState = MutableStateFlow(PaymentHelpViewState())
    override val viewState: StateFlow<PaymentHelpViewState>
        get() = _viewState

    /**
     * Carries one-shot actions; it rests at None between them.
     */
    private val _uiAction = MutableStateFlow<PaymentHelpUiAction>(PaymentHelpUiAction.None)
    override val uiAction: StateFlow<PaymentHelpUiAction>
        get() = _uiAction.asStateFlow()

    /**
     * Kept apart from the state's initPaymentData: checkCommission reads the receiver id from
     * here, and setReceiver updates both.
     */
    private var inputData: InitPaymentData? = null

    override fun action(action: PaymentHelpUiAction) {
        uiAction { action }
    }

    override fun editElementValue(
        element: FormElementModel,
        value: String,
        maskedValue: String
    ) {
        // Input whose masked form is unchanged is ignored, so reformatting to the same mask causes
        // no state write.
        if (element.maskedValue != maskedValue) {
            // Empty input counts as valid, and so does input for an element with no customRegExp;
            // otherwise the whole value must match. With customRegExp "\d{3}", "123" is valid and
            // "12a" is not.
            val isValid = value.isEmpty() ||
                    element.customRegExp?.let { value.matches(Regex(it)) } ?: true
            updateUiState { currentState ->
                currentState.copy(
                    formElements = currentState.formElements.map {
                        // Elements are matched by equality, so only an element equal to the one
                        // passed is replaced; if none matches, the list stays as it was.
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

    override fun error(apiException: ApiException?, errorMsg: TextData?) {
        // A null exception clears the error and ignores errorMsg.
        if (apiException == null) {
            updateUiState { currentState ->
                currentState.copy(error = null)
            }
        } else {
            // The message is chosen in order: the server's errorStr, then errorMsg, then the base
            // failure string. Loading also stops so the screen does not keep spinning over an
            // error.
            updateUiState { currentState ->
                currentState.copy(
                    error = (apiException.errorStr?.toTextData()
                        ?: errorMsg
                        ?: TextData.set(R.string.base_failed_message)),
                    isLoading = false,
                )
            }
        }
    }

    /**
     * Each call launches another balance-cache collector on the new scope.
     */
    override fun init(viewModelScope: CoroutineScope, listener: PaymentHelpViewModelApi.Listener?) {
        this.viewModelScope = viewModelScope
        paymentHelpApiListener = listener

        paymentDayLimitUseCase.init(this.viewModelScope)
        paymentCommissionUseCase.init(this.viewModelScope)
        productListUseCase.init(this.viewModelScope)

        observeBalanceCache()
    }

    override fun initInputData(paymentModel: StandartPaymentModel) {
        inputData = paymentModel.initPaymentData
        // The state, selectedSource included, is written before the limit check, because
        // checkLimitError returns at once when no source is selected.
        updateUiState { currentState ->
            currentState.copy(
                initPaymentData = paymentModel.initPaymentData,
                formElements = paymentModel.formElements,
                amountModel = currentState.amountModel.copy(
                    amount = paymentModel.amount ?: ProductBalance.ZERO
                ),
                sourcesModel = currentState.sourcesModel.copy(
                    sources = paymentModel.sources
                ),
                selectedSource = paymentModel.selectedSource
            )
        }

        // A null amount is stored as zero and triggers no limit or commission request.
        if (paymentModel.amount != null) {
            checkLimitError(paymentModel.amount)
        }
    }

    override fun onCleared() {
        // Only the day-limit use case is unsubscribed here.
        paymentDayLimitUseCase.unsubscribe()
    }

    override fun onSourceSelected(product: ProductModel.Product) {
        // The previous source's remaining limit is cleared so it is not shown while the new day
        // limit loads.
        updateUiState { currentState ->
            currentState.copy(
                amountModel = currentState.amountModel.copy(
                    remainingLimit = null
                ),
                selectedSource = product
            )
        }
        // No day-limit request is made for a product without a balance currency.
        product.productBalance?.currency?.let { currency ->
            getDayLimit(currency)
        }

        // Amounts are compared by their amount field alone, so a zero in any currency skips the
        // check.
        if (viewState.value.amountModel.amount.amount != ProductBalance.ZERO.amount) {
            checkLimitError(viewState.value.amountModel.amount)
        }

        // Called right after the requests start, before their results arrive.
        paymentHelpApiListener?.onSourceSelected()
    }

    override fun setActionButtonStateIsLoading(isLoading: Boolean) {
        updateUiState { it.copy(actionButtonState = it.actionButtonState.copy(isLoading = isLoading)) }
    }

    /**
     * Fee and amount error are cleared first, so a stale fee never sits beside a new amount.
     */
    override fun setAmount(amount: ProductBalance) {
        updateUiState { currentState ->
            currentState.copy(
                amountModel = currentState.amountModel.copy(
                    amount = amount,
                    feeAmount = null,
                    amountError = null,
                )
            )
        }

        // Zero stops here: the amount is shown with no fee and no request is made.
        if (amount.amount == ProductBalance.ZERO.amount) return

        checkLimitError(amount)
    }

    override fun setFormElements(formElements: List<FormElementModel>) {
        updateUiState {
            it.copy(
                formElements = formElements
            )
        }
    }

    override fun setHelpApiListener(listener: PaymentHelpViewModelApi.Listener) {
        this.paymentHelpApiListener = listener
    }

    override fun setLoading(isLoading: Boolean) {
        updateUiState { it.copy(isLoading = isLoading) }
    }

    override fun setPaymentAlertVisibility(isVisible: Boolean) {
        updateUiState { it.copy(paymentAlertVisibility = isVisible) }
    }

    override fun setReceiver(receiverModel: ReceiverModel, isLoading: Boolean) {
        // If no input data was set, inputData stays null, and checkCommission will then find no
        // receiver id.
        inputData = inputData?.copy(receiver = receiverModel)
        updateUiState { currentState ->
            currentState.copy(
                initPaymentData = viewState.value.initPaymentData?.copy(
                    receiver = receiverModel
                ),
                receiverLoadingState = isLoading,
            )
        }
    }

    override fun showAmountError(errorText: TextData?) {
        updateUiState {
            it.copy(
                amountModel = viewState.value.amountModel.copy(
                    amountError = errorText,
                )
            )
        }
    }

    override fun success() {
        updateUiState { currentState ->
            currentState.copy(
                error = null,
                isLoading = false,
            )
        }
    }

    override fun updateActionButtonState(state: ActionButtonsState) {
        updateUiState { currentState ->
            currentState.copy(
                actionButtonState = state
            )
        }
    }

    override fun updateMinMaxAmount(minAmount: Double?, maxAmount: Double?) {
        updateUiState { currentState ->
            currentState.copy(
                amountModel = currentState.amountModel.copy(
                    minAmount = minAmount,
                    maxAmount = maxAmount,
                )
            )
        }
    }

    override fun initInputData(paymentData: InitPaymentData) {
        // Only the category and receiver are carried over into the new InitPaymentData.
        inputData = InitPaymentData(paymentData.category, paymentData.receiver)
        updateUiState { currentState ->
            currentState.copy(
                initPaymentData = inputData,
            )
        }

        // getProductSourceList returns Unit, so the error branch runs only when the category is
        // null.
        paymentData.category?.let {
            getProductSourceList(it.categoryId)
        } ?: error(ApiException())
    }

    override fun initInputData(
        paymentData: InitPaymentData,
        source: ProductId?,
        amount: ProductBalance?,
        formElements: List<FormElementModel>
    ) {
        inputData = InitPaymentData(paymentData.category, paymentData.receiver)
        // A null amount becomes zero; the source id is passed on so that source is preselected
        // once the list arrives.
        updateUiState { currentState ->
            currentState.copy(
                initPaymentData = inputData,
                formElements = formElements,
                amountModel = currentState.amountModel.copy(
                    amount = amount ?: ProductBalance.ZERO,
                )
            )
        }
        paymentData.category?.let {
            getProductSourceList(it.categoryId, source)
        } ?: error(ApiException())
    }

    private fun checkCommission() {
        // The commission request needs both a selected source and a receiver id. Without either,
        // no request is made and the commission is left as it was; a missing receiver id ends the
        // fee loading.
        val source = viewState.value.selectedSource ?: return
        val receiverId = inputData?.receiver?.receiverId ?: run {
            updateUiState { it.copy(amountModel = it.amountModel.copy(feeLoading = false)) }
            return
        }
        // The old fee and balanceCheck are cleared while the new fee loads, so they cannot be
        // shown for the new amount.
        updateUiState { currentState ->
            currentState.copy(
                amountModel = currentState.amountModel.copy(
                    feeLoading = true,
                    feeAmount = null,
                    balanceCheck = null
                )
            )
        }
        // The amount is read from the state when the request starts, so it is the latest amount
        // that setAmount stored.
        paymentCommissionUseCase.invoke(
            PaymentCommissionUseCase.Params(receiverId, viewState.value.amountModel.amount, source)
        ) { result ->
            updateUiState { currentState ->
                currentState.copy(
                    amountModel = currentState.amountModel.copy(
                        feeLoading = false
                    )
                )
            }
            // feeLoading has already been set to false for both outcomes; on failure a dialog
            // appears only when the server sent an error text.
            result.isSuccess {
                updateUiState { currentState ->
                    currentState.copy(
                        amountModel = currentState.amountModel.copy(
                            feeAmount = it.amount,
                            balanceCheck = it.balanceCheck
                        )
                    )
                }
            }.isFailure { apiException ->
                apiException.errorStr?.toTextData()?.let { message ->
                    uiAction { PaymentHelpUiAction.Dialog(message) }
                }
            }.result {
                paymentHelpApiListener?.onCommissionLoaded()
            }
        }
    }

    /**
     * Entry point after an amount or source change. Without a selected source it does nothing,
     * leaving the fee and error as they were.
     */
    private fun checkLimitError(amount: ProductBalance) {
        val source = viewState.value.selectedSource ?: return
        updateUiState { currentState ->
            currentState.copy(
                amountModel = currentState.amountModel.copy(
                    feeLoading = true,
                    amountError = null,
                )
            )
        }
        // Bonus accounts skip the card-limit check and go straight to the commission request.
        if (source.productId.productType != ProductType.BONUS_ACCOUNT) {
            checkCardLimitUseCase.invoke(CheckCardLimitUseCase.Params(source.productId, amount)) {
                // If the limit allows the amount, feeLoading stays true because the commission
                // request follows. If it is refused, loading stops, the fee shows as zero and the
                // card-limit error appears, with no commission request.
                it.isSuccess { allow ->
                    updateUiState { currentState ->
                        currentState.copy(
                            amountModel = currentState.amountModel.copy(
                                feeLoading = allow,
                                feeAmount = if (allow) null else ProductBalance.ZERO,
                                amountError = if (allow) null else TextData.set(R.string.card_limit_error),
                            )
                        )
                    }
                    if (allow) checkCommission()
                }.isFailure {
                    // A failed limit check stops fee loading and shows the screen error through
                    // error().
                    updateUiState { currentState ->
                        currentState.copy(
                            amountModel = currentState.amountModel.copy(
                                feeLoading = false
                            )
                        )
                    }
                    error(ApiException())
                }
            }
        } else {
            checkCommission()
        }
    }

    private fun getDayLimit(currencyIsoCode: CurrencyIsoCode) {
        // On failure, error() also ends the screen's loading state.
        paymentDayLimitUseCase.invoke(currencyIsoCode) { result ->
            result.isSuccess { dayLimitResponse ->
                updateUiState { currentState ->
                    currentState.copy(
                        amountModel = currentState.amountModel.copy(
                            remainingLimit = dayLimitResponse.remainingLimit
                        )
                    )
                }
            }.isFailure { apiException ->
                error(apiException)
            }
        }
    }

    //TODO(Сравнение ключей можно обернуть в метод на уроне моделей)
    private fun getProductSourceList(categoryId: Int, selectedSourceId: ProductId? = null) {
        // Only the source list shows loading here; the screen-wide isLoading is left alone.
        updateUiState { currentState ->
            currentState.copy(
                sourcesModel = currentState.sourcesModel.copy(
                    isLoading = true
                )
            )
        }
        // Requests the products usable for a payment in this category.
        productListUseCase.invoke(ProductListRequestParams("PAYMENT", categoryId)) { result ->
            result.isSuccess { sourcesResponse ->
                updateUiState { currentState ->
                    currentState.copy(
                        sourcesModel = currentState.sourcesModel.copy(
                            sources = sourcesResponse,
                            isLoading = false
                        )
                    )
                }
                (
                    viewState.value.sourcesModel.sources?.find { product ->
                        product.productId == selectedSourceId
                    }
                    ?: sourcesResponse.firstOrNull()
                )?.let {
                    // The state's sources were just set to the response, so the search looks at
                    // the new list. With no id given, or an id that is not found, the first
                    // product is chosen; an empty list selects nothing. This leads on to
                    // onSourceSelected and its limit and commission checks.
                    onSourceSelected(it)
                }
            }.isFailure { payException  ->
                updateUiState { currentState ->
                    currentState.copy(
                        sourcesModel = currentState.sourcesModel.copy(
                            sources = null,
                            isLoading = false
                        )
                    )
                }
                // The failure text comes from the exception's errorStr.
                updateUiState { currentState ->
                    currentState.copy(
                        error = TextData.set(payException.errorStr ?: "")
                    )
                }
            }
        }
    }

    /**
     * Слушаем кеш для обновления балансов в списке счетов/карт
     */
    private fun observeBalanceCache() {
        // The monitor is the same one that @Synchronized updateUiState takes, and JVM monitors are
        // re-entrant, so the nested updateUiState call does not block.
        balanceCache.balancesFlow.onEach { balances ->
            withContext(Dispatchers.IO) { synchronized(this@PaymentHelpViewModel) {
                // The snapshot, the mapping and the write back hold updateUiState's lock, so a
                // source chosen meanwhile (the product list's answer) is not written over.
                var selectedSource: ProductModel.Product? = viewState.value.selectedSource
                // Before the sources have loaded this map gives null, and the write below keeps
                // the current list.
                val sources = viewState.value.sourcesModel.sources?.map { product ->
                    val updatedProduct = balances.find { it?.productId?.equalsId(product.productId) == true }
                    if (updatedProduct != null) {
                        // При обновлении баланса счета обновляем его и в выбранном источнике
                        if (selectedSource?.productId?.equalsId(updatedProduct.productId) == true) {
                            // The condition above has already checked that selectedSource is not
                            // null.
                            selectedSource = selectedSource!!.copy(productBalance = updatedProduct.balance)
                        }
                        product.copy(productBalance = updatedProduct.balance)
                    } else {
                        product
                    }
                }
                updateUiState { currentState ->
                    currentState.copy(
                        sourcesModel = currentState.sourcesModel.copy(
                            sources = sources ?: currentState.sourcesModel.sources
                        ),
                        selectedSource = selectedSource
                    )
                }
            } }
        }.launchIn(viewModelScope)
    }

    private fun uiAction(action: (PaymentHelpUiAction) -> PaymentHelpUiAction) {
        // The lambda receives the current action, which is normally None. After emitting, the flow
        // returns to None, so the same action sent again is still a change a collector can see.
        _uiAction.set(action(uiAction.value))
        _uiAction.set(PaymentHelpUiAction.None)
    }

    /**
     * One read-modify-write at a time: callbacks from use cases and the balance observer run
     * concurrently on IO, and a copy of an older state would drop what another wrote meanwhile.
     */
    @Synchronized
    private fun updateUiState(newState: (PaymentHelpViewState) -> PaymentHelpViewState) {
        // The lambda gets the current state and its result replaces it whole; fields it does not
        // copy keep their current values.
        _viewState.set(newState(viewState.value))
    }
}
