/*
 * Drives a screen that moves money between the user's own products, holding two state flows: a
 * ViewState for what is drawn (source and target lists and selections, amount, validation, fee,
 * conversion rate, quick-amount chips) and a TransferBetweenAccountState for one-off outcomes
 * (loading, errors, dialogs, OTP confirmation, result screen). Loading sources selects a source,
 * which loads targets, which selects a target, which runs the conversion check, which in turn
 * requests the commission; setAmount and changeCurrency re-enter that same chain. The button
 * either builds a regular-transfer task or creates the transfer and hands the OTP on. The
 * ResendOtpCallback overrides then show errors, refresh balances and build the result screen whose
 * buttons repeat, save or document the operation.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model

import android.graphics.Bitmap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.io.File
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.ProductsTargetList
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase
import ru.melsarel.brs2.feature_payments_help.domain.TransferPreFilledAmountUseCase
import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.feature_trasfer_between_accounts.R
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.model.CreateTransferOperation
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.model.TransferLimit
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.CreditDebtUseCase
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferCommissionUseCase
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferConversationUseCase
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferCreateUseCase
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferLimitUseCase
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.params.CreateInternalTransferParams
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.params.InternalTransferCommissionParams
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.params.TransferConversationParams
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.navigation.Screen
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.navigation.TransferBetweenAccountsNavDependencies
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.AmountHelp
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.ConversationAmount
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.CreateTransferState
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.ProductSourceState
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.TransferAmountFee
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.TransferAmountModel
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.TransferAmountValidation
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.TransferBetweenAccountState
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.ViewState
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.getBooleanValueByName
import ru.melsarel.brs2.rest_api.getIntValueByName
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseOtpConfirmation
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmType
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.convertToDateYyyyMmDd
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toMoneyStringInt
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.BonusProgramType
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTaskRequestModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * ViewModel for transferring funds between accounts.
 * Manages the state of product source/target selection, amount input,
 * commission and conversion calculations, validation, and transfer creation.
 * Supports regular payments, OTP confirmation, and template-based transfers.
 */
class TransferBetweenAccountsViewModel @Inject constructor(
    private val navigation: TransferBetweenAccountsNavDependencies,
    private val transferCommissionUseCase: TransferCommissionUseCase,
    private val transferLimitUseCase: TransferLimitUseCase,
    private val creditDebtUseCase: CreditDebtUseCase,
    private val transferConversationUseCase: TransferConversationUseCase,
    private val transferCreateUseCase: TransferCreateUseCase,
    private val transferPreFilledAmountUseCase: TransferPreFilledAmountUseCase,
    private val getOperationDocumentUseCase: GetOperationDocumentUseCase,
    private val getReiterationDataUseCase: GetReiterationDataUseCase,
    private val templateDetailUseCase: TemplateDetailUseCase,
    private val deleteTemplateUseCase: DeleteTemplateUseCase,
    private val balanceCache: BalanceCache,
    private val productsTargetList: ProductsTargetList,
    val createRegularTransferViewModel: CreateRegularTransferViewModelApi,
) : ViewModel(), ResendOtpCallback {

    /**
     * Carries one-off outcomes rather than screen content; starts Empty, and most failure paths
     * write Error with the server's errorStr or an empty string when that is null.
     */
    internal val _transferBetweenAccountState =
        MutableStateFlow<TransferBetweenAccountState>(TransferBetweenAccountState.Empty)
    val transferBetweenAccountState = _transferBetweenAccountState.asStateFlow()

    /**
     * Becomes true once setAmount runs with isInitial false and is reset only when a different
     * target is picked; while true, choosing a credit target does not fetch the debt, so an amount
     * typed by the user is not overwritten.
     */
    private var wasAmountSetForProduct: Boolean = false

    /**
     * Every change replaces the whole ViewState through updateUiState; uiModel below is only a
     * shortcut to the current snapshot, read before each copy.
     */
    private val _viewState = MutableStateFlow(ViewState())
    internal val uiModel get() = _viewState.value
    internal val viewState = _viewState.asStateFlow()
    /**
     * Chooses which debt figure pre-fills a credit target: debtSum when true, the repayment amount
     * of the payment day otherwise; it is also carried into the screen opened by repeatOperation.
     */
    var isFullRepayment: Boolean = false

    /**
     * Kept after a successful OTP so onResume can show the result screen again; cleared by
     * repeatOperation and onCleared.
     */
    private var showingResultInfo: ResultInfoLayoutBuilder? = null

    /**
     * Overwritten by every setAmount call; while true a zero amount validates as Empty instead of
     * Valid, so no error is shown before the user types.
     */
    private var isInitial = true
    /**
     * Once set by setAmount(isOutside = true) nothing in this class resets it, so for the rest of
     * this ViewModel a credit target never pre-fills the amount from the debt.
     */
    private var isAmountFromOutside = false
    /**
     * Parameters of the last commission request, used to skip a repeat request for the same
     * source, target and amount; cleared on failure and on a zero amount so the next call asks
     * again.
     */
    private var lastCommissionParams: InternalTransferCommissionParams? = null

    /**
     * Each use case gets viewModelScope before any of them is invoked, and the balance cache is
     * observed from construction on.
     */
    init {
        transferCommissionUseCase.init(viewModelScope)
        transferLimitUseCase.init(viewModelScope)
        creditDebtUseCase.init(viewModelScope)
        transferConversationUseCase.init(viewModelScope)
        transferCreateUseCase.init(viewModelScope)
        transferPreFilledAmountUseCase.init(viewModelScope)
        templateDetailUseCase.init(viewModelScope)
        deleteTemplateUseCase.init(viewModelScope)
        createRegularTransferViewModel.init(viewModelScope)
        observeBalanceCache()
    }

    /**
     * Checks run in a fixed order and the first failure wins. Example: availablePoints 500, minSum
     * 100, amount 600 fails the points check with 500 in the text; availablePoints 50 with minSum
     * 100 fails for every non-zero amount; no availablePoints, minSum 100, amount 80 fails the
     * minimum check; amount 300 with a source balance of 200 fails as not enough cashback.
     * Currency symbols come from the source balance, empty when unknown.
     */
    internal fun checkBonusBalanceValidation(
        limits: TransferLimit?,
        amount: ProductBalance,
    ): TransferAmountValidation {
        // No limits loaded yet or a zero amount is never reported as invalid.
        if (limits == null || amount.amount == 0.0) {
            return TransferAmountValidation.Valid
        }

        limits.availablePoints?.let { availablePoints ->
            if (availablePoints < limits.minSum || amount.amount > availablePoints) {
                return TransferAmountValidation.AmountIsNotValid(
                    validationText = TextData.set(
                        R.string.month_transfer_amount_limit,
                        listOf(availablePoints.toMoneyStringInt(viewState.value.source.product?.productBalance?.currency?.symbol.orEmpty()))
                    ),
                    minAmount = availablePoints,
                )
            }
        }

        if (amount.amount < limits.minSum) {
            return TransferAmountValidation.AmountIsNotValid(
                validationText = TextData.set(
                    R.string.transfer_amount_min_limit,
                    listOf(
                        limits.minSum.toMoneyStringInt(viewState.value.source.product?.productBalance?.currency?.symbol.orEmpty())
                    )
                ),
                minAmount = limits.minSum,
            )
        }

        // With no known source balance the limit is Double.MAX_VALUE, so this check passes.
        if (amount.amount > uiModel.source.product?.productBalance?.amount ?: Double.MAX_VALUE) {
            return TransferAmountValidation.AmountIsNotValid(
                validationText = R.string.not_enough_cashback.toTextData(),
                minAmount = amount.amount,
            )
        }

        return TransferAmountValidation.Valid
    }

    /**
     * Only a bonus-account source with loaded limits gets real checks; every other source returns
     * Valid here, without comparing the amount with its balance.
     */
    internal fun checkIfAmountIsValid(amount: ProductBalance): TransferAmountValidation {
        if (isInitial && amount.amount == ProductBalance.ZERO.amount) {
            return TransferAmountValidation.Empty
        }

        if (uiModel.source.product?.productId?.productType == ProductType.BONUS_ACCOUNT &&
            uiModel.transferAmount.transferLimitsForBonusProgram != null
        ) {
            return checkBonusBalanceValidation(uiModel.transferAmount.transferLimitsForBonusProgram, amount)
        }

        return TransferAmountValidation.Valid
    }

    /**
     * For a bonus source the limits are fetched by its contract id, and a missing contract id
     * emits an Error with an empty message; for any other source the bonus limits and help are
     * cleared so limits of a previous bonus source stop applying.
     */
    private fun checkIfSourceIsBonusAccount(product: ProductModel.Product) {
        if (product.productId.productType == ProductType.BONUS_ACCOUNT) {
            product.productId.contractId?.let {
                getBonusAccountTransferLimit(contractId = it.toInt())
            } ?: _transferBetweenAccountState.set(
                TransferBetweenAccountState.Error("")
            )
        } else {
            updateUiStateTransferAmount {
                copy(
                    transferLimitsForBonusProgram = null,
                    help = AmountHelp.Empty
                )
            }
        }
    }

    /**
     * Conversion is requested when both products have a currency and they differ, or when the
     * source bonus program is Imperia_R or MR even with equal currencies; example: a RUB source
     * and USD target take the first branch, two RUB accounts take the second. Either way the
     * commission is requested afterwards, since it may need the converted amount.
     */
    internal fun checkSourceAndTargetCurrencyConversion() {
        // Runs first on every call so a conversion job started for an earlier amount or product
        // pair is asked to stop before a new one starts.
        transferConversationUseCase.cancelJob()
        val sourceProduct = viewState.value.source.product
        val targetProduct = viewState.value.target.product
        when {
            (sourceProduct?.currencyIsoCode != null && targetProduct?.currencyIsoCode != null &&
                    sourceProduct.currencyIsoCode != targetProduct.currencyIsoCode) ||
                    sourceProduct?.bonusProgramType == BonusProgramType.Imperia_R ||
                    sourceProduct?.bonusProgramType == BonusProgramType.MR -> {
                // If either product has no balance the method returns here, leaving the rate and
                // fee as they were and requesting no commission.
                val sourceBalance = viewState.value.source.product?.productBalance ?: return
                val targetBalance = viewState.value.target.product?.productBalance ?: return
                updateUiStateTransferAmount { copy(conversationRate = ConversationAmount.Loading) }
                transferConversationUseCase.invoke(
                    TransferConversationParams(
                        source = sourceBalance,
                        target = targetBalance,
                        amount = uiModel.transferAmount.amount,
                        bonusProgramType = sourceProduct?.bonusProgramType
                    ),
                ) {
                    it.isSuccess { rate ->
                        updateUiStateTransferAmount { copy(conversationRate = ConversationAmount.Data(rate)) }
                        // Commission is requested only after the rate is stored, because
                        // getInternalTransferCommission reads the rate's target amount when the
                        // amount currency differs from the source currency.
                        getInternalTransferCommission()
                    }.isFailure { error ->
                        setAmountConversationEmpty()
                        _transferBetweenAccountState.set(TransferBetweenAccountState.Error(error.errorStr.orEmpty()))
                    }
                }
            }

            else -> {
                // Same-currency pairs get the commission at once and any rate left from an earlier
                // pair is cleared.
                getInternalTransferCommission()
                setAmountConversationEmpty()
            }
        }
    }

    /**
     * Combines this screen's products and amount with the name, start date, end date (formatted by
     * convertToDateYyyyMmDd) and period code held by createRegularTransferViewModel; a missing
     * name, end date or period becomes an empty string, while type, transferType, purpose and the
     * unlimited flag are fixed.
     */
    private fun constructTransferTaskRequestModel(): TransferTaskRequestModel {
        val newUiModel = viewState.value
        val createRegularPayUiModel =
            createRegularTransferViewModel.viewState.value
        val name = createRegularPayUiModel.nameValue.isString().orEmpty()
        val amount = newUiModel.transferAmount.amount
        val startDate = createRegularTransferViewModel.startDate
        val expirationDate =
            createRegularPayUiModel.selectedPeriodEndDate?.convertToDateYyyyMmDd()
                .orEmpty()
        val paymentPeriod =
            createRegularPayUiModel.selectedPeriodItem?.code.orEmpty()
        return TransferTaskRequestModel(
            type = "PRODUCT",
            transferType = "ACCOUNT",
            amount = amount,
            label = name,
            firstTransferDate = startDate,
            lastTransferDate = expirationDate,
            period = paymentPeriod,
            sourceId = newUiModel.source.product?.productId,
            targetId = newUiModel.target.product?.productId,
            targetProductNumber = null,
            targetBankAccount = null,
            paymentPurpose = DEFAULT_PAYMENT_PURPOSE,
            isUnlimitedTransfer = false,
        )
    }

    /**
     * Emits nothing unless source, target and a loaded fee are all present; the emitted state
     * carries the INTERNAL_TRANSFER operation, the OTP id and the confirmation type.
     */
    internal fun createResultAndEmmit(otpId: Int, confirmation: ConfirmType) {
        viewState.value.source.product ?: return
        viewState.value.target.product ?: return
        viewState.value.transferAmount.fee as? TransferAmountFee.Data ?: return

        _transferBetweenAccountState.set(
            TransferBetweenAccountState.CreateTransfer(
                CreateTransferState.OtpConfirmation(
                    CreateTransferOperation(NetworkOTP.INTERNAL_TRANSFER),
                    otpId,
                    confirmation
                )
            )
        )
    }

    /**
     * Replaces the current screen with the payments list from the callback handed to the delete
     * use case.
     */
    internal fun deleteTemplate(templateId: Int) {
        deleteTemplateUseCase(templateId) {
            navigateToPaymentsScreen()
        }
    }

    /**
     * Help shows Loading during the request and returns to Empty on both success and failure; only
     * success stores the limits that checkBonusBalanceValidation reads.
     */
    private fun getBonusAccountTransferLimit(contractId: Int) {
        updateUiStateTransferAmount { copy(help = AmountHelp.Loading) }
        transferLimitUseCase(contractId) {
            it.isSuccess { limit ->
                updateUiStateTransferAmount {
                    copy(transferLimitsForBonusProgram = limit, help = AmountHelp.Empty)
                }
            }.isFailure { error ->
                updateUiStateTransferAmount { copy(help = AmountHelp.Empty) }
                _transferBetweenAccountState.set(TransferBetweenAccountState.Error(error.errorStr.orEmpty()))
            }
        }
    }

    /**
     * A zero amount in the currency currently chosen for the transfer amount; used as the fallback
     * fee and as the base for the credit pre-fill.
     */
    internal fun getDefaultProductBalance(): ProductBalance {
        return ProductBalance(
            amount = 0.0,
            currency = viewState.value.transferAmount.amount.currency,
        )
    }

    /**
     * Offers a single all-amount chip equal to the full source balance when it is above zero; an
     * unknown, zero or negative balance clears the chips.
     */
    private fun getHintAllAmount() {
        val balance = viewState.value.source.product?.productBalance
        updateUiState(
            uiModel.copy(
                preFilledAmountsList =
                if (balance != null && balance.amount > 0.0) {
                    listOf(AmountLineUIModel.ALL_AMOUNT(balance.amount))
                } else {
                    emptyList()
                },
            ),
        )
    }

    /**
     * Does nothing for a zero amount or a missing product or product id. When the amount is in a
     * currency other than the source balance's, the rate's target amount is sent, falling back to
     * the entered amount if no rate has loaded; otherwise the entered amount goes as is. A
     * commission result with a null amount is stored as a zero fee.
     */
    internal fun getInternalTransferCommission() {
        if (viewState.value.transferAmount.amount.amount != 0.0) {
            val source = viewState.value.source.product ?: return
            val sourceContractId = source.productId ?: return
            val target = viewState.value.target.product ?: return
            val targetContractId = target.productId ?: return
            val amount =
                if (uiModel.transferAmount.amount.currency != uiModel.source.product?.productBalance?.currency) {
                    (uiModel.transferAmount.conversationRate as? ConversationAmount.Data)?.data?.target
                        ?: uiModel.transferAmount.amount
                } else {
                    uiModel.transferAmount.amount
                }
            val params = InternalTransferCommissionParams(
                source = sourceContractId,
                target = targetContractId,
                amount = amount,
            )
            // Data-class equality of the params decides; example: calling again with the same two
            // products and the same 1000 RUB issues no request and leaves the fee as it is.
            if (lastCommissionParams != params) {
                lastCommissionParams = params
                setFeeLoading()
                transferCommissionUseCase.invoke(params) { result ->
                    result.isSuccess { commission ->
                        updateUiStateTransferAmount { copy(fee = TransferAmountFee.Data(commission.amount ?: getDefaultProductBalance())) }
                    }.isFailure { error ->
                        lastCommissionParams = null
                        _transferBetweenAccountState.set(TransferBetweenAccountState.Error(error.errorStr.orEmpty()))
                    }
                }
            }
        }
    }

    /**
     * Read by getOperationDocument, navigateToTemplate and repeatOperation, each of which does
     * nothing while it is null; onCleared resets it.
     */
    internal var operationId: Int? = null

    /**
     * Shows Loading, then on success resets to Empty and opens the PDF viewer only if a file came
     * back; a failure replaces Loading with Error.
     */
    private fun getOperationDocument() {
        operationId?.let {
            _transferBetweenAccountState.set(TransferBetweenAccountState.Loading)
            getOperationDocumentUseCase.invoke(it) {
                it.result(
                    {
                        _transferBetweenAccountState.set(TransferBetweenAccountState.Empty)
                        it?.let {
                            openDocument(it)
                        } ?: Unit
                    },
                    { error ->
                        _transferBetweenAccountState.set(
                            TransferBetweenAccountState.Error(error?.errorStr.orEmpty())
                        )
                    }
                )
            }
        }
    }

    /**
     * Held so a new source load cancels collection of the previous flow, whose later emissions
     * would otherwise keep updating the list.
     */
    private var sourcesJob: Job? = null

    /**
     * Same role for the target list, which is reloaded each time a source is chosen.
     */
    private var targetsJob: Job? = null
    /**
     * targetContractId defaults to the current target so a reload keeps the selection. needLoading
     * both shows the target spinner and is passed on as needLoadingCommission, forcing conversion
     * and commission even when the same target is found again. A match by contract id or card
     * number is selected, else position 0; an empty list makes getOrNull return null, which clears
     * the target.
     */
    private fun getProductTargetList(
        sourceProductId: ProductId,
        targetContractId: Int? = viewState.value.target.product?.productId?.contractId,
        targetCardNumber: String? = null,
        needLoading: Boolean,
    ) {
        if (needLoading) {
            updateUiState(
                uiModel.copy(
                    target = viewState.value.target.copy(isLoading = true)
                )
            )
        }
        targetsJob?.cancel()
        targetsJob = productsTargetList.getTargetListFlowForInternalTransfer(sourceProductId)
            .onEach { response ->
                response.isSuccess { products ->
                    updateUiState(
                        uiModel.copy(
                            target = viewState.value.target.copy(list = products, isLoading = false)
                        )
                    )
                    // A card number matches only when one was given, so a null number never
                    // matches products whose number is null.
                    val position = products.indexOfFirst {
                        it.productId.contractId == targetContractId ||
                                (targetCardNumber != null && it.productNumber == targetCardNumber)
                    }
                    onProductTargetSelected(
                        position.takeIf { it >= 0 } ?: FIRST_PRODUCT_POSITION,
                        products,
                        needLoading
                    )
                }
                    .isFailure { error ->
                        updateUiState(
                            uiModel.copy(
                                target = viewState.value.target.copy(isLoading = false)
                            )
                        )
                        _transferBetweenAccountState.set(TransferBetweenAccountState.Error(error.errorStr.orEmpty()))
                    }
            }
            .catch { error -> sendError(error) }
            .launchIn(viewModelScope)
    }

    /**
     * Needs both product ids; the first suggested amount, if it has one, is applied with isInitial
     * true so it validates as a pre-fill and does not count as user input.
     */
    private fun getTransferPreFilledAmount() {
        val sourceId = viewState.value.source.product?.productId ?: return
        val targetId = viewState.value.target.product?.productId ?: return

        transferPreFilledAmountUseCase(
            TransferPreFilledAmountUseCase.Params(
                source = sourceId,
                target = targetId,
                sourceCardCode = viewState.value.source.product?.productType,
                targetCardCode = viewState.value.target.product?.productType,
            )
        ) { result ->
            result.isSuccess { amounts ->
                amounts.firstOrNull()?.let { preFilled ->
                    preFilled.amount?.let { setAmount(it, isInitial = true) }
                }
            }.isFailure { error ->
                _transferBetweenAccountState.set(TransferBetweenAccountState.Error(error.errorStr.orEmpty()))
            }
        }
    }

    /**
     * Both lists show spinners while the template loads; the template is stored before the sources
     * load so onCreateInternalTransfer can pass it along, and source loading runs only after
     * success.
     */
    fun initFromTemplate(templateId: Int) {
        updateUiState(
            uiModel.copy(
                source = viewState.value.source.copy(isLoading = true),
                target = viewState.value.target.copy(isLoading = true),
            ),
        )
        templateDetailUseCase(templateId) { result ->
            result.isSuccess { template ->
                updateUiState(uiModel.copy(templateDetail = template))
                getProductSourceList()
            }.isFailure { error ->
                _transferBetweenAccountState.set(TransferBetweenAccountState.Error(error.errorStr.orEmpty()))
            }
        }
    }

    /**
     * Switches onButtonClicked between building a regular-transfer task and creating a one-time
     * transfer.
     */
    fun initRegular(isRegular: Boolean) {
        updateUiState(uiModel.copy(isRegularTransfer = isRegular))
    }

    fun onBackButtonPressed() {
        navigation.globalRouter.exit()
    }

    /**
     * Regular mode hands the built task to createRegularTransferViewModel; otherwise the transfer
     * is created from the current state.
     */
    fun onButtonClicked() {
        if (viewState.value.isRegularTransfer) {
            createRegularTransferViewModel.onCreateRegularPayButtonClicked(constructTransferTaskRequestModel())
        } else {
            onCreateInternalTransfer()
        }
    }

    /**
     * Clears the result screen and operation id besides unsubscribing three of the use cases.
     */
    override fun onCleared() {
        super.onCleared()
        showingResultInfo = null
        operationId = null
        transferLimitUseCase.unsubscribe()
        creditDebtUseCase.unsubscribe()
        transferCreateUseCase.unsubscribe()
    }

    override fun onDestroyOTPVerificationFragment() {
        super.onDestroyOTPVerificationFragment()
    }

    /**
     * For the business-logic code the server text, with a trailing ". " removed, becomes an error
     * dialog and false is returned; example: "Limit exceeded. " shows as "Limit exceeded", while
     * "Limit exceeded." is unchanged. A null text falls back to a generic try-later string. Other
     * codes go to the interface's default handling.
     */
    override fun onFailureVerification(exception: ApiException): Boolean {
        return if (exception.code == ApiException.CodeType.BusinessLogicEIS.code) {
            _transferBetweenAccountState.value = TransferBetweenAccountState.Dialog(
                EventData(
                    DialogData.get(
                        exception.errors?.removeSuffix(". ")?.toTextData()
                            ?: R.string.failure_try_action_later.toTextData()
                    ).setErrorTitle()
                )
            )
            return false
        } else {
            super.onFailureVerification(exception)
        }
    }

    /**
     * The fee currency is switched to the new source before the state changes, and the amount
     * currency only when the source currency differs. shouldNotRefreshTarget is computed while
     * uiModel still holds the old source, so re-picking the same product reloads targets without a
     * spinner or forced commission. An out-of-range position clears the source and then skips the
     * target reload.
     */
    fun onProductSourceSelected(
        position: Int,
        targetContractId: Int? = viewState.value.target.product?.productId?.contractId,
        targetCardNumber: String? = null,
        sources: List<ProductModel.Product> = viewState.value.source.list,
    ) {
        val sourceProduct = sources.getOrNull(position).also { product ->
            product?.apply {
                setSelectedAmountFeeCurrency(this)
                if (selectedSourceProductCurrencyTypeChanged(this)) {
                    setSelectedAmountCurrency(this)
                }
            }
        }
        val shouldNotRefreshTarget = sourceProduct != null &&
            uiModel.source.product?.productId?.equalsId(sourceProduct.productId) == true
        if (sourceProduct == null) {
            updateUiState(
                uiModel.copy(
                    source = viewState.value.source.copy(
                        product = null,
                        isLoading = false
                    ),
                ),
            )
        } else {
            // The amount takes the new source's currency, keeping the old one only when the source
            // has no balance.
            updateUiState(
                uiModel.copy(
                    source = viewState.value.source.copy(
                        product = sourceProduct,
                        isLoading = false,
                    ),
                    transferAmount = uiModel.transferAmount.copy(
                        amount = uiModel.transferAmount.amount.copy(
                            currency = sourceProduct.productBalance?.currency
                                ?: uiModel.transferAmount.amount.currency,
                        ),
                    ),
                ),
            )
            checkIfSourceIsBonusAccount(sourceProduct)
        }
        getHintAllAmount()
        viewState.value.source.product?.let {
            getProductTargetList(
                sourceProductId = it.productId,
                targetContractId = targetContractId,
                targetCardNumber = targetCardNumber,
                needLoading = !shouldNotRefreshTarget,
            )
        }
    }

    /**
     * A target at an out-of-range position is cleared. A different target resets
     * wasAmountSetForProduct; a credit target then fetches its debt to pre-fill the amount unless
     * the amount came from outside or was typed for this target. The amount currency follows the
     * target only when it already differs from the source currency: a USD amount on a RUB source
     * moves to a new EUR target's currency, a RUB amount stays RUB.
     */
    fun onProductTargetSelected(
        position: Int,
        targets: List<ProductModel.Product> = viewState.value.target.list,
        needLoadingCommission: Boolean = false,
    ) {
        val targetProduct = targets.getOrNull(position)
        targetProduct?.apply {
            val shouldNotRefreshTransferAmount =
                uiModel.target.product?.productId?.equalsId(this.productId) == true
            if (!shouldNotRefreshTransferAmount) wasAmountSetForProduct = false
            if (productId.productType == ProductType.CREDIT && !isAmountFromOutside && !wasAmountSetForProduct) {
                productId.contractId?.let { contractId ->
                    updateUiStateTransferAmount {
                        copy(creditAmountRefreshingFlag = true)
                    }
                    // creditAmountRefreshingFlag is raised for the duration of the debt request
                    // and dropped on either outcome.
                    creditDebtUseCase((contractId.toInt())) {
                        it.isSuccess { debt ->
                            updateUiStateTransferAmount { copy(creditAmountRefreshingFlag = false) }
                            // The callback uses shouldNotRefreshTransferAmount as it was when the
                            // target was chosen, so re-selecting the same target does not
                            // overwrite the amount unless forced.
                            if (!shouldNotRefreshTransferAmount || needLoadingCommission) {
                                setAmount(getDefaultProductBalance().copy(amount = (if (isFullRepayment) debt.debtSum else debt.creditPaymentDayAmount.repaymentAmount).amount), isInitial = true)
                            }
                        }
                            .isFailure { error ->
                                updateUiStateTransferAmount { copy(creditAmountRefreshingFlag = false) }
                                _transferBetweenAccountState.set(TransferBetweenAccountState.Error(error.errorStr.orEmpty()))
                            }
                    }
                }
            }
            updateUiState(
                uiModel.copy(
                    target = viewState.value.target.copy(
                        product = targetProduct,
                        isLoading = false,
                    ),
                    transferAmount = uiModel.transferAmount.copy(
                        amount = uiModel.transferAmount.amount.copy(
                            currency = if (uiModel.source.product?.productBalance?.currency != uiModel.transferAmount.amount.currency) targetProduct.productBalance?.currency
                                ?: uiModel.transferAmount.amount.currency
                            else uiModel.transferAmount.amount.currency,
                        ),
                    ),
                )
            )
            getHintAllAmount()
            // This checks the card-type code of the product, separate from the ProductType.CREDIT
            // check on productId above, and may pre-fill a second amount that replaces the
            // debt-based one.
            if (targetProduct.productType == CardType.CREDIT) {
                getTransferPreFilledAmount()
            }
            // Re-selecting the same target skips conversion and commission unless the caller
            // forces them.
            if (!shouldNotRefreshTransferAmount || needLoadingCommission) {
                checkSourceAndTargetCurrencyConversion()
            }
        } ?: run {
            updateUiState(
                uiModel.copy(
                    target = viewState.value.target.copy(
                        product = null,
                        isLoading = false,
                    )
                ),
            )
        }
    }

    /**
     * Resending runs the whole transfer creation again from the current state, which yields a
     * fresh OTP through the creation result.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        onCreateInternalTransfer()
    }

    /**
     * Re-emits the stored result in a new EventData each time the screen resumes, so the result
     * layout comes back after returning from screens opened from it.
     */
    fun onResume() {
        if (showingResultInfo.isNotNull()) {
            _transferBetweenAccountState.value =
                TransferBetweenAccountState.ResultInfo(EventData(showingResultInfo!!))
        }
    }

    /**
     * Refreshes balances of both products, dropping absent ids; reads the regular-available flag
     * from the confirmation body when the data is a ResponseOtpConfirmation. The result keeps the
     * entered amount; the save-template button is hidden for bonus-account sources and the
     * regular-payment button shown only when the flag is true. The layout is stored for onResume
     * and false is returned.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        balanceCache.refreshBalancesByProductsId(
            products = listOfNotNull(
                uiModel.source.product?.productId,
                uiModel.target.product?.productId,
            ),
        )
        val isRegularAvailable = (data as? ResponseOtpConfirmation)
            ?.body?.getBooleanValueByName(REGULAR_AVAILABLE_KEY)
        showingResultInfo = ResultInfoLayout.Builder().setStandardResultSuccessInfo(
            amount = uiModel.transferAmount.amount,
            onMainButtonAction = {
                toMainScreen()
            },
            repeatButtonAction = {
                repeatOperation(false)
            },
            saveTemplateButtonAction = if (uiModel.source.product?.productId?.productType == ProductType.BONUS_ACCOUNT) {
                null
            } else {
                { navigateToTemplate() }
            },
            getDocumentButtonAction = {
                getOperationDocument()
            },
            regularPayButtonAction = if (isRegularAvailable != true) {
                null
            } else {
                { repeatOperation(true) }
            }
        )
        showingResultInfo?.let {
            _transferBetweenAccountState.value =
                TransferBetweenAccountState.ResultInfo(EventData(it))
        }
        return false
    }

    override fun otpScreenshot(bitmap: Bitmap?) {
        super.otpScreenshot(bitmap)
    }

    /**
     * Returns null for an empty list so no sheet opens; otherwise passes a copy of the list and
     * the product currently chosen on that side.
     */
    fun productListScreen(
        isSourceList: Boolean,
        resultListener: (requestKey: String, bundleKey: String) -> Unit,
    ): BottomSheetScreen? {
        val listModel = if (isSourceList) viewState.value.source else viewState.value.target

        return if (listModel.list.isNotEmpty()) {
            navigation.ProductListBottomSheetScreen(
                listModel.list.toList(),
                if (isSourceList) viewState.value.source.product else viewState.value.target.product,
                resultListener
            )
        } else {
            null
        }
    }

    /**
     * Validation is computed with the isInitial just stored. A zero amount clears the commission
     * dedupe and sets a loaded fee to zero; the conversion and commission chain then runs for
     * every amount. Only non-initial amounts mark the target as set by the user.
     */
    fun setAmount(
        amount: ProductBalance,
        isInitial: Boolean = false,
        isOutside: Boolean = false
    ) {
        this.isInitial = isInitial
        if (isOutside) isAmountFromOutside = true
        updateUiStateTransferAmount {
            copy(
                validation = checkIfAmountIsValid(amount),
                amount = amount,
            )
        }

        if (amount.amount == 0.0) {
            lastCommissionParams = null
            resetFeeIfAmountZero(amount)
        }

        checkSourceAndTargetCurrencyConversion()

        if (!isInitial) {
            wasAmountSetForProduct = true
        }
    }

    /**
     * Applies the transform to the current snapshot and writes the result back.
     */
    internal fun updateUiState(transform: ViewState.() -> ViewState) {
        updateUiState(uiModel.transform())
    }

    internal fun updateUiState(viewState: ViewState) {
        _viewState.set(viewState)
    }

    /**
     * Narrows updates to the amount block while keeping the rest of the ViewState.
     */
    internal fun updateUiStateTransferAmount(transform: TransferAmountModel.() -> TransferAmountModel) {
        updateUiState { copy(transferAmount = uiModel.transferAmount.transform()) }
    }

    /**
     * A null currency is ignored; otherwise the currency change reruns conversion, because it
     * decides which amount goes to the commission request.
     */
    fun changeCurrency(newCurrency: CurrencyIsoCode?) {
        if (newCurrency == null) return
        updateUiState {
            copy(
                transferAmount = transferAmount.copy(
                    amount = transferAmount.amount.copy(currency = newCurrency)
                )
            )
        }
        checkSourceAndTargetCurrencyConversion()
    }

    /**
     * The ids preselect a source and target, for example when repeatOperation opens a new screen;
     * a contract id not in the list falls back to position 0.
     */
    fun getProductSourceList(
        sourceContractId: Int? = null,
        targetContractId: Int? = null,
        targetCardNumber: String? = null,
    ) {
        updateUiState(
            uiModel.copy(
                source = viewState.value.source.copy(isLoading = true),
                target = viewState.value.target.copy(isLoading = true),
            ),
        )
        // Local to this call, so each new load selects a product again while later emissions of
        // the same flow only refresh the list and keep the user's choice.
        var wasFirstEmit = false
        sourcesJob?.cancel()
        sourcesJob = productsTargetList.getSourceListForInternalTransfer()
            .onEach { response ->
                response.isSuccess { products ->
                    updateUiState(
                        uiModel.copy(
                            source = viewState.value.source.copy(list = products, isLoading = false)
                        )
                    )
                    // Only the first emission selects the initial source product
                    if (!wasFirstEmit) {
                        wasFirstEmit = true
                        val position = products.indexOfFirst { it.productId.contractId == sourceContractId }
                        onProductSourceSelected(
                            position.takeIf { it >= 0 } ?: FIRST_PRODUCT_POSITION,
                            targetContractId,
                            targetCardNumber,
                            products
                        )
                    }
                }
                    .isFailure { error ->
                        updateUiState(
                            uiModel.copy(
                                source = viewState.value.source.copy(isLoading = false),
                                target = viewState.value.target.copy(isLoading = false),
                            )
                        )
                        _transferBetweenAccountState.set(TransferBetweenAccountState.Error(error.errorStr.orEmpty()))
                    }
            }
            .catch { error -> sendError(error) }
            .launchIn(viewModelScope)
    }

    /**
     * Only a loaded fee is touched: its amount becomes the given zero amount in that amount's
     * currency; a loading or empty fee is left alone.
     */
    private fun resetFeeIfAmountZero(amount: ProductBalance) {
        when (val fee = viewState.value.transferAmount.fee) {
            is TransferAmountFee.Data -> updateUiStateTransferAmount { copy(fee = fee.copy(amount = amount)) }

            else -> Unit
        }
    }

    /**
     * Also true when nothing was selected before and the new product has a currency, since null
     * differs from a non-null currency.
     */
    private fun selectedSourceProductCurrencyTypeChanged(selectedProduct: ProductModel.Product): Boolean {
        return viewState.value.source.product?.productBalance?.currency != selectedProduct.productBalance?.currency
    }

    /**
     * Errors whose cause is a coroutine CancellationException, as from a cancelled list job, are
     * not shown; the message may be empty.
     */
    internal fun sendError(error: Throwable) {
        if (error.cause !is CancellationException) {
            _transferBetweenAccountState.set(
                TransferBetweenAccountState.Error(error.message.orEmpty()),
            )
        }
    }

    internal fun setAmountConversationEmpty() {
        updateUiStateTransferAmount { copy(conversationRate = ConversationAmount.Empty) }
    }

    internal fun setAmountInvalid() {
        updateUiStateTransferAmount { copy(validation = TransferAmountValidation.Empty) }
    }

    /**
     * Skipped for a zero amount so that case keeps its reset fee; otherwise validation is
     * refreshed together with the Loading fee.
     */
    private fun setFeeLoading() {
        if (viewState.value.transferAmount.amount.amount == 0.0) {
            return
        }
        updateUiStateTransferAmount {
            copy(
                validation = checkIfAmountIsValid(amount),
                fee = TransferAmountFee.Loading
            )
        }
    }

    private fun setSelectedAmountCurrency(selectedProduct: ProductModel.Product) {
        selectedProduct.productBalance?.currency?.let { currency ->
            updateUiStateTransferAmount {
                copy(
                    amount = viewState.value.transferAmount.amount.copy(currency = currency)
                )
            }
        }
    }

    /**
     * A loaded fee takes the selected product's currency code, or RUB when the product has none.
     */
    private fun setSelectedAmountFeeCurrency(selectedProduct: ProductModel.Product) {
        when (val fee = viewState.value.transferAmount.fee) {
            is TransferAmountFee.Data -> updateUiStateTransferAmount {
                copy(
                    fee = fee.copy(amount = fee.amount!!.copy(currency = selectedProduct.currencyIsoCode ?: CurrencyIsoCode.RUB))
                )
            }

            else -> Unit
        }
    }

    /**
     * Goes back in the router stack to the main screen.
     */
    private fun toMainScreen() {
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    private fun navigateToPaymentsScreen() {
        // Перемещаемся в список платежей и переводов
        navigation.globalRouter.replaceScreen(navigation.PaymentsListScreen())
    }

    /**
     * Uses operationId as the template's action id. The template amount is the rate's target
     * amount when the amount currency differs from the source balance currency and a rate is
     * loaded, else the entered amount.
     */
    private fun navigateToTemplate() {
        val contractId = operationId ?: return
        val newAmount = if (uiModel.transferAmount.amount.currency != uiModel.source.product?.productBalance?.currency)
            when (val amount = uiModel.transferAmount.conversationRate) {
                is ConversationAmount.Data -> amount.data?.target
                else -> null
            }
        else null
        navigation.globalRouter.navigateTo(
            navigation.TemplateScreen(
                amount = newAmount ?: viewState.value.transferAmount.amount,
                actionId = contractId.toLong()
            )
        )
    }

    /**
     * On each cache emission the cached balance of the selected source, matched by product id,
     * replaces the one in the state and the all-amount chip is rebuilt; the target balance is not
     * updated here.
     */
    private fun observeBalanceCache() {
        balanceCache.balancesFlow.onEach { balances ->
            withContext(Dispatchers.IO) {
                val source = uiModel.source.product ?: return@withContext
                balances.filterNotNull().firstOrNull { source.productId.equalsId(it.productId) }?.let { cached ->
                    updateUiState(
                        uiModel.copy(
                            source = uiModel.source.copy(product = source.copy(productBalance = cached.balance))
                        )
                    )
                    getHintAllAmount()
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Requires source, target and a loaded fee with a non-null amount. The amount sent follows the
     * same conversion rule as the commission request, and the template detail, if one was loaded,
     * goes with it. A success passes the OTP to handleTransferOtp; a failure emits Error.
     */
    private fun onCreateInternalTransfer() {
        val sourceProduct = viewState.value.source.product ?: return
        val targetProduct = viewState.value.target.product ?: return
        _transferBetweenAccountState.set(TransferBetweenAccountState.Loading)
        val transferAmountModel = viewState.value.transferAmount
        val amountFee = transferAmountModel.fee as? TransferAmountFee.Data ?: return
        val feeAmount = amountFee.amount ?: return
        val amount =
            if (uiModel.transferAmount.amount.currency != uiModel.source.product?.productBalance?.currency) {
                (uiModel.transferAmount.conversationRate as? ConversationAmount.Data)?.data?.target
                    ?: transferAmountModel.amount
            } else {
                transferAmountModel.amount
            }

        transferCreateUseCase.invoke(
            CreateInternalTransferParams(
                amount = amount,
                fee = feeAmount,
                source = sourceProduct.productId,
                target = targetProduct.productId,
                templateDetail = viewState.value.templateDetail,
            )
        ) { result ->
            result.isSuccess { otp ->
                handleTransferOtp(otp)
            }.isFailure { error ->
                _transferBetweenAccountState.set(TransferBetweenAccountState.Error(error.errorStr.orEmpty()))
            }
        }
    }

    /**
     * Opens the PDF viewer on top of the current screen.
     */
    private fun openDocument(file: File) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(file))
    }

    /**
     * Fetches data of the finished operation, then replaces this screen with a new transfer screen
     * pre-filled with target contract id, amount, currency, source contract id, the current
     * isFullRepayment and the given regular flag. showingResultInfo is cleared first so this
     * ViewModel does not re-show the result.
     */
    private fun repeatOperation(isRegular: Boolean) {
        operationId?.let {
            _transferBetweenAccountState.set(TransferBetweenAccountState.Loading)
            getReiterationDataUseCase(it.toLong()) { result ->
                result.result(
                    { model ->
                        _transferBetweenAccountState.set(TransferBetweenAccountState.Empty)
                        showingResultInfo = null
                        navigation.globalRouter.replaceScreen(
                            Screen.TransferBetweenAccountsScreen(
                                targetContractId = model.target?.getIntValueByName(CONTRACT_ID_KEY),
                                amount = model.amount?.amount,
                                currency = model.amount?.currency,
                                sourceContractId = model.source?.contractId,
                                isFullRepayment = isFullRepayment,
                                isRegular = isRegular
                            )
                        )
                    },
                    { error ->
                        _transferBetweenAccountState.set(
                            TransferBetweenAccountState.Error(error?.errorStr.orEmpty())
                        )
                    }
                )
            }
        }
    }

    /**
     * CONTRACT_ID_KEY and REGULAR_AVAILABLE_KEY name fields read from server responses;
     * DEFAULT_PAYMENT_PURPOSE is the purpose text sent in regular-transfer tasks.
     */
    companion object {
        private const val DEFAULT_PAYMENT_PURPOSE = "Перевод собственных средств"
        private const val FIRST_PRODUCT_POSITION = 0
        private const val CONTRACT_ID_KEY = "contractId"
        private const val REGULAR_AVAILABLE_KEY = "regularAvailable"
    }
}
