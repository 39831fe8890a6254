/*
 * Immutable record of three integers; data-class equality compares actionId, orderId and
 * loadingTime together.
 */
package ru.melsarel.brs2.feature_issue_card.model.issue_digital_card

data class IssueCardScreenshotModel (
    val actionId: Int,
    val orderId: Int,
    val loadingTime: Int
)
