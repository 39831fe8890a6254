/*
 * Holds what a one-time-password confirmation needs: the NetworkOTP target, the Otp, a title
 * defaulting to the confirmation string, and the completed operations.
 */
package ru.melsarel.brs2.feature_deposit_info.model

import ru.melsarel.brs2.feature_deposit_info.R
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Without explicit arguments, depositId is -1 and enabled is false.
 */
data class OtpData(
  val url: NetworkOTP,
  val otp: Otp,
  val title: TextData = TextData.set(R.string.confirmation),
  val operationsSuccess: List<OperationInfo> = listOf(),
  val depositId: Int = -1,
  val enabled: Boolean = false,
)
