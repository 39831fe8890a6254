/*
 * Holds a transfer's limits; only minSum is always present.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.model

data class TransferLimit(
    val minSum: Double,
    val maxSum: Double?,
    val availablePoints: Double?
)
