/*
 * Response wrapper whose meta property carries the credit order metadata.
 */
package ru.melsarel.brs2.rest_api.model.cash_credit

data class ResponseCreditOrderMeta(
    val meta: CreditOrderMetaDTO
)
