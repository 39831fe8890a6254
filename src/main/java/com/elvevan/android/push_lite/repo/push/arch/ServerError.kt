/*
 * Sealed set of throwable server failures: service and system error codes, parsing failures that
 * keep their cause, and one unknown case.
 */
package com.elvevan.android.push_lite.repo.push.arch

sealed class ServerError(override val cause: Throwable? = null) : Throwable(cause) {

    class ServiceError(val errorCode: String) : ServerError()
    class SystemError(val errorCode: String, val errorDescription: String) : ServerError()
    class ParsingError(cause: Throwable?) : ServerError(cause)
    object UnknownError : ServerError()
}
