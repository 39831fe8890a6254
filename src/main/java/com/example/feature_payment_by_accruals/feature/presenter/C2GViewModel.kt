/*
 * Runs a payment screen for an accrual that is loaded by its uin or described by a QR payload,
 * from loading data through transfer creation, OTP confirmation and the result dialog. Either
 * initInputData overload starts loading, fills C2GViewState with the accrual or QR data and the
 * source products, and then keeps the amount, commission and transfer-button flags in step with
 * user input. Each create, resend and confirm step takes one of two routes: the budget-transfer
 * route when accrual.amountExceedC2gLimit is true, and the C2g route otherwise. The create step
 * stores the returned Otp, which a later operation-document request needs. The fields accrual,
 * qrInfo, otp, fromQR and showingResultInfo are state that these steps share.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import androidx.lifecycle.viewModelScope
import com.example.feature_payment_by_accruals.feature.domain.AccrualByUinAndSbpUseCase
import com.example.feature_payment_by_accruals.feature.domain.C2gProductListUseCase
import com.example.feature_payment_by_accruals.feature.domain.C2gTransferConfirmUseCase
import com.example.feature_payment_by_accruals.feature.domain.C2gTransferCreateUseCase
import com.example.feature_payment_by_accruals.feature.domain.SbpUseCase
import com.example.feature_payment_by_accruals.feature.domain.TransferToBudgetConfirmUseCase
import com.example.feature_payment_by_accruals.feature.domain.TransferToBudgetCreateUseCase
import com.example.feature_payment_by_accruals.feature.model.C2gTransferResult
import com.example.feature_payment_by_accruals.feature.model.ui.C2GEvents
import com.example.feature_payment_by_accruals.feature.model.ui.C2GViewState
import com.example.feature_payment_by_accruals.feature.navigation.PaymentByAccrualsNavDependencies
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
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
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferSubTypeEnum
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.general_models.models.qr_payments.C2g
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

/**
 * Also acts as the OTP feature's callback: onResendOtp and showCustomResultDialog let that feature
 * resend and confirm through the same route that created the transfer.
 */
class C2GViewModel @Inject constructor(
    internal val navigation: PaymentByAccrualsNavDependencies,
    private val accrualByUinAndSbpUseCase: AccrualByUinAndSbpUseCase,
    private val sbpUseCase: SbpUseCase,
    private val c2gProductListUseCase: C2gProductListUseCase,
    private val defaultProductListUseCase: ProductListUseCase,
    private val externalCommissionUseCase: ExternalCommissionUseCase,
    private val getOperationDocumentUseCase: GetOperationDocumentUseCase,
    internal val balanceCache: BalanceCache,
    internal val removeAccrualFromPaymentsCacheStateUseCase: RemoveAccrualFromPaymentsCacheStateUseCase,
    private val c2gTransferCreateUseCase: C2gTransferCreateUseCase,
    private val transferToBudgetCreateUseCase: TransferToBudgetCreateUseCase,
    private val c2gTransferConfirmUseCase: C2gTransferConfirmUseCase,
    private val transferToBudgetConfirmUseCase: TransferToBudgetConfirmUseCase,
    internal val paymentsCache: PaymentsCache,
    private val createFastPaymentPersonalDataAgreementUseCase: CreateFastPaymentPersonalDataAgreementUseCase,
) : BaseStateViewModel<C2GViewState, C2GEvents>(), ShowCustomResultDialogCallback {
    /**
     * While this is null, every `amountExceedC2gLimit == true` check is false, so create, resend,
     * confirm and source loading all take the C2g route.
     */
    internal var accrual: AccrualModel? = null
    /**
     * Passed unchanged to both create use cases; it stays false unless setIsFromQR is called
     * before the transfer button is pressed.
     */
    private var fromQR = false
    /**
     * Set by the create callbacks in onTransferButtonClick; getOperationDocument uses its otpId
     * and does nothing while it is null.
     */
    private var otp: Otp? = null
    /**
     * Set only by initViewStateByQrInfo in this class; its c2g.qrcId goes into the C2g create
     * request and its redirectUrl drives the link events.
     */
    internal var qrInfo: QrTransferInfoModelV2? = null
    /**
     * Holds the most recently built result layout, which sendResultInfoEvent,
     * sendSuccessResultDialogEvent and setShowingResult replace.
     */
    private var showingResultInfo: ResultInfoLayoutBuilder? = null

    override val _viewState: MutableStateFlow<C2GViewState> = MutableStateFlow(C2GViewState())
    /**
     * The arguments are replay 3 and extraBufferCapacity 5, so up to three recent events reach a
     * collector that subscribes late, and eight can be buffered before emit suspends.
     */
    override val _eventsState: MutableSharedFlow<EventData<C2GEvents>> =
        MutableSharedFlow(3, 5)
    /**
     * Parent job for the delayed redirect coroutine; cancelling it cancels a pending five-second
     * link event.
     */
    private val linkJob = Job()

    /**
     * A null uin shows an error dialog whose action leaves the flow through globalRouter.exit(),
     * and nothing is loaded.
     */
    fun initInputData(uin: String?) {
        if (uin == null) {
            sendError { navigation.globalRouter.exit() }
            return
        }
        initViewStateByAccrual(uin)
    }

    /**
     * The QR payload is only usable when it carries a c2g part; if either is null, the same
     * error-and-exit path runs as for a missing uin.
     */
    fun initInputData(qrInfo: QrTransferInfoModelV2?) {
        val c2g = qrInfo?.c2g
        if (qrInfo == null || c2g == null) {
            sendError { navigation.globalRouter.exit() }
            return
        }
        initViewStateByQrInfo(qrInfo, c2g)
    }

    fun cancelLinkJob() {
        linkJob.cancel()
    }

    /**
     * Создание подтверждение согласия на обработку персональных данных
     */
    fun createPersonalDataConfirm(requestKey: String, resultKey: String) {
        updateViewState {
            it.copy(
                isLoading = true
            )
        }
        // Progress is cleared in both branches. On success the document goes to OTP signing.
        createFastPaymentPersonalDataAgreementUseCase.invoke(Unit) { result ->
            result.isSuccess { document ->
                handlePersonalDataConfirmSuccess(document, requestKey, resultKey)
            }.isFailure {
                handlePersonalDataConfirmFailure(it)
            }
        }
    }

    /**
     * Accepting sets the toggle on and disables it, so the agreement cannot be switched off again;
     * declining leaves it off and enabled. For example, wasAgree = true gives sbpToggleState =
     * true and sbpToggleEnabledState = false. The button is then revalidated because the toggle is
     * one of its inputs.
     */
    fun onPersonalInfoAgreementResultChanged(wasAgree: Boolean) {
        updateViewState {
            it.copy(
                sbpToggleState = wasAgree,
                sbpToggleEnabledState = !wasAgree
            )
        }
        checkEnableTransferButton()
    }

    /**
     * Nothing happens until sbpUrl is in the state; requestKey and resultKey are forwarded so the
     * PDF screen can return its result to the caller.
     */
    fun onPersonalInfoAgreementSwitchChanged(requestKey: String, resultKey: String) {
        viewState.value.sbpUrl?.let { sbp ->
            navigateToPdfViewerScreen(requestKey, resultKey, sbp)
        }
    }

    fun onRequisitesCollapseButtonClick() {
        updateViewState {
            it.copy(
                requisitesIsCollapsed = !it.requisitesIsCollapsed
            )
        }
    }

    /**
     * Runs the create step again on the route picked by the same limit flag as the original
     * request, so the OTP feature receives a new Otp from the same kind of transfer.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        val commission = accrual?.amountExceedC2gLimit
        if (commission == true) createStandartTransfer(onSuccess, onFailure)
        else createC2gTransfer(onSuccess, onFailure)
    }

    /**
     * A position outside the list, or a list that has not loaded, is ignored and the selection
     * stays as it was.
     */
    fun onSourceSelected(position: Int) {
        viewState.value.sourcesModel.sources?.getOrNull(position)?.let { setSelectedSource(it) }
    }

    /**
     * The button shows loading before the branch, and both the success and failure callbacks of
     * each route clear it. The route decides which OTP endpoint the verification event names:
     * TRANSFER_TO_BUDGET when the accrual exceeds the limit, C2G_TRANSFER otherwise.
     */
    fun onTransferButtonClick() {
        updateViewState { it.copy(buttonState = it.buttonState.copy(isLoading = true)) }
        if (accrual?.amountExceedC2gLimit == true) {
            createStandartTransfer(onSuccess = { otp ->
                this.otp = otp
                sendEvent(C2GEvents.OtpVerification(EventData(OtpData(
                    url = NetworkOTP.TRANSFER_TO_BUDGET,
                    otp = otp,
                    titleSuccess = ru.melsarel.brs2.utils.R.string.transfer_has_been_successfully_accepted_for_execution.toTextData(),
                    customSuccessDialog = true
                ))))
                updateViewState { it.copy(buttonState = it.buttonState.copy(isLoading = false)) }
            }, onFailure = {
                updateViewState { it.copy(buttonState = it.buttonState.copy(isLoading = false)) }
                sendError(it?.errorStr.toTextDataFromNull())
            })
        } else {
            createC2gTransfer(onSuccess = { otp ->
                this.otp = otp
                sendEvent(C2GEvents.OtpVerification(EventData(OtpData(
                    url = NetworkOTP.C2G_TRANSFER,
                    otp = otp,
                    titleSuccess = ru.melsarel.brs2.utils.R.string.transfer_has_been_successfully_accepted_for_execution.toTextData(),
                    customSuccessDialog = true
                ))))
                updateViewState { it.copy(buttonState = it.buttonState.copy(isLoading = false)) }
            }, onFailure = {
                updateViewState { it.copy(buttonState = it.buttonState.copy(isLoading = false)) }
                sendError(it?.errorStr.toTextDataFromNull())
            })
        }
    }

    /**
     * Picks the confirm route with the same limit flag as creation, so the OTP is confirmed
     * against the kind of operation that issued it.
     */
    override fun showCustomResultDialog(
        model: OtpFeatureModel, onSuccess: () -> Unit, onFailure: (ApiException?) -> Unit
    ) {
        val otpModel = model
        val commission = accrual?.amountExceedC2gLimit
        if (commission == true) confirmTransferToBudget(otpModel, onSuccess, onFailure)
        else confirmC2gTransfer(otpModel, onSuccess, onFailure)
    }

    /**
     * Returns null while the source list has not loaded, so the caller cannot open the picker
     * before products exist.
     */
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen? {
        val sources = viewState.value.sourcesModel.sources
        return if (sources != null) {
            navigation.ProductListBottomSheetScreen(
                products = sources,
                selectedSource = viewState.value.selectedSource,
                resultListener = resultListener
            )
        } else null
    }

    fun setIsFromQR(fromQR: Boolean) {
        this.fromQR = fromQR
    }

    /**
     * The amount error is checked against the currently selected source and the new balance, and
     * the commission is then requested again for the new amount.
     */
    fun setPaymentAmount(balance: ProductBalance) {
        updateViewStateWithValidateTransferButton {
            it.copy(
                amountModel = viewState.value.amountModel.copy(
                    amount = balance,
                    amountError = it.getAmountError(
                        selectedSource = it.selectedSource,
                        amount = balance,
                    )
                )
            )
        }
        getCommissionInfo()
    }

    fun setShowingResult(result: ResultInfoLayoutBuilder?) {
        showingResultInfo = result
    }

    /**
     * Derives the enabled flag from buttonIsEnable on the state held at the moment of the call.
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
     * otpId is sent as the operation id and otpNumber as the OTP value; the success and failure
     * handlers receive the OTP feature's callbacks.
     */
    private fun confirmC2gTransfer(
        otpModel: OtpFeatureModel, onSuccess: () -> Unit, onFailure: (ApiException?) -> Unit
    ) {
        c2gTransferConfirmUseCase.invoke(C2gTransferConfirmUseCase.Params(
            operationId = otpModel.otpId, otpValue = otpModel.otpNumber
        ), onResult = { result ->
            result.isSuccess {
                confirmC2gTransferSuccess(it, onSuccess)
            }.isFailure {
                confirmC2gTransferFailure(it, onFailure)
            }
        })
    }

    /**
     * Same parameter mapping as the C2g confirm, but its success handler receives only onSuccess
     * and not the response.
     */
    private fun confirmTransferToBudget(
        otpModel: OtpFeatureModel, onSuccess: () -> Unit, onFailure: (ApiException?) -> Unit
    ) {
        transferToBudgetConfirmUseCase.invoke(TransferToBudgetConfirmUseCase.Params(
            operationId = otpModel.otpId, otpValue = otpModel.otpNumber
        ), onResult = { result ->
            result.isSuccess {
                confirmTransferToBudgetSuccess(onSuccess)
            }.isFailure {
                confirmTransferToBudgetFailure(it, onFailure)
            }
        })
    }

    /**
     * Either source of payee data is enough, and both are sent when present. For example, a
     * QR-only launch sends uin = null with the qrcId, while an accrual launch sends the uin with
     * qrcId = null. A selected source with a contract id is required; otherwise an error dialog is
     * shown and no request is made.
     */
    private fun createC2gTransfer(
        onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit
    ) {
        val accrual = accrual
        val qrInfo = qrInfo
        val contractId = viewState.value.selectedSource?.productId?.contractId
        if (accrual == null && qrInfo == null) {
            sendError(R.string.error.toTextData())
            return
        }
        if (contractId == null) {
            sendError(R.string.error.toTextData())
            return
        }
        c2gTransferCreateUseCase.invoke(
            C2gTransferCreateUseCase.Params(
                uin = accrual?.accrualShortData?.uin,
                qrcId = qrInfo?.c2g?.qrcId,
                contractId = contractId,
                amount = viewState.value.amountModel.amount,
                fromQR = fromQR
            ),
            onResult = { result -> handleC2gTransferResult(result, onSuccess, onFailure) }
        )
    }

    /**
     * This route needs the accrual's uin and a selected source, and it sends the source's
     * productId. A QR-only launch has no uin and fails here with the generic error.
     */
    private fun createStandartTransfer(
        onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit
    ) {
        val uin = accrual?.accrualShortData?.uin
        val productId = viewState.value.selectedSource
        if (uin == null) {
            sendError(R.string.error.toTextData())
            return
        }
        if (productId == null) {
            sendError(R.string.error.toTextData())
            return
        }
        transferToBudgetCreateUseCase.invoke(
            TransferToBudgetCreateUseCase.Params(uin, productId.productId, fromQR),
            onResult = { result -> handleTransfer(result, onSuccess, onFailure) }
        )
    }

    /**
     * Runs only for an accrual above the C2g limit. If a required input is missing, fee data is
     * cleared rather than requested. For example, an amount of 0 or a blank BIK sets feeAmount to
     * null and revalidates the button. Otherwise feeLoading is set and amountError is cleared
     * before the request, and the handlers settle both.
     */
    private fun getCommissionInfo() {
        val accrual = accrual ?: return
        if (!accrual.amountExceedC2gLimit) return
        val source = viewState.value.selectedSource
        val payeeAccount = accrual.accrualRequisites.receiverAccountNumber
        val payeeBankBic = accrual.accrualRequisites.receiverBankBik
        val payeeInn = accrual.accrualRequisites.receiverInn
        // The amount check reads the amount held in the view state, while the request below sends
        // the amount from the accrual requisites.
        if (source == null || payeeAccount == null || viewState.value.amountModel.amount.amount <= 0 || payeeBankBic.isNullOrBlank() || payeeInn.isNullOrBlank()) {
            updateViewStateWithValidateTransferButton {
                it.copy(
                    amountModel = it.amountModel.copy(feeAmount = null)
                )
            }
            return
        }
        updateViewState {
            it.copy(
                amountModel = it.amountModel.copy(
                    feeLoading = true,
                    amountError = null
                )
            )
        }
        externalCommissionUseCase.invoke(
            ExternalCommissionUseCase.Params(
                source = source.productId,
                receiverAccountNumber = payeeAccount,
                amount = accrual.accrualRequisites.amount,
                bik = payeeBankBic,
                inn = payeeInn,
                payerStatusCode = accrual.accrualRequisites.payerStatusCode,
                transferTargetType = TransferSubTypeEnum.OTHER,
                receiverName = accrual.accrualRequisites.receiverName
            )
        ) { result ->
            result.isSuccess { commission ->
                handleCommissionInfoSuccess(commission)
            }.isFailure { e ->
                // On failure the commission falls back to zero and the running flag is cleared.
                handleCommissionInfoFailure(e)
                sendError(e.errorStr.toTextDataFromNull())
            }
        }
    }

    /**
     * Sends the id of the OTP from the last successful create as the document request key.
     */
    private fun getOperationDocument() {
        val otpId = otp?.otpId ?: return
        updateViewState {
            it.copy(
                isLoading = true
            )
        }
        getOperationDocumentUseCase.invoke(otpId) { result ->
            result.isSuccess { operationDocument ->
                onOperationDocumentLoaded(operationDocument)
            }.isFailure {
                onOperationDocumentFailed(it)
            }
        }
    }

    /**
     * The use case supplies a flow; each emitted value goes to onAccrualByUinLoaded, and an
     * exception from upstream goes to onAccrualByUinFailed.
     */
    private fun initViewStateByAccrual(uin: String) {
        updateViewState {
            it.copy(
                isLoading = true
            )
        }
        accrualByUinAndSbpUseCase.invoke(uin) { flows ->
            flows.onEach { accrualData ->
                onAccrualByUinLoaded(accrualData)
            }.catch {
                onAccrualByUinFailed(it)
            }.collect()
        }
    }

    /**
     * qrInfo is stored before any request so that handlers and the later create step can read it.
     * The C2g product list and the SBP state are requested one after the other without waiting, so
     * either can finish first.
     */
    private fun initViewStateByQrInfo(
        qrInfo: QrTransferInfoModelV2, c2g: C2g
    ) {
        this.qrInfo = qrInfo
        updateViewState {
            it.copy(
                isLoading = true
            )
        }
        loadSourcesProductsC2g()
        sbpUseCase.invoke(Unit) { result ->
            result.isSuccess { sbpState ->
                onSbpStateForQrInfo(sbpState, qrInfo, c2g)
                // With no accrual set on this path, getCommissionInfo returns at once.
                getCommissionInfo()
            }.isFailure {
                onQrInfoFailed(it)
            }
        }
    }

    /**
     * Chooses the product list by route: the default external-transfer list when the accrual
     * exceeds the limit, and the C2g list otherwise, including when there is no accrual.
     */
    internal fun loadSourcesByAccrualAmountLimit() {
        accrual?.let { accrual ->
            if (accrual.amountExceedC2gLimit) {
                loadSourcesProductDefault()
                return
            }
        }
        loadSourcesProductsC2g()
    }

    /**
     * A failure clears the loading flag and shows an error whose action exits the flow, because
     * the screen cannot pay without sources.
     */
    private fun loadSourcesProductDefault() {
        updateViewState {
            it.copy(
                sourcesModel = viewState.value.sourcesModel.copy(isLoading = true)
            )
        }
        defaultProductListUseCase.invoke(
            ProductListRequestParams("EXTERNAL_TRANSFER")
        ) { result ->
            result.isSuccess {
                updateViewState { viewState ->
                    viewState.copy(
                        sourcesModel = viewState.sourcesModel.copy(
                            isLoading = false, sources = it
                        )
                    )
                }
            }.isFailure {
                updateViewState { viewState ->
                    viewState.copy(
                        sourcesModel = viewState.sourcesModel.copy(
                            isLoading = false
                        )
                    )
                }
                sendError(it.errorStr?.toTextDataFromNull()) {
                    navigation.globalRouter.exit()
                }
            }
        }
    }

    /**
     * On success the list goes to LoadSourcesProductsC2gUpdate with this view model; failure
     * behaves the same as for the default list.
     */
    private fun loadSourcesProductsC2g() {
        updateViewState {
            it.copy(
                sourcesModel = viewState.value.sourcesModel.copy(isLoading = true)
            )
        }
        c2gProductListUseCase.invoke(Unit) { result ->
            result.isSuccess {
                LoadSourcesProductsC2gUpdate(this).invoke(it)
            }.isFailure {
                updateViewState { viewState ->
                    viewState.copy(
                        sourcesModel = viewState.sourcesModel.copy(
                            isLoading = false
                        )
                    )
                }
                sendError(it.errorStr?.toTextDataFromNull()) {
                    navigation.globalRouter.exit()
                }
            }
        }
    }

    /**
     * Returns to the main screen already in the back stack instead of pushing a new copy.
     */
    private fun navigateToMainScreen() {
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    private fun navigateToPdfViewerScreen(
        requestKey: String, resultKey: String, pdfUrl: String
    ) {
        // The agreement screen gets the keys, the URL and the approval title; the other two
        // arguments are passed as they stand.
        navigation.globalRouter.navigateTo(
            navigation.PdfAgreementScreen(
                requestKey,
                resultKey,
                pdfUrl,
                null,
                true,
                title = TextData.set(R.string.approval)
            )
        )
    }

    /**
     * Отслеживание кеша баланса
     */
    private fun observeBalanceCache() {
        // Cached balances replace the balance of the matching products and of the selected source,
        // so the selected source matches the list. Products without a cache entry stay as they
        // are.
        balanceCache.balancesFlow.onEach { balances ->
            withContext(Dispatchers.IO) {
                // The update runs on the IO dispatcher, and null entries are dropped from the
                // cached list before it is applied.
                ObserveBalanceCacheUpdate(this@C2GViewModel, balances.filterNotNull()).invoke()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Cancels a pending redirect first, so the delayed link does not open over the PDF viewer.
     */
    internal fun openDocument(file: File) {
        cancelLinkJob()
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(file))
    }

    /**
     * Открытие ссылки возврата из QR-кода через 5 секунд
     */
    private fun openLinkWithDelay() {
        val redirectUrl = qrInfo?.redirectUrl
        // Without a redirect URL no coroutine is launched.
        if (redirectUrl.isNullOrEmpty()) return
        viewModelScope.launch(linkJob) {
            delay(5_000)
            sendEvent(C2GEvents.OpenLink(qrInfo?.redirectUrl ?: ""))
        }
    }

    /**
     * Both parameters are optional: with no message the dialog gets null text, and the default
     * action does nothing.
     */
    internal fun sendError(message: TextData? = null, action: () -> Unit = {}) {
        sendEvent(C2GEvents.Dialog(DialogData.getErrorDialog(message) { action.invoke() }))
    }

    /**
     * The main button opens the QR redirect link when one exists and otherwise dismisses the
     * dialog. Dismissing returns to the main screen. The builder is stored before it is sent, and
     * the automatic redirect is scheduled after the event.
     */
    internal fun sendResultInfoEvent(transferResult: C2gTransferResult) {
        val builder = viewState.value.constructResultInfo(
            c2gTransferResult = transferResult,
            documentButtonAction = { getOperationDocument() },
            onMainButtonAction = { dialog ->
                if (qrInfo?.redirectUrl.isNullOrEmpty() == false) {
                    sendEvent(C2GEvents.OpenLink(qrInfo?.redirectUrl ?: ""))
                } else {
                    dialog.dismiss()
                }
            },
            onDismiss = { navigateToMainScreen() })
        showingResultInfo = builder
        sendEvent(C2GEvents.ResultInfo(builder))
        openLinkWithDelay()
    }

    /**
     * The repeat and close actions both return to the main screen; the document button loads the
     * operation document through the stored OTP.
     */
    internal fun sendSuccessResultDialogEvent() {
        showingResultInfo = ResultInfoLayout.Builder().setStandardResultSuccessInfo(
            title = R.string.payment_has_been_successfully_accepted_for_execution.toTextData(),
            amount = viewState.value.amountModel.amount,
            repeatButtonAction = {
                navigation.globalRouter.backTo(navigation.MainScreen())
            },
            onCloseAction = {
                navigation.globalRouter.backTo(navigation.MainScreen())
            },
            getDocumentButtonAction = { getOperationDocument() })
        showingResultInfo?.let { result ->
            sendEvent(C2GEvents.ResultInfo(result))
        }
    }

    /**
     * The fee hint belonged to the previous source, so it is cleared, the amount error is checked
     * again against the new source, and a new commission is requested.
     */
    internal fun setSelectedSource(source: ProductModel.Product) {
        updateViewStateWithValidateTransferButton {
            it.copy(
                selectedSource = source,
                amountModel = it.amountModel.copy(
                    amountError = it.getAmountError(
                        selectedSource = source
                    ),
                    feeHint = null
                )
            )
        }
        getCommissionInfo()
    }

    /**
     * When there is no accrual id, for example on a QR launch, only the success dialog is sent.
     * Otherwise the GIS_GMP accrual is removed from the payments cache, and the callback then runs
     * onSuccess followed by the dialog. That callback does not inspect its result.
     */
    internal fun updateAccrualAndSendResultDialogEvent(onSuccess: () -> Unit) {
        val accrualId = accrual?.accrualShortData?.internalId?.toLong()
        if (accrualId == null) {
            sendSuccessResultDialogEvent()
            return
        }
        removeAccrualFromPaymentsCacheStateUseCase.invoke(
            RemoveAccrualFromPaymentsCacheStateUseCase.Params(
                type = AccrualTypeEnum.GIS_GMP,
                accrualInternalId = accrualId
            )
        ) {
            onSuccess.invoke()
            sendSuccessResultDialogEvent()
        }
    }

    /**
     * The new state is applied first, so the button check reads the updated values.
     */
    internal fun updateViewStateWithValidateTransferButton(newState: C2GViewState.(C2GViewState) -> C2GViewState) {
        updateViewState(newState)
        checkEnableTransferButton()
    }

    /**
     * Each use case is bound to viewModelScope before any caller can invoke it. This block comes
     * after the property declarations, so _viewState and linkJob are initialised before the
     * balance cache collector starts.
     */
    init {
        accrualByUinAndSbpUseCase.init(viewModelScope)
        sbpUseCase.init(viewModelScope)
        c2gProductListUseCase.init(viewModelScope)
        getOperationDocumentUseCase.init(viewModelScope)
        c2gTransferCreateUseCase.init(viewModelScope)
        transferToBudgetCreateUseCase.init(viewModelScope)
        c2gTransferConfirmUseCase.init(viewModelScope)
        transferToBudgetConfirmUseCase.init(viewModelScope)
        createFastPaymentPersonalDataAgreementUseCase.init(viewModelScope)
        externalCommissionUseCase.init(viewModelScope)
        defaultProductListUseCase.init(viewModelScope)
        observeBalanceCache()
    }
}
