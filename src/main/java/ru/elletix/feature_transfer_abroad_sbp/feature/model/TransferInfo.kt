/*
 * Carries a transfer's lower and upper amount bounds as Long values.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.model

data class TransferInfo(
    val minAmount: Long,
    val maxAmount: Long
)
