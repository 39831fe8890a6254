/*
 * Like `ScreenState`, but `T` is unbounded and `Success` may hold null, distinct from `Empty`.
 */
package ru.melsarel.brs2.utils.ui_base.state

sealed class ScreenStateNullable<out T> {
    object Loading: ScreenStateNullable<Nothing>()
    data class Success<T>(val value:T?): ScreenStateNullable<T>()
    data class Error(val msg: String, val cause: Exception? = null): ScreenStateNullable<Nothing>()
    object Empty: ScreenStateNullable<Nothing>()
}
