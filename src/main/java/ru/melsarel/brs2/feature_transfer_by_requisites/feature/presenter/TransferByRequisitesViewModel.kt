/*
 * Drives a screen for sending a transfer by bank details. All screen state lives in one state
 * flow, and every change goes through updateUiState, which recomputes enableButton each time.
 * One-off dialogs, toasts, OTP prompts and result layouts go out through a separate event flow.
 * init either loads template details first and then calls startLoadingData, or calls
 * startLoadingData directly; that step fetches the client's own data or prefills from reiteration
 * data, then loads the source products. Editing the recipient or bank revalidates the account and
 * INN, and most edits re-request the commission. Submitting creates the transfer and keeps the OTP
 * id as operationId, which the result buttons later use for repeat, template and document actions.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase
import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_payments_help.model.ProductListRequestParams
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.feature_transfer_by_requisites.R
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain.CreateExternalTransferUseCase
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain.ExternalBankByBikUseCase
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain.ExternalTransferClientInfoUseCase
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain.NumberAccountCheckUseCase
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.models.NumberAccountCheck
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.states.PaymentRecipientModel
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.states.TbrEvents
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.states.TransferByRequisitesViewState
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.navigation.TBRScreens
import ru.melsarel.brs2.utils.general_models.mapper.toTransferByRequisitesReiterationModel
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.navigation.TransferByRequisitesNavDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.getBooleanValueByName
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferSubTypeEnum
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.convertToDateYyyyMmDd
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.general_models.models.transfer.TargetBankAccountModel
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTaskRequestModel
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTypeBig
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.Validator

/**
 * Implements ResendOtpCallback, so the OTP flow can create the transfer again through onResendOtp
 * and hand back the verification result through onSuccessVerification. Several injected use cases
 * and helpers are bound to viewModelScope in init before anything calls them.
 */
internal class TransferByRequisitesViewModel @Inject constructor(
    internal val navigation: TransferByRequisitesNavDependencies,
    private val externalTransferClientInfo: ExternalTransferClientInfoUseCase,
    private val externalBankByBikUseCase: ExternalBankByBikUseCase,
    private val productListUseCase: ProductListUseCase,
    private val commissionUseCase: ExternalCommissionUseCase,
    private val createExternalTransferUseCase: CreateExternalTransferUseCase,
    private val numberAccountCheckUseCase: NumberAccountCheckUseCase,
    private val getOperationDocumentUseCase: GetOperationDocumentUseCase,
    private val getReiterationDataUseCase: GetReiterationDataUseCase,
    private val deleteTemplateUseCase: DeleteTemplateUseCase,
    private val templateDetailUseCase: TemplateDetailUseCase,
    val checkPassport: CheckPassportViewModelApi,
    private val balanceCache: BalanceCache,
    val createRegularTransferViewModel: CreateRegularTransferViewModelApi
) : ViewModel(), ResendOtpCallback {

    companion object {
        /**
         * Name of the boolean read from the verification payload in onSuccessVerification; only a
         * true value adds the regular-payment button to the result layout.
         */
        private const val REGULAR_AVAILABLE_KEY = "regularAvailable"
    }

    /**
     * No replay and 5 extra buffer slots. With no collector, tryEmit drops the event. With a
     * collector and a full buffer, tryEmit returns false under the default suspend overflow, and
     * the event is lost.
     */
    private val _tbrEvents: MutableSharedFlow<EventData<TbrEvents>> =
        MutableSharedFlow(0, 5)
    val tbrEvents: SharedFlow<EventData<TbrEvents>>
        get() = _tbrEvents.asSharedFlow()

    /**
     * Starts from the default state and is written only inside updateUiState, so enableButton
     * always matches the rest of the state.
     */
    private val _viewState =
        MutableStateFlow(TransferByRequisitesViewState())
    val viewState: StateFlow<TransferByRequisitesViewState>
        get() = _viewState.asStateFlow()

    /**
     * Use cases get viewModelScope here, so their work is cancelled with this view model. The
     * balance collector starts last, once everything it may trigger is ready.
     */
    init {
        checkPassport.init(viewModelScope)
        deleteTemplateUseCase.init(viewModelScope)
        templateDetailUseCase.init(viewModelScope)
        commissionUseCase.init(viewModelScope)
        productListUseCase.init(viewModelScope)
        externalTransferClientInfo.init(viewModelScope)
        createExternalTransferUseCase.init(viewModelScope)
        createRegularTransferViewModel.init(viewModelScope)
        observeBalanceCache()
    }

    /**
     * Copies the state with enableButton taken from buttonIsEnable of that same state;
     * updateUiState applies this after every change.
     */
    private fun checkEnableTransferButton(newState: TransferByRequisitesViewState) =
        newState.copy(
            enableButton = newState.buttonIsEnable()
        )

    /**
     * Classifies the account number together with the bank BIK and returns the state with matching
     * error fields. Apart from possibly emitting a dialog event, it only computes a value. Callers
     * run it inside updateUiState so the returned state becomes current.
     */
    private fun checkNumberAccountAndInn(state: TransferByRequisitesViewState): TransferByRequisitesViewState {
        val params = NumberAccountCheckUseCase.Params(
            state.paymentRecipient.numberAccount,
            state.bank.bik
        )
        val numberAccountCheckResult = numberAccountCheckUseCase(params)
        // A legal-person account gets an account error and a cleared INN error.
        if (numberAccountCheckResult == NumberAccountCheck.LegalPerson) {
            // The dialog is sent only when the classification supplies dialog data.
            numberAccountCheckResult.getDialogEventDataByType()?.let { dialogData ->
                sendEvent(TbrEvents.Dialog(dialogData))
            }
            val paymentRecipient = state.paymentRecipient.copy(
                numberAccountError = TextData.set(R.string.need_select_transfer_form_legal),
                innError = null
            )
            return state.copy(paymentRecipient = paymentRecipient)
        } else if (numberAccountCheckResult == NumberAccountCheck.NeedInn) {
            val paymentRecipient = state.paymentRecipient
            // A length outside 10..12 is reported before the checksum is validated
            val checkedPaymentRecipient = if (paymentRecipient.inn != null &&
                (10 > paymentRecipient.inn.length ||
                        paymentRecipient.inn.length >= 13)
            ) {
                // For example "123456789" (9 chars) or a 13-char value gets input_inn here. A
                // 10-char value with a bad checksum falls through to incorrect_inn. A null INN
                // skips both checks and ends with no error.
                paymentRecipient.copy(
                    numberAccountError = null,
                    innError = TextData.set(R.string.input_inn)
                )
            } else if (paymentRecipient.inn != null &&
                !Validator.isValidInn(paymentRecipient.inn)
            ) {
                paymentRecipient.copy(
                    numberAccountError = null,
                    innError = TextData.set(R.string.incorrect_inn)
                )
            } else {
                paymentRecipient.copy(numberAccountError = null, innError = null)
            }
            return state.copy(paymentRecipient = checkedPaymentRecipient)
        } else {
            // Any other classification clears both errors, so errors from an earlier account or
            // bank do not linger.
            return state.copy(
                paymentRecipient = state.paymentRecipient.copy(
                    numberAccountError = null,
                    innError = null
                )
            )
        }
    }

    /**
     * Set from otp.otpId when creation succeeds. It is reset when init receives reiteration data
     * and in onCleared. Repeat, template and document actions do nothing while it is null.
     */
    internal var operationId: Int? = null
    /**
     * When set, startLoadingData prefills from it instead of fetching the client's own data. A
     * SELF targetType also makes the commission request use the SELF subtype.
     */
    internal var reiterationData: TransferByRequisitesReiterationModel? = null

    /**
     * Kept so onResume can send the same result layout again. It is cleared before repeat
     * navigation and in onCleared.
     */
    internal var showingResultInfo: ResultInfoLayoutBuilder? = null
    /**
     * Builds the regular-transfer request from the current screen state plus the regular helper's
     * state. The name, end date and period code become empty strings when missing. The type string
     * follows toYourSelf, and the argument order is positional.
     */
    private fun constructTransferTaskRequestModel(): TransferTaskRequestModel {
        val state = viewState.value
        val createRegularState = createRegularTransferViewModel.viewState.value
        return TransferTaskRequestModel(
            if (state.toYourSelf) "INDIVIDUAL_EXTERNAL_TRANSFER" else "EXTERNAL_TRANSFER",
            "ACCOUNT",
            state.amountModel.amount,
            createRegularState.nameValue.isString() ?: "",
            createRegularTransferViewModel.startDate,
            createRegularState.selectedPeriodEndDate?.convertToDateYyyyMmDd() ?: "",
            createRegularState.selectedPeriodItem?.code ?: "",
            state.selectedSource?.productId,
            null,
            null,
            getTargetBankAccount(),
            state.descriptionPayment.isString() ?: "",
            state.toYourSelf
        )
    }

    private fun createExternalTransfer(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        // Runs only when enableButton is true and a source is selected. Otherwise the use case is
        // not called and neither callback runs.
        viewState.value.takeIf { it.enableButton }?.let { state ->
            state.selectedSource?.let { sourceProducts ->
                createExternalTransferUseCase(
                    CreateExternalTransferUseCase.Params(
                        amount = state.amountModel.amount,
                        bank = state.bank,
                        fee = state.amountModel.feeAmount,
                        inn = state.paymentRecipient.inn?.let { TextData.set(it) },
                        kpp = state.paymentRecipient.kpp?.let { TextData.set(it) },
                        paymentDescription = state.descriptionPayment,
                        receiverAccountNumber = TextData.set(state.paymentRecipient.numberAccount),
                        receiverName = TextData.set(state.paymentRecipient.fio),
                        productId = sourceProducts.productId,
                        type = if (state.toYourSelf) TransferTypeBig.INDIVIDUAL_EXTERNAL_TRANSFER
                        else TransferTypeBig.EXTERNAL_TRANSFER,
                        templateDetail = state.templateDetail,
                        isUnlimitedTransfer = state.toYourSelf
                    )
                ) { result ->
                    result.isSuccess { otp ->
                        operationId = otp.otpId
                        // operationId is stored before onSuccess runs, so later result actions
                        // have the id.
                        onSuccess(otp)
                    }.isFailure { e ->
                        onFailure(e)
                    }
                }
            }
        }
    }

    /**
     * The use case's callback replaces the current screen with the payments list. getTemplateInfo
     * uses this when a template cannot be loaded.
     */
    internal fun deleteTemplate(templateId: Int) {
        deleteTemplateUseCase(templateId) {
            navigateToPaymentsScreen()
        }
    }

    internal fun exit() {
        navigation.globalRouter.exit()
    }

    /**
     * Recomputed from the current state on every read. With a balance of 100.0 and an amount of
     * 150.0 it returns the balance error. Equal values, or a missing source or balance, give null.
     */
    private val amountError: TextData?
        get() {
            val selectedSource = viewState.value.selectedSource
            val availableAmount = selectedSource?.productBalance
            if (selectedSource != null &&
                availableAmount != null &&
                availableAmount.amount < viewState.value.amountModel.amount.amount
            )
                return TextData.set(R.string.qr_pay_card_balance_error)
            return null
        }

    /**
     * Used for a transfer to oneself without reiteration data. It fills the recipient's name and
     * INN from the client's own data and clears the loading flag on either outcome.
     */
    private fun getClientInfo() {
        updateUiState {
            it.copy(isLoading = true)
        }
        externalTransferClientInfo(Unit) { result ->
            result.isSuccess { clientInfo ->
                updateUiState {
                    it.copy(
                        isLoading = false,
                        paymentRecipient = it.paymentRecipient.copy(
                            fio = clientInfo.name,
                            inn = clientInfo.inn
                        )
                    )
                }
            }.isFailure { e ->
                updateUiState { it.copy(isLoading = false) }
                sendToast(e.errorStr)
            }
        }
    }

    private fun getCommissionInfo() {
        val selectedSource = viewState.value.selectedSource
        // Each condition must hold. For example, a 19-digit account, an account error, a zero
        // amount or a blank BIK sends the else branch, which clears any stale fee.
        if (selectedSource != null &&
            viewState.value.paymentRecipient.numberAccount.length == 20 &&
            viewState.value.paymentRecipient.numberAccountError == null &&
            viewState.value.amountModel.amount.amount > 0.0 &&
            !viewState.value.bank.bik.isBlank()
        ) {
            // The amount error is cleared while the fee loads, and feeLoading is reset in both
            // result branches.
            updateUiState {
                it.copy(
                    amountModel = it.amountModel.copy(
                        feeLoading = true,
                        amountError = null
                    )
                )
            }
            commissionUseCase(
                ExternalCommissionUseCase.Params(
                    source = selectedSource.productId,
                    receiverAccountNumber = viewState.value.paymentRecipient.numberAccount,
                    amount = viewState.value.amountModel.amount,
                    bik = viewState.value.bank.bik,
                    inn = viewState.value.paymentRecipient.inn,
                    transferTargetType = if (viewState.value.toYourSelf)
                        TransferSubTypeEnum.SELF
                    else if (reiterationData?.targetType == TargetType.SELF)
                        TransferSubTypeEnum.SELF
                    else
                        TransferSubTypeEnum.OTHER,
                    receiverName = viewState.value.paymentRecipient.fio
                )
            ) { result ->
                result.isSuccess { commission ->
                    updateUiState {
                        it.copy(
                            amountModel = it.amountModel.copy(
                                feeLoading = false,
                                feeAmount = commission.amount
                            )
                        )
                    }
                }.isFailure { e ->
                    updateUiState {
                        it.copy(
                            amountModel = it.amountModel.copy(
                                feeLoading = false
                            )
                        )
                    }
                    sendToast(e.errorStr)
                }
            }
        } else {
            updateUiState {
                it.copy(
                    amountModel = it.amountModel.copy(
                        feeAmount = null
                    )
                )
            }
        }
    }

    /**
     * Offers an all-amount hint from the selected source's balance, or the first source's balance
     * when none is selected. A balance of 0 or less, or none at all, gives an empty list.
     */
    private fun getHintAllAmount() {
        val availableAmount =
            viewState.value.selectedSource?.productBalance
                ?: viewState.value.sourcesModel.sources?.firstOrNull()?.productBalance
        val hintAllAmountList = if (availableAmount != null && availableAmount.amount > 0)
            listOf(AmountLineUIModel.ALL_AMOUNT.invoke(availableAmount.amount))
        else
            emptyList()
        updateUiState { oldState ->
            oldState.copy(
                preFilledAmountsList = hintAllAmountList
            )
        }
    }

    /**
     * Does nothing without operationId. On success the loading flag is cleared and the file opens
     * in the PDF viewer.
     */
    private fun getOperationDocument() {
        operationId?.let { operationId ->
            updateUiState { oldState ->
                oldState.copy(isLoading = true)
            }
            getOperationDocumentUseCase(operationId) { result ->
                result.isSuccess { file ->
                    updateUiState { it.copy(isLoading = false) }
                    openDocument(file)
                }.isFailure { e ->
                    updateUiState { it.copy(isLoading = false) }
                    sendToast(e.errorStr)
                }
            }
        }
    }

    /**
     * Loads products allowed for external transfers. The first product is auto-selected, which
     * also rechecks the amount, the commission and the hint; an empty list selects null.
     */
    private fun getProductList() {
        updateUiState {
            it.copy(
                sourcesModel = viewState.value.sourcesModel.copy(
                    isLoading = true
                )
            )
        }
        productListUseCase(
            ProductListRequestParams(
                transferType = "EXTERNAL_TRANSFER"
            )
        ) { result ->
            result.isSuccess { products ->
                updateUiState {
                    it.copy(
                        sourcesModel = it.sourcesModel.copy(
                            sources = products,
                            isLoading = false
                        )
                    )
                }
                setSelectedSource(products.firstOrNull())
            }.isFailure { e ->
                updateUiState { it.copy(sourcesModel = it.sourcesModel.copy(isLoading = false)) }
                sendToast(e.errorStr)
            }
        }
    }

    /**
     * Gathers the BIK, account, name, INN and KPP of the recipient from the current state.
     */
    private fun getTargetBankAccount(): TargetBankAccountModel =
        _viewState.value.let { state ->
            TargetBankAccountModel(
                bik = state.bank.bik,
                accNumber = state.paymentRecipient.numberAccount,
                receiverName = state.paymentRecipient.fio,
                inn = state.paymentRecipient.inn,
                kpp = state.paymentRecipient.kpp
            )
        }

    /**
     * On success the template detail is stored for the later create call. On failure a toast is
     * shown and the template is deleted, which replaces the screen. The fnFinally block then
     * starts data loading, which clears the loading flag set here.
     */
    private fun getTemplateInfo(templateId: Int) {
        updateUiState {
            it.copy(isLoading = true)
        }
        templateDetailUseCase(templateId) { result ->
            result.isSuccess { templateDetail ->
                updateUiState { it.copy(templateDetail = templateDetail) }
            }.isFailure { e ->
                sendToast(e.errorStr)
                deleteTemplate(templateId)
            }.result(fnFinally = {
                startLoadingData()
            })
        }
    }

    /**
     * With reiteration data, banks are looked up by its BIK. The one with an equal BIK is chosen,
     * else the current bank stays. The recipient is rebuilt, with a missing name or account
     * becoming empty. Amount and description are replaced only when present. The whole state
     * passes through checkNumberAccountAndInn so error fields match the prefilled values. Without
     * data it only clears the loading flag.
     */
    private fun initValuesForReiterationIfNeed() {
        updateUiState {
            it.copy(isLoading = true)
        }
        if (reiterationData != null) {
            // Captured in a local val because the property is a var; the callback then works with
            // the value checked above.
            val reiterationData = reiterationData!!
            externalBankByBikUseCase(
                reiterationData.bank?.bik.orEmpty()
            ) { result ->
                updateUiState { oldState ->
                    val bank = result.result()?.firstOrNull { bank ->
                        bank.bik == reiterationData.bank?.bik
                    } ?: viewState.value.bank
                    val paymentRecipient = PaymentRecipientModel(
                        fio = reiterationData.fio.orEmpty(),
                        numberAccount = reiterationData.numberAccount.orEmpty(),
                        inn = reiterationData.inn,
                        kpp = reiterationData.kpp
                    )
                    val paymentAmountModel = viewState.value.amountModel.copy(
                        amount = reiterationData.amountMoney ?: oldState.amountModel.amount
                    )
                    val descriptionPayment =
                        reiterationData.descriptionPayment?.let { TextData.set(it) } ?: oldState.descriptionPayment
                    checkNumberAccountAndInn(
                        state = oldState.copy(
                            bank = bank,
                            paymentRecipient = paymentRecipient,
                            descriptionPayment = descriptionPayment,
                            amountModel = paymentAmountModel,
                            isLoading = false
                        )
                    )
                }
            }
        } else {
            updateUiState {
                it.copy(isLoading = false)
            }
        }
    }

    private fun navigateToPaymentsScreen() {
        navigation.globalRouter.replaceScreen(navigation.PaymentsListScreen())
    }

    /**
     * Opens template creation with the current amount and the operation id as Long; it does
     * nothing before a transfer was created.
     */
    private fun navigateToTemplate() {
        operationId?.let { operationId ->
            navigation.globalRouter.navigateTo(
                navigation.TemplateScreen(
                    viewState.value.amountModel.amount,
                    operationId.toLong()
                )
            )
        }
    }

    /**
     * On each balance emission only the last entry is used. The product with that id is located in
     * the sources, and its balance is replaced both in the list and in selectedSource when that is
     * the same product. For example, with emissions [A:100, B:50] only B changes. The work runs in
     * the IO context.
     */
    private fun observeBalanceCache() {
        balanceCache.balancesFlow.onEach { balances ->
            withContext(Dispatchers.IO) {
                viewState.value.sourcesModel.sources?.firstOrNull { product ->
                    balances.lastOrNull()?.productId?.let { product.productId equalsId it } == true
                }?.let { product ->
                    updateUiState { oldState ->
                        oldState.copy(
                            sourcesModel = viewState.value.sourcesModel.copy(
                                sources = viewState.value.sourcesModel.sources?.map {
                                    if (it.productId equalsId product.productId) {
                                        // A balance is replaced only when the product already had
                                        // one; a null balance in the update keeps the old value.
                                        it.copy(productBalance = it.productBalance?.let { old -> balances.lastOrNull()?.balance ?: old })
                                    } else {
                                        it
                                    }
                                }
                            ),
                            selectedSource = viewState.value.selectedSource?.let { selected ->
                                if (selected.productId equalsId product.productId) {
                                    selected.copy(
                                        productBalance = selected.productBalance?.let { old ->
                                            balances.lastOrNull()?.balance ?: old
                                        }
                                    )
                                } else {
                                    selected
                                }
                            }
                        )
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    internal fun openDocument(file: File) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(file))
    }

    /**
     * Fetches the finished operation's data and replaces this screen with a new transfer screen
     * prefilled from it; isRegular opens it in regular mode. showingResultInfo is cleared first,
     * so the old result is not sent again.
     */
    private fun repeatOperation(isRegular: Boolean) {
        operationId?.let { operationId ->
            updateUiState {
                it.copy(isLoading = true)
            }
            getReiterationDataUseCase(operationId.toLong()) { result ->
                result.isSuccess { reiteration ->
                    updateUiState { it.copy(isLoading = false) }
                    showingResultInfo = null
                    navigation.globalRouter.replaceScreen(
                        TBRScreens.TransferByRequisitesScreen(reiteration.toTransferByRequisitesReiterationModel(), isRegular = isRegular)
                    )
                }.isFailure { e ->
                    updateUiState { it.copy(isLoading = false) }
                    sendToast(e.errorStr)
                }
            }
        }
    }

    internal fun sendEvent(tbrEvent: TbrEvents) {
        // The event is wrapped in EventData before emitting; delivery follows the tryEmit rules of
        // the flow above.
        _tbrEvents.tryEmit(EventData(tbrEvent))
    }

    /**
     * A null message falls back to the default loading-error string.
     */
    internal fun sendToast(msg: String?) {
        _tbrEvents.tryEmit(
            EventData(
                TbrEvents.Toast(
                    EventData(
                        msg?.let(TextData.Companion::set)
                            ?: TextData.set(R.string.loading_error_default)
                    )
                )
            )
        )
    }

    /**
     * Two separate updates are needed because the amountError getter reads viewState.value. The
     * new source must already be stored, or the error would be checked against the old balance.
     * The commission and hint then use the new source.
     */
    internal fun setSelectedSource(product: ProductModel.Product?) {
        updateUiState { newState ->
            newState.copy(selectedSource = product)
        }
        updateUiState { newState ->
            newState.copy(
                amountModel = newState.amountModel.copy(
                    amountError = amountError,
                )
            )
        }
        getCommissionInfo()
        getHintAllAmount()
    }

    /**
     * A self-transfer without reiteration data fetches the client's own data; every other case
     * goes through reiteration prefill. The product list is loaded in both cases.
     */
    internal fun startLoadingData() {
        if (viewState.value.toYourSelf && this.reiterationData == null)
            getClientInfo()
        else
            initValuesForReiterationIfNeed()
        getProductList()
    }

    private fun toMainScreen() {
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    /**
     * The single write path for the state flow: the lambda gets the current state, and its result
     * is stored with enableButton recomputed.
     */
    internal fun updateUiState(
        newUiData: (oldState: TransferByRequisitesViewState) -> TransferByRequisitesViewState
    ) {
        _viewState.value = checkEnableTransferButton(
            newState = newUiData(_viewState.value)
        )
    }
    /**
     * Regular mode hands a built request to the regular helper and stops there. Otherwise the
     * loading flag is raised only when the button condition holds. Success sends an OTP
     * verification event for external transfers, and failure shows the error text or a generic
     * one.
     */
    fun clickTransferButton() {
        if (viewState.value.isRegularTransfer) {
            createRegularTransferViewModel.onCreateRegularPayButtonClicked(
                constructTransferTaskRequestModel()
            )
            return
        }
        if (viewState.value.buttonIsEnable()) {
            updateUiState {
                it.copy(
                    isLoading = true
                )
            }
        }
        createExternalTransfer(
            onSuccess = { otp ->
                updateUiState { state -> state.copy(isLoading = false) }
                sendEvent(
                    TbrEvents.OtpVerification(
                        EventData(
                            OtpData(
                                NetworkOTP.EXTERNAL_TRANSFER,
                                otp
                            )
                        )
                    )
                )
            },
            onFailure = { e ->
                updateUiState { state ->
                    state.copy(isLoading = false)
                }
                sendEvent(
                    TbrEvents.Toast(
                        EventData(
                            e?.errorStr?.let(TextData.Companion::set)
                                ?: TextData.set(R.string.error)
                        )
                    )
                )
            }
        )
    }

    /**
     * Sets the default description and the mode flags first. Reiteration data is stored and
     * operationId reset, so result actions from a previous operation cannot fire. A templateId of
     * 0 means no template; any other value loads the template, which then starts data loading
     * itself.
     */
    fun init(
        reiterationData: TransferByRequisitesReiterationModel?,
        templateId: Int,
        toYourSelf: Boolean,
        isRegular: Boolean
    ) {
        updateUiState {
            it.copy(
                descriptionPayment = if (toYourSelf)
                    R.string.transfer_between_own_accounts.toTextData()
                else
                    R.string.transfer_of_own_account.toTextData(),
                toYourSelf = toYourSelf,
                isRegularTransfer = isRegular
            )
        }
        reiterationData?.let {
            this.reiterationData = reiterationData
            this.operationId = null
        }
        if (templateId != 0) {
            getTemplateInfo(templateId)
        } else {
            startLoadingData()
        }
    }

    /**
     * Releases the passport checker and drops the stored result and operation id before the base
     * cleanup.
     */
    override fun onCleared() {
        checkPassport.onCleared()
        showingResultInfo = null
        operationId = null
        super.onCleared()
    }

    /**
     * A resend repeats the whole creation call with the same guards, and a successful resend
     * replaces operationId with the new OTP id.
     */
    override fun onResendOtp(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        createExternalTransfer(onSuccess, onFailure)
    }

    /**
     * Sends the last result layout again so it reappears after the screen returns.
     */
    fun onResume() {
        showingResultInfo?.let { sendEvent(TbrEvents.ResultInfo(EventData(it))) }
    }

    /**
     * A position outside the list, or a list not yet loaded, is ignored.
     */
    fun onSourceSelected(position: Int) {
        viewState.value.sourcesModel.sources?.getOrNull(position)?.let(::setSelectedSource)
    }

    /**
     * Requests fresh balances for the selected source; with no source the list is empty. It builds
     * the success layout, whose buttons go to the main screen, repeat, save a template, get the
     * document, or repeat as regular. The layout is stored for onResume and sent as an event when
     * non-null. The method always returns false.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        balanceCache.refreshBalancesByProductsId(
            products = listOfNotNull(viewState.value.selectedSource?.productId)
        )
        val regularAvailable = data.getBooleanValueByName(REGULAR_AVAILABLE_KEY)
        val resultInfo = ResultInfoLayout.Builder()
            .setStandardResultSuccessInfo(
                amount = viewState.value.amountModel.amount,
                onMainButtonAction = {
                    toMainScreen()
                },
                repeatButtonAction = {
                    repeatOperation(isRegular = false)
                },
                saveTemplateButtonAction = {
                    navigateToTemplate()
                },
                getDocumentButtonAction = {
                    getOperationDocument()
                },
                regularPayButtonAction = if (regularAvailable == true) {
                    { repeatOperation(true) }
                } else {
                    null
                }
            )
        showingResultInfo = resultInfo
        if (resultInfo != null) {
            sendEvent(
                TbrEvents.ResultInfo(
                    EventData(resultInfo)
                )
            )
        }
        return false
    }

    /**
     * Returns null until the sources have been loaded, so no sheet can be shown with an empty
     * selection.
     */
    fun productListScreen(
        resultListener: (requestResult: String, bundleKey: String) -> Unit
    ): BottomSheetScreen? {
        return viewState.value.sourcesModel.sources?.let { sources ->
            navigation.ProductListBottomSheetScreen(
                products = sources,
                selectedSource = viewState.value.selectedSource,
                resultListener = resultListener
            )
        }
    }

    /**
     * Only stores the description; no validation or commission request follows.
     */
    fun setDescriptionPayment(text: String) {
        updateUiState { newState ->
            newState.copy(
                descriptionPayment = TextData.set(text)
            )
        }
    }

    /**
     * Replaces the amount and then re-requests the commission, which clears the fee when the
     * amount is 0 or less.
     */
    fun setPaymentAmount(balance: ProductBalance) {
        updateUiState { newState ->
            newState.copy(
                amountModel = newState.amountModel.copy(
                    amount = balance
                ),
            )
        }
        getCommissionInfo()
    }

    /**
     * The commission request sends the receiver name, so it is requested again after the name
     * changes.
     */
    fun setPaymentRecipientFIO(fio: String) {
        setPaymentRecipient(
            viewState.value.paymentRecipient.copy(
                fio = fio
            )
        )
        getCommissionInfo()
    }

    /**
     * Revalidates the account and INN but does not request the commission.
     */
    fun setPaymentRecipientInn(inn: String) {
        val paymentRecipient = viewState.value.paymentRecipient.copy(inn = inn)
        setPaymentRecipient(paymentRecipient)
    }

    fun setPaymentRecipientNumberAccount(numberAccount: String) {
        setPaymentRecipient(
            viewState.value.paymentRecipient.copy(
                numberAccount = numberAccount
            )
        )
        getCommissionInfo()
    }

    /**
     * The account check uses the BIK, so the account and INN are revalidated before the commission
     * is requested for the new bank.
     */
    fun setSelectedBank(bank: BankModel) {
        updateUiState { newState ->
            checkNumberAccountAndInn(
                state = newState.copy(
                    bank = bank
                )
            )
        }
        getCommissionInfo()
    }

    /**
     * Shared by the recipient setters: stores the new recipient and recomputes its account and INN
     * errors in the same update.
     */
    private fun setPaymentRecipient(paymentRecipient: PaymentRecipientModel) {
        updateUiState { newState ->
            checkNumberAccountAndInn(
                state = newState.copy(paymentRecipient = paymentRecipient)
            )
        }
    }
}
