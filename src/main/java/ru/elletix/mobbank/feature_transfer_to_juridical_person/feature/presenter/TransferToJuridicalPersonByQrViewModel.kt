/*
 * Drives a transfer to a legal entity by account requisites, prefilled from reiteration data
 * passed to init. Init either loads payment data into accrual or goes straight to the product
 * list, and the list then fills the form and picks a source. Every state change goes through
 * updateUiDataState, which also recomputes enableButton. Recipient, bank, source and amount edits
 * revalidate fields and restart a cancellable commission request. The transfer button sends a
 * regular-transfer request, an accrual-based subscription transfer, or an external transfer after
 * an INN check; OTP and result-dialog steps rely on the stored operationId.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.elletix.mobbank.feature_transfer_to_juridical_person.R
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.CheckInnIsOfpUseCase
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.CreateExternalTransferUseCase
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.CreateSubscriptionExternalTransferUseCase
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.ExternalBankByBikUseCase
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.GetPaymentDataUseCase
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.domain.NumberAccountCheckUseCase
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.NumberAccountCheck
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.OtpData
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.PaymentRecipientModel
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.TransferToJuridicalPersonByQrViewState
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.states.TjpEvents
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.navigation.TransferToJuridicalPersonNavDependencies
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase
import ru.melsarel.brs2.feature_payments_help.domain.RemoveAccrualFromPaymentsCacheStateUseCase
import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_payments_help.model.ProductListRequestParams
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.accruals.GisAccrualModel
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.getBooleanValueByName
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferSubTypeEnum
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.convertToDateYyyyMmDd
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.data.TransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.models.BankModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.general_models.models.transfer.TargetBankAccountModel
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTaskRequestModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.Validator

/**
 * Also serves as the ResendOtpCallback for OTP verification, so onResendOtp and
 * onSuccessVerification reuse the same creation routes and shared fields (accrual, operationId,
 * fromQR) as the transfer button.
 */
class TransferToJuridicalPersonByQrViewModel @Inject constructor(
    internal val navigate: TransferToJuridicalPersonNavDependencies,
    private val externalBankByBikUseCase: ExternalBankByBikUseCase,
    private val productListUseCase: ProductListUseCase,
    private val commissionUseCase: ExternalCommissionUseCase,
    private val createExternalTransferUseCase: CreateExternalTransferUseCase,
    private val createSubscriptionExternalTransferUseCase: CreateSubscriptionExternalTransferUseCase,
    private val numberAccountCheckUseCase: NumberAccountCheckUseCase,
    private val getOperationDocumentUseCase: GetOperationDocumentUseCase,
    private val getPaymentDataUseCase: GetPaymentDataUseCase,
    private val getReiterationDataUseCase: GetReiterationDataUseCase,
    private val balanceCache: BalanceCache,
    private val paymentsCache: PaymentsCache,
    private val removeAccrualFromPaymentsCacheStateUseCase: RemoveAccrualFromPaymentsCacheStateUseCase,
    private val checkInnIsOfpUseCase: CheckInnIsOfpUseCase,
    val checkPassport: CheckPassportViewModelApi,
    val createRegularTransferViewModel: CreateRegularTransferViewModelApi
    ) : ViewModel(),
    ResendOtpCallback{

    /**
     * When non-null, the transfer goes through the subscription route and the commission request
     * is sent without the JURIDICAL subtype; it is set by loadPaymentInfo.
     */
    internal var accrual: GisAccrualModel? = null
    /**
     * Holds the one live commission request; each getCommissionInfo call cancels the previous job
     * before starting a new one.
     */
    private var commissionJob: Job? = null
    /**
     * Assigned only in init when reiteration data is present, and only forwarded to the
     * external-transfer params.
     */
    private var fromQR = false
    private var isOfp = false
    /**
     * Taken from otp.otpId when a transfer is created; template, document and repeat actions do
     * nothing while it is null. It is reset in init and onCleared.
     */
    private var operationId: Int? = null
    /**
     * Read through getValue in initValuesForReiterationIfNeed after the product list arrives.
     */
    internal var reiterationData: EventData<TransferByRequisitesReiterationModel>? = null
    /**
     * Kept after the result dialog is built so onResume can emit it again.
     */
    internal var showingResultInfo: ResultInfoLayoutBuilder? = null

    /**
     * Filled only by a successful product list load; while it is empty,
     * initValuesForReiterationIfNeed skips prefilling.
     */
    var productListForPayment: List<ProductModel.Product> = emptyList()
        internal set

    /**
     * A StateFlow keeps only its latest value, so a new event assignment replaces any event the
     * screen has not read yet.
     */
    internal val _tjpEvents = MutableStateFlow<TjpEvents>(TjpEvents.None)
    val tjpEvents: StateFlow<TjpEvents>
        get() = _tjpEvents.asStateFlow()

    private val _uiDataState = MutableStateFlow(TransferToJuridicalPersonByQrViewState.EMPTY)
    val uiDataState: StateFlow<TransferToJuridicalPersonByQrViewState>
        get() = _uiDataState.asStateFlow()

    /**
     * Each helper gets viewModelScope before any of its invoke calls can happen, and the balance
     * observer starts collecting at once.
     */
    init {
        checkPassport.init(viewModelScope)
        getPaymentDataUseCase.init(viewModelScope)
        removeAccrualFromPaymentsCacheStateUseCase.init(viewModelScope)
        createRegularTransferViewModel.init(viewModelScope)
        createExternalTransferUseCase.init(viewModelScope)
        createSubscriptionExternalTransferUseCase.init(viewModelScope)
        checkInnIsOfpUseCase.init(viewModelScope)
        observeBalanceCache()
    }

    /**
     * Called on every update by updateUiDataState, so enableButton always matches the rest of the
     * state it sits in.
     */
    private fun checkEnableTransferButton(state: TransferToJuridicalPersonByQrViewState)
    : TransferToJuridicalPersonByQrViewState {
        return state.copy(enableButton = state.isNotNull())
    }

    /**
     * Checks the current INN (empty string when null) and stores whether it is OFP. Both outcomes
     * then start the external transfer, which turns the OTP into an OtpVerification event or
     * clears loading and shows the error.
     */
    private fun checkINNIsOFP(){
        checkInnIsOfpUseCase.invoke(getUiModel().paymentRecipient.inn.orEmpty()) {
            it.result({ isOfp ->
                run { this.isOfp = isOfp }
            }, {
                run { this.isOfp = false }
            }) {
                // This third block passed to result runs the transfer, whatever the OFP check
                // returned.
                createExternalTransfer({ otp ->
                    updateUiDataState { state ->
                        state.copy(isLoading = false)
                    }
                    _tjpEvents.value = TjpEvents.OtpVerification(
                        EventData(OtpData(NetworkOTP.TRANSFER_TO_GIS, otp))
                    )
                }) { error ->
                    updateUiDataState { state ->
                        state.copy(isLoading = false)
                    }
                    sendToast(error.errorStr)
                }
            }
        }
    }

    /**
     * Asks NumberAccountCheckUseCase about the account and BIK, then assigns error, INN and UIP
     * fields on the recipient object itself. It returns that same state, so callers wrap it inside
     * updateUiDataState.
     */
    private fun checkNumberAccount(
        state: TransferToJuridicalPersonByQrViewState,
        uin: String? = null
    ): TransferToJuridicalPersonByQrViewState {
        val newState = state
        val numberAccountCheck =
            numberAccountCheckUseCase.invoke(
                NumberAccountCheckUseCase.Params(state.paymentRecipient.numberAccount, state.bank.bik)
            )

        when (numberAccountCheck) {
            // An existing uip is kept, otherwise the uin argument is used, otherwise an empty
            // string: uip null with uin "A1" gives "A1", and both null gives "".
            NumberAccountCheck.NeedUip -> {
                newState.paymentRecipient.numberAccountError = null
                newState.paymentRecipient.uip = (newState.paymentRecipient.uip ?: uin) ?: ""
            }

            // This account needs another transfer form, so the INN and its error are cleared and
            // only the account error is shown.
            NumberAccountCheck.NeedOtherFormTransfer -> {
                newState.paymentRecipient.numberAccountError = TextData.set(
                    R.string.need_select_other_form_transfer
                )
                newState.paymentRecipient.innError = null
                newState.paymentRecipient.inn = null
            }

            else -> {
                // For any other check result, the UIP and its error are dropped because the
                // account does not need them.
                newState.paymentRecipient.numberAccountError = null
                newState.paymentRecipient.uip = null
                newState.paymentRecipient.uipError = null
            }
        }

        return newState
    }

    /**
     * Combines this screen's state with the nested regular-transfer view state; missing label, end
     * date, period or description become empty strings, and target ids stay null because the
     * target is given as a bank account.
     */
    private fun constructTransferTaskRequestModel(): TransferTaskRequestModel {
        val uiModel = getUiModel()

        val regularPayUiModel = createRegularTransferViewModel.viewState.value

        return TransferTaskRequestModel(
            type = "ORGANIZATION_EXTERNAL_TRANSFER",
            transferType = "ACCOUNT",
            amount = uiModel.amountModel.amount,
            label = regularPayUiModel.nameValue.isString() ?: "",
            firstTransferDate = createRegularTransferViewModel.startDate,
            lastTransferDate = regularPayUiModel.selectedPeriodEndDate?.convertToDateYyyyMmDd()
                ?: "",
            period = regularPayUiModel.selectedPeriodItem?.code ?: "",
            sourceId = uiModel.selectedSource?.productId,
            targetId = null,
            targetProductNumber = null,
            targetBankAccount = getTargetBankAccount(),
            paymentPurpose = uiModel.descriptionPayment.isString() ?: "",
            isUnlimitedTransfer = false
        )
    }

    /**
     * Does nothing, and calls neither callback, unless enableButton is set and a source is
     * selected. The params take recipient fields from the current state, with nullable INN, KPP
     * and UIP wrapped only when present.
     */
    internal fun createExternalTransfer(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        val viewState = getUiModel()
        if (viewState.enableButton) {
            viewState.selectedSource?.let { s ->
                createExternalTransferUseCase.invoke(
                    CreateExternalTransferUseCase.Params(
                        amount = viewState.amountModel.amount,
                        bank = viewState.bank,
                        fee = viewState.amountModel.feeAmount,
                        inn = viewState.paymentRecipient.inn?.let { TextData.set(it) },
                        kpp = viewState.paymentRecipient.kpp?.let { TextData.set(it) },
                        uip = viewState.paymentRecipient.uip?.let { TextData.set(it) },
                        paymentDescription = viewState.descriptionPayment,
                        receiverAccountNumber = TextData.set(viewState.paymentRecipient.numberAccount),
                        receiverName = TextData.set(viewState.paymentRecipient.name),
                        productId = s.productId,
                        templateDetail = viewState.templateDetail,
                        isUnlimitedTransfer = viewState.isUnlimitedTransfer,
                        fromQR = fromQR
                    )
                ) {
                    // The OTP id is stored before onSuccess so later template, document and repeat
                    // actions can find the operation.
                    it.result({otp ->
                        operationId = otp.otpId
                        onSuccess(otp)
                    }, {
                        onFailure(it)
                    })
                }

            }
        }
    }

    /**
     * Besides enableButton and a selected source, this route also needs a computed fee; while
     * feeAmount is null, nothing is sent and neither callback runs.
     */
    private fun createSubscriptionExternalTransfer(
        accrual: GisAccrualModel,
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        val viewState = getUiModel()
        viewState.amountModel.feeAmount?.let {
            if (viewState.enableButton) {
                viewState.selectedSource?.let { s ->
                    createSubscriptionExternalTransferUseCase.invoke(
                        CreateSubscriptionExternalTransferUseCase.Params(
                            accrualId = accrual.accrualRequisites.id,
                            fee = it,
                            address = accrual.accrualRequisites.address,
                            period = accrual.accrualRequisites.period,
                            source = s.productId,
                            documentNumber = accrual.accrualRequisites.documentNumber,
                            bankId = accrual.accrualRequisites.bankId
                        )
                    ){
                        it.result({otp ->
                            operationId = otp.otpId
                            onSuccess(otp)
                        }, {
                            onFailure(it)
                        })
                    }
                }
            }
        }
    }

    private fun exit() {
        navigate.getGlobalRouter().exit()
    }

    /**
     * Returns the balance error only when a source with a known balance is selected and that
     * balance is below the entered amount: a balance of 500.0 against 600.0 gives the error, and
     * 600.0 against 600.0 gives null.
     */
    private fun getAmountError(): TextData? {
        val state = getUiModel()
        val productBalance = state.selectedSource?.productBalance
        return if (state.selectedSource != null && productBalance != null &&
            (productBalance.amount < state.amountModel.amount.amount)
        ) {
            TextData.set(R.string.qr_pay_card_balance_error)
        } else {
            null
        }
    }

    /**
     * Debounced fee lookup. The recipient is captured before the optional delay and compared
     * afterward, so a change during the wait cancels the lookup. For example, setPaymentRecipient
     * passes 1000 ms, so each keystroke restarts the wait and only the last edit reaches the
     * server. The job runs on Dispatchers.IO; state writes still go through the atomic update.
     */
    private fun getCommissionInfo(delay: Long? = null) {
        commissionJob?.cancel()
        commissionJob = viewModelScope.launch(Dispatchers.IO) {
            val recipient = getUiModel().paymentRecipient
            delay?.let {
                delay(it)
            }

            val product = getUiModel().selectedSource
            // The commission is requested only if the recipient did not change during the delay
            if (product != null &&
                getUiModel().paymentRecipient.numberAccount.length == 20 &&
                getUiModel().paymentRecipient.numberAccountError == null &&
                getUiModel().amountModel.amount.amount > 0.0 &&
                getUiModel().bank.bik.isNotBlank() && recipient == getUiModel().paymentRecipient
            )
            {
                // Shows the fee spinner and clears any amount error, including one set by
                // setSelectedSource.
                updateUiDataState {
                    it.copy(amountModel = it.amountModel.copy(feeLoading = true, amountError = null))
                }
                // Arguments are positional: product id, account, amount, BIK, INN, two nulls, the
                // subtype (JURIDICAL only without an accrual), and a final null.
                commissionUseCase.invoke(
                    ExternalCommissionUseCase.Params(
                        product.productId,
                        getUiModel().paymentRecipient.numberAccount,
                        getUiModel().amountModel.amount,
                        getUiModel().bank.bik,
                        getUiModel().paymentRecipient.inn,
                        null,
                        null,
                        if (accrual == null) {
                            TransferSubTypeEnum.JURIDICAL
                        } else {
                            null
                        },
                        null
                    )
                ) { result ->
                    result.result({ fee ->
                        if (recipient == getUiModel().paymentRecipient) {
                            // The fee is applied only if the recipient still equals the snapshot
                            // taken at the start; otherwise the result is ignored.
                            updateUiDataState {
                                it.copy(amountModel = it.amountModel.copy(feeAmount = fee.amount, feeLoading = false))
                            }
                        }
                    }, { error ->
                        updateUiDataState {
                            // On error the spinner stops and the previous fee value is left as it
                            // was.
                            it.copy(amountModel = it.amountModel.copy(feeLoading = false))
                        }
                        sendToast(error.errorStr)
                    })
                }
            }
            else {
                // If any precondition fails, the fee is cleared, which also keeps the subscription
                // route from starting.
                updateUiDataState {
                    it.copy(amountModel = it.amountModel.copy(feeAmount = null))
                }
            }
        }
    }

    /**
     * Prefers the selected source's balance and falls back to the argument; it offers the "all
     * amount" chip only for a positive balance, so 0.0 or a missing balance gives an empty list.
     */
    private fun getHintAllAmount(productBalance: ProductBalance? = null) {
        val balance = getUiModel().selectedSource?.productBalance ?: productBalance

        updateUiDataState {
            it.copy(
                preFilledAmountsList = if (balance != null && balance.amount > 0.0) {
                    listOf(AmountLineUIModel.ALL_AMOUNT(balance.amount))
                } else {
                    emptyList()
                }
            )
        }
    }

    /**
     * Needs the operationId of a created transfer. A null file shows the default error toast
     * because sendToast(null) falls back to a string resource.
     */
    private fun getOperationDocument() {
        operationId?.let {
            updateUiDataState {
                it.copy(isLoading = true)
            }
            getOperationDocumentUseCase.invoke(it) { result ->
                result.result({ file ->
                    updateUiDataState {
                        it.copy(isLoading = false)
                    }
                    if (file == null) {
                        sendToast(null)
                    } else {
                        openDocument(file)
                    }
                }, { error ->
                    updateUiDataState {
                        it.copy(isLoading = false)
                    }
                    sendToast(error.errorStr)
                })
            }
        }
    }

    /**
     * Both the success and the failure branch continue to initValuesForReiterationIfNeed, so the
     * overall loading flag is resolved either way. After a failure, productListForPayment keeps
     * its previous value, which is empty on first load.
     */
    internal fun getProductList() {
        updateUiDataState { state ->
            state.copy(
                sourcesModel = getUiModel().sourcesModel.copy(isLoading = true)
            )
        }
        productListUseCase.invoke(ProductListRequestParams("EXTERNAL_TRANSFER")) {
            it.isSuccess { products ->
                productListForPayment = products
                updateUiDataState { state ->
                    state.copy(
                        sourcesModel = state.sourcesModel.copy(sources = products, isLoading = false)
                    )
                }
                initValuesForReiterationIfNeed()
            }.isFailure { error ->
                updateUiDataState { state ->
                    state.copy(
                        sourcesModel = state.sourcesModel.copy(isLoading = false)
                    )
                }
                sendToast(error.errorStr)
                initValuesForReiterationIfNeed()
            }
        }
    }

    /**
     * Builds the target account from the current bank and recipient; KPP and INN pass through as
     * nullable values.
     */
    private fun getTargetBankAccount(): TargetBankAccountModel {
        getUiModel().run {
            return TargetBankAccountModel(
                bik = bank.bik,
                accNumber = paymentRecipient.numberAccount,
                receiverName = paymentRecipient.name,
                inn = paymentRecipient.inn,
                kpp = paymentRecipient.kpp
            )
        }
    }

    /**
     * Each call reads the latest state, so two reads inside one method can differ if another
     * update ran in between.
     */
    private fun getUiModel() = _uiDataState.value

    internal val uiModel: TransferToJuridicalPersonByQrViewState
        get() = getUiModel()

    /**
     * With products loaded and reiteration data present, looks the bank up by BIK and replaces the
     * recipient with the reiteration values. It then runs checkNumberAccount with the uin and
     * selects a source. Otherwise it only clears loading.
     */
    internal fun initValuesForReiterationIfNeed() {
        if (productListForPayment.isNotEmpty()) {
            reiterationData?.let { event ->
                event.getValue()?.let { data ->
                    externalBankByBikUseCase.invoke(data.bank?.bik ?: "") { result ->
                        updateUiDataState { state ->
                            val bank = result.result()?.firstOrNull { it.bik == data.bank?.bik }
                                ?: getUiModel().bank
                            // The bank is the lookup result whose BIK matches exactly, else the
                            // current bank; amount and description fall back to current values
                            // when the data lacks them.
                            checkNumberAccount(
                                state.copy(
                                    toolbarTitle = data.fio?.toTextData() ?: state.toolbarTitle,
                                    amountModel = getUiModel().amountModel.copy(
                                        amount = data.amountMoney ?: state.amountModel.amount
                                    ),
                                    bank = bank,
                                    paymentRecipient = PaymentRecipientModel(
                                        name = data.fio ?: "",
                                        numberAccount = data.numberAccount ?: "",
                                        inn = data.inn,
                                        kpp = data.kpp,
                                        uip = data.uip,
                                        uin = data.uin
                                    ),
                                    descriptionPayment = data.descriptionPayment?.let { TextData.set(it) }
                                        ?: state.descriptionPayment,
                                    isLoading = false
                                ),
                                data.uin
                            )
                        }
                        // Products with a null contractId never match; with no match, the first
                        // product is used, and nothing is selected if the list is empty.
                        val product = productListForPayment.firstOrNull {
                            it.productId.contractId != null &&
                                data.source?.contractId == it.productId.contractId
                        } ?: productListForPayment.firstOrNull()
                        product?.let { setSelectedSource(it) }
                    }
                }
                // Returns here, skipping the update below; loading is cleared inside the state
                // built in the bank callback.
                return
            }
        }
        updateUiDataState {
            it.copy(isLoading = false)
        }
    }

    /**
     * Success stores the accrual and failure shows a toast; the trailing block then loads the
     * product list, so the form still opens without payment data.
     */
    private fun loadPaymentInfo(paymentId: Long) {
        updateUiDataState {
            it.copy(isLoading = true)
        }
        getPaymentDataUseCase.invoke(paymentId) { result ->
            result.isSuccess { data ->
                accrual = data
            }.isFailure { error ->
                sendToast(error.errorStr)
            }.result {
                getProductList()
            }
        }
    }

    private fun navigateToPaymentsScreen() {
        // replaceScreen swaps out this screen, so back navigation does not return to the failed
        // form.
        navigate.getGlobalRouter().replaceScreen(navigate.PaymentsListScreen())
    }

    private fun navigateToTemplate() {
        // The template screen gets the current amount and the operation id widened to Long;
        // nothing happens before a transfer is created.
        operationId?.let { id ->
            navigate.getGlobalRouter().navigateTo(
                navigate.TemplateScreen(
                    getUiModel().amountModel.amount,
                    id.toLong()
                )
            )
        }
    }

    /**
     * Every balance emission recomputes the "all amount" hint; the emitted list itself is not
     * read, and the first product's balance is only the fallback.
     */
    private fun observeBalanceCache() {
        balanceCache.balancesFlow.onEach { list ->
            withContext(Dispatchers.IO) {
                getHintAllAmount(productListForPayment.firstOrNull()?.productBalance)
            }
        }.launchIn(viewModelScope)
    }

    fun onRequisitesCollapseButtonClick() {
        updateUiDataState {
            it.copy(requisitesIsCollapsed = !it.requisitesIsCollapsed)
        }
    }

    /**
     * Opens the downloaded operation document in the PDF viewer screen.
     */
    private fun openDocument(file: File) {
        navigate.getGlobalRouter().navigateTo(navigate.PdfViewerScreen(file))
    }

    /**
     * Loads reiteration data for the last operation and passes it to the success or error handler
     * objects, telling the success handler whether a regular transfer was requested.
     */
    private fun repeatOperation(isRegular: Boolean) {
        operationId?.let { id ->
            updateUiDataState {
                it.copy(isLoading = true)
            }
            getReiterationDataUseCase.invoke(id.toLong()) {
                it.isSuccess { data ->
                    RepeatOperationSuccessHandler(this@TransferToJuridicalPersonByQrViewModel, isRegular)(data)
                }.isFailure { error ->
                    RepeatOperationErrorHandler(this@TransferToJuridicalPersonByQrViewModel)(error)
                }
            }
        }
    }

    /**
     * Reads the regularAvailable flag from the verification data (missing counts as false) and
     * offers the regular-payment button only when it is true. The builder is stored so onResume
     * can emit it again.
     */
    internal fun sendSuccessResultDialogEvent(data: Any) {
        val regularAvailable = data.getBooleanValueByName(REGULAR_AVAILABLE_KEY) ?: false
        showingResultInfo = ResultInfoLayout.Builder()
            .setStandardResultSuccessInfo(
                amount = getUiModel().amountModel.amount,
                saveTemplateButtonAction = { navigateToTemplate() },
                getDocumentButtonAction = { getOperationDocument() },
                regularPayButtonAction = if (regularAvailable) {
                    { repeatOperation(true) }
                } else {
                    null
                },
                onMainButtonAction = { toMainScreen() },
                repeatButtonAction = { repeatOperation(false) }
            )
        showingResultInfo?.let {
            _tjpEvents.value = TjpEvents.ResultInfo(EventData(it))
        }
    }

    /**
     * A null message falls back to the default loading-error string.
     */
    internal fun sendToast(msg: String?) {
        val text = msg?.let { TextData.set(it) } ?: TextData.set(R.string.loading_error_default)

        _tjpEvents.value = TjpEvents.Toast(
            toast = EventData(text)
        )
    }


    /**
     * Every recipient edit goes through here: the account check runs inside the state update, then
     * the fee lookup is scheduled with a one-second debounce.
     */
    private fun setPaymentRecipient(paymentRecipient: PaymentRecipientModel) {
        updateUiDataState {
            checkNumberAccount(
                it.copy(paymentRecipient = paymentRecipient)
            )
        }
        getCommissionInfo(1_000L)
    }

    /**
     * A bank change affects the account check, so it reruns it and requests the fee without delay.
     */
    fun setSelectedBank(bank: BankModel) {
        updateUiDataState {
            checkNumberAccount(
                it.copy(bank = bank)
            )
        }
        getCommissionInfo()
    }

    /**
     * The first update must land before getAmountError runs, because that method reads the current
     * state for the new source. The fee request then clears the amount error again if its
     * preconditions hold.
     */
    internal fun setSelectedSource(product: ProductModel.Product){
        updateUiDataState { state ->
            state.copy(
                selectedSource = product,
                amountModel = state.amountModel.copy(balanceCheck = null)
            )
        }
        val amountError = getAmountError()
        updateUiDataState { state ->
            state.copy(amountModel = state.amountModel.copy(amountError = amountError))
        }

        getCommissionInfo()
        // The first product's balance is only the fallback for the hint when the selected source
        // has none.
        val product = productListForPayment.firstOrNull()

        getHintAllAmount(product?.productBalance)
    }

    private fun toMainScreen() {
        navigate.getGlobalRouter().backTo(navigate.MainScreen())
    }

    /**
     * With an accrual id, the accrual is removed from the payments cache and a result dialog is
     * sent for each value the returned flow emits. Without one, the dialog is sent at once.
     */
    private fun updateAccrualAndSendResultDialogEvent(data: Any) {
        accrual?.accrualRequisites?.id?.let { id ->
            removeAccrualFromPaymentsCacheStateUseCase.invoke(
                RemoveAccrualFromPaymentsCacheStateUseCase.Params(
                    AccrualTypeEnum.GIS_ZKH,
                    id
                )
            ) { flow -> flow.collect { sendSuccessResultDialogEvent(data) } }
        } ?: sendSuccessResultDialogEvent(data)
    }

    /**
     * MutableStateFlow.update retries the lambda until its compare-and-set succeeds, so the lambda
     * can run more than once; enableButton is recomputed on each result.
     */
    internal fun updateUiDataState(newUiData: (TransferToJuridicalPersonByQrViewState) -> TransferToJuridicalPersonByQrViewState) {
        _uiDataState.update {
            newUiData(it).let(::checkEnableTransferButton)
        }
    }

    /**
     * Runs only when an INN is present, so a null INN leaves innError as it is. Because it goes
     * through setPaymentRecipient, it also restarts the debounced fee lookup.
     */
    fun checkPaymentRecipientInn() {
        getUiModel().paymentRecipient.inn?.let { i ->
            val inn = i.takeIf { Validator.isValidInn(it) }
            setPaymentRecipient(
                getUiModel().paymentRecipient.copy(innError = if (inn == null) {
                    TextData.set(R.string.incorrect_inn)
                } else {
                    null
                })
            )
        }
    }

    /**
     * A null KPP clears the error; any KPP whose length is not 9 is flagged, so "12345678" is
     * rejected and "123456789" passes.
     */
    fun checkPaymentRecipientKpp() {
        setPaymentRecipient(
            getUiModel().paymentRecipient.copy(
                kppError = getUiModel().paymentRecipient.kpp?.let {
                    if (getUiModel().paymentRecipient.kpp?.length != 9) {
                        TextData.set(R.string.incorrect_kpp)
                    } else {
                        null
                    }
                }
            )
        )
    }

    /**
     * Same pattern as KPP, with a required length of 25: a null UIP clears the error.
     */
    fun checkPaymentRecipientUip() {
        setPaymentRecipient(
            getUiModel().paymentRecipient.copy(
                uipError = getUiModel().paymentRecipient.uip?.let {
                    if (getUiModel().paymentRecipient.uip?.length != 25) {
                        TextData.set(R.string.incorrect_uip)
                    } else {
                        null
                    }
                }
            )
        )
    }

    /**
     * The regular route hands the request to the nested view model and returns without the loading
     * flag; the one-time routes set loading only when the state passes isNotNull.
     */
    fun clickTransferButton() {
        val isRegular = getUiModel().isRegularTransfer
        if (isRegular) {
            createRegularTransferViewModel.onCreateRegularPayButtonClicked(constructTransferTaskRequestModel())
            return
        }
        val acc = accrual
        if (getUiModel().isNotNull()) {
            updateUiDataState {
                it.copy(isLoading = true)
            }
        }
        if (acc == null) {
            // Without an accrual, the INN check runs first and then starts the external transfer.
            checkINNIsOFP()
        } else {
            createSubscriptionExternalTransfer(acc, { otp ->
                updateUiDataState {
                    it.copy(isLoading = false)
                }
                _tjpEvents.value = TjpEvents.OtpVerification(
                    EventData(OtpData(NetworkOTP.TRANSFER_TO_GIS, otp))
                )
            }) { error ->
                updateUiDataState {
                    it.copy(isLoading = false)
                }
                sendToast(error.errorStr)
            }
        }
    }

    /**
     * Without reiteration data, an error dialog is shown that leads to the payments list.
     * Otherwise flags and data are stored, and a paymentId of 0 skips the payment lookup and goes
     * straight to the product list.
     */
    fun init(reiterationData: TransferByRequisitesReiterationModel?, paymentId: Long, isRegular: Boolean, fromQR: Boolean) {
        reiterationData?.let {
            this.fromQR = fromQR
            updateUiDataState {
                it.copy(isRegularTransfer = isRegular)
            }
            updateUiDataState {
                it.copy(isLoading = true)
            }
            this.reiterationData = EventData(it)

            // Clears any operation id from earlier use so result actions cannot point at it.
            operationId = null
            if (paymentId != 0L) {
                loadPaymentInfo(paymentId)
            } else {
                getProductList()
            }
        } ?: run {
            _tjpEvents.value = TjpEvents.Error(
                dialogData = EventData(
                    DialogData.getErrorDialog(
                        message = R.string.default_error_msg.toTextData()
                    ) {
                        navigateToPaymentsScreen()
                    }
                )
            )
        }

    }

    fun navigateToQRScannerScreen() {
        navigate.getGlobalRouter().navigateTo(navigate.QrScannerScreen())
    }

    /**
     * Drops the stored dialog and operation id so neither is reused after the view model is
     * cleared.
     */
    override fun onCleared() {
        checkPassport.onCleared()
        showingResultInfo = null
        operationId = null
        super.onCleared()
    }

    /**
     * Follows the same routing as the transfer button but skips the INN check, since the OTP flow
     * has already started.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        val acc = accrual
        if (acc == null) {
            createExternalTransfer(onSuccess, onFailure)
            return
        }
        createSubscriptionExternalTransfer(acc, onSuccess, onFailure)
    }

    /**
     * Emits the stored dialog again each time the screen resumes, once a transfer has succeeded.
     */
    fun onResume() {
        if (showingResultInfo.isNotNull()) {
            _tjpEvents.value = TjpEvents.ResultInfo(EventData(showingResultInfo!!))
        }
    }

    /**
     * An out-of-range position or a null source list is ignored.
     */
    fun onSourceSelected(position: Int) {
        getUiModel().sourcesModel.sources?.getOrNull(position)?.let {
            setSelectedSource(it)
        }
    }

    /**
     * The cache refresh runs in a new CoroutineScope rather than viewModelScope, so onCleared does
     * not cancel it; the result dialog is sent without waiting for it.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        CoroutineScope(Dispatchers.IO).launch {
            paymentsCache.getSubscriptionsAccruals()
            balanceCache.refreshBalancesByProductsId(listOfNotNull(getUiModel().selectedSource?.productId))
        }
        updateAccrualAndSendResultDialogEvent(data)
        return false
    }

    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen {
        // The sheet gets the payment product list and the current selection; results go to the
        // caller's listener.
        return navigate.ProductListBottomSheetScreen(
            productListForPayment,
            getUiModel().selectedSource,
            resultListener
        )
    }

    /**
     * Only the description changes, so no fee or account recheck is needed.
     */
    fun setDescriptionPayment(text: String) {
        updateUiDataState {
            it.copy(descriptionPayment = TextData.set(text))
        }
    }

    fun setPaymentAmount(balance: ProductBalance) {
        // The fee is requested at once for the new amount; the balance error is not recomputed
        // here.
        updateUiDataState {
            it.copy(amountModel = getUiModel().amountModel.copy(amount = balance))
        }
        getCommissionInfo()
    }

    /**
     * Stores the INN and, while an INN error is shown, runs the full check again after 100 ms.
     */
    fun setPaymentRecipientInn(inn: String) {
        setPaymentRecipient(getUiModel().paymentRecipient.copy(inn = inn))
        // Re-validate while an error is shown
        if (getUiModel().paymentRecipient.innError != null) {
            viewModelScope.launch {
                delay(100L)
                checkPaymentRecipientInn()
            }
        }
    }

    fun setPaymentRecipientKpp(kpp: String) {
        // An empty field becomes null, so a later check clears kppError instead of flagging an
        // empty KPP.
        setPaymentRecipient(getUiModel().paymentRecipient.copy(kpp = if (kpp.isEmpty()) null else kpp))
        if (getUiModel().paymentRecipient.kppError != null) {
            viewModelScope.launch {
                delay(100L)
                checkPaymentRecipientKpp()
            }
        }
    }

    /**
     * Only the name changes, but the fee lookup is still rescheduled through setPaymentRecipient.
     */
    fun setPaymentRecipientName(fio: String) {
        setPaymentRecipient(getUiModel().paymentRecipient.copy(name = fio))
    }

    fun setPaymentRecipientNumberAccount(numberAccount: String) {
        // The account check inside setPaymentRecipient can set an account error or clear the INN
        // or UIP for the new number.
        setPaymentRecipient(getUiModel().paymentRecipient.copy(numberAccount = numberAccount))
    }

    fun setPaymentRecipientUip(uip: String) {
        // As with KPP, an empty UIP becomes null, so the delayed recheck clears the error instead
        // of flagging it.
        setPaymentRecipient(getUiModel().paymentRecipient.copy(uip = if (uip.isEmpty()) null else uip))
        if (getUiModel().paymentRecipient.uipError != null) {
            viewModelScope.launch {
                delay(100L)
                checkPaymentRecipientUip()
            }
        }
    }

    companion object {
        /**
         * Name of the boolean in the verification data that enables the regular-payment button.
         */
        private const val REGULAR_AVAILABLE_KEY = "regularAvailable"
    }
}
