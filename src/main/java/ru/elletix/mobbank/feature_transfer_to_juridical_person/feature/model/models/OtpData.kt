/*
 * Holds what a confirmation step needs: the NetworkOTP, the Otp returned by a transfer request, a
 * title that defaults to the confirmation string resource, and operation details that default to
 * an empty list.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.models

import ru.elletix.mobbank.feature_transfer_to_juridical_person.R
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.TextData

data class OtpData(
    val url: NetworkOTP,
    val otp: Otp,
    val title: TextData = TextData.set(R.string.confirmation),
    val operations: List<OperationInfo> = listOf()
)
