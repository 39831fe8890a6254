/*
 * Puts a short day limit error on the amount field when the entered amount is above the remaining
 * daily limit.
 */
package ru.melsarel.brs2.feature_dynamic_payments.presenter

import ru.melsarel.brs2.feature_dynamic_payments.R
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.help_data.TextData

internal suspend fun DynamicPaymentsViewModel.applyDayLimit(model: UserDayLimitModel) {
    // An amount equal to the limit passes; with no amount entered, nothing is checked and no
    // earlier error is cleared.
    if (amount != null && model.remainingLimit < amount!!.amount) {
        val amountField = getAmountField()
        if (amountField != null) {
            updateFieldsList(
                amountField.copy(
                    error = TextData.set(R.string.day_limit_error_short)
                )
            )
        }
    }
}
