/*
 * Models a load as nothing yet, loading, success with data, or error; Nothing-typed states fit any
 * DataState<T> through out variance.
 */
package ru.melsarel.brs2.commons.modules.core.data

sealed class DataState<out T> {
    object NULL : DataState<Nothing>()
    data class Loading(val isLoadMore: Boolean = false) : DataState<Nothing>()
    data class Success<out T>(val data: T) : DataState<T>()
    data class Error(val errorData: ErrorData, val isLoadMoreError: Boolean = false) : DataState<Nothing>()
}
