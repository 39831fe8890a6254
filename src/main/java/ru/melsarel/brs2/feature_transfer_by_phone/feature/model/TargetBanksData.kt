/*
 * Pairs a phone number with a contract id that may be null.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.model

data class TargetBanksData(
    val phone: String,
    val contractId: String?,
)
