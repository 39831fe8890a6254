/*
 * Drives the card-to-card transfer screen. Screen data is kept in one UiStateModel flow that every
 * callback changes through updateUI, and one-shot UI actions go into a separate event flow.
 * Startup either loads a template or applies the given initial values, then loads the ofert, the
 * source list and the day limit. Picking a source reloads the target list, and picking a target
 * asks for the commission. The commission request's last callback runs the P2P check, which may in
 * turn fetch a conversion rate. The main button creates a transfer through 3-D Secure or OTP, or
 * hands a task request to createRegularTransferViewModel; a successful transfer stores operationId
 * and shows a result dialog whose buttons reuse that id.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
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
import ru.melsarel.brs2.feature_transfer_card_to_card.R
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.CheckP2PTransferUseCase
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.CheckTransferCommissionUseCase
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.ConfirmTransferUseCase
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.CreateTransfer3dsUseCase
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.CreateTransferUseCase
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.GetCardDesignByNumberUseCase
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.GetCardExternalTransferOfertUseCase
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.GetConvertRateUseCase
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.GetPaymentDayLimitUseCase
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.SourceProductListUseCase
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.domain.TargetProductListUseCase
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.CardTransferParams
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.ProductListRequestParams
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.toUiModel
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.state.EventState
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.state.UiStateModel
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.model.state.setInitValues
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.navigation.Screens
import ru.melsarel.brs2.feature_transfer_card_to_card.feature.navigation.TransferCardToCardNavDependencies
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.getBooleanValueByName
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseOtpConfirmation
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.cardNumberLuhnValidate
import ru.melsarel.brs2.utils.cardNumberReadyForValidation
import ru.melsarel.brs2.utils.convertToDateYyyyMmDd
import ru.melsarel.brs2.utils.deleteWhiteSpaces
import ru.melsarel.brs2.utils.formatCardNumber
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.transfer.ForeignCardModel
import ru.melsarel.brs2.utils.general_models.models.transfer.TransferTaskRequestModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import timber.log.Timber

/**
 * Implements ResendOtpCallback so a request for a new OTP runs createTransfer again.
 * createRegularTransferViewModel is public and receives viewModelScope in init, so the view can
 * bind the regular-payment form directly.
 */
class TransferCardToCardViewModel @Inject constructor(
    private val navigation: TransferCardToCardNavDependencies,
    private val sourceProductListUseCase: SourceProductListUseCase,
    private val targetProductListUseCase: TargetProductListUseCase,
    private val checkP2PTransferUseCase: CheckP2PTransferUseCase,
    private val getCardDesignByNumberUseCase: GetCardDesignByNumberUseCase,
    private val checkTransferCommissionUseCase: CheckTransferCommissionUseCase,
    private val getPaymentDayLimitUseCase: GetPaymentDayLimitUseCase,
    private val getConvertRateUseCase: GetConvertRateUseCase,
    private val createTransferUseCase: CreateTransferUseCase,
    private val createTransfer3dsUseCase: CreateTransfer3dsUseCase,
    private val confirmTransferUseCase: ConfirmTransferUseCase,
    private val transferPreFilledAmountUseCase: TransferPreFilledAmountUseCase,
    private val getOperationDocumentUseCase: GetOperationDocumentUseCase,
    private val getReiterationDataUseCase: GetReiterationDataUseCase,
    private val templateDetailUseCase: TemplateDetailUseCase,
    private val deleteTemplateUseCase: DeleteTemplateUseCase,
    private val getCardExternalTransferOfertUseCase: GetCardExternalTransferOfertUseCase,
    private val balanceCache: BalanceCache,
    val createRegularTransferViewModel: CreateRegularTransferViewModelApi
) : ViewModel(), ResendOtpCallback {

    companion object {
        /**
         * Sent as the payment purpose in every TransferTaskRequestModel built by
         * constructTransferTaskRequestModel.
         */
        private const val DEFAULT_PAYMENT_PURPOSE = "Перевод собственных средств"
        /**
         * Name of the boolean looked up in the confirmation data to decide whether the result
         * dialog offers the regular-payment button.
         */
        private const val REGULAR_AVAILABLE_KEY = "regularAvailable"
    }

    /**
     * Set from otp.otpId by createTransfer or from operationId by createTransfer3ds. While it is
     * null, the document, template and repeat actions do nothing. onCleared resets it.
     */
    private var operationId: Int? = null
    /**
     * Last success dialog built. It is kept so onResume can send it again, and it is cleared when
     * the operation is repeated or the ViewModel is cleared.
     */
    private var showingResultInfo: ResultInfoLayoutBuilder? = null

    /**
     * Single source of screen data. All writes go through updateUI, and readers use uiState or the
     * uiData snapshot.
     */
    private val _uiState = MutableStateFlow(UiStateModel())
    val uiState: StateFlow<UiStateModel>
        get() = _uiState.asStateFlow()

    /**
     * Holds only the latest event and starts at EventState.None. sendEvent wraps each event in a
     * new EventData before storing it.
     */
    private val _eventState = MutableStateFlow(
        EventData<EventState>(EventState.None)
    )
    val eventState: StateFlow<EventData<EventState>>
        get() = _eventState.asStateFlow()

    /**
     * Current value at the moment of reading. Callbacks read it again when they run instead of
     * reusing values captured earlier.
     */
    internal val uiData: UiStateModel
        get() = uiState.value

    /**
     * Null until the source list request succeeds. Position-based selection and productListScreen
     * read from it.
     */
    private val sourceList: List<ProductModel>?
        get() = uiState.value.sourceProductList

    /**
     * Null until getProductTargetList succeeds. It backs the target picker and
     * onProductTargetSelected(position).
     */
    private val targetList: List<ProductModel>?
        get() = uiState.value.targetProductList

    /**
     * Each use case listed here gets viewModelScope before any invoke, so its work is tied to this
     * ViewModel's lifetime.
     */
    init {
        sourceProductListUseCase.init(viewModelScope)
        targetProductListUseCase.init(viewModelScope)
        checkP2PTransferUseCase.init(viewModelScope)
        getCardDesignByNumberUseCase.init(viewModelScope)
        checkTransferCommissionUseCase.init(viewModelScope)
        getPaymentDayLimitUseCase.init(viewModelScope)
        getConvertRateUseCase.init(viewModelScope)
        createTransferUseCase.init(viewModelScope)
        createTransfer3dsUseCase.init(viewModelScope)
        confirmTransferUseCase.init(viewModelScope)
        transferPreFilledAmountUseCase.init(viewModelScope)
        templateDetailUseCase.init(viewModelScope)
        deleteTemplateUseCase.init(viewModelScope)
        getCardExternalTransferOfertUseCase.init(viewModelScope)
        createRegularTransferViewModel.init(viewModelScope)

        // Started once at construction, so balance updates for the selected source refresh the
        // all-amount hint without user action.
        observeBalanceCache()
    }

    /**
     * Runs the check only when the source is a real product, not the add-card entry, and the
     * target is either not an external card or holds a number ready for validation. For example,
     * an external target with only eight digits typed skips the request and just clears loading.
     */
    internal fun checkP2PTransfer(cardNumber: String? = null) {
        if (
            uiData.selectedSourceProduct !is ProductModel.AddExternalCard &&
            ((uiData.selectedTargetProduct as? ProductModel.TargetExternalCard)?.cardNumber?.cardNumberReadyForValidation() == true ||
                    uiData.selectedTargetProduct !is ProductModel.TargetExternalCard)
        ) {
            // A non-null cardNumber replaces the stored target number in the params, so a freshly
            // typed number is checked as given.
            checkP2PTransferUseCase.invoke(getCardTransferParams(cardNumber)) {
                // On success the domestic flag is copied onto an external-card target and the
                // amount limits are stored. A non-domestic result keeps loading on and keeps the
                // old rate until getConvertInfo finishes; a domestic result drops the rate.
                it.result({ transferEnabled ->
                    updateUI { state ->
                        state.copy(
                            selectedTargetProduct = (state.selectedTargetProduct as? ProductModel.TargetExternalCard)
                                ?.copy(isDomestic = transferEnabled.isDomestic)
                                ?: state.selectedTargetProduct,
                            isLoading = !transferEnabled.isDomestic,
                            minAmount = transferEnabled.minAmount,
                            maxAmount = transferEnabled.maxAmount,
                            conversionRate = if (transferEnabled.isDomestic) null else state.conversionRate
                        )
                    }
                    // Only non-domestic transfers need a conversion rate, and getConvertInfo is
                    // what clears the loading flag left on above.
                    if (!transferEnabled.isDomestic) {
                        getConvertInfo()
                    }
                }, { exception ->
                    if (exception.cause !is CancellationException) {
                        updateUI { state -> state.copy(isLoading = false) }
                        sendEvent(
                            EventState.Toast(
                                exception.errorStr?.toTextData()
                                    ?: TextData.set(R.string.base_failed_message)
                            )
                        )
                    }
                }, {
                    // The last callback clears loading in every case, which ends the spinner for
                    // domestic results.
                    updateUI { state -> state.copy(isLoading = false) }
                })
            }
        } else
            updateUI { state -> state.copy(isLoading = false) }
    }

    /**
     * The callback passed here replaces the current screen with the payments list.
     */
    internal fun deleteTemplate(templateId: Int) = deleteTemplateUseCase(templateId) { navigateToPaymentsScreen() }

    /**
     * Entry point from the screen arguments. A template id other than -1 makes the template detail
     * decide the transfer, and the other arguments are ignored.
     */
    fun init(
        source: ProductId?,
        target: ProductId?,
        targetCard: ForeignCardModel?,
        amount: ProductBalance?,
        targetType: TargetType?,
        templateId: Int,
        isAbroadTransfer: Boolean,
        isRegular: Boolean
    ) {
        // With a template, every initial value passed to startLoadingData is null and only the
        // stored templateDetail, which later goes into CardTransferParams, carries the data.
        if (templateId != -1) {
            templateDetailUseCase.invoke(templateId) { templateDetail ->
                templateDetail
                    .isSuccess { detail ->
                        updateUI { state -> state.copy(templateDetail = detail) }
                        // Loading starts only after templateDetail is in state, so every request
                        // built from getCardTransferParams can include it.
                        startLoadingData(null, null, null, null, null, isAbroadTransfer, isRegular)
                    }
                    .isFailure { exception ->
                        if (exception.cause !is CancellationException) {
                            sendEvent(
                                EventState.Toast(
                                    exception.errorStr?.toTextData()
                                        ?: TextData.set(R.string.base_failed_message)
                                )
                            )
                        }
                        // A failed template load still starts the screen, just without template
                        // data, after showing the error.
                        startLoadingData(null, null, null, null, null, isAbroadTransfer, isRegular)
                    }
            }
        } else {
            // No template, so the caller's source, target, external card, amount and type are
            // applied directly.
            startLoadingData(source, target, targetCard, amount, targetType, isAbroadTransfer,isRegular)
        }
    }

    /**
     * setInitValues must run first: getDayLimit reads the amount currency and getProductSourceList
     * reads isAbroadTransfer from state.
     */
    internal fun startLoadingData(
        source: ProductId?,
        target: ProductId?,
        targetCard: ForeignCardModel?,
        amount: ProductBalance?,
        targetType: TargetType?,
        isAbroadTransfer: Boolean,
        isRegular: Boolean
    ) {
        updateUI { it.setInitValues(source, target, targetCard, amount, targetType,isAbroadTransfer,isRegular) }
        // getOfert turns loading on; its own callbacks turn it off.
        getOfert()
        getProductSourceList()
        getDayLimit()
    }

    /**
     * Completes a 3-D Secure transfer with the id returned from the confirmation page. The id is
     * sent as otpValue, and an empty id is ignored without touching state.
     */
    fun confirm3ds(transactionId: String) {
        if (transactionId.isEmpty()) return
        updateUI { state -> state.copy(isLoading = true) }
        confirmTransferUseCase.invoke(
            ConfirmTransferUseCase.Params(
                otpValue = transactionId
            )
        ) {
            // Success goes straight to the result dialog. Unlike onSuccessVerification, this path
            // does not ask balanceCache to refresh.
            it.result(::showSuccessDialog, { exception ->
                sendEvent(
                    EventState.Toast(
                        exception.errorStr?.toTextData()
                            ?: TextData.set(R.string.failure_try_action_later)
                    )
                )
            }, {
                // Loading is cleared by the last callback whatever the outcome.
                updateUI { state -> state.copy(isLoading = false) }
            })
        }
    }

    internal fun exit() {
        // Leaves the screen through the global router.
        navigation.globalRouter.exit()
    }

    /**
     * Requests the day limit for the currency of the current amount and stores it as userDayLimit.
     * A failure leaves the previous value in place and only shows a toast.
     */
    internal fun getDayLimit() =
        getPaymentDayLimitUseCase.invoke(uiData.amount.currency) {
            it.result({ userDayLimit ->
                updateUI { state -> state.copy(userDayLimit = userDayLimit) }
            }, { exception ->
                if (exception.cause !is CancellationException) {
                    sendEvent(
                        EventState.Toast(
                            exception.errorStr?.toTextData()
                                ?: TextData.set(R.string.base_failed_message)
                        )
                    )
                }
            })
        }

    /**
     * productId is used after a new card was added so that card becomes selected. Otherwise the
     * first product that is not the add-card entry is chosen, and an empty list selects nothing.
     */
    private fun getProductSourceList(productId: ProductId? = null) {
        sourceProductListUseCase.invoke(
            ProductListRequestParams(
                transferType = TransferTypeEnum.CARD_TRANSFER,
                subType = "SELF",
                isAbroadTransfer = uiState.value.isAbroadTransfer
            )
        ) {
            // Example: products [AddExternalCard, card A, card B] with productId null selects card
            // A; with productId equal to card B's id it selects card B.
            it
                .isSuccess { products ->
                    updateUI { state -> state.copy(sourceProductList = products) }
                    (productId?.let { id -> products.firstOrNull { product -> product.productId == id } }
                        ?: products.firstOrNull { product -> product !is ProductModel.AddExternalCard })
                        ?.let { product -> onProductSourceSelected(product) }
                }
                .isFailure { exception ->
                    if (exception.cause !is CancellationException) {
                        sendEvent(
                            EventState.Toast(
                                exception.errorStr?.toTextData()
                                    ?: TextData.set(R.string.base_failed_message)
                            )
                        )
                    }
                }
        }
    }

    /**
     * An external-card target gets no commission or hint here, because those need a card number
     * that setCardNumberToExternalCardSource supplies later. For a credit target, pre-filled
     * amounts are appended after the all-amount hint.
     */
    private fun onProductTargetSelected(product: ProductModel) {
        updateUI { state -> state.copy(selectedTargetProduct = product) }
        if (product !is ProductModel.TargetExternalCard) {
            getCommission()
            getHintAllAmount()
            if (product.productType == CardType.CREDIT) getTransferPreFilledAmount()
        }
    }

    /**
     * Empties the list, selection and fee, then reloads so the card identified by productId gets
     * selected.
     */
    fun setNewCardToSelected(productId: ProductId) {
        updateUI { state ->
            state.copy(sourceProductList = listOf(), selectedSourceProduct = null, feeText = null)
        }
        getProductSourceList(productId)
    }

    /**
     * Reloads targets for the current source, which is excluded from the request.
     */
    internal fun getProductTargetList() {

        // The previous target and source are captured before the reset below, so the previous
        // choice can be restored once the new list arrives.
        val oldTarget = uiState.value.selectedTargetProduct

        val oldTargetId = oldTarget?.productId
        val selectedSource = uiState.value.selectedSourceProduct

        // Fee, balance check and limits belong to the old pair of products, so they are cleared
        // until the new commission and P2P results arrive.
        updateUI { state ->
            state.copy(
                selectedTargetProduct = null,
                feeText = null,
                balanceCheck = null,
                isLoading = true,
                minAmount = null,
                maxAmount = null
            )
        }
        targetProductListUseCase.invoke(
            ProductListRequestParams(
                transferType = TransferTypeEnum.CARD_TRANSFER,
                subType = "SELF",
                exclude = uiData.selectedSourceProduct?.productId,
                isAbroadTransfer = uiState.value.isAbroadTransfer,
                selectedTargetExternalCard = oldTarget as? ProductModel.TargetExternalCard,
            )
        ) {
            // Example: new list [7, 9] with old target 9 keeps 9; with old target 4 it takes 7. If
            // the list is empty, the old target object is kept as it was.
            it
                .isSuccess { products ->
                    // Keep the previous target if it is still offered, otherwise take one that differs from the source
                    val newTarget = products.firstOrNull { product -> product.productId == oldTargetId }
                        ?: products.firstOrNull { product -> product.productId != selectedSource?.productId }
                        ?: oldTarget

                    // The list is stored before selection, so position-based picks and the bottom
                    // sheet see it.
                    updateUI { state -> state.copy(targetProductList = products) }
                    // Selecting a target starts the commission request, which manages loading from
                    // then on.
                    if (newTarget != null) {
                        onProductTargetSelected(newTarget)
                    } else {
                        // With no target at all nothing else would clear the flag set above, so it
                        // is cleared here.
                        updateUI { state -> state.copy(isLoading = false) }
                    }
                }
                .isFailure { exception ->
                    updateUI { state -> state.copy(isLoading = false) }
                    // Loading is cleared before the cancellation check, so even a cancelled
                    // request ends the spinner.
                    if (exception.cause !is CancellationException) {
                        sendEvent(
                            EventState.Toast(
                                exception.errorStr?.toTextData()
                                    ?: TextData.set(R.string.base_failed_message)
                            )
                        )
                    }
                }
        }
    }

    /**
     * Receives the number without spaces. It requests the commission, whose last callback runs the
     * P2P check with the same number, and also requests the card design image.
     */
    private fun loadInfoForCard(cardNumber: String) {
        getCommission(cardNumber)
        getCardDesign(cardNumber = cardNumber)
    }

    /**
     * Clears the CVC stored on the chosen external card object before it becomes the selected
     * source.
     */
    private fun onProductSourceSelected(product: ProductModel) {
        (product as? ProductModel.SourceExternalCard)?.cvc = ""

        // The ofert block is shown only when the source is an external card.
        updateUI { state ->
            state.copy(
                selectedSourceProduct = product, ofert = state.ofert.copy(
                    visibility = product is ProductModel.SourceExternalCard
                )
            )
        }

        // Abroad transfers keep their target, so only the commission is recalculated. Otherwise
        // the target list is reloaded for the new source.
        if (!uiState.value.isAbroadTransfer) {
            getProductTargetList()
        } else
            getCommission()

        // Runs after both branches, so the all-amount hint always follows the new source's
        // balance.
        getHintAllAmount()
    }

    /**
     * A position outside the list is ignored. The add-card entry opens the new-card screen instead
     * of becoming the source.
     */
    fun onProductSourceSelected(position: Int) {
        sourceList?.getOrNull(position)?.let {
            if (it is ProductModel.AddExternalCard) navigateToNewCardScreen()
            else onProductSourceSelected(it)
        }
    }

    /**
     * MutableStateFlow.update applies the function in a compare-and-set loop and may call it more
     * than once under contention, so update lambdas should only compute a new state.
     */
    internal fun updateUI(update: (UiStateModel) -> UiStateModel) {
        _uiState.update(update)
    }

    /**
     * Out-of-range positions select nothing.
     */
    fun onProductTargetSelected(position: Int) {
        targetList?.getOrNull(position)?.let { onProductTargetSelected(it) }
    }

    /**
     * Only a success is handled; a failure leaves the current image.
     */
    private fun getCardDesign(cardNumber: String) =
        getCardDesignByNumberUseCase.invoke(cardNumber) {
            // The image is applied only if the target is still an external card when the result
            // arrives.
            it.isSuccess { image ->
                updateUI { state ->
                    state.copy(
                        selectedTargetProduct = (state.selectedTargetProduct as? ProductModel.TargetExternalCard)
                            ?.copy(productImage = image)
                            ?: state.selectedTargetProduct
                    )
                }
            }
        }

    /**
     * A request is sent only when the amount is not ProductBalance.ZERO and either a product
     * target or an external card is set. Example: amount zero with card B as target skips the
     * request and goes straight to the P2P check.
     */
    internal fun getCommission(cardNumber: String? = null) {
        val params = getCardTransferParams(cardNumber)
        if (params.amount != ProductBalance.ZERO &&
            (params.targetCard != null || params.target != null)
        ) {
            // Old fee, balance check and limits are cleared before the request. The limits come
            // back from checkP2PTransfer after the commission finishes.
            updateUI { state ->
                state.copy(
                    feeText = null,
                    balanceCheck = null,
                    isLoading = true,
                    minAmount = null,
                    maxAmount = null
                )
            }
            // The commission is followed by the P2P check in the last callback, so commission,
            // then P2P check, then any conversion rate always run in that order.
            checkTransferCommissionUseCase.invoke(params) { result ->
                result.result({ commission ->
                    val feeText = commission.text

                    updateUI { state ->
                        state.copy(
                            fee = commission.amount,
                            feeText = if (feeText != null) {
                                // The fee text returned by the request is wrapped in a fee string
                                // resource. A null text leaves feeText empty.
                                TextData.set(
                                    R.string.translation_fee_with_amount,
                                    listOf(feeText.toTextData())
                                )
                            } else {
                                // No text from the request means no fee line is shown.
                                null
                            },
                            feeHint = commission.commissionHint.toTextDataFromNull(),
                            balanceCheck = if (state.isRegularTransfer) null else commission.balanceCheck,
                            tariff = commission.tariff,
                            isLoading = false
                        )
                    }
                }, { exception ->
                    if (exception.cause !is CancellationException) {
                        // A failed commission drops any fee left from an earlier request and ends
                        // loading.
                        updateUI { state ->
                            state.copy(
                                fee = null,
                                feeText = null,
                                isLoading = false
                            )
                        }

                        // params.target is set only for targets that are not TargetExternalCard,
                        // so this toast depends on that target's productId having type
                        // EXTERNALCARD and a non-zero amount. Other failures are silent.
                        if (params.target?.productType == ProductType.EXTERNALCARD &&
                            params.amount.amount != 0.0
                        ) {
                            sendEvent(
                                EventState.Toast(
                                    exception.errorStr?.toTextData()
                                        ?: TextData.set(R.string.base_failed_message)
                                )
                            )
                        }
                    }
                }, {
                    // Runs after success or failure, so the limits are refreshed even when the fee
                    // could not be loaded.
                    checkP2PTransfer(cardNumber)
                })
            }
        } else {
            // Loading is cleared before the P2P check, which may turn it on again for a
            // non-domestic result.
            updateUI { state -> state.copy(isLoading = false) }
            checkP2PTransfer(cardNumber)
        }
    }

    /**
     * Called after a non-domestic P2P result. A rate is requested only for a non-RUB amount, and
     * every path clears loading.
     */
    private fun getConvertInfo() {
        val amount = uiData.amount
        // Example: 100 USD to a card with a RUB source requests a rate with target 100 USD and
        // source 0 RUB. A RUB amount clears the rate without a request.
        if (amount.currency != CurrencyIsoCode.RUB) {
            getConvertRateUseCase.invoke(
                GetConvertRateUseCase.Params(
                    target = amount,
                    source = ProductBalance.ZERO.copy(
                        currency = uiData.selectedSourceProduct?.currencyIsoCode
                            ?: CurrencyIsoCode.RUB
                    )
                )
            ) { result ->
                result.result({ rate ->
                    updateUI { state -> state.copy(conversionRate = rate, isLoading = false) }
                }, { exception ->
                    if (exception.cause !is CancellationException) {
                        updateUI { state -> state.copy(conversionRate = null, isLoading = false) }
                        sendEvent(
                            EventState.Toast(
                                exception.errorStr?.toTextData()
                                    ?: TextData.set(R.string.base_failed_message)
                            )
                        )
                    }
                })
            }
        } else {
            updateUI { state -> state.copy(conversionRate = null, isLoading = false) }
        }
    }

    /**
     * Replaces the whole pre-filled list with one all-amount entry equal to the source balance, or
     * with an empty list when there is no source or the balance is not above zero. Example:
     * balance 0 gives an empty list, which also turns off clamping in setAmount.
     */
    internal fun getHintAllAmount() {
        val balance = uiData.selectedSourceProduct?.productBalance
        updateUI { state ->
            state.copy(preFilledAmountsList = if (balance != null && balance.amount > 0) {
                listOf(AmountLineUIModel.ALL_AMOUNT(balance.amount))
            } else {
                listOf()
            })
        }
    }

    /**
     * Loads the agreement name and link into state.ofert. A failure only clears loading and leaves
     * the ofert without a name or link.
     */
    private fun getOfert() {
        updateUI { state -> state.copy(isLoading = true) }
        getCardExternalTransferOfertUseCase(Unit) {
            it
                .isSuccess { ofert ->
                    updateUI { state ->
                        state.copy(
                            isLoading = false,
                            ofert = state.ofert.copy(agreementName = ofert.agreementName.toTextData(), agreementLink = ofert.agreementLink)
                        )
                    }
                }
                .isFailure {
                    updateUI { state -> state.copy(isLoading = false) }
                }
        }
    }

    /**
     * Shared by the first attempt and onResendOtp. operationId is stored before onSuccess runs, so
     * the result dialog and its buttons use the latest operation.
     */
    private fun createTransfer(
        onSuccess: (otp: Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        createTransferUseCase.invoke(getCardTransferParams()) {
            it.result({ otp ->
                operationId = otp.otpId
                onSuccess(otp)
            }, { exception ->
                onFailure(exception)
            }, createTransferFallback@{
                // Of the fallback results, only TransferIsNotAvailable has an effect: it leaves
                // for the payments list. The others are ignored here.
                when (it) {
                    CreateTransferUseCase.Companion.CreateTransferResult.InvalidSecurityToken -> {}
                    CreateTransferUseCase.Companion.CreateTransferResult.TransferConfirmError -> {}
                    CreateTransferUseCase.Companion.CreateTransferResult.TransferIsNotAvailable -> {
                        navigateToPaymentsScreen()
                        return@createTransferFallback
                    }
                    CreateTransferUseCase.Companion.CreateTransferResult.UserIsNotRegistered -> {}
                }
            })
        }
    }

    /**
     * Starts a 3-D Secure transfer. operationId is stored, and loading stays on while the
     * confirmation page is opened; confirm3ds completes the flow.
     */
    private fun createTransfer3ds(params: CardTransferParams) {
        createTransfer3dsUseCase.invoke(params) { otp3ds ->
            otp3ds.result({ otp ->
                operationId = otp.operationId
                navigateToConfirm3dsScreen(otp.url)
            }, { exception ->
                updateUI { state -> state.copy(isLoading = false) }
                sendEvent(
                    EventState.Toast(
                        exception.errorStr?.toTextData()
                            ?: TextData.set(R.string.failure_try_action_later)
                    )
                )
            }, createTransfer3dsFallback@{
                // A transfer that is not available leaves for the payments list; other fallback
                // results do nothing.
                if (it == CreateTransfer3dsUseCase.Companion.CreateTransfer3dsResult.TransferIsNotAvailable) {
                    navigateToPaymentsScreen()
                }
            })
        }
    }

    /**
     * Opens a downloaded operation document in the PDF viewer.
     */
    private fun openDocument(file: File) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(file))
    }

    /**
     * Does nothing before a transfer has produced an operationId. A null file just ends loading.
     */
    private fun getOperationDocument() {
        operationId?.let {
            updateUI { state -> state.copy(isLoading = true) }
            getOperationDocumentUseCase.invoke(it) { result ->
                result.result({ file ->
                    updateUI { state -> state.copy(isLoading = false) }
                    if (file != null) {
                        openDocument(file)
                    }
                }, { exception ->
                    updateUI { state -> state.copy(isLoading = false) }
                    sendEvent(
                        EventState.Toast(
                            exception.errorStr?.toTextData()
                                ?: TextData.set(R.string.base_failed_message)
                        )
                    )
                })
            }
        }
    }

    /**
     * Returns null when the requested list is missing or empty, so the caller can skip showing an
     * empty sheet. The current selection is passed so the sheet can mark it.
     */
    fun productListScreen(
        isSourceList: Boolean,
        resultListener: (String, String) -> Unit
    ): BottomSheetScreen? {
        val productList = (if (isSourceList) sourceList else targetList) ?: listOf()
        return if (productList.isNotEmpty()) {
            navigation.ProductListBottomSheetScreen(
                products = productList,
                selectedSource = if (isSourceList)
                    uiState.value.selectedSourceProduct
                else uiState.value.selectedTargetProduct,
                resultListener = resultListener
            )
        } else null
    }

    /**
     * Handles typing of the external target card number. Blank input is ignored, and a target that
     * is not an external card makes the state updates leave the target unchanged.
     */
    fun setCardNumberToExternalCardSource(cardNumber: String) {
        val trimmedCardNumber = cardNumber.trim()
        if (trimmedCardNumber.isNotEmpty()) {
            // formatted is true when formatting changed the trimmed text. For example, digits
            // typed without spaces come back with spaces, while an already formatted number does
            // not.
            val newCardNumber = trimmedCardNumber.formatCardNumber()
            val againFormat = trimmedCardNumber == newCardNumber
            val formatted = !againFormat
            val number = trimmedCardNumber.deleteWhiteSpaces()
            val ready = number.cardNumberReadyForValidation()
            val valid = ready && number.cardNumberLuhnValidate()
            // A number that is complete but fails the Luhn check is stored with the error flag,
            // the placeholder image and isDomestic reset to true, and no requests are made.
            if (ready && !valid) {
                updateUI { state ->
                    state.copy(
                        selectedTargetProduct = (state.selectedTargetProduct as? ProductModel.TargetExternalCard)
                            ?.copy(
                                productImage = ImageData.set(R.drawable.ic_add_external_card),
                                cardNumber = newCardNumber,
                                errorCardNumberState = !valid,
                                wasCardNumberFormatted = formatted,
                                isDomestic = true
                            ),
                        targetCardInitValue = state.targetCardInitValue?.copy(wasInit = true)
                    )
                }
            } else {
                // Computed from state before the update below; afterwards the stored number equals
                // newCardNumber and the comparison would always be false.
                val cardNumberChanged = ready &&
                        (uiData.selectedTargetProduct as? ProductModel.TargetExternalCard)?.cardNumber != newCardNumber
                // The placeholder image is set when the number was edited but is not ready yet. A
                // changed number that is ready keeps the old image until getCardDesign replaces
                // it.
                updateUI { state ->
                    state.copy(
                        selectedTargetProduct = (state.selectedTargetProduct as? ProductModel.TargetExternalCard)
                            ?.copy(
                                productImage = if (cardNumberChanged.not() &&
                                    state.selectedTargetProduct.cardNumber != newCardNumber
                                )
                                    ImageData.set(R.drawable.ic_add_external_card)
                                else state.selectedTargetProduct.productImage,
                                cardNumber = newCardNumber,
                                errorCardNumberState = false,
                                wasCardNumberFormatted = formatted
                            ),
                        targetCardInitValue = state.targetCardInitValue?.copy(wasInit = true)
                    )
                }
                // Only a complete, valid number that differs from the stored one triggers the
                // commission, P2P and design requests. Example: typing a fourth digit sends
                // nothing.
                if (cardNumberChanged) {
                    loadInfoForCard(newCardNumber.deleteWhiteSpaces())
                }
            }
        }
    }

    /**
     * Has an effect only when the target is an external card; otherwise the name is dropped.
     */
    fun setCardHolderToExternalCardSource(cardHolder: String) {
        (uiData.selectedTargetProduct as? ProductModel.TargetExternalCard)?.let {
            updateUI { state ->
                state.copy(
                    selectedTargetProduct = it.copy(cardHolder = cardHolder)
                )
            }
        }
    }

    /**
     * Has an effect only when the source is an external card; otherwise the value is dropped.
     */
    fun setCvcToExternalCardSource(cvc: String) {
        (uiData.selectedSourceProduct as? ProductModel.SourceExternalCard)?.let {
            updateUI { state ->
                state.copy(
                    selectedSourceProduct = it.copy(cvc = cvc)
                )
            }
        }
    }

    /**
     * A new EventData wrapper is stored for every call.
     */
    internal fun sendEvent(event: EventState) {
        _eventState.value = EventData(event)
    }

    /**
     * Loading stays on through the OTP step or the 3-D Secure page, and only failure callbacks
     * clear it here.
     */
    private fun createTransferClick() {
        updateUI { state -> state.copy(isLoading = true) }
        val params = getCardTransferParams()
        // An external source card goes through 3-D Secure. Every other source uses
        // the OTP flow.
        if (params.source?.productType == ProductType.EXTERNALCARD) {
            createTransfer3ds(params)
        } else {
            // On success the OTP is sent as an event for verification, and the result later
            // arrives in onSuccessVerification.
            createTransfer(
                { otp ->
                    sendEvent(EventState.OtpData(NetworkOTP.P2P_TRANSFER, otp))
                }, { exception ->
                    updateUI { state -> state.copy(isLoading = false) }
                    sendEvent(
                        EventState.Toast(
                            exception.errorStr?.toTextData()
                                ?: TextData.set(R.string.failure_try_action_later)
                        )
                    )
                })
        }
    }

    /**
     * Built entirely from current state, so callers must update state before calling it. A product
     * target goes in as target, an external target goes in as targetCard with the override or
     * stored number without spaces, and the CVC comes only from an external source card.
     */
    private fun getCardTransferParams(cardNumber: String? = null): CardTransferParams {
        val isSourceExternal =
            uiState.value.selectedSourceProduct is ProductModel.SourceExternalCard

        return CardTransferParams(
            cvc = (uiState.value.selectedSourceProduct as? ProductModel.SourceExternalCard)?.cvc,
            source = uiState.value.selectedSourceProduct?.productId,
            target = if (uiState.value.selectedTargetProduct !is ProductModel.TargetExternalCard)
                uiState.value.selectedTargetProduct?.productId
            else null,
            targetCard = if (uiState.value.selectedTargetProduct is ProductModel.TargetExternalCard) ForeignCardModel(
                cardNumber ?: (uiState.value.selectedTargetProduct as? ProductModel.TargetExternalCard)?.cardNumber?.deleteWhiteSpaces(),
                (uiState.value.selectedTargetProduct as? ProductModel.TargetExternalCard)?.cardHolder,
                null,
                null
            ) else null,
            amount = uiState.value.amount,
            fee = uiState.value.fee,
            templateDetail = uiState.value.templateDetail,
            otherIssuer = isSourceExternal
        )
    }

    /**
     * Asks balanceCache to refresh both products of the transfer, skipping null ids, before
     * showing the result dialog.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        balanceCache.refreshBalancesByProductsId(
            products = listOfNotNull(
                uiData.selectedSourceProduct?.productId,
                uiData.selectedTargetProduct?.productId
            )
        )
        showSuccessDialog(data)
        return false
    }

    /**
     * An unchanged amount returns early, so repeated input does not re-request the commission.
     */
    fun setAmount(amount: ProductBalance) {
        if (amount == uiData.amount) return

        // With pre-filled amounts offered, the entered amount is kept within the allowed range
        if (uiData.minAmount != null && uiData.maxAmount != null && uiData.preFilledAmountsList.isNotEmpty()) {
            // Example: with minAmount 10 and maxAmount 1000, an input of 5000 is stored as 1000, 5
            // as 10, and 200 as 200.
            val newAmount = when {
                amount > uiData.maxAmount!! -> uiData.maxAmount
                amount < uiData.minAmount!! -> uiData.minAmount
                amount >= uiData.minAmount!! && amount <= uiData.maxAmount!! -> amount
                else -> amount
            }

            updateUI { state ->
                state.copy(
                    amount = newAmount ?: amount,
                    amountInitValue = state.amountInitValue?.copy(wasInit = true)
                )
            }

            getCommission()
        } else {
            // Without both limits and a pre-filled list, the amount is stored as entered.
            updateUI { state ->
                state.copy(
                    amount = amount,
                    amountInitValue = state.amountInitValue?.copy(wasInit = true)
                )
            }
            getCommission()
        }
    }

    /**
     * Needs a selected source and target with known ids. If any is missing, nothing is requested.
     */
    private fun getTransferPreFilledAmount() {
        val sourceProduct = uiData.selectedSourceProduct ?: return
        val sourceId = sourceProduct.productId ?: return
        val destinationProduct = uiData.selectedTargetProduct ?: return
        val destinationId = destinationProduct.productId ?: return
        transferPreFilledAmountUseCase.invoke(
            TransferPreFilledAmountUseCase.Params(
                sourceId, destinationId, sourceProduct.productType, destinationProduct.productType
            )
        ) {
            // The returned amounts are appended after the existing entries, so the all-amount hint
            // from getHintAllAmount stays first.
            it
                .isSuccess { preFilledAmounts ->
                    updateUI { state ->
                        state.copy(
                            preFilledAmountsList = state.preFilledAmountsList + preFilledAmounts.map { amount -> amount.toUiModel() }
                        )
                    }
                }
                .isFailure { exception ->
                    if (exception.cause !is CancellationException) {
                        sendEvent(
                            EventState.Toast(
                                exception.errorStr?.toTextData()
                                    ?: TextData.set(R.string.base_failed_message)
                            )
                        )
                    }
                }
        }
    }

    private fun navigateToPaymentsScreen() {
        // Replaces the current screen, so going back does not return to this transfer.
        navigation.globalRouter.replaceScreen(navigation.PaymentsListScreen())
    }

    /**
     * Opens template creation with the current amount and the operation id as Long. It does
     * nothing without an operationId.
     */
    private fun navigateToTemplate() {
        operationId?.let {
            navigation.globalRouter.navigateTo(
                navigation.TemplateScreen(uiData.amount, it.toLong())
            )
        }
    }

    private fun navigateToPdfViewer(pdf: String) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(pdf))
    }

    /**
     * Loads the data of the finished operation and replaces this screen with a new transfer screen
     * prefilled from it, with no template id and the abroad flag of this screen. isRegular is true
     * only from the regular-pay button.
     */
    private fun repeatOperation(isRegular: Boolean) {
        operationId?.let {
            updateUI { state -> state.copy(isLoading = true) }
            getReiterationDataUseCase.invoke(it.toLong()) { result ->
                result.result({ reiteration ->
                    updateUI { state -> state.copy(isLoading = false) }
                    // Cleared before leaving, so onResume will not send the old dialog again.
                    showingResultInfo = null
                    navigation.globalRouter.replaceScreen(
                        Screens.TransferCardToCardScreen(
                            reiteration.source,
                            (try {
                                // The target arrives as a JSON-like value and is converted through
                                // Moshi into ProductIdDTO and then into the domain id. A parse
                                // error is logged, and the repeat continues with no target.
                                reiteration.target?.let { target ->
                                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                                        .adapter(ProductIdDTO::class.java).fromJsonValue(target)
                                }
                            } catch (ex: Exception) {
                                Timber.e(ex)
                                null
                            })?.toData(),
                            reiteration.targetCard,
                            reiteration.amount,
                            reiteration.targetType,
                            null,
                            uiState.value.isAbroadTransfer,
                            isRegular
                        )
                    )
                }, { exception ->
                    updateUI { state -> state.copy(isLoading = false) }
                    sendEvent(
                        EventState.Toast(
                            exception.errorStr?.toTextData()
                                ?: TextData.set(R.string.base_failed_message)
                        )
                    )
                })
            }
        }
    }

    /**
     * Opens the 3-D Secure page for the given URL together with fixed request and result keys.
     */
    private fun navigateToConfirm3dsScreen(url: String) {
        navigation.globalRouter.navigateTo(
            navigation.Confirm3dsScreen(
                url = url,
                requestKey = "confirm3dsRequest",
                resultKey = "confirm3dsResult",
            )
        )
    }

    /**
     * Opens the add-card screen with fixed request and result keys.
     */
    private fun navigateToNewCardScreen() {
        navigation.globalRouter.navigateTo(
            navigation.NewCardScreen(
                "REQUEST_KEY_ADD_EXTERNAL_CARD",
                "RESULT_KEY_ADD_EXTERNAL_CARD"
            )
        )
    }

    /**
     * Each balance list emitted by the cache triggers a recalculation of the hint, but only when
     * one entry has the selected source's product id. The check runs inside withContext on
     * Dispatchers.IO.
     */
    private fun observeBalanceCache() {
        balanceCache.balancesFlow
            .onEach { list ->
                withContext(Dispatchers.IO) {
                    val sourceId = uiData.selectedSourceProduct?.productId
                    if (list.any { it?.productId == sourceId }) {
                        getHintAllAmount()
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Drops the result dialog and the operation id when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        showingResultInfo = null
        operationId = null
    }

    private fun showSuccessDialog(data: Any) {
        // The flag is read from the body when data is a ResponseOtpConfirmation. When that gives
        // null, it is read from data itself.
        val isRegularAvailable = data.let {
            if (it is ResponseOtpConfirmation) {
                it.body?.getBooleanValueByName(REGULAR_AVAILABLE_KEY)
            } else {
                null
            }
        } ?: data.getBooleanValueByName(REGULAR_AVAILABLE_KEY)

        // The regular-pay button exists only when the flag is exactly true; the other buttons are
        // always set. The layout is stored so onResume can show it again.
        showingResultInfo = ResultInfoLayout.Builder().setStandardResultSuccessInfo(
            amount = uiData.amount,
            onMainButtonAction = {
                toMainScreen()
            }, repeatButtonAction = {
                repeatOperation(false)
            }, saveTemplateButtonAction = {
                navigateToTemplate()
            }, getDocumentButtonAction = {
                getOperationDocument()
            }, regularPayButtonAction = if (isRegularAvailable == true) {
                {
                    repeatOperation(true)
                }
            } else {
                null
            }
        )

        showingResultInfo?.let { resultInfo ->
            sendEvent(EventState.SuccessDialog(resultInfo))
        }
    }

    /**
     * Re-sends the stored success dialog each time the screen resumes, until a repeat or onCleared
     * clears it.
     */
    fun onResume() {
        showingResultInfo?.let {
            sendEvent(EventState.SuccessDialog(it))
        }
    }

    private fun toMainScreen() {
        // Returns to the main screen through the global router's backTo.
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    /**
     * A resend creates the transfer again from current state; createTransfer stores the new
     * operationId.
     */
    override fun onResendOtp(onSuccess: (otp: Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createTransfer(onSuccess, onFailure)
    }

    /**
     * Builds the regular transfer request from the transfer state and the regular form. A missing
     * name, end date or period code becomes an empty string, and an external target number is sent
     * without spaces.
     */
    private fun constructTransferTaskRequestModel(): TransferTaskRequestModel {
        val state = uiState.value
        val regularState = createRegularTransferViewModel.viewState.value
        return TransferTaskRequestModel(
            "CARD_TRANSFER",
            "CARD",
            state.amount,
            regularState.nameValue.isString() ?: "",
            createRegularTransferViewModel.startDate,
            regularState.selectedPeriodEndDate?.convertToDateYyyyMmDd() ?: "",
            regularState.selectedPeriodItem?.code ?: "",
            state.selectedSourceProduct?.productId,
            state.selectedTargetProduct?.productId,
            (state.selectedTargetProduct as? ProductModel.TargetExternalCard)?.cardNumber?.deleteWhiteSpaces(),
            null,
            DEFAULT_PAYMENT_PURPOSE,
            false
        )
    }

    /**
     * Regular transfers are handed to the regular form's handler; every other transfer goes
     * through createTransferClick.
     */
    fun onButtonClicked() {
        if (uiState.value.isRegularTransfer)
            createRegularTransferViewModel.onCreateRegularPayButtonClicked(constructTransferTaskRequestModel())
        else
            createTransferClick()
    }

    /**
     * Opens the agreement link in the PDF viewer; it does nothing while no link has been loaded.
     */
    fun onOfertLinkLick() {
        uiState.value.ofert.agreementLink?.let(::navigateToPdfViewer)
    }

    /**
     * Stores the toggle state inside state.ofert, leaving the name, link and visibility unchanged.
     */
    fun onOfertToggleChange(isChecked: Boolean) =
        updateUI { state ->
            state.copy(ofert = state.ofert.copy(toggleChecked = isChecked))
        }


}
