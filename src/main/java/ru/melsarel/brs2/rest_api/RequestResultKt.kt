/*
 * Chaining helpers for RequestResult: a failure passes through every step with its ApiException
 * unchanged, while success data is transformed or observed. map and suspendMap compose the
 * caller's function with success and hand it to the flat-map variants, and isSuccess, isFailure
 * and onNext return the receiver so calls chain.
 */
package ru.melsarel.brs2.rest_api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.melsarel.brs2.rest_api.utils.ApiException

infix fun <A, B, C> ((A) -> B).compose(f: (B) -> C): (A) -> C = { a -> f(this(a)) }

/**
 * A Failure is rebuilt with the same error so its type parameter can change from S to T; fn runs
 * only on success.
 */
infix fun <T, S> RequestResult<S>.flatMap(fn: (S) -> RequestResult<T>): RequestResult<T> =
    when (this) {
        is RequestResult.Failure -> RequestResult.Failure(error)
        is RequestResult.Success -> fn(data)
    }

infix suspend fun <T> RequestResult<T>.isFailure(fn: suspend (ApiException) -> Unit): RequestResult<T> {
    if (this is RequestResult.Failure) fn(error)
    return this
}

infix suspend fun <T> RequestResult<T>.isSuccess(fn: suspend (T) -> Unit): RequestResult<T> {
    if (this is RequestResult.Success) fn(data)
    return this
}

infix fun <T, S> RequestResult<S>.map(fn: (S) -> T): RequestResult<T> = flatMap(fn compose ::success)

/**
 * The flatMap result is discarded, so fn runs only for its side effects and the receiver is
 * returned.
 */
infix fun <T> RequestResult<T>.onNext(fn: (T) -> Unit): RequestResult<T> {
    this flatMap (fn compose ::success)
    return this
}

infix suspend fun <A, B, C> (suspend (A) -> B).suspendCompose(f: suspend (B) -> C): suspend (A) -> C = { a -> f(this(a)) }

suspend infix fun <T, S> RequestResult<S>.suspendFlatMap(fn: suspend (S) -> RequestResult<T>): RequestResult<T> =
    when (this) {
        is RequestResult.Failure -> RequestResult.Failure(error)
        is RequestResult.Success -> fn(data)
    }

suspend infix fun <T, S> RequestResult<S>.suspendMap(fn: suspend (S) -> T): RequestResult<T> =
    suspendFlatMap(fn suspendCompose ::success)

/**
 * On success the flow emits one value; on failure collect throws the ApiException and nothing is
 * emitted.
 */
fun <T> RequestResult<T>.toFlow(): Flow<T> = flow {
    isSuccess { emit(it) }
    isFailure { throw it }
}
