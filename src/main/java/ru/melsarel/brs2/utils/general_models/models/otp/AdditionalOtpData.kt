/*
 * Pairs an optional transfer receiver with an optional document id.
 */
package ru.melsarel.brs2.utils.general_models.models.otp

data class AdditionalOtpData(
    val receiver: TransferReceiver?,
    val documentId: Long?
)
