/*
 * Checks each HTTP response body for a service or system error payload and changes the status to
 * 400 when one is found. The body is fully buffered and then read from a clone, so later consumers
 * can still read the original. A body that fails to parse is logged and passed on unchanged.
 */
package com.elvevan.android.push_lite.repo.push.arch

import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.push.remote.model.errors.ServerErrorDto
import com.squareup.moshi.Moshi
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Response

class ServiceErrorInterceptor : Interceptor {

    @Suppress("TooGenericExceptionCaught")
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val source = response.body?.source()

        // Pulls the whole body into the buffer, so the clone below holds the full payload rather
        // than only the part already read.
        source?.request(Long.MAX_VALUE)
        val buffer = source?.buffer

        var responseBodyString: String = buffer?.clone()?.readString(StandardCharsets.UTF_8) ?: ""

        val moshi = Moshi.Builder()
            .build()
        return try {
            val body = moshi.adapter(ServerErrorDto::class.java).fromJson(responseBodyString)

            // A payload with either error field set counts as a failure, even if the server sent a
            // success code.
            if (body?.serviceError != null || body?.systemError != null) {
                response.newBuilder().code(400).build()
            } else {
                response
            }
        } catch (e: Exception) {
            Logger.d(
                "ServiceErrorInterceptor",
                e
            )
            response
        }
    }
}
