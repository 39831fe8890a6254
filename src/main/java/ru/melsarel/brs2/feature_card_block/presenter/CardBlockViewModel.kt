/*
 * Drives a card block or unlock screen. It takes the card's parameters, either given directly or
 * built from a loaded card detail. From the card status and lock flag it picks the block or unlock
 * path, loads the matching init form, submits the operation and confirms it. Each stage publishes
 * on its own StateFlow, starting at Empty and moving through Loading to Success or Error.
 * resultState fires only after the use case removes the card's detail info. One of the init
 * methods must run before buttonClicked, because buttonClicked reads the status they store.
 */
package ru.melsarel.brs2.feature_card_block.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_card_block.R
import ru.melsarel.brs2.feature_card_block.domain.CardBlockRepository
import ru.melsarel.brs2.feature_card_block.domain.DeleteDetailInfoFromDbUseCase
import ru.melsarel.brs2.feature_card_block.model.CardBlockInputParams
import ru.melsarel.brs2.feature_card_block.model.CardDetailModel
import ru.melsarel.brs2.feature_card_block.model.state.CardBlockConfirmState
import ru.melsarel.brs2.feature_card_block.model.state.CardBlockCreateState
import ru.melsarel.brs2.feature_card_block.model.state.CardBlockInitFormState
import ru.melsarel.brs2.feature_card_block.model.state.CardUnlockCreateState
import ru.melsarel.brs2.feature_card_block.model.state.FragmentResultState
import ru.melsarel.brs2.feature_card_block.navigation.CardBlockNavDependencies
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.toTextData

class CardBlockViewModel @Inject constructor(
    private val repository: CardBlockRepository,
    private val navigation: CardBlockNavDependencies,
    private val deleteDetailInfoFromDbUseCase: DeleteDetailInfoFromDbUseCase,
) : ViewModel(),
    ResendOtpCallback {
    /**
     * Set only by initByInputParams. While it is null, or its status is neither "ACTIVE" nor
     * "SOFT_BLOCKED", buttonClicked starts no request.
     */
    private var inputParams: CardBlockInputParams? = null
    private val _initFormState: MutableStateFlow<CardBlockInitFormState> = MutableStateFlow(CardBlockInitFormState.Empty)
    val initFormState: StateFlow<CardBlockInitFormState> = _initFormState.asStateFlow()
    private val _createBlockState: MutableStateFlow<CardBlockCreateState> = MutableStateFlow(CardBlockCreateState.Empty)
    val createBlockState: StateFlow<CardBlockCreateState> = _createBlockState.asStateFlow()
    private val _createUnlockState: MutableStateFlow<CardUnlockCreateState> = MutableStateFlow(CardUnlockCreateState.Empty)
    val createUnlockState: StateFlow<CardUnlockCreateState> = _createUnlockState.asStateFlow()
    private val _confirmState: MutableStateFlow<CardBlockConfirmState> = MutableStateFlow(CardBlockConfirmState.Empty)
    val confirmState: StateFlow<CardBlockConfirmState> = _confirmState.asStateFlow()
    /**
     * Stays -1 until buttonClicked stores a real id. While it is -1, the delete-and-result step is
     * skipped and onResendOtp sends -1 to the repository.
     */
    private var cardId = -1

    private val _resultState: MutableStateFlow<FragmentResultState> =
        MutableStateFlow(FragmentResultState.Empty)
    val resultState: StateFlow<FragmentResultState> = _resultState.asStateFlow()

    init {
        // Hands viewModelScope to the use case before any later invoke of it.
        deleteDetailInfoFromDbUseCase.init(viewModelScope)
    }

    private fun createCardBlock(
        cardId: Int,
        blockReason: String,
    ) {
        _createBlockState.value = CardBlockCreateState.Loading
        viewModelScope.launch {
            val result = repository.createCardBlock(cardId, blockReason)
            result.isSuccess { _createBlockState.value = CardBlockCreateState.Success(it) }
            // A failure without errorStr still reaches Error, with an empty string, so observers
            // always leave Loading.
            result.isFailure { _createBlockState.value = CardBlockCreateState.Error(it.errorStr ?: "") }
        }
    }

    private fun createCardUnlock(cardId: Int) {
        _createUnlockState.value = CardUnlockCreateState.Loading
        viewModelScope.launch {
            val result = repository.createCardUnlock(cardId)
            result.isSuccess { _createUnlockState.value = CardUnlockCreateState.Success(it) }
            result.isFailure { _createUnlockState.value = CardUnlockCreateState.Error(it.errorStr ?: "") }
        }
    }

    /**
     * Does nothing when no card id is stored. resultState and onComplete run only on a successful
     * delete; a failed delete emits nothing.
     */
    private fun deleteProductDetailInfoFromDbAndSendResultEvent(onComplete: () -> Unit = {}) {
        if (cardId != -1) {
            deleteDetailInfoFromDbUseCase(cardId) { data ->
                data.isSuccess {
                    _resultState.value = FragmentResultState.Result
                    onComplete.invoke()
                }
            }
        }
    }

    private fun loadCardDetail(cardId: Int) {
        _initFormState.value = CardBlockInitFormState.Loading
        // Runs on the IO dispatcher. On success it chains into initByInputParams, which sets
        // inputParams and starts the block or unlock init request.
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.getCardDetail(cardId)
            result.isSuccess { initByInputParams(it.toParams()) }
            // Falls back to the generic failure string resource when the server gives no errorStr.
            result.isFailure { _initFormState.value = CardBlockInitFormState.Error(it.errorStr?.toTextData() ?: R.string.base_failed_message.toTextData()) }
        }
    }

    private fun loadInitFormBlock(
        contractId: Int,
        params: CardBlockInputParams,
    ) {
        _initFormState.value = CardBlockInitFormState.Loading
        viewModelScope.launch {
            val result = repository.getCardBlockInitFrom(contractId)
            result.isSuccess { _initFormState.value = CardBlockInitFormState.Success(it, params) }
            result.isFailure { _initFormState.value = CardBlockInitFormState.Error(it.errorStr?.toTextData() ?: R.string.base_failed_message.toTextData()) }
        }
    }

    private fun loadInitFormUnlock(
        contractId: Int,
        params: CardBlockInputParams,
    ) {
        _initFormState.value = CardBlockInitFormState.Loading
        viewModelScope.launch {
            val result = repository.getCardUnlockInitFrom(contractId)
            result.isSuccess { _initFormState.value = CardBlockInitFormState.Success(it, params) }
            result.isFailure { _initFormState.value = CardBlockInitFormState.Error(it.errorStr?.toTextData() ?: R.string.base_failed_message.toTextData()) }
        }
    }

    /**
     * A missing card id becomes -1, so initByInputParams sends -1 to the init request. A null
     * expiry date becomes an empty string. The status enum is passed by its name so it matches the
     * "ACTIVE" and "SOFT_BLOCKED" checks.
     */
    private fun CardDetailModel.toParams() =
        CardBlockInputParams(
            cardId = productId.cardId ?: -1,
            status = status.name,
            isTechnical = isTechnical,
            expiryDate = expiryDate ?: "",
            isAvailableLock = isAvailableLock,
        )

    fun buttonClicked(
        cardId: Int,
        blockReason: String,
    ) {
        // Stored before branching so that a later confirm, OTP verification or resend uses this id
        // even when no request is started.
        this.cardId = cardId
        if (inputParams?.status == "ACTIVE") createCardBlock(cardId, blockReason)
        if (inputParams?.status == "SOFT_BLOCKED") createCardUnlock(cardId)
    }

    fun confirmCardBlock(operationId: Int) {
        _confirmState.value = CardBlockConfirmState.Loading
        viewModelScope.launch {
            // Both extra arguments are null, so only the operation id is sent.
            val result = repository.confirmCardBlock(operationId, null, null)
            result.isSuccess {
                // Success with the server's attention text is emitted only after the detail info
                // is deleted. If cardId is still -1 or the delete fails, no Success is emitted.
                deleteProductDetailInfoFromDbAndSendResultEvent {
                    _confirmState.value = CardBlockConfirmState.Success(it.attention)
                }
            }

            result.isFailure {
                _confirmState.value = CardBlockConfirmState.Error(it.errorStr ?: "")
            }
        }
    }

    fun initByCardId(cardId: Int?) {
        // Rejects null and the -1 sentinel without any network call and shows the "operation
        // unavailable" message.
        if (cardId == null || cardId == -1) {
            _initFormState.value = CardBlockInitFormState.Error(R.string.card_block_operation_is_unavailable.toTextData())
        } else {
            loadCardDetail(cardId)
        }
    }

    fun initByInputParams(params: CardBlockInputParams) {
        inputParams = params
        // Both the status and isAvailableLock must agree. For example, status "ACTIVE" with
        // isAvailableLock false falls to the else branch and yields the unavailable Error, so no
        // init request is made.
        when {
            params.status == "ACTIVE" && params.isAvailableLock -> loadInitFormBlock(params.cardId, params)
            params.status == "SOFT_BLOCKED" && params.isAvailableLock -> loadInitFormUnlock(params.cardId, params)
            else -> _initFormState.value = CardBlockInitFormState.Error(R.string.card_block_operation_is_unavailable.toTextData())
        }
    }

    fun navigateBack() = navigation.globalRouter.exit()

    /**
     * Resending repeats createCardUnlock for the stored cardId. It reports through the callbacks
     * only and leaves createUnlockState untouched.
     */
    override fun onResendOtp(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit,
    ) {
        viewModelScope.launch {
            val result = repository.createCardUnlock(cardId)
            result.isSuccess { onSuccess.invoke(it) }
            result.isFailure { onFailure.invoke(it) }
        }
    }

    override fun onSuccessVerification(data: Any): Boolean {
        // Starts the delete-and-result step without an onComplete, then returns whatever the
        // interface's default implementation decides.
        deleteProductDetailInfoFromDbAndSendResultEvent()
        return super<ResendOtpCallback>.onSuccessVerification(data)
    }

    class Factory @Inject constructor(
        private val repository: Provider<CardBlockRepository>,
        private val navigation: Provider<CardBlockNavDependencies>,
        private val deleteDetailInfoFromDbUseCase: Provider<DeleteDetailInfoFromDbUseCase>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Throws IllegalArgumentException for any other ViewModel class, which keeps the
            // unchecked cast below valid. Each create call pulls its dependencies from the
            // providers.
            require(modelClass == CardBlockViewModel::class.java)
            return CardBlockViewModel(
                repository.get(),
                navigation.get(),
                deleteDetailInfoFromDbUseCase.get(),
            ) as T
        }
    }
}
