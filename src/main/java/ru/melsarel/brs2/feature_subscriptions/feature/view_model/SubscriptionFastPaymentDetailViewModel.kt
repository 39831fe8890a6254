/*
 * Runs the detail screen of one fast-payment subscription. It shows the receiver from the passed
 * params, loads the source products, and lets the user pick a different source. It can then move
 * the subscription to that source after OTP confirmation, or delete the subscription. Screen data
 * lives in a single view-state flow that is always replaced by copying, and one-shot actions such
 * as dialogs go through a separate event flow. Change and delete read the params stored by
 * initViewState and return early without them, while balance updates from the cache are merged
 * into the state for as long as the view model lives.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.view_model

import android.graphics.Bitmap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.model.OtpDialogData
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.AddingViews
import ru.melsarel.brs2.feature_result_info.models.Alignment
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.feature_subscriptions.feature.di.SubscriptionsNavDependencies
import ru.melsarel.brs2.feature_subscriptions.feature.domain.FastPaymentSubscriptionDeleteUseCase
import ru.melsarel.brs2.feature_subscriptions.feature.domain.SubscriptionFastPaymentChangeCreateUseCase
import ru.melsarel.brs2.feature_subscriptions.feature.domain.SubscriptionsFastPaymentProductListUseCase
import ru.melsarel.brs2.feature_subscriptions.feature.model.FastPaymentSubscriptionDelete
import ru.melsarel.brs2.feature_subscriptions.feature.model.SubscriptionFastPaymentDetailParam
import ru.melsarel.brs2.feature_subscriptions.feature.ui.subscriptionSbpDetail.state.SubscriptionFastPaymentDetailUiAction
import ru.melsarel.brs2.feature_subscriptions.feature.ui.subscriptionSbpDetail.state.SubscriptionFastPaymentDetailViewState
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Also acts as the OTP verification callback, so the OTP screen reports success, failure and
 * resend requests back here and those feed into the same state and event flows.
 */
class SubscriptionFastPaymentDetailViewModel @Inject constructor(
    private val navigation: SubscriptionsNavDependencies,
    private val productListUseCase: SubscriptionsFastPaymentProductListUseCase,
    private val subscriptionSbpChangeCreateUseCase: SubscriptionFastPaymentChangeCreateUseCase,
    private val fastPaymentSubscriptionDelete: FastPaymentSubscriptionDeleteUseCase,
    private val balanceCache: BalanceCache,
    val paymentsCache: PaymentsCache,
) : ViewModel(), ResendOtpCallback {

    /**
     * Stays null until initViewState gets non-null params; subscribeChange and
     * onSubscriptionDelete return early while it is null.
     */
    private var params: SubscriptionFastPaymentDetailParam? = null

    private val _viewState = MutableStateFlow(SubscriptionFastPaymentDetailViewState())
    /**
     * Starts with the None action so collectors receive a value before anything happens; each
     * sendEvent replaces the previous action rather than queueing it.
     */
    private val _uiEvents = MutableStateFlow<EventData<SubscriptionFastPaymentDetailUiAction>>(
        EventData(SubscriptionFastPaymentDetailUiAction.None)
    )

    val uiEvents: StateFlow<EventData<SubscriptionFastPaymentDetailUiAction>> get() = _uiEvents.asStateFlow()
    val viewState: StateFlow<SubscriptionFastPaymentDetailViewState> get() = _viewState.asStateFlow()

    /**
     * The transform receives the current state and its result is passed to set, so callers only
     * describe the change, for example it.copy(isDialogProgress = true).
     */
    fun updateUiState(newState: (SubscriptionFastPaymentDetailViewState) -> SubscriptionFastPaymentDetailViewState) =
        _viewState.set(newState(viewState.value))

    fun sendEvent(action: SubscriptionFastPaymentDetailUiAction) {
        _uiEvents.set(EventData(action))
    }

    /**
     * Binds the three use cases to viewModelScope before any of them is invoked, and starts the
     * balance observer at once; emissions that arrive before sources load leave the sources null.
     */
    init {
        productListUseCase.init(viewModelScope)
        subscriptionSbpChangeCreateUseCase.init(viewModelScope)
        fastPaymentSubscriptionDelete.init(viewModelScope)
        observeBalanceCache()
    }

    /**
     * With null params only the default loading error is shown; no product list is requested and
     * change or delete stay inert.
     */
    fun initViewState(params: SubscriptionFastPaymentDetailParam?) {
        if (params == null) {
            updateUiState {
                it.copy(error = TextData.set(R.string.loading_error_default))
            }
            return
        }
        this.params = params
        updateUiState {
            it.copy(
                receiverNameText = params.title,
                toolBarTitle = params.title,
                receiverImage = params.image,
                subscriptionPurposeText = params.subscriptionPurpose,
            )
        }
        // Passes the current contract id so the loaded list can preselect the source the
        // subscription already uses.
        getProductList(params.subscriptionToken, params.id)
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Карусель счетов
    ////////////////////////////////////////////////////////////////////////////////////////////////

    fun onProductSourceSelected(position: Int) {
        // A position outside the loaded list, or a list not loaded yet, is ignored.
        val visibleSource = viewState.value.sourcesModel.sources?.getOrNull(position) ?: return
        onProductSourceSelected(visibleSource)
    }

    private fun onProductSourceSelected(source: ProductModel.Product) {
        updateUiState {
            it.copy(selectedSource = source)
        }
        // Each selection recomputes whether the change button is enabled.
        checkIfChangeButtonIsEnable()
    }

    private fun getProductList(subscriptionToken: String, contractId: Int) {
        updateUiState {
            it.copy(
                sourcesModel = it.sourcesModel.copy(isLoading = true)
            )
        }
        // The loading flag is cleared on both success and failure, so the carousel never stays in
        // loading after a result.
        productListUseCase.invoke(subscriptionToken) { result ->
            result.isSuccess { products ->
                updateUiState {
                    it.copy(
                        sourcesModel = it.sourcesModel.copy(
                            sources = products,
                            isLoading = false
                        )
                    )
                }
                // Prefers the current contract, else the first product. Example: params.id 42 with
                // contract ids [7, 42] selects 42, while [7, 9] selects 7. An empty list selects
                // nothing, and the enabled state is then not recomputed.
                val selectedSource = (products.find { it.productId.contractId == contractId } ?: products.firstOrNull())
                selectedSource?.let { this@SubscriptionFastPaymentDetailViewModel.onProductSourceSelected(it) }
            }.isFailure { exception ->
                updateUiState {
                    // A failure without errorStr sets error to null, so no error text is shown.
                    it.copy(
                        error = exception.errorStr?.toTextData(),
                        sourcesModel = it.sourcesModel.copy(isLoading = false)
                    )
                }
            }
        }
    }

    /**
     * Returns null until the product list has loaded; the sheet gets the list and the current
     * selection.
     */
    fun productListScreen(resultListener: (requestKey: String, bundleKey: String) -> Unit): BottomSheetScreen? = viewState.value.sourcesModel.sources?.let {
        navigation.ProductListBottomSheetScreen(it, viewState.value.selectedSource, resultListener)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Подписка
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun checkIfChangeButtonIsEnable() {
        // Enabled only when a source is selected and its contract differs from the subscription's
        // current one. Example: params.id 42 with selection 42 gives false, and selection 7 gives
        // true.
        updateUiState {
            it.copy(
                actionButtonIsEnable = viewState.value.selectedSource != null &&
                    (viewState.value.selectedSource?.productId?.contractId != params?.id)
            )
        }
    }

    // Applies fresh balances to the listed sources and to the selected one
    private fun observeBalanceCache() {
        balanceCache.balancesFlow.onEach { balances ->
            withContext(Dispatchers.IO) {
                var selectedSource = viewState.value.selectedSource
                // For every listed source, the first balance with an equal product id is copied
                // into it; sources without a match are kept as they are.
                val updatedSources = viewState.value.sourcesModel.sources?.map { source ->
                    val balance = balances.firstOrNull { it?.productId?.equalsId(source.productId) == true }
                    balance?.let {
                        // The selected source gets the new balance only when it equals this
                        // balance's product, so a selection missing from the list keeps its old
                        // balance.
                        selectedSource = selectedSource.takeIf { it?.productId?.equalsId(balance.productId) == true }?.copy(
                            productBalance = balance.balance
                        ) ?: selectedSource
                        source.copy(
                            productBalance = balance.balance
                        )
                    } ?: source
                }
                updateUiState {
                    // When no sources are loaded, updatedSources is null and the existing list is
                    // kept.
                    it.copy(sourcesModel = it.sourcesModel.copy(sources = updatedSources ?: it.sourcesModel.sources), selectedSource = selectedSource)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The success branch hides progress and opens the OTP dialog for the returned Otp. The failure
     * branch hides progress and shows the server's error text, or a generic retry-later message
     * when there is none.
     */
    fun onSubscriptionChange() {
        updateUiState {
            it.copy(isDialogProgress = true)
        }
        subscribeChange(
            { otp ->
                updateUiState {
                    it.copy(isDialogProgress = false)
                }
                sendEvent(SubscriptionFastPaymentDetailUiAction.OtpDialog(constructOtpData(otp)))
            },
            { exception ->
                updateUiState {
                    it.copy(isDialogProgress = false)
                }
                sendEvent(
                    SubscriptionFastPaymentDetailUiAction.Dialog(
                        DialogData.get(exception?.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData())
                            .setErrorTitle()
                    )
                )
            }
        )
    }

    fun onSubscriptionDelete() {
        // Deletion needs both the token and payloadQrc; if either is missing, nothing happens and
        // no progress is shown.
        val subscriptionToken = params?.subscriptionToken ?: return
        val payloadQrc = params?.payloadQrc ?: return
        updateUiState {
            it.copy(isDialogProgress = true)
        }
        fastPaymentSubscriptionDelete.invoke(FastPaymentSubscriptionDeleteUseCase.Params(
            subscriptionToken, payloadQrc)
        ){ result ->
            result.isSuccess { deleted ->
                updateUiState { it.copy(isDialogProgress = false) }
                // This refresh runs in its own scope, which is not tied to the view model, so it
                // can outlive the screen; the result dialog is sent without waiting for it.
                CoroutineScope(Dispatchers.IO).launch {
                    paymentsCache.getfastPaymentSubscriptions()
                }
                sendEvent(SubscriptionFastPaymentDetailUiAction.ResultDialog(cancelSubscriptionSuccessDialog(deleted)))
            }.isFailure { exception ->
                updateUiState { it.copy(isDialogProgress = false) }
                sendEvent(
                    SubscriptionFastPaymentDetailUiAction.Dialog(
                        DialogData.get(exception.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData())
                            .setErrorTitle()
                    )
                )
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // OTP
    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onSuccessVerification(data: Any): Boolean {
        // Refreshes the subscription list and, in the background, only the selected source's
        // balance, while the success dialog is sent straight away.
        CoroutineScope(Dispatchers.IO).launch {
            paymentsCache.getfastPaymentSubscriptions()
            balanceCache.refreshBalancesByProductsId(
                products = listOfNotNull(viewState.value.selectedSource?.productId)
            )
        }
        sendEvent(SubscriptionFastPaymentDetailUiAction.ResultDialog(subscriptionSuccessDialog()))
        return false
    }

    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        // Resending repeats the change request with whatever source is selected at that moment,
        // and routes the new Otp or error to the OTP screen's own callbacks.
        subscribeChange(onSuccess, onFailure)
    }

    override fun onFailureVerification(exception: ApiException): Boolean {
        // Every verification failure shows the same failure dialog, whatever the exception says.
        sendEvent(SubscriptionFastPaymentDetailUiAction.ResultDialog(subscriptionFailureDialog()))
        return false
    }

    /**
     * Only delegates to the interface's default behaviour.
     */
    override fun onDestroyOTPVerificationFragment() {
        super.onDestroyOTPVerificationFragment()
    }

    /**
     * Only delegates to the interface's default behaviour.
     */
    override fun otpScreenshot(bitmap: Bitmap?) {
        super.otpScreenshot(bitmap)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Private
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun navigateToMainScreen() {
        // Returns to the main screen in the back stack rather than pushing a new screen.
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    private fun subscribeChange(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        // The token comes from params, but the new contract comes from the current selection, so a
        // change can only target a source chosen in the carousel.
        val subscriptionToken = params?.subscriptionToken ?: return
        val contractId = viewState.value.selectedSource?.productId?.contractId ?: return
        updateUiState {
            it.copy(
                isDialogProgress = true
            )
        }
        subscriptionSbpChangeCreateUseCase.invoke(
            SubscriptionFastPaymentChangeCreateUseCase.Params(
                newContractId = contractId,
                subscriptionToken = subscriptionToken
            )
        ) {
            // Results are only forwarded; hiding progress is up to the callbacks the caller passes
            // in.
            it.isSuccess { otp -> onSuccess(otp) }.isFailure { e -> onFailure(e) }
        }
    }

    /**
     * Both close and main-button actions leave for the main screen, so after a successful change
     * the user never comes back to this detail screen.
     */
    private fun subscriptionSuccessDialog(): ResultInfoLayoutBuilder {
        val builder =
            ResultInfoLayout.Builder().setStandardResultSuccessInfo(
                onCloseAction = { navigateToMainScreen() },
                onMainButtonAction = { navigateToMainScreen() },
            ).apply {
                setResultName(NameResult.Info)
                setTitle(TextData.empty)
                setSubtitle(TextData.set(R.string.subscription_sbp_change_success_text))
                addView(AddingViews.SBPLogo)
            }
        return builder
    }
    /**
     * Shows the receiver image and name taken from the view state that initViewState filled, and
     * dismissing the dialog navigates to the main screen.
     */
    private fun subscriptionFailureDialog(): ResultInfoLayoutBuilder {
        val builder = ResultInfoLayout.Builder()
        builder.setDismissListener { navigateToMainScreen() }
        builder.setErrorResultInfo()
        builder.setResultName(NameResult.Info)
        builder.setTitle(TextData.empty)
        builder.setSubtitle(TextData.set(R.string.account_link_canceled))
        builder.addView(
            addingView = AddingViews.DescriptionWithImage(
                image = viewState.value.receiverImage,
                description = viewState.value.receiverNameText,
                gravity = Alignment.Center,
            )
        )
        builder.addView(
            addingView = AddingViews.SBPLogo
        )
        return builder
    }
    /**
     * Points the OTP dialog at the subscription-change confirmation endpoint; no operations are
     * listed and the base operation type is used.
     */
    private fun constructOtpData(
        otp: Otp
    ) = OtpDialogData(
        url = NetworkOTP.CONFIRM_SUBSCRIPTION_SBP_CHANGE,
        otp = otp,
        operations = emptyList(),
        type = OperationType.Base,
    )
    /**
     * Unlike the change dialog, it takes the receiver image and name from the deletion response,
     * not from the view state.
     */
    fun cancelSubscriptionSuccessDialog(modelDelete: FastPaymentSubscriptionDelete): ResultInfoLayoutBuilder {
        return ResultInfoLayout.Builder().setStandardResultSuccessInfo(
            onCloseAction = { navigateToMainScreen() },
            onMainButtonAction = { navigateToMainScreen() },
        ).apply {
            setResultName(NameResult.Info)
            setTitle(TextData.empty)
            setSubtitle(TextData.set(R.string.subscription_sbp_cancel_success_text))
            addView(
                addingView = AddingViews.DescriptionWithImage(
                    image = modelDelete.image, description = modelDelete.receiverName, gravity = Alignment.Center,
                )
            )
            addView(AddingViews.SBPLogo)
        }
    }
}
