/*
 * Wraps one CreditOrderPepDTO in a non-null property named response.
 */
package ru.melsarel.brs2.rest_api.model.credit.response

data class ResponseCreditOrderPep(
    val response: CreditOrderPepDTO
)
