/*
 * Holds the credentials, token and timeout of one login session. From the raw timeout it derives a
 * clamped value in seconds and milliseconds, plus a ping period. Equality and hashing cover all
 * six constructor properties.
 */
package ru.melsarel.brs2.commons.modules.auth.domain

import ru.melsarel.brs2.commons.modules.auth.domain.model.SessionToken

class Session(
    var login: String,
    var passwordHash: String,
    var sessionToken: SessionToken,
    val clientId: String?,
    val sessionTimeoutSec: Long,
    var isLoginCompleted: Boolean
) {
    companion object {
        private val NULL =
            Session("", "", SessionToken.NULL, null, 5 * 60, false)
    }

    /**
     * Clamps to a minimum of 60 seconds: 30 gives 60, and 300 stays 300; the millis and ping
     * values build on this.
     */
    val sessionTimeoutInSec: Long
        get() = if (sessionTimeoutSec < 60) 60 else sessionTimeoutSec

    val sessionTimeoutMillis: Long
        get() = sessionTimeoutInSec * 1000

    /**
     * Период пинга сессии.
     * Вычисляется как 2/3 таймаута сессии; если получается 0 — 60 секунд.
     */
    val pingSessionPeriodSec: Long
        get() {
            // Integer division: a 300-second timeout gives 200, and the 60-second minimum gives
            // 40.
            val pingPeriod = sessionTimeoutInSec * 2 / 3
            return if (pingPeriod == 0L) 60 else pingPeriod
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Session) return false

        if (login != other.login) return false
        if (passwordHash != other.passwordHash) return false
        if (sessionToken != other.sessionToken) return false
        if (clientId != other.clientId) return false
        // Compares the raw timeout, so sessions with 30 and 45 seconds differ even though both
        // clamp to 60.
        if (sessionTimeoutSec != other.sessionTimeoutSec) return false
        if (isLoginCompleted != other.isLoginCompleted) return false

        return true
    }

    /**
     * Combines the same fields as equals with the usual multiply-by-31 scheme, so equal sessions
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = login.hashCode()
        result = 31 * result + passwordHash.hashCode()
        result = 31 * result + sessionToken.hashCode()
        result = 31 * result + (clientId?.hashCode() ?: 0)
        result = 31 * result + sessionTimeoutSec.hashCode()
        result = 31 * result + (if (isLoginCompleted) 1 else 0)
        return result
    }

    override fun toString(): String =
        "Session(login=$login, passwordHash=$passwordHash, sessionToken=$sessionToken, clientId=$clientId, " +
            "sessionTimeoutSec=$sessionTimeoutSec, isLoginCompleted=$isLoginCompleted)"
}
