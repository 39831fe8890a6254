/*
 * Creation outcome states. Unlike OpenCurrentAccountState, Error wraps its TextData in EventData,
 * while Success, Loading and Empty carry no data.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.state

import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class OpenNewAccountCreateState {
    data object Success : OpenNewAccountCreateState()
    data class Error(val msg: EventData<TextData>) : OpenNewAccountCreateState()
    data object Loading : OpenNewAccountCreateState()
    data object Empty : OpenNewAccountCreateState()
}
