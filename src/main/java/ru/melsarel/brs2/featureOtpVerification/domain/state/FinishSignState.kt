/*
 * Represents the finish-sign request as Empty, Loading, Success with a FinishSignModel, Error with
 * dialog data and a clear-code flag, or ErrorWithResult carrying text.
 */
package ru.melsarel.brs2.featureOtpVerification.domain.state

import ru.melsarel.brs2.featureOtpVerification.domain.model.FinishSignModel
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class FinishSignState {

    object Empty : FinishSignState()

    object Loading : FinishSignState()

    data class Success(
        val data: EventData<FinishSignModel>
    ) : FinishSignState()

    /**
     * The clearCode flag travels alongside the dialog, and both are wrapped in EventData.
     */
    data class Error(
        val message: EventData<DialogData>,
        val clearCode: EventData<Boolean>
    ) : FinishSignState()

    data class ErrorWithResult(
        val data: EventData<TextData>
    ) : FinishSignState()
}
