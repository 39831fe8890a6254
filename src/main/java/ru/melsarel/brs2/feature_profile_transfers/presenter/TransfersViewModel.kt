/*
 * Backs the fast-payments (SBP) settings screen. getSbpState loads the screen model into sbpState,
 * and each toggle or favorite-bank action either navigates or sends a repository request that is
 * expected to lead to OTP confirmation, emitting Loading on otpState first. Every user action
 * records itself in sbpAction before anything else happens. onResendOtp, onSuccessVerification and
 * successAgreementResult read sbpAction later to repeat the right request or to finish the flow,
 * so the action methods must keep setting it first. Mutable fields such as contractId, the PDF
 * URLs, isFavoriteBank and personalAgreement are shared state read by these methods at call time.
 */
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
import kotlinx.coroutines.flow.filterNotNull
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
    internal val repository: TransfersRepository,
    internal val navigation: ProfileTransfersNavDependencies,
    internal val balanceCache: BalanceCache,
    private val createFastPaymentPersonalDataAgreementUseCase: CreateFastPaymentPersonalDataAgreementUseCase
) : ViewModel(), ResendOtpCallback {

    /**
     * Resolves every dependency through its Provider on each create call. Any class that
     * TransfersViewModel is assignable to, including ViewModel itself, passes the check. Any other
     * class gets an IllegalStateException.
     */
    class Factory @Inject constructor(
        private val provider: Provider<TransfersRepository>,
        private val navigation: Provider<ProfileTransfersNavDependencies>,
        private val balanceCacheProvider: Provider<BalanceCache>,
        private val createFastPaymentPersonalDataAgreementUseCase: Provider<CreateFastPaymentPersonalDataAgreementUseCase>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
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

    /**
     * Starts as Empty. Only a Success value carries the FastPaymentUiModel that the favorite-card,
     * personal-data and verification code reads; in any other state those paths fall back to empty
     * or null.
     */
    internal val _sbpState = MutableStateFlow<ScreenState<FastPaymentUiModel>>(ScreenState.Empty)
    val sbpState = _sbpState.asStateFlow()
    /**
     * Has no replay and a buffer of 5, so tryEmit(Loading) never suspends. It fails only when the
     * buffer is full, and a value emitted with no subscriber is lost.
     */
    internal val _otpState = MutableSharedFlow<ScreenState<OtpData>>(extraBufferCapacity = 5)
    val otpState = _otpState.asSharedFlow()

    /**
     * Stays -1 until assigned, and is passed as is into the ME2ME request and the navigation
     * screens.
     */
    internal var contractId = -1
    internal var pdfUrlMe2me = ""
    internal var pdfUrlSbp = ""
    internal var pdfUrlSalary = ""
    /**
     * changeFavoriteBank treats null the same as false, so it creates a favorite bank instead of
     * deleting one.
     */
    internal var isFavoriteBank: Boolean? = null
    internal var personalAgreement: Boolean = false
    var sbpAction: FastPaymentActions = FastPaymentActions.Default
    internal var selectedBanks: List<BankModel> = listOf()
    var sbpAvailableCards: List<CardSbpModel> = listOf()

    /**
     * Both start when the view model is built and run in viewModelScope, so they are cancelled
     * when the view model is cleared.
     */
    init {
        observeBalanceCache()
        createFastPaymentPersonalDataAgreementUseCase.init(viewModelScope)
    }

    /**
     * Sends the ME2ME option with flag false, the current contractId and the ids of selectedBanks
     * at the moment the coroutine runs.
     */
    private fun createRequestMe2me() {
        _otpState.tryEmit(ScreenState.Loading)
        viewModelScope.launch {
            val ids = selectedBanks.map { it.id }
            val data = FastPaymentOptionCreateData("ME2ME", false, contractId, ids)
            repository.createFastPaymentOption(data)
                .isSuccess { requestMe2meSuccess(it) }
                .isFailure { requestMe2meError(it) }
        }
    }

    private fun createRequestSalaryBank() {
        _otpState.tryEmit(ScreenState.Loading)
        viewModelScope.launch {
            val ids = selectedBanks.map { it.id }
            val data = FastPaymentOptionCreateData("SALARY_BANK", true)
            repository.createFastPaymentOption(data)
                .isSuccess { requestSalaryBankSuccess(it) }
                .isFailure { requestSalaryBankError(it) }
        }
    }

    /**
     * Called when the SBP toggle is switched off; sends a deactivation request, not an option
     * request.
     */
    private fun createRequestSbp() {
        _otpState.tryEmit(ScreenState.Loading)
        viewModelScope.launch {
            repository.createFastPaymentDeactivation()
                .isSuccess { requestSbpSuccess(it) }
                .isFailure { requestSbpError(it) }
        }
    }

    /**
     * onEach waits for the IO work of each emission before taking the next, so balance lists are
     * handled one at a time. filterNotNull drops null entries from each list.
     */
    private fun observeBalanceCache() {
        balanceCache.balancesFlow.onEach {
            withContext(Dispatchers.IO) {
                observeBalanceCacheUpdate(it.filterNotNull())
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
                .isSuccess { createFavoriteBankSuccess(it) }
                .isFailure { createFavoriteBankError(it) }
            // Runs after the isSuccess/isFailure chain, so any value the handlers put into
            // _sbpState inside that chain is overwritten by the snapshot.
            _sbpState.value = state
        }
    }

    private fun requestDeleteFavoriteBank() {
        _otpState.tryEmit(ScreenState.Loading)
        viewModelScope.launch {
            val state = _sbpState.value
            _sbpState.value = ScreenState.Empty
            repository.deleteFastPaymentFavoriteBank()
                .isSuccess { deleteFavoriteBankSuccess(it) }
                .isFailure { DeleteFavoriteBankErrorHandler(this@TransfersViewModel)(it) }
            _sbpState.value = state
        }
    }

    /**
     * sbpAction is set before the request so that a later OTP resend repeats the same create or
     * delete branch.
     */
    fun changeFavoriteBank() {
        sbpAction = FastPaymentActions.Favorite
        if (isFavoriteBank == true) requestDeleteFavoriteBank()
        else requestCreateFavoriteBank()
    }

    /**
     * Passes true as the second flag. The agreement path in successAgreementResult opens the same
     * screen with false.
     */
    fun changeSbpCard() {
        navigation.globalRouter.navigateTo(
            Screen.SbpCreateScreen(contractId, true, sbpAvailableCards)
        )

    }

    fun createNewCard() {
        navigation.globalRouter.navigateTo(navigation.IssueCardScreen())
    }

    /**
     * Returns an empty list when the state is not Success or the model has no products.
     */
    fun getCardsForFavorite(): List<ProductModel.Product> {
        return (sbpState.value as? ScreenState.Success)?.value?.productsForFavoriteCard ?: listOf()
    }

    fun isFavoriteBank(): Boolean? {
        return isFavoriteBank
    }

    /**
     * Checked opens the ME2ME creation screen. Unchecked sends the ME2ME request straight away.
     */
    fun me2meIsChecked(isChecked: Boolean) {
        sbpAction = FastPaymentActions.Me2me
        if (isChecked) {
            navigation.globalRouter.navigateTo(Screen.Me2meCreateScreen(contractId))
        } else {
            createRequestMe2me()
        }
    }
    // agreements

    fun navigateToAgreementsScreen() {
        navigation.globalRouter.navigateTo(Screen.AgreementScreen(pdfUrlSbp))
    }

    /**
     * Does nothing unless the state is Success. The captured model is handed to both result
     * handlers because the state is switched to Loading in the meantime.
     */
    private fun createPersonalDataConfirm() {
        val data = (_sbpState.value as? ScreenState.Success)?.value ?: return
        _sbpState.value = ScreenState.Loading
        createFastPaymentPersonalDataAgreementUseCase.invoke(Unit) { result ->
            result.isSuccess {
                personalDataConfirmSuccess(it, data)
            }.isFailure {
                personalDataConfirmError(it, data)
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

    /**
     * Repeats the request matching sbpAction. Default yields a Failure, so onFailure is called.
     * For example, with Me2me, contractId 42 and selected banks with ids 1 and 3, the ME2ME option
     * is sent again with 42 and [1, 3].
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        viewModelScope.launch {
            val ids = selectedBanks.map { it.id }
            val request: RequestResult<Otp>? = when (val action = sbpAction) {
                FastPaymentActions.Default -> RequestResult.Failure(ApiException())
                FastPaymentActions.Sbp -> repository.createFastPaymentDeactivation()
                FastPaymentActions.Me2me -> repository.createFastPaymentOption(
                    FastPaymentOptionCreateData("ME2ME", false, contractId, ids)
                )
                FastPaymentActions.Favorite -> {
                    // Reads isFavoriteBank at resend time, so the branch follows the current
                    // value, not the value from the first request.
                    if (isFavoriteBank() == true) {
                        repository.deleteFastPaymentFavoriteBank()
                            .isSuccess { resendOtpFavoriteTrue() }
                    } else repository.createFastPaymentFavoriteBank()
                        .isSuccess { resendOtpFavoriteFalse() }
                }
                FastPaymentActions.Salary -> repository.createFastPaymentOption(
                    FastPaymentOptionCreateData("SALARY_BANK", true)
                )
                is FastPaymentActions.ChangeFavoriteCard -> action.product?.productId?.contractId?.let {
                    repository.changeFavoriteCardCreate(it.toInt())
                }
            }
            request?.isSuccess { resendOtpSuccess(it, onSuccess) }
                ?.isFailure { resendOtpFailure(it, onFailure) }
        }
    }

    override fun onSuccessVerification(data: Any): Boolean {
        val action = sbpAction
        val fastPaymentData = (_sbpState.value as? ScreenState.Success)?.value
        // Only updates the favorite card locally when the screen is in Success; in any other state
        // the change is not reflected until the next load.
        if (action is FastPaymentActions.ChangeFavoriteCard && fastPaymentData != null) {
            _sbpState.value = ScreenState.Success(
                fastPaymentData.copy(favoriteCard = action.product)
            )
        }
        // Only the Me2me and Sbp flows return to a fresh TransfersScreen. The other actions leave
        // navigation to the caller.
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

    /**
     * Opens the salary agreement only. The SALARY_BANK request is sent later from
     * successAgreementResult.
     */
    fun salaryBankIsChecked() {
        sbpAction = FastPaymentActions.Salary
        navigation.globalRouter.navigateTo(
            Screen.AgreementScreen(pdfUrlSalary)
        )
    }

    fun sbpIsChecked(isChecked: Boolean) {
        sbpAction = FastPaymentActions.Sbp
        if (isChecked) {
            // Without personalAgreement, the personal-data agreement is created first instead of
            // opening the SBP agreement screen.
            if (personalAgreement) navigateToAgreementsScreen() else createPersonalDataConfirm()

        } else {
            createRequestSbp()
        }
    }

    fun setProductSelectedForFavorite(position: Int) {
        // An out-of-range position returns silently, leaving sbpAction and otpState untouched.
        val product = getCardsForFavorite().getOrNull(position) ?: return
        sbpAction = FastPaymentActions.ChangeFavoriteCard(product)
        _otpState.tryEmit(ScreenState.Loading)
        viewModelScope.launch {
            // A product without a contractId sends -1 as the contract id.
            repository.changeFavoriteCardCreate(product.productId.contractId?.toInt() ?: -1)
                .isSuccess { FavoriteCardSuccessHandler(this@TransfersViewModel)(it) }
                .isFailure { FavoriteCardErrorHandler(this@TransfersViewModel)(it) }
        }
    }

    /**
     * Called after an agreement is accepted. It continues the flow recorded in sbpAction; the
     * favorite actions and Default have no follow-up here.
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
     * The fast-payment state is fetched first. loadFavoriteBank then runs in async alongside the
     * card request, and the Deferred is handed to loadSbpState. Favorite balances load on IO in a
     * child coroutine without blocking the state handling.
     */
    fun getSbpState() {
        viewModelScope.launch {
            _sbpState.value = ScreenState.Loading
            val state = repository.getFastPaymentState()
            val favoriteCardsJob = async {
                loadFavoriteBank()
            }
            // A null card result becomes an empty list, so the balance loader and loadSbpState
            // still run.
            val cards = repository.getUserCardsToFavorite().result ?: listOf()
            launch(Dispatchers.IO) { loadFavoriteBalances(cards) }
            state.isSuccess { response ->
                loadSbpState(response, favoriteCardsJob, cards)
            }.isFailure {
                setSbpError(it)
            }
        }
    }
}
