/*
 * Response body holding one IssueDebitCardDTO under its response field.
 */
package ru.melsarel.brs2.rest_api.model.debit_card.response

import ru.melsarel.brs2.rest_api.model.debit_card.IssueDebitCardDTO

data class ResponseIssueDebitCard(
    val response: IssueDebitCardDTO
)
