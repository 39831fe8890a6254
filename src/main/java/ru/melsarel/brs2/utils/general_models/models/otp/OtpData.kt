/*
 * Bundles an OTP with its network endpoint, optional display texts and operations; only url and
 * otp have no defaults.
 */
package ru.melsarel.brs2.utils.general_models.models.otp

import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.help_data.TextData

data class OtpData(
    val url: NetworkOTP,
    val otp: Otp,
    val title: TextData? = null,
    val titleSuccess: TextData? = null,
    val subtitle: TextData? = null,
    val operations: List<OperationInfo> = listOf(),
    val customSuccessDialog: Boolean = false
)
