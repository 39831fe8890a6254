/*
 * Carries a display product id, a payment system name and an optional suggestion id, which is null
 * when not given.
 */
package ru.melsarel.brs2.feature_issue_card.model.issue_credit_card

data class IssueCreditCardData(
    val displayProductId: Int,
    val paymentSystem: String,
    val suggestionId: Int? = null
)
