/*
 * One payment reason: code is never null, and the other fields may be absent.
 */
package ru.elletix.feature_transfer_to_budget.feature.model

data class PaymentReason(
    val code: String,
    val codeValue: Int?,
    val description: String?,
    val payerStatusCode: String?
)
