/*
 * Day-limit result: nothing yet, a loaded UserDayLimitModel, or an error.
 */
package ru.melsarel.brs2.feature_mobile_payment.model.states

import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class PaymentDayLimitState {
    object Empty: PaymentDayLimitState()
    data class Success(val limitModel: UserDayLimitModel): PaymentDayLimitState()
    /**
     * The error text is TextData wrapped in EventData, not a plain String as in the other error
     * states.
     */
    data class Error(val msg: EventData<TextData>): PaymentDayLimitState()
}
