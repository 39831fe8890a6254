/*
 * Loading, empty, failure and success states, where failure carries dialog data and success an
 * Otp.
 */
package ru.melsarel.brs2.profile.featureProfile.model.claims.states

import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData

sealed class CreateStatementState {
    object Loading : CreateStatementState()
    /**
     * Payloads are wrapped in EventData, unlike the plain strings in sibling state classes.
     */
    data class Error(val data: EventData<DialogData>) : CreateStatementState()
    object Empty : CreateStatementState()
    data class Success(val otp: EventData<Otp>) : CreateStatementState()
}
