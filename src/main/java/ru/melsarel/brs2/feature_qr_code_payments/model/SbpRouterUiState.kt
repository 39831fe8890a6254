/*
 * The SBP router screen is either loading or showing an error with text.
 */
package ru.melsarel.brs2.feature_qr_code_payments.model

import ru.melsarel.brs2.utils.help_data.TextData

sealed class SbpRouterUiState {

    object Loading : SbpRouterUiState()

    data class Error(val message: TextData) : SbpRouterUiState()
}
