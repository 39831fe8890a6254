/*
 * Drives the screen that links a payment card to an sbpay token intent, with an OTP confirmation
 * step. On creation it loads the fast-payment state, builds the payable card list with cached
 * balances, selects the first card, and then keeps balances current from the balance cache flow;
 * it also fetches the conditions link for the PDF viewer. The screen has to call setTokenIntentId
 * before createSbpayRequest, because that id goes into the request and into the failed redirect.
 * The returned Otp opens an OTP dialog, which calls back through ShowCustomResultDialogCallback to
 * confirm or resend. Outcomes are sent as Redirect events carrying sbpay URIs that end in success
 * or failed.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toProduct
import ru.melsarel.brs2.feature_profile_transfers.domain.ConfirmSbpayAccountSelectionUseCase
import ru.melsarel.brs2.feature_profile_transfers.domain.CreateSbpayAccountSelectionUseCase
import ru.melsarel.brs2.feature_profile_transfers.domain.GetFastPaymentStateUseCase
import ru.melsarel.brs2.feature_profile_transfers.domain.GetSbpayConditionsLink
import ru.melsarel.brs2.feature_profile_transfers.model.SbpayEvents
import ru.melsarel.brs2.feature_profile_transfers.model.SbpayViewState
import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies
import ru.melsarel.brs2.feature_profile_transfers.navigation.Screen
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel

/**
 * State and one-off events are exposed through BaseStateViewModel; this class also serves as the
 * OTP dialog's result callback.
 */
class SbpayConnectViewModel @Inject constructor(
    private val navigation: ProfileTransfersNavDependencies,
    private val getFastPaymentStateUseCase: GetFastPaymentStateUseCase,
    private val createSbpayAccountSelectionUseCase: CreateSbpayAccountSelectionUseCase,
    private val confirmSbpayAccountSelectionUseCase: ConfirmSbpayAccountSelectionUseCase,
    private val getSbpayConditionsLink: GetSbpayConditionsLink,
    private val balanceCache: BalanceCache
) : BaseStateViewModel<SbpayViewState, SbpayEvents>(), ShowCustomResultDialogCallback {

    override val _viewState: MutableStateFlow<SbpayViewState> = MutableStateFlow(SbpayViewState())

    /**
     * Buffers up to five events beyond the collectors' pace; with no replay, events emitted while
     * nothing collects are not kept for later subscribers.
     */
    override val _eventsState: MutableSharedFlow<EventData<SbpayEvents>> =
        MutableSharedFlow(extraBufferCapacity = 5)

    /**
     * Stays empty until setTokenIntentId is called; it is used both in the create request and in
     * the failed redirect URI.
     */
    private var tokenIntentId = ""

    /**
     * Replaced as a whole list, never mutated in place; productListScreen and observeBalanceCache
     * read it through productListForPayment.
     */
    private var _productListForPayment: List<ProductModel.Product> = emptyList()
    val productListForPayment: List<ProductModel.Product>
        get() = _productListForPayment

    /**
     * Stays empty until the conditions request succeeds, so openLink before then passes an empty
     * link.
     */
    private var conditionsLink = ""

    init {
        // Each use case is bound to viewModelScope before any invoke, so their work is cancelled
        // when the view model is cleared; the two loads below rely on this order.
        getFastPaymentStateUseCase.init(viewModelScope)
        createSbpayAccountSelectionUseCase.init(viewModelScope)
        confirmSbpayAccountSelectionUseCase.init(viewModelScope)
        getSbpayConditionsLink.init(viewModelScope)
        getFastPaymentState()
        getConditionsLink()
    }

    /**
     * Gives the bottom sheet the current product list and selected card; resultListener is passed
     * through unchanged.
     */
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen {
        return navigation.ProductListBottomSheetScreen(
            productListForPayment,
            viewStateValue.card,
            resultListener
        )
    }

    private fun confirmSbpayRequest(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        // Sends the OTP id and number; on success it redirects with the value the server returned
        // (empty if null) and then calls onSuccess.
        confirmSbpayAccountSelectionUseCase.invoke(
            ConfirmSbpayAccountSelectionUseCase.Params(
                otpModel.otpId,
                otpModel.otpNumber
            )
        ) { data ->
            data.isSuccess {
                sendSbpaySuccessIntent(it ?: "")
                onSuccess()
            }.isFailure {
                // Only OTP errors go back to onFailure so the OTP dialog can react; any other
                // error ends the flow with a failed redirect and onFailure is not called.
                if (it.code != ApiException.CodeType.OtpError.code) {
                    sendSbpayFailedIntent()
                } else onFailure(it)
            }
        }
    }

    private fun getConditionsLink() {
        // A failed response leaves conditionsLink unchanged; a null result sets it to empty.
        getSbpayConditionsLink.invoke(Unit) {
            conditionsLink = it.result ?: ""
        }
    }

    private fun getFastPaymentState() {
        viewModelScope.launch {
            // Marks both the whole screen and the sources block as loading before the request;
            // both paths below clear the flags.
            updateViewStateSync {
                it.copy(
                    sourcesModel = viewStateValue.sourcesModel.copy(isLoading = true),
                    isLoading = true
                )
            }
            getFastPaymentStateUseCase.invoke(Unit) { result ->
                result.isSuccess {
                    val list = getProductList(it)
                    updateViewStateSync { state ->
                        state.copy(
                            sourcesModel = viewStateValue.sourcesModel.copy(
                                sources = list,
                                isLoading = false
                            ),
                            isLoading = false,
                            isSbpActivated = it.isActivated
                        )
                    }
                    // Stored after the state update; observeBalanceCache maps over this list, so
                    // it must be set before subscribing.
                    _productListForPayment = list
                    // Preselects the first card; an empty list leaves the card in state as it was.
                    list.firstOrNull()?.let {
                        setProductSelected(it)
                    }
                    // If fast payments are not activated, the dialog's confirm action replaces the
                    // current screen with the transfers screen.
                    if (!it.isActivated) sendEvent(
                        SbpayEvents.Dialog(
                            DialogData(
                                R.string.info.toTextData(),
                                R.string.sbpay_not_activated_error.toTextData(),
                                null,
                                {},
                                R.string.fine.toTextData(),
                                { openProfileTransfersScreen() },
                                true
                            )
                        )
                    )
                    // The balance subscription starts only after a successful load, so on failure
                    // balances are never observed; getFastPaymentState runs once from init, so
                    // this subscribes once.
                    observeBalanceCache()
                }.isFailure {
                    // A null errorStr falls back to the generic failure message in setDialogError.
                    setDialogError(it.errorStr)
                    // Keeps whatever sources were already in state and only clears the loading
                    // flags.
                    updateViewStateSync { state ->
                        state.copy(
                            sourcesModel = viewStateValue.sourcesModel.copy(
                                sources = viewStateValue.sourcesModel.sources,
                                isLoading = false
                            ),
                            isLoading = false
                        )
                    }
                }
            }
        }
    }

    /**
     * Converts each available card to a Product and sets its productBalance from the cache, or
     * null when the cache has no entry; card order is preserved.
     */
    private suspend fun getProductList(fastPaymentModel: FastPaymentModel): List<ProductModel.Product> {
        val list = ArrayList<ProductModel.Product>()
        ArrayList(fastPaymentModel.availableCards.map { it.toProduct() }).forEach { card ->
            balanceCache.getBalanceByProductIdCache(card.productId).also {
                card.productBalance = it?.balance
                list.add(card)
            }
        }
        return list
    }

    // Applies fresh cached balances to the product list and the selected card
    private fun observeBalanceCache() {
        // For each emission, every product takes the balance of the first entry whose productId
        // matches by equalsId; products without a match stay as they are.
        balanceCache.balancesFlow.onEach { balances ->
            withContext(Dispatchers.IO) {
                var selectedCard = viewStateValue.card
                val newList = productListForPayment.map { product ->
                    balances.firstOrNull { balance ->
                        balance?.productId?.equalsId(product.productId) == true
                    }?.let { balance ->
                        if (selectedCard?.productId?.equalsId(balance.productId) == true) {
                            // The selected card is updated only when its id matches this balance,
                            // so its amount stays in step with the list shown.
                            selectedCard = selectedCard?.copy(productBalance = balance.balance)
                        }
                        product.copy(productBalance = balance.balance)
                    } ?: product
                }
                _productListForPayment = newList
                // Leaves the sources loading flag as it was; a null selectedCard keeps the card
                // already in state.
                updateViewStateSync { state ->
                    state.copy(
                        card = selectedCard ?: viewStateValue.card,
                        sourcesModel = viewStateValue.sourcesModel.copy(
                            sources = newList,
                            isLoading = viewStateValue.sourcesModel.isLoading
                        )
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun openProfileTransfersScreen() {
        navigation.globalRouter.replaceScreen(Screen.TransfersScreen())
    }

    private fun sendSbpayFailedIntent() {
        val intent = "sbpay://tokenIntent/$tokenIntentId/failed"
        sendEvent(SbpayEvents.Redirect(intent))
    }

    private fun sendSbpaySuccessIntent(tokenIntentChallengeValue: String) {
        // Uses the value returned by the confirm call, not tokenIntentId.
        val intent = "sbpay://tokenIntent/$tokenIntentChallengeValue/success"
        sendEvent(SbpayEvents.Redirect(intent))
    }

    private fun setDialogError(msg: String?, action: () -> Unit = {}) {
        val textData = msg?.toTextData() ?: TextData.set(R.string.base_failed_message)
        // The action runs from the error dialog; it defaults to doing nothing.
        val dialogData = DialogData.get(textData).setError(action)
        sendEvent(SbpayEvents.Dialog(dialogData))
    }

    private fun setProductSelected(product: ProductModel.Product) {
        updateViewStateSync { it.copy(card = product) }
    }

    private fun setToastError(msg: String?) {
        val textData = msg?.toTextData() ?: TextData.set(R.string.base_failed_message)
        sendEvent(SbpayEvents.Toast(textData))
    }

    fun createSbpayRequest() {
        // Shows loading for the create call. On success it opens the OTP dialog for SBPAY_CONFIRM
        // with the returned Otp; both paths clear loading first.
        updateViewStateSync { it.copy(isLoading = true) }
        createSbpayRequest({
            updateViewStateSync { it.copy(isLoading = false) }
            sendEvent(SbpayEvents.OtpDialog(OtpData(NetworkOTP.SBPAY_CONFIRM, it, null, null, null, listOf(), true)))
        }, {
            updateViewStateSync { it.copy(isLoading = false) }
            setDialogError(it?.errorStr)
        })
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    fun onCancelClicked() {
        sendSbpayFailedIntent()
    }

    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        // Resending reuses the create call with the OTP dialog's own callbacks, so no loading flag
        // is set and no new dialog event is sent.
        createSbpayRequest(onSuccess, onFailure)
    }

    fun openLink() {
        // Opens the conditions PDF with whatever link has been loaded so far.
        navigation.globalRouter.navigateTo(
            navigation.PdfViewerScreen(
                conditionsLink,
                true
            )
        )
    }

    fun setTokenIntentId(id: String) {
        tokenIntentId = id
    }

    override fun showCustomResultDialog(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        // The OTP dialog hands back the entered code here; confirmation and its result handling
        // live in confirmSbpayRequest.
        confirmSbpayRequest(otpModel, onSuccess, onFailure)
    }

    fun setProductSelected(position: Int) {
        // Indexes the sources currently in state; a null list or an out-of-range position is
        // ignored.
        viewState.value.sourcesModel.sources?.getOrNull(position)?.let {
            setProductSelected(it)
        }
    }

    private fun createSbpayRequest(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        // Falls back to -1 when no card is selected or the card has no contractId.
        val id = viewStateValue.card?.productId?.contractId ?: -1
        createSbpayAccountSelectionUseCase.invoke(
            CreateSbpayAccountSelectionUseCase.Params(
                id,
                tokenIntentId
            )
        ) { result ->
            result.isSuccess { onSuccess(it) }.isFailure { onFailure(it) }
        }
    }

    /**
     * Providers are resolved on each create call, so every created view model gets what each
     * provider returns at that time.
     */
    class Factory @Inject constructor(
        private val navigation: Provider<ProfileTransfersNavDependencies>,
        private val productListUseCase: Provider<GetFastPaymentStateUseCase>,
        private val createSbpayAccountSelectionUseCase: Provider<CreateSbpayAccountSelectionUseCase>,
        private val confirmSbpayAccountSelectionUseCase: Provider<ConfirmSbpayAccountSelectionUseCase>,
        private val getSbpayConditionsLink: Provider<GetSbpayConditionsLink>,
        private val balanceCache: Provider<BalanceCache>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts only classes assignable from SbpayConnectViewModel; any other class throws
            // IllegalStateException. The cast to T is unchecked.
            return if (modelClass.isAssignableFrom(SbpayConnectViewModel::class.java))
                SbpayConnectViewModel(
                    navigation = navigation.get(),
                    getFastPaymentStateUseCase = productListUseCase.get(),
                    createSbpayAccountSelectionUseCase = createSbpayAccountSelectionUseCase.get(),
                    confirmSbpayAccountSelectionUseCase = confirmSbpayAccountSelectionUseCase.get(),
                    getSbpayConditionsLink = getSbpayConditionsLink.get(),
                    balanceCache = balanceCache.get()
                ) as T else throw IllegalStateException("Unknown ViewModel class")
        }
    }

}
