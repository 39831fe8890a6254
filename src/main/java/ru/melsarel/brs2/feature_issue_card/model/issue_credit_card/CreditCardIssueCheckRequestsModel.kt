/*
 * Reports whether card requests already exist, with an optional message.
 */
package ru.melsarel.brs2.feature_issue_card.model.issue_credit_card

data class CreditCardIssueCheckRequestsModel(
    val isRequestsAlreadyExist: Boolean,
    val message: String?
)
