/*
 * Runs a QR-code payment screen. It stores the scanned payload and transfer info in one UI state
 * flow, loads the payment-service state and the product list, checks the amount and the card
 * balance, then creates a transfer or a subscription and hands the returned one-time code to the
 * UI as an event. As the code-verification callback, it reacts to success or failure by building
 * result layouts and, when a redirect URL exists, opening it after a delay. Every write to
 * `_uiDataState` in this class copies the current `uiModel`, so fields that are not named keep
 * their values. The expected order is `setTransferData` first, which starts the state and product
 * loads, then a pay or subscribe click, then the verification callbacks.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_payments_help.domain.ProductListFastPaymentUseCase
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.feature_qr_code_payments.domain.QrPaymentsRepository
import ru.melsarel.brs2.feature_qr_code_payments.model.EventState
import ru.melsarel.brs2.feature_qr_code_payments.model.FastPaymentSubscriptionsCreateData
import ru.melsarel.brs2.feature_qr_code_payments.model.FastPaymentSubscriptionsDeleteData
import ru.melsarel.brs2.feature_qr_code_payments.model.OtpQrTransferModel
import ru.melsarel.brs2.feature_qr_code_payments.model.QrTransferData
import ru.melsarel.brs2.feature_qr_code_payments.model.QrTransferUIModel
import ru.melsarel.brs2.feature_qr_code_payments.navigation.QrPaymentsNavDependencies
import ru.melsarel.brs2.feature_qr_code_payments.navigation.Screen
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.AddingViews
import ru.melsarel.brs2.feature_result_info.models.Alignment
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.feature_result_info.models.PlacementResult
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrCodeTransferInfo
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferType
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Built by the nested `Factory` from providers. It also acts as the resend and verification
 * callback for the code dialogs that it triggers through `EventState.OtpDialog`.
 */
class QrPaymentsViewModel @Inject constructor(
    private val repository: QrPaymentsRepository,
    private val productListUseCase: ProductListFastPaymentUseCase,
    private val getOperationDocumentUseCase: GetOperationDocumentUseCase,
    internal val navigation: QrPaymentsNavDependencies,
    private val balanceCache: BalanceCache,
    private val paymentsCache: PaymentsCache,
    private val createFastPaymentPersonalDataAgreementUseCase: CreateFastPaymentPersonalDataAgreementUseCase,
) : ViewModel(),
    ResendOtpCallback {

    /**
     * Kotlin runs this block before the property initializers declared below it, so it must not
     * touch `_uiDataState` or the other fields. It only hands `viewModelScope` to the three use
     * cases before any of them is invoked.
     */
    init {
        productListUseCase.init(viewModelScope)
        getOperationDocumentUseCase.init(viewModelScope)
        createFastPaymentPersonalDataAgreementUseCase.init(viewModelScope)
    }


    /**
     * Stays null until the payment-service state has loaded. While it is null, `personalAgreement`
     * reads as false and `navigateToAgreementScreen` passes an empty URL.
     */
    internal var fastPaymentModel : FastPaymentModel? = null
    /**
     * Assigned in `createTransfer` when the transfer needs no code. `getOperationDocument` reads
     * its `otpId`, and does nothing while this is null.
     */
    internal var otpQrModel : OtpQrTransferModel? = null
    /**
     * A pending result layout that `onResume` re-emits as a success dialog. `onCleared` drops it.
     */
    private var showingResultInfo : ResultInfoLayoutBuilder? = null

    /**
     * The single source of screen state. Methods update it as `uiModel.copy(...)`, so each write
     * keeps every field it does not name.
     */
    internal val _uiDataState = MutableStateFlow(QrTransferUIModel.EMPTY)
    /**
     * Reads the current snapshot on every access, so several copies in a row within one method
     * each build on the previous write.
     */
    internal val uiModel get() = _uiDataState.value
    val uiDataState = _uiDataState.asStateFlow()

    /**
     * Starts with a `None` event. Each new event replaces the whole wrapper.
     */
    private val _eventState = MutableStateFlow(EventData<EventState>(EventState.None))
    val eventState get() = _eventState.asStateFlow()

    /**
     * A `StateFlow` holds only the latest value. If two events are set before a collector runs,
     * only the second is seen.
     */
    internal fun setEvent(event: EventState) {
        _eventState.value = EventData(event)
    }

    /**
     * A null message falls back to the generic failure string.
     */
    internal fun setToastError(msg: String?) {
        setEvent(EventState.Toast(msg?.toTextData() ?: TextData.set(R.string.base_failed_message)))
    }

    /**
     * `action` runs when the error dialog is closed. It defaults to doing nothing.
     */
    internal fun setDialogError(msg: String?, action: () -> Unit = { }) {
        setEvent(
            EventState.Dialog(
                DialogData.get(
                    msg?.toTextData() ?: TextData.set(R.string.base_failed_message)
                ).setError(actionClose = action)
            )
        )
    }

    /**
     * Filled only by a successful `getProductList`. `setProductSelected(Int)` clamps positions
     * into this list.
     */
    var productListForPayment : List<ProductModel.Product> = listOf()
        internal set
    /**
     * True only when the model is loaded and its flag is true. A null model gives false.
     */
    val personalAgreement : Boolean get() = fastPaymentModel?.personalAgreement == true

    /**
     * Parent job only for the delayed redirect in `openLinkWithDelay`, so `cancelJob` stops a
     * pending redirect. Once cancelled, a `Job` cannot be restarted, and later launches under it
     * are cancelled at once.
     */
    private val job = Job()

    fun cancelJob() {
        job.cancel()
    }

    /**
     * `exit` leaves the current screen. `navigateToMainScreen` pops back to the main screen and is
     * the fallback for most result buttons below.
     */
    fun navigateBack() = navigation.globalRouter.exit()
    fun navigateToMainScreen() = navigation.globalRouter.backTo(navigation.MainScreen())


    fun setShowingResult(result: ResultInfoLayoutBuilder?) {
        showingResultInfo = result
    }

    /**
     * Re-shows the stored result layout when the screen comes back, for example after the PDF
     * viewer or the browser.
     */
    fun onResume() {
        if (showingResultInfo.isNotNull()) {
            showingResultInfo?.let { result ->
                setEvent(EventState.SuccessDialog(result))
            }
        }
    }

    /**
     * Cancels the pending redirect first, so the link does not open on top of the document viewer.
     */
    private fun openDocument(file: File) {
        navigation.run {
            cancelJob()
            globalRouter.navigateTo(PdfViewerScreen(file))
        }
    }


    /**
     * Устанавливает в модель данные по qr коду и информации по переводу
     *
     * @param qrPayload - содержимое qr кода
     * @param qrInfo - информация по qr коду
     */
    fun setTransferData(qrPayload: String, qrInfo: QrCodeTransferInfo) {
        // The payload and info must be in the state before `getFastPaymentState` runs. The later
        // transfer and subscription requests read `link` and `transferInfo` from `uiModel`.
        _uiDataState.value = uiModel.copy(
            link = qrPayload,
            transferInfo = qrInfo
        )

        getFastPaymentState()
    }


    /**
     * A missing approval blocks the action unless the service is already activated or the
     * agreement switch is on.
     */
    fun clickPayButton() {
        if (!uiModel.isSbpActivated && !uiModel.switchIsChecked) {
            _uiDataState.value = uiModel.copy(hasApprovalError = true)
            return
        }
        // The checks run in order and stop at the first failure, so an amount of 0.005 sets
        // `hasAmountError` and the balance check is skipped, leaving `hasCardBalanceError` as it
        // was.
        if (!checkAmount()) return
        if (!checkCardBalance()) return
        _uiDataState.value = uiModel.copy(isLoading = true)
            // `isLoading` is cleared in both callbacks after the request finishes. The code dialog
            // receives the `Otp` returned by the transfer request.
            createTransfer(
            {
                setEvent(EventState.OtpDialog(
                    OtpData(
                    url = NetworkOTP.QR_PAYMENT_TRANSFER,
                    title = TextData.set(R.string.sbp_payment),
                    otp = it
                )))
                _uiDataState.value = uiModel.copy(isLoading = false)
            },
            {
                setDialogError(it?.errorStr)
                _uiDataState.value = uiModel.copy(isLoading = false)
            }
        )
    }


    /**
     * Unlike `clickPayButton`, no amount or balance check runs before the subscription request.
     */
    fun clickSubscribeButton() {
        if (!uiModel.isSbpActivated && !uiModel.switchIsChecked) {
            _uiDataState.value = uiModel.copy(hasApprovalError = true)
            return
        }
        // The subscription's code dialog is titled with the account-link string, while the
        // payment's dialog uses the payment title.
        _uiDataState.value = uiModel.copy(isLoading = true)
        createSubscription(
            {
                setEvent(EventState.OtpDialog(
                    OtpData(
                        url = NetworkOTP.FAST_PAYMENT_SUBSCRIPTION,
                        otp = it,
                        title = TextData.set(R.string.account_link)
                    )
                ))
                _uiDataState.value = uiModel.copy(isLoading = false)
            },
            {
                setDialogError(it?.errorStr)
                _uiDataState.value = uiModel.copy(isLoading = false)
            }
        )
    }

    /**
     * Replaces only the numeric amount inside the existing amount object. If `transferInfo` or its
     * amount is null, it stays null and `checkAmount` then flags an error. Both checks run here so
     * that both error flags reflect the new value.
     */
    fun setPaymentAmount(balance: ProductBalance) {
        _uiDataState.value = uiModel.copy(
            transferInfo = uiModel.transferInfo?.copy(
                amount = uiModel.transferInfo?.amount?.copy(amount = balance.amount)
            )
        )
        checkAmount()
        checkCardBalance()
    }

    /**
     * Clamps the position into the list. With 3 products, -1 selects index 0 and 5 selects index
     * 2. With an empty list the index becomes -1 (or 0 for a negative position), the bounds check
     * fails, and nothing is selected.
     */
    fun setProductSelected(position: Int) {
        val index = when {
            position < 0 -> 0
            position >= productListForPayment.size  -> productListForPayment.size - 1
            else -> position
        }

        if (index >= 0 && index < productListForPayment.size)
            setProductSelected(productListForPayment[index])
    }

    /**
     * A new card changes the balance being compared, so the balance check runs again.
     */
    private fun setProductSelected(product: ProductModel.Product) {
        _uiDataState.value = uiModel.copy(card = product)
        checkCardBalance()
    }

    fun getAmount() = uiModel.transferInfo?.amount

    /**
     * Turns the switch on and clears the approval error, which lets the first check in
     * `clickPayButton` and `clickSubscribeButton` pass.
     */
    fun successAgreementResult(){
        _uiDataState.value = uiModel.copy(switchIsChecked = true, hasApprovalError = false)
    }

    /**
     * Both keys are only passed on to the success handler together with the returned data. Loading
     * is switched on before the request.
     */
    fun createPersonalDataConfirm(requestKey: String, resultKey : String){
        _uiDataState.value = uiModel.copy(isLoading = true)
        createFastPaymentPersonalDataAgreementUseCase(Unit){
            it.isSuccess { data ->
                    createPersonalDataConfirmSuccess(data, requestKey, resultKey)
                }.isFailure { e ->
                    createPersonalDataConfirmFailure(e)
                }
        }
    }

    fun navigateToAgreementScreen(){
        // While the model is not loaded, the agreement screen receives an empty URL.
        navigation.globalRouter.navigateTo(Screen.AgreementSbpScreen(fastPaymentModel?.pdfUrl ?: ""))
    }


    /**
     * The bottom sheet gets the current product list and the selected card. `resultListener`
     * receives two strings from it.
     */
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen =
        navigation.ProductListBottomSheetScreen(
            productListForPayment,
            uiModel.card,
            resultListener
        )

    /**
     * Account-link transfers move no amount in this check, so the flag is cleared and true is
     * returned. Otherwise a missing balance or amount counts as 0. For example, a balance of 100.0
     * against an amount of 150.0 sets the error and returns false, no card with 150.0 also fails,
     * a missing amount always passes, and an equal balance passes.
     */
    internal fun checkCardBalance(): Boolean {
        if (uiModel.transferInfo?.transferType == QrTransferType.FAST_PAYMENT_ACCOUNT_LINK) {
            _uiDataState.value = uiModel.copy(hasCardBalanceError = false)
            return true
        }
        val balance = uiModel.card?.productBalance?.amount ?: 0.toDouble()
        val minBalance = uiModel.transferInfo?.amount?.amount ?: 0.toDouble()
        if (balance < minBalance) {
            _uiDataState.value = uiModel.copy(hasCardBalanceError = true)
            return false
        }
        _uiDataState.value = uiModel.copy(hasCardBalanceError = false)
        return true
    }

    /**
     * Rejects a missing `transferInfo`, a missing amount, or an amount below 0.01. For example,
     * 0.0 is rejected and 0.01 is accepted. Every branch writes `hasAmountError`, so a passing
     * check clears an older error.
     */
    private fun checkAmount(): Boolean{
        if(uiModel.transferInfo == null || uiModel.transferInfo?.amount == null){
            _uiDataState.value = uiModel.copy(hasAmountError = true)
            return false
        } else if(uiModel.transferInfo?.amount?.amount!! < 0.01){
            _uiDataState.value = uiModel.copy(hasAmountError = true)
            return false
        } else {
            _uiDataState.value = uiModel.copy(hasAmountError = false)
            return true
        }
    }

    /**
     * Sends the payload, or an empty string if there is none, with a null first argument. The safe
     * calls mean a null repository result runs neither handler.
     */
    fun cancelSubscription() {
        viewModelScope.launch {
            repository.cancelFastPaymentSubscription(
                FastPaymentSubscriptionsDeleteData(
                    null,
                    qrPayload = uiModel.link ?: ""
                )
            )?.isSuccess {
                    cancelSubscriptionSuccess(it)
                }?.isFailure {
                    cancelSubscriptionFailure(it)
                }
        }
    }

    /**
     * Loading stays on until the product list arrives. `isSbpActivated` is set only inside the
     * product callback, so a failed product load leaves it unchanged, and the product failure
     * handler then clears loading. A failed state request resets the sources to an empty model and
     * shows its error.
     */
    private fun getFastPaymentState() {
        _uiDataState.value = uiModel.copy(isLoading = true)
        viewModelScope.launch {
            repository.getFastPaymentState()?.isSuccess { model ->
                    onFastPaymentLoaded(model)
                    getProductList { products ->
                        _uiDataState.value = uiModel.copy(
                            isSbpActivated = model.isActivated,
                            isLoading = false
                        )
                        // A payment needs a source card, so an empty list shows the generic error
                        // toast.
                        if (products.isEmpty()) {
                            setToastError(null)
                        }
                    }
                }?.isFailure {
                    _uiDataState.value = uiModel.copy(
                        sourcesModel = ProductSourcesModel(),
                        isLoading = false
                    )
                    setToastError(it.errorStr)
                }
        }
    }

    /**
     * On success the list is stored and `actionDone` runs before the first card is selected.
     * Callers therefore see the list but not yet the new `card` or `sourcesModel`. Each successful
     * call also starts another `observeBalanceCache` collection. `fnFinally` clears the sources'
     * loading flag on both outcomes.
     */
    internal fun getProductList(actionDone : (List<ProductModel.Product>) -> Unit = {}) {
        viewModelScope.launch {
            _uiDataState.value = uiModel.copy(
                sourcesModel = uiModel.sourcesModel.copy(isLoading = true)
            )
            productListUseCase(null) { result ->
                result.result(
                    fnSuccess = {
                        productListForPayment = it
                        actionDone(it)
                        if (it.isNotEmpty()) {
                            _uiDataState.value = uiModel.copy(
                                card = it[0],
                                sourcesModel = ProductSourcesModel(sources = it),
                                isLoading = false
                            )
                        } else {
                            _uiDataState.value = uiModel.copy(
                                sourcesModel = ProductSourcesModel(sources = listOf()),
                                isLoading = false
                            )
                        }
                        checkCardBalance()
                        observeBalanceCache()
                    },
                    fnFailure = {
                        setToastError(it.errorStr)
                        _uiDataState.value = uiModel.copy(
                            sourcesModel = uiModel.sourcesModel.copy(
                                isLoading = false
                            ),
                            isLoading = false
                        )
                        Unit
                    },
                    fnFinally = {
                        _uiDataState.value = uiModel.copy(
                            sourcesModel = uiModel.sourcesModel.copy(
                                isLoading = false
                            )
                        )
                    }
                )
            }
        }
    }


    /**
     * Requires a non-null transfer amount because of the `!!`. On the pay path, `checkAmount` has
     * already ensured one. A missing card sends contract id -1 and a missing link sends an empty
     * payload.
     */
    private fun createTransfer(onSuccess : (Otp) -> Unit, onFailure : (ApiException?) -> Unit) {
        if (uiModel.isNotNull()) {
            viewModelScope.launch {
                repository.createQrCodeTransfer(
                    QrTransferData(
                        qrPayload = uiModel.link ?: "",
                        contractId = uiModel.card?.productId?.contractId ?: -1,
                        transfer = uiModel.transferInfo?.amount!!
                    )
                )?.isSuccess {
                        when (it.confirmation.confirmType) {
                            // Only code confirmations go to the code dialog. Any other
                            // confirmation type is confirmed at once with no code.
                            ConfirmType.SMS, ConfirmType.EIS_SMS -> {
                                createTransferSuccess(it, onSuccess)
                            }
                            else -> {
                                // Kept so that the receipt can later be fetched by this `otpId`.
                                // The same id then confirms the operation directly.
                                otpQrModel = it
                                confirmTransfer(it.confirmation.otpId)
                            }
                        }
                    }?.isFailure { onFailure(it) }
            }
        }
    }

    /**
     * Confirms with only the operation id, passing null for the other two arguments. After
     * success, the redirect is scheduled, which only happens if a redirect URL exists.
     */
    private fun confirmTransfer(operationId: Int) {
        viewModelScope.launch {
            repository.confirmQrCodeTransfer(operationId, null, null)?.isSuccess {
                    confirmTransferSuccess(it)
                    openLinkWithDelay()
                }?.isFailure {
                    confirmTransferFailure(it)
                }
        }
    }

    /**
     * Unlike `createTransfer`, the returned `Otp` goes straight to `onSuccess` without looking at
     * the confirmation type. `isAgree` mirrors the agreement switch.
     */
    private fun createSubscription(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        if (uiModel.isNotNull()) {
            viewModelScope.launch {
                repository.createFastPaymentSubscription(
                    FastPaymentSubscriptionsCreateData(
                        qrPayload = uiModel.link ?: "",
                        contractId = uiModel.card?.productId?.contractId ?: -1,
                        isAgree = uiModel.switchIsChecked
                    )
                )?.isSuccess {
                        onSuccess(it)
                    }?.isFailure {
                        onFailure(it)
                    }
            }
        }
    }

    /**
     * Building this layout also marks the payment as completed. That flag later decides between
     * subscription and transfer for the combined purchase type. The repeat button opens the
     * redirect URL when there is one, otherwise it goes home, and the document button fetches the
     * receipt.
     */
    internal fun paymentSuccessDialog() : ResultInfoLayoutBuilder =
        ResultInfoLayout.Builder().setStandardResultSuccessInfo(
            onMainButtonAction = { navigateToMainScreen() },
            repeatButtonAction = {
                if (uiModel.transferInfo?.redirectUrl.isNotNull()) {
                    setEvent(EventState.OpenLink(uiModel.transferInfo?.redirectUrl ?:""))
                } else { navigateToMainScreen() }
            },
            getDocumentButtonAction = { getOperationDocument() }
        ).apply {
            _uiDataState.value = uiModel.copy(isPaymentCompleted = true)
            setResultName(NameResult.Info)
            setTitle(TextData.empty)
            setSubtitle(TextData.set(R.string.purchase_is_paid))

            AddingViews.DescriptionWithImage(
                ImageData.set(uiModel.transferInfo?.image ?: R.drawable.ic_sbp),
                uiModel.transferInfo?.receiverName.toTextDataFromNull(),
                Alignment.Center
            ).also { addView(it) }

            addView(AddingViews.SBPLogo)
        }

    /**
     * Used for the combined purchase after the payment part succeeds. The repeat action starts the
     * subscription request, which now runs with `isPaymentCompleted` true, so a code resend also
     * goes to `createSubscription`. At most two views are allowed per vertical container, and the
     * reject button below calls `cancelSubscription`.
     */
    internal fun paymentWithSubscriptionSuccessDialog() : ResultInfoLayoutBuilder =
        ResultInfoLayout.Builder().setStandardResultSuccessInfo(
            onMainButtonAction = { navigateToMainScreen() },
            onMainButtonText = TextData.set(R.string.link_action),
            repeatButtonAction = { clickSubscribeButton() }
        ).apply {
            _uiDataState.value = uiModel.copy(isPaymentCompleted = true)
            setResultName(NameResult.Info)
            setTitle(TextData.empty)
            setSubtitle(TextData.set(R.string.purchase_is_paid))
            setMaxCountViewsInVerticalContainers(2)

            AddingViews.DescriptionWithImage(
                ImageData.set(uiModel.transferInfo?.image ?: R.drawable.ic_sbp),
                uiModel.transferInfo?.receiverName.toTextDataFromNull(),
                Alignment.Center
            ).also { addView(it) }

            addView(AddingViews.TextGray(TextData.set(R.string.account_link_subtitle)))
            addView(AddingViews.SBPLogo)

            addView(
                AddingViews.TextButtonGreen(
                    TextData.set(R.string.reject),
                    ::cancelSubscription
                ),
                PlacementResult.BottomContainerVertical
            )
        }

    /**
     * Unlike the payment layouts, this one leaves `isPaymentCompleted` unchanged.
     */
    private fun subscriptionSuccessDialog() : ResultInfoLayoutBuilder =
        ResultInfoLayout.Builder().setStandardResultSuccessInfo(
            onMainButtonAction = { navigateToMainScreen() },
            repeatButtonAction = {
                if (uiModel.transferInfo?.redirectUrl.isNotNull()) {
                    setEvent(EventState.OpenLink(uiModel.transferInfo?.redirectUrl ?:""))
                } else { navigateToMainScreen() }
            }
        ).apply {
            setResultName(NameResult.Info)
            setTitle(TextData.empty)
            setSubtitle(TextData.set(R.string.account_link_success))

            AddingViews.DescriptionWithImage(
                ImageData.set(uiModel.transferInfo?.image ?: R.drawable.ic_sbp),
                uiModel.transferInfo?.receiverName.toTextDataFromNull(),
                Alignment.Center
            ).also { addView(it) }
            addView(AddingViews.TextGray(TextData.set(R.string.returned_to_store_website)))
            addView(AddingViews.SBPLogo)
        }

    /**
     * Same content as the subscription result, but with the canceled subtitle, the error icon and
     * the red colour.
     */
    internal fun cancelSubscriptionDialog() : ResultInfoLayoutBuilder =
        ResultInfoLayout.Builder().setStandardResultSuccessInfo(
            onMainButtonAction = { navigateToMainScreen() },
            repeatButtonAction = {
                if (uiModel.transferInfo?.redirectUrl.isNotNull()) {
                    setEvent(EventState.OpenLink(uiModel.transferInfo?.redirectUrl ?:""))
                } else { navigateToMainScreen() }
            }
        ).apply {
            setResultName(NameResult.Info)
            setTitle(TextData.empty)
            setSubtitle(TextData.set(R.string.account_link_canceled))
            setIcon(IconResult.Error)
            setColor(ColorResult.RedDefault)

            AddingViews.DescriptionWithImage(
                ImageData.set(uiModel.transferInfo?.image ?: R.drawable.ic_sbp),
                uiModel.transferInfo?.receiverName.toTextDataFromNull(),
                Alignment.Center
            ).also { addView(it) }
            addView(AddingViews.TextGray(TextData.set(R.string.returned_to_store_website)))
            addView(AddingViews.SBPLogo)
        }


    /**
     * Schedules nothing when there is no redirect URL. The URL is read again after the 5-second
     * delay, so the value current at that moment is opened.
     */
    internal fun openLinkWithDelay(){
        if (uiModel.transferInfo?.redirectUrl.isNotNull()) {
            // Opens the redirect link after 5 seconds unless the job was cancelled
            viewModelScope.launch(job) {
                delay(5_000)
                setEvent(EventState.OpenLink(uiModel.transferInfo?.redirectUrl ?:""))
            }
        }
    }

    /**
     * Does nothing when no `otpId` is stored. A successful result with a null file clears loading
     * without opening anything.
     */
    private fun getOperationDocument() {
        otpQrModel?.confirmation?.otpId?.let {

            _uiDataState.value = uiModel.copy(isLoading = true)

            getOperationDocumentUseCase(
                it
            ) { result ->
                result.result(
                    fnSuccess = {
                        _uiDataState.value = uiModel.copy(isLoading = false)
                        it?.let { file -> openDocument(file) } ?: Unit
                    },
                    fnFailure = {
                        _uiDataState.value = uiModel.copy(isLoading = false)
                        setToastError(it.errorStr ?: "")
                    }
                )
            }
        }
    }

    /**
     * The Ready button dismisses the layout, and the dismiss listener then returns to the main
     * screen.
     */
    private fun subscriptionFailureDialog(exception: ApiException) : ResultInfoLayoutBuilder =
        ResultInfoLayout.Builder().wrapContent()
            .setDismissListener {
                navigateToMainScreen()
            }
            .setErrorResultInfo().apply {
                setTitle(TextData.empty)
                setSubtitle(exception.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message))
                addButtonActionFillMaxWidth(
                    TextData.set(R.string.action_ready),
                    onClick = { it.dismiss() }
                )
            }

    /**
     * Each call adds a collector in `viewModelScope`. Null entries are dropped before the balances
     * are applied on the IO dispatcher.
     */
    internal fun observeBalanceCache() {
        balanceCache.balancesFlow.onEach { list ->
            withContext(Dispatchers.IO) {
                // Cached balances are copied into the product list and the selected card, and the
                // card balance is checked again.
                applyBalanceCache(list.filterNotNull())
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Unsubscribes the product use case and drops the pending result so that `onResume` has
     * nothing to re-show.
     */
    override fun onCleared() {
        super.onCleared()
        productListUseCase.unsubscribe()
        showingResultInfo = null
    }

    /**
     * Refreshes the balance of the selected card only, or of none if no card is selected, then
     * picks the result by transfer type. For the combined type, the first success finds
     * `isPaymentCompleted` false and shows the combined layout, which sets the flag. The second
     * success, for the subscription, then shows the subscription result and schedules the
     * redirect. Other types show nothing, and the method always returns false.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        balanceCache.refreshBalancesByProductsId(
            listOfNotNull(uiModel.card?.productId)
        )
        when (uiModel.transferInfo?.transferType){
            QrTransferType.FAST_PAYMENT_ACCOUNT_LINK -> {
                // The subscriptions are reloaded in a separate IO scope, independent of
                // `viewModelScope`.
                CoroutineScope(Dispatchers.IO).launch {
                    paymentsCache.getfastPaymentSubscriptions()
                }
                setEvent(EventState.SuccessDialog(subscriptionSuccessDialog()))
                openLinkWithDelay()
            }

            QrTransferType.FAST_PAYMENT_PURCHASE -> {
                setEvent(EventState.SuccessDialog(paymentSuccessDialog()))
                openLinkWithDelay()
            }

            QrTransferType.FAST_PAYMENT_PURCHASE_WITH_SUBSCRIPTION -> {
                CoroutineScope(Dispatchers.IO).launch {
                    paymentsCache.getfastPaymentSubscriptions()
                }
                if (uiModel.isPaymentCompleted) {
                    setEvent(EventState.SuccessDialog(subscriptionSuccessDialog()))
                    openLinkWithDelay()
                } else {
                    setEvent(EventState.SuccessDialog(paymentWithSubscriptionSuccessDialog()))
                }
            }

            else -> { }
        }
        return false
    }

    /**
     * An account-link error code gets a plain dialog with OK. Any other code gets the error result
     * layout, which returns to the main screen when dismissed. Always returns false.
     */
    override fun onFailureVerification(exception: ApiException): Boolean {
        when(exception.codeType){
            ApiException.CodeType.AccountLink ->
                setEvent(EventState.Dialog(DialogData(
                    title = TextData.set(R.string.error),
                    message = exception.errorStr.toTextDataFromNull(),
                    positiveButton = TextData.set(R.string.ok)
                )))
            else ->
                setEvent(EventState.SuccessDialog(
                    subscriptionFailureDialog(exception)
                ))
        }

        return false
    }

    /**
     * A resend repeats the same creation request that produced the first code, so the dialog
     * receives a new `Otp`. For the combined type, `isPaymentCompleted` decides which request
     * applies. For any other type, neither callback is invoked.
     */
    override fun onResendOtp(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        when (uiModel.transferInfo?.transferType) {
            QrTransferType.FAST_PAYMENT_ACCOUNT_LINK ->
                createSubscription(
                    onSuccess = onSuccess,
                    onFailure = onFailure
                )


            QrTransferType.FAST_PAYMENT_PURCHASE ->
                createTransfer(
                    onSuccess = onSuccess,
                    onFailure = onFailure
                )


            QrTransferType.FAST_PAYMENT_PURCHASE_WITH_SUBSCRIPTION -> {
                if (uiModel.isPaymentCompleted) {
                    createSubscription(
                        onSuccess = onSuccess,
                        onFailure = onFailure
                    )
                }
                else {
                    createTransfer(
                        onSuccess = onSuccess,
                        onFailure = onFailure
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * The providers are resolved only inside `create`, so each view model gets the instances that
     * the graph supplies at that moment.
     */
    class Factory @Inject constructor(
        private val repository: Provider<QrPaymentsRepository>,
        private val productListUseCase : Provider<ProductListFastPaymentUseCase>,
        private val getOperationDocumentUseCase : Provider<GetOperationDocumentUseCase>,
        private val navigation: Provider<QrPaymentsNavDependencies>,
        private val balanceCache: Provider<BalanceCache>,
        private val paymentsCache: Provider<PaymentsCache>,
        private val createFastPaymentPersonalDataAgreementUseCase :
        Provider<CreateFastPaymentPersonalDataAgreementUseCase>,
        ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Passes only when the requested class is `QrPaymentsViewModel` or one of its
            // supertypes. The cast to `T` is unchecked, and any other class throws.
            if (modelClass.isAssignableFrom(QrPaymentsViewModel::class.java)) {
                return QrPaymentsViewModel(
                    repository.get(),
                    productListUseCase.get(),
                    getOperationDocumentUseCase.get(),
                    navigation.get(),
                    balanceCache.get(),
                    paymentsCache.get(),
                    createFastPaymentPersonalDataAgreementUseCase.get()
                ) as T
            }
            throw IllegalStateException("Unknown ViewModel class")
        }
    }

    companion object {
        private const val PERSONAL_AGREEMENT_ACCEPT_TYPE = 31
    }
}
