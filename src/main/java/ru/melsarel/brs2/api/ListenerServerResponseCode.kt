/*
 * Registers an action for the 401 response code; when no action is given, the default does
 * nothing.
 */
package ru.melsarel.brs2.api

interface ListenerServerResponseCode {
    fun setObserve401code(action: () -> Unit = {})
}
