/*
 * Closed set of events the phone-change flow can emit: a dialog to show, OTP data with its
 * NetworkOTP value, or nothing.
 */
package ru.melsarel.brs2.feature_personal_information.model.personal_phone

import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData

sealed class ChangePhoneEvents {

    data class Dialog(val dialogData: DialogData) : ChangePhoneEvents(){
    }

    data class OtpData(val url: NetworkOTP, val otp: Otp) : ChangePhoneEvents()


    /**
     * Stateless singleton for "no event"; compare with `is` or `==`.
     */
    object None : ChangePhoneEvents()
}
