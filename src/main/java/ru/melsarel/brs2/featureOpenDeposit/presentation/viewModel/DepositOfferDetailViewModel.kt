/*
 * Backs a deposit offer detail screen. It loads an offer, either directly by id and currency or
 * after fetching all deposits, then loads the products that can fund it and keeps the chosen
 * source, amount validation and open button state in one DepositOfferViewState flow. Every state
 * change passes through updateUiState, which copies the current value, while one-shot loading and
 * dialog events go out on a small buffered shared flow. Amount and term changes send a
 * recalculation request whose result replaces only the offer part of the detail, and cached
 * balance updates patch the matching sources in place.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import ru.melsarel.brs2.featureOpenDeposit.R
import ru.melsarel.brs2.featureOpenDeposit.domain.AllDepositsUseCase
import ru.melsarel.brs2.featureOpenDeposit.domain.DepositOfferCalculateCompositeUseCase
import ru.melsarel.brs2.featureOpenDeposit.domain.DepositOfferCompositeUseCase
import ru.melsarel.brs2.featureOpenDeposit.domain.OpenDepositCreateUseCase
import ru.melsarel.brs2.featureOpenDeposit.domain.ProductListUseCase
import ru.melsarel.brs2.featureOpenDeposit.domain.model.UiEvents
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.ConditionModel
import ru.melsarel.brs2.featureOpenDeposit.domain.params.DepositOfferDetailParams
import ru.melsarel.brs2.featureOpenDeposit.navigation.OpenDepositNavDependencies
import ru.melsarel.brs2.featureOpenDeposit.navigation.Screen
import ru.melsarel.brs2.featureOpenDeposit.presentation.state.DepositOfferViewState
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestCreateDeposit
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOffer
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.set

internal class DepositOfferDetailViewModel @Inject constructor(
    private val depositOfferCompositeUseCase: DepositOfferCompositeUseCase,
    private val depositOfferCalculateCompositeUseCase: DepositOfferCalculateCompositeUseCase,
    private val productListUseCase: ProductListUseCase,
    private val openDepositCreateUseCase: OpenDepositCreateUseCase,
    private val allDepositsUseCase: AllDepositsUseCase,
    internal val navigation: OpenDepositNavDependencies,
    private val balanceCache: BalanceCache
) : ViewModel(), ResendOtpCallback {

    /**
     * Written only through initAdditionData and kept outside viewState, so collectors of the state
     * are not notified when they change.
     */
    internal var term: Int? = null
    internal var amount: Int? = null

    /**
     * Internal so other code in the module can read it, but every write in this class goes through
     * updateUiState.
     */
    internal val _viewState = MutableStateFlow(DepositOfferViewState())
    val viewState: StateFlow<DepositOfferViewState> get() = _viewState.asStateFlow()

    /**
     * No replay, so events emitted while nothing collects are lost. The five extra slots let
     * tryEmit succeed while a collector is still busy; once they are full, tryEmit returns false
     * and the event is dropped.
     */
    private val _eventsState: MutableSharedFlow<EventData<UiEvents>> = MutableSharedFlow(extraBufferCapacity = 5)
    val eventState: SharedFlow<EventData<UiEvents>> = _eventsState.asSharedFlow()

    /**
     * Each use case gets viewModelScope before any call, so its work is cancelled when the view
     * model is cleared. The balance observer starts last, once the use cases are ready.
     */
    init {
        depositOfferCompositeUseCase.init(viewModelScope)
        depositOfferCalculateCompositeUseCase.init(viewModelScope)
        productListUseCase.init(viewModelScope)
        openDepositCreateUseCase.init(viewModelScope)
        allDepositsUseCase.init(viewModelScope)

        observeBalanceCache()
    }

    /**
     * Success replaces only detail.offer. If detail is null, it stays null. Failure just clears
     * the loading flag and shows no dialog.
     */
    private fun calculateDepositOfferDetail(
        productId: Int,
        amount: ProductBalance,
        term: Int,
        isCapitalizeEnabled: Boolean
    ) {
        updateUiState {
            it.copy(
                isLoadingTermAndRates = true
            )
        }
        depositOfferCalculateCompositeUseCase(
            RequestDepositOffer(
                productId = productId, depositAmount = amount.toAccountFundsDTO(),
                depositTerm = term, isCapitalizeEnabled = isCapitalizeEnabled
            )
        ) {
            it.isSuccess {
                updateUiState { state ->
                    state.copy(
                        isLoadingTermAndRates = false,
                        detail = state.detail?.copy(
                            offer = it.offer
                        )
                    )
                }
            }.isFailure {
                updateUiState { state ->
                    state.copy(
                        isLoadingTermAndRates = false
                    )
                }
            }
        }
    }

    /**
     * Each null argument falls back to the current offer value. For example,
     * calculateDepositOffer(term = 12) keeps the current amount and capitalisation and
     * recalculates for 12. Nothing happens before a detail is loaded.
     */
    fun calculateDepositOffer(
        amount: ProductBalance? = null,
        term: Int? = null,
        isCapitalizeEnabled: Boolean? = null

    ) {
        viewState.value.detail?.let {
            calculateDepositOfferDetail(
                productId = it.offer.productId,
                amount = amount ?: it.offer.depositAmount,
                term = term ?: it.offer.depositTerm,
                isCapitalizeEnabled = isCapitalizeEnabled ?: it.offer.isCapitalizeEnabled
            )
        }
    }

    /**
     * A position outside the list, or a source list that is still null, is ignored through
     * getOrNull.
     */
    fun onSourceSelected(position: Int){
        val source = viewState.value.sourcesModel.sources?.getOrNull(position)
        if (source != null){
            setSelectedSource(source)
        }
    }
    /**
     * Returns null until the source list has loaded, so the caller has nothing to show yet.
     */
    fun productListScreen(
        resultListener: (String, String) -> Unit
    ): BottomSheetScreen? {
        return viewState.value.sourcesModel.sources?.let {
            navigation.ProductListBottomSheetScreen(
                products = it,
                selectedSource = viewState.value.selectedSource,
                resultListener = resultListener
            )
        }
    }

    /**
     * For every balances emission, each source is replaced by a copy carrying the balance of the
     * first entry with the same productId. Null entries are skipped, unmatched sources are kept as
     * they are, and a null source list stays null.
     */
    private fun observeBalanceCache() {
        balanceCache.balancesFlow
            .onEach { balances ->
                withContext(Dispatchers.IO) {
                    updateUiState { state ->
                        state.copy(
                            sourcesModel = state.sourcesModel.copy(
                                sources = state.sourcesModel.sources?.map { source ->
                                    balances.firstOrNull { it?.productId == source.productId }
                                        ?.let { source.copy(productBalance = it.balance) } ?: source
                                }
                            )
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * On success, the source list request starts before the detail is stored, keyed by the offer's
     * productId. On failure, an error dialog is shown with the server message, or an empty text
     * when the message is null.
     */
    internal fun getDepositOfferDetail(
        id: Int,
        currency: String
    ) {
        depositOfferCompositeUseCase(
            DepositOfferDetailParams(
                id = id, currency = currency
            )
        ) {
            it.isSuccess {
                getProductSourceList(it.offer.productId)
                updateUiState { state ->
                    state.copy(detail = it)
                }
            }.isFailure {
                sendEvent(UiEvents.Loading(false))
                sendDialogError(TextData.set(it.message ?: ""))
            }.result {
                sendEvent(UiEvents.Loading(false))
            }
        }
    }

    fun getDepositOfferDetailNew(
        id: Int,
        currency: String?
    ) {
        // The loading event is sent before either path, and each path is responsible for sending
        // Loading(false).
        sendEvent(UiEvents.Loading(true))
        // Without a currency, all deposits are loaded first and the currency is taken from the
        // deposit with this id; when none matches, an error dialog is shown.
        if (currency.isNullOrEmpty()) {
            allDepositsUseCase(Unit) {
                it.isSuccess {
                    // This clears the isLoading flag in the state, which is separate from the
                    // Loading event. The currency lookup then continues in
                    // handleDepositShowcaseList.
                    updateUiState {
                        it.copy(isLoading = false)
                    }
                    this.handleDepositShowcaseList(id, it)
                }.isFailure {
                    sendEvent(UiEvents.Loading(false))
                }
            }
        } else {
            getDepositOfferDetail(id, currency)
        }
    }


    /**
     * Marks the source list as loading. On success, the loaded products replace the list and the
     * selection is resolved against it.
     */
    internal fun getProductSourceList(depositId: Int) {
        updateUiState { state ->
            state.copy(
                sourcesModel = state.sourcesModel.copy(
                    isLoading = true
                )
            )
        }
        productListUseCase(ProductListUseCase.Params(depositId)) {
            it.isSuccess {
                val selected = viewState.value.selectedSource?.productId
                // Keeps the previous selection when it is still in the list, otherwise falls back
                // to index 0. For example, with selected id 7 and ids [3, 7], index 1 is chosen;
                // with selected id 9, product 3 is chosen. An empty list gives a null selection.
                val indexOfSelectedAccount = it.indexOfFirst { it.productId == selected }.takeIf { it != -1 } ?: 0
                updateUiState { state ->
                    state.copy(
                        sourcesModel = state.sourcesModel.copy(
                            isLoading = false,
                            sources = it
                        ),
                        selectedSource = it.getOrNull(indexOfSelectedAccount)
                    )
                }
                // Recomputes the button only from the amountError already stored; the error itself
                // is not recalculated for the new selection here.
                checkOpenDepositButtonIsEnable()
            }
        }
    }

    /**
     * Validation runs first so the button flag reflects the current source and amount before it is
     * read.
     */
    fun createDeposit() {
        checkIfAmountValid()
        checkOpenDepositButtonIsEnable()
        // Proceeds only when the button is enabled and both an offer detail and a source are
        // present; otherwise the call is a no-op.
        if (viewState.value.buttonState.isEnabled) {
            viewState.value.detail?.let { detail ->
                viewState.value.selectedSource?.let { selected ->
                    updateUiState {
                        // Disabling the button while the request runs blocks a second create from
                        // repeated taps.
                        it.copy(
                            buttonState = it.buttonState.copy(
                                isEnabled = false, isLoading = true
                            )
                        )
                    }
                    // The request takes the amount and term from the offer currently in state,
                    // which onAmountChange and the recalculation keep up to date.
                    openDepositCreateUseCase(
                        RequestCreateDeposit(
                            sourceProduct = selected.productId.toDTO(),
                            productTemplateValueId = detail.info.productTemplateValueId,
                            amount = detail.offer.depositAmount.toAccountFundsDTO(),
                            term = detail.offer.depositTerm
                        )
                    ) {
                        // Both outcomes re-enable the button. On success, the result is handed to
                        // onCreateDepositSuccess.
                        it.isSuccess {
                            updateUiState { state ->
                                state.copy(
                                    buttonState = state.buttonState.copy(
                                        isEnabled = true, isLoading = false
                                    )
                                )
                            }
                            onCreateDepositSuccess(it)
                        }.isFailure {
                            sendDialogError(
                                TextData.set(
                                    it.message ?: ""
                                )
                            )
                            updateUiState { state ->
                                state.copy(
                                    buttonState = state.buttonState.copy(
                                        isEnabled = true, isLoading = false
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onSuccessVerification(data: Any): Boolean {
        return super.onSuccessVerification(data)
    }

    override fun onDestroyOTPVerificationFragment() {
        super.onDestroyOTPVerificationFragment()
    }

    override fun onFailureVerification(error: ApiException): Boolean {
        return super.onFailureVerification(error)
    }

    /**
     * A resend is handled by running createDeposit again, which sends a new create request. The
     * onSuccess and onFailure callbacks passed in are not called here.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createDeposit()
    }

    override fun otpScreenshot(bitmap: Bitmap?) {
        super.otpScreenshot(bitmap)
    }

    /**
     * Raises amounts below the offer minimum. For example, with a minimum of 10000, an input of
     * 5000 becomes 10000. The clamped amount is stored, validated and sent for recalculation.
     */
    fun onAmountChange(amount: ProductBalance) {
        viewState.value.detail?.let {
            // ProductBalance is ordered through its compareTo; a negative result means the input
            // is below the minimum.
            val newAmount = if ((amount compareTo it.offer.depositMinAmount) < 0) it.offer.depositMinAmount else amount
            updateUiState { state ->
                state.copy(
                    detail = it.copy(offer = it.offer.copy(depositAmount = newAmount)),
                    amountModel = state.amountModel.copy(amount = newAmount)
                )
            }
            checkIfAmountValid()
            checkOpenDepositButtonIsEnable()
            calculateDepositOffer(amount = newAmount)
        }
    }

    fun openPdf(pdfUrl: String) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(pdfUrl))
    }

    private fun navigateToAdditionalConditions(
        conditions: List<ConditionModel>,
        isCapitalizeEnabled: Boolean
    ) {
        // The conditions are passed as a new ArrayList built from the list, along with the current
        // capitalisation flag.
        navigation.globalRouter.navigateTo(
            Screen.DepositAdditionalConditionsScreen(
                ArrayList(conditions), isCapitalizeEnabled
            )
        )
    }

    internal fun checkIfAmountValid(){
        updateUiState { state ->
            state.copy(amountModel = state.amountModel.copy(amountError = getAmountError()))
        }
    }

    /**
     * The button is enabled exactly when no amount error is stored; nothing else is checked here.
     */
    internal fun checkOpenDepositButtonIsEnable() {
        updateUiState { state ->
            state.copy(
                buttonState = state.buttonState.copy(
                    isEnabled = viewState.value.amountModel.amountError == null
                )
            )
        }
    }

    /**
     * Returns an error only when a source with a known balance is selected and that balance is
     * below the requested amount. For example, a balance of 5000 against 10000 gives the error.
     * Only the amount fields are compared, and a missing source or balance gives no error.
     */
    private fun getAmountError(): TextData? {
        return if (viewState.value.selectedSource != null && viewState.value.selectedSource?.productBalance != null &&
            viewState.value.selectedSource?.productBalance!!.amount < viewState.value.amountModel.amount.amount
        ) {
            TextData.set(R.string.qr_pay_card_balance_error)
        } else {
            null
        }
    }

    internal fun sendDialogError(msg: TextData) {
        // Wraps the message in a dialog with an error title and sends it as a one-shot event.
        sendEvent(UiEvents.Dialog(DialogData.get(msg).setErrorTitle()))
    }

    fun initAdditionData(amount: Int, term: Int) {
        this.amount = amount
        this.term = term
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    fun onAdditionConditions() {
        viewState.value.detail?.let {
            navigateToAdditionalConditions(it.info.additionalConditions, it.offer.isCapitalizeEnabled)
        }
    }

    /**
     * The fee hint is cleared on every selection change.
     */
    internal fun setSelectedSource(product: ProductModel.Product, needValidation: Boolean = true) {
        updateUiState { state ->
            state.copy(
                selectedSource = product,
                amountModel = state.amountModel.copy(amountError = getAmountError(), feeHint = null)
            )
        }
        if (needValidation) {
            checkIfAmountValid()
            checkOpenDepositButtonIsEnable()
        }
    }

    /**
     * Applies the transform to the current value and writes the result. It is a separate read and
     * write rather than a single atomic update.
     */
    internal fun updateUiState(newState: (DepositOfferViewState) -> DepositOfferViewState) {
        _viewState.set(newState(viewState.value))
    }

    internal fun sendEvent(event: UiEvents) {
        // tryEmit never suspends; its result is ignored, so an event that does not fit the buffer
        // is dropped silently.
        _eventsState.tryEmit(EventData(event))
    }
}
