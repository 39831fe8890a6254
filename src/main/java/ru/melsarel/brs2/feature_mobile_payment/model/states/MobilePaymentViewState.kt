/*
 * Immutable screen state; the defaults mean the receiver is not valid, the toolbar title is empty
 * and the payment is not regular.
 */
package ru.melsarel.brs2.feature_mobile_payment.model.states

import ru.melsarel.brs2.utils.help_data.TextData

data class MobilePaymentViewState(
    val receiverIsValid: Boolean = false,
    val toolbarTitle: TextData = TextData.empty,
    val isRegularPayment: Boolean = false
)
