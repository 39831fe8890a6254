/*
 * Sealed four-case state; covariant `out T` lets the `Nothing`-typed cases fit any
 * `ScreenState<T>`.
 */
package ru.melsarel.brs2.utils.ui_base.state

sealed class ScreenState<out T : Any> {
    object Loading: ScreenState<Nothing>()
    data class Success<T : Any>(val value:T): ScreenState<T>()
    data class Error(val msg: String, val cause: Exception? = null): ScreenState<Nothing>()
    object Empty: ScreenState<Nothing>()
}
