/*
 * Holds what an OTP confirmation dialog needs: the network target, the OTP, operation type and
 * operation list. Header and title default to the info and confirmation strings, and operations
 * default to empty.
 */
package ru.melsarel.brs2.feature_payments_help.model

import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData

data class OtpDialogData(
    val url: NetworkOTP,
    val otp: Otp,
    val header: TextData = TextData.set(R.string.info),
    val title: TextData = TextData.set(R.string.confirmation),
    val operations: List<OperationInfo> = listOf(),
    val type: OperationType,
)
