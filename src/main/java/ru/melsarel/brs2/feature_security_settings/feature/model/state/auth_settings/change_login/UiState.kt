/*
 * Screen states for login change: loading, the form with its login text, or an error message.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model.state.auth_settings.change_login

import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiState {
    object Loading: UiState()
    data class UI(
        val login: String = ""
    ): UiState()
    data class Error(
        val error: TextData
    ): UiState()
}
