/*
 * A closed set of events for opening an installment: None for nothing pending, a dialog with an
 * exit-after-cancel flag, or an Otp paired with a NetworkOTP value.
 */
package ru.melsarel.brs2.feature_installments.feature.model.state.open_installment

import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData

sealed class OpenInstallmentEvents {
    object None: OpenInstallmentEvents()
    data class Dialog(val dialog: DialogData, val exitAfterCancel: Boolean): OpenInstallmentEvents()
    data class OtpData(val url: NetworkOTP, val otp: Otp): OpenInstallmentEvents()
}
