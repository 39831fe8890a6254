/*
 * Drives the screen that pays a foreign fast-payment QR purchase. Scanned QR info goes in, the
 * payment-service state, source cards and live balances are loaded, and the amount is checked
 * against card balance, day limits and a server card-limit check. A transfer is then created that
 * needs an OTP, and the OTP outcome becomes a result dialog. The init block binds every use case
 * to viewModelScope; init(qrInfo) then starts a chain of callbacks: payment state, then product
 * list and balance observation, then checkCardBalance. Screen data lives in the view state flow,
 * one-off actions go through the events flow, and the mutable fields carry results between the
 * steps.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.domain.CheckCardLimitUseCase
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_payments_help.domain.PaymentDayLimitUseCase
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.ActionStatus
import ru.melsarel.brs2.feature_qr_code_payments.R
import ru.melsarel.brs2.feature_qr_code_payments.domain.AddAmountForForeignFastPaymentTransferUseCase
import ru.melsarel.brs2.feature_qr_code_payments.domain.CreateQrCodeTransferForeignUseCase
import ru.melsarel.brs2.feature_qr_code_payments.domain.GetFastPaymentSourceCardsUseCase
import ru.melsarel.brs2.feature_qr_code_payments.domain.GetFastPaymentStateUseCase
import ru.melsarel.brs2.feature_qr_code_payments.model.EventState
import ru.melsarel.brs2.feature_qr_code_payments.model.ForeignFastPaymentConfirmationModel
import ru.melsarel.brs2.feature_qr_code_payments.model.ForeignFastPaymentPurchaseUiModel
import ru.melsarel.brs2.feature_qr_code_payments.model.QrCodeTransferForeignData
import ru.melsarel.brs2.feature_qr_code_payments.model.toData
import ru.melsarel.brs2.feature_qr_code_payments.navigation.QrPaymentsNavDependencies
import ru.melsarel.brs2.feature_qr_code_payments.navigation.Screen
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.AddingViews
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.feature_result_info.models.PlacementResult
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseOtpConfirmation
import ru.melsarel.brs2.rest_api.model.fast_payment.ForeignFastPaymentConfirmationDTO
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2
import ru.melsarel.brs2.utils.general_models.models.qr_payments.Scenario
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.orEmpty
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel
import timber.log.Timber

/**
 * Also serves as the OTP flow's ResendOtpCallback, so the OTP dialog calls back into onResendOtp,
 * onSuccessVerification and onFailureVerification below.
 */
internal class ForeignFastPaymentPurchaseViewModel @Inject constructor(
    internal val navigation: QrPaymentsNavDependencies,
    private val addAmountForForeignFastPaymentTransferUseCase: AddAmountForForeignFastPaymentTransferUseCase,
    private val balanceCache: BalanceCache,
    private val productListUseCase: GetFastPaymentSourceCardsUseCase,
    private val getOperationDocumentUseCase: GetOperationDocumentUseCase,
    private val getFastPaymentStateUseCase: GetFastPaymentStateUseCase,
    private val getPaymentDayLimitUseCase: PaymentDayLimitUseCase,
    private val checkCardLimitUseCase: CheckCardLimitUseCase,
    private val createQrCodeTransferForeignUseCase: CreateQrCodeTransferForeignUseCase,
    private val createFastPaymentPersonalDataAgreementUseCase: CreateFastPaymentPersonalDataAgreementUseCase,
) : BaseStateViewModel<ForeignFastPaymentPurchaseUiModel, EventState>(), ResendOtpCallback {

    /**
     * Starts from an empty UI model; init fills qrTransferInfo and, for fixed-amount QR codes, the
     * amount.
     */
    override val _viewState = MutableStateFlow(ForeignFastPaymentPurchaseUiModel())
    /**
     * The events flow has no replay, so an event sent while nothing collects is not kept for a
     * later collector; up to five events can be buffered for a slow collector.
     */
    override val _eventsState = MutableSharedFlow<EventData<EventState>>(extraBufferCapacity = 5)

    /**
     * Filled by getProductList; setProductSelected indexes into it and productListScreen passes it
     * to the card picker.
     */
    internal var productListForPayment: List<ProductModel.Product> = emptyList()
    /**
     * Set only when getFastPaymentState succeeds; while it is null, navigateToAgreementScreen does
     * nothing.
     */
    internal var fastPaymentModel: FastPaymentModel? = null
    /**
     * Latest OTP returned by createTransfer, replaced on every resend; getOperationDocument reads
     * its otpId and returns early if no transfer was created yet.
     */
    internal var otp: Otp? = null
    /**
     * Fetched once by getPaymentDayLimit and then reused, so later card or amount changes compare
     * against the cached limits without a new request.
     */
    internal var userDayLimitModel: UserDayLimitModel? = null

    /**
     * Binds each use case to viewModelScope so its callbacks run in this view model's scope and
     * stop with it; this runs at construction, before any use case is invoked.
     */
    init {
        addAmountForForeignFastPaymentTransferUseCase.init(viewModelScope)
        productListUseCase.init(viewModelScope)
        getOperationDocumentUseCase.init(viewModelScope)
        getFastPaymentStateUseCase.init(viewModelScope)
        getPaymentDayLimitUseCase.init(viewModelScope)
        checkCardLimitUseCase.init(viewModelScope)
        createQrCodeTransferForeignUseCase.init(viewModelScope)
        createFastPaymentPersonalDataAgreementUseCase.init(viewModelScope)
    }

    /**
     * Screen entry point. A null QR info only shows an error dialog whose action leaves the
     * screen. Otherwise it stores the info, turns on loading, and prefills the amount only for the
     * C2B scenario when the QR carries an amount. For C2B_OPEN_SUM, or a C2B code without an
     * amount, the amount stays null until setPaymentAmount fills it.
     */
    fun init(qrInfo: QrTransferInfoModelV2?) {
        if (qrInfo == null) {
            sendEvent(
                EventState.Dialog(
                    DialogData.getErrorDialog(action = { exit() })
                )
            )
            return
        }
        val amount = qrInfo.amount

        updateViewState {
            copy(
                qrTransferInfo = qrInfo,
                isLoading = true,
                amount = if (qrInfo.scenario == Scenario.C2B && amount != null) {
                    ProductBalance(amount = amount.amount, currency = amount.currency)
                } else {
                    null
                }
            )
        }
        getFastPaymentState()
    }

    /**
     * Subscribes to balance updates for as long as viewModelScope lives. For each emitted list it
     * finds the entry whose productId matches the selected card and copies that balance into the
     * card. The list may hold nulls, which the safe call skips. Called from the finally step of
     * getFastPaymentState.
     */
    fun observeBalanceCache() {
        balanceCache.balancesFlow
            .onEach { list ->
                withContext(Dispatchers.IO) {
                    // return@withContext only ends this emission's lambda, so the flow keeps
                    // collecting; with no card selected, or no matching entry, the state is left
                    // as is.
                    val card = getViewStateValue().card ?: return@withContext
                    val balance = list.find { it?.productId == card.productId }?.balance ?: return@withContext
                    updateViewState { copy(card = card.copy(productBalance = balance)) }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Last step of the amount checks, reached only after the balance and day-limit checks pass.
     * Success clears amountError; failure stores the server message. Both outcomes stop the amount
     * spinner.
     */
    private fun checkCardLimit(card: ProductModel.Product, amount: ProductBalance) {
        checkCardLimitUseCase(CheckCardLimitUseCase.Params(card.productId, amount)) {
            result ->
            result.isSuccess {
                updateViewState {
                    copy(
                        amountLoading = false,
                        amountError = null,
                    )
                }
            }.isFailure { fail ->
                updateViewState {
                    copy(
                        amountLoading = false,
                        amountError = fail.errorStr?.toTextData()
                    )
                }
            }
        }
    }

    /**
     * Loads the payment-service state. The finally step runs on success and failure alike, so
     * cards and balances still load when this request fails, but fastPaymentModel then stays null
     * and a failure dialog is sent.
     */
    private fun getFastPaymentState() {
        getFastPaymentStateUseCase(Unit) { result ->
            result.isSuccess { fastPaymentModel = it }
                .isFailure { fail ->
                    sendEvent(
                        EventState.Dialog(
                            DialogData.getErrorDialog(message = fail.errorStr?.toTextData())
                        )
                    )
                }
                .result(
                    fnFinally = {
                        getProductList()
                        observeBalanceCache()
                    }
                )
        }
    }

    /**
     * Fetches day limits for the amount's currency. On success it caches them and reruns
     * checkCardBalance with the same showLoading, which now takes the cached branch. On failure it
     * stores the server message as amountError; when the failure has no message, amountError
     * becomes null.
     */
    private fun getPaymentDayLimit(
        currency: CurrencyIsoCode,
        showLoading: Boolean,
    ) {
        getPaymentDayLimitUseCase(currency) { result ->
            result.isSuccess { limit ->
                userDayLimitModel = limit
                checkCardBalance(showLoading)
            }.isFailure { fail ->
                updateViewState {
                    copy(
                        amountLoading = false,
                        amountError = fail.errorStr?.toTextData()
                    )
                }
            }
        }
    }

    /**
     * Builds the transfer request. For C2B_OPEN_SUM, the merchant fields come from addAmountModel,
     * the server reply to the entered amount; for other scenarios they come from the QR info.
     * transfer is always the view-state amount and contractId comes from the selected card.
     * Example: an open-sum QR with no amount entered yet has a null addAmountModel, so every
     * merchant field is null.
     */
    private fun getTransferData(): QrCodeTransferForeignData {
        val foreignFastPaymentPurchaseUiModel = getViewStateValue()
        val qrTransferInfo = foreignFastPaymentPurchaseUiModel.qrTransferInfo
        val isOpenSum = qrTransferInfo?.scenario == Scenario.C2B_OPEN_SUM
        val addAmountModel = foreignFastPaymentPurchaseUiModel.addAmountModel
        return QrCodeTransferForeignData(
            payloadId = if (isOpenSum) addAmountModel?.payloadId else qrTransferInfo?.payloadId,
            foreignAmount = if (isOpenSum) addAmountModel?.foreignAmount else qrTransferInfo?.foreignAmount,
            rate = if (isOpenSum) addAmountModel?.rate else qrTransferInfo?.rate,
            receiverName = if (isOpenSum) addAmountModel?.receiverName else qrTransferInfo?.receiverName,
            receiverJuridicalName = if (isOpenSum) addAmountModel?.receiverJuridicalName else qrTransferInfo?.receiverJuridicalName,
            paymentPurpose = if (isOpenSum) addAmountModel?.paymentPurpose else qrTransferInfo?.paymentPurpose,
            mcc = if (isOpenSum) addAmountModel?.mcc else qrTransferInfo?.mcc,
            transfer = foreignFastPaymentPurchaseUiModel.amount,
            redirectUrl = if (isOpenSum) addAmountModel?.redirectUrl else qrTransferInfo?.redirectUrl,
            payloadQrcHub = if (isOpenSum) addAmountModel?.payloadQrcHub else qrTransferInfo?.payloadQrcHub,
            payloadQrc = if (isOpenSum) addAmountModel?.payloadQrc else qrTransferInfo?.payloadQrc,
            recipientBankName = if (isOpenSum) addAmountModel?.recipientBankName else qrTransferInfo?.recipientBankName,
            contractId = foreignFastPaymentPurchaseUiModel.card?.productId?.contractId
        )
    }

    /**
     * Used by both the pay button and OTP resend. The OTP is stored before onSuccess runs, so
     * getOperationDocument later uses the most recent transfer.
     */
    private fun createTransfer(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createQrCodeTransferForeignUseCase.invoke(params = getTransferData()) { result ->
            result.isSuccess {
                otp = it
                onSuccess(it)
            }
                .isFailure { onFailure(it) }
        }
    }

    /**
     * Downloads the receipt for the latest OTP id under a loading state. On success it opens the
     * PDF viewer when a file came back. On failure it shows a toast with the server text, or a
     * generic message when there is none.
     */
    private fun getOperationDocument() {
        val otp = otp ?: return
        val otpId = otp.otpId
        updateViewState { copy(isLoading = true) }
        getOperationDocumentUseCase.invoke(params = otpId) { result ->
            result.result(fnSuccess = { file ->
                updateViewState { copy(isLoading = false) }

                file?.let { navigateToPdfViewerScreen(it) } ?: Unit
            }, fnFailure = { fail ->
                updateViewState { copy(isLoading = false) }
                sendEvent(
                    EventState.Toast(
                        fail.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData(),
                    ),
                )
            })
        }
    }

    /**
     * Closes this flow through the global router; also used as the action of the null-QR error
     * dialog.
     */
    internal fun exit() {
        navigation.globalRouter.exit()
    }

    /**
     * Without SBP activated or a signed personal data agreement, a press only raises the agreement
     * error and does not pay. successAgreementResult resets the flag to false.
     */
    fun clickPayButton() {
        if (!getViewStateValue().isSbpActivated && !getViewStateValue().personalAgreement) {
            updateViewState { copy(hasSbpActivatedError = true) }
            return
        }
        // Every amount check writes amountError, so an error from the balance, day-limit or
        // card-limit check blocks payment here.
        if (getViewStateValue().amountError.isNotNull()) return
        updateViewState { copy(isLoading = true) }
        // On success it opens the OTP dialog for the foreign QR transfer endpoint with the
        // returned OTP; on failure it shows an error dialog. Each branch also clears loading.
        createTransfer(
            {
                sendEvent(
                    EventState.OtpDialog(
                        otp = OtpData(
                            url = NetworkOTP.QR_PAYMENT_TRANSFER_FOREIGN,
                            otp = it,
                            title = TextData.set(ru.melsarel.brs2.feature_qr_code_payments.R.string.sbp_payment)
                        )
                    )
                )
                updateViewState { copy(isLoading = false) }
            }, {
                sendEvent(
                    EventState.Dialog(
                        DialogData.getErrorDialog(message = it?.errorStr?.toTextData())
                    )
                )
                updateViewState { copy(isLoading = false) }
            }
        )
    }

    /**
     * Marks the source list as loading and requests the cards. On success it keeps an already
     * chosen card or falls back to the first product, which is null for an empty list, then
     * revalidates the amount. On failure it shows a toast with the server text or a generic
     * message.
     */
    fun getProductList() {
        viewModelScope.launch {
            updateViewState {
                copy(sourcesModel = sourcesModel.copy(isLoading = true))
            }
            productListUseCase(Unit) { result ->
                result.result(
                    fnSuccess = { products ->
                        productListForPayment = products
                        updateViewState {
                            // `card ?: products.firstOrNull()` keeps a user's earlier selection
                            // when the list is reloaded.
                            copy(
                                sourcesModel = sourcesModel.copy(isLoading = false),
                                card = card ?: products.firstOrNull(),
                            )
                        }
                        checkCardBalance()
                    },
                    fnFailure = {
                        updateViewState { copy(sourcesModel = sourcesModel.copy(isLoading = false)) }
                        sendEvent(
                            EventState.Toast(
                                it.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * Runs the amount checks in order and returns silently if the amount, card or card balance is
     * still unknown. Balance check: an amount equal to or above the balance fails, so 1000 against
     * a balance of 1000 is rejected. Day limits are fetched when not cached; otherwise the amount
     * must not exceed remainingLimit or oneTimeLimitC2bAbroad. Example: 5000 with 10000 remaining
     * and a one-time limit of 3000 gives the day-limit error. Only an amount that passes both
     * checks reaches checkCardLimit. showLoading controls the amount spinner.
     */
    internal fun checkCardBalance(showLoading: Boolean = true) {
        val foreignFastPaymentPurchaseUiModel = getViewStateValue()
        val amount = foreignFastPaymentPurchaseUiModel.amount
        val card = foreignFastPaymentPurchaseUiModel.card
        val productBalance = foreignFastPaymentPurchaseUiModel.card?.productBalance
        if (amount == null || card == null || productBalance == null) return
        updateViewState { copy(amountLoading = showLoading) }
        if (amount.amount >= productBalance.amount) {
            updateViewState {
                copy(amountError = R.string.amount_error_for_account.toTextData(), amountLoading = false)
            }
            return
        }
        val userDayLimitModel = userDayLimitModel
        if (userDayLimitModel == null) {
            getPaymentDayLimit(amount.currency, showLoading)
        } else {
            if (amount.amount > userDayLimitModel.remainingLimit ||
                amount.amount > userDayLimitModel.oneTimeLimitC2bAbroad
            ) {
                updateViewState {
                    copy(amountError = R.string.day_limit_amount_error.toTextData(), amountLoading = false)
                }
            } else {
                checkCardLimit(card, amount)
            }
        }
    }

    fun getProductListForPayment(): List<ProductModel.Product> {
        return productListForPayment
    }

    /**
     * Clamps the index into range: -3 becomes 0, and 7 with three cards becomes 2. With an empty
     * list the clamp gives -1, the range check fails, and nothing is selected.
     */
    fun setProductSelected(pos: Int) {
        val position = when {
            pos < 0 -> 0
            pos >= productListForPayment.size -> productListForPayment.size - 1
            else -> pos
        }
        if (position in 0 until productListForPayment.size) {
            setProductSelected(productListForPayment[position])
        }
    }

    /**
     * Selects the card and revalidates the amount against its balance and limits.
     */
    private fun setProductSelected(product: ProductModel.Product) {
        updateViewState { copy(card = product) }
        checkCardBalance()
    }

    /**
     * Opens the agreement PDF only after the payment-service state has loaded and carries a
     * pdfUrl; otherwise it does nothing.
     */
    fun navigateToAgreementScreen() {
        fastPaymentModel?.let {
            it.pdfUrl?.let {
                navigation.globalRouter.navigateTo(
                    screen = Screen.AgreementSbpScreen(pdfUrl = it)
                )
            }
        }
    }

    /**
     * Returns to the main screen through the global router.
     */
    fun navigateToMainScreen() {
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    /**
     * Builds the error result after OTP verification fails. The title is empty and the subtitle
     * shows the server message or a generic text. The button only dismisses the dialog, and the
     * dismiss listener then goes to the main screen.
     */
    private fun paymentFailureDialog(exception: ApiException): ResultInfoLayoutBuilder {
        return ResultInfoLayout.Builder().apply {
            wrapContent()
            setDismissListener {
                navigateToMainScreen()
            }
            setErrorResultInfo()
            setTitle(TextData.empty)
            setSubtitle(exception.errorStr?.toTextData() ?: R.string.base_failed_message.toTextData())
            addButtonActionFillMaxWidth(R.string.action_ready.toTextData()) {
                it.dismiss()
            }
        }
    }

    /**
     * Builds the result after OTP verification succeeds. The main and close actions both open
     * redirectUrl through an OpenLink event when it is present, and otherwise go to the main
     * screen. The document button fetches the receipt.
     */
    private fun paymentSuccessDialog(confirmationModel: ForeignFastPaymentConfirmationModel?): ResultInfoLayoutBuilder {
        return ResultInfoLayout.Builder().setStandardResultSuccessInfo(
            onMainButtonAction = { dialog ->
                if (confirmationModel?.redirectUrl.isNotNull()) {
                    sendEvent(
                        EventState.OpenLink(
                            link = confirmationModel?.redirectUrl ?: ""
                        )
                    )
                } else {
                    navigateToMainScreen()
                }
            },
            onCloseAction = { dialog ->
                if (confirmationModel?.redirectUrl.isNotNull()) {
                    sendEvent(
                        EventState.OpenLink(
                            link = confirmationModel?.redirectUrl ?: ""
                        )
                    )
                } else {
                    navigateToMainScreen()
                }
            },
            getDocumentButtonAction = {
                getOperationDocument()
            }
        ).apply {
            // The image header is added only when the model exists and has image data.
            confirmationModel?.image?.toImageData()?.let {
                addView(
                    AddingViews.DescriptionWithImage(it, confirmationModel.receiverName.toTextDataFromNull()),
                    PlacementResult.MainContainerTop
                )
            }
            // The status picks the style and title. IN_PROGRESS gives the info style, ERROR the
            // error style, and anything else, including a null model when parsing failed, gives
            // success with the paid title.
            when (confirmationModel?.status) {
                ActionStatus.IN_PROGRESS -> setInformationResultInfo()
                ActionStatus.ERROR -> setErrorResultInfo()
                else -> setSuccessResultInfo()
            }
            setResultName(NameResult.Info)
            setTitle(
                when (confirmationModel?.status) {
                    ActionStatus.IN_PROGRESS -> R.string.actions_status_transfer_in_progress.toTextData()
                    ActionStatus.ERROR -> R.string.payment_is_denied.toTextData()
                    else -> R.string.purchase_is_paid.toTextData()
                }
            )
            // Shows the foreign amount as the headline and the written-off transfer amount in the
            // subtitle; each is empty when missing.
            setAmount(confirmationModel?.foreignAmount?.toMoneyTextDataAutoInt().orEmpty())
            setSubtitle(R.string.write_off_amount.toTextData(confirmationModel?.transfer?.toMoneyStringAutoInt().orEmpty()))
        }
    }

    private fun navigateToPdfViewerScreen(file: File) {
        navigation.globalRouter.navigateTo(screen = navigation.PdfViewerScreen(file))
    }

    /**
     * Last result dialog built after OTP verification. Nothing here resets it, so each later
     * onResume sends it again, for example after returning from the PDF viewer.
     */
    private var showingResultInfo: ResultInfoLayoutBuilder? = null

    /**
     * Requests a personal-data agreement document and hands it, with the fragment result keys, to
     * openPersonalAgreementSigning. On failure it clears loading and shows an error dialog.
     */
    fun createPersonalDataConfirm(
        requestKey: String,
        resultKey: String
    ) {
        updateViewState { copy(isLoading = true) }
        createFastPaymentPersonalDataAgreementUseCase(Unit) { result ->
            result.isSuccess { document ->
                openPersonalAgreementSigning(document, requestKey, resultKey)
            }.isFailure { fail ->
                updateViewState { copy(isLoading = false) }
                sendEvent(
                    EventState.Dialog(
                        DialogData.getErrorDialog(message = fail.errorStr?.toTextData())
                    )
                )
            }
        }
    }

    /**
     * Called after the agreement is signed. Setting personalAgreement is enough to pass
     * clickPayButton's first check, and clearing hasSbpActivatedError removes the warning.
     */
    fun successAgreementResult() {
        updateViewState {
            copy(
                isSbpActivated = false,
                personalAgreement = true,
                hasSbpActivatedError = false
            )
        }
    }

    /**
     * Leaves the screen when the amount sheet closes with no amount and no request running.
     * Example: closing an open-sum sheet without typing an amount exits. It stays when an
     * add-amount request failed, since exitAfterAddAmountError is then set and an error dialog is
     * already shown.
     */
    fun onAmountMoneyBottomSheetDismiss() {
        val foreignFastPaymentPurchaseUiModel = getViewStateValue()
        if (!foreignFastPaymentPurchaseUiModel.isLoading &&
            foreignFastPaymentPurchaseUiModel.amount == null &&
            !foreignFastPaymentPurchaseUiModel.exitAfterAddAmountError
        ) {
            exit()
        }
    }

    /**
     * Sends the entered amount with the QR payloadId to the server. On success it stores the reply
     * as addAmountModel and uses the reply's amount, not the typed one, as the payment amount
     * before revalidating. On failure it sets exitAfterAddAmountError so closing the sheet does
     * not exit.
     */
    fun setPaymentAmount(amount: ProductBalance) {
        updateViewState { copy(isLoading = true) }
        addAmountForForeignFastPaymentTransferUseCase(
            AddAmountForForeignFastPaymentTransferUseCase.Params(
                getViewStateValue().qrTransferInfo?.payloadId,
                amount.amount
            )
        ) { result ->
            result.isSuccess { addAmountModel ->
                updateViewState {
                    copy(
                        isLoading = false,
                        addAmountModel = addAmountModel,
                        amount = addAmountModel.amount
                    )
                }
                checkCardBalance()
            }.isFailure { fail ->
                updateViewState { copy(isLoading = false, exitAfterAddAmountError = true) }
                sendEvent(
                    EventState.Dialog(
                        DialogData.getErrorDialog(message = fail.errorStr?.toTextData())
                    )
                )
            }
        }
    }

    /**
     * Builds the card picker from the loaded list with the current card preselected;
     * resultListener receives the picker's two string results.
     */
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen {
        return navigation.ProductListBottomSheetScreen(
            productListForPayment,
            getViewStateValue().card,
            resultListener
        )
    }

    /**
     * Resends the kept result dialog so it shows again after the screen returns.
     */
    fun onResume() {
        showingResultInfo?.let { sendEvent(EventState.SuccessDialog(it)) }
    }

    /**
     * A resend creates a new transfer from the current state, so the stored otp is replaced by the
     * new one.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createTransfer(onSuccess, onFailure)
    }

    /**
     * Refreshes the balance of the paid card, then parses the confirmation body into the DTO with
     * a Moshi adapter built on Kotlin reflection. Any parsing exception is logged and yields null,
     * so the dialog falls back to the default success style with empty amounts. The builder is
     * kept for onResume and shown.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        balanceCache.refreshBalancesByProductsId(listOfNotNull(getViewStateValue().card?.productId))
        val body = (data as? ResponseOtpConfirmation)?.body
        val dto = try {
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(ForeignFastPaymentConfirmationDTO::class.java)
                .fromJson(body.toString())
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        val builder = paymentSuccessDialog(dto?.toData())
        showingResultInfo = builder
        sendEvent(EventState.SuccessDialog(builder))
        return false
    }

    /**
     * Builds the error result, keeps it for onResume and shows it; like the success callback, it
     * returns false.
     */
    override fun onFailureVerification(exception: ApiException): Boolean {
        val builder = paymentFailureDialog(exception)
        showingResultInfo = builder
        sendEvent(EventState.SuccessDialog(builder))
        return false
    }

    /**
     * Providers are resolved only when create runs, so dependencies are obtained at view-model
     * creation rather than when the factory is built.
     */
    class Factory @Inject constructor(
        private val navigation: Provider<QrPaymentsNavDependencies>,
        private val addAmountForForeignFastPaymentTransferUseCase: Provider<AddAmountForForeignFastPaymentTransferUseCase>,
        private val balanceCache: Provider<BalanceCache>,
        private val productListUseCase: Provider<GetFastPaymentSourceCardsUseCase>,
        private val getOperationDocumentUseCase: Provider<GetOperationDocumentUseCase>,
        private val getFastPaymentStateUseCase: Provider<GetFastPaymentStateUseCase>,
        private val getPaymentDayLimitUseCase: Provider<PaymentDayLimitUseCase>,
        private val checkCardLimitUseCase: Provider<CheckCardLimitUseCase>,
        private val createQrCodeTransferForeignUseCase: Provider<CreateQrCodeTransferForeignUseCase>,
        private val createFastPaymentPersonalDataAgreementUseCase: Provider<CreateFastPaymentPersonalDataAgreementUseCase>,
    ) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // check throws IllegalStateException for any other class. Because isAssignableFrom is
            // used, a request for this class or one of its supertypes passes, which makes the
            // unchecked cast below hold.
            check(modelClass.isAssignableFrom(
                ForeignFastPaymentPurchaseViewModel::class.java)
            ) { "Unknown ViewModel class" }
            return ForeignFastPaymentPurchaseViewModel(
                navigation = navigation.get(),
                addAmountForForeignFastPaymentTransferUseCase = addAmountForForeignFastPaymentTransferUseCase.get(),
                balanceCache = balanceCache.get(),
                productListUseCase = productListUseCase.get(),
                getOperationDocumentUseCase = getOperationDocumentUseCase.get(),
                getFastPaymentStateUseCase = getFastPaymentStateUseCase.get(),
                getPaymentDayLimitUseCase = getPaymentDayLimitUseCase.get(),
                checkCardLimitUseCase = checkCardLimitUseCase.get(),
                createQrCodeTransferForeignUseCase = createQrCodeTransferForeignUseCase.get(),
                createFastPaymentPersonalDataAgreementUseCase = createFastPaymentPersonalDataAgreementUseCase.get(),
            ) as T
        }
    }
}
