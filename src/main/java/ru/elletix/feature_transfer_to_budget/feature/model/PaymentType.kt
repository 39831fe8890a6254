/*
 * Pairs a payment type code with a payer status code, and both may be null.
 */
package ru.elletix.feature_transfer_to_budget.feature.model

data class PaymentType(
    val paymentTypeCode: String?,
    val payerStatusCode: String?
)
