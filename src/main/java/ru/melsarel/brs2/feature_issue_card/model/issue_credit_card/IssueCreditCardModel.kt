/*
 * Pairs an action id with an order id, and equality compares both.
 */
package ru.melsarel.brs2.feature_issue_card.model.issue_credit_card

data class IssueCreditCardModel (
    val actionId: Int,
    val orderId: Int
)
