/*
 * Tracks sending a response: idle as Empty, Loading, Error with a message, or Success.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.state

sealed class SendResponseState {
    object Empty : SendResponseState()
    object Loading : SendResponseState()
    data class Error(val msg: String) : SendResponseState()
    object Success : SendResponseState()
}
