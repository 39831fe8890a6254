/*
 * Wraps a call outcome as Success holding data or Failure holding an ApiException; the result
 * property and result() return the data, or null on failure, while the suspend overload dispatches
 * handlers.
 */
package ru.melsarel.brs2.rest_api

import ru.melsarel.brs2.rest_api.utils.ApiException

sealed class RequestResult<out T>{
    data class Success<out T>(val data: T): RequestResult<T>()
    /**
     * When no error is given, the Failure gets a new default ApiException.
     */
    data class Failure<out T>(val error: ApiException = ApiException()): RequestResult<T>()

    val result: T?
        get() = result()

    fun result(): T? = when(this){
        is Success -> this.data
        is Failure -> null
    }

    infix fun <T> success(data: T) = Success(data)

    // Runs the handler for the outcome, then passes its value to fnFinally and returns it
    suspend fun result(fnSuccess: (T) -> Any = {}, fnFailure: (ApiException) -> Any = {}, fnFinally : suspend (Any) -> Unit = {}): Any{
        return when(this){
            is Success -> fnSuccess(this.data)
            is Failure -> fnFailure(this.error)
        }.let { fnFinally(it);it }
    }
}
