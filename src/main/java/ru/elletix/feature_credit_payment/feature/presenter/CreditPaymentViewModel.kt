/*
 * Runs the screen for paying off a credit from one of the user's products. It loads the source and
 * target product lists and picks initial selections from the navigation arguments or a template.
 * Amount, fee, offer-agreement and loading flags live in one StateFlow, while one-off dialogs,
 * toasts, OTP prompts and result layouts go through a second. init is the entry point: it resets
 * the state and then loads products directly, or loads a template first. Changing the source,
 * target, amount or CVC recomputes the commission, which needs both products selected. The pay
 * button either creates a regular transfer task or submits a transfer (OTP for internal sources,
 * 3ds for external cards), and both paths end in a success layout that is kept and re-sent on
 * resume.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.elletix.feature_credit_payment.R
import ru.elletix.feature_credit_payment.R.string.amount_part_payment
import ru.elletix.feature_credit_payment.R.string.base_failed_message
import ru.elletix.feature_credit_payment.R.string.commission_time
import ru.elletix.feature_credit_payment.R.string.failure_try_action_later
import ru.elletix.feature_credit_payment.R.string.term_of_execution
import ru.elletix.feature_credit_payment.R.string.transfer_has_been_successfully_accepted_for_execution
import ru.elletix.feature_credit_payment.feature.domain.CheckP2PTransferUseCase
import ru.elletix.feature_credit_payment.feature.domain.CommissionGetterUserCase
import ru.elletix.feature_credit_payment.feature.domain.ConfirmTransferUseCase
import ru.elletix.feature_credit_payment.feature.domain.GetCardExternalTransferOfertUseCase
import ru.elletix.feature_credit_payment.feature.domain.InternalTransfer3dsUseCase
import ru.elletix.feature_credit_payment.feature.domain.InternalTransferUseCase
import ru.elletix.feature_credit_payment.feature.domain.SourceProductListUseCase
import ru.elletix.feature_credit_payment.feature.domain.TargetProductListUseCase
import ru.elletix.feature_credit_payment.feature.model.other.ProductsTransferParams
import ru.elletix.feature_credit_payment.feature.model.ui.CreditPaymentUiModel
import ru.elletix.feature_credit_payment.feature.model.ui.UiEvents
import ru.elletix.feature_credit_payment.feature.navigation.CreditPaymentNavDependencies
import ru.elletix.feature_credit_payment.feature.navigation.Screens
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_payments_help.domain.TransferPreFilledAmountUseCase
import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.TransferPreFilledAmountModel
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.getBooleanValueByName
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseOtpConfirmation
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.convertToDateYyyyMmDd
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTaskRequestModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Implements ResendOtpCallback so the OTP dialog can ask for a new code, which re-submits the
 * internal transfer, and can report verification, which refreshes balances and shows the success
 * layout. Every injected use case is bound to viewModelScope in the init block before anything
 * calls it.
 */
internal class CreditPaymentViewModel @Inject constructor(
    private val navigation: CreditPaymentNavDependencies,
    private val commissionUserCase: CommissionGetterUserCase,
    private val productListUseCase: SourceProductListUseCase,
    private val targetListUseCase: TargetProductListUseCase,
    private val checkP2PTransferUseCase: CheckP2PTransferUseCase,
    private val internalTransferUseCase: InternalTransferUseCase,
    private val internalTransfer3dsUseCase: InternalTransfer3dsUseCase,
    private val confirmTransferUseCase: ConfirmTransferUseCase,
    private val getOperationDocumentUseCase: GetOperationDocumentUseCase,
    private val deleteTemplateUseCase: DeleteTemplateUseCase,
    private val templateDetailUseCase: TemplateDetailUseCase,
    private val balanceCache: BalanceCache,
    private val transferPreFilledAmountUseCase: TransferPreFilledAmountUseCase,
    private val getCardExternalTransferOfertUseCase: GetCardExternalTransferOfertUseCase,
    val createRegularTransferViewModel: CreateRegularTransferViewModelApi
) : ResendOtpCallback, ViewModel() {
    companion object {
        /**
         * Key looked up in the confirmation data to decide whether the success layout offers the
         * regular-payment button.
         */
        private const val REGULAR_AVAILABLE_KEY = "regularAvailable"
        /**
         * Fixed payment purpose put into every regular transfer task built by
         * constructTransferTaskRequestModel.
         */
        private const val DEFAULT_PAYMENT_PURPOSE = "Перевод собственных средств"
    }

    /**
     * Starts from the default model; init resets it to that default again, keeping only the
     * regular flag it is given.
     */
    private val _uiState = MutableStateFlow(CreditPaymentUiModel.default)
    val uiState: StateFlow<CreditPaymentUiModel> get() = _uiState.asStateFlow()
    /**
     * Snapshot of the current state, read by most helpers below instead of the flow.
     */
    internal val state get() = _uiState.value

    /**
     * Holds only the latest event: sendEvent overwrites it, so an event that has not been
     * collected yet is replaced by the next one.
     */
    private val _eventsState = MutableStateFlow<EventData<UiEvents>>(EventData(UiEvents.None))
    val eventState: StateFlow<EventData<UiEvents>> = _eventsState.asStateFlow()

    /**
     * Selection mirrors kept outside the UI state. loadCommission and clickShowInfoTransaction
     * read these, while the transfer params read the UI state, so the select methods set both
     * together.
     */
    internal var selectSourceProduct: ProductModel? = null
    internal var selectTargetProduct: ProductModel? = null
    /**
     * getOperationDocument and navigateToTemplate do nothing while this is null.
     */
    internal var operationId: Int? = null

    /**
     * Replaced as a whole on each successful load; the position-based select methods index into
     * these lists.
     */
    var sourceProducts = listOf<ProductModel>()
        internal set
    var targetProducts = listOf<ProductModel>()
        internal set

    /**
     * Navigation arguments remembered until the target list arrives. When set, a contract id takes
     * priority over the product id in loadTargetProducts.
     */
    internal var initTargetProductId: ProductId? = null
    internal var initTargetContractId: Int? = null
    /**
     * Fallback used by loadSourceProducts when it gets no id, or when the given id is not in the
     * list.
     */
    private var initSourceProductId: ProductId? = null
    /**
     * Amount passed in by navigation; when set, it overrides the credit's scheduled repayment
     * amount in selectTargetProduct.
     */
    private var initAmount: ProductBalance? = null
    /**
     * Success layout kept so onResume can send it again. It is cleared when the user leaves
     * through one of its buttons or repeats the operation.
     */
    private var showingResultInfo: ResultInfoLayoutBuilder? = null


    /**
     * Every use case receives viewModelScope here before any of them is invoked. The balance
     * observer starts at construction, before init loads any products.
     */
    init {
        commissionUserCase.init(viewModelScope)
        productListUseCase.init(viewModelScope)
        targetListUseCase.init(viewModelScope)
        checkP2PTransferUseCase.init(viewModelScope)
        getOperationDocumentUseCase.init(viewModelScope)
        deleteTemplateUseCase.init(viewModelScope)
        templateDetailUseCase.init(viewModelScope)
        transferPreFilledAmountUseCase.init(viewModelScope)
        getCardExternalTransferOfertUseCase.init(viewModelScope)
        internalTransferUseCase.init(viewModelScope)
        internalTransfer3dsUseCase.init(viewModelScope)
        confirmTransferUseCase.init(viewModelScope)
        createRegularTransferViewModel.init(viewModelScope = viewModelScope)
        observeBalanceCache()
    }


    /**
     * Returns null while the requested list is empty, so there is no sheet to open. The current
     * selection from the UI state is passed on so the sheet can mark the chosen row.
     */
    fun productListScreen(isSourceList: Boolean, resultListener: (String, String) -> Unit): BottomSheetScreen? {
        val products = if (isSourceList) sourceProducts else targetProducts
        return if (products.isNotEmpty()) {
            navigation.ProductListBottomSheetScreen(
                products = products,
                selectedSource = if (isSourceList) uiState.value.selectedSourceProduct else uiState.value.selectedTargetProduct,
                resultListener = resultListener
            )
        } else null
    }

    /**
     * Reloads the source list and selects the given product. If it is not in the new list,
     * selection falls back to initSourceProductId, then the current source, then the first
     * product.
     */
    fun setNewCardToSelected(productId: ProductId) = loadSourceProducts(sourceProductId = productId)

    /**
     * Chooses the text by the source field: external-card sources get the execution-term text, and
     * every other source gets the commission-time text.
     */
    fun clickShowInfoTransaction() = sendDialogInfo(
        msg = if (selectSourceProduct?.productId?.productType == ProductType.EXTERNALCARD)
            term_of_execution.toTextData()
        else commission_time.toTextData()
    )

    /**
     * Only the toggle flag changes; the offer's visibility and link stay as selectSourceProduct
     * and applyOfert left them.
     */
    fun onOfertToggleChange(isChecked: Boolean) = updateUiState {
        copy(
            ofert = ofert.copy(toggleChecked = isChecked)
        )
    }

    /**
     * Does nothing until the offer has loaded with an agreement link.
     */
    fun onOfertLinkLick() {
        uiState.value.ofert.agreementLink?.let { navigateToPdfViewer(it) }
    }


    /**
     * Called once the OTP is verified. It refreshes the cached balances of both selected products,
     * skipping null ids, and then builds and sends the success layout. It always returns false.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        balanceCache.refreshBalancesByProductsId(
            products = listOfNotNull(
                selectSourceProduct?.productId,
                selectTargetProduct?.productId
            )
        )
        showSuccessDialog(data)
        return false
    }

    /**
     * Acts only when the current source is an external card. The CVC is written into the UI state,
     * and the external-card commission params are built from that state, so the reload below
     * includes the new CVC.
     */
    fun setCvcToExternalCardSource(cvc: String) {
        val source = state.selectedSourceProduct
        if (source is ProductModel.SourceExternalCard) {
            val sourceNew = source.copy(cvc = cvc)
            updateUiState { copy(selectedSourceProduct = sourceNew) }
            loadCommission()
        }
    }

    /**
     * Re-sends the kept success layout each time the screen resumes while one is stored.
     */
    fun onResume() {
        if (showingResultInfo.isNotNull()) {
            sendEvent(UiEvents.ResultLayout(showingResultInfo!!))
        }
    }

    override fun onCleared() {
        showingResultInfo = null
        super.onCleared()
    }

    /**
     * In regular mode, which init sets from isRegular, a task request goes to the regular-transfer
     * ViewModel and no transfer is made now.
     */
    fun onButtonClicked() {
        val isRegularTransferAvailable = uiState.value.isRegularTransfer
        if (isRegularTransferAvailable) createRegularTransferViewModel.onCreateRegularPayButtonClicked(
            request = constructTransferTaskRequestModel()
        ) else paymentCreditClick()
    }

    /**
     * Commission is reloaded once the state shows the new target, as the external-card request is
     * built from the UI state.
     */
    fun selectTargetProduct(product: ProductModel?) {
        // This field is what loadCommission checks, so it must be set before the commission reload
        // below.
        selectTargetProduct = product
        updateUiState {
            copy(
                selectedTargetProduct = product,
                isLoadingTargetProduct = false,
                isLoadingAmount = false,
            )
        }
        loadCommission()
        (product as? ProductModel.Product)?.creditDebt?.let { creditDebt ->
            val targetAmount = initAmount ?: creditDebt.creditPaymentDayAmount.repaymentAmount
            // Only credit products with debt data prefill the amount. The navigation amount wins;
            // otherwise the scheduled repayment is used. setAmount reloads the commission again
            // when the amount is positive.
            setAmount(targetAmount)

            // Quick-pick amounts are the full debt and, when present, the partial repayment,
            // sorted ascending. For example, a debt of 50000 with a partial amount of 12000 gives
            // [12000, 50000]. The minimum is 1 in the target amount's currency.
            updateUiState {
                copy(
                    preFilledAmountsList = listOfNotNull(
                        AmountLineUIModel.ALL_AMOUNT(creditDebt.debtSum.amount),
                        creditDebt.creditPartRepaymentAmount?.repaymentAmount?.let { amount ->
                            AmountLineUIModel(
                                name = amount_part_payment.toTextData(),
                                amount = amount.amount
                            )
                        }
                    ).sortedBy { it.amount },
                    minAmount = targetAmount.copy(amount = 1.0),
                )
            }
            // Asks the server for more quick-pick amounts for this pair; it returns without a
            // request if no source is selected yet.
            getTransferPreFilledAmount()
        }
    }

    /**
     * Resending the OTP submits the internal transfer again and passes along the dialog's success
     * and failure callbacks.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) =
        createInternalTransfer(onSuccess, onFailure)

    /**
     * The add-card row opens the new-card screen and is never selected as the source. An
     * out-of-range position throws IndexOutOfBoundsException.
     */
    fun selectSourceProduct(position: Int) {
        val product = sourceProducts[position]
        if (product is ProductModel.AddExternalCard) navigateToNewCardScreen()
        else selectSourceProduct(product)
    }

    /**
     * Shows the offer block only for external-card sources, then recomputes the commission.
     */
    internal fun selectSourceProduct(product: ProductModel?) {
        selectSourceProduct = product
        updateUiState {
            copy(
                selectedSourceProduct = product,
                isLoadingSourceProduct = false,
                ofert = ofert.copy(visibility = product is ProductModel.SourceExternalCard)
            )
        }
        loadCommission()
    }

    /**
     * An out-of-range position throws IndexOutOfBoundsException.
     */
    fun selectTargetProduct(position: Int) = selectTargetProduct(targetProducts[position])

    internal fun exit() {
        navigation.globalRouter.exit()
    }

    /**
     * The callback handed to the use case replaces the current screen with the payments list.
     */
    internal fun deleteTemplate(templateId: Int) {
        deleteTemplateUseCase(templateId) {
            navigateToPaymentsScreen()
        }
    }

    /**
     * Runs only for external-card sources with both products selected in the UI state. On success
     * the returned limits are applied; a failure changes nothing.
     */
    internal fun checkP2PTransfer() {
        val params = getCardTransferParams() ?: return
        if (state.selectedSourceProduct?.productId?.productType == ProductType.EXTERNALCARD) {
            checkP2PTransferUseCase(params) { result ->
                result.isSuccess { data ->
                    applyTransferLimits(data)
                }
            }
        }
    }

    /**
     * Both ids come from the UI state, and nothing is requested if either is missing. On success
     * the server amounts are added to the quick-pick list; errors go to
     * handlePreFilledAmountsError.
     */
    private fun getTransferPreFilledAmount() {
        val selectedSource = state.selectedSourceProduct?.productId ?: return
        val selectedTarget = state.selectedTargetProduct?.productId ?: return
        transferPreFilledAmountUseCase(
            params = TransferPreFilledAmountUseCase.Params(
                source = selectedSource,
                target = selectedTarget,
                sourceCardCode = state.selectedSourceProduct?.productType,
                targetCardCode = state.selectedTargetProduct?.productType,
            )
        ) { result ->
            result.isSuccess { transferPreFilledAmounts: List<TransferPreFilledAmountModel> ->
                addPreFilledAmounts(transferPreFilledAmounts)
            }.isFailure {
                handlePreFilledAmountsError(it)
            }
        }
    }

    /**
     * Combines two states: amount and products from this screen, and name, start date, end date
     * and period from the regular-transfer ViewModel. A missing name, end date or period becomes
     * an empty string. The type fields and purpose are fixed.
     */
    private fun constructTransferTaskRequestModel(): TransferTaskRequestModel {
        val main = _uiState.value
        val state = createRegularTransferViewModel.viewState.value
        return TransferTaskRequestModel(
            type = "PRODUCT",
            transferType = "ACCOUNT",
            amount = main.amount,
            label = state.nameValue.isString().orEmpty(),
            firstTransferDate = createRegularTransferViewModel.startDate,
            lastTransferDate = state.selectedPeriodEndDate?.convertToDateYyyyMmDd().orEmpty(),
            period = state.selectedPeriodItem?.code.orEmpty(),
            sourceId = main.selectedSourceProduct?.productId,
            targetId = main.selectedTargetProduct?.productId,
            targetProductNumber = null,
            targetBankAccount = null,
            paymentPurpose = DEFAULT_PAYMENT_PURPOSE,
            isUnlimitedTransfer = false
        )
    }

    /**
     * Loading starts before the branch, and each outcome path stops it again. External-card
     * sources go through 3ds; every other source goes through an internal transfer whose success
     * opens an OTP dialog.
     */
    private fun paymentCreditClick() {
        updateUiState { startLoading() }
        // Holds the external card itself, or null; it is not a Boolean.
        val isExternalTransfer =
            state.selectedSourceProduct as? ProductModel.SourceExternalCard

        // On success, an EMPTY confirm type opens the plain internal-transfer OTP, and any other
        // type opens the variant with a value.
        if (isExternalTransfer.isNotNull()) createInternalTransfer3ds()
        else createInternalTransfer(
            onSuccess = {
                updateUiState { stopLoading() }
                sendEvent(
                    UiEvents.OtpDialog(
                        OtpData(
                            if (it.confirmType == ConfirmType.EMPTY) NetworkOTP.INTERNAL_TRANSFER
                            else NetworkOTP.INTERNAL_TRANSFER_WITH_VALUE, it
                        )
                    )
                )
            },
            onFailure = { error ->
                updateUiState { stopLoading() }
                error.errorStr?.let {
                    // A server error text is shown as an error result layout; with no text, a
                    // generic failure dialog is shown instead.
                    sendEvent(
                        UiEvents.ResultLayout(
                            ResultInfoLayout.Builder().apply {
                                setErrorResultInfo()
                                wrapContent()
                                setTitle(it.toTextData())
                            }
                        )
                    )
                } ?: sendDialogError(base_failed_message.toTextData())
            }
        )
    }

    /**
     * Shared by the first submit and the OTP resend. If either product is missing, onFailure gets
     * a new ApiException and no request is made.
     */
    private fun createInternalTransfer(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit,
    ) {
        getCardTransferParams()?.let {
            internalTransferUseCase(it) { res ->
                res.isSuccess { o ->
                    onSuccess(o)
                }.isFailure { e ->
                    onFailure(e)
                }
            }
        } ?: onFailure(ApiException())
    }

    /**
     * Failures stop loading and show the server text as an error layout, or a try-later dialog
     * when there is no text. The 3ds result itself is handled by the two-argument overload, which
     * also receives onFailure.
     */
    private fun createInternalTransfer3ds() {
        val onFailure: (ApiException) -> Unit = { e ->
            updateUiState { stopLoading() }
            e.errorStr?.let {
                sendEvent(
                    UiEvents.ResultLayout(
                        ResultInfoLayout.Builder().apply {
                            setErrorResultInfo()
                            wrapContent()
                            setTitle(it.toTextData())
                        }
                    )
                )
            } ?: sendDialogError(failure_try_action_later.toTextData())
        }
        // The same params go to the 3ds request. Missing products go straight to the failure
        // handler.
        getCardTransferParams()
            ?.let { params ->
                internalTransfer3dsUseCase(params) { res ->
                    createInternalTransfer3ds(res, onFailure)
                }
            } ?: onFailure(ApiException())
    }

    /**
     * Replaces the current screen with this screen in regular mode, carrying the paid credit's
     * contract, the amount, currency and source, so the same payment can be set up as a regular
     * one.
     */
    private fun createRegularTransfer() {
        navigation.let {
            it.globalRouter.replaceScreen(
                screen = Screens.CreditPaymentScreen(
                    creditContractId = uiState.value.selectedTargetProduct?.productId?.contractId,
                    amount = uiState.value.amount.amount,
                    currency = uiState.value.amount.currency,
                    sourceProductId = uiState.value.selectedSourceProduct?.productId,
                    templateId = null,
                    isRegular = true,
                )
            )
        }
    }

    /**
     * Reopens this screen in one-off mode with the same credit, amount and source. The kept layout
     * is cleared first so onResume does not re-send it.
     */
    private fun repeatOperation() {
        showingResultInfo = null
        navigation.apply {
            globalRouter.replaceScreen(
                screen = Screens.CreditPaymentScreen(
                    creditContractId = state.selectedTargetProduct?.productId?.contractId,
                    amount = state.amount.amount,
                    currency = state.amount.currency,
                    sourceProductId = state.selectedSourceProduct?.productId,
                    templateId = null,
                    isRegular = false,
                )
            )
        }
    }

    /**
     * The kept layout is cleared even when operationId is null and no navigation follows.
     */
    private fun navigateToTemplate() {
        showingResultInfo = null
        navigation.apply {
            operationId?.let { operationId ->
                globalRouter.navigateTo(
                    TemplateScreen(
                        amount = state.amount,
                        actionId = operationId.toLong()
                    )
                )
            }
        }
    }

    /**
     * Opened when the add-card row is picked in selectSourceProduct(position).
     */
    private fun navigateToNewCardScreen() {
        navigation.apply {
            globalRouter.navigateTo(
                NewCardScreen(
                    requestKey = "REQUEST_KEY_ADD_EXTERNAL_CARD",
                    resultKey = "RESULT_KEY_ADD_EXTERNAL_CARD"
                )
            )
        }
    }

    internal fun navigateToConfirm3dsScreen(url: String) {
        navigation.apply {
            globalRouter.navigateTo(
                Confirm3dsScreen(
                    url = url,
                    requestKey = "confirm3dsRequest",
                    resultKey = "confirm3dsResult"
                )
            )
        }
    }

    /**
     * Replaces the current screen rather than pushing the list on top of it.
     */
    private fun navigateToPaymentsScreen() {
        navigation.apply {
            globalRouter.replaceScreen(PaymentsListScreen())
        }
    }

    private fun navigateToPdfViewer(pdf: String) {
        navigation.apply {
            globalRouter.navigateTo(PdfViewerScreen(pdf))
        }
    }

    /**
     * Every balance emission rewrites both lists and, once a source is selected, both selected
     * products, so a selection made earlier still shows the current balance.
     */
    private fun observeBalanceCache() {
        // Collected in viewModelScope, so it keeps running until the ViewModel is cleared.
        balanceCache.balancesFlow.onEach { balances ->
            withContext(Dispatchers.IO) {
                // Null balances are dropped. The work runs on the IO dispatcher, so the state
                // writes it causes go through the synchronized updateUiState.
                applyBalanceCache(balances.filterNotNull())
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Resets the state to the default, keeping only the regular flag. A template id of null or 0
     * loads products from the arguments; any other id loads the template first. The offer is
     * requested in every case.
     */
    fun init(
        target: ProductId?,
        contractId: Int?,
        amount: Double?,
        currency: CurrencyIsoCode?,
        sourceProductId: ProductId?,
        templateId: Int?,
        isRegular: Boolean,
    ) {
        updateUiState {
            CreditPaymentUiModel.default.copy(isRegularTransfer = isRegular)
        }

        templateId.let {
            if (it == null || it == 0) startLoadingData(
                target,
                contractId,
                amount,
                currency,
                sourceProductId
            ) else getTemplateInfo(it)
        }
        getOfert()
    }

    /**
     * Stores the arguments for the later list callbacks and starts both loads. The source load is
     * launched in a coroutine, while the target load is called directly.
     */
    internal fun startLoadingData(
        target: ProductId?,
        contractId: Int?,
        amount: Double?,
        currency: CurrencyIsoCode?,
        sourceProductId: ProductId?,
    ) {
        initTargetProductId = target
        initSourceProductId = sourceProductId
        // A contract id of -1 counts as absent and leaves initTargetContractId unchanged.
        if (contractId != null && contractId != -1) initTargetContractId = contractId
        // An amount of 0.0 counts as absent; otherwise it becomes initAmount, in RUB when no
        // currency is given. For example, 1500.0 with a null currency becomes 1500 RUB.
        amount?.takeIf { it != 0.0 }?.let { initAmount = ProductBalance(amount, currency ?: CurrencyIsoCode.RUB) }

        // The target list can be opened only when neither a target product nor a contract id was
        // given.
        updateUiState { copy(isClickableTargetList = target == null && initTargetContractId == null) }
        loadSourceProducts(sourceProductId = initSourceProductId)
        loadTargetProducts()
    }

    /**
     * A positive amount recomputes the fee. Zero or a negative amount clears the fee and balance
     * check without a request.
     */
    fun setAmount(amount: ProductBalance) {
        updateUiState { copy(amount = amount) }
        if (amount.amount > 0) loadCommission() else updateUiState {
            copy(fee = null, balanceCheck = null, feeLoading = false)
        }
    }

    /**
     * Fee, balance check and fee text are cleared first, so stale values do not remain when a
     * selection is missing. Both selection fields must be set. External cards send the full
     * transfer params, including the CVC; other sources send just the ids and amount. feeLoading
     * stays false on every early return and is true only while the request runs.
     */
    private fun loadCommission() {
        updateUiState { copy(fee = null, balanceCheck = null, feeText = null) }
        if (selectSourceProduct?.productId == null || selectTargetProduct?.productId == null) return
        updateUiState { copy(feeLoading = false) }
        val params: CommissionGetterUserCase.Params =
            if (selectSourceProduct?.productId?.productType == ProductType.EXTERNALCARD) {
                CommissionGetterUserCase.Params.ExternalParams(getCardTransferParams() ?: return)
            } else CommissionGetterUserCase.Params.InternalParams(
                source = selectSourceProduct?.productId ?: return,
                target = selectTargetProduct?.productId ?: return,
                amount = state.amount
            )
        updateUiState { copy(feeLoading = true) }

        commissionUserCase(params) { result ->
            result
                .isSuccess { data ->
                    applyCommission(data)
                    // Runs only after a successful commission result, once the fee has been
                    // applied.
                    afterCommissionLoaded()
                }
                .isFailure {
                    applyCommissionError(it)
                }
                .result {
                    // Runs after either outcome and ends the fee spinner.
                    updateUiState { copy(feeLoading = false) }
                }
        }
    }

    /**
     * An empty id is ignored. Success shows the same layout as the OTP path. Failure shows the
     * server text, or a try-later dialog when there is none. Loading stops in the final block
     * either way.
     */
    fun confirm3ds(transactionId: String) {
        if (transactionId.isEmpty()) return
        updateUiState {
            startLoading()
        }
        confirmTransferUseCase(
            params = ConfirmTransferUseCase.Params(
                transactionId = transactionId
            )
        ) { result ->
            result.result(
                fnSuccess = {
                    showSuccessDialog(it)
                },
                fnFailure = {
                    it.errorStr?.let { error ->
                        sendEvent(
                            UiEvents.ResultLayout(
                                ResultInfoLayout.Builder().apply {
                                    setErrorResultInfo()
                                    wrapContent()
                                    setTitle(error.toTextData())
                                }
                            )
                        )
                    } ?: sendDialogError(failure_try_action_later.toTextData())
                }
            ) {
                updateUiState { stopLoading() }
            }
        }
    }

    /**
     * Builds the success layout, keeps it for onResume and sends it. The regular-pay button is
     * added only when the flag is true; otherwise it is null.
     */
    private fun showSuccessDialog(data: Any) {
        // The flag may come in the confirmation body or in the data itself
        val isRegularTransferAvailable =
            ((data as? ResponseOtpConfirmation)?.body?.let { it.getBooleanValueByName(REGULAR_AVAILABLE_KEY) }
                ?: data.getBooleanValueByName(REGULAR_AVAILABLE_KEY)) == true

        // The main button returns to the main screen when the target list was selectable, and
        // exits otherwise; the close action always returns to the main screen. Both clear the kept
        // layout.
        showingResultInfo = ResultInfoLayout.Builder().setStandardResultSuccessInfo(
            title = transfer_has_been_successfully_accepted_for_execution.toTextData(),
            amount = state.amount,
            onMainButtonAction = {
                showingResultInfo = null
                if (state.isClickableTargetList) navigation.globalRouter.backTo(navigation.MainScreen())
                else exit()
            },
            onCloseAction = {
                showingResultInfo = null
                navigation.globalRouter.backTo(navigation.MainScreen())
            },
            repeatButtonAction = {
                repeatOperation()
            },
            saveTemplateButtonAction = {
                navigateToTemplate()
            },
            getDocumentButtonAction = {
                getOperationDocument()
            },
            regularPayButtonAction = if (isRegularTransferAvailable) {
                { createRegularTransfer() }
            } else null
        )

        // The non-null assertion holds because the field was assigned just above.
        sendEvent(UiEvents.ResultLayout(showingResultInfo!!))

    }

    /**
     * Does nothing without operationId. Otherwise loading runs until the document arrives and then
     * opens it in the PDF viewer; a failure shows a toast with the server text or the generic
     * message.
     */
    private fun getOperationDocument() {
        operationId?.let { operationId ->
            updateUiState { startLoading() }
            getOperationDocumentUseCase(operationId) { result ->
                result.result(
                    fnSuccess = { file ->
                        updateUiState { stopLoading() }
                        openDocument(file)
                    },
                    fnFailure = {
                        updateUiState { stopLoading() }
                        sendToast(
                            it.errorStr?.toTextData() ?: TextData.set(R.string.base_failed_message)
                        )
                    }
                )
            }
        }
    }

    private fun openDocument(file: java.io.File) {
        navigation.apply {
            globalRouter.navigateTo(PdfViewerScreen(file))
        }
    }

    /**
     * Built from the UI state, not from the selection fields, and null when either product is
     * missing there. The CVC and otherIssuer are set only for external-card sources; fee and
     * template detail are passed on as stored.
     */
    private fun getCardTransferParams(): ProductsTransferParams? {
        val selectedSourceProduct = state.selectedSourceProduct?.productId ?: return null
        val selectTargetProduct = state.selectedTargetProduct?.productId ?: return null
        return ProductsTransferParams(
            cvc = if (state.selectedSourceProduct is ProductModel.SourceExternalCard) {
                (state.selectedSourceProduct as? ProductModel.SourceExternalCard)?.cvc
            } else null,
            source = selectedSourceProduct,
            target = selectTargetProduct,
            amount = state.amount,
            fee = state.fee,
            templateDetail = state.templateDetail,
            otherIssuer = state.selectedSourceProduct is ProductModel.SourceExternalCard
        )
    }

    /**
     * Success goes to applyOfert. A failure only resets the loading flag, so the offer keeps its
     * earlier values.
     */
    private fun getOfert() {
        updateUiState { copy(isOfertLoading = true) }
        getCardExternalTransferOfertUseCase(Unit) { request ->
            request
                .isSuccess { data ->
                    applyOfert(data)
                }
                .isFailure {
                    updateUiState { copy(isOfertLoading = false) }
                }
        }
    }

    /**
     * Launched in viewModelScope. After a successful load the source is chosen in this order: the
     * given id, then initSourceProductId, then the current selection, then the first product. For
     * example, with no ids and nothing selected, the first product is picked. A failure shows the
     * server text or a generic error, and both loading flags clear in the final block.
     */
    private fun loadSourceProducts(sourceProductId: ProductId? = null) {
        viewModelScope.launch {
            updateUiState { copy(balanceCheck = null, isLoading = true, isLoadingSourceProduct = true) }
            productListUseCase(Unit) { result ->
                result.result(
                    fnSuccess = {
                        sourceProducts = it
                        updateUiState { copy(isLoadingSourceProduct = false) }

                        sourceProductId?.let { id ->
                            sourceProducts.find { it.productId == id }?.let {
                                selectSourceProduct(
                                    it
                                )
                            }
                        } ?: initSourceProductId?.let { id ->
                            sourceProducts.find { it.productId == id }?.let {
                                selectSourceProduct(
                                    it
                                )
                            }
                        } ?: run {
                            selectSourceProduct(
                                selectSourceProduct ?: sourceProducts.firstOrNull()
                            )
                        }
                    },
                    fnFailure = {
                        sendDialogError(
                            it.errorStr?.toTextData() ?: base_failed_message.toTextData()
                        )
                    }
                ) {
                    updateUiState { copy(isLoading = false, isLoadingSourceProduct = false) }
                }
            }
        }
    }

    /**
     * Clears the target selection before loading. On success, a credit matching
     * initTargetContractId is chosen, and if none matches, no target is selected. Without a
     * contract id, the product with initTargetProductId is chosen, falling back to the first
     * product when that id is null or not found. A failure shows the server text or a generic
     * error.
     */
    private fun loadTargetProducts() {
        updateUiState {
            copy(selectedTargetProduct = null, balanceCheck = null, isLoading = true, isLoadingTargetProduct = true)
        }
        targetListUseCase(Unit) { result ->
            result.isSuccess { data ->
                targetProducts = data

                updateUiState {
                    copy(
                        isLoadingTargetProduct = false
                    )
                }

                if (initTargetContractId != null) {
                    targetProducts.firstOrNull {
                        it.productId?.productType in listOf(ProductType.CREDIT) && initTargetContractId == it.productId?.contractId
                    }?.let { product -> selectTargetProduct(product) }

                } else {
                    initTargetProductId?.let { targetProductId ->
                        targetProducts.firstOrNull { it.productId == targetProductId }?.let { product ->
                            selectTargetProduct(product)
                        }
                    } ?: run {
                        targetProducts.firstOrNull()?.let { product ->
                            selectTargetProduct(product)
                        }
                    }
                }
            }.isFailure {
                sendDialogError(
                    it.errorStr?.toTextData() ?: base_failed_message.toTextData()
                )
            }
        }
    }

    /**
     * Products load with no arguments whether or not the template is found; startLoadingData
     * treats contract 0 and amount 0.0 as absent. On success the template detail is stored first,
     * and getCardTransferParams later passes it along.
     */
    private fun getTemplateInfo(templateId: Int) {
        templateDetailUseCase(templateId) { res ->
            res.isSuccess { data ->
                updateUiState {
                    copy(
                        templateDetail = data,
                    )
                }
                startLoadingData(null, 0, 0.0, null, null)
            }.isFailure {
                startLoadingData(null, 0, 0.0, null, null)
            }
        }
    }

    internal fun sendEvent(event: UiEvents) {
        _eventsState.value = EventData(event)
    }

    /**
     * Error dialog whose button runs action, which does nothing by default.
     */
    private fun sendDialogError(msg: TextData, action: () -> Unit = {}) =
        sendEvent(
            UiEvents.Dialog(
                DialogData.get(message = msg).setError { action() }
            )
        )

    /**
     * dialogData can adjust the dialog before it is sent; the default returns it unchanged.
     */
    private fun sendDialogInfo(msg: TextData, dialogData: (DialogData.() -> DialogData) = { this }) =
        sendEvent(
            UiEvents.Dialog(
                DialogData.get(message = msg).dialogData()
            )
        )

    internal fun sendToast(msg: TextData) =
        sendEvent(UiEvents.Toast(message = msg))

    /**
     * The lambda receives the current state, so each update builds on the latest value: one at a
     * time, as the products, the debt and the fee come back on IO threads and a copy of an older
     * state would drop what another wrote meanwhile (the month's payment set as the amount).
     */
    @Synchronized
    internal fun updateUiState(newState: CreditPaymentUiModel.() -> CreditPaymentUiModel) {
        // @Synchronized locks on this ViewModel instance, and the lambda runs while that lock is
        // held.
        updateUiState(newState(_uiState.value))
    }

    /**
     * Plain write without a lock; only the synchronized overload above calls it.
     */
    private fun updateUiState(newState: CreditPaymentUiModel) {
        _uiState.set(newState)
    }
}
