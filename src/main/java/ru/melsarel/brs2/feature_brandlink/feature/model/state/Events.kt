/*
 * One-off events for the brand link screen: a dialog to show, or an Otp paired with a NetworkOTP.
 */
package ru.melsarel.brs2.feature_brandlink.feature.model.state

import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData

sealed class Events {
    data class Dialog(val dialogData: DialogData) : Events()

    /**
     * The url field holds a NetworkOTP, not a string.
     */
    data class OtpData(val url: NetworkOTP, val otp: Otp) : Events()
}
