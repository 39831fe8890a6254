/*
 * Sealed state without a payload; its error carries a `TextData` message, and it adds a `Dismiss`
 * case.
 */
package ru.melsarel.brs2.utils.ui_base.state

import ru.melsarel.brs2.utils.help_data.TextData

sealed class ScreenStateBlank {
    object Loading: ScreenStateBlank()
    object Success: ScreenStateBlank()
    data class Error(val msg: TextData, val cause: java.lang.Exception? = null): ScreenStateBlank()
    object Empty: ScreenStateBlank()
    object Dismiss: ScreenStateBlank()
}
