/*
 * Drives the screen that creates a ME2ME fast-payment option. It keeps the screen model and a
 * one-shot event in two state flows, and loads the source products as soon as it is built. Loading
 * the products picks a card, which can also set contractId, and then starts watching the balance
 * cache so the list and the selected card pick up new balances. createRequest and onResendOtp send
 * the same request from the selected banks and the contractId as they are at call time. So
 * setSelectedBanks and the contract id should be settled before either is called.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_profile_transfers.domain.ProductListMe2MeUseCase
import ru.melsarel.brs2.feature_profile_transfers.domain.TransfersRepository
import ru.melsarel.brs2.feature_profile_transfers.model.EventState
import ru.melsarel.brs2.feature_profile_transfers.model.Me2MeCreateUiModel
import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies
import ru.melsarel.brs2.feature_profile_transfers.navigation.Screen
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentOptionCreateData
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.rest_api.NetworkOTP

class Me2meCreateViewModel @Inject constructor(
    private val repository: TransfersRepository,
    private val navigation: ProfileTransfersNavDependencies,
    private val productListUseCase: ProductListMe2MeUseCase,
    private val balanceCache: BalanceCache
) : ViewModel(), ResendOtpCallback{

    private val _uiDataState: MutableStateFlow<Me2MeCreateUiModel> = MutableStateFlow(Me2MeCreateUiModel())
    val uiDataState: StateFlow<Me2MeCreateUiModel> = _uiDataState.asStateFlow()

    /**
     * Holds only the latest event, and each new event replaces the one before it; the screen reads
     * it through getEventState.
     */
    private val _eventState = MutableStateFlow<EventData<EventState>>(EventData(EventState.None))

    /**
     * Assigned once products load and then rewritten by the balance observer with updated
     * balances; both setProductSelected(position) and the product sheet read it.
     */
    var productListForPayment: List<ProductModel.Product> = emptyList()
        private set

    /**
     * Replaced in full by setSelectedBanks and read by createRequest, onResendOtp and
     * navigateToBanksFragment.
     */
    private val selectedBanks = mutableListOf<BankModel>()
    /**
     * Stays -1 until setContractId runs or a product with a contract id is selected.
     */
    private var contractId: Int = -1
    /**
     * Empty until getTariff succeeds; openTariff passes whatever value is here at that moment.
     */
    private var tariffLink: String = ""

    init {
        // The use case gets the scope before getProductList invokes it.
        productListUseCase.init(viewModelScope)
        getProductList()
    }

    /**
     * On success it builds the rows for the OTP dialog, clears loading and emits the dialog; on
     * failure it clears loading and shows an error dialog instead.
     */
    fun createRequest() {
        updateUi { uiModel -> uiModel.copy(isLoading = true) }
        viewModelScope.launch {
            repository.createFastPaymentOption(
                FastPaymentOptionCreateData(
                    actionType = "ME2ME",
                    isEnable = true,
                    contractId = contractId,
                    bankList = selectedBanks.map { bank -> bank.id })
            ).isSuccess { otp ->
                val operationItems = mutableListOf<OperationInfo>()
                // Adds one row per selected bank, in list order, and a bank with no image falls
                // back to the default bank drawable.
                selectedBanks.forEach {
                    operationItems.add(
                        OperationInfo.ItemWithIcon(
                            title = it.name.toTextData(),
                            imageUrl = it.image?.toImageData() ?: ImageData.set(R.drawable.ic_bank_default)
                        )
                    )
                }
                // The payment-system logo is added after the bank rows, so it is always the last
                // row.
                operationItems.add(OperationInfo.ItemSbpLogo)
                updateUi { uiModel -> uiModel.copy(isLoading = false) }
                setEvent(
                    EventState.OtpDialog(
                        otp = OtpData(
                            url = NetworkOTP.FAST_PAYMENT_OPTION,
                            otp = otp,
                            title = TextData.set(R.string.me2me_create_success_title),
                            operations = operationItems
                        )
                    )
                )
            }.isFailure {error->
                updateUi { uiModel -> uiModel.copy(isLoading = false) }
                // A null error string falls back to the generic failure message inside
                // setDialogError.
                setDialogError(error.errorStr)
            }
        }
    }

    internal fun getEventState(): StateFlow<EventData<EventState>> = _eventState.asStateFlow()

    /**
     * Uses contractId as it is now; a null result stores an empty link, and a failure leaves the
     * previous link in place.
     */
    fun getTariff(){
        viewModelScope.launch {
            repository.getTariff(contractId).isSuccess {
                tariffLink = it?.link ?: ""
            }
        }
    }

    /**
     * Always opens the bank screen with isServiceConnected false and the current selection.
     */
    fun navigateToBanksFragment(){
        navigation.globalRouter.navigateTo(
            Screen.Me2meBanksScreen(
                contractId = contractId,
                isServiceConnected = false,
                selectedBanks = selectedBanks
            )
        )
    }

    /**
     * Repeats the request that createRequest sends, but reports only through the callbacks and
     * leaves the loading flag and events untouched.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        viewModelScope.launch {
            repository.createFastPaymentOption(
                FastPaymentOptionCreateData(
                actionType = "ME2ME",
                isEnable = true,
                contractId = contractId,
                bankList = selectedBanks.map { bank -> bank.id })
            ).isSuccess {
                onSuccess(it)
            }.isFailure {
                onFailure(it)
            }
        }
    }

    fun openTariff() {
        navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(tariffLink, true))
    }

    /**
     * The sheet gets the current product list and selected card, and the caller's listener handles
     * the choice.
     */
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen {
        return navigation.ProductListBottomSheetScreen(
            productListForPayment, uiModel.card, resultListener
        )
    }

    fun setContractId(id: Int){
        contractId = id
    }

    /**
     * clear then addAll replaces the contents; the screen model gets the list as passed in.
     */
    fun setSelectedBanks(list: List<BankModel>){
        selectedBanks.clear()
        selectedBanks.addAll(list)
        updateUi { uiModel -> uiModel.copy(selectedBanks = list) }
    }

    /**
     * Sets source loading, runs the use case, then fills or clears the sources and picks a default
     * card.
     */
    private fun getProductList() {
        viewModelScope.launch {
            updateUi { uiModel -> uiModel.copy(sourcesModel = uiModel.sourcesModel.copy(isLoading = true)) }
            productListUseCase.invoke (Unit){
                var initProductList = listOf<ProductModel.Product>()
                // On failure initProductList stays empty, so the assignment below empties
                // productListForPayment and no card is selected.
                it.isSuccess { products ->
                    initProductList = products
                    updateUi { uiModel ->
                        uiModel.copy(
                            sourcesModel = uiModel.sourcesModel.copy(
                                sources = products,
                                isLoading = false
                            )
                        )
                    }
                }.isFailure {
                    // Errors here appear as a toast rather than a dialog, and the source loading
                    // flag is cleared after it.
                    setToastError(it.errorStr)
                    updateUi { uiModel -> uiModel.copy(sourcesModel = uiModel.sourcesModel.copy(isLoading = false)) }
                }

                // Runs after both branches, so whatever the result, the list is updated.
                productListForPayment = initProductList
                if (productListForPayment.isNotEmpty()) {
                    // Prefers the product whose contract matches the current contractId, otherwise
                    // the first one. For example, a contractId of 42 set before loading selects
                    // the product with contract 42. In both cases the selection can then overwrite
                    // contractId.
                    productListForPayment.find { product ->
                        product.productId.contractId == this@Me2meCreateViewModel.contractId
                    }?.let { product ->
                        setProductSelected(
                            product
                        )
                    } ?: setProductSelected(
                        productListForPayment.first()
                    )
                    // Balance observation starts only once loaded products are assigned and one is
                    // selected, because it rewrites productListForPayment and the selected card.
                    observeBalanceCache()
                }
            }
        }
    }

    /**
     * Clamps the index into range: with five products, -3 becomes 0 and 7 becomes 4.
     */
    fun setProductSelected(position: Int) {
        val correctPosition = if (position < 0) {
            0
        } else if (position >= productListForPayment.size) {
            productListForPayment.size - 1
        } else {
            position
        }

        // With an empty list the clamp yields 0 or -1, which fails this check and returns without
        // selecting.
        if (correctPosition < 0 || correctPosition >= productListForPayment.size) {
            return
        }

        setProductSelected(productListForPayment[correctPosition])

    }

    /**
     * A product without a contract id keeps the previous contractId unchanged.
     */
    private fun setProductSelected(product: ProductModel.Product) {
        updateUi { uiModel -> uiModel.copy(card = product) }
        // The contract id is converted with toInt before it is stored.
        product.productId.contractId?.let { setContractId(it.toInt()) }
    }

    /**
     * Each balance emission is merged into the product list and the selected card on the IO
     * dispatcher.
     */
    private fun observeBalanceCache() {
        // Applies cached balances to the product list and to the selected card
        balanceCache.balancesFlow
            .onEach { balances ->
                withContext(Dispatchers.IO) {
                    // Takes the card as it is now, so its balance can be patched as the list is
                    // mapped.
                    var selected = uiModel.card
                    // For each product it takes the first cached balance with an equal id;
                    // products without one are kept as they are.
                    productListForPayment = productListForPayment.map { p ->
                        val newBal =
                            balances.find { it?.productId?.equalsId(p.productId) == true }
                        if (newBal == null) {
                            p
                        } else {
                            if (selected?.productId?.equalsId(newBal.productId) == true) {
                                // selected is a var captured by the lambda, so no smart cast
                                // applies; the check on the line above already proves it is
                                // non-null.
                                selected = selected!!.copy(productBalance = newBal.balance)
                            }
                            p.copy(productBalance = newBal.balance)
                        }
                    }
                    // Falls back to the current card when none was selected, and publishes the
                    // rebuilt list as the sources.
                    updateUi {
                        it.copy(
                            card = selected ?: uiModel.card,
                            sourcesModel = uiModel.sourcesModel.copy(sources = productListForPayment)
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The callback defaults to a no-op and is passed to setError on the dialog.
     */
    private fun setDialogError(mess: String?, callback: () -> Unit = {}) {
        setEvent(
            EventState.Dialog(
                DialogData.get(
                    message = mess?.toTextData() ?: TextData.set(R.string.base_failed_message),
                ).setError(callback)
            )
        )
    }

    private fun setToastError(mess: String?) {
        setEvent(
            EventState.Toast(
                mess?.toTextData() ?: TextData.set(R.string.base_failed_message),
            )
        )
    }

    /**
     * Each call wraps the event in a new EventData before storing it.
     */
    private fun setEvent(event: EventState) {
        _eventState.value = EventData(event)
    }

    /**
     * Reads the current value, applies block to it and stores the result.
     */
    private fun updateUi(block: (Me2MeCreateUiModel) -> Me2MeCreateUiModel) {
        val current = _uiDataState.value
        _uiDataState.value = block(current)
    }

    /**
     * Each access reads the flow's current value, not a snapshot.
     */
    private val uiModel: Me2MeCreateUiModel
        get() = _uiDataState.value


    /**
     * The providers are resolved only when create runs, so each call builds the view model with
     * dependencies taken from them at that time.
     */
    class Factory @Inject constructor(
        private val repository: Provider<TransfersRepository>,
        private val navigation: Provider<ProfileTransfersNavDependencies>,
        private val productListUseCase: Provider<ProductListMe2MeUseCase>,
        private val balanceCache: Provider<BalanceCache>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(Me2meCreateViewModel::class.java)) {
                return Me2meCreateViewModel(
                    repository.get(), navigation.get(), productListUseCase.get(), balanceCache.get()
                ) as T
            }
            // Any class not assignable from Me2meCreateViewModel is rejected with this exception.
            throw IllegalStateException("Unknown ViewModel class")
        }
    }
}
