/*
 * Extension predicates on Throwable that classify server failures by the status of a
 * ServerResultException, so any other throwable yields false. Some delegate to ServerResultCodes
 * so the code sets live in one place. Others compare a single status directly. The JvmName
 * annotation fixes the Java-facing class name for these top-level functions.
 */
@file:JvmName("ServerResultCodesKt")

package ru.melsarel.brs2.commons.modules.core.constants

import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException

fun Throwable.isServerResultException() = this is ServerResultException

fun Throwable.isServerResultException(status: Int): Boolean {
    return if (this is ServerResultException) {
        // Compares against the nullable status, so a null status never matches.
        status == this.serverResult.status
    } else false
}

/**
 * Является ли текущее исключение исключением о разлогиновании.
 */
fun Throwable.isLogoutError(): Boolean = this is ServerResultException && ServerResultCodes.isLogoutError(serverResult.status ?: 0)

/**
 * Является ли исключение ошибкой сессии.
 */
fun Throwable.isSessionError(): Boolean {
    return this is ServerResultException && ServerResultCodes.isSessionError(serverResult.status ?: 0)
}

fun Throwable.isWrongConfirmationValueError(): Boolean {
    return if (this is ServerResultException) {
        // The same pair that isRetryEnterConfirmationCodeError accepts, but without 3077.
        serverResult.status == 21835 || serverResult.status == 21836
    } else false
}

/** The same check in the plain-call form the use cases and presenters use. */
@JvmName("isWrongConfirmationValueErrorOf")
fun isWrongConfirmationValueError(error: Throwable): Boolean = error.isWrongConfirmationValueError()

/**
 * Either check suffices, e.g. status 6007 is a session error, so true.
 */
fun Throwable.isAuthError(): Boolean = isLogoutError() || isSessionError()

fun Throwable.isUseSimplePaymentError(): Boolean {
    return this.isServerResultException(3478)
}

fun Throwable.isQPSPaymentError(): Boolean {
    return this.isServerResultException(3097)
}

fun Throwable.isRetryEnterConfirmationCodeError(): Boolean {
    return if (this is ServerResultException) ServerResultCodes.isRetryEnterConfirmationCodeError(status) else false
}

fun Throwable.isWrongLoginPasswordError(): Boolean {
    return this.isServerResultException(6001)
}
