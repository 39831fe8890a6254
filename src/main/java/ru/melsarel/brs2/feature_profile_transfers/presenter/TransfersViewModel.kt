package ru.melsarel.brs2.feature_profile_transfers.presenter

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_profile_transfers.domain.TransfersRepository
import ru.melsarel.brs2.feature_profile_transfers.model.FastPaymentActions
import ru.melsarel.brs2.feature_profile_transfers.model.FastPaymentUiModel
import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies
import ru.melsarel.brs2.feature_profile_transfers.navigation.Screen
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.CardSbpModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentOptionCreateData
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

class TransfersViewModel @Inject constructor(
    private val repository: TransfersRepository,
    private val navigation: ProfileTransfersNavDependencies,
    private val balanceCache: BalanceCache,
    private val createFastPaymentPersonalDataAgreementUseCase: CreateFastPaymentPersonalDataAgreementUseCase
) : ViewModel(), ResendOtpCallback {

    class Factory @Inject constructor(
        private val provider: Provider<TransfersRepository>,
        private val navigation: Provider<ProfileTransfersNavDependencies>,
        private val balanceCacheProvider: Provider<BalanceCache>,
        private val createFastPaymentPersonalDataAgreementUseCase: Provider<CreateFastPaymentPersonalDataAgreementUseCase>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other class requested from this factory fails with IllegalStateException.
            return if (modelClass.isAssignableFrom(TransfersViewModel::class.java)) {
                TransfersViewModel(
                    provider.get(),
                    navigation.get(),
                    balanceCacheProvider.get(),
                    createFastPaymentPersonalDataAgreementUseCase.get()
                ) as T
            } else throw IllegalStateException("Unknown ViewModel class")
        }
    }

    private val _sbpState = MutableStateFlow<ScreenState<FastPaymentUiModel>>(ScreenState.Empty)
    val sbpState = _sbpState.asStateFlow()
    /**
     * tryEmit never suspends; with no subscriber the value is dropped, and with subscribers a
     * sixth pending Loading beyond the five-slot buffer is dropped rather than blocking the
     * caller.
     */
    private val _otpState = MutableSharedFlow<ScreenState<OtpData>>(extraBufferCapacity = 5)
    val otpState = _otpState.asSharedFlow()

    private var contractId = -1
    private var pdfUrlMe2me = ""
    private var pdfUrlSbp = ""
    private var pdfUrlSalary = ""
    private var isFavoriteBank: Boolean? = null
    private var personalAgreement: Boolean = false
    var sbpAction: FastPaymentActions = FastPaymentActions.Default
    private var selectedBanks: List<BankModel> = listOf()
    var sbpAvailableCards: List<CardSbpModel> = listOf()

    init {
        observeBalanceCache()
        createFastPaymentPersonalDataAgreementUseCase.init(viewModelScope)
    }

    private fun createRequestMe2me() {
        _otpState.tryEmit(ScreenState.Loading)
        viewModelScope.launch {
            val ids = selectedBanks.map { it.id }
            val data = FastPaymentOptionCreateData("ME2ME", false, contractId, ids)
            repository.createFastPaymentOption(data)
                .isSuccess { onMe2meSuccess() }
                .isFailure { onMe2meFailure() }
        }
    }

    private fun createRequestSalaryBank() {
        _otpState.tryEmit(ScreenState.Loading)
        viewModelScope.launch {
            val ids = selectedBanks.map { it.id }
            // SALARY_BANK sends neither contractId nor the selected bank ids.
            val data = FastPaymentOptionCreateData("SALARY_BANK", true)
            repository.createFastPaymentOption(data)
                .isSuccess { onSalaryBankSuccess() }
                .isFailure { onSalaryBankFailure() }
        }
    }

    private fun createRequestSbp() {
        _otpState.tryEmit(ScreenState.Loading)
        viewModelScope.launch {
            repository.createFastPaymentDeactivation()
                .isSuccess { onSbpDeactivationSuccess() }
                .isFailure { onSbpDeactivationFailure() }
        }
    }

    private fun observeBalanceCache() {
        balanceCache.getBalancesFlow().onEach {
            // Cache updates run on IO so each emitted balance set is processed off the main
            // thread.
            withContext(Dispatchers.IO) {
                updateBalanceCache(it)
            }
        }.launchIn(viewModelScope)
    }

    private fun requestCreateFavoriteBank() {
        _otpState.tryEmit(ScreenState.Loading)
        viewModelScope.launch {
            // The current screen state is cleared during the request and restored afterwards
            val state = _sbpState.value
            _sbpState.value = ScreenState.Empty
            repository.createFastPaymentFavoriteBank()
                .isSuccess { onCreateFavoriteBankSuccess() }
                .isFailure { onCreateFavoriteBankFailure() }
            // This runs after both handlers, so any state set inside them is overwritten by the
            // saved value.
            _sbpState.value = state
        }
    }

    private fun requestDeleteFavoriteBank() {
        _otpState.tryEmit(ScreenState.Loading)
        viewModelScope.launch {
            // Same save, clear and restore sequence as requestCreateFavoriteBank.
            val state = _sbpState.value
            _sbpState.value = ScreenState.Empty
            repository.deleteFastPaymentFavoriteBank()
                .isSuccess { onDeleteFavoriteBankSuccess() }
                .isFailure { onDeleteFavoriteBankFailure() }
            _sbpState.value = state
        }
    }

    fun changeFavoriteBank() {
        sbpAction = FastPaymentActions.Favorite
        // A null isFavoriteBank is treated as "not favorite", so it sends a create request.
        if (isFavoriteBank == true) requestDeleteFavoriteBank()
        else requestCreateFavoriteBank()
    }

    fun changeSbpCard() {
        navigation.globalRouter.navigateTo(
            Screen.SbpCreateScreen(contractId, true, sbpAvailableCards)
        )

    }

    fun createNewCard() {
        navigation.globalRouter.navigateTo(navigation.IssueCardScreen())
    }

    fun getCardsForFavorite(): List<ProductModel.Product> {
        return (sbpState.value as? ScreenState.Success)?.value?.productsForFavoriteCard ?: listOf()
    }

    fun isFavoriteBank(): Boolean? {
        return isFavoriteBank
    }

    fun me2meIsChecked(isChecked: Boolean) {
        sbpAction = FastPaymentActions.Me2me
        if (isChecked) {
            navigation.globalRouter.navigateTo(Screen.Me2meCreateScreen(contractId))
        } else {
            // Unchecking sends the ME2ME option with enabled false directly; checking opens the
            // setup screen instead.
            createRequestMe2me()
        }
    }
    // agreements

    fun navigateToAgreementsScreen() {
        navigation.globalRouter.navigateTo(Screen.AgreementScreen(pdfUrlSbp))
    }

    private fun createPersonalDataConfirm() {
        // Without loaded data there is nothing to restore after the call, so nothing is requested.
        val data = (_sbpState.value as? ScreenState.Success)?.value ?: return
        // The captured data is passed to both handlers so they can restore the screen after
        // Loading.
        _sbpState.value = ScreenState.Loading
        createFastPaymentPersonalDataAgreementUseCase.invoke(Unit) { result ->
            result.isSuccess {
                onPersonalDataSuccess(data)
            }.isFailure {
                onPersonalDataFailure(data)
            }
        }
    }

    fun navigateToBanks() {
        navigation.globalRouter.navigateTo(
            Screen.Me2meBanksScreen(
                contractId, true, listOf()
            )
        )

    }

    override fun onDestroyOTPVerificationFragment() = super.onDestroyOTPVerificationFragment()

    override fun onFailureVerification(e: ApiException) = super.onFailureVerification(e)

    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException) -> Unit) {
        viewModelScope.launch {
            val ids = selectedBanks.map { it.id }
            // The same request that first triggered the OTP is sent again, chosen by sbpAction, so
            // sbpAction must be set before any OTP-producing request starts.
            val request: RequestResult<*>? = when (val action = sbpAction) {
                // Default has no request to repeat, so the resend is reported as failed with an
                // empty ApiException.
                FastPaymentActions.Default -> RequestResult.Failure(ApiException())
                FastPaymentActions.Sbp -> repository.createFastPaymentDeactivation()
                FastPaymentActions.Me2me -> repository.createFastPaymentOption(
                    FastPaymentOptionCreateData("ME2ME", false, contractId, ids)
                )
                // On the Favorite branch, the result passed down is the one returned by the
                // isSuccess chain, so onResendOtpSuccess or onResendOtpFailure still runs after
                // the favorite-specific handler.
                FastPaymentActions.Favorite -> {
                    if (isFavoriteBank() == true) {
                        repository.deleteFastPaymentFavoriteBank()
                            .isSuccess { onFavoriteDeleteSuccess() }
                    } else repository.createFastPaymentFavoriteBank()
                        .isSuccess { onFavoriteCreateSuccess() }
                }
                FastPaymentActions.Salary -> repository.createFastPaymentOption(
                    FastPaymentOptionCreateData("SALARY_BANK", true)
                )
                is FastPaymentActions.ChangeFavoriteCard -> action.product?.productId?.contractId?.let {
                    repository.changeFavoriteCardCreate(it.toInt())
                }
            }
            // Safe calls are needed because the ChangeFavoriteCard branch can yield null.
            request?.isSuccess { onResendOtpSuccess(onSuccess) }
                ?.isFailure { onResendOtpFailure(onFailure) }
        }
    }

    override fun onSuccessVerification(data: Any): Boolean {
        val action = sbpAction
        val fastPaymentData = (_sbpState.value as? ScreenState.Success)?.value
        // The favorite card is only replaced when the screen is in Success; in any other state the
        // chosen product is not applied.
        if (action is FastPaymentActions.ChangeFavoriteCard && fastPaymentData != null) {
            _sbpState.value = ScreenState.Success(
                fastPaymentData.copy(favoriteCard = action.product)
            )
        }
        // Only Me2me and Sbp rebuild the transfers screen; the other actions keep the current
        // screen.
        if (action == FastPaymentActions.Me2me || action == FastPaymentActions.Sbp) {
            navigation.globalRouter.replaceScreen(Screen.TransfersScreen())
        }
        return super.onSuccessVerification(data)
    }

    override fun otpScreenshot(bitmap: Bitmap?) = super.otpScreenshot(bitmap)

    fun productListScreen(resultListener: (String, String) -> Unit): BottomSheetScreen {
        return navigation.ProductListBottomSheetScreen(
            getCardsForFavorite(),
            (sbpState.value as? ScreenState.Success)?.value?.favoriteCard,
            resultListener
        )
    }

    fun salaryBankIsChecked() {
        sbpAction = FastPaymentActions.Salary
        navigation.globalRouter.navigateTo(
            Screen.AgreementScreen(pdfUrlSalary)
        )
    }

    fun sbpIsChecked(isChecked: Boolean) {
        sbpAction = FastPaymentActions.Sbp
        if (isChecked) {
            // The agreement screen opens only after personal-data consent is known; otherwise
            // consent is requested first.
            if (personalAgreement) navigateToAgreementsScreen() else createPersonalDataConfirm()

        } else {
            createRequestSbp()
        }
    }

    fun setProductSelectedForFavorite(position: Int) {
        // An out-of-range position, including any position when the list is empty, is ignored
        // without changing sbpAction.
        val product = getCardsForFavorite().getOrNull(position) ?: return
        sbpAction = FastPaymentActions.ChangeFavoriteCard(product)
        _otpState.tryEmit(ScreenState.Loading)
        viewModelScope.launch {
            // A missing contractId is sent as -1 rather than skipping the request.
            repository.changeFavoriteCardCreate(product.productId.contractId?.toInt() ?: -1)
                .isSuccess { onChangeFavoriteCardSuccess() }
                .isFailure { onChangeFavoriteCardFailure() }
        }
    }

    /**
     * Called when an agreement screen reports acceptance; ChangeFavoriteCard, Favorite and Default
     * need no follow-up.
     */
    fun successAgreementResult() {
        when (sbpAction) {
            is FastPaymentActions.ChangeFavoriteCard -> {}
            FastPaymentActions.Favorite, FastPaymentActions.Default -> {}
            FastPaymentActions.Sbp -> {
                navigation.globalRouter.navigateTo(
                    Screen.SbpCreateScreen(
                        contractId, false, sbpAvailableCards
                    )
                )
            }
            FastPaymentActions.Me2me -> {
                navigation.globalRouter.navigateTo(Screen.Me2meCreateScreen(contractId))
            }
            FastPaymentActions.Salary -> {
                createRequestSalaryBank()
            }
        }

    }

    /**
     * getFastPaymentState completes before favorite cards start loading, while loadFavoriteCards
     * runs alongside the user-card request.
     */
    fun getSbpState() {
        viewModelScope.launch {
            _sbpState.value = ScreenState.Loading
            val state = repository.getFastPaymentState()
            val favoriteCardsJob = async {
                loadFavoriteCards()
            }
            // A missing result is treated as an empty card list.
            val cards = repository.getUserCardsToFavorite().result ?: listOf()
            // Saving runs as a child of this coroutine on IO and does not delay handling of the
            // state.
            launch(Dispatchers.IO) { saveUserCards(cards) }
            state.isSuccess { response ->
                onFavoriteStateSuccess(favoriteCardsJob, cards)
            }.isFailure {
                onFavoriteStateFailure()
            }
        }
    }
}
