/*
 * Result of loading favorite payments: a list on success, an error with message and optional
 * cause, or empty.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentFavoriteUiModel
import ru.melsarel.brs2.utils.help_data.TextData

sealed class FavoritePaymentState {
    data class Success(val list: List<PaymentFavoriteUiModel>) : FavoritePaymentState()
    /**
     * Both fields have defaults, so Error() means an empty message with no cause.
     */
    data class Error(val msg: TextData = TextData.empty, val cause: Exception? = null) :
        FavoritePaymentState()

    data object Empty : FavoritePaymentState()
}
