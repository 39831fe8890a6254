package ru.melsarel.brs2.mobbank.modules.auth.sessionunlock.model

class SessionUnlockCounter(private var sessionUnlockRetryCount: Int) {

    companion object

    // Current retry count, as saved by the session DAO
    val count: Int get() = sessionUnlockRetryCount

    fun increase() {
        sessionUnlockRetryCount++
    }

    /**
     * Reports exceeded once five or more increments have been counted since construction or the
     * last reset, starting from the constructor value.
     */
    fun isExceeded(): Boolean = sessionUnlockRetryCount >= 5

    fun reset() {
        sessionUnlockRetryCount = 0
    }
}
