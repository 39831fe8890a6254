/*
 * Groups four independent families of screen state under one sealed root, so a single observer can
 * take any of them and branch exhaustively with when. Each family is itself sealed, so matching
 * within one nested type alone is also exhaustive.
 */
package ru.melsarel.brs2.profile.featureProfile.model.claims.states

import ru.melsarel.brs2.profile.featureProfile.model.claims.ClaimsModel

sealed class ClaimsDataState {
    sealed class ClaimOperationResult : ClaimsDataState() {
        object Loading : ClaimOperationResult()
        object Empty : ClaimOperationResult()
        object Success : ClaimOperationResult()
        data class Error(val msg: String) : ClaimOperationResult()
    }

    /**
     * Unlike its siblings, this family has no Loading state.
     */
    sealed class ClaimSignOperation : ClaimsDataState() {
        object Empty : ClaimSignOperation()
        object Success : ClaimSignOperation()
        data class Error(val msg: String) : ClaimSignOperation()
    }

    sealed class OpenDocument : ClaimsDataState() {
        object Empty : OpenDocument()
        object Loading : OpenDocument()
        data class Error(val msg: String) : OpenDocument()
    }

    sealed class Claim : ClaimsDataState() {
        object Loading : Claim()
        /**
         * The only state here that carries loaded data.
         */
        data class Success(val claimsModel: ClaimsModel) : Claim()
        data class Error(val msg: String) : Claim()
    }
}
