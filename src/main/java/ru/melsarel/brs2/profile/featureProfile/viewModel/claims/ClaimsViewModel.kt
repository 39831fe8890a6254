/*
 * Holds the state of the claims screen and routes its navigation actions. A single StateFlow
 * starts at Loading. getClaims sets it back to Loading, calls the claims use case, and replaces
 * the state with either Success holding the model or Error holding a message. The use case is
 * given viewModelScope when the view model is built and is unsubscribed in onCleared. The nested
 * Factory builds the view model from injected providers.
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

import ru.melsarel.brs2.profile.featureProfile.domain.claims.GetClaimsUseCase
import ru.melsarel.brs2.profile.featureProfile.model.claims.Claim
import ru.melsarel.brs2.profile.featureProfile.model.claims.states.ClaimsDataState
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies
import ru.melsarel.brs2.profile.featureProfile.navigation.Screen
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.use_case.None

class ClaimsViewModel internal constructor(
    private val getClaimsUseCase: GetClaimsUseCase,
    private val navigation: ProfileNavDependencies,
): ViewModel() {
    /**
     * Only this class writes the state; outside code sees the read-only view below.
     */
    private val _claimDataState: MutableStateFlow<ClaimsDataState.Claim> =
        MutableStateFlow(ClaimsDataState.Claim.Loading)
    val claimDataState: StateFlow<ClaimsDataState.Claim> = _claimDataState.asStateFlow()

    init {
        getClaimsUseCase.init(viewModelScope)
    }

    fun getClaims() {
        // Resetting to Loading first means a repeated call shows progress instead of the previous
        // Success or Error.
        _claimDataState.set(ClaimsDataState.Claim.Loading)
        getClaimsUseCase(None()) {
            // If a failure carries no error string, the state becomes Error with an empty message.
            it.result(
                fnSuccess = { model ->
                    _claimDataState.set(ClaimsDataState.Claim.Success(model))
                },
                fnFailure = { errorModel ->
                    _claimDataState.set(ClaimsDataState.Claim.Error(errorModel.errorStr ?: ""))
                }
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the use case's subscription once the view model is discarded.
        getClaimsUseCase.unsubscribe()
    }

    fun openClaimOperationScreen(claim: Claim){
        navigation.globalRouter.navigateTo(Screen.ClaimSignOperationScreen(claim))
    }

    fun openCreateStatementScreen(){
        navigation.globalRouter.navigateTo(Screen.CreateStatementScreen())
    }

    class Factory @Inject constructor(
        private val useCaeProvider: Provider<GetClaimsUseCase>,
        private val navigationProvider: Provider<ProfileNavDependencies>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Rejects any requested class that ClaimsViewModel cannot be assigned to, so the
            // unchecked cast below only returns a compatible type.
            if (!modelClass.isAssignableFrom(ClaimsViewModel::class.java))
                throw IllegalStateException("Unknown ViewModel class")
            val gcuc = useCaeProvider.get()
            val dependencies = navigationProvider.get()
            return ClaimsViewModel(gcuc, dependencies) as T
        }
    }
}
