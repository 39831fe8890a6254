/*
 * Supplies an OkHttp interceptor that sends a request again when it throws or gets a non-2xx
 * response, and logs each failed attempt with its URL and cause.
 */
package com.elvevan.android.push_lite.repo.push.remote

import com.elvevan.android.push_lite.logger.Logger

import java.io.IOException

import kotlin.Throws

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

object RequestRepeater {

    /**
     * Attempts are counted from 1, and a retry is only started while the attempt number is below
     * this value.
     */
    private const val MAX_RETRY_COUNT = 3

    // Repeats a failed or unsuccessful request until MAX_RETRY_COUNT attempts are made
    @Throws(IOException::class)
    private fun proceed(chain: Interceptor.Chain, attempt: Int): Response {
        return try {
            val response: Response = chain.proceed(chain.request())
            if (!response.isSuccessful && attempt < MAX_RETRY_COUNT) {
                val url: HttpUrl = chain.request().url
                val code: Int = response.code
                Logger.e("Attempt $attempt request $url fail with $code")
                // The unsuccessful response is closed before the next attempt.
                response.body?.close()
                proceed(chain, attempt + 1)
            } else response
        } catch (e: Exception) {
            val url: HttpUrl = chain.request().url
            val message: String? = e.message
            Logger.e("Attempt $attempt request $url fail with $message")
            if (attempt < MAX_RETRY_COUNT) {
                return proceed(chain, attempt + 1)
            }
            throw e
        }
    }

    /**
     * Every read of this property builds a new Interceptor, and each one starts counting at
     * attempt 1.
     */
    val retryNetworkInterceptor: Interceptor
        get() = Interceptor { chain: Interceptor.Chain -> proceed(chain, 1) }
}
