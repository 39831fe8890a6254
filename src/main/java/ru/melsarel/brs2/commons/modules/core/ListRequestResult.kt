/*
 * A list request ends either with items and a hasMore flag, or with an error.
 */
package ru.melsarel.brs2.commons.modules.core

sealed class ListRequestResult<T> {
    class Success<T>(val data: List<T>, val hasMore: Boolean = false) : ListRequestResult<T>()
    class Failure<T>(val error: Throwable) : ListRequestResult<T>()
}
