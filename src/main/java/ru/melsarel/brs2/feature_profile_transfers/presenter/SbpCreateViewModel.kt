/*
 * Keeps one selected payment product from a list of CardSbpModel items and starts an OTP request,
 * for either activation or a card, depending on whether the service is already connected.
 * setArguments must run first. getBalanceForCards then loads balances and picks the starting
 * product, and each balanceCache emission patches those balances again. buttonConnectClicked and
 * onResendOtp both pick the repository call from serviceConnected and send selectedContractId.
 * otpState carries the resulting OtpData to the UI, and otpVerificationState reports a successful
 * verification.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import android.graphics.Bitmap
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
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_profile_transfers.R
import ru.melsarel.brs2.feature_profile_transfers.domain.TransfersRepository
import ru.melsarel.brs2.feature_profile_transfers.model.toProduct
import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.CardSbpModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.ui_base.state.ScreenState
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateShort

internal class SbpCreateViewModel @Inject constructor(
    private val repository: TransfersRepository,
    private val navigation: ProfileTransfersNavDependencies,
    private val balanceCache: BalanceCache
) : ViewModel(), ResendOtpCallback {

    /**
     * Holds the single selected product, not the list. productListScreen and the balance observer
     * both rely on it being Success.
     */
    private val _cardListState = MutableStateFlow<ScreenState<ProductModel.Product>>(ScreenState.Empty)
    val cardListState = _cardListState.asStateFlow()

    /**
     * Success is replaced by Empty as soon as it is set, so each OtpData is delivered as a
     * one-time event.
     */
    private val _otpState = MutableStateFlow<ScreenState<OtpData>>(ScreenState.Empty)
    val otpState = _otpState.asStateFlow()
    /**
     * Only onSuccessVerification writes this, and it always writes Data(true).
     */
    private val _otpVerificationState = MutableStateFlow<ScreenStateShort<Boolean>>(ScreenStateShort.Empty)
    val otpVerificationState: StateFlow<ScreenStateShort<Boolean>> = _otpVerificationState.asStateFlow()

    /**
     * Replaced on every balance cache emission. getBalanceForCards changes its items' balances in
     * place.
     */
    var productListForPayment: List<ProductModel.Product> = listOf()
        private set
    /**
     * -1 means no contract is known. Both setArguments and every product selection overwrite it,
     * and the OTP requests send it as is.
     */
    private var selectedContractId = -1
    /**
     * Chooses between the card request, when true, and the activation request, when false.
     */
    private var serviceConnected: Boolean = false

    /**
     * Must be called before getBalanceForCards, which otherwise finds an empty list and selects
     * nothing.
     */
    fun setArguments(
        list: List<CardSbpModel>,
        isConnected: Boolean,
        contractId: Int
    ) {
        this.productListForPayment = list.map { it.toProduct() }
        this.serviceConnected = isConnected
        this.selectedContractId = contractId
    }

    /**
     * Example with three products: -1 becomes 0 and 5 becomes 2. With an empty list the clamp
     * gives -1, which is outside indices, so an Error with an empty message is emitted.
     */
    fun setProductSelected(cardPosition: Int) {
        // Clamp the position into the list bounds before selecting
        var productPosition = cardPosition
        if (productPosition < 0) {
            productPosition = 0
        } else if (productPosition >= productListForPayment.size) {
            productPosition = productListForPayment.size - 1
        }
        if (productPosition in productListForPayment.indices) {
            setProductSelected(productListForPayment[productPosition])
        } else {
            _cardListState.value = ScreenState.Error("")
        }
    }

    /**
     * Runs after the state flows above are created, because the collector reads _cardListState.
     */
    init {
        observeBalanceCache()
    }

    private fun observeBalanceCache() {
        // Does nothing on an emission while no product is selected. Otherwise it rebuilds the list
        // with matching balances and selects the selected product again with its new balance.
        balanceCache.balancesFlow.onEach { balanceList ->
            withContext(Dispatchers.IO) {
                var newSelectedProduct: ProductModel.Product =
                    (_cardListState.value as? ScreenState.Success)?.value ?: return@withContext

                val newList = productListForPayment.map { product ->
                    val balanceValue = balanceList.filterNotNull().find { it.productId.equalsId(product.productId) }
                    if (balanceValue != null) {
                        // A copy is made for every matching balance, but it is kept only when the
                        // balance belongs to the selected product. Example: with B selected, A's
                        // balance gives a copy that is discarded, while B's balance replaces
                        // newSelectedProduct.
                        newSelectedProduct.copy(productBalance = balanceValue.balance).let {
                            if (it.productId.equalsId(balanceValue.productId))
                                newSelectedProduct = it
                        }
                        product.copy(productBalance = balanceValue.balance)
                    } else product
                }
                productListForPayment = newList
                // Runs even when no balance matched. It emits Success again and resets
                // selectedContractId from the product.
                newSelectedProduct.let {
                    setProductSelected(it)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun setProductSelected(product: ProductModel.Product) {
        _cardListState.value = ScreenState.Success(product)
        selectedContractId = product.productId.contractId ?: -1
    }

    private fun setProductSelectedLoading() {
        _cardListState.value = ScreenState.Loading
    }

    /**
     * Emits Loading, then fetches balances one product at a time. A failed fetch leaves that
     * product's balance unchanged.
     */
    fun getBalanceForCards() {
        viewModelScope.launch {
            setProductSelectedLoading()
            productListForPayment.forEach { product ->
                val balance = repository.getProductBalance(product.productId)
                balance.isSuccess {
                    product.productBalance = it
                }
            }
            // When connected, the product whose contract matches is chosen, and if none matches no
            // selection is made. Otherwise the favorite is chosen, and indexOfFirst returns -1
            // when there is none, which the clamp turns into the first product.
            if (serviceConnected && selectedContractId != -1) {
                val productPosition = productListForPayment.indexOfFirst { it.productId.contractId == selectedContractId }

                if (productPosition >= 0) {
                    setProductSelected(productListForPayment[productPosition])
                }
            } else {
                val productPosition = productListForPayment.indexOfFirst { it.favorite }
                setProductSelected(productPosition)
            }
        }
    }

    /**
     * Makes the same activation-or-card choice as buttonConnectClicked and passes the result to
     * the OTP screen's callbacks instead of otpState.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        viewModelScope.launch {
            val result = if (!serviceConnected)
                repository.createFastPaymentActivation(selectedContractId)
            else
                repository.createFastPaymentCard(selectedContractId)

            result.isSuccess {
                onSuccess.invoke(it)
            }.isFailure {
                onFailure.invoke(it)
            }
        }
    }

    fun buttonConnectClicked() {
        if (serviceConnected) {
            createSbpCardRequest()
        } else {
            createSbpActivationRequest()
        }
    }

    /**
     * Loading is set before the coroutine starts, so the UI shows progress at once. A failure
     * without errorStr gives an Error with an empty message.
     */
    private fun createSbpActivationRequest() {
        _otpState.value = ScreenState.Loading
        viewModelScope.launch {
            repository.createFastPaymentActivation(selectedContractId)
                .isSuccess {
                    _otpState.value = ScreenState.Success(
                        OtpData(
                            url = NetworkOTP.FAST_PAYMENT_ACTIVATION,
                            otp = it,
                            title = R.string.sbp_create_activation_title.toTextData()
                        )
                    )
                    _otpState.value = ScreenState.Empty
                }.isFailure { exception ->
                    _otpState.value = ScreenState.Error(exception.errorStr ?: "")
                }
        }
    }

    /**
     * Same sequence as the activation request, but with the card endpoint constant and the card
     * title.
     */
    private fun createSbpCardRequest() {
        _otpState.value = ScreenState.Loading
        viewModelScope.launch {
            repository.createFastPaymentCard(selectedContractId)
                .isSuccess {
                    _otpState.value = ScreenState.Success(
                        OtpData(
                            url = NetworkOTP.FAST_PAYMENT_CARD,
                            otp = it,
                            title = R.string.sbp_create_title.toTextData()
                        )
                    )
                    _otpState.value = ScreenState.Empty
                }.isFailure { exception ->
                    _otpState.value = ScreenState.Error(exception.errorStr ?: "")
                }
        }
    }

    /**
     * Valid only while a product is selected. Otherwise the cast to Success throws.
     */
    @Suppress("UNCHECKED_CAST")
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen =
        navigation.ProductListBottomSheetScreen(
            productListForPayment,
            (cardListState.value as ScreenState.Success<ProductModel.Product>).value,
            resultListener
        )

    override fun onDestroyOTPVerificationFragment() {
        super.onDestroyOTPVerificationFragment()
    }

    /**
     * Sets the verification state before delegating, and the return value comes from the interface
     * default.
     */
    override fun onSuccessVerification(data: Any): Boolean {
        _otpVerificationState.value = ScreenStateShort.Data(true)
        return super.onSuccessVerification(data)
    }

    override fun onFailureVerification(e: ApiException): Boolean {
        return super.onFailureVerification(e)
    }

    override fun otpScreenshot(bitmap: Bitmap?) {
        super.otpScreenshot(bitmap)
    }

    /**
     * Each create call takes fresh instances from the providers. create accepts SbpCreateViewModel
     * or a supertype and throws IllegalStateException for any other class.
     */
    class Factory @Inject constructor(
        private val provider: Provider<TransfersRepository>,
        private val navigation: Provider<ProfileTransfersNavDependencies>,
        private val balanceCacheProvider: Provider<BalanceCache>
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when {
                modelClass.isAssignableFrom(SbpCreateViewModel::class.java) -> SbpCreateViewModel(
                    repository = provider.get(),
                    navigation = navigation.get(),
                    balanceCache = balanceCacheProvider.get()
                ) as T
                else -> throw IllegalStateException("Unknown ViewModel class")
            }
        }
    }
}
