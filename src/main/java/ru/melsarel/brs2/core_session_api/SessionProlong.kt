package ru.melsarel.brs2.core_session_api

import androidx.lifecycle.LifecycleObserver

/**
 * Keeps the current session alive while the app is in the foreground. MainActivity adds it as a
 * lifecycle observer: pause stops the keep-alive loop, resume restarts it or signs the session out
 * after a long absence.
 */
interface SessionProlong : LifecycleObserver {

    fun pause()

    fun resume()

    fun startProlong()

    fun stopProlong()

    /**
     * This keep-alive when a session is loaded, otherwise null.
     */
    fun checkLoadSession(): SessionProlong?

    /**
     * Reloads the session from the session manager.
     */
    fun init(): SessionProlong

    /**
     * Reloads the session and sets the action run (on the main thread) when the session is signed out.
     */
    fun init(actionSignOutSession: () -> Unit): SessionProlong
}
