/*
 * Wraps a Retrofit Call so callers receive a Result instead of errors. enqueue hands every
 * outcome, whether a network failure or an HTTP error, to the callback as a successful Response
 * carrying Success or Fail. It works only asynchronously.
 */
package com.elvevan.android.push_lite.repo.push.arch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ResultCall<T>(
    private val delegate: Call<T>,
    private val errorParser: INetworkErrorParser
) : Call<Result<T>> {

    override fun execute(): Response<Result<T>> {
        // Only enqueue is supported, and synchronous execution always throws.
        throw UnsupportedOperationException()
    }

    override fun isCanceled() = delegate.isCanceled

    override fun clone() = ResultCall(delegate.clone(), errorParser)

    override fun isExecuted() = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun request() = delegate.request()

    override fun timeout() = delegate.timeout()

    override fun enqueue(callback: Callback<Result<T>>) =
        delegate.enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                // Transport failures never reach the caller's onFailure; they arrive as
                // Result.Fail.
                callback.onResponse(this@ResultCall, Response.success(Result.Fail(t)))
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                val errorBody = response.errorBody()
                // An empty successful body is reported as Unit
                val result = if (response.isSuccessful) {
                    Result.Success(response.body() ?: Unit)
                } else if (errorBody != null) {
                    // string() consumes the body, so it can be read only once. An empty body falls
                    // back to HttpException.
                    val errorBodyString = errorBody.string()
                    if (errorBodyString.isNotEmpty()) {
                        Result.Fail(errorParser.parseErrorResponse(errorBodyString))
                    } else Result.Fail(HttpException(response))
                } else Result.Fail(HttpException(response))
                // The cast is unchecked because Success may hold Unit instead of T.
                @Suppress("UNCHECKED_CAST")
                callback.onResponse(
                    this@ResultCall, Response.success(
                        result as Result<T>
                    )
                )
            }
        })
}
