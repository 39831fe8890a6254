/*
 * Turns an error response body into a ServerError. It first reads the body as a system error
 * wrapper and, only when that parse throws, reads it as a service error wrapper.
 */
package com.elvevan.android.push_lite.repo.push.arch

import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.push.remote.model.errors.ServiceErrorWrapper
import com.elvevan.android.push_lite.repo.push.remote.model.errors.SystemErrorDto
import com.elvevan.android.push_lite.repo.push.remote.model.errors.SystemErrorWrapper
import com.squareup.moshi.Moshi

object MainErrorParser : INetworkErrorParser {

    override fun parseErrorResponse(responseBody: String): ServerError {
        val moshi = Moshi.Builder().build()
        try {
            val systemErrorWrapper = moshi.adapter(SystemErrorWrapper::class.java)
                .fromJson(responseBody)
            val systemError: SystemErrorDto? = systemErrorWrapper?.systemError
            if (systemError != null) {
                return ServerError.SystemError(
                    systemError.errorCode,
                    systemError.errorDescription
                )
            }
        } catch (e: Exception) {
            // The service format is tried only after the system parse throws. A body that parses
            // but has no systemError goes straight to UnknownError.
            Logger.d("System error parsing exception. Try to parse service error")
            Logger.d(e)
            try {
                val serviceErrorWrapper = moshi.adapter(ServiceErrorWrapper::class.java)
                    .fromJson(responseBody)
                val serviceError = serviceErrorWrapper?.serviceError
                if (serviceError != null) {
                    return ServerError.ServiceError(serviceError)
                }
            } catch (e: Exception) {
                // Only a failure of this second parse yields ParsingError; the first exception is
                // just logged.
                return ServerError.ParsingError(e)
            }
        }
        // Also reached when the service wrapper parses but has no serviceError.
        return ServerError.UnknownError
    }
}
