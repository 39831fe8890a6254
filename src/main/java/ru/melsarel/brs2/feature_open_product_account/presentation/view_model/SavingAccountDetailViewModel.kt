/*
 * Runs the screen for opening a savings account. It loads the account offer and the source
 * products that can fund it, opens tariff PDFs, sends the open request, and exposes each result as
 * its own flow for the UI. openAccount and getProductSourceList must run first, because opening,
 * OTP resends and tariff lookup all read the Success values those calls leave in the account and
 * product states. A successful open request emits a one-shot event that leads to OTP document
 * signing, and resends reuse the template id stored when the open button was pressed. Loading,
 * selection and the balance cache observer all rewrite the shared source list.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.view_model

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_open_product_account.R
import ru.melsarel.brs2.feature_open_product_account.domain.CreateAccountUseCase
import ru.melsarel.brs2.feature_open_product_account.domain.GetTariffUseCase
import ru.melsarel.brs2.feature_open_product_account.domain.OpenSavingAccountCreateUseCase
import ru.melsarel.brs2.feature_open_product_account.domain.ProductListUseCase
import ru.melsarel.brs2.feature_open_product_account.domain.RecycleClientProductRequestUseCase
import ru.melsarel.brs2.feature_open_product_account.domain.SavingAccountDetailUseCase
import ru.melsarel.brs2.feature_open_product_account.domain.model.SavingAccountModel
import ru.melsarel.brs2.feature_open_product_account.navigation.OpenProductAccountNavDependencies
import ru.melsarel.brs2.feature_open_product_account.navigation.Screen
import ru.melsarel.brs2.feature_open_product_account.presentation.state.ProductState
import ru.melsarel.brs2.feature_open_product_account.presentation.state.SavingAccountDetailEvents
import ru.melsarel.brs2.feature_open_product_account.presentation.state.TariffState
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestCreateAccount
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestSavingAccountCreate
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.mapper.toAccountFundsDTO
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.product.account.ResultFinishSignDocumentForOpenSavingAccountModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenState
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank
import ru.melsarel.brs2.utils.ui_base.state.isSuccess as isScreenStateSuccess

class SavingAccountDetailViewModel @Inject constructor(
    private val accountDetailUseCase: SavingAccountDetailUseCase,
    private val productSourceUseCase: ProductListUseCase,
    private val createAccountUseCase: CreateAccountUseCase,
    private val openSavingAccountCreateUseCase: OpenSavingAccountCreateUseCase,
    private val getTariffUseCase: GetTariffUseCase,
    private val recycleClientProductRequestUseCase: RecycleClientProductRequestUseCase,
    private val navigation: OpenProductAccountNavDependencies,
    private val balanceCache: BalanceCache
) : ViewModel(), ResendOtpCallback {

    /**
     * Starts Empty rather than Loading. openAccount moves it to Loading and then to Success or
     * Error, and setAmount only acts once it is Success.
     */
    private val _accountState: MutableStateFlow<ScreenState<SavingAccountModel>> = MutableStateFlow(ScreenState.Empty)
    /**
     * Starts Loading. A Success value can carry a null model when the loaded source list is empty,
     * because getProductSourceList takes firstOrNull.
     */
    private val _productState: MutableStateFlow<ProductState> = MutableStateFlow(ProductState.Loading)
    private val _openAccountCreateState = MutableStateFlow<ScreenStateBlank>(ScreenStateBlank.Empty)
    private val _tariffsState = MutableStateFlow(TariffState())

    /**
     * With replay = 3, a collector that subscribes late still gets the three most recent events.
     * The extra buffer of 5 lets up to eight values wait before emit has to suspend for slow
     * collectors.
     */
    private val _eventsState =
        MutableSharedFlow<EventData<SavingAccountDetailEvents>>(replay = 3, extraBufferCapacity = 5)
    val eventsState: SharedFlow<EventData<SavingAccountDetailEvents>> = _eventsState.asSharedFlow()

    /**
     * Cleared and refilled in place, so the bottom sheet built by productListScreen holds the same
     * instance that later updates change.
     */
    private val productSourceList: ArrayList<ProductModel.Product> = arrayListOf()

    /**
     * Set to true by source selection and by setAmount. Nothing in this class sets it back to
     * false.
     */
    var isNeedValidate = false
    /**
     * Kept so that onResendOtp can repeat the request. While it is null, a resend does nothing.
     */
    private var productTemplateId: Int? = null

    /**
     * Each of these use cases is bound to viewModelScope, so their work ends with the ViewModel.
     * onCleared unsubscribes four of them.
     */
    init {
        with(accountDetailUseCase) { init(viewModelScope) }
        with(productSourceUseCase) { init(viewModelScope) }
        with(createAccountUseCase) { init(viewModelScope) }
        with(openSavingAccountCreateUseCase) { init(viewModelScope) }
        with(getTariffUseCase) { init(viewModelScope) }

        // Started from init so that cache updates apply for the whole life of the ViewModel. The
        // collection stops when viewModelScope is cancelled.
        observeBalanceCache()
    }

    override fun onCleared() {
        super.onCleared()
        accountDetailUseCase.unsubscribe()
        productSourceUseCase.unsubscribe()
        createAccountUseCase.unsubscribe()
        openSavingAccountCreateUseCase.unsubscribe()
    }

    /**
     * This and the other pass-through overrides below only forward to the ResendOtpCallback
     * defaults.
     */
    override fun onSuccessVerification(result: Any): Boolean {
        return super.onSuccessVerification(result)
    }

    /**
     * A resend issues a fresh create-account request with the stored template id. The new Otp
     * comes back through onSuccess, and the failure callback goes to createAccount unchanged.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        productTemplateId?.let { createAccount(it, onSuccess, onFailure) }
    }

    override fun onFailureVerification(e: ApiException): Boolean {
        return super.onFailureVerification(e)
    }

    override fun onDestroyOTPVerificationFragment() {
        super.onDestroyOTPVerificationFragment()
    }

    override fun otpScreenshot(bitmap: Bitmap?) {
        super.otpScreenshot(bitmap)
    }

    val accountState: StateFlow<ScreenState<SavingAccountModel>> get() = _accountState.asStateFlow()
    val productState: StateFlow<ProductState> get() = _productState.asStateFlow()
    val openAccountCreateState: MutableStateFlow<ScreenStateBlank> get() = _openAccountCreateState
    fun getProductSourceList() = productSourceList
    val tariffsState: MutableStateFlow<TariffState> get() = _tariffsState

    fun openAccount(id: Int, code: String) {
        // Loading is published before the call so the UI can show progress. The callback later
        // replaces it with Success or Error.
        _accountState.set(ScreenState.Loading)
        accountDetailUseCase.invoke(
            id to code
        ) { result ->
            result
                .isSuccess {
                    _accountState.set(ScreenState.Success(it))
                }
                .isFailure {
                    // A failure without a message produces an Error with an empty string.
                    _accountState.set(ScreenState.Error(it.errorStr ?: ""))
                }
        }
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    fun navigateToSignDocumentOtpVerificationScreen(
        requestKey: String,
        resultKey: String,
        file: File?,
        actionId: Long
    ) {
        navigation.globalRouter.navigateTo(
            navigation.DocumentOtpVerificationScreen(
                requestKey = requestKey,
                resultKey = resultKey,
                documentType = SignDocumentType.SignOpenSavingAccount(file, actionId),
                title = TextData.set(R.string.claim_waiting_signing)
            )
        )
    }

    /**
     * Does nothing unless the offer has loaded successfully with a non-null value, which is then
     * passed to the conditions screen.
     */
    fun onAdditionalConditions() {
        val state = accountState.value
        if (state is ScreenState.Success) {
            state.value?.let {
                navigation.globalRouter.navigateTo(Screen.AdditionalConditionsScreen(it))
            }
        }
    }


    fun onOpenAccountButtonClicked(productTemplateId: Int) {
        // Stored before any check, so a later OTP resend reuses this id even if this attempt
        // reports an error.
        this.productTemplateId = productTemplateId
        _openAccountCreateState.set(ScreenStateBlank.Loading)
        val state = _productState.value
        // Loading is set before this check. If no request is sent, because the state is not
        // Success, the model is null or the product has no balance, the error below is set.
        if (state is ProductState.Success) {
            val product = state.model
            product?.let {
                val balance = it.productBalance
                if (balance != null) {
                    // The amount from the loaded offer wins. The source's balance is sent only
                    // when the offer is not in Success or has no amount. A null balance still
                    // blocks the request here, even when an offer amount exists.
                    openSavingAccountCreateUseCase.invoke(
                        RequestSavingAccountCreate(
                            sourceProduct = product.productId.toDTO(),
                            productTemplateValueId = productTemplateId,
                            // the amount entered for the account (the source's balance only bounds it)
                            amount = ((_accountState.value as? ScreenState.Success<SavingAccountModel>)?.value?.amount ?: balance).toAccountFundsDTO()
                        )
                    ) { res ->
                        res.isSuccess {
                            _openAccountCreateState.set(ScreenStateBlank.Success)
                            // The signing event is built from the result pair: the second element
                            // and the first element's actionId. Replay keeps it available for a
                            // screen that subscribes after the emit.
                            _eventsState.emit(
                                EventData(
                                    SavingAccountDetailEvents.SignDocumentOtpVerification(
                                        it.second,
                                        it.first.actionId
                                    )
                                )
                            )
                        }.isFailure {
                            _openAccountCreateState.set(ScreenStateBlank.Error(it.errorStr.toTextDataFromNull()))
                        }
                    }
                    // Skips the fallback error below. openAccountCreateState stays Loading until
                    // the callback sets Success or Error.
                    return
                }
            }
        }
        _openAccountCreateState.set(ScreenStateBlank.Error("Error: Can`t create account".toTextData()))
    }

    /**
     * Follows the same steps as onOpenAccountButtonClicked, but sends RequestCreateAccount and
     * reports through callbacks instead of state. If the product state is Success, it returns
     * right after the inner checks, so with a null model or balance neither callback runs. Only a
     * non-Success product state sets the error on openAccountCreateState.
     */
    private fun createAccount(
        productTemplateId: Int,
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException) -> Unit
    ) {
        val state = _productState.value
        if (state is ProductState.Success) {
            val product = state.model
            product?.let {
                val balance = it.productBalance
                if (balance != null) {
                    createAccountUseCase.invoke(
                        RequestCreateAccount(
                            sourceId = it.productId.toDTO(),
                            productTemplateId = productTemplateId,
                            amount = ((_accountState.value as? ScreenState.Success<SavingAccountModel>)?.value?.amount ?: balance).toAccountFundsDTO()
                        )
                    ) { res ->
                        res
                            .isSuccess { otp ->
                                onSuccess(otp)
                            }.isFailure {
                                onFailure(it)
                            }
                    }
                }
            }
            return
        }
        _openAccountCreateState.set(ScreenStateBlank.Error("Error: Can`t create account".toTextData()))
    }


    /**
     * Only the success branch is handled, so after a failure the state stays Loading.
     */
    fun getProductSourceList(depositId: Int) {
        _productState.value = ProductState.Loading
        productSourceUseCase.invoke(
            depositId
        ) { result ->
            result
                .isSuccess {
                    // The first source becomes the default selection. An empty list gives
                    // Success(null), which onOpenAccountButtonClicked reports as an error.
                    _productState.set(ProductState.Success(it.firstOrNull()))
                    productSourceList.clear()
                    productSourceList.addAll(it)
                }
        }
    }

    /**
     * position indexes productSourceList directly. A position outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    fun onProductSourceSelected(position: Int) {
        isNeedValidate = true
        _productState.set(ProductState.Success(productSourceList[position]))
    }

    /**
     * The current selection is passed along so the sheet can show it. It is null while the sources
     * have not loaded as Success.
     */
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen {
        return navigation.ProductListBottomSheetScreen(
            products = productSourceList,
            selectedSource = (_productState.value as? ProductState.Success)?.model,
            resultListener = resultListener
        )
    }

    fun setAmount(amount: ProductBalance) {
        isNeedValidate = true
        // The offer is copied with only the amount replaced. When the offer is not in Success the
        // amount is dropped, though isNeedValidate has already been set.
        _accountState.value.isScreenStateSuccess { success ->
            _accountState.set(ScreenState.Success(success.copy(amount = amount)))
        }
    }

    fun toPdfViewerScreen(pdfUrl: String) {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(pdfUrl, true))
    }

    /**
     * No request is made when no source is selected or its productId is null. isLoading is set
     * before the call. A failure resets it and attaches a dialog. A success with a link opens the
     * PDF viewer, and one without a link does nothing more.
     */
    fun showTariffClick() {
        val product = (_productState.value as? ProductState.Success)?.model
        product?.productId?.let {
            _tariffsState.value = _tariffsState.value.copy(isLoading = true)
            getTariffUseCase.invoke(it) { res ->
                res
                    .isSuccess {
                        it.link?.let {
                            toPdfViewerScreen(it)
                        }
                    }
                    .isFailure {
                        // Shows the server's error text when there is one, otherwise a generic
                        // try-later string, under an error title.
                        val dialog = DialogData
                            .get((it.errorStr?.toTextData()
                                ?: R.string.failure_try_action_later.toTextData())).setErrorTitle()
                        _tariffsState.value = _tariffsState.value.copy(
                            isLoading = false, dialog = EventData(dialog)
                        )
                    }
            }
        }
    }

    /**
     * Hands the signing result to the recycle use case and goes straight back to the main screen
     * without waiting for a result.
     */
    fun startRecycleAccountRequest(resultFinishSignDocumentForOpenSavingAccountModel: ResultFinishSignDocumentForOpenSavingAccountModel) {
        recycleClientProductRequestUseCase.invoke(resultFinishSignDocumentForOpenSavingAccountModel)
        navigation.globalRouter.backTo(navigation.MainScreen())
    }


    // Applies cached balances to the source list and to the selected product
    private fun observeBalanceCache() {
        // Each emission switches to the Main dispatcher before it reads and rewrites the source
        // list and the product state.
        balanceCache.balancesFlow.onEach { balances ->
            withContext(Dispatchers.Main) {
                // Without a selected product, nothing is updated, not even the source list.
                var product = (_productState.value as? ProductState.Success)?.model
                    ?: return@withContext

                // Items are matched to cache entries with equalsId. Example: sources A and B, A
                // selected, and the cache holds a balance only for B. B's copy gets the new
                // balance, A is kept as is, and the selection keeps its old balance. An entry for
                // A would update both A in the list and the selected copy.
                val updatedList = productSourceList.map { item ->
                    balances.firstOrNull { it?.productId?.equalsId(item.productId) == true }
                        ?.let { balanceModel ->
                            if (product.productId?.equalsId(balanceModel.productId) == true) {
                                product = product.copy(productBalance = balanceModel.balance)
                            }
                            item.copy(productBalance = balanceModel.balance)
                        } ?: item
                }

                // The list is replaced in place and the selected product is published again. A
                // later open or create request then reads the refreshed balance.
                product.let { modelToUpdate ->
                    productSourceList.clear()
                    productSourceList.addAll(updatedList)
                    _productState.value = ProductState.Success(modelToUpdate)
                }
            }
        }.launchIn(viewModelScope)
    }

}
