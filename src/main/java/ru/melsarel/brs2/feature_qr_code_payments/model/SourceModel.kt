/*
 * Holds one payment source: its card number, caption and account number.
 */
package ru.melsarel.brs2.feature_qr_code_payments.model

data class SourceModel(
    val cardNumber: String,
    val caption: String,
    val accountNumber: String
)
