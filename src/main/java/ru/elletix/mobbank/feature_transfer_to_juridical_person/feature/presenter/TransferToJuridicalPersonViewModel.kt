/*
 * Drives the screen for a bank transfer by requisites to a legal entity, or for paying a GIS
 * accrual that was loaded by payment id. Every UI change goes through updateUiDataState, which
 * rewrites the single TransferToJuridicalPersonUIModel and recomputes enableButton; recipient and
 * bank setters then re-run the account check and the commission request. One-shot events such as
 * toasts, errors, OTP verification and the result dialog go out through _tjpState. init must run
 * first: it picks the start path (template, payment or plain product list). The id returned by the
 * create call is kept as operationId, which the result actions (document, template, repeat) need.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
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
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models.TransferToJuridicalPersonUIModel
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
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.getBooleanValueByName
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferSubTypeEnum
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.convertToDateYyyyMmDd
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
import ru.melsarel.brs2.utils.general_models.mapper.toTransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.toTextData
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.navigation.Screens
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.Validator
import ru.melsarel.brs2.utils.isNotNull

/**
 * Takes its use cases, caches and navigation by injection and acts as the ResendOtpCallback for
 * the OTP step. That lets a resend repeat the same create call.
 */
class TransferToJuridicalPersonViewModel @Inject constructor(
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
    private val templateDetailUseCase: TemplateDetailUseCase,
    private val deleteTemplateUseCase: DeleteTemplateUseCase,
    private val balanceCache: BalanceCache,
    private val paymentsCache: PaymentsCache,
    private val removeAccrualFromPaymentsCacheStateUseCase: RemoveAccrualFromPaymentsCacheStateUseCase,
    private val checkInnIsOfpUseCase: CheckInnIsOfpUseCase,
    internal val checkPassport: CheckPassportViewModelApi,
    internal val createRegularTransferViewModel: CreateRegularTransferViewModelApi,
) : ViewModel(), ResendOtpCallback {

    // android
    internal val _tjpState: MutableStateFlow<TjpEvents> = MutableStateFlow(TjpEvents.None)
    /**
     * Single source of truth for the form. It is written only through updateUiDataState, so
     * enableButton is always recomputed on each write.
     */
    private val _uiDataState: MutableStateFlow<TransferToJuridicalPersonUIModel> =
        MutableStateFlow(TransferToJuridicalPersonUIModel.EMPTY)
    /**
     * Kept after a successful payment so that onResume can show the result again. It is cleared on
     * repeat and in onCleared.
     */
    internal var showingResultInfo: ResultInfoLayoutBuilder? = null

    // data
    private var fromQR: Boolean = false
    /**
     * Prefill data for a repeated transfer, wrapped in EventData. initValuesForReiterationIfNeed
     * applies it once the product list is loaded.
     */
    internal var reiterationData: EventData<TransferByRequisitesReiterationModel>? = null
    /**
     * Source products that can pay. The first entry is the fallback for the "all amount" hint and
     * for the default source.
     */
    internal var productListForPayment: List<ProductModel.Product> = listOf()
    /**
     * Holds the otpId of the last created transfer. Document download, template saving and repeat
     * all return early while it is null.
     */
    private var operationId: Int? = null
    /**
     * Written by the INN OFP check. Any failure of that check resets it to false.
     */
    private var isOfp: Boolean = false
    /**
     * Set only when loadPaymentInfo succeeds. When non-null, the transfer button and OTP resend
     * use the subscription path instead of the plain external transfer.
     */
    internal var accrual: GisAccrualModel? = null

    /**
     * Chooses the start path by priority. A non-zero templateId loads the template, otherwise a
     * non-zero paymentId loads the accrual, otherwise only the product list loads; zero means "not
     * given" for both ids.
     */
    fun init(
        reiterationData: TransferByRequisitesReiterationModel?,
        templateId: Int,
        paymentId: Long,
        isRegular: Boolean,
        fromQR: Boolean
    ) {
        // Stored here because it is passed on to the create-transfer params later.
        this.fromQR = fromQR
        updateUiDataState { copy(isRegularTransfer = isRegular) }

        // Reiteration data turns on loading and clears any old operationId. The form is filled in
        // later from this data, after products arrive.
        reiterationData?.let {
            updateUiDataState { copy(isLoading = true) }
            this.reiterationData = EventData(it)
            this.operationId = null
        }

        if (templateId != 0) {
            getTemplateInfo(templateId = templateId)
            return
        }
        if (paymentId != 0L) {
            loadPaymentInfo(paymentId = paymentId)
            return
        }

        getProductList()
    }

    /**
     * Ignores positions outside the current sources list, because getOrNull yields null there.
     */
    fun onSourceSelected(position: Int) {
        getUiModel().sourcesModel.sources?.getOrNull(position)?.let { product ->
            setSelectedSource(product)
        }
    }

    fun getTjpState(): StateFlow<TjpEvents> = _tjpState.asStateFlow()
    fun getUiDataState(): StateFlow<TransferToJuridicalPersonUIModel> =
        _uiDataState.asStateFlow()

    fun getCheckPassport() = checkPassport

    fun getCreateRegularTransferViewModel() = createRegularTransferViewModel

    fun getProductListForPayment() = productListForPayment

    /**
     * Hands viewModelScope to each helper that needs a scope before any of them is invoked. It
     * then starts listening to balance updates.
     */
    init {
        checkPassport.init(viewModelScope)
        deleteTemplateUseCase.init(viewModelScope)
        templateDetailUseCase.init(viewModelScope)
        getPaymentDataUseCase.init(viewModelScope)
        removeAccrualFromPaymentsCacheStateUseCase.init(viewModelScope)
        createRegularTransferViewModel.init(viewModelScope)
        createExternalTransferUseCase.init(viewModelScope)
        createSubscriptionExternalTransferUseCase.init(viewModelScope)
        checkInnIsOfpUseCase.init(viewModelScope)
        observeBalanceCache()
    }

    /**
     * On every balancesFlow emission, rebuilds the "all amount" hint on the IO dispatcher. The
     * hint uses the first payable product's balance as the fallback when no source is selected.
     */
    private fun observeBalanceCache() {
        balanceCache.balancesFlow.onEach {
            withContext(Dispatchers.IO) {
                getHintAllAmount(productListForPayment.firstOrNull()?.productBalance)
            }
        }.launchIn(viewModelScope)
    }

    private fun getUiModel() = _uiDataState.value

    /**
     * The lambda receives the current model as its receiver and returns the new one. The result
     * passes through checkEnableTransferButton before being published.
     */
    internal fun updateUiDataState(newUiData: TransferToJuridicalPersonUIModel.() -> TransferToJuridicalPersonUIModel) {
        _uiDataState.value  = checkEnableTransferButton(newUiData(getUiModel()))
    }

    /**
     * Derives enableButton from the isNotNull extension of the model on every state write.
     */
    private fun checkEnableTransferButton(
        uiModel: TransferToJuridicalPersonUIModel
    ) = uiModel.copy(
        enableButton = uiModel.isNotNull()
    )

    /**
     * Validates the account number against the BIK and adjusts the recipient fields in place on
     * the model that was passed in. The model object itself is returned, not a copy.
     */
    private fun checkNumberAccount(uiModel: TransferToJuridicalPersonUIModel): TransferToJuridicalPersonUIModel {
        val check = numberAccountCheckUseCase.invoke(
            NumberAccountCheckUseCase.Params(
                uiModel.paymentRecipient.numberAccount,
                uiModel.bank.bik
            )
        )
        return when (check) {
            // Account needs a UIP: the account error is cleared, and a missing uip becomes an
            // empty string so the UIP field is present.
            NumberAccountCheck.NeedUip -> {
                uiModel.apply {
                    paymentRecipient.numberAccountError = null
                    paymentRecipient.uip = paymentRecipient.uip ?: ""
                }
            }
            // Account belongs to another transfer form: an error is shown, and the INN and its
            // error are dropped.
            NumberAccountCheck.NeedOtherFormTransfer -> {
                uiModel.apply {
                    paymentRecipient.numberAccountError =
                        TextData.set(R.string.need_select_other_form_transfer)
                    paymentRecipient.innError = null
                    paymentRecipient.inn = null
                }
            }
            else -> {
                uiModel.apply {
                    paymentRecipient.numberAccountError = null
                    paymentRecipient.uip = null
                    paymentRecipient.uipError = null
                }
            }
        }
    }

    /**
     * A missing INN is sent as an empty string. On success isOfp takes the returned flag, on
     * failure it is set to false, and createTransferAfterOfpCheck is passed as the final callback
     * of result.
     */
    private fun checkINNIsOFP() {
        val inn = getUiModel().paymentRecipient.inn ?: ""
        checkInnIsOfpUseCase(inn) { useCaseResult ->
            useCaseResult.result({ run { isOfp = it } }, { run { isOfp = false } }) {
                createTransferAfterOfpCheck()
            }
        }
    }

    /**
     * Yields null when there is no source or the source has no balance. For example, a balance of
     * 500 with an amount of 700 gives the balance error, and 700 with 700 gives null.
     */
    private fun getAmountError() =
        getUiModel().selectedSource?.let { product ->
            product.productBalance?.let { balance ->
                if (balance.amount < getUiModel().amountModel.amount.amount) TextData.set(
                    R.string.qr_pay_card_balance_error
                ) else null
            }
        }

    /**
     * The fields are read from the model captured at entry. The later state update therefore does
     * not change the values sent in the request.
     */
    private fun getCommissionInfo() {
        getUiModel().apply {
            // the commission is requested only once the transfer data is complete
            if (
                selectedSource != null
                && paymentRecipient.numberAccount.length == 20
                && paymentRecipient.numberAccountError == null
                && amountModel.amount.amount > 0
                && bank.bik.isNotBlank()
            ) {
                // Shows the fee loader and clears any amount error before the request is made.
                updateUiDataState {
                    copy(
                        amountModel = amountModel.copy(
                            feeLoading = true,
                            amountError = null
                        )
                    )
                }
                // The JURIDICAL target type is sent only for plain transfers. With an accrual it
                // is null.
                commissionUseCase.invoke(
                    ExternalCommissionUseCase.Params(
                        source = selectedSource.productId,
                        receiverAccountNumber = paymentRecipient.numberAccount,
                        amount = amountModel.amount,
                        bik = bank.bik,
                        inn = paymentRecipient.inn,
                        transferTargetType = if (accrual == null) TransferSubTypeEnum.JURIDICAL else null
                    )
                ) {
                    it.isSuccess { model -> applyCommissionInfo(model) }
                        .isFailure { error -> resetAmountOnCommissionError(error) }
                }
            } else {
                // Incomplete data drops the old fee. For example, a 19-digit account or a zero
                // amount leaves feeAmount null.
                updateUiDataState {
                    copy(
                        amountModel = amountModel.copy(
                            feeAmount = null
                        )
                    )
                }
            }
        }
    }

    /**
     * Bank changes re-run the account check, because its result depends on the BIK, and then
     * refresh the commission.
     */
    fun setSelectedBank(bank: BankModel) {
        updateUiDataState { checkNumberAccount(copy(bank = bank)) }
        getCommissionInfo()
    }

    /**
     * Shared path for every recipient field setter: the account check runs first, then the
     * commission request.
     */
    private fun setPaymentRecipient(paymentRecipient: PaymentRecipientModel) {
        updateUiDataState { checkNumberAccount(copy(paymentRecipient = paymentRecipient)) }
        getCommissionInfo()
    }

    /**
     * The fee hint is reset first, so that getAmountError reads the newly stored source. After
     * that, the commission and the "all amount" hint are refreshed for it.
     */
    internal fun setSelectedSource(product: ProductModel.Product) {
        updateUiDataState {
            copy(
                amountModel = amountModel.copy(
                    feeHint = null
                ),
                selectedSource = product
            )
        }
        val amountError = getAmountError()
        updateUiDataState { copy(amountModel = amountModel.copy(amountError = amountError)) }
        getCommissionInfo()
        getHintAllAmount(productListForPayment.firstOrNull()?.productBalance)
    }

    fun setDescriptionPayment(text: String) {
        updateUiDataState {
            copy(
                descriptionPayment = TextData.set(text)
            )
        }
    }

    /**
     * Stores the amount as is and lets getCommissionInfo decide whether a fee can be requested.
     * The balance error is not re-checked here.
     */
    fun setPaymentAmount(balance: ProductBalance) {
        updateUiDataState {
            copy(
                amountModel = amountModel.copy(
                    amount = balance
                )
            )
        }
        getCommissionInfo()
    }

    /**
     * Builds the recipient account for the regular-transfer request from the current bank and
     * recipient fields.
     */
    private fun getTargetBankAccount() = getUiModel().run {
        TargetBankAccountModel(
            bik = bank.bik,
            accNumber = paymentRecipient.numberAccount,
            receiverName = paymentRecipient.name,
            inn = paymentRecipient.inn,
            kpp = paymentRecipient.kpp
        )
    }

    /**
     * Does nothing before a transfer has produced an operationId. A null file without an error is
     * treated as a failure and shows the default toast.
     */
    private fun getOperationDocument() {
        val operationId = operationId ?: return
        updateUiDataState { copy(isLoading = true) }
        getOperationDocumentUseCase.invoke(operationId) {
            it.result({ file ->
                    updateUiDataState { copy(isLoading = false) }
                    file?.let {
                        openDocument(file)
                    } ?: sendToast(null)
                }, { error ->
                    updateUiDataState { copy(isLoading = false) }
                    sendToast(error.errorStr)
                })
        }
    }

    /**
     * Runs only when enableButton is true and a source is selected. Otherwise neither callback is
     * called.
     */
    internal fun createExternalTransfer(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit,
    ) {
        val uiModel = getUiModel()
        if (uiModel.enableButton) {
            uiModel.selectedSource?.let { product ->
                createExternalTransferUseCase.invoke(
                    CreateExternalTransferUseCase.Params(
                        amount = uiModel.amountModel.amount,
                        bank = uiModel.bank,
                        fee = uiModel.amountModel.feeAmount,
                        inn = uiModel.paymentRecipient.inn?.let { TextData.set(it) },
                        kpp = uiModel.paymentRecipient.kpp?.let { TextData.set(it) },
                        uip = (
                                uiModel.paymentRecipient.uin?.let { TextData.set(it) }
                                    ?: uiModel.paymentRecipient.uip?.let { TextData.set(it) }
                                ),
                        paymentDescription = uiModel.descriptionPayment,
                        receiverAccountNumber = TextData.set(uiModel.paymentRecipient.numberAccount),
                        receiverName = TextData.set(uiModel.paymentRecipient.name),
                        productId = product.productId,
                        templateDetail = uiModel.templateDetail,
                        isUnlimitedTransfer = uiModel.isUnlimitedTransfer,
                        fromQR = fromQR
                    )
                ) { useCaseResult ->
                    useCaseResult.result({
                        // Remembered so that the result dialog actions can refer to this
                        // operation.
                        operationId = it.otpId
                        onSuccess.invoke(it)
                    }, onFailure)
                }
            }
        }
    }

    /**
     * Builds the regular-transfer task from the form and from the regular-transfer sub view model.
     * Missing label, end date, period or purpose become empty strings, and isUnlimitedTransfer is
     * always false here.
     */
    private fun constructTransferTaskRequestModel(): TransferTaskRequestModel {
        val uiModel = getUiModel()
        val regularTransferUiModel = createRegularTransferViewModel.viewState.value
        return TransferTaskRequestModel(
            type = "ORGANIZATION_EXTERNAL_TRANSFER",
            transferType = "ACCOUNT",
            amount = uiModel.amountModel.amount,
            label = regularTransferUiModel.nameValue.isString().orEmpty(),
            firstTransferDate = createRegularTransferViewModel.startDate,
            lastTransferDate = regularTransferUiModel.selectedPeriodEndDate
                ?.convertToDateYyyyMmDd().orEmpty(),
            period = regularTransferUiModel.selectedPeriodItem?.code.orEmpty(),
            sourceId = uiModel.selectedSource?.productId,
            targetId = null,
            targetProductNumber = null,
            targetBankAccount = getTargetBankAccount(),
            paymentPurpose = uiModel.descriptionPayment.isString().orEmpty(),
            isUnlimitedTransfer = false
        )
    }

    /**
     * Pays the given accrual. It runs only when the button is enabled, a fee is already known and
     * a source is selected; otherwise no callback fires.
     */
    private fun createSubscriptionExternalTransfer(
        accrual: GisAccrualModel,
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit,
    ) {
        val uiModel = getUiModel()
        val feeAmount = uiModel.amountModel.feeAmount
        if (uiModel.enableButton && feeAmount != null) {
            uiModel.selectedSource?.let { product ->
                createSubscriptionExternalTransferUseCase.invoke(
                    CreateSubscriptionExternalTransferUseCase.Params(
                        accrualId = accrual.accrualRequisites.id,
                        fee = feeAmount,
                        address = accrual.accrualRequisites.address,
                        period = accrual.accrualRequisites.period,
                        source = product.productId,
                        documentNumber = accrual.accrualRequisites.documentNumber,
                        bankId = accrual.accrualRequisites.bankId,
                    )
                ) { useCaseResult ->
                    useCaseResult.result({
                        // Same as the plain transfer: the otpId becomes the operation for the
                        // result actions.
                        operationId = it.otpId
                        onSuccess.invoke(it)
                    }, onFailure)
                }
            }
        }
    }

    /**
     * Replaces the current screen rather than pushing a new one, so going back does not return
     * here.
     */
    private fun navigateToPaymentsScreen() {
        navigate.getGlobalRouter().replaceScreen(navigate.PaymentsListScreen())
    }

    /**
     * Opens template creation with the current amount and the operation id converted to Long. It
     * does nothing without an operation.
     */
    private fun navigateToTemplate() {
        val operationId = operationId ?: return
        navigate.getGlobalRouter().navigateTo(
            navigate.TemplateScreen(
                getUiModel().amountModel.amount,
                operationId.toLong()
            )
        )
    }

    /**
     * Without an accrual or its requisites, the result is shown at once. Otherwise the GIS_ZKH
     * accrual with that id is first removed from the payments cache, and the result dialog is sent
     * for each value the returned flow emits.
     */
    private fun updateAccrualAndSendResultDialogEvent(data: Any) {
        val accrual = accrual
        if (accrual == null || accrual.accrualRequisites == null) {
            sendSuccessResultDialogEvent(data)
            return
        }
        removeAccrualFromPaymentsCacheStateUseCase.invoke(
            RemoveAccrualFromPaymentsCacheStateUseCase.Params(
                AccrualTypeEnum.GIS_ZKH, accrual.accrualRequisites.id
            )
        ) { flow ->
            flow.collect {
                sendSuccessResultDialogEvent(data)
            }
        }
    }

    private fun openDocument(file: File) {
        navigate.getGlobalRouter().navigateTo(navigate.PdfViewerScreen(file))
    }

    /**
     * Loads the requisites of the finished operation and replaces this screen with a fresh one
     * prefilled from them. The current template id is passed on, and isRegular selects a normal
     * repeat or a regular payment.
     */
    private fun repeatOperation(isRegular: Boolean) {
        val operationId = operationId ?: return
        updateUiDataState { copy(isLoading = true) }
        getReiterationDataUseCase.invoke(operationId.toLong()) {
            it.isSuccess { data ->
                // This screen is replaced by the repeated one, so loading and the result are reset.
                updateUiDataState { copy(isLoading = false) }
                // Cleared so that onResume on this instance does not show the old result again.
                showingResultInfo = null
                navigate.getGlobalRouter().replaceScreen(
                    Screens.TransferToJuridicalPersonScreen(
                        reiterationData = data.toTransferByRequisitesReiterationModel(),
                        templateId = getUiModel().templateDetail?.id,
                        paymentId = null,
                        isRegular = isRegular
                    )
                )
            }.isFailure { error ->
                updateUiDataState { copy(isLoading = false) }
                sendToast(error.errorStr)
            }
        }
    }

    /**
     * The recipient setters below each rebuild the recipient from the current one. Each then goes
     * through setPaymentRecipient, so the account check and commission are re-run on every
     * keystroke.
     */
    fun setPaymentRecipientNumberAccount(numberAccount: String) {
        setPaymentRecipient(getUiModel().paymentRecipient.copy(numberAccount = numberAccount))
    }

    @Suppress("SameParameterValue")
    fun setPaymentRecipientName(fio: String) {
        setPaymentRecipient(getUiModel().paymentRecipient.copy(name = fio))
    }

    /**
     * While an INN error is visible, the field is revalidated 100 ms after each change. The error
     * then disappears as soon as the value becomes valid, and no error is raised while the user is
     * typing.
     */
    fun setPaymentRecipientInn(inn: String) {
        setPaymentRecipient(getUiModel().paymentRecipient.copy(inn = inn))
        if (getUiModel().paymentRecipient.innError != null) {
            viewModelScope.launch {
                delay(100)
                checkPaymentRecipientInn()
            }
        }
    }

    fun setPaymentRecipientKpp(kpp: String) {
        // An empty KPP is stored as null, so its check produces no error for a cleared field.
        setPaymentRecipient(getUiModel().paymentRecipient.copy(kpp = if (kpp.isEmpty()) null else kpp))
        if (getUiModel().paymentRecipient.kppError != null) {
            viewModelScope.launch {
                delay(100)
                checkPaymentRecipientKpp()
            }
        }
    }

    fun setPaymentRecipientUip(uip: String) {
        // An empty UIP is stored as null for the same reason, and it is revalidated after 100 ms
        // only while an error is shown.
        setPaymentRecipient(getUiModel().paymentRecipient.copy(uip = if (uip.isEmpty()) null else uip))
        if (getUiModel().paymentRecipient.uipError != null) {
            viewModelScope.launch {
                delay(100)
                checkPaymentRecipientUip()
            }
        }
    }

    /**
     * Skipped entirely when the INN is null. Otherwise Validator.isValidInn sets or clears
     * innError.
     */
    fun checkPaymentRecipientInn() {
        getUiModel().paymentRecipient.inn?.let { inn ->
            setPaymentRecipient(
                getUiModel().paymentRecipient.copy(
                    innError = if (!Validator.isValidInn(inn)) TextData.set(R.string.incorrect_inn) else null
                )
            )
        }
    }

    /**
     * A KPP must be exactly 9 characters. For example, "12345678" (8 characters) gives an error,
     * and a null KPP gives none.
     */
    fun checkPaymentRecipientKpp() {
        setPaymentRecipient(
            getUiModel().paymentRecipient.copy(
                kppError = getUiModel().paymentRecipient.kpp?.let { kpp ->
                    if (kpp.length != 9) TextData.set(R.string.incorrect_kpp) else null
                }
            )
        )
    }

    /**
     * A UIP must be exactly 25 characters. A null UIP clears the error.
     */
    fun checkPaymentRecipientUip() {
        setPaymentRecipient(
            getUiModel().paymentRecipient.copy(
                uipError = getUiModel().paymentRecipient.uip?.let { uip ->
                    if (uip.length != 25) TextData.set(R.string.incorrect_uip) else null
                }
            )
        )
    }

    /**
     * The regular-payment button is added only when the confirmation data has the regularAvailable
     * flag set to true. The builder is stored so that onResume can re-emit it.
     */
    internal fun sendSuccessResultDialogEvent(data: Any) {
        val withRegularOperation = data.getBooleanValueByName(REGULAR_AVAILABLE_KEY)
        showingResultInfo = ResultInfoLayout.Builder()
            .setStandardResultSuccessInfo(
                amount = getUiModel().amountModel.amount,
                onMainButtonAction = { toMainScreen() },
                repeatButtonAction = { repeatOperation(isRegular = false) },
                saveTemplateButtonAction = { navigateToTemplate() },
                getDocumentButtonAction = { getOperationDocument() },
                regularPayButtonAction = if (withRegularOperation == true) {
                    { repeatOperation(isRegular = true) }
                } else null
            )

        showingResultInfo?.let {
            _tjpState.value = TjpEvents.ResultInfo(
                EventData(it)
            )
        }
    }

    /**
     * A null message falls back to the generic loading error string.
     */
    internal fun sendToast(msg: String?) {
        _tjpState.value = TjpEvents.Toast(
            EventData(msg?.let { TextData.set(it) } ?: TextData.set(R.string.loading_error_default))
        )
    }

    /**
     * Goes back to the main screen on the global router instead of opening a new one.
     */
    private fun toMainScreen() {
        navigate.getGlobalRouter().backTo(navigate.MainScreen())
    }

    /**
     * Acts only when products are loaded and reiteration data exists; otherwise it just ends
     * loading. The bank is looked up by the saved BIK, and the first result with the same BIK is
     * used, or the current bank is kept.
     */
    internal fun initValuesForReiterationIfNeed() {
        if (productListForPayment.isNotEmpty()) {
            val reiterationData = reiterationData
            if (reiterationData != null) {
                reiterationData.getValue()?.let { data ->
                    externalBankByBikUseCase.invoke(data.bank?.bik ?: "") { result ->
                        updateUiDataState {
                            // The recipient is rebuilt from the saved data, with empty strings for
                            // a missing name or account. Amount and description keep their current
                            // values when the saved ones are null.
                            val bank = result.result()?.firstOrNull { bankModel ->
                                bankModel.bik == data.bank?.bik
                            } ?: getUiModel().bank
                            checkNumberAccount(
                                copy(
                                    amountModel = getUiModel().amountModel.copy(
                                        amount = data.amountMoney ?: amountModel.amount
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
                                    descriptionPayment = data.descriptionPayment?.let { description ->
                                        TextData.set(description)
                                    } ?: descriptionPayment,
                                    isLoading = false
                                )
                            )
                        }
                        // Prefers the product whose contractId matches the saved source. Products
                        // without a contractId never match, and if none matches the first product
                        // is selected.
                        productListForPayment.firstOrNull {
                            it.productId.contractId != null && data.source?.contractId == it.productId.contractId
                        }?.let {
                            setSelectedSource(it)
                        } ?: productListForPayment.firstOrNull()?.let {
                            setSelectedSource(it)
                        }
                    }
                }
                return
            }
        }
        updateUiDataState { copy(isLoading = false) }
    }

    /**
     * Shows loading and requests the accrual. On success it is stored; on failure an error dialog
     * shows the server text or a generic "try later" message. The chained result callback then
     * loads the product list.
     */
    private fun loadPaymentInfo(paymentId: Long) {
        updateUiDataState { copy(isLoading = true) }
        getPaymentDataUseCase.invoke(paymentId) {
            it.isSuccess { data -> accrual = data }
                .isFailure { error ->
                    _tjpState.value = TjpEvents.Error(
                        EventData(
                            DialogData.get(
                                error.errorStr?.toTextData()
                                    ?: R.string.failure_try_action_later.toTextData()
                            )
                        )
                    )
                }
                .result { getProductList() }
        }
    }

    /**
     * Regular transfers are handed to the regular-transfer view model and stop here. Otherwise
     * loading is shown, and without an accrual the flow goes through the INN OFP check; with one
     * it goes through the subscription payment, whose OTP uses the GIS transfer endpoint.
     */
    fun clickTransferButton() {
        if (getUiModel().isRegularTransfer) {
            createRegularTransferViewModel.onCreateRegularPayButtonClicked(
                constructTransferTaskRequestModel()
            )
            return
        }
        val accrual = accrual
        if (getUiModel().isNotNull()) {
            updateUiDataState { copy(isLoading = true) }
        }
        if (accrual == null) {
            checkINNIsOFP()
        } else {
            createSubscriptionExternalTransfer(
                accrual = accrual,
                onSuccess = { otp ->
                    updateUiDataState { copy(isLoading = false) }
                    _tjpState.value = TjpEvents.OtpVerification(
                        EventData(
                            OtpData(
                                url = NetworkOTP.TRANSFER_TO_GIS,
                                otp = otp
                            )
                        )
                    )
                },
                onFailure = {
                    updateUiDataState { copy(isLoading = false) }
                    sendToast(it.errorStr)
                }
            )
        }
    }

    /**
     * Success, failure and completion are each delegated to their own handler. The failure handler
     * receives the template id.
     */
    private fun getTemplateInfo(templateId: Int) {
        templateDetailUseCase.invoke(templateId) {
            it.isSuccess { detail -> onTemplateInfoLoaded(detail) }
                .isFailure { error -> onTemplateInfoFailed(error, templateId) }
                .result { onTemplateInfoRequestDone() }
        }
    }

    /**
     * Requests products usable for EXTERNAL_TRANSFER. On failure both the screen and the sources
     * loaders are turned off before the toast is shown.
     */
    internal fun getProductList() {
        updateUiDataState { copy(sourcesModel = sourcesModel.copy(isLoading = true)) }
        productListUseCase(
            ProductListRequestParams("EXTERNAL_TRANSFER")
        ) {
            it.isSuccess { products -> applyProductList(products) }
                .isFailure { error ->
                    updateUiDataState {
                        copy(isLoading = false, sourcesModel = sourcesModel.copy(isLoading = false))
                    }
                    sendToast(error.errorStr)
                }
        }
    }

    fun navigateToQRScannerScreen() {
        navigate.getGlobalRouter().navigateTo(navigate.QrScannerScreen())
    }

    internal fun exit() {
        navigate.getGlobalRouter().exit()
    }

    /**
     * The payments list screen is opened from the use case callback, whatever result it carries.
     */
    internal fun deleteTemplate(templateId: Int) {
        deleteTemplateUseCase.invoke(templateId) {
            navigateToPaymentsScreen()
        }
    }

    /**
     * The selected source's balance wins over the fallback. A positive balance gives one "all
     * amount" chip; for example, a balance of 0 or no balance gives an empty list.
     */
    private fun getHintAllAmount(productBalance: ProductBalance? = null) {
        val balance = getUiModel().selectedSource?.productBalance ?: productBalance
        updateUiDataState {
            copy(
                preFilledAmountsList = if (balance != null && balance.amount > 0) {
                    listOf(AmountLineUIModel.ALL_AMOUNT.invoke(balance.amount))
                } else {
                    listOf()
                }
            )
        }
    }

    /**
     * Re-emits the stored result, so that the result dialog is shown again when the screen comes
     * back.
     */
    fun onResume() {
        if (showingResultInfo.isNotNull()) {
            _tjpState.value = TjpEvents.ResultInfo(
                EventData(showingResultInfo!!)
            )
        }
    }

    /**
     * Releases the passport check and forgets the result and the operation before the base
     * cleanup.
     */
    override fun onCleared() {
        checkPassport.onCleared()
        showingResultInfo = null
        operationId = null
        super.onCleared()
    }

    /**
     * Opens the source picker with the current list and selection. The picked values come back
     * through resultListener.
     */
    fun productListScreen(
        resultListener: (String, String) -> Unit
    ): BottomSheetScreen = navigate.ProductListBottomSheetScreen(
        productListForPayment,
        getUiModel().selectedSource,
        resultListener
    )

    /**
     * The cache refresh runs in its own IO scope, not in viewModelScope, so it is not cancelled
     * with this view model. It reloads subscription accruals and the selected source's balance,
     * while the result dialog is prepared at the same time.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        CoroutineScope(Dispatchers.IO).launch {
            paymentsCache.getSubscriptionsAccruals()
            balanceCache.refreshBalancesByProductsId(
                listOfNotNull(getUiModel().selectedSource?.productId)
            )
        }
        updateAccrualAndSendResultDialogEvent(data)
        return false
    }

    /**
     * Repeats whichever create call fits the current mode. A resend therefore also replaces
     * operationId with the new otpId.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        accrual?.let { gisAccrual ->
            createSubscriptionExternalTransfer(gisAccrual, onSuccess, onFailure)
        } ?: createExternalTransfer(onSuccess, onFailure)
    }

    companion object {
        /**
         * Name of the boolean in the verification data that enables the regular-payment button.
         */
        private const val REGULAR_AVAILABLE_KEY = "regularAvailable"
    }
}
