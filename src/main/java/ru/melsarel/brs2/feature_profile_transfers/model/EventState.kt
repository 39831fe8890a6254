/*
 * Sealed set of one-off screen events; None means nothing is pending, and every other case carries
 * the payload to show.
 */
package ru.melsarel.brs2.feature_profile_transfers.model

import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

internal sealed class EventState {
    object None : EventState()
    data class Dialog(val dialog: DialogData) : EventState()
    data class OtpDialog(val otp: OtpData) : EventState()
    data class Toast(val message: TextData) : EventState()
}
