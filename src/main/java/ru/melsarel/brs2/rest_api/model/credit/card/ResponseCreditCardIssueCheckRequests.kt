/*
 * Wraps the check result under a property named response, which also serves as its JSON key.
 */
package ru.melsarel.brs2.rest_api.model.credit.card

data class ResponseCreditCardIssueCheckRequests(
        val response: CreditCardIssueCheckRequestsDTO
)
