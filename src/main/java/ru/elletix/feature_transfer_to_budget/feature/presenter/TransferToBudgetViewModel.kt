/*
 * Runs a form for a transfer to the budget: it loads payment sources, payer info and commission,
 * builds the transfer request, hands it off to OTP verification and then shows a result screen.
 * All screen data lives in one TransferToBudgetState held in a MutableStateFlow and replaced
 * through updateViewState, while one-off UI actions go out as events on a replaying shared flow.
 * Control starts in initInputParams, which picks a mode and then runs the fast-payment check and
 * the payer-info request. Field edits go through updateViewStateWithCheckButtonState so the submit
 * button stays in sync. A successful creation stores operationId, which the result-screen actions
 * later need.
 */
package ru.elletix.feature_transfer_to_budget.feature.presenter

import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlin.collections.listOfNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.elletix.feature_transfer_to_budget.feature.domain.CheckFastPaymentUseCase
import ru.elletix.feature_transfer_to_budget.feature.domain.CreateTransferToBudgetUseCase
import ru.elletix.feature_transfer_to_budget.feature.domain.GetPayerInfoAndSubscriptionsReferencesUseCase
import ru.elletix.feature_transfer_to_budget.feature.domain.GetPayerInfoAndSubscriptionsReferencesUseCase.CompositePayerInfo
import ru.elletix.feature_transfer_to_budget.feature.model.toTransferReiterationModel
import ru.elletix.feature_transfer_to_budget.feature.model.state.TransferToBudgetEvents
import ru.elletix.feature_transfer_to_budget.feature.model.state.TransferToBudgetState
import ru.elletix.feature_transfer_to_budget.feature.navigation.TransferToBudgetNavDependencies
import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase
import ru.melsarel.brs2.feature_payments_help.model.ProductListRequestParams
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.transfers.TransferToBudgetType
import ru.melsarel.brs2.feature_payments_help.utils.regularAvailable
import ru.melsarel.brs2.feature_payments_help.utils.templateNotAllowed
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.feature_transfer_to_budget.R
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferSubTypeEnum
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.deleteWhiteSpaces
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

/**
 * Implements ResendOtpCallback so the OTP screen can ask for a new code, which re-issues the whole
 * transfer creation. Each injected use case is bound to viewModelScope in init before anything
 * calls it.
 */
class TransferToBudgetViewModel @Inject constructor(
    internal val navigation: TransferToBudgetNavDependencies,
    private val checkFastPaymentUseCase: CheckFastPaymentUseCase,
    val checkPassport: CheckPassportViewModelApi,
    private val getPayerInfoAndSubscriptionsReferencesUseCase: GetPayerInfoAndSubscriptionsReferencesUseCase,
    private val productListUseCase: ProductListUseCase,
    private val createTransferToBudgetUseCase: CreateTransferToBudgetUseCase,
    private val getOperationDocumentUseCase: GetOperationDocumentUseCase,
    private val getReiterationDataUseCase: GetReiterationDataUseCase,
    private val commissionUseCase: ExternalCommissionUseCase,
    private val templateDetailUseCase: TemplateDetailUseCase,
    private val deleteTemplateUseCase: DeleteTemplateUseCase,
    private val balanceCache: BalanceCache
) : BaseStateViewModel<TransferToBudgetState, TransferToBudgetEvents>(),
    ResendOtpCallback {

    /**
     * Set by initInputParams. It is passed into reiteration state and transfer params, and it is
     * carried over when initInputParams is re-entered from a template or a repeat.
     */
    internal var fromQR = false
    /**
     * Read by createExternalTransfer to derive the payment reason code, document type and document
     * number; while it is null those three params are sent as null.
     */
    internal var payerInfo: CompositePayerInfo? = null
    /**
     * Assigned from otp.otpId after a successful creation. The document, repeat and template
     * actions do nothing while it is null.
     */
    internal var operationId: Int? = null
    /**
     * Kept so that onResume can re-emit the result screen; it is dropped in onCleared.
     */
    internal var showingResultInfo: ResultInfoLayoutBuilder? = null
    /**
     * When present, its bank BIK takes priority over the state BIK for the payer-info request, and
     * its actualPayerInn is a fallback for tax payments.
     */
    internal var reiterationData: TransferToBudgetReiterationModel? = null

    override val _viewState = MutableStateFlow(TransferToBudgetState())

    /**
     * replay = 3 lets a collector that subscribes later, for example a recreated view, still
     * receive the three most recent events; extraBufferCapacity adds five more buffered slots for
     * emissions.
     */
    override val _eventsState = MutableSharedFlow<EventData<TransferToBudgetEvents>>(replay = 3, extraBufferCapacity = 5)

    /**
     * The use cases are initialised with the scope before any of them is invoked. The balance
     * observer starts before the product request, so balances that arrive later can patch the
     * loaded list.
     */
    init {
        checkFastPaymentUseCase.init(viewModelScope)
        checkPassport.init(viewModelScope)
        getPayerInfoAndSubscriptionsReferencesUseCase.init(viewModelScope)
        productListUseCase.init(viewModelScope)
        commissionUseCase.init(viewModelScope)
        createTransferToBudgetUseCase.init(viewModelScope)
        templateDetailUseCase.init(viewModelScope)
        deleteTemplateUseCase.init(viewModelScope)
        observeBalanceCache()
        getProductList()
    }

    /**
     * Each balance emission rewrites only sourcesModel.sources: a product whose productId matches
     * a non-null entry gets that entry's balance, and the others stay as they are. For example,
     * with sources [A id 1, B id 2] and balances [id 2 → 500], B gets 500 and A is kept.
     * selectedSource is not touched here.
     */
    private fun observeBalanceCache() {
        balanceCache.balancesFlow
            .onEach { balances ->
                withContext(Dispatchers.IO) {
                    updateViewState {
                        copy(
                            sourcesModel = sourcesModel.copy(
                                sources = sourcesModel.sources?.map { product ->
                                    balances.find { it?.productId == product.productId }
                                        ?.let { product.copy(productBalance = it.balance) } ?: product
                                }
                            )
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Forwards clearing to checkPassport, which was initialised with this scope. It also drops the
     * result builder, whose button lambdas capture this ViewModel.
     */
    override fun onCleared() {
        checkPassport.onCleared()
        showingResultInfo = null
        super.onCleared()
    }

    /**
     * Called after the OTP is confirmed. It refreshes the balance of the selected source
     * (listOfNotNull yields an empty list when none is selected) and builds the success layout.
     * templateNotAllowed and regularAvailable, evaluated on the verification data, decide whether
     * the template and regular-payment buttons get an action or null.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        balanceCache.refreshBalancesByProductsId(listOfNotNull(viewState.value.selectedSource?.productId))
        showingResultInfo = ResultInfoLayout.Builder().setStandardResultSuccessInfo(
            amount = viewState.value.amountModel.amount,
            onMainButtonAction = { navigateToMainScreen() },
            repeatButtonAction = { repeatOperation(false) },
            saveTemplateButtonAction = if (!data.templateNotAllowed()) {
                { navigateToTemplate() }
            } else {
                null
            },
            getDocumentButtonAction = { getOperationDocument() },
            regularPayButtonAction = if (data.regularAvailable()) {
                { repeatOperation(true) }
            } else {
                null
            }
        )
        // The builder is stored before it is sent, so onResume can show it again if the view is
        // recreated.
        showingResultInfo?.let { builder ->
            sendEvent(TransferToBudgetEvents.ResultInfo(builder))
        }
        return false
    }

    /**
     * A resend repeats the creation with the current state. On success the new otpId overwrites
     * operationId.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createExternalTransfer(onSuccess, onFailure)
    }

    /**
     * Loading is switched on first. Success continues with payer info as a resident, and any
     * failure goes to handleError, which may retry as a non-resident.
     */
    internal fun checkFastPaymentAndGetPayerInfo() {
        updateViewState { copy(isLoading = true) }
        checkFastPaymentUseCase(Unit) { result ->
            result.isSuccess {
                getPayerInfoAndSubscriptionsReferences()
            }.isFailure {
                handleError(it)
            }
        }
    }

    /**
     * The BIK comes from the reiteration bank when there is one, otherwise from the state. Each
     * flow emission is handled by a fresh PayerInfoCollector that carries the residency flag. If
     * the flow throws, loading is cleared and the exit dialog is shown.
     */
    internal fun getPayerInfoAndSubscriptionsReferences(isResident: Boolean = true) {
        getPayerInfoAndSubscriptionsReferencesUseCase(
            GetPayerInfoAndSubscriptionsReferencesUseCase.Params(reiterationData?.bank?.bik ?: getViewStateValue().bik)
        ) {
            it.onEach(PayerInfoCollector(this@TransferToBudgetViewModel, isResident)::invoke).catch {
                updateViewState { copy(isLoading = false) }
                showDefaultOperationErrorAndExit()
            }.collect()
        }
    }

    /**
     * Does nothing without an operationId. Loading is cleared on both branches, before navigating
     * to the PDF or before the error toast.
     */
    private fun getOperationDocument() {
        operationId?.let {
            updateViewState { copy(isLoading = true) }
            getOperationDocumentUseCase(it) { result ->
                result.isSuccess {
                    updateViewState { copy(isLoading = false) }
                    navigateToPdfViewer(it)
                }.isFailure {
                    updateViewState { copy(isLoading = false) }
                    sendToast(it.errorStr)
                }
            }
        }
    }

    internal fun navigateToPdfViewer(file: File) {
        navigation.globalRouter.navigateTo(
            navigation.PdfViewerScreen(file)
        )
    }

    /**
     * The dialog appears only when INN, document number and document type code are all null; any
     * one of them being present skips it. Filling in replaces this screen with personal info, and
     * the negative button leaves the flow.
     */
    internal fun checkNotResidentInfo(payerInfo: CompositePayerInfo) {
        with(payerInfo.info) {
            if (this.inn == null && this.documentNumber == null && this.documentTypeCode == null) {
                sendEvent(
                    TransferToBudgetEvents.Dialog(
                        DialogData(
                            message = R.string.transfer_to_budget_no_resident_personal_info_alert.toTextData(),
                            positiveButton = R.string.fill.toTextData(),
                            positiveButtonAction = ::navigateToPersonalInformation,
                            negativeButtonAction = { navigation.globalRouter.exit() }
                        )
                    )
                )
            }
        }
    }

    /**
     * Requests products of kind "EXTERNAL_TRANSFER", showing the spinner only inside the sources
     * block.
     */
    private fun getProductList() {
        updateViewState {
            copy(
                sourcesModel = viewState.value.sourcesModel.copy(isLoading = true)
            )
        }
        productListUseCase(ProductListRequestParams("EXTERNAL_TRANSFER")) {
            it.isSuccess { products ->
                updateViewState {
                    copy(sourcesModel = sourcesModel.copy(sources = products, isLoading = false))
                }
                // The first product in the list is selected by default; an empty list leaves the
                // selection unchanged.
                products.firstOrNull()?.let(::setSelectedSource)
            }.isFailure { error ->
                updateViewState { copy(sourcesModel = sourcesModel.copy(isLoading = false)) }
                // On failure the previous source list is kept and only the spinner is cleared.
                sendToast(error.errorStr)
            }
        }
    }

    /**
     * Loading is set before branching because the business-logic branch starts another request
     * that keeps the screen busy.
     */
    internal fun handleError(error: ApiException) {
        updateViewState { copy(isLoading = true) }
        // A business logic error means the payer is handled as a non-resident
        if (error.codeType == ApiException.CodeType.BusinessLogic) {
            getPayerInfoAndSubscriptionsReferences(false)
        } else {
            updateViewState { copy(isLoading = false) }
            showDefaultOperationErrorAndExit()
        }
    }

    /**
     * The modes are chosen by priority: transfer type first, then reiteration model, then template
     * id, with -1 meaning no template. If all three are absent, the error dialog exits the screen.
     * getTemplateInfo and repeatOperation re-enter here with (null, model, -1) so that those paths
     * reuse the reiteration branch.
     */
    fun initInputParams(
        transferToBudgetType: TransferToBudgetType?,
        reiterationModel: TransferToBudgetReiterationModel?,
        templateId: Int,
        fromQR: Boolean
    ) {
        this.fromQR = fromQR
        // Every accepted mode except the template path ends in checkFastPaymentAndGetPayerInfo.
        // The template path reaches it again after the template loads.
        if (transferToBudgetType == null && reiterationModel == null && templateId == -1) {
            showDefaultOperationErrorAndExit()
            return
        }
        if (transferToBudgetType != null) {
            updateViewState {
                getViewStateValue().initByTransferToBudgetType(
                    type = transferToBudgetType,
                    onError = ::showDefaultOperationErrorAndExit
                )
            }
            checkFastPaymentAndGetPayerInfo()
        } else if (reiterationModel != null) {
            reiterationData = reiterationModel
            // Traced cases: uin null makes both checks true and takes the UIN path; uin "" fails
            // isBlank and takes the without-UIN path; uin "0" takes the without-UIN path unless
            // fromQR is true; any other non-blank uin takes the UIN path.
            if ((fromQR || reiterationModel.uin != "0") && reiterationModel.uin?.isBlank() != true) {
                updateViewStateWithCheckButtonState {
                    getViewStateValue().initByReiterationData(
                        reiterationModel = reiterationModel,
                        fromQR = fromQR,
                        onError = ::showDefaultOperationErrorAndExit
                    )
                }
                checkFastPaymentAndGetPayerInfo()
                // The return keeps the without-UIN initialisation below from overwriting the state
                // just built.
                return
            }
            // Reached when the UIN is blank, or when it is "0" outside a QR flow.
            updateViewStateWithCheckButtonState {
                getViewStateValue().initByReiterationDataWithoutUIN(
                    reiterationModel = reiterationModel,
                    onError = ::showDefaultOperationErrorAndExit
                )
            }
            checkFastPaymentAndGetPayerInfo()
        } else {
            getTemplateInfo(templateId)
        }
    }

    /**
     * On success the template is converted to a reiteration model and fed back into
     * initInputParams. On failure a dialog offers to delete the template or to exit, and it falls
     * back to the default error text when the error has no message.
     */
    private fun getTemplateInfo(templateId: Int) {
        updateViewState { copy(isLoading = true) }
        templateDetailUseCase(templateId) { result ->
            result.isSuccess { template ->
                updateViewState { copy(isLoading = false) }
                initInputParams(null, template.toTransferReiterationModel(), -1, fromQR)
            }.isFailure {
                updateViewState { copy(isLoading = false) }
                sendEvent(
                    TransferToBudgetEvents.Dialog(
                        DialogData(
                            message = it.errorStr?.toTextData() ?: R.string.default_opetaion_error.toTextData(),
                            positiveButtonAction = { deleteTemplate(templateId) },
                            negativeButtonAction = { navigation.globalRouter.exit() }
                        )
                    )
                )
            }
        }
    }

    /**
     * The callback exits the screen without inspecting the result of the deletion.
     */
    internal fun deleteTemplate(templateId: Int) {
        deleteTemplateUseCase(templateId) {
            navigation.globalRouter.exit()
        }
    }

    /**
     * Fetches reiteration data for the stored operation (converted to Long) and restarts the form
     * from it. A result that is not a TransferToBudgetReiterationModel ends in the exit dialog. A
     * failure goes to handleError, so a business-logic error there requests payer info as a
     * non-resident.
     */
    private fun repeatOperation(forRegular: Boolean) {
        operationId?.let {
            updateViewState { copy(isLoading = true) }
            getReiterationDataUseCase(it.toLong()) { result ->
                result.isSuccess { value ->
                    val reiterationModel = value as? TransferToBudgetReiterationModel
                    if (reiterationModel == null) {
                        updateViewState { copy(isLoading = false) }
                        showDefaultOperationErrorAndExit()
                    } else {
                        initInputParams(null, reiterationModel, -1, fromQR)
                    }
                }.isFailure {
                    handleError(it)
                }
            }
        }
    }

    /***
     * OnEvent
     */
    fun onResume() {
        // Re-emits the stored result layout so that it survives view recreation while the
        // ViewModel lives.
        showingResultInfo?.let {
            sendEvent(TransferToBudgetEvents.ResultInfo(it))
        }
    }

    /**
     * The button spinner is switched on only when the state reports the button as enabled. Both
     * callbacks clear the spinner before emitting the OTP verification event or the error toast,
     * which falls back to the generic error string.
     */
    fun onCreateTransferClick() {
        if (viewState.value.buttonIsEnable()) {
            updateViewState {
                copy(
                    buttonState = buttonState.copy(
                        isLoading = true
                    )
                )
            }
        }
        createExternalTransfer(
            { otp ->
                updateViewState {
                    copy(
                        buttonState = buttonState.copy(
                            isLoading = false
                        )
                    )
                }
                sendEvent(
                    TransferToBudgetEvents.OtpVerification(
                        OtpData(
                            url = NetworkOTP.TRANSFER_TO_BUDGET,
                            otp = otp
                        )
                    )
                )
            },
            { exception ->
                updateViewState {
                    copy(
                        buttonState = buttonState.copy(
                            isLoading = false
                        )
                    )
                }
                sendEvent(
                    TransferToBudgetEvents.Toast(
                        exception.errorStr?.let { TextData.set(it) } ?: TextData.set(R.string.error)
                    )
                )
            }
        )
    }

    /**
     * Reads the state once, so every param comes from the same snapshot. Nothing is sent and
     * neither callback runs when no source is selected. Empty text fields become "", and the KBK
     * has its whitespace removed.
     */
    private fun createExternalTransfer(
        otpAction: (Otp) -> Unit,
        errorAction: (ApiException) -> Unit
    ) {
        val state = viewState.value
        state.selectedSource?.also { productModel ->
            createTransferToBudgetUseCase(
                CreateTransferToBudgetUseCase.Params(
                    source = productModel.productId,
                    amount = state.amountModel.amount,
                    payerStatusCode = state.payerStatusCode,
                    kbk = state.requisites.kbk.isString()?.deleteWhiteSpaces() ?: "",
                    oktmo = state.requisites.oktmo.isString() ?: "",
                    paymentReasonCodeValue = payerInfo?.let {
                        // getPaymentReasonCodeValue, getDocumentTypeCode and getDocumentNumber
                        // combine the state with the payer info. They are evaluated only when
                        // payerInfo is set.
                        state.getPaymentReasonCodeValue(it)
                    },
                    paymentTypeCode = state.transferToBudgetType.name,
                    taxPeriod = state.taxPeriod,
                    customsCode = state.requisites.customCode.isString(),
                    documentTypeCode = payerInfo?.let {
                        state.getDocumentTypeCode(it)
                    },
                    documentNumber = payerInfo?.let {
                        state.getDocumentNumber(it)
                    },
                    documentDate = state.documentDate,
                    uin = state.uin,
                    receiverName = state.receiver.organisationName.isString() ?: "",
                    receiverInn = state.receiver.inn.isString() ?: "",
                    receiverKpp = state.receiver.kpp.isString() ?: "",
                    bankId = state.bank.id,
                    receiverAccountNumber = state.receiver.numberAccount.isString() ?: "",
                    paymentPurpose = state.requisites.purpose.isString() ?: "",
                    bank = state.bank,
                    fromQR = fromQR,
                    actualPayerInn = if (state.transferToBudgetType == TransferToBudgetType.TAX_PAY) state.requisites.thirdPersonTaxPaymentInn.isString()
                        ?: reiterationData?.actualPayerInn else null,
                )
            ) {
                // operationId is stored before otpAction runs, so the OTP and result flows can
                // already rely on it.
                it.isSuccess { otp ->
                    this@TransferToBudgetViewModel.operationId = otp.otpId
                    otpAction(otp)
                }.isFailure {
                    errorAction(it)
                }
            }

        }
    }

    /**
     * Returns null until the source list has loaded.
     */
    fun productListScreen(resultListener: (result: String, hash: String) -> Unit): BottomSheetScreen? {
        return viewState.value.sourcesModel.sources?.let { sourcesListModel ->
            navigation.ProductListBottomSheetScreen(
                products = sourcesListModel,
                selectedSource = viewState.value.selectedSource,
                resultListener = resultListener
            )
        }
    }

    /**
     * getOrNull ignores positions outside the list, and a null list also makes this a no-op.
     */
    fun onSourceSelected(position: Int) {
        viewState.value.sourcesModel.sources?.getOrNull(position)?.also(::setSelectedSource)
    }

    /**
     * Returns an error only when a source with a known balance is selected and that balance is
     * below the entered amount. A balance of 100 against an amount of 150 gives the error, while
     * 150 against 150 gives null.
     */
    private fun getAmountError(): TextData? {
        val productModel = viewState.value.selectedSource
        val productBalance = productModel?.productBalance
        return if (productModel != null && productBalance != null && (productBalance.amount < viewState.value.amountModel.amount.amount)) {
            TextData.set(R.string.qr_pay_card_balance_error)
        } else {
            null
        }
    }

    /**
     * A request is made only when a source is selected, the receiver account is exactly 20
     * characters with no account error, the amount is above zero and the bank BIK is not blank.
     * Otherwise the fee is cleared and the button state is rechecked.
     */
    private fun getCommissionInfo() {
        val productModel = viewState.value.selectedSource
        val receiverAccountNumber = viewState.value.receiver.numberAccount.isString()

        if (productModel != null && viewState.value.receiver.numberAccount.isString()?.length == 20 && receiverAccountNumber != null && viewState.value.receiver.numberAccountError == null && viewState.value.amountModel.amount.amount > 0 && viewState.value.bank.bik.isNotBlank()
        ) {
            // Sending the request resets amountError to null, including the one setSelectedSource
            // has just computed.
            updateViewState {
                copy(
                    amountModel = amountModel.copy(feeLoading = true, amountError = null)
                )
            }

            // transferType is sent as null and the target type is always OTHER for this screen.
            commissionUseCase(
                ExternalCommissionUseCase.Params(
                    source = productModel.productId,
                    receiverAccountNumber = receiverAccountNumber,
                    amount = viewState.value.amountModel.amount,
                    bik = viewState.value.bank.bik,
                    inn = viewState.value.receiver.inn.isString(),
                    payerStatusCode = getViewStateValue().payerStatusCode,
                    transferType = null,
                    transferTargetType = TransferSubTypeEnum.OTHER,
                    receiverName = viewState.value.receiver.organisationName.isString()
                )
            ) {
                // Result handling is delegated to the success and error handler objects. The
                // failure branch also shows a toast with the error text or the default message.
                it.isSuccess { info ->
                    CommissionInfoSuccessHandler(this@TransferToBudgetViewModel)(info)
                }.isFailure { error ->
                    CommissionInfoErrorHandler(this@TransferToBudgetViewModel)(error)
                    sendToast(error.errorStr)
                }
            }
        } else {
            updateViewStateWithCheckButtonState {
                copy(amountModel = amountModel.copy(feeAmount = null))
            }
        }
    }

    /**
     * The amount error is computed after selectedSource is stored, so it reflects this product.
     */
    internal fun setSelectedSource(product: ProductModel.Product) {
        // Switching the source drops the remaining limit shown for the previous product.
        updateViewState {
            copy(
                amountModel = amountModel.copy(
                    remainingLimit = null
                ),
                selectedSource = product
            )
        }
        val amountError = getAmountError()
        updateViewState { copy(amountModel = amountModel.copy(amountError = amountError)) }
        // The commission is re-requested for the new source, and it runs only when the
        // preconditions in getCommissionInfo hold.
        getCommissionInfo()
    }

    /**
     * Stores the amount and recalculates the commission. amountError is not recomputed by this
     * method.
     */
    fun setTransferAmount(balance: ProductBalance) {
        updateViewState {
            copy(
                amountModel = viewState.value.amountModel.copy(
                    amount = balance
                )
            )
        }
        getCommissionInfo()
    }

    /**
     * The requisites compute the new KBK state for the current transfer type. The callback lets
     * them raise a dialog with a message of their choosing.
     */
    fun onKbkChanged(text: String) {
        updateViewStateWithCheckButtonState {
            copy(
                requisites = requisites.onKbkChanged(viewState.value.transferToBudgetType, text) {
                    sendEvent(TransferToBudgetEvents.Dialog(DialogData(message = it)))
                }
            )
        }
    }

    fun onOktmoChanged(text: String) {
        updateViewStateWithCheckButtonState {
            copy(
                requisites = requisites.onOktmoChanged(viewState.value.transferToBudgetType, text)
            )
        }
    }

    fun onThirdPersonInnChanged(text: String) {
        updateViewStateWithCheckButtonState {
            copy(
                requisites = requisites.onThirdPersonInnChanged(text)
            )
        }
    }

    /**
     * The switch also shows or hides the third-person INN field, so both flags always match.
     */
    fun onThirdPersonInnSwitchChanged(isCheked: Boolean) {
        updateViewStateWithCheckButtonState {
            copy(requisites = requisites.copy(thirdPersonTaxPaymentSwitchIsChecked = isCheked, thirdPersonTaxPaymentInnVisibility = isCheked))
        }
    }

    /**
     * The selected title is matched against the number of each KBK entry. With no match kbk is
     * null: the receiver stays unchanged and requisites.onKbkChanged receives null. A null result
     * from receiver.onKbkChanged also keeps the old receiver.
     */
    fun onKbkSelected(item: BottomSheetSelectorModel.Base.SingleSelection) {
        viewModelScope.launch {
            val kbk = TransferToBudgetType.KBK.entries.find { it.number == item.title.isString() }
            updateViewStateWithCheckButtonState {
                copy(
                    receiver = kbk?.let {
                        receiver.onKbkChanged(viewState.value.transferToBudgetType, kbk) ?: receiver
                    } ?: receiver,
                    requisites = requisites.onKbkChanged(kbk)
                )
            }
        }
    }

    /**
     * The account number is validated together with the current bank BIK.
     */
    fun onReceiverAccountNumberChanged(text: String) {
        updateViewStateWithCheckButtonState {
            copy(
                receiver = receiver.onAccountNumberChange(
                    text = text,
                    bik = bank.bik
                )
            )
        }
    }

    fun onReceiverFioChanged(text: String) {
        updateViewStateWithCheckButtonState {
            copy(
                receiver = receiver.copy(
                    organisationName = text.toTextData(),
                )
            )
        }
    }

    /**
     * The receiver validates the INN according to the current transfer type.
     */
    fun onReceiverInnChanged(text: String) {
        updateViewStateWithCheckButtonState {
            copy(
                receiver = receiver.onInnChanged(text, transferToBudgetType)
            )
        }
    }

    fun onReceiverKppChanged(text: String) {
        updateViewStateWithCheckButtonState {
            copy(
                receiver = receiver.onKppChanged(text)
            )
        }
    }

    fun onPurposeChanged(text: String) {
        updateViewStateWithCheckButtonState {
            copy(requisites = requisites.copy(purpose = text.toTextData()))
        }
    }

    /**
     * The collapse toggles below change only the layout, so they use plain updateViewState without
     * rechecking the button.
     */
    fun onReceiverCollapseButtonClick() {
        updateViewState {
            copy(
                receiver = receiver.copy(isCollapsed = !receiver.isCollapsed)
            )
        }
    }

    fun onRequisitesCollapseButtonClick() {
        updateViewState {
            copy(
                requisites = requisites.copy(isCollapsed = !requisites.isCollapsed)
            )
        }
    }

    fun onPayerBlockCollapseButtonClick() {
        updateViewState {
            copy(
                payer = payer.copy(isCollapsed = !payer.isCollapsed)
            )
        }
    }

    fun onBankBlockCollapseButtonClick() {
        updateViewState {
            copy(
                bankBlockIsCollapsed = !bankBlockIsCollapsed
            )
        }
    }

    /**
     * buttonIsEnable is evaluated on the state being copied, so it sees the latest field values.
     */
    private fun checkEnableTransferButton() {
        updateViewState {
            copy(
                buttonState = buttonState.copy(
                    isEnabled = buttonIsEnable()
                )
            )
        }
    }

    /**
     * Runs as two consecutive updates, and the button flag is always derived from the state just
     * written. The form field handlers use this instead of plain updateViewState.
     */
    internal fun updateViewStateWithCheckButtonState(newState: TransferToBudgetState.() -> TransferToBudgetState) {
        updateViewState { newState(this) }
        checkEnableTransferButton()
    }

    fun onSearchBankClick(resultListener: (result: String, hash: String) -> Unit) {
        // The search screen opens with an empty initial query, and the caller's listener receives
        // the chosen result.
        sendEvent(TransferToBudgetEvents.SearchBank(navigation.SearchBankScreen("", resultListener)))
    }

    /**
     * When an account number is already entered, it is revalidated against the new bank's BIK. The
     * commission is then recalculated, since the BIK is one of its preconditions.
     */
    fun setSelectedBank(bank: BankModel) {
        updateViewState {
            copy(
                bank = bank,
                receiver = receiver.numberAccount.isString()?.let { receiver.onAccountNumberChange(it, bank.bik) } ?: receiver
            )
        }
        getCommissionInfo()
    }

    /**
     * The dialog's only action leaves the screen, so callers use this as a terminal error.
     */
    internal fun showDefaultOperationErrorAndExit() {
        sendEvent(
            TransferToBudgetEvents.Dialog(
                DialogData.getErrorDialog(
                    R.string.default_opetaion_error.toTextData(), action = { navigation.globalRouter.exit() }
                )
            )
        )
    }

    /**
     * A null message falls back to the default operation error text.
     */
    internal fun sendToast(msg: String?) {
        sendEvent(
            TransferToBudgetEvents.Toast(
                msg?.toTextData()
                    ?: R.string.default_opetaion_error.toTextData()
            )
        )
    }

    private fun navigateToPersonalInformation() {
        // replaceScreen puts personal info in place of this screen instead of stacking on top of
        // it.
        navigation.globalRouter.replaceScreen(navigation.PersonalInformationScreen())
    }

    private fun navigateToMainScreen() {
        // backTo returns to the main screen that is already in the back stack.
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    /**
     * Does nothing without an operationId; otherwise it opens the template screen with the current
     * amount and the operation id as a Long.
     */
    private fun navigateToTemplate() {
        val screen = operationId?.let { id ->
            navigation.TemplateScreen(
                amount = getViewStateValue().amountModel.amount,
                actionId = id.toLong()
            )
        }
        screen?.also { screen ->
            navigation.globalRouter.navigateTo(screen)
        }
    }

    companion object {
        private const val REGULAR_AVAILABLE_KEY = "regularAvailable"
        private const val TEMPLATE_AVAILABLE_KEY = "templateNotAllowed"
    }

}
