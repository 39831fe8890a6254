/*
 * Two-case holder: a non-null value in `Data`, or `Empty`.
 */
package ru.melsarel.brs2.utils.ui_base.state

sealed class ScreenStateShort<out T : Any> {
    data class Data<T : Any>(val value:T): ScreenStateShort<T>()
    object Empty: ScreenStateShort<Nothing>()
}
