/*
 * Clears the user image from the UI state and keeps every other field.
 */
package ru.melsarel.brs2.feature_sign.presenter

internal suspend fun PinCodeViewModel.initPinCodeFailure(){
    updateUiState {
        it.copy(userImage = null)
    }
}
