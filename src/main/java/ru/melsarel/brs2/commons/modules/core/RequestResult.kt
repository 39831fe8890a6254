/*
 * A request ends either with its data or with the Throwable that failed it.
 */
package ru.melsarel.brs2.commons.modules.core

sealed class RequestResult<T> {
    class Success<T>(val data: T) : RequestResult<T>()
    class Failure<T>(val error: Throwable) : RequestResult<T>()
}
