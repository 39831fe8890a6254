/*
 * Classifies numeric server result statuses into error categories such as blocked binding,
 * retryable confirmation codes, bad tokens, logout and session errors. The Int overloads compare
 * against fixed code sets. The Throwable overloads first require a ServerResultException and read
 * its serverResult.status, so any other throwable never matches.
 */
package ru.melsarel.brs2.commons.modules.core.constants

import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException

object ServerResultCodes {
    fun isBindingBlocked(code: Int) = code == 3002 || code == 3045

    fun isRetryEnterConfirmationCodeError(code: Int): Boolean {
        // 3077 plus the two wrong-confirmation codes; 21835 is also the wrong SMS code below.
        return code == 3077 || code == 21835 || code == 21836
    }

    fun isWrongSmsCode(code: Int): Boolean {
        return code == 21835
    }

    fun isBadTokenError(errorCode: Int) = errorCode == 3092 || errorCode == 3093 || errorCode == 3404

    fun isLogoutError(errorCode: Int): Boolean {
        return errorCode == -6001 || errorCode == -2 || errorCode == 6001 || errorCode == 6005
    }

    fun isDeviceBindRequestedError(errorCode: Int) = errorCode == 21834

    fun isSessionError(errorCode: Int): Boolean {
        return errorCode in listOf(6006, 6007, 6008, 6010)
    }

    fun mayBeResolvedByRecreatingSession(t: Throwable): Boolean {
        // Any non-server exception gives true; status 6002 or a logout status gives false, e.g.
        // 6008 gives true.
        return t !is ServerResultException || !isLogoutError(t) && !isUserBlockedError(t)
    }

    fun isLogoutError(t: Throwable): Boolean {
        return if (t is ServerResultException) {
            // A null status becomes 0, which matches no logout code.
            isLogoutError(t.serverResult.status ?: 0)
        } else false
    }

    /**
     * Ошибка с кодом 6002, пользователь заблокирован.
     */
    fun isUserBlockedError(t: Throwable): Boolean {
        return if (t is ServerResultException) {
            t.serverResult.status == 6002
        } else false
    }
}
