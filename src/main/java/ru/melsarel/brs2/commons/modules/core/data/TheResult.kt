/*
 * Wraps an outcome as Success with data, Error with its Throwable, or Null, which carries neither.
 */
package ru.melsarel.brs2.commons.modules.core.data

sealed class TheResult<out T> {
    data class Success<out T>(val data: T) : TheResult<T>() {
        override fun toString() = "Success(data=$data)"
    }

    data class Error(val error: Throwable) : TheResult<Nothing>() {
        override fun toString() = "Error(error=$error)"
    }

    object Null : TheResult<Nothing>()
}
