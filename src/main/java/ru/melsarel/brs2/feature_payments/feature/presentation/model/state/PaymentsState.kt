/*
 * Represents one loadable value as loading, as failed with an optional message and exception, or
 * as succeeded with non-null data.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Because T is declared out, Error and Loading are typed Nothing and fit any PaymentsState<T>.
 */
sealed class PaymentsState<out T> {
    data class Success<T : Any>(val data: T) : PaymentsState<T>()
    data class Error(val msg: TextData = TextData.empty, val cause: Exception? = null) : PaymentsState<Nothing>()
    data object Loading : PaymentsState<Nothing>()
}
