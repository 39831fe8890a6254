/*
 * Closed set of fast payment activity states, where Error carries a wrapped message and
 * NeedActivation carries the activation details.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states

import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class FastPaymentActivityState {
    object Empty : FastPaymentActivityState()
    object Loading : FastPaymentActivityState()
    data class Error(val message: EventData<TextData>): FastPaymentActivityState()
    object Success: FastPaymentActivityState()
    /**
     * Bundles a wrapped show flag with the bank id and agreement flag in one state.
     */
    data class NeedActivation(val mustBeShown: EventData<Boolean>, val bankId : String, val personalAgreement : Boolean) : FastPaymentActivityState()
}
