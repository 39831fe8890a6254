/*
 * Immutable value pairing two integer ids with three strings; data-class equality compares all
 * five.
 */
package ru.melsarel.brs2.feature_issue_card.model.issue_digital_card

data class IssueDebitCardModel(
    val actionId: Int,
    val orderId: Int,
    val courtName: String,
    val productName: String,
    val tariffName: String
)
