/*
 * Drives the screen that creates an auto-payment: it loads the payment form for a category and
 * receiver, then tracks the auto-pay name, the limit amount and the conditions-agreement switch,
 * and decides whether the action button is enabled. Amount, fee, selected source and form fields
 * live in the shared PaymentHelpViewModelApi state, while name, limit and agreement live here, and
 * both are read whenever the operation is built. Pressing the button sends the create request with
 * phase 1; a response that carries an otp leads to an OTP dialog built from phase-2 data. A resend
 * repeats the phase-1 request, and a successful verification refreshes balances and reloads auto
 * pays. initState has to run first, since it fills the shared state and starts the form request
 * that the other handlers depend on.
 */
package ru.melsarel.brs2.feature_payments_help.view_model

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.domain.CreateAutoPayUseCase
import ru.melsarel.brs2.feature_payments_help.domain.GetPaymentFromAutoPayEnableUseCase
import ru.melsarel.brs2.feature_payments_help.model.AutoPayCreateResult
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.StandartPaymentModel
import ru.melsarel.brs2.feature_payments_help.model.states.ActionButtonsState
import ru.melsarel.brs2.feature_payments_help.model.states.CreateAutoPayUiAction
import ru.melsarel.brs2.feature_payments_help.model.states.CreateAutoPayViewState
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies
import ru.melsarel.brs2.feature_payments_help.navigation.Screens
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.PaymentNameTypeEnum
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.payment.ItemModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

/**
 * Registers itself as the listener of the shared payment-help API so that a loaded commission
 * re-evaluates the button. It also serves as the OTP resend callback, which sends the same create
 * request again.
 */
class CreateAutoPayViewModel @Inject constructor(
    private val navigation: PaymentHelpNavDependencies,
    private val getPaymentFromAutoPayEnableUseCase: GetPaymentFromAutoPayEnableUseCase,
    private val createAutoPayUseCase: CreateAutoPayUseCase,
    private val paymentsCache: PaymentsCache,
    val paymentHelpViewModelApi: PaymentHelpViewModelApi,
    private val balanceCache: BalanceCache
) : ViewModel(), ResendOtpCallback, PaymentHelpViewModelApi.Listener {


    /**
     * Rebuilt by constructOtpData after every successful create response. It becomes null when the
     * operation or the otp is missing, and then the button handler opens no OTP dialog.
     */
    private var otpData: OtpDialogData? = null

    /**
     * Loading, Success or Error status of the form request; only initState and getPaymentForm
     * write it.
     */
    private val _createAutoPayState: MutableStateFlow<ScreenStateBlank> =
        MutableStateFlow(ScreenStateBlank.Empty)

    private val _viewState: MutableStateFlow<CreateAutoPayViewState> =
        MutableStateFlow(CreateAutoPayViewState())

    /**
     * Channel for one-off actions; uiAction sets each value and then puts None back.
     */
    private val _uiAction: MutableStateFlow<CreateAutoPayUiAction> =
        MutableStateFlow(CreateAutoPayUiAction.None)


    /**
     * Written only by onAutoPayNameTextChanged. It is kept outside the view state and read both
     * when the operation is built and when the button's enabled state is decided.
     */
    private var autoPayName = ""


    /**
     * The use cases and the shared API get viewModelScope here, before any invoke; onCleared
     * releases the same three.
     */
    init {
        getPaymentFromAutoPayEnableUseCase.init(viewModelScope)
        createAutoPayUseCase.init(viewModelScope)
        paymentHelpViewModelApi.init(viewModelScope)
        paymentHelpViewModelApi.setHelpApiListener(this)
    }

    val createAutoPayState: MutableStateFlow<ScreenStateBlank>
        get() = _createAutoPayState

    val viewState: StateFlow<CreateAutoPayViewState>
        get() = _viewState.asStateFlow()

    val uiAction: StateFlow<CreateAutoPayUiAction>
        get() = _uiAction.asStateFlow()

    /**
     * Compares only the amount value with ProductBalance.ZERO; while it is zero,
     * createAutoPayButtonIsEnable returns false.
     */
    private fun amountIsZero() =
        paymentHelpViewModelApi.viewState.value.amountModel.amount.amount == ProductBalance.ZERO.amount

    /**
     * phaseIndex is passed through unchanged: 1 for the create request (from the button and from
     * resend), 2 for the data handed to the OTP dialog.
     */
    private fun constructGeneralPaymentOperationType(phaseIndex: Int): OperationType.AutoPayCreate? {
        val paymentHelpViewModelApiState = paymentHelpViewModelApi.viewState.value
        // Returns null unless source product id, fee amount, receiver id and category id are all
        // present; createAutoPay then skips the request silently.
        return paymentHelpViewModelApiState.selectedSource?.productId?.let { source ->
            paymentHelpViewModelApiState.amountModel.feeAmount?.let { feeAmount ->
                paymentHelpViewModelApiState.initPaymentData?.let { initPaymentData ->
                    initPaymentData.receiver?.let { receiver ->
                        receiver.receiverId?.let { receiverId ->
                            initPaymentData.category?.let { categoryId ->
                                categoryId.categoryId?.let { categoryId ->
                                    val fee = paymentHelpViewModelApiState.amountModel.amount
                                    val receivernName = receiver.receiverName?.let { it.isString() ?: "" }
                                    // The limit is the leading integer of the selected item's
                                    // text, split on spaces. For example "5000 rub" gives 5000,
                                    // while no selection or a first token such as "5 000" that
                                    // does not parse as an integer gives null.
                                    val selectedItem = viewState.value.selectedItem
                                    val limitAmount = selectedItem?.value?.split(" ")
                                        ?.firstOrNull()?.toIntOrNull()
                                    val generalPayment = OperationType.GeneralPayment(
                                        fieldValues = OperationType.GeneralPayment.FieldValue(
                                            productSource = source,
                                            amount = fee,
                                            commission = feeAmount,
                                            receiver = receivernName,
                                            limitAmount = limitAmount,
                                            autoPayName = autoPayName
                                        ),
                                        name = PaymentNameTypeEnum.AUTO_PAY_ENABLE,
                                        receiverId = receiverId,
                                        categoryId = categoryId,
                                        paylogicFields = getPaylogicFields(),
                                        phaseIndex = phaseIndex
                                    )
                                    OperationType.AutoPayCreate(
                                        generalPayment = generalPayment
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the operation again with phase 2 from the current state rather than reusing the
     * phase-1 one. otpData is overwritten with null when either the operation or value.otp is
     * missing. The title is the result description, or the generic confirmation string when there
     * is none.
     */
    fun constructOtpData(value: AutoPayCreateResult) {
        otpData = constructGeneralPaymentOperationType(2)?.let { generalPayment ->
            value.otp?.let { otp ->
                OtpDialogData(
                    type = generalPayment,
                    url = NetworkOTP.GENERAL_PAYMENT,
                    otp = otp,
                    title = value.resultDescription?.toTextData()
                        ?: TextData.set(
                            R.string.confirmation
                        )
                )
            }
        }
    }

    /**
     * Neither callback fires when the operation cannot be built; the button handler checks for
     * that before it sets the loading state.
     */
    private fun createAutoPay(
        phaseIndex: Int,
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        // constructOtpData runs before onSuccess, so by the time the button's onSuccess reads
        // otpData it already holds the data for this response.
        constructGeneralPaymentOperationType(phaseIndex)?.let { generalPayment ->
            createAutoPayUseCase.invoke(params = generalPayment.generalPayment) { result ->
                result.isSuccess { autoPayCreateResult ->
                    constructOtpData(autoPayCreateResult)
                    // onSuccess runs only when the result carries an otp; a success without one
                    // only ends the button's loading state.
                    autoPayCreateResult.otp?.let { otp ->
                        onSuccess(otp)
                    } ?: paymentHelpViewModelApi.setActionButtonStateIsLoading(false)
                }.isFailure { apiException ->
                    onFailure(apiException)
                }
            }
        }
    }

    /**
     * True only when the conditions are agreed, the name is not blank and the amount is not zero.
     * For example, agreed with the name "Rent" and an amount of 0 gives false.
     */
    private fun createAutoPayButtonIsEnable(wasAgree: Boolean) =
        wasAgree && !(autoPayName.isBlank() || (amountIsZero()))

    /**
     * Keeps the form elements whose name contains "id" (elements with a null name drop out) and
     * sorts them by name as plain strings. Each element contributes its selected item's value if
     * it has one, otherwise its own value. For example "client_id", "account_id" and "amount" give
     * the values of account_id and then client_id.
     */
    private fun getPaylogicFields(): List<String> {
        paymentHelpViewModelApi.viewState.value.formElements.filter { it.name?.contains("id") == true }
            .sortedBy { it.name }.map { formElement: FormElementModel ->
                formElement.selectedItem?.value ?: formElement.value
            }.let {
                return it
            }
    }


    /**
     * Sets Loading before the request. On success it sets Success and replaces the view state with
     * the one the model builds against the currently selected source; a null from that builder
     * keeps the old state. On failure the error text goes into an Error state.
     */
    private fun getPaymentForm(categoryId: Int, receiverId: Int) {
        _createAutoPayState.set(ScreenStateBlank.Loading)
        getPaymentFromAutoPayEnableUseCase.invoke(
            GetPaymentFromAutoPayEnableUseCase.Params(
                categoryId = categoryId, receiverId = receiverId
            )
        ) {
            it.isSuccess { standartPaymentModel ->
                _createAutoPayState.set(ScreenStateBlank.Success)

                // Bounds are pushed only when at least one auto-pay limit is present, and the
                // other one may stay null, for example when only a maximum is given.
                if (standartPaymentModel.amountData?.minAmountAutoPay != null || standartPaymentModel.amountData?.maxAmountAutoPay != null) {
                    paymentHelpViewModelApi.updateMinMaxAmount(
                        minAmount = standartPaymentModel.amountData?.minAmountAutoPay,
                        maxAmount = standartPaymentModel.amountData?.maxAmountAutoPay
                    )
                }
                standartPaymentModel.constructAutoPayViewState(paymentHelpViewModelApi.viewState.value.selectedSource)
                    ?.let { newState ->
                        updateUiState { newState }
                    }
            }.isFailure { apiException ->
                _createAutoPayState.set(
                    ScreenStateBlank.Error(
                        msg = apiException.errorStr.toTextDataFromNull()
                    )
                )
            }
        }
    }

    /**
     * Reads the current value, applies the transform and writes the result back; every view-state
     * change in this class goes through here.
     */
    fun updateUiState(newState: (CreateAutoPayViewState) -> CreateAutoPayViewState) {
        _viewState.set(newState(viewState.value))
    }

    /**
     * A null model, or one without a category id or receiver id, ends in the default loading error
     * without any request. initInputData runs before the form request, which reads the shared
     * API's selected source.
     */
    fun initState(paymentModel: StandartPaymentModel?) {
        if (paymentModel == null) {
            _createAutoPayState.set(
                ScreenStateBlank.Error(
                    msg = TextData.set(R.string.loading_error_default)
                )
            )
            return
        }
        paymentHelpViewModelApi.initInputData(paymentModel)
        paymentModel.initPaymentData?.category?.categoryId?.let { categoryId ->
            paymentModel.initPaymentData.receiver?.receiverId?.let { receiverId ->
                getPaymentForm(categoryId, receiverId)
                // Leaves initState here, so the error below is set only when one of the ids is
                // missing.
                return
            }

        }
        _createAutoPayState.set(
            ScreenStateBlank.Error(
                msg = TextData.set(R.string.loading_error_default)
            )
        )
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }


    /**
     * A non-blank name always hides the name alert. A blank name shows the alert only once the
     * conditions are agreed; otherwise the alert keeps its previous value. The button is
     * recomputed on every change.
     */
    fun onAutoPayNameTextChanged(text: String) {
        autoPayName = text
        if (text.isNotBlank()) {
            updateUiState { it.copy(nameUnderLineAlertIsVisible = false) }
        } else {
            if (viewState.value.limitAmountConditionSwitchState)
                updateUiState { it.copy(nameUnderLineAlertIsVisible = true) }
        }
        paymentHelpViewModelApi.updateActionButtonState(
            paymentHelpViewModelApi.viewState.value.actionButtonState.copy(
                actionButtonIsEnable = createAutoPayButtonIsEnable(
                    wasAgree = viewState.value.limitAmountConditionSwitchState
                )
            )
        )
    }


    /**
     * Unsubscribes both use cases and clears the shared API that init set up with viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        getPaymentFromAutoPayEnableUseCase.unsubscribe()
        createAutoPayUseCase.unsubscribe()
        paymentHelpViewModelApi.onCleared()
    }

    /**
     * Called by the shared API, as its listener, once the commission is loaded; recomputes the
     * button from the current agreement state.
     */
    override fun onCommissionLoaded() {
        paymentHelpViewModelApi.updateActionButtonState(
            paymentHelpViewModelApi.viewState.value.actionButtonState.copy(
                actionButtonIsEnable = createAutoPayButtonIsEnable(
                    wasAgree = viewState.value.limitAmountConditionSwitchState
                )
            )
        )
    }

    /**
     * Opens the conditions PDF only when the state holds a conditionsUrl.
     */
    fun onConditionsAgreementClicked(
        requestKey: String,
        resultKey: String
    ) {
        viewState.value.conditionsUrl?.let { toPdfViewer(requestKey, resultKey, it) }
    }

    /**
     * Handles the result returned for the agreement. The switch follows the result, and the alert
     * shows when the user did not agree. Agreeing with a blank name or a zero amount brings up the
     * matching alerts, and the button is recomputed from the new value.
     */
    fun onConditionsAgreementResultChanged(wasAgree: Boolean) {
        updateUiState {
            it.copy(limitAmountConditionSwitchState = wasAgree, limitAmountConditionAlertVisibility = !wasAgree)
        }
        if (wasAgree && autoPayName.isBlank()) {
            updateUiState {
                it.copy(nameUnderLineAlertIsVisible = true)
            }
        }
        if (wasAgree && amountIsZero()) {
            paymentHelpViewModelApi.showAmountError(TextData.set(R.string.account_amount_hint))
        }
        paymentHelpViewModelApi.updateActionButtonState(
            paymentHelpViewModelApi.viewState.value.actionButtonState.copy(
                actionButtonIsEnable = createAutoPayButtonIsEnable(
                    wasAgree = wasAgree
                )
            )
        )
    }

    /**
     * Without a conditionsUrl the switch state is not stored and no viewer opens. Turning the
     * switch on opens the PDF, and turning it off clears the name and amount alerts whether or not
     * a url is present.
     */
    fun onConditionsAgreementSwitchChanged(
        isChecked: Boolean, requestKey: String, resultKey: String
    ) {

        viewState.value.conditionsUrl?.let {
            updateUiState {
                it.copy(limitAmountConditionSwitchState = isChecked, limitAmountConditionAlertVisibility = !isChecked)
            }
            if (isChecked) {
                toPdfViewer(requestKey, resultKey, it)
            }
        }
        if (!isChecked) {
            updateUiState {
                it.copy(nameUnderLineAlertIsVisible = false)
            }
            paymentHelpViewModelApi.showAmountError(null)
        }
    }

    /**
     * The phase-1 check shows a generic error dialog up front. Only after it passes is loading
     * turned on, and both callbacks turn it off again.
     */
    fun onCreateAutoPayButtonClicked() {
        if (constructGeneralPaymentOperationType(1) == null) {
            uiAction(
                CreateAutoPayUiAction.Dialog(
                    DialogData.getErrorDialog(TextData.set(R.string.base_failed_message))
                )
            )
            return
        }
        paymentHelpViewModelApi.setActionButtonStateIsLoading()
        createAutoPay(phaseIndex = 1, onSuccess = {
            paymentHelpViewModelApi.setActionButtonStateIsLoading(false)
            otpData?.let { uiAction(CreateAutoPayUiAction.OtpDialog(it)) }
        }, onFailure = {
            paymentHelpViewModelApi.setActionButtonStateIsLoading(false)
            uiAction(
                CreateAutoPayUiAction.Dialog(
                    DialogData.getErrorDialog(
                        it.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)
                    )
                )
            )
        })
    }

    /**
     * Stores the item both as the displayed amount text and as selectedItem, whose first token
     * later becomes limitAmount.
     */
    fun onLimitAmountSelected(itemModel: ItemModel) {
        updateUiState {
            it.copy(
                amount = itemModel.value.toTextData(),
                selectedItem = itemModel
            )
        }


    }

    /**
     * A resend repeats the phase-1 create request. The new otp reaches the dialog through
     * onSuccess, and createAutoPay also rebuilds otpData.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createAutoPay(phaseIndex = 1, onSuccess = onSuccess, onFailure = onFailure)
    }

    /**
     * Refreshes balances only for the selected source; the list is empty when there is none. Auto
     * pays are reloaded in a new IO scope that is not tied to viewModelScope, so onCleared does
     * not cancel that reload. The return value comes from the interface's own implementation.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        balanceCache.refreshBalancesByProductsId(listOfNotNull(paymentHelpViewModelApi.viewState.value.selectedSource?.productId))
        CoroutineScope(Dispatchers.IO).launch {
            paymentsCache.getAutoPays()
        }
        return super.onSuccessVerification(data)
    }

    /**
     * Returns null while the sources are not loaded, so the caller gets no sheet to show.
     */
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen? =
        paymentHelpViewModelApi.viewState.value.sourcesModel.sources?.let { sources ->
            Screens.ProductListBottomSheetScreen(
                products = sources,
                selectedSource = paymentHelpViewModelApi.viewState.value.selectedSource,
                resultListener = resultListener
            )
        }

    /**
     * Positions outside the source list are ignored through getOrNull.
     */
    fun onSourceSelected(position: Int) {
        paymentHelpViewModelApi.viewState.value.sourcesModel.sources?.getOrNull(position)?.let {
            paymentHelpViewModelApi.onSourceSelected(it)
        }

    }


    /**
     * Passes requestKey and resultKey unchanged to the agreement screen, along with the PDF url
     * and the conditions title.
     */
    private fun toPdfViewer(
        requestKey: String,
        resultKey: String,
        pdfUrl: String
    ) {


        navigation.globalRouter.navigateTo(
            navigation.PdfAgreementScreen(
                requestKey = requestKey,
                resultKey = resultKey,
                pdfUrl = pdfUrl,
                title = TextData.set(R.string.payments_create_auto_pay_conditions_title)
            )
        )
    }

    // Emits the action once, then resets it to None
    private fun uiAction(action: CreateAutoPayUiAction) {
        // Setting None right after means a collector that is not active at this moment misses the
        // action. Both are set on the main thread, where the screen's collector takes the action
        // at once: the use cases call back on IO, where None would overwrite it unseen.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            _uiAction.set(action)
            _uiAction.set(CreateAutoPayUiAction.None)
        }
    }
}
