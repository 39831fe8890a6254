/*
 * Drives a transfer screen. It loads fast-payment state and limits from the repository and picks a
 * source card. It keeps card balances in step with a shared balance cache, checks the entered
 * amount, and creates and confirms the transfer. Output goes through two StateFlows: uiDataState
 * holds the form (card, bank, amount, limits, button state, amount error), and me2meState holds
 * the screen phase (loading, success, dialog, OTP, result, error). getSbpState fills the card list
 * and limits that selection and validation rely on. A transfer then runs either through OTP
 * (clickTransferButton, then showCustomResultDialog) or directly through createTransfer().
 */
package ru.melsarel.brs2.feature_me2me.presenter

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
import ru.melsarel.brs2.feature_me2me.R
import ru.melsarel.brs2.featureOtpVerification.domain.model.OtpFeatureModel
import ru.melsarel.brs2.featureOtpVerificationApi.ShowCustomResultDialogCallback
import ru.melsarel.brs2.feature_me2me.domain.Me2meRepository
import ru.melsarel.brs2.feature_me2me.model.Me2meResultModel
import ru.melsarel.brs2.feature_me2me.model.Me2meState
import ru.melsarel.brs2.feature_me2me.model.Me2meUIModel
import ru.melsarel.brs2.feature_me2me.model.RequestMe2meCreateData
import ru.melsarel.brs2.feature_me2me.navigation.Me2meNavDependencies
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toProduct
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Implements ShowCustomResultDialogCallback so the OTP flow can call back here, both to resend a
 * code and to confirm the operation with the entered code.
 */
class Me2meViewModel @Inject constructor(
    private val repository: Me2meRepository,
    private val navigation: Me2meNavDependencies,
    private val balanceCache: BalanceCache
) : ViewModel(), ShowCustomResultDialogCallback {

    /**
     * Set from the fast-payment state response. Once it is true, getSbpState returns at once, so
     * an activated state is loaded only once. While it stays false, each call reloads everything.
     */
    private var sbpIsActivated : Boolean = false

    private val _uiDataState = MutableStateFlow(Me2meUIModel.EMPTY)
    val uiDataState: StateFlow<Me2meUIModel> = _uiDataState.asStateFlow()

    /**
     * Source cards offered to the user. getSbpState rebuilds this list from availableCards, and
     * observeBalanceCache updates it with fresh balances. The bottom sheet and the position-based
     * setProductSelected both read it.
     */
    var sbpAvailableCards = listOf<ProductModel.Product>()
        private set

    /**
     * Always reads the latest value, so several copy-and-assign steps in a row each build on the
     * model the previous step wrote.
     */
    private val uiModel: Me2meUIModel
        get() = _uiDataState.value

    private val _me2meState = MutableStateFlow<Me2meState>(Me2meState.Empty)
    val me2meState: StateFlow<Me2meState> = _me2meState.asStateFlow()

    init {
        observeBalanceCache()
    }

    /**
     * Enables the button only when the amount lies within [min, max], bounds included. It shows
     * the max error only when max is positive and exceeded. Example with limits 10..5000: amount
     * 6000 disables the button and shows an error with 5000; amount 5 disables it with no error;
     * amount 10 enables it. Nothing changes while limits are null, that is, until getSbpState has
     * stored them.
     */
    private fun checkAmount() {
        val limits = uiModel.limits
        if (uiModel.isNotNull() && limits != null) {
            _uiDataState.value = uiModel.copy(
                enableButton = uiModel.amount.amount >= limits.min && uiModel.amount.amount <= limits.max,
                amountError = if (limits.max > 0 && uiModel.amount.amount > limits.max) {
                    R.string.amount_max_error.toTextData(
                        ProductBalance(limits.max, uiModel.amount.currency).toMoneyStringAutoInt()
                    )
                } else {
                    null
                }
            )
        }
    }

    private fun observeBalanceCache() {
        // Each emission from the balance cache is matched to cards by productId.equalsId. Matched
        // cards take the new balance and unmatched cards keep their old one. Collection runs as
        // long as viewModelScope lives.
        balanceCache.balancesFlow.onEach {
            withContext(Dispatchers.IO) {
                var card = uiModel.card
                sbpAvailableCards = sbpAvailableCards.map { startProduct ->
                    var product = startProduct
                    // filterNotNull is applied because the emitted list may hold null entries.
                    val balanceByProductIdCache = it.filterNotNull().find { balance -> balance.productId.equalsId(product.productId) }
                    if (balanceByProductIdCache != null) {
                        // The selected card also gets the fresh balance
                        val currentCard = card
                        if (currentCard != null && currentCard.productId.equalsId(balanceByProductIdCache.productId)) {
                            card = currentCard.copy(productBalance = balanceByProductIdCache.balance)
                        }
                        product = product.copy(productBalance = balanceByProductIdCache.balance)
                    }
                    product
                }
                // The card is written back even when no balance matched it; all other form fields
                // are kept from the current value.
                _uiDataState.value = uiModel.copy(card = card)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * If a contract id is given for a credit target, the credit debt is fetched first and the
     * amount is prefilled with the repayment amount. State and limits are then requested one after
     * the other on the same coroutine, with Loading shown meanwhile.
     */
    fun getSbpState(targetContractId: Int? = null, isCreditTarget : Boolean = false) {
        if (sbpIsActivated) {
            return
        }
        viewModelScope.launch {
            _me2meState.value = Me2meState.Loading
            if (targetContractId != null && isCreditTarget) {
                repository.getCreditDebt(targetContractId)
                    .isSuccess {
                        _uiDataState.value = uiModel.copy(
                            amount = it.creditPaymentDayAmount.repaymentAmount
                        )
                    }
            }
            val result = repository.getFastPaymentState()
            val limits = repository.getFastPaymentTransferLimits()
            // The external transfer limit, with min forced to 10.0 whatever the server sent. It is
            // null when the limits call returned no result, and then checkAmount never validates.
            val uiValidationModel = limits
                .result
                ?.externalTransferLimit
                ?.copy(
                    min = 10.0
                )

            // Cached balances are written into the response cards before they are converted to
            // products, so both the list and the chosen card show them.
            result.isSuccess {
                it.selectedCard?.let { card ->
                    card.productId?.let { cardProductId ->
                        it.selectedCard?.productBalance =
                            balanceCache.getBalanceByProductIdCache(cardProductId)?.balance
                    }
                }
                it.availableCards.forEach { card ->
                    card.productBalance = balanceCache.getBalanceByProductIdCache(card.productId)?.balance
                }
                sbpAvailableCards = it.availableCards.map { card -> card.toProduct() }
                sbpIsActivated = it.isActivated
                // With a target contract, the card whose contractId matches is chosen. If none
                // matches, card becomes null and the fallback below picks a default instead.
                if (targetContractId.isNotNull()) {
                    _uiDataState.value = uiModel.copy(
                        card = it.availableCards.find { card ->
                            card.productId.contractId == targetContractId
                        }?.toProduct(),
                        limits = uiValidationModel
                    )
                }
                // Fallback order is the server's selected card, then the first available card,
                // else null. Limits are stored here too, so they are set whenever the card was
                // still empty.
                if (uiModel.card == null) {
                    var card = it.selectedCard?.toProduct()
                    if (card == null) {
                        card = it.availableCards.firstOrNull()?.toProduct()
                    }
                    _uiDataState.value = uiModel.copy(
                        card = card,
                        limits = uiValidationModel
                    )
                }
                // An inactive state moves to ShowDialog rather than Success.
                if (it.isActivated){
                    _me2meState.value = Me2meState.Success
                }else{
                    _me2meState.value = Me2meState.ShowDialog
                }
            }.isFailure {
                // A missing error text becomes an empty string, so Error always carries a non-null
                // message.
                _me2meState.value = Me2meState.Error(it.errorStr ?: "")
            }
        }
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    fun navigateToTransfers() {
        navigation.globalRouter.navigateTo(navigation.TransfersScreen())
    }

    fun navigateToMainScreen() {
        navigation.globalRouter.backTo(navigation.MainScreen())
    }

    /**
     * The button stays disabled while the request is pending, so a second tap cannot start another
     * one. It is re-enabled on both success and failure.
     */
    fun clickTransferButton() {
        _uiDataState.value = uiModel.copy(
            enableButton = false
        )
        createTransfer({
            _me2meState.value = Me2meState.ShowOtp(
                OtpData(
                    url = NetworkOTP.ME_2_ME,
                    otp = it,
                    title = TextData.set(R.string.payments_transfers_request_amount)
                )
            )
            _uiDataState.value = uiModel.copy(
                enableButton = true
            )
        }, {
            _me2meState.value = Me2meState.Error(it.errorStr ?: "")
            _uiDataState.value = uiModel.copy(
                enableButton = true
            )
        })
    }

    /**
     * A resend repeats the whole creation request, so the OTP flow receives a new Otp from the
     * server.
     */
    override fun onResendOtp(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        createTransfer(onSuccess, onFailure)
    }

    /**
     * Builds the bottom sheet from the current card list and selected card; the listener is passed
     * through unchanged.
     */
    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen {
        return navigation.ProductListBottomSheetScreen(
            sbpAvailableCards,
            uiModel.card,
            resultListener
        )
    }

    fun setPaymentAmount(balance: ProductBalance) {
        // Amounts below the minimum are raised to 10.0
        _uiDataState.value = uiModel.copy(
            amount = if (balance.amount < 10.0) {
                // Besides raising the amount, this bumps equlasProperty past the current amount's
                // value. Example: the user enters 3 while the current equlasProperty is 0, which
                // gives an amount of 10.0 with equlasProperty 1.
                balance.copy(amount = 10.0, equlasProperty = uiModel.amount.equlasProperty + 1)
            }else balance
        )
        checkAmount()
    }

    /**
     * Choosing a bank also sets the phase to Success and re-runs validation against the stored
     * limits.
     */
    fun setSelectedBank(bank : Bank.BankModel) {
        _uiDataState.value = uiModel.copy(
            bank = bank
        )
        _me2meState.value = Me2meState.Success
        checkAmount()
    }

    /**
     * Confirms the operation using the OTP id and code. On success it refreshes the balance of the
     * selected card, if any, and publishes the result through me2meState. On failure the error
     * goes to onFailure.
     */
    override fun showCustomResultDialog(
        otpModel: OtpFeatureModel,
        onSuccess: () -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        viewModelScope.launch {
            repository.confirmMe2me(otpModel.otpId, otpModel.otpNumber).isSuccess {
                balanceCache.refreshBalancesByProductsId(listOfNotNull(uiModel.card?.productId))
                val listOfInfo = listOf(
                    OperationInfo.Item(
                        title = TextData.set(R.string.payers_bank),
                        value = TextData.set(it.bankName)
                    )
                ).mapNotNull { itemInfo -> itemInfo }.toMutableList()
                // The amount row is added only when the response has an amount, so the result may
                // list just the bank.
                it.amount?.let { amount ->
                    listOfInfo.add(
                        OperationInfo.Item(
                            title = TextData.set(R.string.transfer_amount),
                            value = TextData.set(amount.toMoneyString())
                        )
                    )
                }
                // Status mapping: ERROR gives the error icon in orange, DONE the success icon,
                // IN_PROGRESS a grey clock, and any other status the info icon. Every status
                // except ERROR is shown in green.
                _me2meState.value = Me2meState.ShowResult(
                    Me2meResultModel(
                        iconResult = when (it.status) {
                            "ERROR" -> IconResult.Error
                            "DONE" -> IconResult.Success
                            "IN_PROGRESS" -> IconResult.Other(R.drawable.ic_clock_gray)
                            else -> IconResult.Info
                        },
                        colorResult = if (it.status == "ERROR") ColorResult.Orange else ColorResult.Green,
                        nameResult = NameResult.Info,
                        resultText = it.resultText,
                        operations = listOfInfo
                    )
                )
            }.isFailure {
                onFailure.invoke(it)
            }
        }
    }

    /**
     * Shared by the first tap and by OTP resend; callers get the Otp or the ApiException. Card and
     * bank must be selected before the call, since both are read with !!. A card without a
     * contractId is sent as -1.
     */
    private fun createTransfer(onSuccess: (Otp) -> Unit, onFailure: (ApiException) -> Unit) {
        if (uiModel.isNotNull()) {
            viewModelScope.launch {
                repository.createMe2me(
                    request = RequestMe2meCreateData(
                        contractId = uiModel.card!!.productId.contractId ?: -1,
                        bankId = uiModel.bank!!.id,
                        bankName = uiModel.bank!!.name,
                        amount = uiModel.amount
                    )
                ).isSuccess {
                    onSuccess.invoke(it)
                }.isFailure {
                    onFailure.invoke(it)
                }
            }

        }
    }

    /**
     * Direct path with no OTP step, using createMe2meV2. Loading is shown first. On success the
     * card balance is refreshed and a result is built whose rows end with ItemSbpLogo. The amount
     * row is dropped when the response has no amount.
     */
    fun createTransfer() {
        if (uiModel.isNotNull()) {
            viewModelScope.launch {
                _me2meState.value = Me2meState.Loading
                repository.createMe2meV2(
                    request = RequestMe2meCreateData(
                        contractId = uiModel.card!!.productId.contractId ?: -1,
                        bankId = uiModel.bank!!.id,
                        bankName = uiModel.bank!!.name,
                        amount = uiModel.amount
                    )
                ).isSuccess {
                    balanceCache.refreshBalancesByProductsId(listOfNotNull(uiModel.card?.productId))
                    val listOfInfo = listOf(
                        OperationInfo.Item(
                            title = TextData.set(R.string.payers_bank),
                            value = TextData.set(it.bankName)
                        ),
                        it.amount?.let { amount ->
                            OperationInfo.Item(
                                title = TextData.set(R.string.transfer_amount),
                                value = TextData.set(amount.toMoneyStringAutoInt())
                            )
                        },
                        OperationInfo.ItemSbpLogo
                    ).mapNotNull { itemInfo -> itemInfo }
                    _me2meState.value = Me2meState.ShowResult(
                        Me2meResultModel(
                            iconResult = when (it.status) {
                                "ERROR" -> IconResult.Error
                                "DONE" -> IconResult.Success
                                "IN_PROGRESS" -> IconResult.Other(R.drawable.ic_clock_gray)
                                else -> IconResult.Info
                            },
                            colorResult = if (it.status == "ERROR") ColorResult.Orange else ColorResult.Green,
                            nameResult = NameResult.Info,
                            resultText = it.resultText,
                            operations = listOfInfo
                        )
                    )
                }.isFailure {
                    _me2meState.value = Me2meState.Error(it.errorStr ?: "")
                }
            }

        }
    }

    /**
     * Each create call takes fresh instances from the Providers. require throws
     * IllegalArgumentException for any class other than Me2meViewModel.
     */
    class Factory @Inject constructor(
        private val repository: Provider<Me2meRepository>,
        private val navigation: Provider<Me2meNavDependencies>,
        private val balanceCache: Provider<BalanceCache>
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            require(modelClass == Me2meViewModel::class.java)
            return Me2meViewModel(repository.get(), navigation.get(), balanceCache.get()) as T
        }
    }

    companion object {
        private const val MIN_LIMIT = 10.0
    }

    /**
     * Example with three cards: position 7 becomes 2 and position -1 becomes 0. With an empty
     * list, lastIndex is -1, the bounds check fails and the selection is cleared to null.
     */
    fun setProductSelected(position: Int) {
        // Clamp the position into the list bounds
        var positionSelected = position
        if (positionSelected < 0){
            positionSelected = 0
        }else if (positionSelected >= sbpAvailableCards.size) {
            positionSelected = sbpAvailableCards.lastIndex
        }
        if (positionSelected >= 0 && positionSelected < sbpAvailableCards.size) {
            setProductSelected(sbpAvailableCards[positionSelected])
        }else{
            setProductSelected(null)
        }
    }

    /**
     * Replaces the card, sets the phase to Success and revalidates the amount against the stored
     * limits.
     */
    private fun setProductSelected(product: ProductModel.Product?) {
        _uiDataState.value = uiModel.copy(
            card = product
        )
        _me2meState.value = Me2meState.Success
        checkAmount()
    }


}
