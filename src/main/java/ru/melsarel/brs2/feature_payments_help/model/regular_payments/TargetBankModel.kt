/*
 * Holds a receiver's bank details as plain strings; only inn may be null.
 */
package ru.melsarel.brs2.feature_payments_help.model.regular_payments

data class TargetBankModel(
    val accountNumber: String,
    val bankName: String,
    val bankAccount: String,
    val bik: String,
    val inn: String?,
    val receiverName: String
)
