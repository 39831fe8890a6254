/*
 * One payer status entry, with a code and a description that may both be null.
 */
package ru.elletix.feature_transfer_to_budget.feature.model

data class PayerStatus(
    val code: String?,
    val description: String?
)
