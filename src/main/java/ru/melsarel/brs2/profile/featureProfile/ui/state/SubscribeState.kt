/*
 * Four states of a subscribe action: idle, in progress, done, or failed with a message.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.state

sealed class SubscribeState {
    object Empty : SubscribeState()
    object Loading : SubscribeState()
    object Success : SubscribeState()
    data class Error(val msg: String) : SubscribeState()
}
