/*
 * Holds the issue-form payload under a single non-null response property.
 */
package ru.melsarel.brs2.rest_api.model.debit_card_offline

data class ResponseIssueDebitCardOfflineForm(
    val response: IssueDebitCardOfflineFormDTO
)
