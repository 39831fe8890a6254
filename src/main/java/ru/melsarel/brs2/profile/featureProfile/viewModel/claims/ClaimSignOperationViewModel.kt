/*
 * Drives signing, rejecting and document viewing for one claim, exposing each flow's progress as
 * its own StateFlow that starts Empty. Signing takes two calls in order: createSignOperation asks
 * the backend for an OTP operation and keeps its otpId in otpCode, then signClaim attaches the
 * user's code to that stored model and confirms it. Rejection and document opening are independent
 * and end in navigation on success rather than a state change. All four use cases get
 * viewModelScope in init and are unsubscribed in onCleared.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.claims

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.profile.featureProfile.domain.claims.ConfirmSignOperationUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.claims.CreateSignOperationUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.claims.GetClaimDocumentUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.claims.SendClaimRejectUseCase
import ru.melsarel.brs2.profile.featureProfile.model.claims.Claim
import ru.melsarel.brs2.profile.featureProfile.model.claims.OperationOtpModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.states.ClaimsDataState
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies
import ru.melsarel.brs2.profile.featureProfile.navigation.Screen
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.set

/**
 * ViewModel для подписи операций с заявками - создания, подтверждения и отклонения.
 */
class ClaimSignOperationViewModel(
    private val navigation: ProfileNavDependencies,
    private val sendClaimRejectUseCase: SendClaimRejectUseCase,
    private val createSignOperationUseCase: CreateSignOperationUseCase,
    private val confirmSignOperationUseCase: ConfirmSignOperationUseCase,
    private val getClaimDocumentUseCase: GetClaimDocumentUseCase,
) : ViewModel() {

    /**
     * Set only by a successful createSignOperation, with a blank code; signClaim sends a
     * confirmation only while this is non-null.
     */
    private var otpCode: OperationOtpModel? = null

    /**
     * The Success value carries no data, because the otpId needed later is kept in otpCode
     * instead.
     */
    private val _createSignClaimOperationState =
        MutableStateFlow<ClaimsDataState.ClaimSignOperation>(ClaimsDataState.ClaimSignOperation.Empty)
    val createSignClaimOperationState: StateFlow<ClaimsDataState.ClaimSignOperation> =
        _createSignClaimOperationState.asStateFlow()

    /**
     * Moves from Loading to Success or Error in signClaim.
     */
    private val _signClaimState =
        MutableStateFlow<ClaimsDataState.ClaimOperationResult>(ClaimsDataState.ClaimOperationResult.Empty)
    val signClaimState: StateFlow<ClaimsDataState.ClaimOperationResult> =
        _signClaimState.asStateFlow()

    /**
     * Only Loading or Error are ever set here, because a successful rejection leaves the screen
     * instead.
     */
    private val _rejectClaimState =
        MutableStateFlow<ClaimsDataState.ClaimOperationResult>(ClaimsDataState.ClaimOperationResult.Empty)
    val rejectClaimState: StateFlow<ClaimsDataState.ClaimOperationResult> =
        _rejectClaimState.asStateFlow()

    /**
     * Left at Loading after a successful fetch, so the UI must call clearDocumentState to reset
     * it.
     */
    private val _openDocumentState =
        MutableStateFlow<ClaimsDataState.OpenDocument>(ClaimsDataState.OpenDocument.Empty)
    val openDocumentState: StateFlow<ClaimsDataState.OpenDocument> = _openDocumentState.asStateFlow()

    init {
        // Each use case is bound to viewModelScope before any invoke, and the same four are
        // unsubscribed in onCleared.
        sendClaimRejectUseCase.init(viewModelScope)
        createSignOperationUseCase.init(viewModelScope)
        confirmSignOperationUseCase.init(viewModelScope)
        getClaimDocumentUseCase.init(viewModelScope)
    }

    /**
     * Очистка состояния окна документа заявки
     */
    fun clearDocumentState() {
        // Resetting to Empty keeps an earlier Loading or Error from being shown again when the
        // screen comes back.
        _openDocumentState.set(ClaimsDataState.OpenDocument.Empty)
    }

    /**
     * Создание операции подписи для заявки
     *
     * @param claim заявка на подпись
     */
    fun createSignOperation(claim: Claim) {
        // No Loading state is published here. Each success replaces any earlier otpCode with a new
        // model, so a repeated create makes signClaim confirm the newest otpId. A failure keeps
        // the old model and publishes Error, using an empty string when errorStr is null.
        createSignOperationUseCase(claim) { result ->
            result.result(
                fnSuccess = {
                    otpCode = OperationOtpModel(
                        otpId = it.otpId,
                        otpCode = ""
                    )
                    _createSignClaimOperationState.set(
                        ClaimsDataState.ClaimSignOperation.Success
                    )
                },
                fnFailure = { error ->
                    _createSignClaimOperationState.set(
                        ClaimsDataState.ClaimSignOperation.Error(error.errorStr ?: "")
                    )
                }
            )
        }
    }

    /**
     * Открыть документ заявки
     *
     * @param id id заявки
     *
     */
    fun openDocument(id: Long) {
        // On Success the state is not updated. If the returned file is null, nothing happens and
        // the state stays Loading.
        _openDocumentState.value = (ClaimsDataState.OpenDocument.Loading)
        // The PDF viewer is opened through globalRouter with the returned file.
        getClaimDocumentUseCase(id) { result ->
            when (result) {
                is RequestResult.Failure -> _openDocumentState.set(
                    ClaimsDataState.OpenDocument.Error(
                        result.error.errorStr ?: ""
                    )
                )

                is RequestResult.Success -> result.data.file?.let { file ->
                    navigation.globalRouter.navigateTo(navigation.PdfViewerScreen(file))
                }
            }
        }
    }

    /**
     * Отклонение заявки
     */
    fun rejectClaim(regNumber: String) {
        // On success the router exits instead of setting a state. On failure Error holds errorStr,
        // or an empty string if it is null.
        _rejectClaimState.value = ClaimsDataState.ClaimOperationResult.Loading
        sendClaimRejectUseCase.invoke(regNumber) { result ->
            result.result(
                fnSuccess = {
                    navigation.globalRouter.exit()
                },
                fnFailure = { error ->
                    _rejectClaimState.set(
                        ClaimsDataState.ClaimOperationResult.Error(error.errorStr ?: "")
                    )
                }
            )
        }
    }

    /**
     * Подписывание заявки
     *
     * @param code введенный пользователем OTP-код
     */
    fun signClaim(claim: Claim, code: String) {
        _signClaimState.value = ClaimsDataState.ClaimOperationResult.Loading
        // Writes the code into the stored model in place. For example, after create returned otpId
        // X, signClaim(claim, "1234") confirms a model with otpId X and code "1234".
        otpCode?.otpCode = code
        otpCode?.let {
            // Success is published before navigating to ClaimSignedScreen with the same claim, so
            // observers see it even as the screen changes.
            confirmSignOperationUseCase.invoke(it) { result ->
                result.result(
                    fnSuccess = {
                        _signClaimState.value = ClaimsDataState.ClaimOperationResult.Success
                        navigation.globalRouter.navigateTo(Screen.ClaimSignedScreen(claim))
                    },
                    fnFailure = { error ->
                        _signClaimState.set(
                            ClaimsDataState.ClaimOperationResult.Error(error.errorStr ?: "")
                        )
                    }
                )
            }
        }
    }

    /**
     * Unsubscribes the same four use cases that init bound to viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        sendClaimRejectUseCase.unsubscribe()
        createSignOperationUseCase.unsubscribe()
        confirmSignOperationUseCase.unsubscribe()
        getClaimDocumentUseCase.unsubscribe()
    }

    /**
     * Takes Providers and calls get() inside create, so each new ViewModel receives whatever
     * instances the providers return at that moment.
     */
    class Factory @Inject constructor(
        private val navigationProvider: Provider<ProfileNavDependencies>,
        private val sendClaimRejectUseCaseProvider: Provider<SendClaimRejectUseCase>,
        private val createSignOperationUseCase: Provider<CreateSignOperationUseCase>,
        private val confirmSignOperationUseCaseCaseProvider: Provider<ConfirmSignOperationUseCase>,
        private val getClaimDocumentUseCaseCaseProvider: Provider<GetClaimDocumentUseCase>,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds the ViewModel only when the requested class can be assigned from
            // ClaimSignOperationViewModel; the unchecked cast to T relies on this check.
            if (modelClass.isAssignableFrom(ClaimSignOperationViewModel::class.java)) {
                return ClaimSignOperationViewModel(
                    navigation = navigationProvider.get(),
                    sendClaimRejectUseCase = sendClaimRejectUseCaseProvider.get(),
                    createSignOperationUseCase = createSignOperationUseCase.get(),
                    confirmSignOperationUseCase = confirmSignOperationUseCaseCaseProvider.get(),
                    getClaimDocumentUseCase = getClaimDocumentUseCaseCaseProvider.get(),
                ) as T
            }
            // Any other requested class is an error, rather than a fallback to a default factory.
            throw IllegalStateException("Unknown ViewModel class")
        }
    }
}
