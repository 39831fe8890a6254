/*
 * Holds a payee's bank requisites and extra info as plain, unchecked strings.
 */
package ru.melsarel.brs2.feature_dynamic_payments.model

data class PayeeDetailModel(
    val bankName: String,
    val inn: String,
    val bik: String,
    val corrAccount: String,
    val accountNumber: String,
    val info: String
)
