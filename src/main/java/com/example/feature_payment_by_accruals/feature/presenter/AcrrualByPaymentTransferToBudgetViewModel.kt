/*
 * Runs a screen that pays a budget accrual from one of the user's products. It loads the accrual,
 * either by UIN or from a passed model, into view state, loads the source products, and recomputes
 * the balance error and fee whenever the source or amount changes. All screen data sits in one
 * immutable view state inside a StateFlow, and updateUiState replaces it whole; dialogs, OTP
 * requests and result sheets go out once each through a buffered SharedFlow. Clicking transfer
 * creates the transfer, stores the returned Otp and asks the UI for OTP verification. The
 * ResendOtpCallback hooks repeat the creation on resend, and after successful verification they
 * refresh caches, drop the paid accrual and show a success sheet whose document button uses the
 * stored Otp.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import android.graphics.Bitmap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.feature_payment_by_accruals.feature.domain.AccrualByUinUseCase
import com.example.feature_payment_by_accruals.feature.domain.TransferToBudgetCreateUseCase
import com.example.feature_payment_by_accruals.feature.model.ui.AccrualByPaymentTransferToBudgetEvents
import com.example.feature_payment_by_accruals.feature.model.ui.AccrualByPaymentTransferToBudgetViewState
import com.example.feature_payment_by_accruals.feature.navigation.PaymentByAccrualsNavDependencies

import java.io.File

import javax.inject.Inject

import kotlin.collections.getOrNull
import kotlin.collections.listOfNotNull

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
import ru.melsarel.brs2.feature_payment_by_accruals.R
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase
import ru.melsarel.brs2.feature_payments_help.domain.RemoveAccrualFromPaymentsCacheStateUseCase
import ru.melsarel.brs2.feature_payments_help.model.ProductListRequestParams
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toUIFormatWithDots
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.convertDateFormat3
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Implements ResendOtpCallback so the OTP verification flow started by onTransferButtonClick can
 * call back here to resend the code or to finish the payment.
 */
class AcrrualByPaymentTransferToBudgetViewModel @Inject constructor(
    internal val navigation: PaymentByAccrualsNavDependencies,
    private val accrualByUinUseCase: AccrualByUinUseCase,
    private val productListUseCase: ProductListUseCase,
    private val commissionUseCase: ExternalCommissionUseCase,
    private val getOperationDocumentUseCase: GetOperationDocumentUseCase,
    private val balanceCache: BalanceCache,
    private val removeAccrualFromPaymentsCacheStateUseCase: RemoveAccrualFromPaymentsCacheStateUseCase,
    private val transferToBudgetCreateUseCase: TransferToBudgetCreateUseCase,
    private val paymentsCache: PaymentsCache,
) : ViewModel(), ResendOtpCallback {

    /**
     * Null until initViewState runs. getCommissionInfo, transferByAccrual and
     * updateAccrualAndSendResultDialogEvent each read it, and each treats null as missing input
     * rather than failing.
     */
    private var accrual: AccrualModel? = null
    /**
     * Set only in the success branch of onTransferButtonClick; getOperationDocument does nothing
     * while it is still null.
     */
    private var otp: Otp? = null
    /**
     * Kept after the first send so onResume can emit the same success sheet again each time the
     * screen resumes.
     */
    private var showingResultInfo: ResultInfoLayoutBuilder? = null

    private val _viewState = MutableStateFlow(AccrualByPaymentTransferToBudgetViewState())
    val viewState: StateFlow<AccrualByPaymentTransferToBudgetViewState>
        get() = _viewState.asStateFlow()

    /**
     * tryEmit never suspends here. The five extra slots absorb bursts while subscribers are slow,
     * and with no replay an event emitted while nobody collects is not kept for later.
     */
    private val _eventsState =
        MutableSharedFlow<EventData<AccrualByPaymentTransferToBudgetEvents>>(extraBufferCapacity = 5)
    internal val eventState = _eventsState.asSharedFlow()

    /**
     * Starts at -1 and is overwritten by initViewState with the caller's category.
     */
    private var categoryId: Int = -1

    /**
     * Use cases are bound to viewModelScope before anything invokes them, so their requests live
     * as long as this ViewModel. Balance observation and source loading start at construction,
     * before any initInputData call, so the products may arrive before or after the accrual.
     */
    init {
        accrualByUinUseCase.init(viewModelScope)
        productListUseCase.init(viewModelScope)
        commissionUseCase.init(viewModelScope)
        getOperationDocumentUseCase.init(viewModelScope)
        commissionUseCase.init(viewModelScope)
        transferToBudgetCreateUseCase.init(viewModelScope)
        observeBalanceCache()
        loadSourcesProducts()
    }

    /**
     * Sets the screen loading flag before the request. The success and error actions receive this
     * ViewModel, and categoryId is passed through to the success action unchanged.
     */
    private fun accrualByUin(uin: String, categoryId: Int) {
        updateUiState {
            this.copy(
                isLoading = true
            )
        }
        accrualByUinUseCase.invoke(uin) {
            it.isSuccess { model ->
                AccrualByUinSuccessAction(this, categoryId).invoke(model)
            }.isFailure { e ->
                AccrualByUinErrorAction(this).invoke(e)
            }
        }
    }

    /**
     * The enabled flag is derived from the whole current state through buttonIsEnable, so callers
     * re-run this after any change that could affect it.
     */
    internal fun checkEnableTransferButton() {
        updateUiState {
            this.copy(
                buttonState = buttonState.copy(
                    isEnabled = viewState.value.buttonIsEnable()
                )
            )
        }
    }

    /**
     * Returns an error only when a source is selected and its balance is known and lower than the
     * amount. For example, a balance of 500 against 700 gives the error, while 700 against 700
     * gives null because equal is not less. No source or an unknown balance also gives null.
     */
    private fun getAmountError(): TextData? {
        val selectedSource = viewState.value.selectedSource
        val productBalance = selectedSource?.productBalance
        return if (selectedSource != null && productBalance != null) {
            if (productBalance.amount < viewState.value.amountModel.amount.amount) {
                TextData.set(R.string.qr_pay_card_balance_error)
            } else null
        } else null
    }

    /**
     * With no source, accrual, receiver account or positive amount, the old fee is cleared and the
     * button re-checked instead of requesting. Otherwise the fee is marked loading and the request
     * uses the selected product and the accrual's receiver requisites.
     */
    internal fun getCommissionInfo() {
        val accrual = this.accrual
        val receiverAccountNumber = accrual?.accrualRequisites?.receiverAccountNumber
        val selectedSource = viewState.value.selectedSource
        if (selectedSource == null || accrual == null || receiverAccountNumber == null || viewState.value.amountModel.amount.amount <= 0) {
            updateUiState {
                this.copy(amountModel = amountModel.copy(feeAmount = null))
            }
            checkEnableTransferButton()
            return
        }
        updateUiState {
            this.copy(amountModel = amountModel.copy(feeLoading = true, amountError = null))
        }
        commissionUseCase.invoke(
            ExternalCommissionUseCase.Params(
                source = selectedSource.productId,
                receiverAccountNumber = receiverAccountNumber,
                amount = viewState.value.amountModel.amount,
                bik = accrual.accrualRequisites.receiverBankBik.orEmpty(),
                inn = accrual.accrualRequisites.receiverInn,
            )
        ) {
            it.isSuccess { model ->
                CommissionInfoSuccessAction(this).invoke(model)
            }.isFailure { e ->
                CommissionInfoErrorAction(this).invoke(e)
            }
        }
    }

    /**
     * Downloads the payment document by the stored Otp's id. Only the success sheet's document
     * button calls it, and it shows the screen loader until the success or error action handles
     * the result.
     */
    private fun getOperationDocument() {
        otp?.let { otp ->
            val otpId = otp.otpId
            updateUiState { copy(isLoading = true) }
            getOperationDocumentUseCase.invoke(otpId) {
                it.isSuccess { file ->
                    OperationDocumentSuccessAction(this).invoke(file)
                }.isFailure { e ->
                    OperationDocumentErrorAction(this).invoke(e)
                }
            }
        }
    }

    /**
     * The createDateInfo, receiverName and purpose fields use ?.copy, so each is filled only if
     * the state already holds a non-null instance. The amount prefers the discount amount over the
     * full amount, and discountMessage falls back to TextData.empty when there is no discount.
     */
    internal fun initViewState(accrual: AccrualModel, categoryId: Int) {
        this.accrual = accrual
        this.categoryId = categoryId
        updateUiState {
            this.copy(
                createDateInfo = createDateInfo?.copy(
                    value = accrual.accrualShortData.createDate.toCalendar().toUIFormatWithDots()
                        .toTextData()
                ),
                receiverName = receiverName?.copy(value = accrual.accrualRequisites.receiverName.toTextDataFromNull()),
                purpose = purpose?.copy(value = accrual.accrualRequisites.purpose.toTextDataFromNull()),
                amountModel = viewState.value.amountModel.copy(
                    amount = accrual.accrualShortData.discountInfo?.discountAmount
                        ?: accrual.accrualShortData.amount
                ),
                discountMessage = accrual.accrualShortData.discountInfo?.let {
                    // The message is filled with the discount value and its expiry date converted
                    // by convertDateFormat3.
                    TextData.set(
                        R.string.with_discount,
                        it.discount,
                        it.discountExpiresDate.convertDateFormat3()
                    )
                } ?: TextData.empty
            )
        }
    }

    /**
     * Requests the products allowed for EXTERNAL_TRANSFER and shows a loader in the source block
     * until either branch clears it.
     */
    internal fun loadSourcesProducts() {
        var errorCount = 0
        updateUiState {
            this.copy(
                sourcesModel = viewState.value.sourcesModel.copy(isLoading = true)
            )
        }
        productListUseCase.invoke(ProductListRequestParams("EXTERNAL_TRANSFER")) {
            it.isSuccess { data ->
                val sources = data
                updateUiState {
                    this.copy(
                        sourcesModel = viewState.value.sourcesModel.copy(
                            sources = sources,
                            isLoading = false
                        )
                    )
                }
                // The first product is auto-selected only when nothing is selected yet, so a
                // reload keeps the user's choice. Selecting it also runs the balance check and the
                // fee request.
                if (viewState.value.selectedSource == null) {
                    sources.firstOrNull()?.let { setSelectedSource(it) }
                }
            }.isFailure { e ->
                val errTxt = e.errorStr?.toTextData()
                errorCount++
                updateUiState {
                    copy(
                        sourcesModel = viewState.value.sourcesModel.copy(isLoading = false)
                    )
                }
                //ошибку загрузки показываем один раз
                if (errorCount == 1) {
                    sendError(errTxt)
                }
            }
        }
    }

    /**
     * On every cache emission the current sources are re-mapped by productId. For example,
     * balances [A:100] with sources [A, B] give A a balance of 100 and leave B unchanged. Null
     * sources stay null.
     */
    private fun observeBalanceCache() {
        balanceCache.balancesFlow.onEach { balances: List<BalanceCacheModel?> ->
            withContext(Dispatchers.IO) {
                val sources = viewState.value.sourcesModel.sources?.map { product ->
                    balances.firstOrNull { it?.productId == product.productId }
                        ?.let { product.copy(productBalance = it.balance) } ?: product
                }
                updateUiState {
                    copy(sourcesModel = sourcesModel.copy(sources = sources))
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Hands the downloaded file to the global router's PDF viewer screen.
     */
    internal fun openDocument(file: File) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(file))
    }

    /**
     * Wraps an optional message and a dismiss action in an error dialog event. The default action
     * does nothing, so the dialog only closes.
     */
    internal fun sendError(message: TextData? = null, action: () -> Unit = {}) {
        sendEvent(
            AccrualByPaymentTransferToBudgetEvents.Dialog(
                DialogData.getErrorDialog(message, action = { action.invoke() })
            )
        )
    }

    /**
     * Each event is wrapped in a new EventData before emission.
     */
    internal fun sendEvent(event: AccrualByPaymentTransferToBudgetEvents) {
        _eventsState.tryEmit(EventData(event))
    }

    /**
     * Builds the success sheet with the current amount. Both close and the main button go back to
     * MainScreen, and the document button starts getOperationDocument.
     */
    internal fun sendSuccessResultDialogEvent() {
        showingResultInfo = ResultInfoLayout.Builder().setStandardResultSuccessInfo(
            title = R.string.payment_has_been_successfully_accepted_for_execution.toTextData(),
            amount = viewState.value.amountModel.amount,
            onCloseAction = {
                navigation.globalRouter.backTo(navigation.MainScreen())
            },
            onMainButtonAction = {
                navigation.globalRouter.backTo(navigation.MainScreen())
            },
            getDocumentButtonAction = {
                getOperationDocument()
            }
        )
        showingResultInfo?.let {
            sendEvent(AccrualByPaymentTransferToBudgetEvents.ResultInfo(it))
        }
    }

    /**
     * The new source must be in state before getAmountError runs, because that method reads
     * viewState rather than taking the product. The previous balanceCheck is reset so it does not
     * carry over to the new product.
     */
    internal fun setSelectedSource(product: ProductModel.Product) {
        updateUiState {
            this.copy(
                selectedSource = product,
                amountModel = amountModel.copy(balanceCheck = null)
            )
        }
        val amountError = getAmountError()
        updateUiState { this.copy(amountModel = amountModel.copy(amountError = amountError)) }
        getCommissionInfo()
    }

    /**
     * Without a UIN or a selected source it shows a generic error and returns before calling the
     * use case. Otherwise it creates the transfer and routes the resulting Otp or exception to the
     * caller's callbacks.
     */
    private fun transferByAccrual(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        val uin = accrual?.accrualShortData?.uin
        val selectedSource = viewState.value.selectedSource
        if (uin == null) {
            sendError(R.string.error.toTextData())
            return
        }
        if (selectedSource == null) {
            sendError(R.string.error.toTextData())
            return
        }
        transferToBudgetCreateUseCase.invoke(
            TransferToBudgetCreateUseCase.Params(uin, selectedSource.productId, false)
        ) {
            it.isSuccess { otp -> onSuccess(otp) }
                .isFailure { exception -> onFailure(exception) }
        }
    }

    /**
     * When the accrual has an internalId, it is converted to a Long and removed from the payments
     * cache as a GIS_GMP accrual before the success sheet is shown. Without one, the sheet is
     * shown at once.
     */
    private fun updateAccrualAndSendResultDialogEvent() {
        val savingAccrual = accrual?.accrualShortData?.internalId
        if (savingAccrual != null) {
            removeAccrualFromPaymentsCacheStateUseCase.invoke(
                RemoveAccrualFromPaymentsCacheStateUseCase.Params(
                    type = AccrualTypeEnum.GIS_GMP,
                    accrualInternalId = savingAccrual.toLong()
                )
            ) {
                // One success sheet event is sent for every value the returned flow emits.
                it.collect {
                    sendSuccessResultDialogEvent()
                }
            }
        } else {
            sendSuccessResultDialogEvent()
        }
    }

    /**
     * The lambda gets the current state both as receiver and as argument and returns the
     * replacement. Inside it, this and viewState.value refer to the same snapshot taken at call
     * time.
     */
    internal fun updateUiState(
        newState: AccrualByPaymentTransferToBudgetViewState.(AccrualByPaymentTransferToBudgetViewState) -> AccrualByPaymentTransferToBudgetViewState,
    ) {
        _viewState.set(newState.invoke(viewState.value, viewState.value))
    }

    /**
     * A null UIN shows an error dialog whose dismissal exits the screen. Otherwise the accrual is
     * loaded from the server.
     */
    fun initInputData(uin: String?, categoryId: Int) {
        if (uin == null) {
            sendError(action = { navigation.globalRouter.exit() })
            return
        }
        accrualByUin(uin, categoryId)
    }

    /**
     * This override and the two other plain overrides below only delegate to the ResendOtpCallback
     * defaults.
     */
    override fun onDestroyOTPVerificationFragment() {
        super.onDestroyOTPVerificationFragment()
    }

    override fun onFailureVerification(e: ApiException): Boolean {
        return super.onFailureVerification(e)
    }

    /**
     * A resend creates a new transfer with the same UIN and source and passes the new Otp straight
     * to the verification flow's callbacks.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        transferByAccrual(onSuccess, onFailure)
    }

    /**
     * Re-sends the stored success sheet, so it reappears after the screen is resumed. Before a
     * successful payment nothing is stored and nothing is sent.
     */
    fun onResume() {
        showingResultInfo?.run {
            sendEvent(AccrualByPaymentTransferToBudgetEvents.ResultInfo(this))
        }
    }

    /**
     * A position outside the list, or a list that has not loaded yet, is ignored.
     */
    fun onSourceSelected(position: Int) {
        viewState.value.sourcesModel.sources?.getOrNull(position)?.let {
            setSelectedSource(it)
        }
    }

    /**
     * The subscription and balance refresh run in a new IO scope that is not tied to
     * viewModelScope. They run alongside the cache removal and the success sheet, which do not
     * wait for them.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        CoroutineScope(Dispatchers.IO).launch {
            //обновим обязательные платежи
            paymentsCache.getSubscriptionsAccruals()
            //обновим кеш балансов
            balanceCache.refreshBalancesByProductsId(
                listOfNotNull(
                    viewState.value.selectedSource?.productId
                )
            )
        }
        updateAccrualAndSendResultDialogEvent()
        return false
    }

    /**
     * The button loader is switched on here and switched off in both callbacks below.
     */
    fun onTransferButtonClick() {
        updateUiState {
            copy(
                buttonState = buttonState.copy(
                    isLoading = true
                )
            )
        }
        transferByAccrual(
            {
                // The Otp is stored before the verification event goes out, so the later document
                // download has the id it needs.
                this.otp = it
                sendEvent(
                    AccrualByPaymentTransferToBudgetEvents.OtpVerification(
                        EventData(
                            OtpData(
                                url = NetworkOTP.TRANSFER_TO_BUDGET,
                                otp = it,
                                titleSuccess = ru.melsarel.brs2.utils.R.string.transfer_has_been_successfully_accepted_for_execution.toTextData()
                            )
                        )
                    )
                )
                updateUiState {
                    copy(
                        buttonState = buttonState.copy(
                            isLoading = false
                        )
                    )
                }
            },
            {
                updateUiState {
                    copy(
                        buttonState = buttonState.copy(
                            isLoading = false
                        )
                    )
                }
                sendError(
                    message = it?.errorStr.toTextDataFromNull(),
                )
            }
        )
    }

    override fun otpScreenshot(bitmap: Bitmap?) {
        super.otpScreenshot(bitmap)
    }

    /**
     * Returns null while the sources are still unloaded, so no picker opens with an empty list.
     * Otherwise the sheet gets the loaded list and marks the current selection.
     */
    fun productListScreen(
        resultListener: (requestKey: String, bundleKey: String) -> Unit,
    ): BottomSheetScreen? {
        val sources = viewState.value.sourcesModel.sources
        return if (sources != null) {
            navigation.ProductListBottomSheetScreen(
                products = sources,
                selectedSource = viewState.value.selectedSource,
                resultListener = resultListener
            )
        } else {
            null
        }
    }

    /**
     * Replaces only the amount and then re-requests the fee for the new value.
     */
    fun setPaymentAmount(balance: ProductBalance) {
        updateUiState {
            this.copy(
                amountModel = viewState.value.amountModel.copy(amount = balance)
            )
        }
        getCommissionInfo()
    }

    /**
     * Variant for a caller that already has the accrual. A null model shows an error that exits on
     * dismissal; otherwise the state is filled directly with no network request.
     */
    fun initInputData(accrualModel: AccrualModel?, categoryId: Int) {
        if (accrualModel == null) {
            sendError(action = { navigation.globalRouter.exit() })
            return
        }
        initViewState(accrual = accrualModel, categoryId = categoryId)
    }
}
