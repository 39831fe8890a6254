/*
 * Drives a screen for buying a credit history report. It loads the paying products and the
 * purchase form, builds purchase parameters from the current UI state, and creates the purchase to
 * get a one-time code. It then confirms that code and shows a success result. Screen state lives
 * in `_uiState` and is changed only through `updateUiState` transforms, while one-off events such
 * as dialogs, toasts and result layouts go through `_eventsState`. Every use case receives
 * `viewModelScope` in the constructor before any call, and changes to the balance cache reload the
 * products and re-check the balance. The success layout is kept in `showingResultInfo` and sent
 * again on each resume until it is closed.
 */
package ru.elletix.feature_credit_history.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.elletix.feature_credit_history.R
import ru.elletix.feature_credit_history.feature.domain.ConfirmCreditHistoryPurchaseUseCase
import ru.elletix.feature_credit_history.feature.domain.CreateCreditHistoryPurchaseUseCase
import ru.elletix.feature_credit_history.feature.domain.GetCreditHistoryPurchaseFormUseCase
import ru.elletix.feature_credit_history.feature.domain.SourceProductListUseCase
import ru.elletix.feature_credit_history.feature.model.other.CreateCreditHistoryPurchaseParams
import ru.elletix.feature_credit_history.feature.model.response.CreditHistoryPurchaseConfirmModel
import ru.elletix.feature_credit_history.feature.model.ui.CreditHistoryPaymentUiModel
import ru.elletix.feature_credit_history.feature.model.ui.UiEvents
import ru.elletix.feature_credit_history.feature.navigation.CreditHistoryNavDependencies
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.AddingViews
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.convertToDateDMYHM2
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Implements `ShowCustomResultDialogCallback`, so the code-entry flow calls `onResendOtp` to get a
 * fresh code and `showCustomResultDialog` to confirm the entered one.
 */
internal class CreditHistoryPaymentViewModel @Inject constructor(
    private val navigation: CreditHistoryNavDependencies,
    private val productListUseCase: SourceProductListUseCase,
    private val getCreditHistoryPurchaseFormUseCase: GetCreditHistoryPurchaseFormUseCase,
    private val createCreditHistoryPurchaseUseCase: CreateCreditHistoryPurchaseUseCase,
    private val confirmCreditHistoryPurchaseUseCase: ConfirmCreditHistoryPurchaseUseCase,
    private val getOperationDocumentUseCase: GetOperationDocumentUseCase,
    private val balanceCache: BalanceCache,
) : ViewModel(), ShowCustomResultDialogCallback {

    /**
     * Single source of screen state; every change goes through `updateUiState`, which copies the
     * current value.
     */
    private val _uiState = MutableStateFlow(CreditHistoryPaymentUiModel())
    val uiState: StateFlow<CreditHistoryPaymentUiModel>
        get() = _uiState.asStateFlow()
    /**
     * Read at call time, so `checkBalance` and `getCreditHistoryPurchaseParams` see the latest
     * product, amount and form even when called right after an update.
     */
    private val state: CreditHistoryPaymentUiModel
        get() = _uiState.value

    /**
     * Starts with `UiEvents.None` so collectors have a value before any real event; each event is
     * wrapped in a new `EventData`.
     */
    private val _eventsState = MutableStateFlow(EventData<UiEvents>(UiEvents.None))
    val eventState = _eventsState.asStateFlow()

    /**
     * Holds the success layout from `showSuccessDialog` until its close or main button, or
     * `onCleared`, sets it back to null.
     */
    private var showingResultInfo: ResultInfoLayoutBuilder? = null

    /**
     * Mirrors `state.selectedSourceProduct`; `observeBalanceCache` and `showCustomResultDialog`
     * read the product id from here.
     */
    internal var selectSourceProduct: ProductModel? = null

    /**
     * Replaced on each successful product load; the bottom sheet and index selection read from it.
     */
    var sourceProducts: List<ProductModel> = emptyList()
        internal set

    /**
     * `getOperationDocument` does nothing while this is null.
     */
    internal var operationId: Int? = null

    /**
     * Scopes are handed to the use cases before `observeBalanceCache` starts, because its
     * collector can call `productListUseCase` through `loadSourceProducts`.
     */
    init {
        productListUseCase.init(viewModelScope)
        getCreditHistoryPurchaseFormUseCase.init(viewModelScope)
        getOperationDocumentUseCase.init(viewModelScope)
        createCreditHistoryPurchaseUseCase.init(viewModelScope)
        confirmCreditHistoryPurchaseUseCase.init(viewModelScope)
        observeBalanceCache()
    }

    fun onIssueCardClick() {
        navigation.globalRouter.navigateTo(navigation.IssueCardScreen())
    }

    /**
     * Returns null while `sourceProducts` is empty, so the caller must handle the case where no
     * sheet can be shown; otherwise the sheet gets the list, the current selection and the
     * listener.
     */
    fun productListScreen(
        isSourceList: Boolean,
        resultListener: (
            requestKey: String,
            result: String,
        ) -> Unit,
    ): BottomSheetScreen? {
        val productList = sourceProducts
        if (productList.isNotEmpty()) {
            return navigation.ProductListBottomSheetScreen(
                productList,
                uiState.value.selectedSourceProduct,
                resultListener,
            )
        }
        return null
    }

    /**
     * `position` indexes `sourceProducts` directly, so an index outside the loaded list throws
     * `IndexOutOfBoundsException`.
     */
    fun selectSourceProduct(position: Int) {
        selectSourceProduct(sourceProducts[position])
    }

    /**
     * Starts the first load of products and the purchase form; this is separate from the
     * constructor's `init` block, which only wires scopes and the balance observer.
     */
    fun init() {
        startLoadingData()
    }

    fun onButtonClicked() {
        createCreditHistoryPurchase()
    }

    fun setAmount(amount: ProductBalance) {
        updateUiState {
            copy(amount = amount)
        }
    }

    /**
     * Updates both the field and the UI state, ends the source loading flag, and then re-checks
     * the balance against the amount already entered.
     */
    internal fun selectSourceProduct(product: ProductModel) {
        selectSourceProduct = product
        updateUiState {
            copy(selectedSourceProduct = product, isLoadingSourceProduct = false)
        }
        checkBalance()
    }

    /**
     * Sets the not-enough-money text when the entered amount exceeds the product balance and
     * clears it otherwise. For example, with a balance of 1000, an amount of 1500 sets the warning
     * and an amount of 800 sets it to null. If the product or its balance amount is null,
     * `balanceCheck` keeps its old value.
     */
    private  fun checkBalance() {
        state.selectedSourceProduct?.productBalance?.amount?.let { productBalance ->
            updateUiState {
                copy(
                    balanceCheck = if (state.amount.amount > productBalance) R.string.not_enough_money_for_operation.toTextData() else null,
                )
            }
        }
    }

    /**
     * Starts the product load and the form request side by side. When the form arrives, its amount
     * replaces the current one only if it is non-null. If the form fails, an error dialog opens,
     * and closing it leaves the screen.
     */
    private  fun startLoadingData() {
        updateUiState { startLoading() }
        loadSourceProducts()
        getCreditHistoryPurchaseFormUseCase(Unit) { either ->
            either
                .isSuccess {
                    updateUiState {
                        copy(
                            purchaseFormModel = it,
                            amount = it.amount ?: amount,
                        ).stopLoading()
                    }
                }
                .isFailure {
                    updateUiState { stopLoading() }
                    sendDialogError(it.errorStr?.toTextData() ?: R.string.base_failed_message.toTextData()) {
                        exit()
                    }
                }
        }
    }

    /**
     * A resend goes through the same creation request, which produces a new `Otp` from the current
     * state.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createPurchase(onSuccess, onFailure)
    }

    /**
     * `selectProduct` keeps a given product selected across reloads, as used by
     * `observeBalanceCache`; with null, the first product is taken.
     */
    private fun loadSourceProducts(selectProduct: ProductId? = null) {
        viewModelScope.launch {

            updateUiState {
                copy(
                    isLoadingSourceProduct = true,
                )
            }

            productListUseCase.invoke(Unit) { result ->
                result.result(
                    {
                        sourceProducts = it

                        // This falls back to the first product when no id was passed or the id is
                        // not in the list. An empty list leaves the previous selection unchanged and
                        // only ends the source loading.
                        val product = selectProduct?.let { id -> it.find { product -> product.productId == id } }
                            ?: it.firstOrNull()
                        if (product != null) selectSourceProduct(product) else updateUiState { copy(isLoadingSourceProduct = false) }
                    },
                    { error ->
                        error.errorStr?.let { msg ->
                            sendDialogError(msg.toTextData()) { }
                        }

                        // The dialog appears only when the error carries a message, but both the
                        // source loading flag and the general loading state are cleared either
                        // way.
                        updateUiState { copy(isLoadingSourceProduct = false).stopLoading() }
                    },
                )
            }
        }
    }

    /**
     * On each emission from the balance cache, if any entry's product id equals the selected
     * product's id, the products are reloaded with that product kept. `checkBalance` runs after
     * every emission. With no selection, a null entry, or an entry with a null id, still matches,
     * and the reload then selects the first product.
     */
    private fun observeBalanceCache() {
        balanceCache.balancesFlow.onEach {
            // The match, the reload launch and the balance check all run on the IO dispatcher.
            withContext(Dispatchers.IO) {
                if (it.find { balance ->
                        balance?.productId == selectSourceProduct?.productId
                    } != null) {
                    loadSourceProducts(selectSourceProduct?.productId)
                }
                checkBalance()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Re-sends the saved success layout each time the screen resumes, such as after the PDF viewer
     * opened from its document button, so the result stays on screen until it is closed.
     */
    fun onResume() {
        if (showingResultInfo.isNotNull()) {
            sendEvent(UiEvents.ResultLayout(showingResultInfo!!))
        }
    }

    /**
     * On success, opens the code dialog for `CREDIT_HISTORY_PURCHASE` with the report description.
     * On failure, shows an error result layout titled with the server message when there is one,
     * and otherwise the generic failure dialog.
     */
    private  fun createCreditHistoryPurchase() {
        updateUiState { startLoading() }
        createPurchase(
            onSuccess = { otp ->

                updateUiState {
                    stopLoading()
                }
                sendEvent(
                    UiEvents.OtpDialog(
                        OtpData(
                            NetworkOTP.CREDIT_HISTORY_PURCHASE,
                            otp,
                            operations = listOf(
                                OperationInfo.Description(
                                    R.string.confirmation_credit_history_report.toTextData(),
                                    R.style.Text_15_GrayLight,
                                ),
                            ),
                        ),
                    ),
                )
            },
            onFailure = { e ->

                updateUiState {
                    stopLoading()
                }
                if (e.errorStr.isNotNull()) {
                    sendEvent(
                        UiEvents.ResultLayout(
                            ResultInfoLayout.Builder().apply {
                                setErrorResultInfo()
                                wrapContent()
                                setTitle(e.errorStr!!.toTextData())
                            },
                        ),
                    )
                } else {
                    sendDialogError(R.string.base_failed_message.toTextData())
                }
            },
        )
    }

    /**
     * Called with the entered code. The balances for the selected product are refreshed first (the
     * list is empty if none is selected). The code's id and value are then confirmed, and on
     * success the result layout is built before `onSuccess` runs.
     */
    override fun showCustomResultDialog(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException?) -> Unit,
    ) {
        balanceCache.refreshBalancesByProductsId(listOfNotNull(selectSourceProduct?.productId))
        confirmCreditHistoryPurchaseUseCase(
            ConfirmCreditHistoryPurchaseUseCase.Params(
                otpId = otpModel.otpId,
                otpValue = otpModel.otpNumber
            )
        ) { result ->
            result.isSuccess { confirmModel ->
                showSuccessDialog(confirmModel)
                onSuccess()
            }.isFailure {
                onFailure.invoke(it)
            }
        }
    }

    /**
     * Both the close action and the main button clear the saved layout before leaving, so
     * `onResume` will not show it again. The document button only requests the document and keeps
     * the layout.
     */
    internal fun showSuccessDialog(info: CreditHistoryPurchaseConfirmModel) {
        viewModelScope.launch {
            showingResultInfo = ResultInfoLayout.Builder().apply {
                setStandardResultSuccessInfo(
                    title = TextData.empty,
                    onCloseAction = {
                        showingResultInfo = null
                        exit()
                    },
                    onMainButtonAction = {
                        showingResultInfo = null
                        exit()
                    },
                    getDocumentButtonAction = {
                        getOperationDocument()
                    },
                )
                setResultName(NameResult.None)
                setTitle(R.string.transfer_done.toTextData())
                // Falls back to empty text when the confirmation has no amount.
                setAmount(info.amount?.toMoneyTextDataAutoInt() ?: TextData.empty)
                // The server message appears as the subtitle only while the report is not ready
                // and a message exists; in every other case the subtitle is empty.
                if (!info.isReportReady && info.message.isNotNull()) {
                    setSubtitle(
                        info.message.toTextDataFromNull(),
                    )
                } else {
                    setSubtitle(TextData.empty)
                }
            }
            sendEvent(UiEvents.ResultLayout(showingResultInfo!!))
        }
    }

    /**
     * Shows loading while the document is fetched. A successful response with a null file only
     * stops loading, and a failure shows a toast with the server text or the generic message.
     */
    private fun getOperationDocument() {
        operationId?.let { id ->
            updateUiState { startLoading() }
            getOperationDocumentUseCase.invoke(id) { either ->
                either.result(
                    {
                        updateUiState { stopLoading() }
                        if (it != null) openDocument(it)
                    },
                    { error ->
                        updateUiState { stopLoading() }
                        sendToast(error.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message))
                    },
                )
            }
        }
    }

    private fun openDocument(file: File) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(file))
    }

    /**
     * `action` runs when the error dialog is closed; by default it does nothing.
     */
    internal fun sendDialogError(
        msg: TextData,
        action: () -> Unit = {},
    ) {
        sendEvent(
            UiEvents.Dialog(
                DialogData.getErrorDialog(msg).setError(actionClose = action),
            ),
        )
    }

    /**
     * `dialogData` lets a caller adjust the info dialog before it is sent; by default the dialog
     * is left unchanged.
     */
    private fun sendDialogInfo(
        msg: TextData,
        dialogData: DialogData.() -> DialogData = { this },
    ) {
        sendEvent(UiEvents.Dialog(DialogData.get(msg).dialogData()))
    }

    internal fun sendToast(msg: TextData) {
        sendEvent(UiEvents.Toast(msg))
    }

    /**
     * Replaces the single held event, so a collector that has not yet read one event may see only
     * the newer one.
     */
    private fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    /**
     * When no parameters can be built (no product selected), it fails at once with a bare
     * `ApiException` and makes no request.
     */
    private fun createPurchase(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit,
    ) {
        val creditHistoryPurchaseParams = getCreditHistoryPurchaseParams()
        if (creditHistoryPurchaseParams != null) {
            createCreditHistoryPurchaseUseCase.invoke(creditHistoryPurchaseParams) { result ->
                result.result(onSuccess, onFailure)
            }
        } else {
            onFailure(ApiException())
        }
    }

    private fun navigateToPdfViewer(pdf: String) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(pdf))
    }

    /**
     * Returns null only when the selected product has no id. Missing form fields become empty
     * strings, and `isOfferAcceptance` is always true.
     */
    private fun getCreditHistoryPurchaseParams(): CreateCreditHistoryPurchaseParams? {
        state.selectedSourceProduct?.productId?.let { sourceProductId ->
            return CreateCreditHistoryPurchaseParams(
                isOfferAcceptance = true,
                destinationName = state.purchaseFormModel?.destinationName.orEmpty(),
                purpose = state.purchaseFormModel?.purpose.orEmpty(),
                amount = state.amount,
                destinationAccount = state.purchaseFormModel?.destinationAccount.orEmpty(),
                inn = state.purchaseFormModel?.inn.orEmpty(),
                productSource = sourceProductId,
            )
        }
        return null
    }

    /**
     * Lists the receiver and the source (product name and account number on two lines) every time.
     * The date, amount and commission rows are added only when those values are non-null, and the
     * card row only when the card number is not empty.
     */
    private fun getDescriptionForResultDialog(confirmModel: CreditHistoryPurchaseConfirmModel): MutableList<AddingViews> {
        val details = mutableListOf<AddingViews>()
        with(confirmModel) {
            if (operationDate.isNotNull()) {
                details += AddingViews.ItemInfoHorizontal(
                    R.string.operation_done_date.toTextData(),
                    operationDate?.convertToDateDMYHM2().toTextDataFromNull(),
                )
            }
            details += AddingViews.ItemInfoHorizontal(
                R.string.payment_receiver_full.toTextData(),
                destinationName.toTextData(),
            )
            details += AddingViews.ItemInfoHorizontal(
                R.string.transfer_source.toTextData(),
                "${sourceProductName}\n$sourceAccountNumber".toTextData(),
            )
            if (sourceCardNumber.length > 0) {
                details += AddingViews.ItemInfoHorizontal(
                    R.string.card_number.toTextData(),
                    sourceCardNumber.toTextData(),
                )
            }

            if (amount.isNotNull()) {
                details += AddingViews.ItemInfoHorizontal(
                    R.string.transfer_amount.toTextData(),
                    amount?.toMoneyTextDataAutoInt() ?: TextData.empty,
                )
            }

            if (commission.isNotNull()) {
                details += AddingViews.ItemInfoHorizontal(
                    R.string.payment_commission.toTextData(),
                    commission?.toMoneyTextDataAutoInt() ?: TextData.empty,
                )
            }
        }

        return details
    }

    internal fun exit() {
        navigation.globalRouter.exit()
    }

    /**
     * The transform is applied to the current value, so callers write `copy(...)` or
     * `startLoading()` against the latest state.
     */
    internal fun updateUiState(transform: CreditHistoryPaymentUiModel.() -> CreditHistoryPaymentUiModel) {
        updateUiState(_uiState.value.transform())
    }

    private fun updateUiState(newState: CreditHistoryPaymentUiModel) {
        _uiState.set(newState)
    }

    /**
     * Drops the saved result layout together with the actions it holds before the view model is
     * cleared.
     */
    override fun onCleared() {
        showingResultInfo = null
        super.onCleared()
    }
}
