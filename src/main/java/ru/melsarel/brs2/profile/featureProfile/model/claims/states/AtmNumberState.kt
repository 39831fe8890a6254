/*
 * Closed set of three outcomes: two message-less singletons and Error, which carries its message.
 */
package ru.melsarel.brs2.profile.featureProfile.model.claims.states

sealed class AtmNumberState {
    object ErrorBeginCharSequence : AtmNumberState()
    object WithoutError : AtmNumberState()
    data class Error(val message: String) : AtmNumberState()
}
