/*
 * Holds a receiver's short name and account detail, either of which may be null.
 */
package ru.melsarel.brs2.utils.general_models.models.otp

data class TransferReceiver(
    val shortName: String?,
    val accountDetail: String?,
)
