/*
 * Holds either a success value or a failure cause; since Fail is Result<Nothing>, it fits any
 * Result<T>.
 */
package com.elvevan.android.push_lite.repo.push.arch

sealed class Result<out T> {
    data class Success<T>(val value: T) : Result<T>()
    data class Fail(val cause: Throwable) : Result<Nothing>()
}
