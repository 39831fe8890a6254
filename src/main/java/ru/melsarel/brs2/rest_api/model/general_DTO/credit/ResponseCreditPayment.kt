/*
 * Response wrapper whose single field carries the credit payment details.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.credit

data class ResponseCreditPayment(
    val response: CreditPaymentDTO
)
