/*
 * Sealed states for creating the SMS service, so a when can cover every case; Error carries a
 * message and Success an Otp.
 */
package ru.melsarel.brs2.feature_sms_service.model.state

import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData

sealed class SmsServiceCreateState{
    data object Loading: SmsServiceCreateState()
    data object Empty: SmsServiceCreateState()
    data class Error(val msg: TextData): SmsServiceCreateState()
    data class Success(val otp: Otp): SmsServiceCreateState()
}
